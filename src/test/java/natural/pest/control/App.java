/*
 * Test helpers that start the app as the launcher would, pick drawer items and follow the activity
 * each one starts. launch finds the launcher activity through the package manager, main narrows it
 * to MainActivity, select fires a drawer item and next turns the started intent into a running
 * activity. open chains these in that order.
 */
package natural.pest.control;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and follows the screens it opens. */
final class App {
    private App() {
    }

    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent names the class as a string; asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launcher).setup().get();
    }

    static MainActivity main() throws ClassNotFoundException {
        return (MainActivity) launch();
    }

    static void select(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start, and it gives null when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Launches the app, picks the drawer item and returns the screen it opens. */
    static <T extends Activity> T open(int itemId, Class<T> expected) throws ClassNotFoundException {
        MainActivity main = main();
        select(main, itemId);
        return next(main, expected);
    }
}
