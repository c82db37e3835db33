/*
 * Robolectric tests of AlarmReceiver's notification. On an odd day of the month one broadcast
 * posts a single notification with a fixed title, one of five texts, sound, vibration, auto-cancel
 * and a tap that opens HomeScreen, and a second broadcast posts nothing. On an even day nothing is
 * posted. The date is steered by replacing the JVM's default time zone, which the @After restores.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;

import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    /**
     * Saved because today() changes the default zone for the whole JVM.
     */
    final TimeZone zone = TimeZone.getDefault();
    final Application app = RuntimeEnvironment.getApplication();
    final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Makes the default zone's date today's, shifted by whole days until its day of the month is odd, or even. */
    static void today(boolean odd) {
        // The first try, offset 0, is UTC, and each further try adds 24 hours. If UTC's day is the
        // 14th and odd is wanted, the second try gives the 15th. From the 31st wanting even takes
        // three tries, since the 1st is odd too.
        for (int days = 0; ; days++) {
            TimeZone shifted = new SimpleTimeZone(days * 24 * 60 * 60 * 1000, "Shifted");
            if ((Calendar.getInstance(shifted).get(Calendar.DAY_OF_MONTH) % 2 != 0) == odd) {
                TimeZone.setDefault(shifted);
                return;
            }
        }
    }

    List<Notification> alarm() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Broadcasts are delivered through the paused main looper, so it is idled before reading
        // notifications.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(notifications).getAllNotifications();
    }

    @Test
    public void oddDayNotifiesOnce() throws Exception {
        today(true);

        List<Notification> posted = alarm();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Ghost In Photo", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(Arrays.asList("Smile and Take selfie!", "Make your photo more creative!",
                "Edit your photo and Be an Artist!", "Be Professional Photographer!", "Cut photo and set Frame!")
                .contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        assertNotNull(notification.getLargeIcon());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notification.sound);
        assertArrayEquals(new long[] {500, 200, 500, 200}, notification.vibrate);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(HomeScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing first means an empty result shows the second broadcast posted nothing, rather
        // than replacing the first.
        notifications.cancelAll();
        assertEquals(0, alarm().size());
    }

    @Test
    public void evenDayPostsNothing() {
        today(false);

        assertEquals(0, alarm().size());
    }
}
