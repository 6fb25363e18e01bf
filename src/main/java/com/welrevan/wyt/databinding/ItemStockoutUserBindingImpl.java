/*
 * Writes a stockout customer's fields into item_stockout_user: the name goes to companyName and
 * three values go to value1 to value3. setViewmodel stores the bean, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and, if either bit was set, reads the bean once and writes all four texts.
 * mDirtyFlags is shared by the setters and the binding pass, and each method accesses it inside
 * synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StockoutUserListResult;

public class ItemStockoutUserBindingImpl extends ItemStockoutUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions take slots 5 to 10. Slot 0 is the root and slots 1 to
        // 4 are the four bound texts.
        sViewsWithIds.put(R.id.label_1, 5);
        sViewsWithIds.put(R.id.label_2, 6);
        sViewsWithIds.put(R.id.label_3, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.tv_backorder, 9);
        sViewsWithIds.put(R.id.tv_add_visit, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStockoutUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, matching the highest slot 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemStockoutUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: tvAddVisit is slot 10, tvBackorder is slot 9, and
        // value1 to value3 are slots 2 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the four bound texts and the root once they have been mapped.
        this.companyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                // Bit 0x2 stands for a full refresh. executeBindings tests 0x3, so this bit
                // redraws the same views as bit 0x1.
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
        // Only id 75 is accepted, and a value of another type throws ClassCastException in the
        // cast. Any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.StockoutUserListResult.DataBean.ItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable StockoutUserListResult.DataBean.ItemBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // Schedules the pass instead of running it, so several setViewmodel calls made before it
        // runs produce one executeBindings that uses the last bean.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a bean set during the pass
            // marks a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.StockoutUserListResult.DataBean.ItemBean viewmodel = mViewmodel;
        java.lang.String viewmodelMonthTotalPrice = null;
        java.lang.String viewmodelLastJoinShortageDate = null;
        java.lang.String viewmodelTypeNum = null;
        java.lang.String viewmodelCustName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the setText calls below then
                // clear the texts instead of keeping the previous row's values.
                if (viewmodel != null) {
                    // read viewmodel.monthTotalPrice
                    viewmodelMonthTotalPrice = viewmodel.monthTotalPrice;
                    // read viewmodel.lastJoinShortageDate
                    viewmodelLastJoinShortageDate = viewmodel.lastJoinShortageDate;
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                    // read viewmodel.typeNum
                    viewmodelTypeNum = viewmodel.typeNum;
                }
        }
        // Example: after setViewmodel the flags are 0x1, and 0x1 & 0x3 = 0x1, so both the read
        // above and these writes run. With no bit set, neither runs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewmodelCustName);
            // value1 shows monthTotalPrice, value2 shows typeNum and value3 shows
            // lastJoinShortageDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewmodelMonthTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewmodelTypeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewmodelLastJoinShortageDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
