/*
 * Binds a CustBean to the declaration customer item. The name, contact and address TextViews get
 * the bean's text, and the contact and address views are hidden when their text is empty.
 * setViewmodel stores the bean, sets dirty bit 0x1, notifies listeners of property 75 and requests
 * a rebind. executeBindings later snapshots and clears mDirtyFlags under the lock, reads the bean
 * once and writes all five view properties in one pass. The image and distance views are mapped
 * only to fill the public fields and are never written here.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;

public class ItemDeclarationCustBindingImpl extends ItemDeclarationCustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are not listed here. mapBindings places those views by their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeclarationCustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, name 1, address 2, contact 3, image 4, distance 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeclarationCustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field order, which is why the indices look
        // shuffled.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound TextViews lose their layout tags once mapped, as the root does.
        this.tvAddress.setTag(null);
        this.tvConnact.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first rebind covers every view even before any bean is set.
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
        // A non-CustBean object passed with id 75 throws ClassCastException at the cast. Any other
        // id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.DeclarationCustResult.CustBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DeclarationCustResult.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is ORed in so that a pending 0x2 from
            // invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 75 changed, the same id that setVariable
        // accepts.
        notifyPropertyChanged(75);
        // Schedules executeBindings instead of running it inline.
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
            // Copying and then zeroing under the lock means a setViewmodel arriving during the
            // rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every view in this pass sees the same bean.
        com.welrevan.wyt.cgi.data.DeclarationCustResult.CustBean viewmodel = mViewmodel;
        java.lang.String viewmodelCustAddress = null;
        java.lang.String viewmodelConnactStr = null;
        java.lang.CharSequence viewmodelCustNameStr = null;
        boolean viewmodelConnactStrEmpty = false;
        boolean viewmodelCustAddressEmpty = false;
        int viewmodelConnactStrVisibility = 0;
        int viewmodelCustAddressVisibility = 0;

        // The mask 0x3 covers both the bean bit and the invalidateAll bit. For example, after
        // invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the block runs. The
        // initial all-ones value also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, and the visibility then depends on
                // what StringUtils.isEmpty returns for null.
                if (viewmodel != null) {
                    // read viewmodel.custNameStr
                    viewmodelCustNameStr = viewmodel.getCustNameStr();
                    // read viewmodel.connactStr
                    viewmodelConnactStr = viewmodel.getConnactStr();
                    // read viewmodel.custAddress
                    viewmodelCustAddress = viewmodel.custAddress;
                }

            // read StringUtils.isEmpty(viewmodel.connactStr)
            viewmodelConnactStrEmpty = StringUtils.isEmpty(viewmodelConnactStr);
            // read StringUtils.isEmpty(viewmodel.custAddress)
            viewmodelCustAddressEmpty = StringUtils.isEmpty(viewmodelCustAddress);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelConnactStrEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelCustAddressEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // read StringUtils.isEmpty(viewmodel.connactStr) ? View.GONE : View.VISIBLE
            viewmodelConnactStrVisibility = ((viewmodelConnactStrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read StringUtils.isEmpty(viewmodel.custAddress) ? View.GONE : View.VISIBLE
            viewmodelCustAddressVisibility = ((viewmodelCustAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text is written whether or not the view is visible, so a view hidden for one bean shows
        // no stale text when a later bean makes it visible again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelCustAddress);
            this.tvAddress.setVisibility(viewmodelCustAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnact, viewmodelConnactStr);
            this.tvConnact.setVisibility(viewmodelConnactStrVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelCustNameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
