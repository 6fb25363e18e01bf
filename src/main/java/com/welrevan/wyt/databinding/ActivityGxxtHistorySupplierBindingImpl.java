/*
 * Keeps three text views of the history-supplier screen in step with the view model's
 * manufacturer, product name and product specification, each an observable string field. Field
 * listeners and setViewmodel each set one bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock and refreshes only the text views whose own bit,
 * or the view-model or invalidate-all bit, is set. Each field is re-registered in its own slot on
 * every pass that reads it, so the listener follows the field object held by the current model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityGxxtHistorySupplierBindingImpl extends ActivityGxxtHistorySupplierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map the refresh layout, image and list to slots 4 to 6. Slots 0 to 3 (the root and
        // the three text views) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.iv_mer, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGxxtHistorySupplierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtHistorySupplierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for manufacturer, 1 for product specification and 2 for
        // product name, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These tags served only to locate the views during mapping, and the fields now hold them.
        this.tvManufacturer.setTag(null);
        this.tvMerTitle.setTag(null);
        this.tvProdspecification.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is part of every mask in executeBindings, so
                // all three texts are read and written again.
                mDirtyFlags = 0x10L;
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
        // Only id 75 is accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTHistorySupplierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTHistorySupplierViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 marks the model itself as replaced. Every read mask includes 0x8, so all three
            // fields are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the bindable model property changed, then
        // schedules a rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelManufacturer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProdSpecification((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelProdName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelManufacturer(androidx.databinding.ObservableField<java.lang.String> ViewmodelManufacturer, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value is set. Other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProdSpecification(androidx.databinding.ObservableField<java.lang.String> ViewmodelProdSpecification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProdName(androidx.databinding.ObservableField<java.lang.String> ViewmodelProdName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelManufacturerGet = null;
        java.lang.String viewmodelProdSpecificationGet = null;
        java.lang.String viewmodelProdNameGet = null;
        com.welrevan.wyt.mvvm.vm.GXXTHistorySupplierViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelManufacturer = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProdSpecification = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelProdName = null;

        // 0x1f covers every bit, so the read phase is skipped only when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is invalidate-all 0x10 plus model 0x8 plus manufacturer 0x1. Example: setting
            // prodName sets only 0x4, which fails this test and passes the 0x1c test, so only
            // tvMerTitle is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.manufacturer
                        viewmodelManufacturer = viewmodel.manufacturer;
                    }
                    // Called even when the field is null. The slot then drops any listener on an
                    // old model's field and tracks only the current one.
                    updateRegistration(0, viewmodelManufacturer);


                    // With a null model or a null field, the text stays null and is written as
                    // null below.
                    if (viewmodelManufacturer != null) {
                        // read viewmodel.manufacturer.get()
                        viewmodelManufacturerGet = viewmodelManufacturer.get();
                    }
            }
            // 0x1a is 0x10 plus 0x8 plus prodSpecification 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.prodSpecification
                        viewmodelProdSpecification = viewmodel.prodSpecification;
                    }
                    updateRegistration(1, viewmodelProdSpecification);


                    if (viewmodelProdSpecification != null) {
                        // read viewmodel.prodSpecification.get()
                        viewmodelProdSpecificationGet = viewmodelProdSpecification.get();
                    }
            }
            // 0x1c is 0x10 plus 0x8 plus prodName 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.prodName
                        viewmodelProdName = viewmodel.prodName;
                    }
                    updateRegistration(2, viewmodelProdName);


                    if (viewmodelProdName != null) {
                        // read viewmodel.prodName.get()
                        viewmodelProdNameGet = viewmodelProdName.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacturer, viewmodelManufacturerGet);
        }
        // tvMerTitle shows the product name.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerTitle, viewmodelProdNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdspecification, viewmodelProdSpecificationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.manufacturer
        flag 1 (0x2L): viewmodel.prodSpecification
        flag 2 (0x4L): viewmodel.prodName
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
