/*
 * Binds one title row of the repaying list: the layout's views are looked up once into the base
 * class's fields, and only the name TextView carries data, namely the companyName of the ListTitle
 * set as viewmodel. Setting the viewmodel marks bit 0x1 dirty and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock and writes the text only when one of those bits is set. The constructor ends with
 * invalidateAll, so the first executeBindings pass finds the row dirty.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemRepayingTitleBindingImpl extends ItemRepayingTitleBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array; slots 2 to 5 are views with ids but no
     * expressions, while slot 0 (root) and slot 1 (name) are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.step1, 3);
        sViewsWithIds.put(R.id.step2, 4);
        sViewsWithIds.put(R.id.space, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRepayingTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRepayingTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked these views for lookup during mapBindings.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Attaches this binding to the root view so that later lookups of the binding for that
        // view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // update everything it tests with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a viewmodel change or a full invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted and routed to setViewmodel; any other id returns false so the
        // caller knows this binding has no such variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel.ListTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel.ListTitle Viewmodel) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewmodel call made during this pass
        // raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel.ListTitle viewmodel = mViewmodel;
        java.lang.String androidxDatabindingViewAdapterTextViewTextName = null;

        // 0x3 is viewmodel (0x1) or invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the text stays null and null is passed to setText for
                // name.
                if (viewmodel != null) {
                    // read viewmodel.companyName
                    androidxDatabindingViewAdapterTextViewTextName = viewmodel.companyName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidxDatabindingViewAdapterTextViewTextName);
        }
    }
    // dirty flags: bit 0 (0x1L) viewmodel, bit 1 (0x2L) invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
