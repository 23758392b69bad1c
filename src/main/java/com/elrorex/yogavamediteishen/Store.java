/*
 * Keeps one rated flag in the private "Store" preferences under the key "Store". The constructor
 * writes 0 when the key is absent (read as -1). rated() writes 1 with a synchronous commit, and
 * isRated() rereads the preferences on each call and returns true only for 1.
 */
package com.elrorex.yogavamediteishen;

import android.content.Context;
import android.content.SharedPreferences;

public class Store {
	
	Context context;
	SharedPreferences sharedPref_Store;
	SharedPreferences.Editor editor_Store;
	
	/**
	 * Caches the last value this instance read or wrote.
	 */
	int Store;
	
	
	
	Store (Context context)
	{			


		this.context = context;
		
		sharedPref_Store = context.getSharedPreferences("Store",
				Context.MODE_PRIVATE);
		
		editor_Store=sharedPref_Store.edit();
		
		Store=sharedPref_Store.getInt("Store", -1);
			
		if(Store==-1)
		{
			Store=0;
	    editor_Store.putInt("Store", Store);
	    editor_Store.commit();
		}
	
	}

	

	public Boolean isRated()
	{
		Store=sharedPref_Store.getInt("Store", -1);
		if(Store==1)
			return true;
		else
			return false;
	}
	
	public void rated()
	{
		  sharedPref_Store = context.getSharedPreferences("Store",Context.MODE_PRIVATE);
		  editor_Store=sharedPref_Store.edit();
		  Store=1;
		  editor_Store.putInt("Store",Store );
		  editor_Store.commit();
	}
	
}
