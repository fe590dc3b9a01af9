/*
 * Loads one portrait full-screen interstitial ad through the ad mediation SDK and shows it as soon
 * as it arrives. doInit records the activity, creates and initializes the interstitial loader, and
 * calls requestAd. requestAd builds a portrait config bound to mActivity and passes the shared
 * listener to load. The listener publishes the loaded ad in mAd or a failure in mAdError, attaches
 * an interaction listener and shows the ad on mActivity. Once the ad is shown mAd is cleared, and
 * closing it asks AppActivity to show its bottom native ad.
 */
package main.org.cocos2dx.javascript.ad.ui.fullscreenInterstitialad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import main.org.cocos2dx.javascript.App;
import main.org.cocos2dx.javascript.AppActivity;
import main.org.cocos2dx.javascript.Constants;

public class FullScreenInterstitialViewModel {

    public static final String TAG = "LJJ";
    /**
     * Holds the loaded ad only from the moment it loads until it is shown, because onAdShown sets
     * it back to null.
     */
    private MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    /**
     * Receives the SDK's load failures, plus the synthetic -100 error that is posted when a
     * success callback delivers a null ad.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * All six tag ids below take the same Constants.XM_CPID value, so whichever one a loader is
     * built with, it requests the same slot.
     */
    private static String HOR_AD_TAG_ID = Constants.XM_CPID;
    private static String VER_AD_TAG_ID = Constants.XM_CPID;
    //横屏半屏视频
    private static String HOR_HALF_VIDEO_AD_TAG_ID = Constants.XM_CPID;
    //横屏半屏视频图片混出
    private static String HOR_HALF_VIDEO_IMG_AD_TAG_ID = Constants.XM_CPID;
    //竖屏半屏视频
    private static String VER_HALF_VIDEO_AD_TAG_ID = Constants.XM_CPID;
    //竖屏半屏视频图片混出
    private static String VER_HALF_VIDEO_IMG_AD_TAG_ID = Constants.XM_CPID;
    private Activity mActivity;
    private Context ctxt;
    private MMAdFullScreenInterstitial mVerHalfVideoInterstitialAd = new MMAdFullScreenInterstitial(App.getApplication(), VER_HALF_VIDEO_AD_TAG_ID);

    public void doInit(Activity activity, Context context) {
        ctxt = context;
        mActivity = activity;
        MMAdFullScreenInterstitial verBannerInterstitialAd = new MMAdFullScreenInterstitial(mActivity, VER_AD_TAG_ID);
        MMAdFullScreenInterstitial verHalfVideoImgInterstitialAd = new MMAdFullScreenInterstitial(mActivity, VER_HALF_VIDEO_IMG_AD_TAG_ID);
        // onCreate runs on the loader before requestAd calls load on it, so the order is
        // construct, onCreate, then load.
        verHalfVideoImgInterstitialAd.onCreate();
        requestAd(true, false, false, verHalfVideoImgInterstitialAd);
    }

    public MutableLiveData<MMFullScreenInterstitialAd> getAd() {
        return mAd;
    }


    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Builds a fixed portrait config, 1080 wide by 1920 high for both image and view, and starts
     * an asynchronous load whose outcome arrives in mFullScreenInterstitialAdListener.
     */
    public void requestAd(Boolean isHord, Boolean isBanner, Boolean isVideo, MMAdFullScreenInterstitial interstitialAd) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //半屏视频请调整大小为1920*1080
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        //传入的是竖屏的view大小
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Binds the config to whatever mActivity holds now, so doInit or setActivity must have run
        // before this call.
        adConfig.setInsertActivity(mActivity);
        Log.d(TAG, "requestAd");
        Log.d(TAG, "竖屏半屏视频图片混出" + VER_HALF_VIDEO_IMG_AD_TAG_ID);
        interstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    //广告回调
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            Log.d(TAG, "err" + mmAdError);
            mAdError.setValue(mmAdError);
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            // A success callback with a null ad becomes error code -100 in mAdError and returns
            // before anything is shown.
            if (mmFullScreenInterstitialAd != null) {
                mAd.setValue(mmFullScreenInterstitialAd);
                Log.d(TAG, "可以展示广告");
            } else {
                mAdError.setValue(new MMAdError(-100));
                Log.d(TAG, "没有展示广告");
                return;
            }
            // setValue stores the value synchronously, so getValue returns the ad just received;
            // LiveData.setValue must be called on the main thread.
            getAd().getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                @Override
                public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    // Clearing mAd once the ad is shown lets observers see null again, and this
                    // class no longer holds the displayed ad.
                    getAd().setValue(null);
                }

                @Override
                public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                }

                @Override
                public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                    Log.d(TAG, "关闭了插屏广告");
                    // Closing the interstitial hands control back to AppActivity, which is asked
                    // to display its bottom native ad.
                    AppActivity.showBottomNativeAd("DSA");
                }

                @Override
                public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                }

                @Override
                public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                }

                @Override
                public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {

                }
            });
            // Shows the ad right after loading instead of waiting for a caller, so mActivity must
            // still be a live activity at this point.
            getAd().getValue().showAd(mActivity);
        }
    };

}
