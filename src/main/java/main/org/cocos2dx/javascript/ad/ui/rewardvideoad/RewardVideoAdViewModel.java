/*
 * Loads a rewarded video ad, shows it immediately, and when the user earns the reward runs a Cocos
 * JavaScript script chosen by the shared static Constants.VIDEO_FLAG. doInit stores the host
 * activity and the Cocos2dxActivity, creates and initializes the reward video loader, and calls
 * requestAd, which loads with a fixed config bound to mActivity. On load, the listener destroys
 * any previous ad and then stores and shows the new one. Its onAdReward callback calls videoEnd.
 * Callers set VIDEO_FLAG before the video plays, and videoEnd consumes it: it posts the matching
 * script to the GL thread and resets the flag to an empty string.
 */
package main.org.cocos2dx.javascript.ad.ui.rewardvideoad;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import main.org.cocos2dx.javascript.Constants;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class RewardVideoAdViewModel  {
    /**
     * Holds the most recently loaded ad. Each successful load replaces it after onCleared destroys
     * the old one, and it is not cleared once the ad has been shown.
     */
    private MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    /**
     * Only the load-error callback writes here; a success callback that delivers a null ad is only
     * logged.
     */
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private static String AD_TAG_ID = Constants.XM_REWARD_VIDEO_POS_ID;
    private static final String TAG = "RewardVideoActivity";
    /**
     * Used both by the config in requestAd and by showAd, so it must be set before a load starts.
     */
    private Activity mActivity;
    /**
     * videoEnd needs this to post scripts to the GL thread; it stays null until doInit runs, so a
     * reward cannot be handled before then.
     */
    private Cocos2dxActivity mCocos2d;

    /**
     * Each call creates a fresh loader from the passed activity, runs onCreate on it and then
     * requestAd, so every call loads and shows one more video.
     */
    public void doInit(final Activity activity, Cocos2dxActivity cocos2dx) {
        mActivity = activity;
        mCocos2d = cocos2dx;

        setActivity(mActivity);
        MMAdRewardVideo rewardVideoAd = new MMAdRewardVideo(mActivity, AD_TAG_ID);
        rewardVideoAd.onCreate();
        requestAd(false, rewardVideoAd);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public MutableLiveData<MMRewardVideoAd> getAd() {
        return mAd;
    }


    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    /**
     * Uses a fixed portrait config of 1080 by 1920, a reward count of 5 with the given name and a
     * constant userId; the result arrives asynchronously in mRewardVideoAdListener.
     */
    public void requestAd(Boolean isHord, MMAdRewardVideo rewardVideoAd) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // videoEnd never reads the MMAdReward passed to onAdReward, so these reward values do not
        // reach the game through this class.
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        //激励视频建议设置userId
        adConfig.userId = "test1234";
        // Binds the config to mActivity, which doInit assigns before calling requestAd.
        adConfig.setRewardVideoActivity(mActivity);
        rewardVideoAd.load(adConfig, mRewardVideoAdListener);
    }

    /**
     * 广告监听
     */
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            mAdError.setValue(mmAdError);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            // onCleared must run before setValue, while mAd still refers to the ad being replaced;
            // swapping the two calls would destroy the newly loaded ad instead of the old one.
            if (mmRewardVideoAd != null) {
                onCleared();
                mAd.setValue(mmRewardVideoAd);
                Log.d("LJJ","激励视频广告来了");
            }else {
                // A null success only logs and returns, so nothing is shown and mAdError stays
                // unchanged.
                Log.d("LJJ","激励视频广告错误");
                return;
            }
            // The listener is attached before showAd so the reward callback for this showing
            // reaches videoEnd.
            mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                }

                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                }

                // Only this callback triggers game logic. Closing or skipping without a reward
                // runs nothing and leaves VIDEO_FLAG set for the next reward.
                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    //激励回调表示有奖励了，在这里通知游戏发放奖励
                    videoEnd();

                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                }

                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                }
            });

            // Shows on mActivity as soon as loading finishes; callers have no separate show step.
            mAd.getValue().showAd(mActivity);
        }
    };

    /**
     * Destroys the ad currently held in mAd; each new load calls it before replacing that ad.
     */
    protected void onCleared() {
        MMRewardVideoAd value = mAd.getValue();
        if (value != null) {
            value.destroy();
        }
    }


    /**
     * Looks up the script for the current flag and posts Cocos2dxJavascriptJavaBridge.evalString
     * to the GL thread with runOnGLThread, where the Cocos script engine runs, then resets the
     * flag. For example, with VIDEO_FLAG equal to STAR_GET_HS, a runnable that evaluates
     * Constants.STAR_HS is queued, and VIDEO_FLAG becomes empty before that runnable executes.
     */
    protected void videoEnd() {
        // The flag is logged before it is consumed. The switch below requires it to be non-null,
        // because switching on a null String throws NullPointerException.
        Log.d(TAG, Constants.VIDEO_FLAG);
        //按照视频来源标记回调对应的游戏脚本，未知标记直接作为脚本执行
        switch (Constants.VIDEO_FLAG) {
            // The named cases differ only in which Constants script they evaluate; to add a new
            // reward source, add a case that posts its script and clears the flag.
            case "STAR_GET_HS":
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_HS);
                    }
                });
                // The flag is cleared right after posting, before the runnable runs; this does not
                // affect the runnable, which reads a separate script constant rather than the
                // flag. A later reward with no new flag set falls through to default.
                Constants.VIDEO_FLAG = "";
                break;
            case "HEX_GET_HYH":
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_HYH);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;
            case "BLOCK_GET_FUHUO":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_FUHUO);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "BLOCK_GET_MOFA":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_GET_MOFA);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;
            case "HEX_GET_FUHUO":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_FUHUO);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;

            case "HEX_GET_MOFA":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_MOFA);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;
            case "STAR_GET_BEST":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_BEST);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "STAR_GET_FUHUO":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_FUHUO);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "STAR_GET_MOFA":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_MOFA);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "STAR_GET_HYH":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_HYH);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            // Besides posting its script, this case logs one extra line.
            case "IDIOMHINT":
                Log.d(TAG, "来了");

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMHINT);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;

            case "IDIOMMainMenuHP":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMMainMenuHP);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "LBX_ZHADAN":
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.LBX_ZHADAN);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "BLOCK_ZHADAN":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_ZHADAN);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "BLOCK_GET_HYH":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.BLOCK_HYH);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "STAR_GET_LIBAO":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.STAR_PRO);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "RUSSIA_FUHUO":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.RUSSIA_FUHUO);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "NJJZW_GETGOLD":
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.NJJZW_GETGOLD);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;
            case "NJJZW_GETDAAN":
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.NJJZW_GETDAAN);
                    }
                });
                Constants.VIDEO_FLAG = "";

                break;
            case "IDIOMHP":

                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(Constants.IDIOMHP);
                    }
                });
                Constants.VIDEO_FLAG = "";
                break;
            default:
                // The script is read when the runnable is posted, so a later flag change does not
                // reach it.
                final String script = Constants.VIDEO_FLAG;
                mCocos2d.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(script);
                    }
                });
                // The reset has to come after the flag is copied into script; clearing it first
                // would discard the caller's script before it is posted.
                Constants.VIDEO_FLAG = "";
                break;
        }
    }


}
