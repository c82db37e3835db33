/*
 * Test fixture that starts a local HTTP server on a free port, points Recommanded's catalog and
 * image urls at it, and records every requested path. It answers /image/ paths with a blank 4×4
 * PNG, with a 404 for /image/missing, and every other path with the given catalog and status.
 * Tests construct it before launching any activity, so the fetch reaches it, and stop it
 * afterwards. Its static helpers build catalog JSON and read back RecyclerView items, their texts
 * and icon widths.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned.Recommanded;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The promo catalog and its icons, served on 127.0.0.1; Recommanded's urls point at it. */
public final class CatalogServer {

    public static final String APP_PACKAGE = "com.catface.catfacephotoeditor.catfacephotomaker";

    /**
     * Appended on the server's thread and read by tests, so a copy-on-write list lets them iterate
     * without locking.
     */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Answers the catalog with status; AsyncTasks run their background work at once, on the caller's thread. */
    public CatalogServer(int status, String catalog) throws IOException {
        byte[] icon = png(4, 4);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            byte[] body = path.startsWith("/image/") ? icon : catalog.getBytes(StandardCharsets.UTF_8);
            // Error statuses still send a body: the icon for /image/missing, the catalog for a
            // 500, which JSONParser never reads because the connection throws first.
            exchange.sendResponseHeaders(path.startsWith("/image/missing") ? 404 : status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Recommanded.productsUrl = base + "/get_all_products.php";
        Recommanded.imageBaseUrl = base + "/image/";
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public void stop() {
        server.stop(0);
    }

    /** A catalog answer: "success" 1 and the given products. */
    public static String catalog(String... products) {
        // Products are spliced in as raw JSON, so each must already be a valid object; with no
        // arguments the products array is empty.
        return "{\"success\":1,\"products\":[" + String.join(",", products) + "]}";
    }

    /** A product whose url names package by its store id. */
    public static String product(int uid, String appname, String packageName) {
        // Values go in unescaped, so they must not contain quotes or backslashes; the icon name is
        // appname plus ".png", e.g. "Alpha.png".
        return "{\"uid\":\"" + uid + "\",\"name\":\"" + appname + ".png\",\"appname\":\"" + appname
                + "\",\"url\":\"https://play.google.com/store/apps/details?id=" + packageName + "&hl=en\"}";
    }

    public static String url(String packageName) {
        // Matches the url that product writes, so tests can compare it with what the app
        // collected.
        return "https://play.google.com/store/apps/details?id=" + packageName + "&hl=en";
    }

    public static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank transparent image; only its dimensions matter to the tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    /** The items of a RecyclerView, row by row. */
    public static List<View> items(View recyclerView) {
        List<View> items = new ArrayList<>();
        // Assumes two levels: each child is a row ViewGroup whose children are the items,
        // flattened in row order.
        ViewGroup rows = (ViewGroup) recyclerView;
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++)
                items.add(row.getChildAt(i));
        }
        return items;
    }

    public static List<String> texts(List<View> items, int id) {
        List<String> texts = new ArrayList<>();
        for (View item : items)
            texts.add(((TextView) item.findViewById(id)).getText().toString());
        return texts;
    }

    /** The width of the bitmap that an item's ImageView shows. */
    public static int iconWidth(View item, int id) {
        // Throws ClassCastException while the ImageView holds a drawable that is not a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) item.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    /** Idles the main looper until condition holds, for at most about five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // 250 tries of 20 ms give the five seconds. It returns silently on timeout, so the
        // caller's later assertions report the failure. Each idle runs callbacks posted to the
        // main looper meanwhile.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
