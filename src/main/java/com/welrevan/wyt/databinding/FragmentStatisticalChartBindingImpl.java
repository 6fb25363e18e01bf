/*
 * Binds the statistical chart fragment layout. The static table maps twelve view ids to slots in a
 * 13-entry array, which mapBindings fills from the inflated root, and the private constructor
 * passes those slots to the parent as typed fields. A 64-bit dirty mask drives rebinding: it
 * starts with every bit set, invalidateAll sets it to 0x2 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero. The view model is stored, but
 * executeBindings does not read it.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentStatisticalChartBindingImpl extends FragmentStatisticalChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the size passed to mapBindings is 13, one more than the highest slot
        // (12).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tv_charttitle, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_day, 4);
        sViewsWithIds.put(R.id.tv_week, 5);
        sViewsWithIds.put(R.id.tv_mon, 6);
        sViewsWithIds.put(R.id.tv_help, 7);
        sViewsWithIds.put(R.id.tv_dw, 8);
        sViewsWithIds.put(R.id.tv_hp1, 9);
        sViewsWithIds.put(R.id.chart_statistical_day, 10);
        sViewsWithIds.put(R.id.chart_statistical_week, 11);
        sViewsWithIds.put(R.id.chart_statistical_mon, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStatisticalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a parent parameter, so the order matters: slot 10
        // (chart_statistical_day) comes first, then 12 (chart_statistical_mon), then 11
        // (chart_statistical_week). Swapping them would bind the wrong chart to a field. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.welrevan.wyt.widget.MyLineChart) bindings[10]
            , (com.welrevan.wyt.widget.MyLineChart) bindings[12]
            , (com.welrevan.wyt.widget.MyLineChart) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the generated binding id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.StatisticalChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StatisticalChartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
