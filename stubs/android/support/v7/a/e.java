// Stand-in for the obfuscated support library's AppCompatDelegate: gives the activity's action bar.
package android.support.v7.a;

import android.app.Activity;

public class e {

    private final Activity activity;

    e(Activity activity) {
        this.activity = activity;
    }

    // the action bar
    public a a() {
        return new a(activity.getActionBar());
    }
}
