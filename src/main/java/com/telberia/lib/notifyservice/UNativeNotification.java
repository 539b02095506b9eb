/*
 * Schedules and cancels a repeating wake-up alarm that starts NotifyService, through one lazily
 * created shared instance. showNotification first saves the title and text to preferences, then
 * registers the alarm. stopNotificationService rebuilds the same pending intent to cancel it.
 */
package com.telberia.lib.notifyservice;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.telberia.lib.notifyservice.values.Extras;
import com.telberia.lib.notifyservice.xml.XMLSettings;

import java.util.Calendar;

public class UNativeNotification {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static UNativeNotification mInstance = null;

	/**
	 * Get instance
	 * @return UNativeNotification
	 */
	public static UNativeNotification getInstance() {
		if (mInstance == null) {
			mInstance = new UNativeNotification();
		}
		return mInstance;
	}

	/**
	 * Constructor
	 */
	private UNativeNotification() {

	}

	/**
     * Perform action showNotification
     * @param _context Context
     * @param milli_second_delay long
     * @param _title String
     * @param _text String
     * @return int
     */
    public int showNotification(Context _context, long milli_second_delay, String _title, String _text) {
    	// Save the parameters
    	XMLSettings.savePreferences(_context, Extras.KEY_NATIVE_LIB_TITLE, _title);
    	// The intent built below carries no extras, so these saved preferences are the only place
    	// the title and text are kept.
    	XMLSettings.savePreferences(_context, Extras.KEY_NATIVE_LIB_TEXT, _text);
    	
    	AlarmManager am = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmSender = PendingIntent.getService(_context, Extras.REQUEST_NOTIFY_SERVICE, new Intent(_context, NotifyService.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // The first trigger is now plus the delay, then it repeats every delay; for example, 60000
        // fires one minute from now and every minute after that.
        am.setRepeating(AlarmManager.RTC_WAKEUP,
        		Calendar.getInstance().getTimeInMillis()+milli_second_delay,
        		milli_second_delay, alarmSender);
        
        return 0;
    }

    /**
	 * Stop the notification service
	 * @param _context Context
	 * @return int
	 */
    public int stopNotificationService(Context _context) {
    	
    	AlarmManager am = (AlarmManager) _context.getSystemService(Context.ALARM_SERVICE);
        // It uses the same request code and target service as showNotification, so cancel matches
        // the alarm registered there.
        PendingIntent alarmSender = PendingIntent.getService(_context, Extras.REQUEST_NOTIFY_SERVICE, new Intent(_context, NotifyService.class), PendingIntent.FLAG_UPDATE_CURRENT);

        am.cancel(alarmSender);
	    
	    return 0;
    }
}
