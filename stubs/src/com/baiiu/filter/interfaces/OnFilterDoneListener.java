// Stand-in for DropDownMenu's OnFilterDoneListener (com.baiiu.filter.interfaces): a filter of a drop-down menu
// was chosen.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    void onFilterDone(int position, String positionTitle, String urlValue);
}
