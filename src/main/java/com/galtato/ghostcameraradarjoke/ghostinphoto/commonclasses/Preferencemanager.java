/*
 * Opens a private SharedPreferences file when the application is created and offers static get and
 * save methods for two ints, "counter" and "today". The static fields are null until onCreate
 * runs, so every method here needs the application to exist first. Each save commits
 * synchronously.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class Preferencemanager extends Application {
    static SharedPreferences prefs;
    final String prefsName = "songcutter";
    static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static void saveCounter(int counter) {
        editor.putInt("counter", counter).commit();
    }

    public static void saveToday(int today) {
        editor.putInt("today", today).commit();
    }

    public static int getCounter() {
        return prefs.getInt("counter", 0);
    }

    /**
     * Returns 0 if no day has been saved yet.
     */
    public static int getToday() {
        return prefs.getInt("today", 0);
    }

}
