// Stand-in for the ad SDK's interstitial ad (the SDK is not served here, and an ad service is not
// rebuilt). It shows nothing and reaches no ad server. A load succeeds when the device has a
// connected network and fails when it has none, LOAD_MILLIS later, as a fetch would take; a show
// reports the ad dismissed, or failed to show when the activity is finishing. Both answers come
// later on the main thread, never inside the call, as the SDK's do.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long LOAD_MILLIS = 300;
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * The unit id and request are ignored, unlike the SDK, which uses them to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        MAIN.postDelayed(() -> {
            if (online) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                // The SDK passes a LoadAdError here, not a plain AdError.
                loadCallback.onAdFailedToLoad(new AdError("No network connection"));
            }
        }, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean finishing = activity.isFinishing();
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (finishing) {
                callback.onAdFailedToShowFullScreenContent(new AdError("Activity is finishing"));
            } else {
                // Reports dismissal straight away, without the SDK's onAdShowedFullScreenContent
                // first.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
