/*
 * Binds one list row to an ArrivalNoOrderUserListResult.DataBean.ItemBean and copies the item's
 * customer name, current-month sales sum and arrival merchant name into three text views. Callers
 * hand the item to setViewmodel or setVariable, and each of these marks a dirty bit and asks for a
 * rebind. executeBindings later reads the item and writes the texts. The dirty bits in mDirtyFlags
 * are the state these methods share, and each method reads or writes them under the object's lock.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ArrivalNoOrderUserListResult;

public class ItemArrivalNoOrderUserBindingImpl extends ItemArrivalNoOrderUserBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views with these ids into slots 4 to 8 of the array it fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_1, 4);
        sViewsWithIds.put(R.id.label_2, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.tv_arrival_no_order_md, 7);
        sViewsWithIds.put(R.id.tv_add_visit, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemArrivalNoOrderUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots. The root goes in slot 0, the views found through the id table
        // go in slots 4 to 8, and the remaining views go in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemArrivalNoOrderUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags are cleared once mapping is done, so they are free again. These three views are
        // the ones executeBindings writes to.
        this.companyName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        // Stores this binding on the root view, so a lookup through that view finds this binding.
        setRootTag(root);
        // Schedules the first bind. Until an item is set, the three texts bind to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. Flag 1 alone is enough, because executeBindings
                // tests the mask 0x3 and rewrites every text when either bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bind is pending exactly when any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted, the same id setViewmodel notifies. A value of another
        // type fails the cast with ClassCastException, and any other id returns false.
        if (75 == variableId) {
            setViewmodel((ArrivalNoOrderUserListResult.DataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ArrivalNoOrderUserListResult.DataBean.ItemBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that id 75 changed, then schedules the
        // rebind that reads the new item.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding was built with a local field count of 0. No observable fields are tracked,
        // so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setViewmodel call that arrives
            // during the pass sets a new bit and causes another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrivalNoOrderUserListResult.DataBean.ItemBean viewmodel = mViewmodel;
        String viewmodelCurrentMonthSellSum = null;
        String viewmodelArrivalMerNm = null;
        String viewmodelCustName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and the views are given null text.
                if (viewmodel != null) {
                    // read viewmodel.currentMonthSellSum
                    viewmodelCurrentMonthSellSum = viewmodel.currentMonthSellSum;
                    // read viewmodel.arrivalMerNm
                    viewmodelArrivalMerNm = viewmodel.arrivalMerNm;
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.companyName, viewmodelCustName);
            TextViewBindingAdapter.setText(this.value1, viewmodelCurrentMonthSellSum);
            TextViewBindingAdapter.setText(this.value2, viewmodelArrivalMerNm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
