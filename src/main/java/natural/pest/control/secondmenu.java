/*
 * Shows a four-entry list of guide topics with a banner ad and opens the matching guide screen on
 * tap. onCreate starts an interstitial load, attaches and loads an adaptive banner, then feeds
 * GetSearchResults into ItemListBaseAdapter for the ListView. The click listener maps each list
 * position to a screen: positions 0 and 2 open directly. Positions 1 and 3 start their screen and
 * then show the interstitial if one is loaded, or request a new one otherwise. loadAd's callbacks
 * set and clear the interstitial field the same way as in MainActivity.
 */
package natural.pest.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class secondmenu extends Activity {
    private InterstitialAd interstitial;
    private FrameLayout adContainerView;
    /**
     * Always this activity, so the ad branch in onCreate always runs and onDestroy can use
     * mAdView.
     */
    final Context context = this;
    private AdView mAdView;
    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcomemenu);
        // The banner container comes from welcomemenu, and the AdView is added to it in code.
        adContainerView = findViewById(R.id.ad_view_container);

        if (context != null) {
            // The interstitial load starts here so that an ad may be ready by the first tap on
            // item 1 or 3.
            loadAd();
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        ArrayList<ItemDetails> image_details = GetSearchResults();
        final ListView lv1 = (ListView) findViewById(R.id.listV_main);
        // The adapter receives the list built above, so row order and click positions line up.
        lv1.setAdapter(new ItemListBaseAdapter(this, image_details));
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Positions follow the insertion order in GetSearchResults. Positions 0 to 3 map
                // to Flower, Kitchen, Spray and Earth, and any other position matches no branch.
                if (position == 0) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Flower.class);
                    startActivity(myIntent);
                }

                if (position == 1) {
                    // With an ad ready, Kitchen is started and the ad is shown. Without one, a
                    // load begins and Kitchen opens with no ad, so a later tap may show one.
                    if (interstitial != null) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Kitchen.class);
                    startActivity(myIntent);
                    interstitial.show(secondmenu.this);
                }
                    else{
                        loadAd();
                        Intent myIntent = new Intent().setClass(secondmenu.this, Kitchen.class);
                        startActivity(myIntent);
                    }
                }
                if (position == 2) {
                    Intent myIntent = new Intent().setClass(secondmenu.this, Spray.class);
                    startActivity(myIntent);
                }
                if (position == 3) {
                    // Follows the same rule as position 1, for Earth.
                    if (interstitial != null) {
                        Intent myIntent = new Intent().setClass(secondmenu.this, Earth.class);
                        startActivity(myIntent);
                        interstitial.show(secondmenu.this);
                    }
                    else{
                        loadAd();
                        Intent myIntent = new Intent().setClass(secondmenu.this, Earth.class);
                        startActivity(myIntent);
                    }
                }

            }

        });
    }

    /**
     * Requests an interstitial asynchronously. onAdLoaded stores it and attaches the callback that
     * sets the field to null after a dismissal or a failed show, and a failed load also leaves the
     * field null.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until an ad is loaded.
                        interstitial = interstitialAd;

                        interstitial.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        interstitial = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        interstitial = null;
                                    }

                                    @Override public void onAdShowedFullScreenContent() {
                                    }
                                });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        interstitial = null;
                    }
                });
    }

    /**
     * Builds the four rows in the order the click handler expects, pairing the titles with image
     * numbers 1 to 4 for positions 0 to 3.
     */
    private ArrayList<ItemDetails> GetSearchResults() {
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();


        ItemDetails item_details = new ItemDetails();
        item_details.setName("A Guide To Homemade Pesticides, We Can Use In Our Flower Garden");
        item_details.setImageNumber(1);
        results.add(item_details);


        item_details = new ItemDetails();
        item_details.setName("Easiest Ever Homemade Natural Organic Pesticides, We Could Use To Grow Our Own Kitchen Garden");
        item_details.setImageNumber(2);
        results.add(item_details);



        item_details = new ItemDetails();
        item_details.setName("Homemade Organic Gardening Sprays And Mixtures That Actually Work");
        item_details.setImageNumber(3);
        results.add(item_details);

        item_details = new ItemDetails();
        item_details.setName("Natural & homemade insecticides, Save your garden without killing the Earth");
        item_details.setImageNumber(4);
        results.add(item_details);

        return results;

    }

    /**
     * Uses the same banner setup as Spray: the adaptive size is set before the request is sent.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // Get the adaptive ad size.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp for the adaptive size, truncated: 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate when the activity is destroyed.
        mAdView.destroy();
        super.onDestroy();
    }
}
