package com.elrorex.yogavamediteishen;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Puts Persian and Arabic letters in their joined presentation forms, for screens that don't join
 * them.
 */
public class PersianReshape {

	public static String reshape(String text) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
