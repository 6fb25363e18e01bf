// Stand-in for DividedDropDownMenu (com.baiiu.filter): a DropDownMenu whose panels open in a frame elsewhere in
// the layout (setFrameLayoutContainer). It tells the code when a tab is tapped, and keeps a refresh layout from
// refreshing while a panel is open.
package com.baiiu.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DividedDropDownMenu extends DropDownMenu {
    private OnClickListenerEx mOnClickListenerEx;
    private OnItemClickListener mOnItemClickListener;
    private SmartRefreshLayout mRefreshLayout;

    /** Told before a tab opens or closes its panel. */
    public interface OnClickListenerEx {
        void onClick();
    }

    /** Told when a tab is tapped: the tab, its position and its id. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    public DividedDropDownMenu(Context context) {
        super(context);
    }

    public DividedDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the menu back to its first state: no tabs and no panels, until the next setMenuAdapter. */
    public void initView() {
        close();
        mTabs.removeAllViews();
        mContainer.removeAllViews();
        mMenuAdapter = null;
    }

    public void setFrameLayoutContainer(FrameLayout container) {
        if (container == mContainer) {
            return;
        }
        removeView(mContainer);
        mContainer.removeAllViews();
        useContainer(container);
    }

    public void setOnClickListenerEx(OnClickListenerEx listener) {
        mOnClickListenerEx = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
    }

    @Override
    protected void onTabClick(View tab, int position) {
        if (mOnClickListenerEx != null) {
            mOnClickListenerEx.onClick();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(tab, position, tab.getId());
        }
        super.onTabClick(tab, position);
    }

    @Override
    protected void open(int position) {
        super.open(position);
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    public void close() {
        super.close();
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(true);
        }
    }

    /** Closes the panel and gives the tabs back the adapter's titles. */
    public void reset() {
        close();
        for (int i = 0; mMenuAdapter != null && i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setText(mMenuAdapter.getMenuTitle(i));
        }
    }

    /** Closes the panel and gives the tabs the given titles. */
    public void resetAll(String[] titles) {
        close();
        for (int i = 0; i < titles.length && i < mTabs.getChildCount(); i++) {
            ((TextView) mTabs.getChildAt(i)).setText(titles[i]);
        }
    }
}
