/*
 * Checks MainActivity's drawer screen: the title and styled menu entry at launch, the drawer
 * button and back key, sharing, rating and the exit dialog. Drawer motion is stepped by hand with
 * settle. The rating result depends on which VIEW schemes the package manager has been told it can
 * handle.
 */
package natural.pest.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean drawerOpen(MainActivity main) {
        return ((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START);
    }

    /** Runs the drawer's slide to its end; the host draws no frames that would step it. */
    private static void settle(MainActivity main) {
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // Sixty steps of 16 ms give about 960 ms of looper time, and each computeScroll moves the
        // drawer's settling slide forward by what that time allows.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void launchShowsTitleOpenDrawerAndStyledCommunicate() throws Exception {
        MainActivity main = App.main();
        assertEquals("Natural Pest Control", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(drawerOpen(main));
        CharSequence communicate = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.communicate).getTitle();
        // Exactly one text appearance span reaching the title's end means the communicate title
        // carries a single style run.
        TextAppearanceSpan[] spans = ((Spanned) communicate).getSpans(0, communicate.length(), TextAppearanceSpan.class);
        assertEquals(1, spans.length);
        assertEquals(communicate.length(), ((Spanned) communicate).getSpanEnd(spans[0]));
    }

    @Test
    public void drawerButtonClosesAndReopensTheDrawer() throws Exception {
        MainActivity main = App.main();
        main.findViewById(R.id.drawer_button).performClick();
        // Without settle the slide would still be in progress, and the drawer state checked next
        // would not yet have changed.
        settle(main);
        assertFalse(drawerOpen(main));
        main.findViewById(R.id.drawer_button).performClick();
        settle(main);
        assertTrue(drawerOpen(main));
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() throws Exception {
        MainActivity main = App.main();
        App.select(main, R.id.nav_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Natural Pest Control - Android App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=natural.pest.control"));
    }

    /** Lets the given activity handle VIEW intents for the scheme. */
    private static void handleView(ShadowPackageManager packages, ComponentName activity, String scheme) throws Exception {
        // The DEFAULT category is needed because startActivity resolves implicit intents only
        // against filters that include it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void rateOpensTheMarketPageElseTheWebPage() throws Exception {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException instead of just being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.View");
        packages.addActivityIfNotPresent(browser);
        handleView(packages, browser, "http");

        MainActivity main = App.main();
        App.select(main, R.id.nav_send);
        // At this point only http is handled, so the market link cannot start and the http web
        // address is opened instead.
        assertEquals("http://play.google.com/store/apps/details?id=natural.pest.control", shadowOf(main).getNextStartedActivity().getDataString());

        handleView(packages, browser, "market");
        App.select(main, R.id.nav_send);
        // Once market is handled too, the market link is the one that starts.
        assertEquals("market://details?id=natural.pest.control", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitAsksAndBackClosesTheDialog() throws Exception {
        MainActivity main = App.main();
        App.select(main, R.id.nav_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        // The dialog's back button dismisses the dialog rather than leaving the app.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesTheDrawerThenAsksToExit() throws Exception {
        MainActivity main = App.main();
        // The drawer is open at launch, so the first back only closes it and shows no dialog.
        main.onBackPressed();
        settle(main);
        assertFalse(drawerOpen(main));
        assertNull(ShadowDialog.getLatestDialog());
        main.onBackPressed();
        // With the drawer closed, back shows the exit dialog, which holds the exit button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_exit));
    }
}
