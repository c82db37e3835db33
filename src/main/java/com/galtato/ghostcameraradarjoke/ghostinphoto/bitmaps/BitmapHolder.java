/*
 * Keeps two bitmaps in static fields that any code in the process can set or read.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.bitmaps;

import android.graphics.Bitmap;

public final class BitmapHolder {

    public static Bitmap firstBitmap;
    public static Bitmap secondBitmap;

}
