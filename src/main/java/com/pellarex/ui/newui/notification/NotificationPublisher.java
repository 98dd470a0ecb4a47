/*
 * Builds and posts a high-importance reminder notification when a broadcast carries notification
 * id 1, and ignores every other id. On Android O and later it first registers channel "1", the
 * same channel the builder names, and then posts with the fixed notification id 1.
 */
package com.pellarex.ui.newui.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.pellarex.R;

public class NotificationPublisher extends BroadcastReceiver {
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives the default 0, which fails the check below, so such a broadcast
        // posts nothing.
        int notification_id = intent.getIntExtra(NOTIFICATION_ID, 0);
        if (notification_id == 1) {
            Log.e("notification","get notification");
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context, "1")
                            .setSmallIcon(R.drawable.ic_launcher_round)
                            .setContentTitle("Weight Reminder")
                            .setContentText("Your weighing event is up, remember to weigh on time.")
                            .setColor(Color.parseColor("#009add"))
                            .setAutoCancel(true);


            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Channels exist only from API 26. Registering the same id again on later broadcasts
            // does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "1";
                NotificationChannel channel = new NotificationChannel(
                        channelId,
                        "rj",
                        NotificationManager.IMPORTANCE_HIGH);
                mNotificationManager.createNotificationChannel(channel);
            }
            // Because the id is always 1, each new reminder replaces one still showing instead of
            // stacking beside it.
            mNotificationManager.notify(1, mBuilder.build());


        }
    }

}
