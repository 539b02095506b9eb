/*
 * Saves and reads strings in one private preferences file, so a load returns what was last saved
 * under that key.
 */
package com.telberia.lib.notifyservice.xml;

import android.content.Context;

/**
 * Settings kept in the app's shared preferences
 */
public class XMLSettings {

	/**
	 * Save a value
	 * @param _context Context
	 * @param _key String
	 * @param _value String
	 */
	public static void savePreferences(Context _context, String _key, String _value) {
		// commit writes before returning, so a service started right after sees the value.
		_context.getSharedPreferences("XMLSettings", Context.MODE_PRIVATE).edit().putString(_key, _value).commit();
	}

	/**
	 * Load a saved value
	 * @param _context Context
	 * @param _key String
	 * @return String
	 */
	public static String loadPreferences(Context _context, String _key) {
		// Null when the key was never saved.
		return _context.getSharedPreferences("XMLSettings", Context.MODE_PRIVATE).getString(_key, null);
	}
}
