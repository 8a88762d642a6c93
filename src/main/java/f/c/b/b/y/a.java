package f.c.b.b.y;

import android.content.Context;

import e.w.z;

import f.c.b.b.b;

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
        a = z.x0(context, b.elevationOverlayEnabled, false);
        b_3 = z.I(context, b.elevationOverlayColor, 0);
        c = z.I(context, b.colorSurface, 0);
        d = context.getResources().getDisplayMetrics().density;
    }
}
