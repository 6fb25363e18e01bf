// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the text drawn in the
// chart's bottom right corner.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
