/*
 * Robolectric tests that start the activity or AlarmService, fire the single pending alarm by
 * hand, and check the notification it posts. The fire helper takes the alarm, sends its
 * PendingIntent, drains the main looper, then reads the notification posted under id
 * R.string.app_name.
 */
package com.cyrotro.firstfantasy1xy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class FirstFantasyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    private Notification fire(int second) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Taking the alarm removes it, so a null here proves exactly one was queued.
        assertNull(alarms.getNextScheduledAlarm());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Allows 5000 ms of clock drift, so second 60 expects now plus 60000 ms, give or take 5 s.
        assertEquals(new Date().getTime() + second * 1000, alarm.triggerAtTime, 5000);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(R.string.app_name);
    }

    @Test
    public void launchWithMessageNotifiesAndTapOpensApp() throws Exception {
        Intent launch = new Intent(app, FirstFantasy.class).putExtra("Second", 60).putExtra("Msg", "Hi");
        Robolectric.buildActivity(FirstFantasy.class, launch).create();
        Notification n = fire(60);
        assertEquals("Hi", n.tickerText);
        assertEquals("Hi", shadowOf(n).getContentText());
        assertEquals("FirstFantasy", shadowOf(n).getContentTitle());
        assertEquals(R.drawable.push_icon, n.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags & Notification.FLAG_AUTO_CANCEL);

        n.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // filterEquals compares action, categories and component, so a launcher-style intent for
        // this activity matches.
        assertTrue(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(launch.getComponent()).filterEquals(opened));
        Robolectric.buildActivity(FirstFantasy.class, opened).create();
        // The reopened launch has no Msg, so no new alarm appears.
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void secondStartAlarmDeliversSecondMessage() throws Exception {
        AlarmService service = new AlarmService(app);
        service.startAlarm(60, "A");
        // The second call must replace the first, since fire requires a single alarm due at 120 s.
        service.startAlarm(120, "B");
        assertEquals("B", shadowOf(fire(120)).getContentText());
    }
}
