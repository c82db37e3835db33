// Stand-in for the obfuscated support library's RecyclerView: setting an adapter makes and binds
// one holder an item and lays the items out in rows of the layout manager's number of columns.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {

    private GridLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // all items are laid out at once, so the size hint changes nothing here
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Binds every item at once, without recycling; the real RecyclerView binds only visible items,
     * during layout.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(a adapter) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < adapter.a(); i++) {
            if (i % layoutManager.spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            t holder = adapter.a(this);
            holder.position = i;
            adapter.a(holder, i);
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    // the adapter
    public abstract static class a<VH extends t> {

        // the count
        public abstract int a();

        // a new holder
        public abstract VH a(ViewGroup parent);

        // binds the holder to the item at position
        public abstract void a(VH holder, int position);
    }

    // the view holder
    public abstract static class t {

        public final View itemView;
        int position;

        public t(View itemView) {
            this.itemView = itemView;
        }

        // its position
        public final int d() {
            return position;
        }
    }
}
