// Thin class under the obfuscated name the code calls for Universal Image Loader's FailReason.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {

    final FailReason failReason;

    public b(FailReason failReason) {
        this.failReason = failReason;
    }
}
