/*
 * Describes a sortable filter button and drives its look. Each constant pairs a sort item code
 * with a sort order code. The static helpers expect a container whose child 0 is a TextView and
 * whose child 1 is a group holding an up and a down triangle ImageView. The container's tag holds
 * the current constant: resetFilterState writes Default into it, and llmon reads it to pick the
 * next state.
 */
package com.welrevan.wyt.utils;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrevan.wyt.R;

//采购额筛选按钮改变工具
public enum FiltersButtonUtils {
    /**
     * The two purchase states share sort item 2 and differ only in sort order, 1 for up and 2 for
     * down; Default and Distance carry -1 as their order.
     */
    Default(-1, -1),//默认
    Distance(1, -1),//距离
    PurchaseThisMonthUp(2, 1),//本月采购额向上
    PurchaseThisMonthDown(2, 2);//本月采购额向下

    FiltersButtonUtils(int sortItem, int sortOrder) {
        this.sortItem = sortItem;
        this.sortOrder = sortOrder;
    }

    /**
     * Only the two purchase states change anything: each swaps in the chosen drawable on one
     * triangle. Text colour and the other triangle are left untouched, so callers reset the
     * container first, as llmon does.
     */
    public static void changeFilterState(ViewGroup container, FiltersButtonUtils state){
        if (container == null || state == null){
            return;
        }
        // The casts assume the child layout described above; any other child type throws
        // ClassCastException.
        TextView tv = (TextView) container.getChildAt(0);
        ViewGroup llTriangle = (ViewGroup) container.getChildAt(1);
        ImageView ivUp = null;
        ImageView ivDown = null;
        if (llTriangle != null){
            ivUp = (ImageView) llTriangle.getChildAt(0);
            ivDown = (ImageView) llTriangle.getChildAt(1);
        }
        switch (state) {
            case Default:
                break;
            case Distance:
                break;
            case PurchaseThisMonthUp:
                ivUp.setImageResource(R.drawable.tri_up_chosen);
                break;
            case PurchaseThisMonthDown:
                ivDown.setImageResource(R.drawable.tri_down_chosen);
                break;
        }
    }


    //重置筛选按钮颜色初始化
    public static void resetFilterState(ViewGroup container){
        if (container == null){
            return;
        }
        TextView tv = (TextView) container.getChildAt(0);
        ViewGroup llTriangle = (ViewGroup) container.getChildAt(1);
        ImageView ivUp = null;
        ImageView ivDown = null;
        if (llTriangle != null){
            ivUp = (ImageView) llTriangle.getChildAt(0);
            ivDown = (ImageView) llTriangle.getChildAt(1);
        }
        if (tv != null){
            tv.setTextColor(Color.parseColor("#666666"));
        }
        if (ivUp != null){
            ivUp.setImageResource(R.drawable.tri_up_normal);
        }
        if (ivDown != null){
            ivDown.setImageResource(R.drawable.tri_down_normal);
        }
        // The tag is set to Default so the next llmon call on this container starts from the down
        // state.
        container.setTag(Default);
    }

    /**
     * Toggles the purchase sort: up becomes down, down becomes up, and any other tag, including
     * null or Default, becomes down.
     */
    public static void llmon(View view) {
        FiltersButtonUtils filtersOfMyCustomers = (FiltersButtonUtils) view.getTag();
        if (filtersOfMyCustomers == FiltersButtonUtils.PurchaseThisMonthUp) {
            filtersOfMyCustomers = FiltersButtonUtils.PurchaseThisMonthDown;
        } else if (filtersOfMyCustomers == FiltersButtonUtils.PurchaseThisMonthDown){
            filtersOfMyCustomers = FiltersButtonUtils.PurchaseThisMonthUp;
        } else {
            filtersOfMyCustomers = FiltersButtonUtils.PurchaseThisMonthDown;
        }

        ViewGroup llPurchaseThisMonth = (ViewGroup) view;
        FiltersButtonUtils.resetFilterState(llPurchaseThisMonth);
        // The tag has to be written after resetFilterState, because the reset stores Default in it
        // and would overwrite the new state.
        view.setTag(filtersOfMyCustomers);
        FiltersButtonUtils.changeFilterState(llPurchaseThisMonth, filtersOfMyCustomers);
    }

    /**
     * Public and non-final, so a write here changes the shared constant for every caller.
     */
    public int sortItem;
    public int sortOrder;
}
