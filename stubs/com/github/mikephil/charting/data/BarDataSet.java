// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart, not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }
}
