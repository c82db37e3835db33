/*
 * Robolectric tests of ShareActivitySingle, opened with a photo path extra after HomeScreen has
 * filled the promo lists from a CatalogServer. They check that the photo is shown and that each
 * share button wraps an image send of that file in a chooser, aimed at a package where the button
 * names one. They also check the promoted-apps grid and its store links. Finally they check that
 * an editor's result overwrites and redisplays the photo, with sharing falling back to the edited
 * file when the overwrite fails.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.catalog;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.iconWidth;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.items;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.png;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.product;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.texts;
import static com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer.url;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.CatalogServer;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivitySingleTest {

    CatalogServer server;
    File photo;
    ShareActivitySingle share;

    @Before
    public void openWithPhoto() throws Exception {
        server = new CatalogServer(200, catalog(product(201, "Alpha", "com.example.alpha"),
                product(202, "Beta", "com.example.beta"), product(203, "Gamma", "com.example.gamma"),
                product(204, "Delta", "com.example.delta")));
        // Run only to fill HomeScreen's static lists, which the grid reads.
        Robolectric.buildActivity(HomeScreen.class).setup();
        photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A 6×3 image so width and height can't be mistaken for each other when checked.
        Files.write(photo.toPath(), png(6, 3));
        // The activity reads the photo's file path from the "SELECTED_PHOTO" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivitySingle.class)
                .putExtra("SELECTED_PHOTO", photo.getPath());
        share = Robolectric.buildActivity(ShareActivitySingle.class, intent).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    Bitmap shownPhoto() {
        return ((BitmapDrawable) ((ImageView) share.findViewById(R.id.img_share_single)).getDrawable()).getBitmap();
    }

    @Test
    public void showsThePhoto() {
        assertEquals(6, shownPhoto().getWidth());
        assertEquals(3, shownPhoto().getHeight());
    }

    @Test
    public void shareButtonsSendThePhoto() {
        String made = "Made with #Ghost In Photo android app";
        // Columns: button id, expected target package (null for the More button's open chooser),
        // share text, chooser title.
        Object[][] buttons = {{R.id.facebook, "com.facebook.katana", made, "Share to"},
                {R.id.instagram, "com.instagram.android", made, "Share to"},
                {R.id.whatsapp, "com.whatsapp", made, "Share to"},
                {R.id.more, null, "Ghost In Photo", "Share photo"}};
        for (Object[] button : buttons) {
            share.findViewById((Integer) button[0]).performClick();
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(button[3], chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(button[2], send.getStringExtra(Intent.EXTRA_TEXT));
            assertEquals(button[1], send.getPackage());
        }
    }

    @Test
    public void promotedAppsGridShowsHomeScreensApps() throws Exception {
        View grid = share.findViewById(R.id.recyler_grid_ads);
        // The first grid row holds three items, so the four apps take two rows.
        assertEquals(3, ((ViewGroup) ((ViewGroup) grid).getChildAt(0)).getChildCount());
        List<View> items = items(grid);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma", "Delta"), texts(items, R.id.appname_gridview_ads));
        // The last item sits in the second row, so this shows icons load beyond the first row.
        CatalogServer.waitFor(() -> iconWidth(items.get(3), R.id.android_gridview_image_ads) == 4);
        assertEquals(4, iconWidth(items.get(3), R.id.android_gridview_image_ads));

        items.get(3).performClick();
        Intent open = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(url("com.example.delta"), open.getDataString());
        // Unresolvable intents now throw, so the second click passes only if the screen copes with
        // no store app installed.
        shadowOf(share.getApplication()).checkActivities(true);
        items.get(3).performClick();
    }

    @Test
    public void editorsResultReplacesThePhoto() throws Exception {
        File edited = new File(RuntimeEnvironment.getApplication().getFilesDir(), "edited.png");
        byte[] editedPng = png(5, 7);
        Files.write(edited.toPath(), editedPng);
        Intent editor = new Intent(Intent.ACTION_EDIT);
        // Starting the edit intent for a result gives receiveResult a pending request to answer.
        share.startActivityForResult(editor, 0);

        shadowOf(share).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString()));

        // The edited file's bytes are copied over the original photo file.
        assertArrayEquals(editedPng, Files.readAllBytes(photo.toPath()));
        assertEquals(5, shownPhoto().getWidth());
        assertEquals(7, shownPhoto().getHeight());

        // a photo that can't be written over: the edit shown is the one shared
        Files.delete(photo.toPath());
        // A directory at the photo's path makes any write to it fail.
        photo.mkdir();
        shadowOf(share).receiveResult(editor, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString()));
        share.findViewById(R.id.more).performClick();
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(edited), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void upFinishes() {
        shadowOf(share).clickMenuItem(android.R.id.home);
        assertTrue(share.isFinishing());
    }
}
