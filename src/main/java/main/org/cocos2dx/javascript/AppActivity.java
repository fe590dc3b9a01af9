/*
 * Passes the game's ad requests from the script bridge to one of three ad view models. onCreate
 * stores the activity and the view models in static fields. The static show methods read those
 * fields, so they work only after onCreate has run. The reward flag reaches the reward view model
 * through Constants.VIDEO_FLAG.
 */
package main.org.cocos2dx.javascript;

import android.os.Bundle;

import main.org.cocos2dx.javascript.ad.ui.fullscreenInterstitialad.FullScreenInterstitialViewModel;
import main.org.cocos2dx.javascript.ad.ui.rewardvideoad.RewardVideoAdViewModel;
import main.org.cocos2dx.javascript.ad.ui.template.TemplateAdViewModel;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The game's scripts call its static methods through the engine's JS to Java
 * bridge, e.g. jsb.reflection.callStaticMethod("main/org/cocos2dx/javascript/AppActivity",
 * "showRewardVideoAd", "(Ljava/lang/String;)V", "STAR_GET_HS"); each runs its ad on the UI thread.
 */
public class AppActivity extends Cocos2dxActivity {

    static AppActivity activity;
    static RewardVideoAdViewModel rewardVideoAdViewModel;
    static FullScreenInterstitialViewModel fullScreenInterstitialViewModel;
    static TemplateAdViewModel templateAdViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each later static call reaches the activity through this field; every onCreate builds
        // new view models, replacing those of any earlier instance.
        activity = this;
        rewardVideoAdViewModel = new RewardVideoAdViewModel();
        fullScreenInterstitialViewModel = new FullScreenInterstitialViewModel();
        templateAdViewModel = new TemplateAdViewModel();
    }

    public static void showRewardVideoAd(String flag) {
        // The flag is set on the calling thread, before the post, so it is already in place when
        // the reward view model runs on the UI thread.
        Constants.VIDEO_FLAG = flag;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAdViewModel.doInit(activity, activity);
            }
        });
    }

    public static void showFullScreenInterstitialAd(String str) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenInterstitialViewModel.doInit(activity, activity);
            }
        });
    }

    public static void showBottomNativeAd(String str) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                templateAdViewModel.doInit(activity, false);
            }
        });
    }
}
