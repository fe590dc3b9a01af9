/*
 * Runs the reward video path under Robolectric and reads back the scripts that reached the game by
 * collecting the bridge's log lines, since evalString logs each script under the bridge's tag. The
 * two flag tests also check that the flag is cleared afterwards.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {

    private AppActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> evaluatedScripts() {
        List<String> scripts = new ArrayList<>();
        // Only log items under the bridge's tag are kept, and each message is one evaluated
        // script, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void knownFlagEvaluatesItsScriptAndClearsTheFlag() {
        // A known flag maps to its script: this one maps to Constants.STAR_PRO, which is evaluated
        // once after the ad gives its reward.
        AppActivity.showRewardVideoAd("STAR_GET_LIBAO");
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AppActivity.rewardVideoAdViewModel.getAd().getValue());
        assertEquals(List.of(Constants.STAR_PRO), evaluatedScripts());
        assertEquals("", Constants.VIDEO_FLAG);
    }

    @Test
    public void unknownFlagIsEvaluatedAsGivenAndCleared() {
        // A flag with no script of its own is passed to the game unchanged.
        AppActivity.showRewardVideoAd("cc.log('other')");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("cc.log('other')"), evaluatedScripts());
        assertEquals("", Constants.VIDEO_FLAG);
    }

    @Test
    public void loadErrorLandsInAdErrorAndEvaluatesNothing() {
        // The empty ad tag id makes the load fail, so no ad is shown and no reward script runs.
        AppActivity.rewardVideoAdViewModel.requestAd(false, new MMAdRewardVideo(activity, ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AppActivity.rewardVideoAdViewModel.getAdError().getValue());
        assertTrue(evaluatedScripts().isEmpty());
    }
}
