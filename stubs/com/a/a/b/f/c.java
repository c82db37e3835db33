// Thin class under the obfuscated name the code calls for Universal Image Loader's
// SimpleImageLoadingListener: d_2 hands the library's callbacks on to it.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public class c {

    // loading started
    public void a(String imageUri, View view) {
    }

    // loading complete
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    // loading failed
    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
    }

    // loading cancelled
    public void b(String imageUri, View view) {
    }
}
