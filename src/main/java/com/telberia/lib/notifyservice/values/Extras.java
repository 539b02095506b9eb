package com.telberia.lib.notifyservice.values;

/**
 * This is the class for shared extras between the services and
 * the application
 * 
 */
public class Extras {

    // Request code of the notification service alarm
	public static final int REQUEST_NOTIFY_SERVICE = 4848489;

    // Settings extras
    public static final String KEY_NATIVE_LIB_TITLE = "KEY_NATIVE_LIB_TITLE";
    /**
     * Renaming a key leaves values saved under the old name unread.
     */
    public static final String KEY_NATIVE_LIB_TEXT = "KEY_NATIVE_LIB_TEXT";
}
