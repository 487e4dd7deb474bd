/*
 * Runs the app's start screen, a toolbar with a navigation drawer that opens on launch. The drawer
 * items start the content screens, show an exit dialog, share the app or open its store page.
 * onCreate requests an interstitial ad through loadAd and keeps it in the interstitial field. The
 * ad's callbacks clear that field once the ad is dismissed, fails to show or fails to load. When
 * the categories item is picked, onNavigationItemSelected reads the field: a loaded ad is shown
 * after secondmenu starts, otherwise a new load begins and navigation goes ahead without an ad.
 * Back closes the drawer first and only then asks to exit.
 */
package natural.pest.control;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the loaded interstitial or null. loadAd's callback sets it asynchronously and the
     * full-screen callbacks clear it, so each loaded ad can be shown at most once.
     */
    private InterstitialAd interstitial;
    /**
     * Always this activity, so the null check before loadAd in onCreate is never false.
     */
    final Context context = this;
    DrawerLayout drawer;

    private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The initialization listener is empty, and loadAd is called right after without waiting
        // for initialization to finish.
        MobileAds.initialize(context, initializationStatus -> {

        });

        if (context != null) {
            loadAd();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbarTitle.setText(toolbar.getTitle());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer starts open, so the navigation menu is the first thing shown.
        this.drawer.openDrawer(GravityCompat.START);
        // Opens or closes the drawer from the custom toolbar button, because the toggle's own
        // indicator is switched off below.
        findViewById(R.id.drawer_button).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (MainActivity.this.drawer.isDrawerOpen(GravityCompat.START)) {
                    MainActivity.this.drawer.closeDrawer(GravityCompat.START);
                } else {
                    MainActivity.this.drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // With the indicator disabled, the toggle stays registered as a drawer listener, and
        // drawer_button is the way to open the drawer from the toolbar.
        toggle.setDrawerIndicatorEnabled(false);
        this.drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        MenuItem communicateMenu = menu.findItem(R.id.communicate);
        // Wraps the communicate item's whole title, from 0 to its length, in one span so that it
        // uses CommunicateTextStyle while the other items keep the default look.
        SpannableString s = new SpannableString(communicateMenu.getTitle());
        s.setSpan(new TextAppearanceSpan(this, R.style.CommunicateTextStyle), 0, s.length(), 0);
        communicateMenu.setTitle(s);
        navigationView.setNavigationItemSelectedListener(this);
    }




    /**
     * Starts an asynchronous interstitial request and returns nothing. The result lands in the
     * interstitial field when onAdLoaded runs, and a failed load leaves the field null.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until an ad is loaded.
                        interstitial = interstitialAd;

                        // Registered before any show, so a dismissal or a failed show sets the
                        // field to null and the next categories tap requests a fresh ad.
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
     * A back press while the drawer is open only closes the drawer. With the drawer closed, the
     * exit confirmation dialog is shown instead of leaving the screen.
     */
    public void onBackPressed() {
        if (this.drawer.isDrawerOpen(GravityCompat.START)) {
            this.drawer.closeDrawer(GravityCompat.START);
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialogscreen);
        ((Button) dialog.findViewById(R.id.btn_dialog_back)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ((Button) dialog.findViewById(R.id.btn_dialog_exit)).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Ends the whole process with status 0 rather than just finishing this activity.
                System.exit(0);
                dialog.cancel();
            }
        });
        // Not cancelable, so back presses and outside taps leave the dialog open and only its two
        // buttons act on it.
        dialog.setCancelable(false);
        // A transparent window background removes the default dialog frame, so only the
        // dialogscreen layout's own drawing is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        // Declared final outside the branches so the button listeners in the exit branch can
        // capture it. It is assigned only in that branch.
        final Dialog dialog;
        int id = item.getItemId();
        if (id == R.id.nav_categories) {
            // A loaded ad is shown after secondmenu is started. With no ad ready, a new load
            // begins and secondmenu opens without an ad, so a later tap may get one.
            if (interstitial != null) {
            startActivity(new Intent(this, secondmenu.class));
            interstitial.show(MainActivity.this);
          }else {
            loadAd();
            startActivity(new Intent(this, secondmenu.class));
               }


        } else if (id == R.id.nav_help) {
            startActivity(new Intent(this, ExpandableListActivity.class));
        } else if (id == R.id.nav_terms) {
            startActivity(new Intent(this, terms.class));

        } else if (id == R.id.nav_exit) {
            // Builds the same exit dialog as onBackPressed.
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialogscreen);
            ((Button) dialog.findViewById(R.id.btn_dialog_back)).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            ((Button) dialog.findViewById(R.id.btn_dialog_exit)).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    System.exit(0);
                    dialog.cancel();
                }
            });
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Natural Pest Control - Android App");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, ("\nHey, I like this app and I am sharing with you the following app link. Try it out...\n\n" + "https://play.google.com/store/apps/details?id=" + "natural.pest.control"));
            // The chooser makes the user pick a sharing app each time instead of using a saved
            // default.
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (id == R.id.nav_send) {
            // The store app URI is built from the running package name. If no app handles it, the
            // catch opens the same details page over http.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The store page opens as a separate task, so returning ends back in the app.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Returns true for every id, including ids that match no branch, so each tap counts as
        // handled. The drawer is closed just before this in all cases.
        return true;
    }
}
