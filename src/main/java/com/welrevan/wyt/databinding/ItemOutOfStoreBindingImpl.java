/*
 * Fills an out-of-store product row from a StockOutProdResult.DataBean.ListBean: branch name,
 * product name, specification, manufacturer, and three BigDecimal quantities formatted through
 * MathUtils.subZeroAndDot. setViewmodel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock; when bit 0x1 or 0x2 was set,
 * it reads every field of the bean once and rewrites all seven text views. The specification and
 * manufacturer views are hidden when their text is empty, while the other five are always written,
 * null values included. executeBindings never touches the delete icon; the icon is only exposed to
 * callers.
 */
package com.welrevan.wyt.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.utils.MathUtils;

import java.math.BigDecimal;

public class ItemOutOfStoreBindingImpl extends ItemOutOfStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The delete icon is the only view found by id, placed in slot 8 after the seven tagged
        // views in slots 0 to 7, which is why the array below has nine slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.out_of_store_del, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemOutOfStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 is the root LinearLayout, 1 to 7 are the text views, and
        // 8 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOutOfStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The icon from slot 8 becomes the
        // base-class field outOfStoreDel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view, so later lookups from that view can find it.
        setRootTag(root);
        // Schedules the first pass, so a row is written even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced, and 0x2 alone
                // passes the 0x3 test in executeBindings.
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
            // Only id 75 is accepted. Other ids return false, and a value that is not a ListBean
            // fails the cast.
            if (75 == variableId) {
                setViewmodel((StockOutProdResult.DataBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StockOutProdResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change made during this pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelManufacturerVisibility = 0;
        int viewmodelProdSpecificationVisibility = 0;
        StockOutProdResult.DataBean.ListBean viewmodel = mViewmodel;
        java.lang.String viewmodelManufacturerString = null;
        BigDecimal viewmodelCustNum = null;
        java.lang.String viewmodelProdSpecificationString = null;
        BigDecimal viewmodelStockoutNum = null;
        java.lang.String viewmodelBranchNameString = null;
        BigDecimal viewmodelStorageNumber = null;
        java.lang.String viewmodelProdNameString = null;
        java.lang.String viewmodelCustNumText = null;
        java.lang.String viewmodelStockoutNumText = null;
        java.lang.String viewmodelStorageNumberText = null;

        // With a null bean, all seven values stay null. android.text.TextUtils.isEmpty treats null
        // as empty, so the specification and manufacturer are hidden, and subZeroAndDot receives
        // null for each quantity.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.manufacturer
                    viewmodelManufacturerString = viewmodel.manufacturer;
                    // read viewmodel.custNum
                    viewmodelCustNum = viewmodel.custNum;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecificationString = viewmodel.prodSpecification;
                    // read viewmodel.stockoutNum
                    viewmodelStockoutNum = viewmodel.stockoutNum;
                    // read viewmodel.branchName
                    viewmodelBranchNameString = viewmodel.branchName;
                    // read viewmodel.storageNumber
                    viewmodelStorageNumber = viewmodel.storageNumber;
                    // read viewmodel.prodName
                    viewmodelProdNameString = viewmodel.prodName;
                }

                // read TextUtils.isEmpty(viewmodel.manufacturer)
                boolean viewmodelManufacturerEmpty = TextUtils.isEmpty(viewmodelManufacturerString);
                // read MathUtils.subZeroAndDot(viewmodel.custNum)
                viewmodelCustNumText = MathUtils.subZeroAndDot(viewmodelCustNum);
                // read TextUtils.isEmpty(viewmodel.prodSpecification)
                boolean viewmodelProdSpecificationEmpty = TextUtils.isEmpty(viewmodelProdSpecificationString);
                // read MathUtils.subZeroAndDot(viewmodel.stockoutNum)
                viewmodelStockoutNumText = MathUtils.subZeroAndDot(viewmodelStockoutNum);
                // read MathUtils.subZeroAndDot(viewmodel.storageNumber)
                viewmodelStorageNumberText = MathUtils.subZeroAndDot(viewmodelStorageNumber);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelManufacturerEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelProdSpecificationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.manufacturer) ? GONE : VISIBLE
                viewmodelManufacturerVisibility = viewmodelManufacturerEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(viewmodel.prodSpecification) ? GONE : VISIBLE
                viewmodelProdSpecificationVisibility = viewmodelProdSpecificationEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same 0x3 test as the computation above, so values are written only in the pass
        // that computed them; otherwise the views keep their previous content.
        if ((dirtyFlags & 0x3L) != 0) {

                // Branch and product names are written as they are, null included.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelBranchNameString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelProdNameString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelProdSpecificationString);
                // Text and visibility change together, so an empty specification takes no space in
                // the row; the manufacturer below works the same way.
                this.mboundView3.setVisibility(viewmodelProdSpecificationVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelManufacturerString);
                this.mboundView4.setVisibility(viewmodelManufacturerVisibility);
                // stockoutNum, custNum and storageNumber go to views 5, 6 and 7 in that order;
                // moving a field means changing both its read above and its line here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelStockoutNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCustNumText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelStorageNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
