/*
 * Robolectric tests of HomeScreen against a CatalogServer. With a normal catalog they check the
 * published static lists, the ad, the daily alarm, the button routes, back, and the message that
 * closes the activity. With a server error they check that the lists end up empty without a crash.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto;

import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.catalog;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.product;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AdManager;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AlarmReceiver;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.Setting;
import com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned.Recommanded;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    CatalogServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startSetsGoingTheApp() throws Exception {
        // The "Own" entry's url names this app's package, so it must be dropped while the other
        // three keep their order.
        server = new CatalogServer(200, catalog(product(201, "Alpha", "com.example.alpha"),
                product(205, "Own", CatalogServer.APP_PACKAGE), product(210, "Beta", "com.example.beta"),
                product(220, "Gamma", "com.example.gamma")));
        // Cleared so the loaded check below proves onCreate loaded a new interstitial.
        AdManager.interstitialAd = null;
        // setup() runs onCreate, whose catalog fetch runs inline here because of CatalogServer's
        // executor override.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), HomeScreen.adAppNames);
        assertEquals(Arrays.asList("Alpha.png", "Beta.png", "Gamma.png"), HomeScreen.adImageUrls);
        assertEquals(Arrays.asList(url("com.example.alpha"), url("com.example.beta"), url("com.example.gamma")),
                HomeScreen.adAppUrls);
        assertEquals(Recommanded.imageBaseUrl, HomeScreen.productImageBaseUrl);
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, AdManager.screenWidth);
        assertTrue(AdManager.interstitialAd.isLoaded());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        // The alarm set in onCreate; its receiver is read from the PendingIntent's saved intent.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        home.findViewById(R.id.settings).performClick();
        assertEquals(Setting.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.more_apps).performClick();
        assertEquals(Recommanded.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AdManager.moreAppsPressed);
        // Back does not finish: it reopens Recommanded with moreAppsPressed cleared.
        home.onBackPressed();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(Recommanded.class.getName(), back.getComponent().getClassName());
        assertFalse(AdManager.moreAppsPressed);
        assertFalse(home.isFinishing());

        // The send only queues the message, so the paused main looper must be idled before
        // finishing can be seen.
        HomeScreen.uiHandler.sendEmptyMessage(111);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void catalogErrorLeavesListsEmpty() throws Exception {
        // HTTP 500 yields an empty JSON object, so reading "success" throws and is caught.
        // onPostExecute then publishes empty lists, replacing any left from an earlier test.
        server = new CatalogServer(500, catalog(product(201, "Alpha", "com.example.alpha")));
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

        assertEquals(Collections.emptyList(), HomeScreen.adAppNames);
        assertEquals(Collections.emptyList(), HomeScreen.adImageUrls);
        assertEquals(Collections.emptyList(), HomeScreen.adAppUrls);
        assertFalse(home.isFinishing());
    }
}
