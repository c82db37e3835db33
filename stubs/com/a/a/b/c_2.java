// Thin class under the obfuscated name the code calls for Universal Image Loader's
// DisplayImageOptions, handing on to the served library.
package com.a.a.b;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class c_2 {

    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    // the builder
    public static class a {
        // the image while loading
        public int a;
        // the image for an empty uri
        public int b;
        // the image on failure
        public int c;
        // cache in memory
        public boolean h;
        // cache on disk
        public boolean i;
        public BitmapFactory.Options k = new BitmapFactory.Options();

        public c_2 a() {
            return new c_2(new DisplayImageOptions.Builder()
                    .showImageOnLoading(a)
                    .showImageForEmptyUri(b)
                    .showImageOnFail(c)
                    .cacheInMemory(h)
                    .cacheOnDisk(i)
                    .decodingOptions(k)
                    .build());
        }
    }
}
