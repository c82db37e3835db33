/*
 * Drives the Recommanded activity under Robolectric against a CatalogServer that each test builds
 * with an HTTP status and a catalog of products. The tests then check the static product list, the
 * tab strip, the grid and list views, taps on items, and the back and exit paths. The server field
 * is set either by open or directly by a test before the activity is built. stopServer calls stop
 * on it after every test, so each test must assign it. Helpers such as catalog, product, items,
 * texts, iconWidth and waitFor come from CatalogServer.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.catalog;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.iconWidth;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.items;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.product;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.texts;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.url;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AdManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RecommandedTest {

    CatalogServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The server is created first because setup() takes the activity through create, start and
     * resume, and the tests assert on the loaded products right after this returns.
     */
    Recommanded open(int status, String catalog) throws Exception {
        server = new CatalogServer(status, catalog);
        return Robolectric.buildActivity(Recommanded.class).setup().get();
    }

    @Test
    public void opensWithCatalogLessOwnAndInstalledApps() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.pencil";
        // Installing the package through the shadow PackageManager makes the "Installed" product's
        // package present on the device.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        Recommanded recommanded = open(200, catalog(product(201, "Alpha", "com.example.alpha"),
                product(202, "Own", CatalogServer.APP_PACKAGE), product(203, "Installed", "com.example.pencil"),
                product(204, "Beta", "com.example.beta")));

        HashSet<String> names = new HashSet<>();
        for (HashMap<String, String> product : Recommanded.products)
            names.add(product.get("appname"));
        // Of the four products only Alpha and Beta remain: Own carries CatalogServer.APP_PACKAGE,
        // and Installed carries the package installed above.
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Beta")), names);
        ViewGroup tabs = recommanded.findViewById(R.id.tabs);
        assertEquals(1, tabs.getChildCount());
        // The single tab's title carries two spaces on each side.
        assertEquals("  Home  ", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(recommanded.getFragmentManager().findFragmentById(R.id.viewpager) instanceof RecommendedFragment);
    }

    @Test
    public void fragmentShowsThe200sWith201And202And303First() throws Exception {
        Recommanded recommanded = open(200, catalog(product(150, "Low", "com.example.low"),
                product(210, "P210", "com.example.p210"), product(201, "P201", "com.example.p201"),
                product(220, "P220", "com.example.p220"), product(202, "P202", "com.example.p202"),
                product(230, "missing", "com.example.missing"), product(303, "P303", "com.example.p303")));

        for (int list : new int[] {R.id.recyler_grid_ads, R.id.recyler_list_ads}) {
            List<View> items = items(recommanded.findViewById(list));
            List<String> names = texts(items, list == R.id.recyler_grid_ads ? R.id.appname_gridview_ads : R.id.appname_listview_ads);
            // Six of the seven products are expected: Low, at 150, is left out. Sets are compared,
            // so within each group the order is free: 201, 202 and 303 come first, then 210, 220
            // and 230.
            assertEquals(6, names.size());
            assertEquals(new HashSet<>(Arrays.asList("P201", "P202", "P303")), new HashSet<>(names.subList(0, 3)));
            assertEquals(new HashSet<>(Arrays.asList("P210", "P220", "missing")), new HashSet<>(names.subList(3, 6)));
        }
        ViewGroup grid = recommanded.findViewById(R.id.recyler_grid_ads);
        // The grid's first row holds three items, so it has three columns, while the list holds
        // one child for each of its six items.
        assertEquals(3, ((ViewGroup) grid.getChildAt(0)).getChildCount());
        assertEquals(6, ((ViewGroup) recommanded.findViewById(R.id.recyler_list_ads)).getChildCount());

        List<View> items = items(grid);
        // Icons load asynchronously, so waitFor polls until five icons reach width 4. The item
        // named "missing" is expected to keep width 48, which is why the count is five, not six.
        waitFor(() -> items.stream().filter(item -> iconWidth(item, R.id.android_gridview_image_ads) == 4).count() == 5);
        for (View item : items) {
            String name = ((TextView) item.findViewById(R.id.appname_gridview_ads)).getText().toString();
            // Each item, "missing" included, must have requested "/image/<name>.png", and its
            // progress view must be gone by now.
            assertTrue(server.paths.contains("/image/" + name + ".png"));
            assertEquals(View.GONE, item.findViewById(R.id.progress_view_ads).getVisibility());
            assertEquals(name.equals("missing") ? 48 : 4, iconWidth(item, R.id.android_gridview_image_ads));
        }
    }

    @Test
    public void tappingAnItemOpensItsUrl() throws Exception {
        Recommanded recommanded = open(200, catalog(product(210, "P210", "com.example.p210")));

        for (int list : new int[] {R.id.recyler_grid_ads, R.id.recyler_list_ads}) {
            items(recommanded.findViewById(list)).get(0).performClick();
            // getNextStartedActivity takes each intent off the shadow's queue, so the list's tap
            // is not confused with the grid's.
            Intent intent = shadowOf(recommanded).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url("com.example.p210"), intent.getDataString());
        }
        // From here on, the shadow application checks that a started intent can be resolved. The
        // clicks that follow must finish without an exception escaping.
        shadowOf(recommanded.getApplication()).checkActivities(true);
        items(recommanded.findViewById(R.id.recyler_list_ads)).get(0).performClick();
        recommanded.findViewById(R.id.trending).performClick();
    }

    @Test
    public void backWithAdsEnabledGoesBack() throws Exception {
        Recommanded recommanded = open(200, catalog());
        // moreAppsPressed is static, so back both clears it and finishes the activity; exitDialog
        // sets it to false to take the dialog path instead.
        AdManager.moreAppsPressed = true;

        recommanded.onBackPressed();

        assertFalse(AdManager.moreAppsPressed);
        assertTrue(recommanded.isFinishing());
    }

    Dialog exitDialog(Recommanded recommanded) {
        AdManager.moreAppsPressed = false;
        recommanded.onBackPressed();
        // The dialog is not returned by the activity, so the helper reads the most recently shown
        // one from ShadowDialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogShowsHomeScreensAppsAndExitLeavesTheApp() throws Exception {
        server = new CatalogServer(200, catalog(product(201, "Alpha", "com.example.alpha"),
                product(202, "Beta", "com.example.beta"), product(203, "Gamma", "com.example.gamma")));
        // HomeScreen is built first so that its finishing can be checked after exit.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Recommanded recommanded = Robolectric.buildActivity(Recommanded.class).setup().get();

        Dialog dialog = exitDialog(recommanded);
        View grid = dialog.findViewById(R.id.recyler_grid_dialog);
        // The dialog's grid has two columns, and unlike the fragment's lists its names are
        // compared as an ordered list, in catalog order.
        assertEquals(2, ((ViewGroup) ((ViewGroup) grid).getChildAt(0)).getChildCount());
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), texts(items(grid), R.id.appname_gridview_ads));
        assertFalse(recommanded.isFinishing());
        shadowOf(recommanded.getApplication()).checkActivities(true);
        items(grid).get(0).performClick();

        dialog.findViewById(R.id.exit).performClick();
        // Idling the main looper runs posted work before finishing is checked: exit finishes both
        // activities, while cancel finishes only Recommanded.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recommanded.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogCancelFinishesRecommandedAlone() throws Exception {
        server = new CatalogServer(200, catalog());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        Recommanded recommanded = Robolectric.buildActivity(Recommanded.class).setup().get();

        exitDialog(recommanded).findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recommanded.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void catalogThatCantBeHadShowsNoProducts() throws Exception {
        // A 500 status leaves the product list empty and the grid childless.
        Recommanded failing = open(500, catalog(product(210, "P210", "com.example.p210")));
        assertEquals(0, Recommanded.products.size());
        assertEquals(0, ((ViewGroup) failing.findViewById(R.id.recyler_grid_ads)).getChildCount());

        // With the server stopped, the request cannot connect, and the activity still opens with
        // no products.
        server.stop();
        Recommanded down = Robolectric.buildActivity(Recommanded.class).setup().get();
        assertEquals(0, Recommanded.products.size());
        assertEquals(0, ((ViewGroup) down.findViewById(R.id.recyler_list_ads)).getChildCount());
    }
}
