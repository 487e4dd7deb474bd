/*
 * Shows a text page of homemade garden spray recipes with an adaptive banner ad. onCreate adds an
 * AdView to the container, sizes it through getAdSize and loads it. It then builds two styled
 * texts: a cyan, bold, underlined heading and a body in which each paragraph gets its own bold
 * color span. The body grows by appends, and a start and end pair marks each newly added paragraph
 * so its spans cover only that text. onDestroy releases the AdView created in onCreate.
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

public class Spray extends Activity {
    TextView htv;
    private AdView mAdView;
    TextView tv;
    private FrameLayout adContainerView;
    /**
     * Always this activity, so the banner branch in onCreate always runs and mAdView is set before
     * onDestroy uses it.
     */
    final Context context = this;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.npcontrol);
        // The container has to exist in npcontrol, because the AdView is added to it right after
        // this.
        adContainerView = findViewById(R.id.ad_view_container);

        if (context != null) {
            mAdView = new AdView(this);
            // The banner unit id comes from a string resource, while the interstitial ids in the
            // other activities are constants.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);


            // Called after the unit id is set and the view is attached, and loadBanner fixes the
            // size before the request goes out.
            loadBanner();

        }


        htv = (TextView) findViewById(R.id.headingTextView);
        tv = (TextView) findViewById(R.id.textViewWithScroll);

        SpannableStringBuilder hSs = new SpannableStringBuilder("Homemade Organic Gardening Sprays And Mixtures That Actually Work\n");

        // The heading spans cover the whole string, trailing newline included, from 0 to its
        // length.
        int hStart = 0;
        int hEnd = hSs.length();

        hSs.setSpan(new ForegroundColorSpan(Color.CYAN), hStart, hEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold is a second span over the same range as the cyan color.
        hSs.setSpan(new StyleSpan(Typeface.BOLD), hStart, hEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The underline comes from a paint flag, so it applies to the whole TextView rather than
        // through a span.
        htv.setPaintFlags(htv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        htv.setText(hSs);


        // The first paragraph starts the body, and its span range of 0 to end seeds the start and
        // end pair used by every later paragraph.
        SpannableStringBuilder ss = new SpannableStringBuilder("• Tomato Leaf Spray is effective in killing aphids and mites. It works because the alkaloids in the tomato leaves are fatal to many insects.\n");

        int start = 0;
        int end = ss.length();

        // SPAN_EXCLUSIVE_EXCLUSIVE stops this span from growing when later text is appended at its
        // end, so each paragraph keeps its own color.
        ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // With k starting at 1 and the test k < 2, the body of this loop runs exactly once.
        for (int k = 1; k < 2; k++) {
            ss.append("\n");
            ss.append("• Garlic Oil Spray is a great, safe insect repellent. Simply put three to four cloves of minced garlic into two teaspoons of mineral oil. Let the mixture sit overnight, and then strain the garlic out of the oil. Add the oil to one pint of water, and add a teaspoon of biodegradable dish soap. Store in a bottle or jar, and dilute the mixture when you use it by adding two tablespoons of your garlic oil mixture to one pint of water.\n");

            // start takes the previous end and end takes the new length, so the span covers the
            // newline plus the paragraph just appended. For example, with 141 characters before
            // the append, the span starts at 141 and ends at the new length.
            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append(
                    "This mixture works because the compounds in garlic are irritating or deadly to many insects. The oil and soap help the mixture stick to plant leaves. A word of caution: Do not apply this spray on a sunny day, because the oils can cause leaves to burn.\n");

            // The same shift repeats after every append, so the spans tile the body with no gap or
            // overlap.
            start = end;
            end = ss.length();
            ss.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("• Hot Pepper Spray is a great solution if you have problems with mites. Simply mix two tablespoons of hot pepper sauce, a few drops of biodegradable dish soap, and one liter of water and let it sit overnight. Use a spray bottle to apply the spray to infested plants.\n");

            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("Hot pepper spray works because the compound capsaicin, which causes the 'heat' in hot peppers, is just as irritating to insects as it is to us. This mixture also helps repel whiteflies, but it may have to be reapplied if you start to see the mites or whiteflies returning.\n");

            start = end;
            end = ss.length();
            ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("• Simple Soap Spray is useful in taking out a wide variety of garden pests, including aphids, scale, mites, and thrips. Just add one tablespoon of dishwashing soap to 3-4 liters of water and spray the mixture on the pests.\n");

            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("• Red Pepper Spray works well for making your plants less tasty to mammal and bird pests. If bunnies, deer, mice, squirrels, and birds are regularly messing with your garden, make the following mixture and spray target plants weekly. Mix four tablespoons of Tabasco sauce, one liter of water, and one teaspoon of dish soap. The capsaicin in the pepper spray will irritate the animal pests, and they will look for less spicy fare elsewhere.\n");

            start = end;
            end = ss.length();
            ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("• Baking Soda Spray for Powdery Mildew is a tried-and-true method for preventing powdery mildew. It needs to be applied weekly, but if you have a problem with mildew in your garden, it will be well worth the time. Simply combine one tablespoon of baking soda, one tablespoon of vegetable oil, one tablespoon of dish soap and 3-4 liters of water and spray it on the foliage of susceptible plants. Baking soda spray works because the baking soda disrupts fungal spores, preventing them from germinating. The oil and soap help the mixture stick to plant leaves.\n");

            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");
            ss.append("• Vinegar works very well for weeds in your lawn and garden. The main issue with vinegar is that it can harm other plants. We recommend using a foam paintbrush to brush the vinegar directly onto the leaves of weeds which you are trying to kill. This prevents the vinegar from getting onto other plants and ensures that the entire leaf surface is coated with the vinegar.\n");

            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.append("\n");

            // The run of trailing newlines falls inside the last span and adds blank lines at the
            // bottom of the scrolling text.
            ss.append("• Vinegar and Salt for Sidewalk Weeds: Many people prefer pouring boiling water on sidewalk weeds, or pulling them. But if you have some really stubborn weeds, you can try diluting a few teaspoons of water into some white vinegar and pouring that onto your sidewalk weeds. Please note that this mixture will kill just about any plant it comes in contact with, so keep it away from your other plants, as well as your lawn.\n\n\n\n\n\n");

            start = end;
            end = ss.length();

            ss.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Every character already carries a ForegroundColorSpan, so the yellow base color set next
        // shows under none of the body text.
        tv.setText(ss);
        tv.setTextColor(Color.YELLOW);

    }

    /**
     * Builds a default request and sets the adaptive size first, because an AdView's size has to
     * be set before it loads.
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
        // getMetrics fills the passed object in place with the default display's size and density.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to a density-independent width, truncating: 1080 px at density 2.625
        // gives 411.43, which is cast to 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity goes away. mAdView is set in every run of
        // onCreate.
        mAdView.destroy();
        super.onDestroy();
    }
}
