package f.c.b.b.y;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Theme and density values are read once here. The fields are final, so later theme or
 * configuration changes are not picked up.
 */
public class a {
    // display density of the context's resources
    public final float d;
    // whether elevation overlays are enabled in the theme
    public final boolean a;
    // elevation overlay color from the theme
    public final int b_3;
    // surface color from the theme
    public final int c;

    public a(Context context) {
        a = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        b_3 = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        c = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        d = context.getResources().getDisplayMetrics().density;
    }
}
