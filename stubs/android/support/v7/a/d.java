// Stand-in for the obfuscated support library's AppCompatActivity, the screens' base: no registry
// serves this build, so it hands on to the platform's Activity, FragmentManager and ActionBar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.l;

public class d extends Activity {

    // the fragment manager
    public l c() {
        return new l(getFragmentManager());
    }

    // the delegate, which gives the action bar
    public e d() {
        return new e(this);
    }
}
