/*
 * Checks the data binding for the three fragment layouts. Inflating each through DataBindingUtil
 * must fill every binding field with the view of the matching id.
 * AppDataBinderMapper.getDataBinder must reject a root with a wrong or missing layout tag and
 * return null where it has no binding.
 */
package app.databinding;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.views.FragmentAnalyzeBinding;
import app.databinding.views.FragmentAnalyzeImeiBinding;
import app.databinding.views.FragmentGenerateBinding;
import com.dby.imeipro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {
    /**
     * Inflates under AppTheme so views that resolve theme attributes can be built without an
     * activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Called directly in the tag test, bypassing DataBindingUtil.
     */
    private final AppDataBinderMapper mapper = new AppDataBinderMapper();

    @Test
    public void eachLayoutInflatesToItsBindingWithItsViews() {
        FragmentAnalyzeBinding analyze = DataBindingUtil.inflate(inflater, R.layout.fragment_analyze, null, false);
        assertEquals(R.id.etImei, analyze.etImei.getId());
        assertEquals(R.id.button, analyze.button.getId());
        FragmentAnalyzeImeiBinding imei = DataBindingUtil.inflate(inflater, R.layout.fragment_analyze_imei, null, false);
        assertEquals(R.id.btnAnalyze, imei.btnAnalyze.getId());
        assertEquals(R.id.btnClear, imei.btnClear.getId());
        assertEquals(R.id.content_analyze, imei.contentAnalyze.getId());
        // The binding field etImei holds the view whose id is etIMEI.
        assertEquals(R.id.etIMEI, imei.etImei.getId());
        assertEquals(R.id.textInputLayout, imei.textInputLayout.getId());
        // In this layout the root view is itself the scrollView field.
        assertSame(imei.getRoot(), imei.scrollView);
        FragmentGenerateBinding generate = DataBindingUtil.inflate(inflater, R.layout.fragment_generate, null, false);
        assertEquals(R.id.btnGenerate, generate.btnGenerate.getId());
        assertEquals(R.id.tvRandomImei, generate.tvRandomImei.getId());
        assertEquals(R.id.txtImei, generate.txtImei.getId());
    }

    @Test
    public void tagsAndUnknownLayoutsAreChecked() {
        View view = inflater.inflate(R.layout.fragment_generate, null, false);
        // A layout id the mapper has no binding for gives null rather than an error.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main));
        // A tag naming a different layout makes the mapper throw IllegalArgumentException for
        // fragment_generate.
        view.setTag("layout/fragment_analyze_0");
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_generate);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // With no tag at all the mapper throws a RuntimeException carrying the message asserted
        // below.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.fragment_generate);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        view.setTag("layout/fragment_generate_0");
        // Even with its own tag, the View array overload gives null for fragment_generate.
        assertNull(mapper.getDataBinder(null, new View[] {view}, R.layout.fragment_generate));
    }
}
