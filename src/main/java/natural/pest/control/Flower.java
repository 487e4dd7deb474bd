/*
 * Shows a scrolling guide to homemade pest sprays for a flower garden, with an adaptive banner ad
 * in its own container. onCreate inflates the npcontrol layout and creates the AdView. loadBanner
 * then sizes it through getAdSize and starts loading it. After that, onCreate builds the heading
 * and the body as span-styled text. The calls must run in a fixed order: mAdView must be assigned
 * before loadBanner reads it, and its size must be set before loadAd. onDestroy releases the same
 * AdView when the activity ends.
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

public class Flower extends Activity {
/**
 * Refers to this activity itself; the only place it is read is the null test in onCreate.
 */
final Context context=this;
    TextView tv;
    TextView htv;
    /**
     * Created in onCreate, sized and loaded in loadBanner, and released in onDestroy, so all three
     * depend on this one instance.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, since those lookups search the view tree this
		// layout inflates.
		setContentView(R.layout.npcontrol);
        adContainerView=findViewById(R.id.ad_view_container);
        // context points at this activity, so this branch runs on every creation and mAdView is
        // assigned before onDestroy can use it.
        if(context!=null){
            mAdView = new AdView(this);
            // The ad unit id comes from string resources and is set before loading, because the ad
            // library needs it before loadAd is called.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // Must come after the assignment above, because loadBanner reads mAdView to set its
            // size and start the request.
            loadBanner();
        }
        htv=(TextView)findViewById(R.id.headingTextView);
        tv=(TextView)findViewById(R.id.textViewWithScroll);
        Spannable hspanTextBuilder=new SpannableStringBuilder("A Guide To Homemade Pesticides, We Can Use In Our Flower Garden\n");
        int k=hspanTextBuilder.length();
        // Both spans run from 0 to k, the full heading including its trailing newline. Because
        // they are exclusive at both ends, text added later would not take this style.
        hspanTextBuilder.setSpan(new ForegroundColorSpan(Color.CYAN),0,k,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hspanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,k,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Adds underline to the existing paint flags; the spans on the text still supply the colour
        // and the bold.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(hspanTextBuilder);
        // The intro sentence is coloured and bolded over 0..l. After that, l marks where the first
        // recipe section begins.
        SpannableStringBuilder spanTextBuilder=new SpannableStringBuilder("Here are some easy homemade organic pest-control solutions we can try ourselves.\n");
        int l=spanTextBuilder.length();
        spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),0,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),0,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With i starting at 1 and the bound at 2, the body runs once. Each section appends a
        // blank line and a bullet title, then tags the range from the previous end to the new
        // length as yellow bold. It then appends the recipe text and tags that range white.
        for(int i=1;i<2;i++) {
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Homemade Insect Soap\n");
            int u=spanTextBuilder.length();
            // Exclusive-exclusive spans do not grow when text is appended after them. That is why
            // each range is tagged only once its text is in place, using the length read just
            // before.
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),l,u,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),l,u,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Insect soaps are available in any organic gardening lane, but gardeners can make a homemade garden spray that's just as effective for aphids, caterpillars, and mites. Combine three drops of mild dishwashing liquid in one liter of water. An added tablespoon of cooking oil helps the mixture cling to leaves. Spray plants to the point of drenching, but do not use on blossoms or when temperatures are over 80 degrees Fahrenheit to prevent scorching the plants.\n");
            int t = spanTextBuilder.length();
            // The white range starts exactly at u, where the title span ended. Each pair of spans
            // meets end to start, so no character is left without a colour span.
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),u,t,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Garlic Spray\n");
            int q=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),t,q,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),t,q,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Garlic has natural antibacterial, antiviral, and anti-fungal properties, and it is also a potent pesticide. Peel and crush five garlic bulbs and mix with 2 cups of water. Let the garlic infuse in the water overnight. Add a dash of dish soap to the mixture, then strain it through a fine strainer. Dilute this liquid in a 4 to 5 liters of water, then place in a spray bottle. Spray this solution on your plants once or twice a week to control most insect pests.\n");
            int z=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),q,z,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Homemade Tobacco Spray\n");
            int x=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),z,x,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),z,x,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Everyone is familiar with the negative health effects of tobacco, but the nicotine in tobacco is poisonous to all kinds of insects, as well. Tobacco spray was once a commonly used pesticide for killing pests, caterpillars, and aphids. Mix one cup of organic tobacco (preferably a brand that is organic and all-natural) into one 3-4 liters of water. Allow the mixture to set overnight. After 24-hours, the mix should have a light brown color. If it is very dark, add more water. This mix can be used on most plants, except those like tomatoes, peppers, eggplants, etc.\n");
            int m=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),x,m,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Epsom Salt Pesticide\n");
            int n=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),m,n,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),m,n,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Epsom salts can be either be sprinkled around plants or dissolved in water to make a spray. To make a spray, dissolve one cup of salts in 15 to 16 litres of water, then pour into a spray bottom and apply to any pest-afflicted plants. The salt mixture is especially effective on slugs and beetles. Another option is to sprinkle the salts around the base of the plants every week or so. It will deter bests, and also add magnesium to the soil, which increases the absorption of nutrients by the plants.\n");
            int o=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),n,o,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Oil Spray\n");
            int p=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),o,p,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),o,p,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("An effective insecticidal spray can be made with two very simple ingredients: soap and oil. Oil spray works by coating enclosing and smothering soft-body insects, such as aphids and mites. Mix a cup of vegetable oil with a quarter cup of liquid soap and shake it well. This concentrate can be stored until you need it. When treating plants, mix one tablespoon of this concentrated liquid with four cups of water. Best results require reapplication once a week.\n");
            int c=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),p,c,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Hot Pepper Bug Repellent\n");
            int r=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),c,r,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),c,r,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("Even for gardeners without a liking for spicy foods, it's worth adding a row of hot chili pepper plants to the garden for their bug-repelling effects. Place a handful of dried hot peppers in the food processor, seeds and all, and grind to dust. Take care not to get the dust on your skin or eyes. Sprinkle around garden plants to beat back ants and whiteflies. For more sticking power, add half cup of ground chili peppers to less than one liter of fine horticultural oil, and mist the tops and undersides of flower foliage.\n");
            int s=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),r,s,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("\u2022 Citrus Spray\n");
            int ttt=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.YELLOW),s,ttt,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.setSpan(new StyleSpan(Typeface.BOLD),s,ttt,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanTextBuilder.append("\n");
            spanTextBuilder.append("A simple citrus spray is effective at killing aphids and some other soft-bodied insects. Cut one lemon into small pieces, and add it to a half liter of boiling water just removed from the heat. Allow the mixture overnight, then strain through cheesecloth or a fine filter. Pour the mixture into a spray bottle and apply to both the tops and bottoms of the leaves on afflicted plants. This mixture must contact the insects in order to be effective.\n\n\n\n\n\n");
            // l is reused to hold the final length. The white span here also takes in the five
            // trailing newlines, which leave blank space at the bottom of the scroll.
            l=spanTextBuilder.length();
            spanTextBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),ttt,l,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder is passed with its spans, so the per-range colours and bold reach the
        // screen.
        tv.setText(spanTextBuilder);
        // Spans cover every character from 0 to the final length, so this default colour ends up
        // on no visible text.
        tv.setTextColor(Color.BLACK);
	}

    /**
     * Builds a default request, applies the width-based size from getAdSize, and then starts the
     * load. The size must be on the view before loadAd runs.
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
        // The display fills this object, and widthPixels and density are then read from it.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
 
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
 
        // Divides pixels by density to get density-independent pixels for the adaptive size call.
        // For example, 1080 px at density 2.625 gives 411.43, and the int cast truncates that to
        // 411.
        int adWidth = (int) (widthPixels / density);
 
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Destroys the AdView before the activity's own teardown runs in super.onDestroy.
        mAdView.destroy();
        super.onDestroy();
    }
}
