/*
 * Schedules the "Msg" extra through AlarmService, delayed by the "Second" extra (0 if absent),
 * whenever the launch intent carries a message.
 */
package com.cyrotro.firstfantasy1xy;

import android.app.Activity;
import android.os.Bundle;

public class FirstFantasy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = getIntent().getStringExtra("Msg");
        // Launches without a message, such as the notification tap, schedule nothing.
        if (msg != null) {
            new AlarmService(this).startAlarm(getIntent().getIntExtra("Second", 0), msg);
        }
    }
}
