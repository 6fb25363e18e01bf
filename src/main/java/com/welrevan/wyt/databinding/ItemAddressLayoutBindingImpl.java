/*
 * Shows one saved address: the phone number and a single line built by joining the province, city,
 * district and detail names from a MyAddressResult AddressBaen. The name text, the default-address
 * layout, the ViewAnimator and the icons are found by id for callers, but no data is written to
 * them. setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, calls each getter once and writes the
 * two texts.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyAddressResult;

public class ItemAddressLayoutBindingImpl extends ItemAddressLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.setDefaultLayout, 4);
        sViewsWithIds.put(R.id.view_animator, 5);
        sViewsWithIds.put(R.id.deleteIv, 6);
        // These ids fill slots 3 to 7 of the eight-slot array; slot 0 is the root, slot 1 the
        // phone text and slot 2 the address text.
        sViewsWithIds.put(R.id.modifyIv, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemAddressLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAddressLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nameTv comes from slot 3, found by id, and this binding never sets the name text.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ViewAnimator) bindings[5]
            );
        // Tags are cleared on the address text, the root and the phone text, the views in slots 0
        // to 2.
        this.addressTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTv.setTag(null);
        setRootTag(root);
        // The constructor ends dirty, so the first frame writes the address even when no bean is
        // set.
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
        // Only id 75 is accepted; other ids return false, and a bean of another type fails the
        // cast.
        if (75 == variableId) {
            setViewmodel((MyAddressResult.AddressDataBean.AddressBaen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MyAddressResult.AddressDataBean.AddressBaen Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; the lock pairs with the snapshot taken in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the bean's fields appear only after another
        // setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        MyAddressResult.AddressDataBean.AddressBaen viewmodel = mViewmodel;
        String fullAddress = null;
        String provinceCityCanton = null;
        String provinceCity = null;
        String linkPhone = null;
        String detailedAddress = null;
        String cantonName = null;
        String provinceName = null;
        String cityName = null;

        // Each null part becomes an empty string before joining, with no separator, so a null bean
        // gives an empty address rather than null; for example province "P", city null, canton "C"
        // and detail "D" give "PCD".
        if ((dirtyFlags & 0x3L) != 0) {
            // The getters run only for a non-null bean; otherwise every part and the phone stay
            // null.
            if (viewmodel != null) {
                // read viewmodel.getProvinceName()
                provinceName = viewmodel.getProvinceName();
                // read viewmodel.getCantonName()
                cantonName = viewmodel.getCantonName();
                // read viewmodel.getDetailedAddress()
                detailedAddress = viewmodel.getDetailedAddress();
                // read viewmodel.getCityName()
                cityName = viewmodel.getCityName();
                // read viewmodel.getLinkPhone()
                linkPhone = viewmodel.getLinkPhone();
            }

                // read viewmodel.getProvinceName() + viewmodel.getCityName()
                provinceCity = (provinceName == null ? "" : provinceName) + (cityName == null ? "" : cityName);
                // read viewmodel.getProvinceName() + viewmodel.getCityName() + viewmodel.getCantonName()
                provinceCityCanton = (provinceCity) + (cantonName == null ? "" : cantonName);
                // read viewmodel.getProvinceName() + viewmodel.getCityName() + viewmodel.getCantonName() + viewmodel.getDetailedAddress()
                fullAddress = (provinceCityCanton) + (detailedAddress == null ? "" : detailedAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // fullAddress is never null at this point, so the address text always gets the joined
            // string, while a null phone clears the phone text.
            TextViewBindingAdapter.setText(this.addressTv, fullAddress);
            TextViewBindingAdapter.setText(this.phoneTv, linkPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
