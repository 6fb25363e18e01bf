/*
 * Binds a product detail screen to a DeclarationProductDetailViewModel. It observes the view
 * model's product ObservableField, copies the product's name, specification, manufacturer, package
 * unit and two labelled prices into six TextViews, and routes clicks on another TextView to the
 * view model's addList. State flows through one dirty-flag word: setViewmodel and product changes
 * set bits and request a rebind. executeBindings takes and clears the bits, re-registers the
 * product field, and writes only the views whose inputs the bits mark.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class ActivityDeclarationProductDetailBindingImpl extends ActivityDeclarationProductDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only activity_right is found by id; the other TextViews have no id and are located by
        // mapBindings through their binding tags into slots 2 to 8.
        sViewsWithIds.put(R.id.activity_right, 1);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeclarationProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeclarationProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which updateRegistration and
        // onFieldChange use for viewmodel.product.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the listener bit; the first executeBindings still
                // rewrites all the texts, because its check masks 0x7.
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks bit 1; the next executeBindings rereads product from the new view model and
            // re-registers slot 0, so the old view model's field no longer drives this screen.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own property id 75, then schedules the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the one registered by
            // updateRegistration(0, ...).
            case 0 :
                return onChangeViewmodelProduct((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProduct(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean> ViewmodelProduct, int fieldId) {
        // ObservableField.set notifies with field id 0, so each new product marks bit 0; other ids
        // are ignored and return false, which causes no rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while the views
            // are being written set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean> viewmodelProduct = null;
        com.welrevan.wyt.cgi.data.DeclarationProductResult.ProductBean viewmodelProductGet = null;
        java.lang.CharSequence viewmodelProductProdName = null;
        java.lang.String viewmodelProductProdSpecificationStr = null;
        java.lang.String viewmodelProductManufacture = null;
        java.lang.String viewmodelProductPackageUnit = null;
        java.lang.String viewmodelProductRetailPrice = null;
        java.lang.String viewmodelProductPurchasePrice = null;
        com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel viewmodel = mViewmodel;

        // Any of the three bits rereads the whole chain. For example, setViewmodel alone leaves
        // 0x2, and 0x2 & 0x7 is nonzero, so all six texts are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.product
                    viewmodelProduct = viewmodel.product;
                }
                // Called even when viewmodelProduct is null, which drops any earlier registration
                // in slot 0.
                updateRegistration(0, viewmodelProduct);


                if (viewmodelProduct != null) {
                    // read viewmodel.product.get()
                    viewmodelProductGet = viewmodelProduct.get();
                }


                // If the view model, the field or its current product is null, all six values stay
                // null.
                if (viewmodelProductGet != null) {
                    // read viewmodel.product.get().prodName
                    viewmodelProductProdName = viewmodelProductGet.getProdName();
                    // read viewmodel.product.get().prodSpecificationStr
                    viewmodelProductProdSpecificationStr = viewmodelProductGet.getProdSpecificationStr();
                    // read viewmodel.product.get().manufacture
                    viewmodelProductManufacture = viewmodelProductGet.manufacture;
                    // read viewmodel.product.get().packageUnit
                    viewmodelProductPackageUnit = viewmodelProductGet.packageUnit;
                    // read viewmodel.product.get().retailPrice
                    viewmodelProductRetailPrice = viewmodelProductGet.getRetailPrice();
                    // read viewmodel.product.get().purchasePrice
                    viewmodelProductPurchasePrice = viewmodelProductGet.getPurchasePrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelProductProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelProductProdSpecificationStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelProductManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelProductPackageUnit);
            // A fixed label is prepended to the price string by concatenation before it is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (("零售价：") + (viewmodelProductRetailPrice)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, (("进货价：") + (viewmodelProductPurchasePrice)));
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached at the first bind and
        // again after any full invalidation, but not on product or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView8.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel viewmodel = mViewmodel;



        // Reads mViewmodel at click time, so a click before setViewmodel, or after it was set to
        // null, does nothing; sourceId is not consulted.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.addList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.product
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
