/*
 * Starts the purchase flow through MainActivity.startPurchaseFromMenu when the dialog button it is
 * attached to is clicked, whatever button id is passed.
 */
package app.main;

import android.content.DialogInterface;

import com.elledex.imei.activities.MainActivity;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.startPurchaseFromMenu(activity);
    }

    public UpgradeDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
