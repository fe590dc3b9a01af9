/*
 * Loads one template ad from the mediation SDK and shows it in a layout pinned to the bottom
 * centre of the activity. doInit adds that layout and picks an ad id, then initAdTemplate builds
 * the template object, sets padding and calls requestAd. The first loaded ad goes into the ad
 * LiveData and is shown, and load failures go into the error LiveData. Destroy hides and empties
 * the container and releases the held ad. doInit must run first, because the later steps use the
 * activity and container it stores.
 */
package main.org.cocos2dx.javascript.ad.ui.template;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.ajian.hyy.R;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.Arrays;
import java.util.List;

public class TemplateAdViewModel {

    private ViewGroup mContainer;
    // Inflated ad layout
    private View view;

    // Activity
    private Activity mActivity;

    // Ad object
    private MMAdTemplate mAdTemplate;

    private static String TEMPLATE_AD_1 = "YOUR_TEMPLATE_AD_ID_1";
    private static String TEMPLATE_AD_2 = "";
    private static String TEMPLATE_AD_3 = "";
    private static String TEMPLATE_AD_4 = "YOUR_TEMPLATE_AD_ID_4";

    private static String TEMPLATE_AD_5 = "";

    private static String TEMPLATE_AD_6 = "YOUR_TEMPLATE_AD_ID_6";


    private int AD_PADDING_SIZE_BIG = 0;

    private int AD_PADDING_SIZE_MIDDLE = 0;

    private int AD_PADDING_SIZE_SMALL = 0;

    /**
     * Fixed-size list whose positions 0 to 5 are the ids initAdTemplate picks from.
     */
    private List<String> templateIdList = Arrays.asList(TEMPLATE_AD_1, TEMPLATE_AD_2, TEMPLATE_AD_3,TEMPLATE_AD_4,TEMPLATE_AD_5,TEMPLATE_AD_6);


    /**
     * Built from the padding fields when the object is created, so each entry is 0 and later
     * changes to those fields do not reach this list.
     */
    private List<Integer> adSizeList = Arrays.asList(AD_PADDING_SIZE_BIG, AD_PADDING_SIZE_MIDDLE, AD_PADDING_SIZE_SMALL);

    private int mSize = 0;


    // Ad LiveData
    private MutableLiveData<MMTemplateAd> mAd = new MutableLiveData<MMTemplateAd>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<MMAdError>();

    private int n = 1;
    private int n2 = 0;

    public MutableLiveData<MMTemplateAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }
    public void setContainer(ViewGroup container){
        this.mContainer = container;
    }
    public void doInit(Activity activity,Boolean bl)
    {
        Log.d("LJJ","模板广告");
        this.mActivity = activity;
        // The layout is added once and reused by later calls.
        if(view==null){
            view = activity.getLayoutInflater().inflate(R.layout.fragment_template, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(view, layoutParams);
        }
        // Replaces any container given through setContainer with the one inside the added layout.
        mContainer = view.findViewById(R.id.template_container);
        // True loads the id at index 3 on top of whatever is showing; false first tears down the
        // current ad and then loads index 0.
        if(bl){
            initAdTemplate(3);
        }else{
            Destroy();
            initAdTemplate(0);
        }
    }
    public void initAdTemplate(int index) {
        // Each call makes a new template object and drops the reference to the previous one.
        mAdTemplate = new MMAdTemplate(mActivity, templateIdList.get(index));
        mAdTemplate.onCreate();

        // Index 1 reads the middle entry, which is 0, so the container gets no padding.
        setAdSize(1);
        requestAd();
    }


    public void setAdSize(int size) {
        // Only 0, 1 or 2 are valid here; anything else throws IndexOutOfBoundsException.
        mSize = adSizeList.get(size);
    }

    public void requestAd(){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        // Padding is applied in pixels on all four sides before the container is handed to the SDK
        // config.
        mContainer.setPadding(mSize, mSize, mSize, mSize);

        adConfig.setTemplateContainer(mContainer);
        Log.d("LJJ","request");
        mAdTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> list) {
                if (list != null && !list.isEmpty()) {

                    // Only the first ad in the list is kept and shown; any others are ignored.
                    mAd.setValue(list.get(0));
                    Log.d("LJJ","onTemplateAdLoaded");
                    mAd.getValue().showAd(new MMTemplateAd.TemplateAdInteractionListener() {
                        @Override
                        public void onAdLoaded() {

                        }

                        @Override
                        public void onError(MMAdError mmAdError) {
                            MLog.e("TemplateAdFragment","code = " + mmAdError.errorCode + "msg = " + mmAdError.errorMessage);
                        }

                        @Override
                        public void onAdRenderFailed() {

                        }

                        @Override
                        public void onAdShow() {
                            Log.d("LJJ","onadshow");
                            // The container becomes visible only when an ad is actually displayed,
                            // undoing the GONE that Destroy sets.
                            mContainer.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdDismissed() {

                        }
                    });
                } else {
                    // A null or empty result counts as a failure, so observers still receive an
                    // error.
                    mAdError.setValue(new MMAdError(-100));
                }
            }

            @Override
            public void onTemplateAdLoadError(MMAdError mmAdError) {
                mAdError.setValue(mmAdError);

            }
        });
    }
    public void Destroy(){
        // The ad is read before the container is cleared, so it can still be destroyed afterwards.
        MMTemplateAd mmTemplateAd = mAd.getValue();
        // The view check skips the container until doInit has added the layout.
        if(view!=null){
            mContainer.setVisibility(View.GONE);
            mContainer.removeAllViews();
        }
        if(mmTemplateAd!=null){
            mmTemplateAd.destroy();
            // Clearing the LiveData means a second Destroy call finds null and does not destroy
            // the same ad twice.
            mAd.setValue(null);
        }

    }
}
