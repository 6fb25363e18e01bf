/*
 * Fills an overdue-customer row from an ItemBean: custName, averageBuyCycle between a leading and
 * a trailing label, and nearLastBuy after its own label. setViewmodel stores the bean, sets bit
 * 0x1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then rewrites all three texts when either bit is set. The
 * three id-bearing text views go to the parent's public fields, while slots 4 to 6 of the mapped
 * array are the views that receive the texts.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ItemOverdueUserBindingImpl extends ItemOverdueUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 in this order, matching the casts passed to the parent
        // constructor.
        sViewsWithIds.put(R.id.tv_add_visit, 1);
        sViewsWithIds.put(R.id.tv_frequent_purchase, 2);
        sViewsWithIds.put(R.id.tv_history_shopping, 3);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemOverdueUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, three id views, and the three views the texts are written
        // to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOverdueUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so the first bind sees non-null view
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" entry in the flag mapping below, used only to force a full
                // rebind.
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
        // Only id 75 is known to this layout; any other id returns false.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustName = null;
        java.lang.String viewmodelAverageBuyCycle = null;
        java.lang.String viewmodelNearLastBuy = null;
        com.welrevan.wyt.cgi.data.OverdueUserListResult.DataBean.ItemBean viewmodel = mViewmodel;

        // Mask 0x3 covers both bits. For example, the constructor's 0x2 gives 0x2 & 0x3 = 0x2, so
        // the row is filled even before any viewmodel is set.
        if ((dirtyFlags & 0x3L) != 0) {

                // If viewmodel is null, all three values stay null.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.averageBuyCycle
                    viewmodelAverageBuyCycle = viewmodel.averageBuyCycle;
                    // read viewmodel.nearLastBuy
                    viewmodelNearLastBuy = viewmodel.nearLastBuy;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCustName);
            // With averageBuyCycle "30", the text is the leading label, then 30, then the unit
            // label. A null value is concatenated as the letters null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((("平均采购周期：") + (viewmodelAverageBuyCycle)) + ("天")));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (("最近采购：") + (viewmodelNearLastBuy)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
