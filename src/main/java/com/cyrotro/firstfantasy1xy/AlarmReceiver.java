/*
 * Turns each broadcast carrying a "Msg" extra, such as those AlarmService schedules, into a
 * notification that opens FirstFantasy when tapped.
 */
package com.cyrotro.firstfantasy1xy;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent){
        try {
            String msg = intent.getStringExtra("Msg");

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder builder = new Notification.Builder(context);

            Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // The launcher action and category plus an explicit component make a tap start
            // FirstFantasy as its home-screen icon would.
            notificationIntent.setComponent(new ComponentName(context, FirstFantasy.class));
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

            builder.setTicker(msg);
            // Tapping the notification also dismisses it.
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.drawable.push_icon);
            builder.setContentTitle(context.getText(R.string.app_name));
            builder.setContentText(msg);
            builder.setContentIntent(contentIntent);

            // Because the id is fixed, a newer message replaces the notification already shown
            // instead of adding a second one.
            nm.notify(R.string.app_name, builder.build());
         }catch(Exception e){
         }
    }
}
