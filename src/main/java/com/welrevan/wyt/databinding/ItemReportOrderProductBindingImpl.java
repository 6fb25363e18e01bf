/*
 * Fills one product row from a ProductBean: executeBindings reads name, specification,
 * manufacturer, retail and purchase prices, quantity and prodType, then writes them to the views.
 * It shows the complimentary icon and switches the price ViewAnimator to child 1 only when
 * prodType is 2. Dirty flags kept under the instance lock decide when this runs: setViewmodel sets
 * 0x2, invalidateAll sets 0x4, and a change reported for the observed vm slot sets 0x1, but only
 * 0x2 and 0x4 lead to view updates. setVm stores the view model without raising a flag or
 * requesting a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel;
import com.welrevan.wyt.utils.TextUtils;

public class ItemReportOrderProductBindingImpl extends ItemReportOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 16 hold views with ids but no expressions; slots 0 to 8 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        sViewsWithIds.put(R.id.del, 11);
        sViewsWithIds.put(R.id.edit_price, 12);
        sViewsWithIds.put(R.id.edit_count, 13);
        sViewsWithIds.put(R.id.count_subtract, 14);
        sViewsWithIds.put(R.id.count_add, 15);
        sViewsWithIds.put(R.id.bottom_line, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.widget.TextView mboundView7;

    public ItemReportOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemReportOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange handles as
        // vm.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ViewAnimator) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on every view that receives data in executeBindings.
        this.complimentary.setTag(null);
        this.etProductCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceViewAnimator.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone satisfies the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 77 goes to setVm and id 75 to setViewmodel; any other id returns false.
        if (77 == variableId) {
            setVm((ShareReportOrderViewModel) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ShareReportOrderViewModel Vm) {
        // executeBindings never reads mVm, so a new value changes no view in this class.
        this.mVm = Vm;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean Viewmodel) {
        // The field is stored before bit 0x2 is raised, so the requested rebind reads the new
        // bean.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ShareReportOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ShareReportOrderViewModel Vm, int fieldId) {
        // Only field id 0 raises bit 0x1 and returns true; other field ids leave the flags
        // unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setViewmodel call during this pass raise a
        // new bit and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewAdapterTextViewTextViewmodelGetRetailPrice = null;
        int androidxDatabindingViewAdapterViewVISIBLEViewmodelProdTypeInt2 = 0;
        com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean viewmodel = mViewmodel;
        boolean viewmodelProdTypeInt2 = false;
        boolean viewmodelRetailPriceEmpty = false;
        java.lang.CharSequence viewmodelProdName = null;
        java.lang.String viewmodelProdSpecification = null;
        java.lang.String viewmodelManufacture = null;
        int viewmodelProdType = 0;
        java.lang.String androidxDatabindingViewAdapterTextViewTextViewmodelGetProdQty = null;
        java.lang.String viewmodelGetRetailPrice = null;
        java.lang.String viewmodelGetPurchasePrice = null;

        // 0x6 is viewmodel (0x2) or invalidate all (0x4); bit 0x1 alone does not reach this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null viewmodel the locals keep their defaults: prodType 0 and null
                // strings, so the icon is gone and the animator shows child 0.
                if (viewmodel != null) {
                    // read viewmodel.prodType
                    viewmodelProdType = viewmodel.prodType;
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.getProdName();
                    // read viewmodel.getPurchasePrice()
                    viewmodelGetPurchasePrice = viewmodel.getPurchasePrice();
                    // read viewmodel.getRetailPrice()
                    viewmodelGetRetailPrice = viewmodel.getRetailPrice();
                    // read viewmodel.manufacture
                    viewmodelManufacture = viewmodel.manufacture;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.getProdSpecification();
                    // read viewmodel.getProdQty()
                    androidxDatabindingViewAdapterTextViewTextViewmodelGetProdQty = viewmodel.getProdQty();
                }
                    // read viewmodel.prodType == 2
                    viewmodelProdTypeInt2 = (viewmodelProdType) == (2);
                    // Decides below whether the retail price line shows the price or a
                    // placeholder.
                    viewmodelRetailPriceEmpty = TextUtils.isEmpty(viewmodelGetRetailPrice);
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelProdTypeInt2) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewmodelRetailPriceEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.prodType == 2 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewAdapterViewVISIBLEViewmodelProdTypeInt2 = ((viewmodelProdTypeInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // Formats R.string.list_cart_level_two_retail_price with the price, or with "--" when it
        // is empty: a retail price of "12.50" is passed as "12.50", an empty one as "--".
        if ((dirtyFlags & 0x6L) != 0) {
                    // retail price text, "--" when the price is empty
                    androidxDatabindingViewAdapterTextViewTextViewmodelGetRetailPrice = mboundView2.getResources().getString(R.string.list_cart_level_two_retail_price, viewmodelRetailPriceEmpty ? "--" : viewmodelGetRetailPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // prodType 2 gives View.VISIBLE here and child 1 on the animator; any other value,
            // such as 1, gives View.GONE and child 0.
            this.complimentary.setVisibility(androidxDatabindingViewAdapterViewVISIBLEViewmodelProdTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProductCount, androidxDatabindingViewAdapterTextViewTextViewmodelGetProdQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewAdapterTextViewTextViewmodelGetRetailPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelProdSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelGetPurchasePrice);
            // The same prodType check as the icon, so the price child and the complimentary icon
            // always change together.
            this.priceViewAnimator.setDisplayedChild(viewmodelProdTypeInt2 ? 1 : 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, viewmodelProdName);
        }
    }
    // dirty flags: bit 0 (0x1L) vm, bit 1 (0x2L) viewmodel, bit 2 (0x4L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
