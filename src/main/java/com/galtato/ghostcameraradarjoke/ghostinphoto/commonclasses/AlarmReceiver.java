/*
 * Posts a reminder notification when a broadcast arrives, at most once per odd day of the month.
 * It reads the day of month, skips even days, and skips a day already recorded through
 * Preferencemanager. Otherwise it picks one of five fixed messages at random, builds a
 * notification that opens HomeScreen when tapped, posts it and records the day.
 * Preferencemanager's onCreate must already have run, because the static preferences are read and
 * written here.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.x;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;

import java.util.Calendar;
import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Starts at 1 and goes up after each post, so a later post from this same receiver instance
     * gets a new id instead of replacing the earlier notification.
     */
    int notificationId =1;

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log(">>>>>>>....alarm received ");

        int currentDay;
        Calendar calendar = Calendar.getInstance();

        // Only the day of month is kept, not the month. For example, the 15th gives 15, and 15 % 2
        // = 1, so the check below lets it through; the 14th gives 0 and nothing happens. The 31st
        // and the following 1st are both odd, so both can post.
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // notifications only go out on odd days of the month
        if ((currentDay % 2) != 0) {

            DebugLog.log(">>>>>>>....today ddate - = currentdate" + currentDay);
            // if notification set Today for once.
            if (Preferencemanager.getToday() == currentDay) {
                DebugLog.log(">>>>  noti ny ave...");
            } else {

                DebugLog.log(">>>>  noti avse ...");
                // List of Notification

                String[] notilistvalues = new String[]{
                        "Smile and Take selfie!",
                        "Make your photo more creative!",
                        "Edit your photo and Be an Artist!",
                        "Be Professional Photographer!",
                        "Cut photo and set Frame!"};

                Random rand = new Random();
                // nextInt(5) gives an index from 0 to 4, so each of the five messages can be
                // chosen.
                int randomposition = rand.nextInt(notilistvalues.length);

                long when = System.currentTimeMillis();
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Intent notificationIntent = new Intent(context, HomeScreen.class);
                // FLAG_ACTIVITY_CLEAR_TOP means that if HomeScreen is already in the task, the
                // activities above it are closed instead of a new copy being stacked on top.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With request code 0 and FLAG_UPDATE_CURRENT, each post reuses one matching
                // PendingIntent and replaces its extras instead of creating a new one.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.appicon);

                BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.notiicon);

                DebugLog.log(">>>>>>>....alarm received 2222222");
                String appname = context.getResources().getString(R.string.app_name);
                x.d notificationBuilder = new x.d(context).a();
                notificationBuilder.g = largeIcon;
                notificationBuilder.b = x.d.a(appname);
                notificationBuilder.c = x.d.a("" + notilistvalues[randomposition]);
                notificationBuilder.F.sound = alarmSound;
                notificationBuilder.F.audioStreamType = Notification.STREAM_DEFAULT;
                // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                notificationBuilder.F.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationBuilder.F.when = when;
                notificationBuilder.d = pendingIntent;
                // The pattern alternates wait and vibrate in milliseconds: wait 500, vibrate 200,
                // wait 500, vibrate 200.
                notificationBuilder.F.vibrate = new long[]{500, 200, 500, 200};

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationBuilder.g = largeIcon;
                    notificationBuilder.a();
                }

                DebugLog.log(">>>>>>>....alarm received 3333 ");
                notificationManager.notify(notificationId, notificationBuilder.b());
                notificationId++;
                // The day is saved only after notify returns, so if building or posting throws,
                // nothing is recorded and the next broadcast that day tries again.
                Preferencemanager.saveToday(currentDay);
            }
        }
    }
}
