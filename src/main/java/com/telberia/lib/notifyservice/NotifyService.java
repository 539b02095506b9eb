/*
 * Posts one notification, taking its title and text from XMLSettings rather than from the start
 * intent, then stops itself; those values must be saved before the service starts.
 */
package com.telberia.lib.notifyservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.telberia.lib.notifyservice.values.Extras;
import com.telberia.lib.notifyservice.xml.XMLSettings;

/**
 * Started by the alarm to post the notification
 */
public class NotifyService extends Service {

	/**
	 * Post the notification, then stop
	 * @param intent Intent
	 * @param flags int
	 * @param startId int
	 * @return int
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		NotificationManager nm = getSystemService(NotificationManager.class);
		// Android 8.0 and later need a channel before posting, and creating one that already
		// exists adds no second channel, so every start repeats this.
		nm.createNotificationChannel(new NotificationChannel("notifyservice", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
		// With the fixed id 1, each post replaces the last one; a key that was never saved gives a
		// null title or text.
		nm.notify(1, new Notification.Builder(this, "notifyservice")
				.setSmallIcon(getApplicationInfo().icon)
				.setContentTitle(XMLSettings.loadPreferences(this, Extras.KEY_NATIVE_LIB_TITLE))
				.setContentText(XMLSettings.loadPreferences(this, Extras.KEY_NATIVE_LIB_TEXT))
				.build());
		stopSelf(startId);
		// The system does not restart the service if it is killed after returning.
		return START_NOT_STICKY;
	}

	/**
	 * Not bound
	 * @param intent Intent
	 * @return IBinder
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
