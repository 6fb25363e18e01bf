/*
 * Connects the cart list views to a CartListViewModel, using dirty flags to decide when the single
 * model-driven binding must be reapplied: the click listener on reminderMarginPostageLl.
 * setViewmodel and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the same lock, and when either bit is set it attaches a
 * listener that forwards clicks to the model's downContinueToPay. One OnClickListenerImpl is
 * cached and reused across rebinds, so a new model only changes its target.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class FragmentCartListBindingImpl extends FragmentCartListBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array returned by mapBindings. Slot 0 (the
        // root) and slot 1 (reminderMarginPostageLl) have no id entry here and are cleared of
        // their tags in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.button_view_animator, 4);
        sViewsWithIds.put(R.id.selection_display, 5);
        sViewsWithIds.put(R.id.bottom_content_view_animator, 6);
        sViewsWithIds.put(R.id.total_price, 7);
        sViewsWithIds.put(R.id.total_discount, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.del_confirm, 10);
        sViewsWithIds.put(R.id.reminder_margin_postage_tip, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.list, 13);
        sViewsWithIds.put(R.id.ll_invalid_num, 14);
        sViewsWithIds.put(R.id.invalid_product_num, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelDownContinueToPayAndroidViewViewOnClickListener;

    public FragmentCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot used, 15 for invalid_product_num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is also why
        // onFieldChange returns false. The casts pick slots by the indices above; for example,
        // bindings[13] becomes list because R.id.list was put at 13.
        super(bindingComponent, root, 0
            , (android.widget.ViewAnimator) bindings[6]
            , (android.widget.ViewAnimator) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.tubb.smrv.SwipeMenuRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The two views without an id entry have their tags cleared once mapping has used them.
        this.mboundView0.setTag(null);
        this.reminderMarginPostageLl.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with flag 0x2 set, so the listener is applied (as
        // null) even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with just the
                // invalidate bit 0x2; both this bit and the model bit 0x1 fall inside the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work; the lock matches the one used
            // where the flags are set and cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the variable id for viewmodel, the same id passed to notifyPropertyChanged below.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (80 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CartListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CartListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidate bit is kept; for example, flags of 0x2 right
            // after construction become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
            // Copying and clearing inside one lock means a setViewmodel arriving during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CartListViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelDownContinueToPayAndroidViewViewOnClickListener = null;

        // Mask 0x3 reacts to either a new model (0x1) or a full invalidate (0x2); with flags 0x2
        // and a null model, the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewmodel.downContinueToPay(view)
                if (viewmodel != null) {
                    viewmodelDownContinueToPayAndroidViewViewOnClickListener = mViewmodelDownContinueToPayAndroidViewViewOnClickListener;
                    if (viewmodelDownContinueToPayAndroidViewViewOnClickListener == null) {
                        viewmodelDownContinueToPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewmodelDownContinueToPayAndroidViewViewOnClickListener = viewmodelDownContinueToPayAndroidViewViewOnClickListener;
                    }
                    // Reached only with a non-null model, so setValue returns the cached listener
                    // itself, now pointing at this model.
                    viewmodelDownContinueToPayAndroidViewViewOnClickListener = viewmodelDownContinueToPayAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs even when the listener is still null, so clearing the model also removes the
            // click handler from the view.
            this.reminderMarginPostageLl.setOnClickListener(viewmodelDownContinueToPayAndroidViewViewOnClickListener);
        }
    }
    /**
     * Static, so it holds no reference to the binding, only to the model it forwards clicks to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.CartListViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CartListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In the code shown, setValue is only called with a non-null model before the listener
            // is installed, so value is set when a click arrives.
            this.value.downContinueToPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
