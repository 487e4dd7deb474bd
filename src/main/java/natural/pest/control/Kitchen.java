/*
 * Shows a scrolling list of homemade pesticides for a kitchen garden, with an adaptive banner ad
 * above it. onCreate inflates the npcontrol layout and places a new AdView in the ad container.
 * loadBanner sizes that AdView from the screen width via getAdSize and starts the request.
 * onCreate then fills the heading and body text views with span-styled text. mAdView is the state
 * these methods share: it is assigned first, then sized and loaded, and finally destroyed in
 * onDestroy.
 */
package natural.pest.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Kitchen extends Activity {
/**
 * Set to this activity; onCreate tests it against null and nothing else reads it.
 */
final Context context=this;
    TextView tv;
    TextView htv;
    /**
     * Assigned in onCreate and then used by loadBanner and onDestroy, so its lifetime matches the
     * activity's.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view lookups that follow rely on this layout already being the content view.
		setContentView(R.layout.npcontrol);
        adContainerView=findViewById(R.id.ad_view_container);
        // Because context is this activity, the banner setup runs on every onCreate.
        if(context!=null){
            mAdView = new AdView(this);
            // The id is set before the view is loaded; the ad library needs an ad unit id before
            // loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // Called only after mAdView exists and sits in the container, since loadBanner sets
            // the size on it and loads it.
            loadBanner();
        }
        htv=(TextView)findViewById(R.id.headingTextView);
        tv=(TextView)findViewById(R.id.textViewWithScroll);
        Spannable hspanTextBuilder=new SpannableStringBuilder("Easiest Ever Homemade Natural Organic Pesticides, We Could Use To Grow Our Own Kitchen Garden\n");
        int k=hspanTextBuilder.length();
        // Colour and bold cover the whole heading, 0..k, trailing newline included.
        hspanTextBuilder.setSpan(new ForegroundColorSpan(Color.CYAN),0,k,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hspanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,k,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bitwise OR keeps whatever paint flags the view already has and only adds underline.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(hspanTextBuilder);
        // Unlike the flower guide, the body opens straight with a bullet title, not an intro
        // sentence.
        SpannableStringBuilder spanTextBuilder=new SpannableStringBuilder("\u2022 Neem Leaf\n");
        int l=spanTextBuilder.length();
        spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),0,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Runs once (i = 1 only). Each section appends a newline and a title, marks that range
        // yellow bold, then appends its text and marks that range white.
        for(int i=1;i<2;i++) {
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Ancient Indians highly admired neem oil as a powerful, all-natural plant for warding off pests. Neem juice is even one the most powerful natural pesticides on the planet, holding over 50 natural insecticides. You can use this extremely bitter tree leaf to make a natural pesticidal spray.\n");
            int u=spanTextBuilder.length();
            // Starts where the title span ended. Because each start equals the previous end, the
            // colour spans tile the text with no gaps.
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),l,u,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Neem has long been used for its medicinal and culinary properties. It is also known to be used as a deterrent to pests. This medicinal herb has a bitter taste and strong odour that may keep the bugs away from your plants, but non-toxic to animals, birds, plants and humans. It's best to spray neem oil on young plants where it is said to be effective for about 22 days. To make neem oil spray, add some neem oil to a dash of liquid soap and some warm water and stir slowly. Add it to a spray bottle and use immediately.\n");
            int t = spanTextBuilder.length();
            // Neem gets a second white paragraph. It joins on at u, so the section is covered by
            // two white spans that meet end to start.
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),u,t,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Salt Spray\n");
            int q=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),t,q,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),t,q,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("For treating plants infested with spider mites, mix two tablespoons of any good brand Crystal Salt into three to four liters of warm water and spray on infected areas.\n");
            int z=spanTextBuilder.length();
            // Salt Spray also has two paragraphs: q..z here and z..x below, which together fill
            // the section.
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),q,z,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("One of the best and most natural ways to make pesticides at home is salt spray. In fact, not only does it help deter pests, it will also help increase nutrition absorption like magnesium and help plants take up vital nutrients like phosphorus and sulphur. You can add some salt in water and stir the solution well. Add it into a spray bottle and sprinkle on the plants. You can also sprinkle salt around the base of your plants, reapplying every week.\n");
            int x=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),z,x,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Mineral Oil\n");
            int m=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),x,m,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),x,m,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("To make mineral oil spray, mix 10 to 30ml of high-grade oil with one liter of water. Stir and add to spray bottle. This organic pesticide works well for dehydrating insects and their eggs.\n");
            int n=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),m,n,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Citrus Oil & Cayenne Pepper\n");
            int o=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),n,o,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),n,o,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("This organic pesticide works well on ants. Mix ten drops of citrus essential oil with one teaspoon cayenne pepper and 1 cup of warm water. Shake well and spray on the affected areas.\n");
            int p=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),o,p,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Soap, Orange Citrus Oil, & Water\n");
            int r=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),p,r,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),p,r,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("To make this natural pesticide, simply mix three tablespoons of liquid Organic Castile soap with two tablespoons of Orange oil to four liters of water. Shake well. This is an especially effective treatment against slugs(black or brown creature with a long, soft body and no arms or legs, like a snail but with no shell) and can be sprayed directly on ants and roaches.\n");
            int s=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),r,s,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            // Each title range begins at the previous section's end, so it includes the blank line
            // appended just before the title.
            spanTextBuilder.append("\u2022 Eucalyptus Oil\n");
            int ttt=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),s,ttt,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),s,ttt,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("The strong smell of eucalyptus oil deters insects and bugs. A great natural pesticide for flies, bees, and wasps. All you need to do is, simply sprinkle a few drops of eucalyptus oil where the insects are found. They will all be gone before you know it. Make sure you use it regularly.\n");
            int tt=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),ttt,tt,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Onion & Garlic Spray\n");
            int qq=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),tt,qq,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),tt,qq,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Chop up one organic clove of garlic and one medium-sized organic onion. Add to a liter of water. Wait one hour and then add one teaspoon of cayenne pepper and one tablespoon of liquid soap to the mix.  Use it on your plants to ensure that no bug infests your produce. This organic spray will hold its potency for one week if stored in the refrigerator.\n");
            int w=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),qq,w,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Chrysanthemum Flower Tea\n");
            int y=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),w,y,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),w,y,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("These flowers hold a powerful plant chemical component called pyrethrum. This substance invades the nervous system of insects and pests, rendering them immobile. All you need to do is to boil 100 grams of dried flowers into one liter of water for about 20 minutes. Strain, cool and add it into your spray bottle. This solution can be stored up to two months. In order to make it more effective, you can add some neem oil to enhance the effectiveness.\n\n\n\n\n\n");
            // l is reused to hold the full length. The five closing newlines fall inside this last
            // white span and pad the end of the scroll.
            l=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),y,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        tv.setText(spanTextBuilder);
        // Every character already carries a white or yellow span, so this default colour does not
        // change what is shown.
        tv.setTextColor(Color.WHITE);
	}

    /**
     * Builds a plain request, applies the adaptive size, then loads; loading before the size is
     * set would break this order.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
 
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);
 
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }
    
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // getMetrics fills this object; its width in pixels and its density drive the ad width
        // below.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
 
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
 
        // Converts to density-independent pixels by dividing by density. For example, 720 px at
        // density 2.0 gives 360 dp; any fraction is dropped by the cast.
        int adWidth = (int) (widthPixels / density);
 
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the AdView set up in onCreate before the base class finishes tearing down the
        // activity.
        mAdView.destroy();
        super.onDestroy();
    }
}
