/*
 * Reads four values from the given context's theme and resources once, at construction.
 */
package f.c.b.b.y;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme and density values are read once here. The fields are final, so later theme or
 * configuration changes are not picked up.
 */
public class ElevationOverlayProvider {
    // display density of the context's resources
    public final float displayDensity;
    // whether elevation overlays are enabled in the theme
    public final boolean elevationOverlayEnabled;
    // elevation overlay color from the theme
    public final int elevationOverlayColor;
    // surface color from the theme
    public final int colorSurface;

    public ElevationOverlayProvider(Context context) {
        // Each attribute falls back to its default when the theme lacks it: false for the flag, 0
        // for the colors. ElevationOverlayTest shows what two real themes give.
        elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        elevationOverlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        colorSurface = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // The scale factor of the resources' display metrics: 1.5 under an hdpi configuration, as
        // the test sets.
        displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
