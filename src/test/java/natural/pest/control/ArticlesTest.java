/*
 * Checks the article path: the categories drawer item opens secondmenu, its list shows four titled
 * rows with pictures, and each row opens its own article with a heading, long text and a banner.
 * TITLES, PICTURES and SCREENS are parallel arrays indexed by row.
 */
package natural.pest.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    private static final String[] TITLES = {
            "A Guide To Homemade Pesticides, We Can Use In Our Flower Garden",
            "Easiest Ever Homemade Natural Organic Pesticides, We Could Use To Grow Our Own Kitchen Garden",
            "Homemade Organic Gardening Sprays And Mixtures That Actually Work",
            "Natural & homemade insecticides, Save your garden without killing the Earth",
    };
    private static final int[] PICTURES = {R.drawable.flower, R.drawable.kitchen, R.drawable.spray, R.drawable.earth};
    private static final Class<?>[] SCREENS = {Flower.class, Kitchen.class, Spray.class, Earth.class};

    @Test
    public void categoriesShowsALoadedInterstitialElseLoadsOne() throws Exception {
        MainActivity main = App.main();
        App.select(main, R.id.nav_categories);
        // An idle main looper means the selection posted nothing, so the ad loaded at launch was
        // shown and no new load was started.
        assertTrue("the preloaded ad is used, no new load", shadowOf(Looper.getMainLooper()).isIdle());
        // Each selection starts secondmenu whether or not an ad was shown; next also takes that
        // start off the queue, so the later check sees only the new one.
        App.next(main, secondmenu.class);
        App.select(main, R.id.nav_categories);
        // With that ad used up, the second selection posts a load whose answer waits on the
        // looper, so the looper is no longer idle.
        assertFalse("with the ad used, a new load starts", shadowOf(Looper.getMainLooper()).isIdle());
        App.next(main, secondmenu.class);
    }

    @Test
    public void listShowsTheFourArticlesWithTheirPictures() throws Exception {
        ListView list = (ListView) App.open(R.id.nav_categories, secondmenu.class).findViewById(R.id.listV_main);
        ListAdapter adapter = list.getAdapter();
        assertEquals(4, adapter.getCount());
        // Idling runs the pending layout pass so the ListView attaches its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the list is laid out on screen", list.isShown() && list.getHeight() > 0);
        assertEquals("its rows are attached", 4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Each row is built fresh with no recycled view, so the checks read the adapter's own
            // output.
            View row = adapter.getView(i, null, list);
            assertEquals(TITLES[i], ((TextView) row.findViewById(R.id.name)).getText().toString());
            assertEquals(PICTURES[i], shadowOf(((ImageView) row.findViewById(R.id.photo)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void eachRowOpensItsArticleWithHeadingTextAndBanner() throws Exception {
        secondmenu menu = App.open(R.id.nav_categories, secondmenu.class);
        ListView list = (ListView) menu.findViewById(R.id.listV_main);
        for (int i = 0; i < 4; i++) {
            // Clicking row i must start SCREENS[i]; next fails the test if any other activity was
            // started.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            Activity article = App.next(menu, SCREENS[i].asSubclass(Activity.class));
            assertEquals(TITLES[i], ((TextView) article.findViewById(R.id.headingTextView)).getText().toString().trim());
            assertTrue(((TextView) article.findViewById(R.id.textViewWithScroll)).getText().length() > 1000);
            assertTrue(((FrameLayout) article.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        }
    }
}
