// Stand-in for DropDownMenu (com.baiiu.filter), which no registry serves: a row of tabs, one for each menu of a
// MenuAdapter, above a frame for the panels. Tapping a tab opens its panel (made by the adapter when it opens) in
// the frame and marks the tab; tapping it again, tapping the dim frame around the panel or close() closes it.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;

public class DropDownMenu extends LinearLayout {
    private static final int TAB_TEXT_COLOR = 0xFF333333;
    private static final int TAB_SELECTED_COLOR = 0xFFFF6F21;

    protected final LinearLayout mTabs;
    protected FrameLayout mContainer;
    protected MenuAdapter mMenuAdapter;
    protected int mCurrentPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(HORIZONTAL);
        mTabs.setBackgroundColor(Color.WHITE);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        FrameLayout container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        useContainer(container);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Makes the panels open in the given frame. */
    protected void useContainer(FrameLayout container) {
        mContainer = container;
        mContainer.setBackgroundColor(0x88000000);
        mContainer.setVisibility(GONE);
        mContainer.setOnClickListener(v -> close());
    }

    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        mMenuAdapter = adapter;
        mTabs.removeAllViews();
        mContainer.removeAllViews();
        for (int i = 0; i < adapter.getMenuCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(TAB_TEXT_COLOR);
            tab.setText(adapter.getMenuTitle(i));
            tab.setOnClickListener(v -> onTabClick(v, position));
            mTabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            View placeholder = new View(getContext());
            placeholder.setVisibility(GONE);
            mContainer.addView(placeholder);
        }
    }

    protected void onTabClick(View tab, int position) {
        if (mCurrentPosition == position) {
            close();
        } else {
            open(position);
        }
    }

    protected void open(int position) {
        View panel = mMenuAdapter.getView(position, mContainer);
        if (panel != mContainer.getChildAt(position)) {
            if (panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            mContainer.removeViewAt(position);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = mMenuAdapter.getBottomMargin(position);
            panel.setBackgroundColor(Color.WHITE);
            panel.setClickable(true);
            mContainer.addView(panel, position, lp);
        }
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        mContainer.setVisibility(VISIBLE);
        mCurrentPosition = position;
        markTabs();
    }

    public void close() {
        if (mContainer != null) {
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                mContainer.getChildAt(i).setVisibility(GONE);
            }
            mContainer.setVisibility(GONE);
        }
        mCurrentPosition = -1;
        markTabs();
    }

    private void markTabs() {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setSelected(i == mCurrentPosition);
            tab.setTextColor(i == mCurrentPosition ? TAB_SELECTED_COLOR : TAB_TEXT_COLOR);
        }
    }

    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < mTabs.getChildCount()) {
            ((TextView) mTabs.getChildAt(position)).setText(text);
        }
    }
}
