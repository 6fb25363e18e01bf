// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the forms a data set can show
// in a legend. This chart draws no legend.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        NONE, SQUARE, CIRCLE, LINE
    }
}
