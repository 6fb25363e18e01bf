/*
 * Adjusts the tab views inside a Material TabLayout by reading its private strip field through
 * reflection and replacing each tab view's layout params. Each method clears the tab view's
 * padding and measures the tab's text view, which it takes to be the view's second child. It then
 * gives every tab equal left and right margins. setIndicator derives the margin from the screen
 * width or uses 20dp, setIndicatorFixed takes it from the caller, and setIndicatorFixedWeekplan
 * also pins each tab's width to its text width. Only tab views that already exist are changed, so
 * these calls must come after the tabs are added.
 */
package com.welrevan.wyt.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;

import java.lang.reflect.Field;

/**
 * Description:tabLyout工具类
 */

public class TabUtils {

    /**
     * Always throws, so the class is used only through its static methods.
     */
    private TabUtils(){
        throw new IllegalArgumentException("工具类不能初始化");
    }

    /**
     * 动态设置TabLayout下划线的长度
     * @param tabs 要操作的TabLayout
     * @param isMax 是否获取屏幕宽度自适应宽度计算，true-即tab平分屏幕宽度
     */
    public static void setIndicator(TabLayout tabs, boolean isMax) {
        // getDeclaredField looks only at the runtime class itself. The field is found only when
        // tabs is exactly the class that declares slidingTabIndicator, not a subclass of it.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int left = 0;
        int tabWidth = 0;
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            View child = ll_tab.getChildAt(i);

            child.setPadding(0, 0, 0, 0);
            // Index 1 is read as the tab's text view, and the cast throws if the tab view's second
            // child is not a TextView.
            TextView tabTextView = (TextView) ((ViewGroup)child).getChildAt(1);
            // Makes the text view reachable from the Tab through getTag.
            tab.setTag(tabTextView);
            // A 0 spec is UNSPECIFIED, so the measured width is the text's natural width, whatever
            // the current layout.
            tabTextView.measure(0, 0);
            tabWidth += tabTextView.getMeasuredWidth();
        }

        if (isMax) {
            int tabCount = tabs.getTabCount();
            // Splits the free screen width evenly into a margin on each side of every tab, takes
            // off one pixel, and clamps the result at zero. Example: a 1080px screen, text widths
            // summing to 600px and 4 tabs give (1080 - 600) / 4 / 2 - 1 = 59px per side.
            left = tabCount == 0 ? 0 : Math.max(0, (ScreenUtils.getScreenWidth() - tabWidth) / tabCount / 2 - 1);
        }else {
            //左右间距20
            left = SizeUtils.dp2px(20f);
        }


        // Runs after the first loop because the margin depends on the width sum of all tabs. New
        // params with WRAP_CONTENT width replace the old ones and drop any weight the tab view
        // had.
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = left;
            params.rightMargin = left;
            child.setLayoutParams(params);
        }
    }

    /**
     * 动态设置TabLayout下划线的长度
     * 获取屏幕宽度自适应宽度计算，即tab平分屏幕宽度
     * @param tabs 要操作的TabLayout
     */
    public static void setIndicator(TabLayout tabs) {
        setIndicator(tabs, true);
    }

    /**
     * 设置固定宽度
     * @param tabs 要操作的TabLayout
     */
    public static void setIndicatorFixed(TabLayout tabs, int left) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        int tabWidth = 0;
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);

            child.setPadding(0, 0, 0, 0);
            TextView tabTextView = (TextView) ((ViewGroup)child).getChildAt(1);
            tabTextView.measure(0, 0);
            tabWidth += tabTextView.getMeasuredWidth();
        }

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // left is used as given, in pixels, on both sides of every tab.
            params.leftMargin = left;
            params.rightMargin = left;
            child.setLayoutParams(params);
        }
    }

    /**
     * 设置固定宽度，自动获取宽度
     * @param tabs 要操作的TabLayout
     */
    public static void setIndicatorFixedWeekplan(TabLayout tabs, int left) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            TextView tabTextView = (TextView) ((ViewGroup)child).getChildAt(1);
            tabTextView.measure(0, 0);
            // getWidth is the laid-out width and is 0 before the first layout pass, in which case
            // the measured natural width is used instead. Example: a laid-out text 120px wide
            // makes the tab view exactly 120px wide, with the margins outside that.
            int tabWidth = tabTextView.getWidth();
            if (tabWidth == 0) {
                tabTextView.measure(0, 0);
                tabWidth = tabTextView.getMeasuredWidth();
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.leftMargin = left;
            params.rightMargin = left;
            params.width = tabWidth;
            child.setLayoutParams(params);
        }
    }
}
