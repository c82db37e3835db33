/*
 * Robolectric tests of AdManager's interstitial: loading stores a loaded ad for the given unit,
 * and closing a shown ad or a failed load both replace it with a freshly loaded one.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the unit id from the ad's private adUnitId field by reflection.
     */
    static void assertLoadedFor(String unit, InterstitialAd ad) {
        assertTrue(ad.isLoaded());
        assertEquals(unit, ReflectionHelpers.getField(ad, "adUnitId"));
    }

    @Test
    public void loadsTheAdForItsUnit() {
        AdManager.loadInterstitial("ca-app-pub-test/1", app);

        assertLoadedFor("ca-app-pub-test/1", AdManager.interstitialAd);
    }

    @Test
    public void reloadsWhenClosedOrFailedToLoad() {
        AdManager.loadInterstitial("ca-app-pub-test/1", app);
        InterstitialAd shown = AdManager.interstitialAd;

        // By the time show() returns AdManager has swapped in a new ad, loaded for the inter_ad
        // string resource rather than the unit first passed in.
        shown.show();
        InterstitialAd afterClose = AdManager.interstitialAd;
        assertNotSame(shown, afterClose);
        assertLoadedFor(app.getString(R.string.inter_ad), afterClose);

        // Calls the listener AdManager attached to simulate a failed load, which again swaps in a
        // new ad.
        ReflectionHelpers.<AdListener>getField(afterClose, "adListener").onAdFailedToLoad(3);
        assertNotSame(afterClose, AdManager.interstitialAd);
        assertLoadedFor(app.getString(R.string.inter_ad), AdManager.interstitialAd);
    }
}
