// Stand-in for the obfuscated support library's Fragment: the platform's Fragment, whose
// callbacks call the hooks by their obfuscated names.
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the platform Fragment, so it runs under android.app.FragmentManager, unlike the support
 * library's Fragment, which is a separate class with its own manager.
 */
public class g extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        m();
    }

    public void a(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void a(Activity activity) {
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void m() {
    }

    // the fragment's activity
    public final Activity a() {
        return getActivity();
    }

    public final Resources b() {
        return getResources();
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }
}
