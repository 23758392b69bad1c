package com.elrorex.yogavamediteishen;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int rate_btn_back=0x7f040000;
        public static final int rate_btn_txt=0x7f040001;
        public static final int text_color=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int btn_main_height=0x7f050002;
        public static final int btn_main_margin=0x7f050003;
        public static final int btn_main_width=0x7f050004;
        public static final int btn_small_main_height=0x7f050005;
        public static final int btn_small_main_width=0x7f050006;
        public static final int height_btn_bottom=0x7f050007;
        public static final int rate_height=0x7f050008;
        public static final int rate_width=0x7f050009;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int button_back=0x7f020001;
        public static final int favdel=0x7f020002;
        public static final int favoff=0x7f020003;
        public static final int favon=0x7f020004;
        public static final int icon=0x7f020005;
        public static final int main_back=0x7f020006;
        public static final int main_matn_back=0x7f020007;
        public static final int more=0x7f020008;
        public static final int other=0x7f020009;
        public static final int rate=0x7f02000a;
        public static final int rate_back=0x7f02000b;
        public static final int refimg=0x7f02000c;
        public static final int search=0x7f02000d;
        public static final int setting_cancel=0x7f02000e;
        public static final int setting_save=0x7f02000f;
        public static final int settings=0x7f020010;
        public static final int share=0x7f020011;
    }
    public static final class id {
        public static final int ad=0x7f090007;
        public static final int ad2=0x7f090000;
        public static final int center=0x7f09000e;
        public static final int main_image_fav=0x7f090010;
        public static final int main_image_season=0x7f09000d;
        public static final int main_image_setting=0x7f09000f;
        public static final int main_layout=0x7f09000b;
        public static final int main_layout1=0x7f09000a;
        public static final int main_matn_i_next=0x7f090008;
        public static final int main_matn_i_pre=0x7f090009;
        public static final int main_matn_img=0x7f090014;
        public static final int main_matn_layout=0x7f090011;
        public static final int main_matn_matn=0x7f090015;
        public static final int main_matn_share=0x7f090016;
        public static final int main_matn_titr=0x7f090013;
        public static final int more_ref=0x7f090018;
        public static final int more_search=0x7f090019;
        public static final int more_setting=0x7f090017;
        public static final int rate=0x7f09000c;
        public static final int row_fav_del=0x7f09001b;
        public static final int row_fav_name=0x7f09001a;
        public static final int row_season_name=0x7f09001c;
        public static final int row_story_fav=0x7f09001e;
        public static final int row_story_name=0x7f09001d;
        public static final int scrollView1=0x7f090012;
        public static final int search_word=0x7f09001f;
        public static final int serach_status=0x7f090020;
        public static final int setting1=0x7f090022;
        public static final int setting2=0x7f090028;
        public static final int setting3=0x7f09002a;
        public static final int setting_cancel=0x7f09002d;
        public static final int setting_koodak=0x7f090026;
        public static final int setting_rb_homa=0x7f090025;
        public static final int setting_rb_nazanin=0x7f090024;
        public static final int setting_rb_system=0x7f090023;
        public static final int setting_save=0x7f09002c;
        public static final int setting_sb_size=0x7f090029;
        public static final int setting_sb_space=0x7f09002b;
        public static final int setting_testtext=0x7f090021;
        public static final int setting_yekan=0x7f090027;
        public static final int text1=0x7f090001;
        public static final int text2=0x7f090002;
        public static final int text3=0x7f090003;
        public static final int text4=0x7f090004;
        public static final int text5=0x7f090005;
        public static final int text6=0x7f090006;
    }
    public static final class integer {
        public static final int max=0x7f080000;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int list_fav=0x7f030001;
        public static final int list_story3=0x7f030002;
        public static final int main3=0x7f030003;
        public static final int main_matn3=0x7f030004;
        public static final int more=0x7f030005;
        public static final int row_fav=0x7f030006;
        public static final int row_season=0x7f030007;
        public static final int row_story=0x7f030008;
        public static final int search=0x7f030009;
        public static final int setting=0x7f03000a;
    }
    public static final class string {
        public static final int aboutPleaseRate=0x7f060000;
        public static final int about_resource_link=0x7f060001;
        public static final int about_resource_titr=0x7f060002;
        public static final int app_name=0x7f060003;
        public static final int button1=0x7f060004;
        public static final int button2=0x7f060005;
        public static final int button3=0x7f060006;
        public static final int button4=0x7f060007;
        public static final int button5=0x7f060008;
        public static final int button6=0x7f060009;
        public static final int button7=0x7f06000a;
        public static final int developer_id=0x7f06000b;
        public static final int rating_market=0x7f06000c;

    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
