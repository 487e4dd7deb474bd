/*
 * Launches the launcher activity and prints its class, its toolbar title, whether the drawer is
 * open and the drawer's menu tree. It has no assertions and fails only if a step throws.
 */
package natural.pest.control;

import android.app.Activity;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's launcher activity in Robolectric and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = App.launch();
        System.out.println("Started: " + activity.getClass().getName());
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        System.out.println("Drawer open: " + drawer.isDrawerOpen(GravityCompat.START));
        print(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu(), "  ");
    }

    /**
     * Walks the menu in order, printing each title and recursing into any submenu with two more
     * spaces of indent per level.
     */
    private static void print(Menu menu, String indent) {
        for (int i = 0; i < menu.size(); i++) {
            System.out.println(indent + menu.getItem(i).getTitle());
            if (menu.getItem(i).hasSubMenu()) {
                print(menu.getItem(i).getSubMenu(), indent + "  ");
            }
        }
    }
}
