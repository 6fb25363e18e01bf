// Stand-in for DropDownMenu's MenuAdapter (com.baiiu.filter.adapter): the titles of a drop-down menu's tabs and
// the panel each tab opens.
package com.baiiu.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    int getMenuCount();

    String getMenuTitle(int position);

    int getBottomMargin(int position);

    View getView(int position, FrameLayout parentContainer);
}
