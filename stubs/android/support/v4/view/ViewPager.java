// Stand-in for the support library's ViewPager: shows the current page's fragment inside the pager,
// through the adapter's fragment manager.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.o;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private o adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(o adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public o getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        adapter.fragmentManager.fragmentManager.beginTransaction()
                .replace(getId(), adapter.a(item)).commitNow();
    }
}
