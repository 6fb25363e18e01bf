/*
 * Binds an out-of-stock row to a ListBean. The customer name goes into one text view, and a fixed
 * label followed by the formatted stock count goes into another. setViewmodel stores the bean,
 * sets bit 0x1 in mDirtyFlags and asks the base class to rebind. executeBindings later reads and
 * clears the flags under the object lock, and rewrites both texts when bit 0x1 or the invalidation
 * bit 0x4 is set. The add-cart ImageView and phone TextView are found by id and handed to the
 * parent class, while mboundView3 and mboundView4 receive the bound texts.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ItemOutOfStoreDetailContentBindingImpl extends ItemOutOfStoreDetailContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two ids take slots 1 and 2 of the array mapBindings fills. Slot 0 is the root, and
        // slots 3 and 4 are the views the layout tags for binding.
        sViewsWithIds.put(R.id.add_cart, 1);
        sViewsWithIds.put(R.id.phone, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOutOfStoreDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indices 0 to 4 read by the private constructor. A smaller count would
        // make the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOutOfStoreDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // setTag(null) drops the binding marker from each captured view once mapBindings has found
        // it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then marks the binding
        // dirty so the first executeBindings fills both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones field initializer that has
                // already run. Bit 0x4 alone is enough because executeBindings tests the mask 0x5,
                // which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The 0x4 left by the constructor therefore reports pending until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 goes to setViewmodel and 76 to setViewmodelglobal. A value of the wrong type
        // throws ClassCastException at the cast, and any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean) variable);
        }
        else if (76 == variableId) {
            setViewmodelglobal((com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 75 changed before the rebind is
        // requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setViewmodelglobal(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel Viewmodelglobal) {
        this.mViewmodelglobal = Viewmodelglobal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the bind leaves
            // fresh bits for another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustName = null;
        java.math.BigDecimal viewmodelStockNum = null;
        java.lang.String mathUtilsSubZeroAndDotViewmodelStockNum = null;
        com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean viewmodel = mViewmodel;

        // After setViewmodel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the block runs. After
        // invalidateAll, 0x4 & 0x5 = 0x4, so it runs too.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null viewmodel both locals stay null. The name view is then set to null
                // and subZeroAndDot receives null.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.stockNum
                    viewmodelStockNum = viewmodel.stockNum;
                }


                // read MathUtils.subZeroAndDot(viewmodel.stockNum)
                mathUtilsSubZeroAndDotViewmodelStockNum = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(viewmodelStockNum);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCustName);
            // Java string concatenation turns a null result from subZeroAndDot into the text null
            // after the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (("缺货数量：") + (mathUtilsSubZeroAndDotViewmodelStockNum)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
