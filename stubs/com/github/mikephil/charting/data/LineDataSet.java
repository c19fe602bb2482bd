// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }
}
