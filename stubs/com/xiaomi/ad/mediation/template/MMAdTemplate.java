// Stand-in for the Xiaomi mediation ad SDK's template ad loader (the ad SDK is not served here).
// load answers on the main thread: an error when onCreate has not run or the ad tag id is empty,
// else a list of one ad that shows into the config's template container.
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> list);

        void onTemplateAdLoadError(MMAdError mmAdError);
    }

    private final String adTagId;
    private boolean created;

    public MMAdTemplate(Context context, String adTagId) {
        this.adTagId = adTagId;
    }

    public void onCreate() {
        created = true;
    }

    public void load(final MMAdConfig config, final TemplateAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!created) {
                    listener.onTemplateAdLoadError(new MMAdError(-1, "not created"));
                } else if (adTagId == null || adTagId.isEmpty()) {
                    listener.onTemplateAdLoadError(new MMAdError(-1, "empty ad tag id"));
                } else {
                    listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(adTagId, config.getTemplateContainer())));
                }
            }
        });
    }
}
