/*
 * Handles drawer menu selections for the main activity. Each selection first posts a close of the
 * start drawer 200 ms later, then a switch on the item id opens a settings screen of another
 * package, the store page, a share chooser, the search or tweak activity, or just runs the
 * interstitial check. Launches of other packages' activities are wrapped in try/catch and report
 * failure with a short toast. The tweak entry reads premiumStatus and, for users without the
 * purchase, shows a dialog whose positive button starts the purchase through
 * UpgradeDialogClickListener.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.dby.imeipro.R;
import com.google.android.material.navigation.NavigationView;
import com.elledex.imei.activities.MainActivity;
import com.elledex.imei.activities.SearchActivity;
import com.elledex.imei.activities.TweakActivity;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        boolean handled;
        int itemId = item.getItemId();
        // close the start drawer shortly after a selection
        activity.navigationView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // throws IllegalArgumentException when no drawer has that gravity
                activity.drawerLayout.closeDrawer(GravityCompat.START, true);
            }
        }, 200L);
        // The drawer close was posted before this switch, so it runs for every item, including ids
        // that reach the default case.
        switch (itemId) {
            case R.id.nav_android_settings:
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // Names an explicit component in another package. If that activity does not
                    // exist on the device, startActivity throws and the catch shows the toast
                    // instead.
                    intent.setClassName("com.android.settings", "com.android.settings.TestingSettings");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity.getApplication(), "Sorry we currently don't support your phone", Toast.LENGTH_SHORT).show();
                }
                handled = true;
                break;
            case R.id.nav_home:
                // This entry opens no screen; its only action is the interstitial check.
                MainActivity.showInterstitialIfNeeded(activity);
                handled = true;
                break;
            case R.id.nav_mtk_settings:
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.mediatek.engineermode", "com.mediatek.engineermode.EngineerMode");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity.getApplication(), "Sorry we currently don't support your phone", Toast.LENGTH_SHORT).show();
                }
                handled = true;
                break;
            case R.id.nav_rate_app:
                // The store URL is built from the running package name, so it follows whatever id
                // the app is installed under.
                Intent goToMarket = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
                );
                activity.startActivity(goToMarket);
                MainActivity.showInterstitialIfNeeded(activity);
                handled = true;
                break;
            case R.id.nav_samsung_settings:
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setClassName("com.sec.android.app.servicemodeapp",
                            "com.sec.android.app.servicemodeapp.ServiceModeApp");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity.getApplication(), "Sorry we currently don't support your phone", Toast.LENGTH_SHORT).show();
                }
                handled = true;
                break;
            case R.id.nav_search:
                activity.startActivity(new Intent(
                        activity,
                        SearchActivity.class
                ));
                handled = true;
                break;
            case R.id.nav_share:
                // The interstitial check runs before the share intent is built and outside the
                // try, so an exception while sharing does not skip it.
                MainActivity.showInterstitialIfNeeded(activity);
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Imei Changer");
                    // The shared link uses a fixed package id rather than getPackageName, unlike
                    // the rate entry.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "\nLet me recommend you this application\n\n"
                                    + "https://play.google.com/store/apps/details?id=" + "com.dby.imeipro"
                                    + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception ignored) {
                }
                handled = true;
                break;
            case R.id.nav_tweak:
                // The flag is read from shared preferences on each selection, so a purchase
                // recorded earlier takes effect without restarting the activity.
                if (activity.premiumStatus.isPurchased()) {
                    activity.startActivity(new Intent(
                            activity,
                            TweakActivity.class
                    ));

                } else {
                    // offer the upgrade to premium
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Remove Ads");
                    builder.setMessage("This functionality is only available for premium users. Upgrade to Premium");
                    UpgradeDialogClickListener upgradeListener = new UpgradeDialogClickListener(activity);
                    // Only the positive button leads to the purchase; the negative and neutral
                    // buttons just dismiss the dialog.
                    builder.setPositiveButton(activity.getText(android.R.string.yes), upgradeListener);
                    builder.setNegativeButton(activity.getText(android.R.string.no), (dialog, which) -> dialog.dismiss());
                    builder.setNeutralButton("Later", (dialog, which) -> dialog.dismiss());
                    builder.create().show();
                }
                handled = true;
                break;
            default:
                // Returning false for unknown ids tells the NavigationView that the selection was
                // not handled.
                handled = false;
        }
        return handled;
    }


    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }
}
