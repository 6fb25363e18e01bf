/*
 * Fills one add-cart customer row from an AddCartStillCustResult CustBean: the customer name goes
 * to companyName, and the monthly total, cart count and last add time go to value1 to value3. The
 * constructor locates eleven views through mapBindings, then marks the binding dirty so the first
 * frame writes the texts. setViewmodel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock before writing. The labels,
 * the divider and the two action text views are found by id and handed to the base class but are
 * never written here.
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
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;

public class ItemAddCartStillCustBindingImpl extends ItemAddCartStillCustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_1, 5);
        sViewsWithIds.put(R.id.label_2, 6);
        sViewsWithIds.put(R.id.label_3, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.tv_no_order_md, 9);
        // Slots 5 to 10 come from these ids; slots 0 to 4 hold the root and the four text views
        // written by executeBindings.
        sViewsWithIds.put(R.id.tv_add_visit, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAddCartStillCustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAddCartStillCustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // divider1 is slot 8 and tvAddVisit is slot 10.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared on the root and the four data views, the same views read from slots 0
        // to 4.
        this.companyName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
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
        // Returns false for any other id without touching state; a bean of another type fails the
        // cast.
        if (75 == variableId) {
            setViewmodel((AddCartStillCustResult.Data.CustBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AddCartStillCustResult.Data.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the viewmodel bit without clearing 0x2, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // Views change only when the scheduled rebind runs, so hasPendingBindings stays true until
        // then.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is watched; edits to the bean's fields show only after
        // setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String monthTotalPrice = null;
        String custName = null;
        String cartNum = null;
        AddCartStillCustResult.Data.CustBean viewmodel = mViewmodel;
        String addCartLastTime = null;

        // Both bits lead to the same full write: with a null bean all four strings stay null and
        // the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.monthTotalPrice
                    monthTotalPrice = viewmodel.monthTotalPrice;
                    // read viewmodel.custName
                    custName = viewmodel.custName;
                    // read viewmodel.cartNum
                    cartNum = viewmodel.cartNum;
                    // read viewmodel.addCartLastTime
                    addCartLastTime = viewmodel.addCartLastTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.companyName, custName);
            TextViewBindingAdapter.setText(this.value1, monthTotalPrice);
            TextViewBindingAdapter.setText(this.value2, cartNum);
            // The price, cart count and time are strings on the bean and are shown as they are,
            // with no formatting here.
            TextViewBindingAdapter.setText(this.value3, addCartLastTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
