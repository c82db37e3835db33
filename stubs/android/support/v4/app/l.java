// Stand-in for the obfuscated support library's FragmentManager, over the platform's.
package android.support.v4.app;

import android.app.FragmentManager;

public class l {

    public final FragmentManager fragmentManager;

    public l(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
