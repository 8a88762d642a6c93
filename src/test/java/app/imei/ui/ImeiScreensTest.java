/*
 * Drives the generate screen in MainActivity and the analyze screen in SearchActivity through
 * their buttons. Results are checked against a Luhn test written here, the generator's prefix
 * table, and the text in the result views.
 */
package app.imei.ui;

import static org.junit.Assert.*;

import android.widget.EditText;
import android.widget.TextView;

import app.imei.util.ImeiGenerator;
import com.dby.imeipro.R;
import com.elledex.imei.activities.MainActivity;
import com.elledex.imei.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImeiScreensTest {
    /**
     * Applies the Luhn check from the rightmost digit: every second digit is doubled and its two
     * digits are added, so 9 gives 18 and then 9. For 490154203237518 the sum is 60 and the number
     * passes; ending it in 9 gives 61 and it fails. Characters are read as digits unchecked.
     */
    private static boolean passesLuhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2) / 10 + (d * 2) % 10 : d;
        }
        return sum % 10 == 0;
    }

    @Test
    public void generateGivesANewValidImeiOnEachPress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.txtImei);
        String first = null;
        for (int press = 0; press < 2; press++) {
            activity.findViewById(R.id.btnGenerate).performClick();
            String imei = field.getText().toString();
            // The regex runs first, so passesLuhn only ever sees 15 digits.
            assertTrue(imei, imei.matches("\\d{15}") && passesLuhn(imei));
            assertTrue(imei, Arrays.asList(ImeiGenerator.prefixes).contains(imei.substring(0, 2)));
            // On the first press first is null, so only the second press shows the value changed.
            assertNotEquals(first, imei);
            first = imei;
        }
    }

    private SearchActivity search;

    /**
     * Returns the latest toast, since the analyze screen reports its verdict that way.
     */
    private String analyze(String imei) {
        EditText field = search.findViewById(R.id.etIMEI);
        field.setText(imei);
        search.findViewById(R.id.btnAnalyze).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private String shown(int id) {
        return ((TextView) search.findViewById(id)).getText().toString();
    }

    @Test
    public void analyzeIsPremiumOnlyAndChecksTheImei() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("Upgrade to premium access", analyze("490154203237518"));
        // Premium is read from this preference file and key. commit writes synchronously, so the
        // next click already sees premium.
        search.getSharedPreferences("SCPreference", 0).edit().putBoolean("IsPurchase", true).commit();
        // Input of only whitespace counts as empty.
        assertEquals("Empty", analyze("  "));
        assertEquals("Invalid IMEI", analyze("490154203237519"));
        // Fourteen and twenty digits fail, as does the wrong check digit above.
        assertEquals("Invalid IMEI", analyze("49015420323751"));
        assertEquals("Invalid IMEI", analyze("49015420323751800000"));
        assertEquals("Valid IMEI", analyze("490154203237518"));
        // The valid number splits into reporting body 49, type allocation 490154, equipment type
        // 0154, final assembly 20, serial 323751 and check digit 8.
        assertEquals("490154203237518", shown(R.id.tvFullimeiNumber));
        assertEquals("490154", shown(R.id.tvTypeAllocation));
        assertEquals("49", shown(R.id.tvReportBody));
        assertEquals("0154", shown(R.id.tvMobileEquipmentType));
        assertEquals("20", shown(R.id.tvFinalAssemblyCode));
        assertEquals("323751", shown(R.id.tvSerialNumber));
        assertEquals("8", shown(R.id.tvCheckDigit));
        search.findViewById(R.id.btnClear).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.etIMEI)).getText().toString());
    }
}
