/*
 * Keeps the views of one order-state tip row in step with an OrderState. A divider view is shown
 * only when dividerShow is true, a container is hidden when orderDescribe counts as empty, and a
 * TextView holds that description. setViewmodel and invalidateAll only raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and writes all three views in one pass. Bit 0x1 marks a new viewmodel and bit 0x2 a full
 * refresh, and either one triggers the same writes.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.cgi.data.OrderStatusNewResult;
import com.welrevan.wyt.utils.TextUtils;

public class GxxtItemOrderStateTipBindingImpl extends GxxtItemOrderStateTipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means the bound views are collected by their binding tags rather than by view id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final ConstraintLayout mboundView2;
    private final TextView mboundView3;

    public GxxtItemOrderStateTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped, one per bound view, and the private constructor unpacks them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GxxtItemOrderStateTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is stored, so the binding tag does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views start from the null viewmodel: divider gone and
        // text set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 mask, so the same writes happen.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, because the field
                // starts with every bit set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted, the same id setViewmodel reports through notifyPropertyChanged;
        // any other id returns false.
        if (75 == variableId) {
            setViewmodel((OrderStatusNewResult.DataBean.OrderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(OrderStatusNewResult.DataBean.OrderState Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear it, so a
            // set that races with a pass lands in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside an OrderState reach the views
        // only through another setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are written means a change made during the writes sets new
            // bits and schedules another pass.
            mDirtyFlags = 0;
        }
        OrderStatusNewResult.DataBean.OrderState viewmodel = mViewmodel;
        String viewmodelOrderDescribe = null;
        boolean viewmodelDividerShow = false;
        boolean androidUtilsTextUtilsIsEmptyViewmodelOrderDescribe = false;
        int viewmodelDividerShowViewVISIBLEViewGONE = 0;
        int androidUtilsTextUtilsIsEmptyViewmodelOrderDescribeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null viewmodel the defaults stay: description null and dividerShow false,
                // so the divider becomes GONE.
                if (viewmodel != null) {
                    // read viewmodel.orderDescribe
                    viewmodelOrderDescribe = viewmodel.orderDescribe;
                    // read viewmodel.dividerShow
                    viewmodelDividerShow = viewmodel.dividerShow;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelDividerShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.orderDescribe)
                androidUtilsTextUtilsIsEmptyViewmodelOrderDescribe = TextUtils.isEmpty(viewmodelOrderDescribe);
                // read viewmodel.dividerShow ? View.VISIBLE : View.GONE
                viewmodelDividerShowViewVISIBLEViewGONE = ((viewmodelDividerShow) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilsTextUtilsIsEmptyViewmodelOrderDescribe) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.orderDescribe) ? View.GONE : View.VISIBLE
                androidUtilsTextUtilsIsEmptyViewmodelOrderDescribeViewGONEViewVISIBLE = ((androidUtilsTextUtilsIsEmptyViewmodelOrderDescribe) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, dividerShow true with description "Paid" gives divider VISIBLE, container
        // VISIBLE and text "Paid".
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(viewmodelDividerShowViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidUtilsTextUtilsIsEmptyViewmodelOrderDescribeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView3, viewmodelOrderDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
