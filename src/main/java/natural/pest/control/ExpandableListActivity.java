/*
 * Displays an eight-step usage guide in an ExpandableListView and shows an adaptive banner ad in a
 * container from the same layout. onCreate loads the banner, then setItems builds the header
 * labels and a map from each label to its one-line description and passes both to MonthAdapter.
 * The ad code matches the other activity: getAdSize converts the screen width to dp, loadBanner
 * sets that size before loading, and onDestroy destroys the AdView created in onCreate.
 */
package natural.pest.control;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListActivity extends Activity {
    private ExpandableListView expandableListView;
    private MonthAdapter adapter;
    final Context context = this;

    private AdView mAdView;
    private FrameLayout adContainerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        adContainerView = findViewById(R.id.ad_view_container);

        // Create an AdView and set the ad unit ID on it.
        if(context != null){
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        // Passing null removes the default expand and collapse indicator drawn on group rows.
        expandableListView.setGroupIndicator(null);

        // setItems must run after expandableListView has been looked up, because it sets the
        // adapter on that view.
        setItems();
        setListener();
    }

    void setItems() {


        // Array list for header
        ArrayList<String> header = new ArrayList<String>();

        List<String> step1 = new ArrayList<String>();
        List<String> step2 = new ArrayList<String>();
        List<String> step3 = new ArrayList<String>();
        List<String> step4 = new ArrayList<String>();
        List<String> step5 = new ArrayList<String>();
        List<String> step6 = new ArrayList<String>();
        List<String> step7 = new ArrayList<String>();
        List<String> step8 = new ArrayList<String>();

        // Keyed by the header text, so each header string must be unique; a repeated label would
        // overwrite the earlier step's list.
        HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();

        // i runs from 1 through 8 and produces "Step 1:" to "Step 8:" at indices 0 to 7, which the
        // header.get calls below depend on.
        for (int i = 1; i < 9; i++) {
            header.add("Step " + i + ":");
        }

        step1.add("Splash screen will appear for few moments.");
        step2.add("Welcome page will come with options such as Natural Pest Control, Help & Support, Terms & Conditions, Share, Rate and Exit Application.");
        step3.add("On clicking of [Natural Pest Control] option, user will be navigated to this page where user can find a list of natural pest control special tips to take a best care of own garden whether outdoor or indoor plants.");
        step4.add("Help & Support option will describe briefly about the application functionality.");
        step5.add("Terms & Conditions option will provide privacy policy details and the support information of this company.");
        step6.add("Share option will help the user to share this application with friends, families, relatives, colleagues and etc..");
        step7.add("Rate option will help the user to provide their valuable comments or feedback for this application.");
        step8.add("Exit Application will help the user to close this application.");

        // Each header index is paired with the list of the next number; for example, index 0,
        // "Step 1:", maps to step1.
        hashMap.put(header.get(0), step1);
        hashMap.put(header.get(1), step2);
        hashMap.put(header.get(2), step3);
        hashMap.put(header.get(3), step4);
        hashMap.put(header.get(4), step5);
        hashMap.put(header.get(5), step6);
        hashMap.put(header.get(6), step7);
        hashMap.put(header.get(7), step8);

        // header keeps the steps in order, while the HashMap itself has no defined iteration
        // order.
        adapter = new MonthAdapter(this, header, hashMap);
        expandableListView.setAdapter(adapter);
    }

    void setListener() {
    }

    private void loadBanner()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }
    /**
     * Same width conversion as in the article screen; for example, 720 px at density 2.0 gives a
     * 360 dp banner width.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Destroys the AdView created in onCreate before the superclass teardown runs.
        mAdView.destroy();
        super.onDestroy();
    }
}
