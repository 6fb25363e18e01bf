// Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting.interfaces.dataprovider): the chart
// that holds the line data, as the fill formatters see it.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
