/*
 * Checks that showing a notification schedules one repeating wake-up alarm whose pending intent
 * starts NotifyService, which then posts the given title and text, and that stopping removes the
 * alarm.
 */
package com.telberia.lib.notifyservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class UNativeNotificationTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
	private final UNativeNotification un = UNativeNotification.getInstance();

	/**
	 * Show, then fire the one alarm
	 */
	private void showAndFire(long delay, String title, String text) {
		long now = System.currentTimeMillis();
		un.showNotification(app, delay, title, text);
		assertEquals(1, alarms.getScheduledAlarms().size());
		var a = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, a.type);
		// The interval equals the delay, so the alarm repeats at that period.
		assertEquals(delay, a.interval);
		// The 999 ms margin covers the time between reading now and scheduling; with delay 60000,
		// the trigger must be within 999 ms of now plus 60000.
		assertEquals(now + delay, a.triggerAtTime, 999);
		// Starts the service with the alarm's saved intent, as firing would, using flags 0 and
		// start id 1.
		Robolectric.buildService(NotifyService.class, shadowOf(a.operation).getSavedIntent()).create().startCommand(0, 1);
		var e = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).extras;
		assertEquals(title, e.getString(Notification.EXTRA_TITLE));
		assertEquals(text, e.getString(Notification.EXTRA_TEXT));
	}

	/**
	 * Show twice: the second replaces the first
	 */
	@Test
	public void show() {
		showAndFire(60000, "a", "b");
		// The size check inside still expects one alarm, so this show must replace the first alarm
		// rather than add a second.
		showAndFire(30000, "c", "d");
	}

	/**
	 * Stop cancels the alarm
	 */
	@Test
	public void stop() {
		un.showNotification(app, 60000, "a", "b");
		un.stopNotificationService(app);
		assertEquals(0, alarms.getScheduledAlarms().size());
	}
}
