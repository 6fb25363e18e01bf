/*
 * Binds a logistics-details layout to a LogisticsDetailsViewModel, pushing two observable strings
 * into two text views. Setting the view model, or a change in either observed field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under the
 * lock, re-reads only the affected fields, re-registers observers on them and writes the text. The
 * status string is shown as is, while the order number is formatted through a string resource.
 * Either one becomes an empty string when StringUtils.isEmpty reports it empty.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.LogisticsDetailsViewModel;

public class ActivityLogisticsDetailsLayoutBindingImpl extends ActivityLogisticsDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slots in the array built by
        // mapBindings. Slots 0 to 2 are filled from view tags instead, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityLogisticsDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6, matching the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLogisticsDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for logisticsStatusStr and 1 for
        // orderNum, the same ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderNumTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the view model's current values; without
        // it nothing would be written until a field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 lies inside both the 0xd and 0xe masks in
                // executeBindings (0x8 & 0xd = 0x8, 0x8 & 0xe = 0x8), so both text views are
                // recomputed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 75 is accepted and routed to setViewmodel; any other id returns false
        // so the caller learns this layout has no such variable.
        if (75 == variableId) {
            setViewmodel((LogisticsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LogisticsDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model refreshes both texts and moves
            // both field observers to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLogisticsStatusStr((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderNum((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLogisticsStatusStr(ObservableField<java.lang.String> ViewmodelLogisticsStatusStr, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends on set; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderNum(ObservableField<java.lang.String> ViewmodelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLogisticsStatusStrGet = null;
        boolean viewmodelLogisticsStatusStrIsEmptyViewmodelLogisticsStatusStr = false;
        java.lang.String viewmodelLogisticsStatusStrStringFormatJavaLangStringVi = null;
        java.lang.String viewmodelOrderNumStringFormatJavaLangStringViewmo = null;
        boolean viewmodelOrderNumIsEmptyViewmodelOrderNum = false;
        LogisticsDetailsViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelOrderNumViewmodelOrderNumViews = null;
        java.lang.String viewmodelOrderNumGetJavaLangString = null;
        ObservableField<java.lang.String> viewmodelLogisticsStatusStr = null;
        ObservableField<java.lang.String> viewmodelOrderNum = null;

        // 0xf covers the four input flags; the branch bits 0x10 to 0x80 are only added to the
        // local copy below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = status field 0x1 | view model 0x4 | full refresh 0x8, so an orderNum-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.logisticsStatusStr
                    viewmodelLogisticsStatusStr = viewmodel.getLogisticsStatusStr();
                }
                // Called even with null so that, after the view model is replaced or cleared, the
                // old field stops being observed in slot 0.
                updateRegistration(0, viewmodelLogisticsStatusStr);

                if (viewmodelLogisticsStatusStr != null) {
                    viewmodelLogisticsStatusStrGet = viewmodelLogisticsStatusStr.get();
                }
                // read viewmodel.logisticsStatusStr.isEmpty()
                viewmodelLogisticsStatusStrIsEmptyViewmodelLogisticsStatusStr = StringUtils.isEmpty(viewmodelLogisticsStatusStrGet);
                if(viewmodelLogisticsStatusStrIsEmptyViewmodelLogisticsStatusStr) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // 0xe = order number 0x2 | view model 0x4 | full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.orderNum
                    viewmodelOrderNum = viewmodel.getOrderNum();
                }
                updateRegistration(1, viewmodelOrderNum);

                if (viewmodelOrderNum != null) {
                    viewmodelOrderNumGetJavaLangString = viewmodelOrderNum.get();
                }
                // read viewmodel.orderNum.isEmpty()
                viewmodelOrderNumIsEmptyViewmodelOrderNum = StringUtils.isEmpty(viewmodelOrderNumGetJavaLangString);
                // 0x80 marks an empty order number and 0x40 a non-empty one, so the resource
                // lookup below runs only when there is text to format.
                if(viewmodelOrderNumIsEmptyViewmodelOrderNum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Example: orderNum "A123" sets 0x40, so the text becomes
        // getString(logistics_delivery_order_no, "A123"); an empty value skips formatting and the
        // view gets "".
        if ((dirtyFlags & 0x40L) != 0) {
                // formatted order number, only needed when it is not empty
                viewmodelOrderNumStringFormatJavaLangStringViewmo = orderNumTv.getResources().getString(R.string.logistics_delivery_order_no, viewmodelOrderNumGetJavaLangString);
        }
        // Inside the 0xe mask the empty test above has always run, so the flag it reads is current
        // for this pass.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewmodelOrderNumIsEmptyViewmodelOrderNum ? "" : formatted order number
                viewmodelOrderNumViewmodelOrderNumViews = ((viewmodelOrderNumIsEmptyViewmodelOrderNum) ? ("") : (viewmodelOrderNumStringFormatJavaLangStringViewmo));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewmodelLogisticsStatusStrIsEmptyViewmodelLogisticsStatusStr ? "" : viewmodel.logisticsStatusStr
                viewmodelLogisticsStatusStrStringFormatJavaLangStringVi = ((viewmodelLogisticsStatusStrIsEmptyViewmodelLogisticsStatusStr) ? ("") : (viewmodelLogisticsStatusStrGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view is written only when its own mask matched, so an orderNum change leaves
            // the status text untouched.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelLogisticsStatusStrStringFormatJavaLangStringVi);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.orderNumTv, viewmodelOrderNumViewmodelOrderNumViews);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.logisticsStatusStr
        flag 1 (0x2L): viewmodel.orderNum
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.logisticsStatusStr is not empty
        flag 5 (0x20L): viewmodel.logisticsStatusStr is empty
        flag 6 (0x40L): viewmodel.orderNum is not empty
        flag 7 (0x80L): viewmodel.orderNum is empty
    flag mapping end*/
}
