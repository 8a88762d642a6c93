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
        a values = new a(light);
        assertFalse(values.a);
        assertEquals(0xFF000000, values.b_3);
        assertEquals(0xFFFFFFFF, values.c);
        assertEquals(1.5f, values.d, 0f);
        Context dark = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents);
        a darkValues = new a(dark);
        assertTrue(darkValues.a);
        assertEquals(0xFFFFFFFF, darkValues.b_3);
        assertEquals(0xFF121212, darkValues.c);
    }
}
