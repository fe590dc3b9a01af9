/*
 * Drives the interstitial and template ad paths through AppActivity's static view models under
 * Robolectric. The main looper is idled so that the ad loaders' posted answers arrive. The
 * assertions read the template container from the activity's layout: its visibility, the ad view
 * placed in it, and its parent's gravity.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ajian.hyy.R;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;

import main.org.cocos2dx.javascript.ad.ui.template.TemplateAdViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAndTemplateAdTest {

    private AppActivity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private ViewGroup templateContainer() {
        return activity.findViewById(R.id.template_container);
    }

    @Test
    public void closedInterstitialLeadsToTheBottomTemplateAdThatDestroyHides() {
        AppActivity.showFullScreenInterstitialAd("");
        // Idling runs the load answers that the ad loaders post to the main looper; without it, no
        // ad or error would arrive.
        shadowOf(Looper.getMainLooper()).idle();

        // No interstitial is held once it has been shown and closed, and the close then leads to
        // the bottom template ad with the slot id ending in 1.
        assertNull(AppActivity.fullScreenInterstitialViewModel.getAd().getValue());
        ViewGroup container = templateContainer();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("YOUR_TEMPLATE_AD_ID_1", ((TextView) container.getChildAt(0)).getText().toString());
        // The gravity is set on the container's parent, so the ad is pinned to the bottom centre
        // of the screen.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((View) container.getParent()).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);

        AppActivity.templateAdViewModel.Destroy();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void slotThreeShowsAndDestroyHidesAndEmptiesTheContainer() {
        TemplateAdViewModel viewModel = AppActivity.templateAdViewModel;
        viewModel.doInit(activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = templateContainer();
        TextView adView = (TextView) container.getChildAt(0);
        assertEquals("YOUR_TEMPLATE_AD_ID_4", adView.getText().toString());

        viewModel.Destroy();

        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        // Destroy must remove the ad view as well as hide the container, which leaves the view
        // detached.
        assertNull(adView.getParent());
    }

    @Test
    public void emptySlotIdAndInterstitialLoadErrorLandInAdError() {
        TemplateAdViewModel viewModel = AppActivity.templateAdViewModel;
        viewModel.doInit(activity, true);
        viewModel.initAdTemplate(1);
        // This loader has an empty ad tag id, so its load answers with an error, just like the
        // template slot with the empty id.
        AppActivity.fullScreenInterstitialViewModel.requestAd(true, false, false, new MMAdFullScreenInterstitial(activity, ""));
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(viewModel.getAdError().getValue());
        assertNotNull(AppActivity.fullScreenInterstitialViewModel.getAdError().getValue());
    }
}
