// Stand-in for the obfuscated support library's FragmentPagerAdapter: the pages of a ViewPager.
package android.support.v4.app;

public abstract class o {

    public final l fragmentManager;

    public o(l fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // the page
    public abstract g a(int position);

    // the count
    public abstract int b();

    // the title
    public abstract CharSequence b(int position);
}
