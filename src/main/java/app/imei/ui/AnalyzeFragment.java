/*
 * Shows an IMEI analysis screen. The Clear button empties the input. The Analyze button works only
 * for users whose stored purchase flag is set: it trims the input, checks that it is 15 digits
 * that pass the Luhn sum, and writes the full number and its six fixed slices into the result
 * views. Result views are found through findCachedViewById against the fragment's current view,
 * and onDestroyView empties that cache so a recreated view is searched afresh. Every outcome other
 * than success is reported with a short toast.
 */
package app.imei.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.databinding.ResultViewIds;
import app.databinding.views.AnalyzeImeiBindingBase;
import com.dby.imeipro.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

/**
 * Validates a typed IMEI with the Luhn checksum and, when it is valid, fills the result views with
 * its parts. Looked-up views are cached by id in findViewCache.
 */
public final class AnalyzeFragment extends Fragment {
    /**
     * Maps a view id to the view found under getView(). It is created on the first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap<Integer, View> findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        final AnalyzeImeiBindingBase binding = (AnalyzeImeiBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_analyze_imei, container, false);
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                binding.etImei.setText("");
            }
        });
        binding.btnAnalyze.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean valid = true;
                AppCompatEditText imeiField = binding.etImei;
                Intrinsics.checkNotNullExpressionValue(imeiField, "binding.etIMEI");
                // The input is trimmed before every check, so surrounding spaces do not count
                // toward the 15 digits.
                final String imei = StringsKt.trim(String.valueOf(imeiField.getText())).toString();
                Context context = AnalyzeFragment.this.getContext();
                // The purchase flag is checked first, so without it even empty input only gets the
                // upgrade toast. A missing context counts as not purchased.
                if (context == null || !context.getSharedPreferences("SCPreference", Context.MODE_PRIVATE).getBoolean("IsPurchase", false)) {
                    Toast.makeText(AnalyzeFragment.this.getContext(), "Upgrade to premium access", Toast.LENGTH_SHORT).show();
                } else if (imei.length() == 0) {
                    Toast.makeText(AnalyzeFragment.this.getContext(), "Empty", Toast.LENGTH_SHORT).show();
                } else {
                    // Only fifteen plain digits are parsed; other text is an invalid IMEI.
                    if (imei.length() != 15 || !TextUtils.isDigitsOnly(imei)) {
                        valid = false;
                    }
                    // parseLong runs only after the length and digit check, so it cannot fail
                    // here, and 15 digits fit well within a long.
                    long number = valid ? Long.parseLong(imei) : 0;
                    if (valid) {
                        // Luhn checksum: walk the digits from the right, doubling every second one
                        int sum = 0;
                        // Position 15 is the rightmost digit, read first through number % 10.
                        // Digits at even positions (second, fourth and so on from the right) are
                        // doubled and their digits added, so a 7 becomes 14 and adds 1 + 4 = 5.
                        for (int position = 15; position >= 1; position--) {
                            int digit = (int) (number % 10);
                            if (position % 2 == 0) {
                                digit *= 2;
                            }
                            while (digit > 0) {
                                sum += digit % 10;
                                digit /= 10;
                            }
                            number /= 10;
                        }
                        System.out.println("Output : Sum = " + sum);
                        // An all-zero input sums to 0 and is rejected even though 0 is a multiple
                        // of ten. For 490154203237518 the sum is 60, so it passes.
                        if (sum % 10 != 0 || sum == 0) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                    }
                    if (valid) {
                        Toast.makeText(AnalyzeFragment.this.getContext(), "Valid IMEI", Toast.LENGTH_SHORT).show();
                        // If a result view cannot be found, the not-null check throws and the
                        // exception is swallowed. Views already filled keep their new text.
                        try {
                            TextView fullNumberView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvFullimeiNumber);
                            Intrinsics.checkNotNullExpressionValue(fullNumberView, "tvFullimeiNumber");
                            fullNumberView.setText(imei);
                            // Fixed slices of the 15 digits. For 490154203237518 they are 490154,
                            // 49, 0154, 20, 323751 and the check digit 8.
                            String typeAllocation = imei.substring(0, 6);
                            String reportBody = imei.substring(0, 2);
                            String equipmentType = imei.substring(2, 6);
                            String assemblyCode = imei.substring(6, 8);
                            String serialNumber = imei.substring(8, 14);
                            String checkDigit = imei.substring(14, 15);
                            TextView typeAllocationView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvTypeAllocation);
                            Intrinsics.checkNotNullExpressionValue(typeAllocationView, "tvTypeAllocation");
                            typeAllocationView.setText(typeAllocation);
                            TextView reportBodyView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvReportBody);
                            Intrinsics.checkNotNullExpressionValue(reportBodyView, "tvReportBody");
                            reportBodyView.setText(reportBody);
                            TextView equipmentTypeView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvMobileEquipmentType);
                            Intrinsics.checkNotNullExpressionValue(equipmentTypeView, "tvMobileEquipmentType");
                            equipmentTypeView.setText(equipmentType);
                            TextView assemblyCodeView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvFinalAssemblyCode);
                            Intrinsics.checkNotNullExpressionValue(assemblyCodeView, "tvFinalAssemblyCode");
                            assemblyCodeView.setText(assemblyCode);
                            TextView serialNumberView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvSerialNumber);
                            Intrinsics.checkNotNullExpressionValue(serialNumberView, "tvSerialNumber");
                            serialNumberView.setText(serialNumber);
                            TextView checkDigitView = (TextView) AnalyzeFragment.this.findCachedViewById(ResultViewIds.tvCheckDigit);
                            Intrinsics.checkNotNullExpressionValue(checkDigitView, "tvCheckDigit");
                            checkDigitView.setText(checkDigit);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else {
                        Toast.makeText(AnalyzeFragment.this.getContext(), "Invalid IMEI", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing the cache makes the next
        // lookup search the new one.
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }

    /**
     * Returns the cached view for an id, or else looks it up in the fragment's root view. It
     * returns null without caching anything when the fragment has no view.
     */
    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }
        View view = this.findViewCache.get(i);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null from findViewById is stored as well, but because get then returns null, the
            // lookup is tried again on the next call.
            this.findViewCache.put(i, view);
        }
        return view;
    }
}
