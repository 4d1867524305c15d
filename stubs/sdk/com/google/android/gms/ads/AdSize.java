// Stand-in for the ad SDK's ad size (see AdView): the banner it sizes shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores context and width; the SDK returns a size of that width.
        return new AdSize();
    }
}
