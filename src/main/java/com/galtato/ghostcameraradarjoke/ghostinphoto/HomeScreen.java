/*
 * Sets up the home screen and starts a background fetch of the promo catalog. On creation it
 * records the screen width, initialises the shared ImageLoader, loads an interstitial and
 * schedules a repeating broadcast to AlarmReceiver. The fetch fills the task's own lists on a
 * worker thread. onPostExecute then swaps those lists into the public static fields that other
 * screens read, so those screens see empty lists until it ends. The static uiHandler lets another
 * screen close this activity, and back opens Recommanded instead of leaving.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.a.d;
import android.view.View;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AdManager;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AlarmReceiver;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.Setting;
import com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned.JSONParser;
import com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned.Recommanded;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeScreen extends d implements View.OnClickListener {

    // the promoted apps that Setting, ShareActivitySingle and Recommanded's exit dialog show
    public static ArrayList<String> adImageUrls = new ArrayList<String>();
    public static ArrayList<String> adAppNames = new ArrayList<String>();
    public static ArrayList<String> adAppUrls = new ArrayList<String>();
    /**
     * Joined by readers with each adImageUrls entry; the test server sees requests such as
     * /image/Alpha.png.
     */
    public static String productImageBaseUrl = "";
    public static ArrayList<HashMap<String, String>> productList = new ArrayList<HashMap<String, String>>();
    /**
     * Reassigned on every onCreate, so it belongs to the most recently created HomeScreen.
     */
    public static Handler uiHandler;

    View settingsButton;
    View moreAppsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_screen);

        AdManager.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // ImageLoader is a process-wide singleton that throws if used before init, so this must
        // run before any screen loads promo icons.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        AdManager.loadInterstitial(getString(R.string.inter_ad), this);

        // the daily reminder
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT yields an equal PendingIntent on every launch.
        // AlarmManager replaces an alarm with an equal PendingIntent, so relaunches keep one
        // alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // Starting at the current time makes the first broadcast fire almost at once, then roughly
        // daily, waking the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                AlarmManager.INTERVAL_DAY, alarmIntent);

        // Created on the main thread, so finish() runs on the UI thread whichever thread sends the
        // message; other message codes are consumed and ignored.
        uiHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // the exit dialog's Exit
                if (msg.what == 111)
                    finish();
                return true;
            }
        });

        settingsButton = findViewById(R.id.settings);
        moreAppsButton = findViewById(R.id.more_apps);
        settingsButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);

        new LoadAdAppsTask().execute();
    }

    @Override
    public void onClick(View v) {
        if (v == settingsButton) {
            startActivity(new Intent(this, Setting.class));
        } else if (v == moreAppsButton) {
            AdManager.moreAppsPressed = true;
            startActivity(new Intent(this, Recommanded.class));
        }
    }

    @Override
    public void onBackPressed() {
        // Recommanded's back then shows the exit dialog
        AdManager.moreAppsPressed = false;
        startActivity(new Intent(this, Recommanded.class));
    }

    /**
     * Non-static so it can ask the activity for its package name; each run collects into fresh
     * lists.
     */
    final class LoadAdAppsTask extends AsyncTask<Object, Object, Object> {

        final ArrayList<String> imageUrls = new ArrayList<String>();
        final ArrayList<String> appNames = new ArrayList<String>();
        final ArrayList<String> appUrls = new ArrayList<String>();

        @Override
        protected final Object doInBackground(Object[] params) {
            // A failed request returns an empty object, so getInt("success") throws and the catch
            // leaves all three lists empty; an HTTP 500 ends this way.
            JSONObject json = JSONParser.makeHttpRequest(Recommanded.productsUrl, "GET",
                    new ArrayList<NameValuePair>());
            try {
                if (json.getInt("success") == 1) {
                    JSONArray products = json.getJSONArray("products");
                    for (int i = 0; i < products.length(); i++) {
                        JSONObject product = products.getJSONObject(i);
                        // Skips any product whose store url contains this app's package name as a
                        // substring, keeping the three lists aligned and in catalog order.
                        if (!product.getString("url").contains(getPackageName())) {
                            imageUrls.add(product.getString("name"));
                            appNames.add(product.getString("appname"));
                            appUrls.add(product.getString("url"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            productImageBaseUrl = Recommanded.imageBaseUrl;
            // Replacing the lists rather than filling them means a failed run publishes empty
            // lists instead of keeping earlier ones.
            adImageUrls = imageUrls;
            adAppNames = appNames;
            adAppUrls = appUrls;
        }
    }
}
