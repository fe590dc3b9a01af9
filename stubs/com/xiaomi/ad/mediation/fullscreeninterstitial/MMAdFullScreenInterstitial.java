// Stand-in for the Xiaomi mediation ad SDK's full-screen interstitial loader (the ad SDK is not
// served here). load answers on the main thread: an error when onCreate has not run or the ad tag
// id is empty, else an ad.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdFullScreenInterstitial {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);
    }

    private final String adTagId;
    private boolean created;

    public MMAdFullScreenInterstitial(Context context, String adTagId) {
        this.adTagId = adTagId;
    }

    public void onCreate() {
        created = true;
    }

    public void load(MMAdConfig config, final FullScreenInterstitialAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!created) {
                    listener.onFullScreenInterstitialAdLoadError(new MMAdError(-1, "not created"));
                } else if (adTagId == null || adTagId.isEmpty()) {
                    listener.onFullScreenInterstitialAdLoadError(new MMAdError(-1, "empty ad tag id"));
                } else {
                    listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
                }
            }
        });
    }
}
