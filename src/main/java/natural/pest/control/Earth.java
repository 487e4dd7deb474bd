/*
 * Shows a single static article on natural garden insecticides under an adaptive banner ad.
 * onCreate builds the ad first, then fills two TextViews: a cyan, bold, underlined heading, and a
 * long body built in one SpannableStringBuilder with yellow bold bullet titles and white
 * paragraphs. loadBanner relies on getAdSize to turn the screen width into a density-independent
 * width before the request is sent. mAdView is shared between onCreate, which creates and loads
 * it, and onDestroy, which destroys it.
 */
package natural.pest.control;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

public class Earth extends Activity {
    /**
     * Receives the styled title; it is set once in onCreate and not changed afterward.
     */
    TextView headingTextView;
    /**
     * Receives the whole article body, which is built offscreen in builder2 and assigned in one
     * setText call at the end of onCreate.
     */
    TextView textViewWithScroll;
    final Context context = this;

    /**
     * Created and loaded in onCreate and destroyed in onDestroy; no other method replaces it.
     */
    private AdView mAdView;
    /**
     * Container in the npcontrol layout into which the AdView is inserted at runtime.
     */
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated here for the findViewById lookups below to return views;
        // before setContentView they would return null.
        setContentView(R.layout.npcontrol);

        adContainerView = findViewById(R.id.ad_view_container);

        // Create an AdView and set the ad unit ID on it.
        if(context != null){
            // Built in code, with the ad unit ID taken from string resources and set before the
            // view is added and loaded.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // The view is placed in the container before loadBanner, so the returned ad has a
            // place on screen to render.
            adContainerView.addView(mAdView);
            // Requests the ad immediately; getAdSize, called inside it, reads the display metrics
            // to size the banner.
            loadBanner();
        }

        headingTextView = findViewById(R.id.headingTextView);
        textViewWithScroll = findViewById(R.id.textViewWithScroll);
        // The trailing newline is part of the text, so the span length measured below counts it.
        String headingString = "Natural & homemade insecticides, Save your garden without killing the Earth\n";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString hd = new SpannableString(headingString);

