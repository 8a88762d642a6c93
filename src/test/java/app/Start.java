/*
 * Boots MainActivity under Robolectric through a JUnit test and prints a text picture of its
 * screen: the title, an indented view tree and the drawer's menu titles. main runs this same test
 * class, so it can be started as a program.
 */
package app;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elledex.imei.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app: launches MainActivity under Robolectric, its host here, and prints what its
 * screen shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Exits with 0 when the test passed and 1 otherwise, so a calling script can tell the
        // difference.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showMainScreen() {
        // setup() takes the activity through create, start and resume, so the fragment added in
        // onCreate is on screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen of " + activity.getTitle());
        print(activity.drawerLayout, "  ");
        Menu menu = activity.navigationView.getMenu();
        System.out.println("Drawer entries:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("  " + menu.getItem(i).getTitle());
        }
    }

    private static void print(View view, String indent) {
        // Views without an id print no name; the others print their resource entry name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String hidden = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + hidden);
        // The drawer and the ad view are printed but not entered; the drawer's entries are listed
        // from its menu below instead.
        if (view instanceof ViewGroup && !(view instanceof com.google.android.material.navigation.NavigationView)
                && !(view instanceof com.google.android.gms.ads.doubleclick.PublisherAdView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
