/*
 * Checks that ElevationOverlayProvider takes its four values from whichever theme the context
 * carries. It uses the app theme and the Material Components base theme.
 */
package f.c.b.b.y;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.dby.imeipro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayTest {
    @Test
    @Config(qualifiers = "hdpi")
    public void readsTheOverlayValuesFromTheTheme() {
        Context light = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ElevationOverlayProvider values = new ElevationOverlayProvider(light);
        // AppTheme leaves overlays off, with an opaque black overlay color and a white surface.
        assertFalse(values.elevationOverlayEnabled);
        assertEquals(0xFF000000, values.elevationOverlayColor);
        assertEquals(0xFFFFFFFF, values.colorSurface);
        assertEquals(1.5f, values.displayDensity, 0f);
        Context dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents);
        ElevationOverlayProvider darkValues = new ElevationOverlayProvider(dark);
        // The base Material Components theme turns overlays on, with a white overlay color and
        // surface 0xFF121212.
        assertTrue(darkValues.elevationOverlayEnabled);
        assertEquals(0xFFFFFFFF, darkValues.elevationOverlayColor);
        assertEquals(0xFF121212, darkValues.colorSurface);
    }
}