        builder.append(hd);
        // len is the full heading length including the newline, so both spans cover every
        // character of the title.
        int len = builder.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge from inheriting the
        // style; nothing is inserted here, so the span simply styles the fixed range.
        builder.setSpan(new ForegroundColorSpan(Color.CYAN), 0, len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                0,
                len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Underlining uses the TextView paint flags rather than a span, so it affects all text the
        // view draws; OR-ing keeps the flags already set.
        headingTextView.setPaintFlags(headingTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        headingTextView.setText(builder);

        // Start offset for the next yellow title span; after each white paragraph is appended,
        // first moves to the builder's new length, so the next title span begins exactly where
        // that paragraph ended.
        int first = 0;

        // The first bullet title is styled outside the loop, over offsets 0 to len2; for this
        // string len2 is 24 (bullet, space, 21 letters and spaces, newline).
        String sampleString2 = "\u2022 Oil spray insecticide\n";
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        SpannableString spannable2 = new SpannableString(sampleString2);

        builder2.append(spannable2);
        int len2 = builder2.length();
        builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, len2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                0,
                len2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The condition lets j take only the value 1, so the body runs once and each section below
        // is appended a single time.
        for (int j = 1; j < 2; j++) {
            String sampleString = "A homemade insecticide made from vegetable oil mixed with a mild soap can have a devastating effect on certain troublesome insects, such as aphids, mites, thrips, etc. To make a basic oil spray insecticide, mix 1 cup of vegetable oil with 1 tablespoon of soap (cover and shake thoroughly), and then when ready to apply, add 2 teaspoons of the oil spray mix with 1 liter of water, shake thoroughly, and spray directly on the surfaces of the plants which are being affected by the little pests. The oil coats the bodies of the insects, effectively suffocating them, as it blocks the pores through which they breathe.\n";
            // Each section is preceded by an extra newline, which leaves a blank line between
            // blocks; that newline falls inside the following span because spans start at a length
            // measured before the append.
            builder2.append("\n");
            SpannableString spannable1 = new SpannableString(sampleString);
            builder2.append(spannable1);
            int len1 = builder2.length();
            // The white span runs from len2, the end of the first title, to len1, so it covers the
            // separating newline and the whole paragraph. Example: with len2 = 24 the span starts
            // at 24, the inserted newline is character 24, and the paragraph text begins at 25.
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len2, len1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // first now marks where the next title's yellow span must begin.
            first = len1;

            String sampleString3 = "\u2022 Soap spray insecticide\n";
            SpannableString spannable3 = new SpannableString(sampleString3);
            builder2.append("\n");
            builder2.append(spannable3);
            int len3 = builder2.length();
            // Title spans start at first, which equals the previous paragraph's end length, and
            // they include the leading newline appended just before the title.
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String sampleString1 = "A very similar homemade pesticide to the oil spray is a soap spray, which is also effective for controlling mites, aphids, whiteflies, beetles, and other hungry little insects. To make a basic soap spray insecticide, mix 1 and half teaspoons of a mild liquid soap with 1 liter of water, and spray the mixture directly on the infected surfaces of the plants. A soap spray insecticide works in a similar fashion as an oil spray pesticide, and can be applied as necessary, though it is always recommended NOT to apply it during the hot sunny part of the day, but rather in the evenings or early mornings.\n";
            SpannableString spannable4 = new SpannableString(sampleString1);
            builder2.append("\n");
            builder2.append(spannable4);
            int len4 = builder2.length();
            // Paragraph spans start at the previous title's end length (len3 here), so the colored
            // ranges meet with no gap or overlap.
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len3, len4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = len4;

            String sampleString4 = "\u2022 Neem oil insecticide\n";
            SpannableString spannable5 = new SpannableString(sampleString4);
            builder2.append("\n");
            builder2.append(spannable5);
            int len5 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String sampleString5 = "An oil extracted from the seeds of the neem tree is a powerful natural insecticide, capable of disrupting the life cycle of insects at all stages such as adult, larvae, and egg, making it a great resource for the organic gardener. Neem oil acts as a hormone disruptor and as an 'antifeedant' for insects that feed on leaves and other plant parts. Neem oil is biodegradable and is nontoxic to pets, birds, fish, and other wildlife, and is effective against a variety of common garden insect pests, as well as being a natural fungicide that can combat powder mildew and other fungal infections on plants. It can be found at many garden stores or natural foods markets. To use neem oil as an insecticide, either follow the instructions on the bottle, or start out with a basic mixture of 2 teaspoons neem oil and 1 teaspoon of mild liquid soap shaken thoroughly with 1 liter of water, and then sprayed on the affected plant foilage. Neem oil can also be used preventatively by spraying the leaves of plants that are often ravaged by pests, before they are actually infested.\n";
            SpannableString spannable6 = new SpannableString(sampleString5);
            builder2.append("\n");
            builder2.append(spannable6);
            int len6 = builder2.length();
            // Same pattern: the white range starts at len5, the end of the neem title, and runs to
            // the builder's current length.
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = len6;

            String sampleString6 = "\u2022 Garlic insecticide spray\n";
            SpannableString spannable7 = new SpannableString(sampleString6);
            builder2.append("\n");
            builder2.append(spannable7);
            int len7 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len7,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String sampleString7 = "Garlic is well-known for its pungent aroma, which is delectable to some and yet repellent to others, and it is this strong scent that comes into play when used as a natural insecticide. To make a basic garlic spray, take 2 whole bulbs and puree them in a blender or food processor with a small amount of water like one liter of water. Let the mixture sit overnight, then strain it into one liter jar, adding half cup of vegetable oil (optional), 1 teaspoon of mild liquid soap, and enough water to fill the jar. To use this homemade insecticide, use 1 cup of mixture with 1 liter of water and spray liberally on infested plants.\n";
            SpannableString spannable8 = new SpannableString(sampleString7);
            builder2.append("\n");
            builder2.append(spannable8);
            int len8 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = len8;

            String sampleString8 = "\u2022 Chile pepper insecticide spray\n";
            SpannableString spannable9 = new SpannableString(sampleString8);
            builder2.append("\n");
            builder2.append(spannable9);
            int len9 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String sampleString9 = "Similar to garlic spray, chile pepper spray is a great homemade natural insect repellent that can be used for a variety of different pests. Chile spray can be made from either fresh hot peppers or chile pepper powder. To make a basic chile spray from pepper powder, mix 1 tablespoon of chile powder with 1 liter of water and several drops of mild liquid soap. This mixture can be used full-strength on the leaves of affected plants. To make chile spray from fresh chile peppers, blend or puree half cup of peppers with 1 cup of water, then add one liter of water and bring to a boil. Wait until cooled, then strain out the chile material, add several drops of liquid soap to it and spray as desired.\n";
            SpannableString spannable10 = new SpannableString(sampleString9);
            builder2.append("\n");
            builder2.append(spannable10);
            int len10 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = len10;

            String sampleString10 = "Please note, hot chile peppers can be very potent on humans as well, so be sure to wear gloves when handling them, and keep any sprays made from them away from eyes, nose, and mouth.\n";
            SpannableString spannable11 = new SpannableString(sampleString10);
            builder2.append("\n");
            builder2.append(spannable11);
            int len11 = builder2.length();
            // This caution paragraph follows another paragraph rather than a title, so its white
            // span starts at first, which equals len10, and it gets no bold style.
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), first, len11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // first moves to len11, so the next title's span starts right after the caution text.
            first = len11;

            String sampleString11 = "\u2022 All-in-one homemade insecticide spray\n";
            SpannableString spannable12 = new SpannableString(sampleString11);
            builder2.append("\n");
            builder2.append(spannable12);
            int len12 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len12,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len12,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String sampleString12 = "To make it, puree 1 bulb of garlic and 1 small onion, add 1 teaspoon of cayenne pepper powder and let steep for an hour. Strain the mixture and add 1 tablespoon of liquid soap and mix well. To apply this homemade insecticide, spray it full-strength onto both the upper surface of the leaves, as well as the undersides, and store the remainder in the refrigerator for up to a week if desired.\n";
            SpannableString spannable13 = new SpannableString(sampleString12);
            builder2.append("\n");
            builder2.append(spannable13);
            int len13 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len12, len13,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first = len13;

            String sampleString13 = "\u2022 Tomato leaf as a natural insecticide\n";
            SpannableString spannable14 = new SpannableString(sampleString13);
            builder2.append("\n");
            builder2.append(spannable14);
            int len14 = builder2.length();
            builder2.setSpan(new ForegroundColorSpan(Color.YELLOW), first, len14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(
                    new StyleSpan(android.graphics.Typeface.BOLD),
                    first,
                    len14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The six trailing newlines add blank lines after the last paragraph; they lie inside
            // the final white span because len15 is measured after the append.
            String sampleString14 = "Tomato plants are part of the nightshade family, and as such, contain alkaloids such as the aptly named 'tomatine,' which can effectively control aphids and other insects. To make tomato leaf spray for a natural insecticide, chop 2 cups of fresh tomato leaves (which can be taken from the bottom part of the plant) into one liter of water, and let steep overnight. Strain out the plant material and spray onto plant leaves.\n\n\n\n\n\n";
            SpannableString spannable15 = new SpannableString(sampleString14);
            builder2.append("\n");
            builder2.append(spannable15);
            int len15 = builder2.length();
            // After this span the colored ranges cover the builder from 0 to len15 without gaps,
            // alternating yellow bold titles with white paragraphs.
            builder2.setSpan(new ForegroundColorSpan(Color.WHITE), len14, len15,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // setText receives the builder together with its spans, so the per-range colors and bold
        // styles are displayed.
        textViewWithScroll.setText(builder2);
        // The view's text color applies only where no ForegroundColorSpan covers a character; the
        // spans above cover every character, so this yellow shows only on text outside them.
        textViewWithScroll.setTextColor(Color.YELLOW);
    }

    /**
     * Sets the adaptive size on the AdView before calling loadAd, so the request is made for that
     * size; the AdRequest carries no extra options.
     */
    private void loadBanner()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent pixels and asks for an
     * anchored adaptive banner for the current orientation. Example: 1080 px wide at density 2.75
     * gives 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics with the current display size, so the width reflects the
        // orientation at the time onCreate runs.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // Destroys the AdView before the superclass teardown to release its resources; this relies
        // on onCreate having assigned mAdView.
        mAdView.destroy();
        super.onDestroy();
    }
}
