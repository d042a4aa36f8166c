/*
 * Schedules one wake-up alarm that, a given number of seconds later, sends a message to
 * AlarmReceiver to show as a notification.
 */
package com.cyrotro.firstfantasy1xy;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class AlarmService {

    private PendingIntent mAlarmSender;
    private Context context;

    public AlarmService(Context context) {
        this.context = context;
    }

    public void startAlarm(int second, String msg) {
        try {
            Calendar currentTime = Calendar.getInstance();
            // For example, second = 60 sets the alarm one minute from now.
            currentTime.add(Calendar.SECOND, second);
            long firstTime = currentTime.getTimeInMillis();

            //通知を行うアラームを作成
            Intent intent = new Intent(context, AlarmReceiver.class);
            intent.putExtra("Msg", msg);
            // Each call uses the same request code and intent, so FLAG_UPDATE_CURRENT reuses one
            // PendingIntent with the new Msg, and set replaces any earlier pending alarm.
            mAlarmSender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, firstTime, mAlarmSender);
        }catch(Exception e) {

        }
    }
}
