/*
 * Turns the R.id values of the seven result views into constants, one per view and named like its
 * id, so code can reach them through one class. Each field only copies its R.id entry.
 */
package app.databinding;

import com.dby.imeipro.R;

/**
 * Ids of the result views in fragment_analyze_imei that AnalyzeFragment fills.
 */
public final class ResultViewIds {
    public static final int tvFullimeiNumber = R.id.tvFullimeiNumber;
    public static final int tvTypeAllocation = R.id.tvTypeAllocation;
    public static final int tvReportBody = R.id.tvReportBody;
    public static final int tvMobileEquipmentType = R.id.tvMobileEquipmentType;
    public static final int tvFinalAssemblyCode = R.id.tvFinalAssemblyCode;
    public static final int tvSerialNumber = R.id.tvSerialNumber;
    public static final int tvCheckDigit = R.id.tvCheckDigit;
}
