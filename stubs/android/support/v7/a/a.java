// Stand-in for the obfuscated support library's ActionBar, over the platform's; where the window
// has no action bar (FEATURE_NO_TITLE) its calls do nothing.
package android.support.v7.a;

import android.app.ActionBar;

public class a {

    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    // shows the up arrow
    public void a(boolean showHomeAsUp) {
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // hides the bar
    public void d() {
        if (actionBar != null)
            actionBar.hide();
    }
}
