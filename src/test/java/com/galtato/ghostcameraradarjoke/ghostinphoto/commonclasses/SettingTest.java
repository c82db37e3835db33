/*
 * Robolectric tests of the Setting screen, opened by clicking HomeScreen's settings button against
 * a CatalogServer. They cover the feedback, share, more-apps and privacy links and the save folder
 * text. They also cover the promoted-apps list built from HomeScreen's static lists, including an
 * icon that fails to load. The last checks are the interstitial shown on open and the up button
 * finishing the screen.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.catalog;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.iconWidth;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.items;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.product;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.texts;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.url;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    CatalogServer server;
    InterstitialAd homeScreensAd;
    Setting setting;

    @Before
    public void openFromHomeScreen() throws Exception {
        // The "missing" icon path starts with /image/missing, which the server answers with 404,
        // giving the list one failing icon.
        server = new CatalogServer(200, catalog(product(201, "Alpha", "com.example.alpha"),
                product(202, "Beta", "com.example.beta"), product(230, "missing", "com.example.missing")));
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Kept to check that Setting uses this ad when it opens.
        homeScreensAd = AdManager.interstitialAd;
        // ImageLoader is a shared singleton; pausing holds icon loads so the placeholder can be
        // captured, and the @After resumes it so later tests aren't left paused.
        ImageLoader.getInstance().pause();
        home.findViewById(R.id.settings).performClick();
        // Started from the intent HomeScreen actually fired, as in the app.
        setting = Robolectric.buildActivity(Setting.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @After
    public void stopServer() {
        ImageLoader.getInstance().resume();
        server.stop();
    }

    Intent click(int id) {
        setting.findViewById(id).performClick();
        // Returns the next intent the screen started, or null if the click started none.
        return shadowOf(setting).getNextStartedActivity();
    }

    @Test
    public void feedbackShareMoreAndPrivacyOpenTheirLinks() {
        Intent feedback = click(R.id.email);
        assertEquals("mailto:feedback@example.com", feedback.getDataString());
        assertEquals("Ghost In Photo Feedback", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        Intent chooser = click(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + CatalogServer.APP_PACKAGE));

        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", click(R.id.more).getDataString());
        assertEquals("https://example.com/privacy", click(R.id.privacy).getDataString());
    }

    @Test
    public void infoShowsWherePhotosAreSaved() {
        assertEquals("/storage/emulated/0/GhostInPhoto/", ((TextView) setting.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void promotedAppsListShowsHomeScreensApps() throws Exception {
        List<View> items = items(setting.findViewById(R.id.recyler_list_ads));
        assertEquals(Arrays.asList("Alpha", "Beta", "missing"), texts(items, R.id.appname_listview_ads));
        ImageView failing = items.get(2).findViewById(R.id.android_listsview_image_ads);
        // The placeholder shown while paused; the wait below ends only once a different drawable
        // replaces it.
        Drawable loading = failing.getDrawable();
        View bar = items.get(2).findViewById(R.id.progress_view_adsList);
        ImageLoader.getInstance().resume();
        // Waits until both real icons are decoded at the server's 4-pixel width and the failing
        // item has left its placeholder.
        waitFor(() -> iconWidth(items.get(0), R.id.android_listsview_image_ads) == 4
                && iconWidth(items.get(1), R.id.android_listsview_image_ads) == 4
                && failing.getDrawable() != loading);
        assertEquals(4, iconWidth(items.get(1), R.id.android_listsview_image_ads));
        // The failed load must also hide that item's progress bar.
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(server.paths.containsAll(Arrays.asList("/image/Alpha.png", "/image/Beta.png")));

        items.get(1).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(url("com.example.beta"), open.getDataString());
        // Starting an intent no installed app can handle now throws, so the second click passes
        // only if Setting copes with no store app.
        shadowOf(setting.getApplication()).checkActivities(true);
        items.get(1).performClick();
    }

    @Test
    public void loadedInterstitialIsShownOnOpen() {
        assertFalse(homeScreensAd.isLoaded());
        // A different ad in place means Setting showed HomeScreen's ad on open and AdManager
        // loaded a replacement.
        assertNotSame(homeScreensAd, AdManager.interstitialAd);
    }

    @Test
    public void upFinishes() {
        shadowOf(setting).clickMenuItem(android.R.id.home);
        assertTrue(setting.isFinishing());
    }
}
