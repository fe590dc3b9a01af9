// Stand-in for the Xiaomi mediation ad SDK's loaded template ad (the ad SDK is not served here).
// showAd puts a plain TextView with the ad's tag id into the template container and reports the
// ad shown; destroy removes that view.
package com.xiaomi.ad.mediation.template;

import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onError(MMAdError mmAdError);

        void onAdRenderFailed();

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final String adTagId;
    private final ViewGroup container;
    private TextView adView;

    MMTemplateAd(String adTagId, ViewGroup container) {
        this.adTagId = adTagId;
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        adView = new TextView(container.getContext());
        adView.setText(adTagId);
        container.addView(adView);
        listener.onAdShow();
    }

    public void destroy() {
        if (adView != null) {
            container.removeView(adView);
            adView = null;
        }
    }
}
