/*
 * Reads and writes one boolean purchase flag in the private SCPreference shared preferences file.
 * With a null context, isPurchased reports false and setPurchased does nothing.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

public class PremiumPreferences {
    public Context context;
    public String purchaseKey = "IsPurchase";

    public PremiumPreferences(Context context) {
        this.context = context;
    }

    // default false

    public boolean isPurchased() {
        if (this.context != null) {
            return this.context.getSharedPreferences("SCPreference", Context.MODE_PRIVATE).getBoolean(purchaseKey, false);
        }
        return false;
    }

    public void setPurchased(boolean value) {
        if (this.context != null) {
            SharedPreferences.Editor editor = this.context.getSharedPreferences("SCPreference", Context.MODE_PRIVATE).edit();
            editor.putBoolean(this.purchaseKey, value);
            // apply writes to disk in the background, but isPurchased sees the new value at once
            // from memory.
            editor.apply();
        }
    }
}
