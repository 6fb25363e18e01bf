/*
 * Concrete binding for activity_visit_tab_home: a static id table gives each of five views an
 * array slot, mapBindings fills a six-entry array at construction, and the slots are passed to the
 * superclass fields. A synchronized dirty-flag word tracks pending rebinds, but with no
 * expressions, executeBindings just clears it and setViewmodel just stores the model.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityVisitTabHomeBindingImpl extends ActivityVisitTabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, so the five ids take slots 1 to 5 and the array needs 6
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teamRow, 1);
        sViewsWithIds.put(R.id.teamName, 2);
        sViewsWithIds.put(R.id.teamArrow, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityVisitTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Running mapBindings inside this(...) makes the views available before the superclass
        // constructor assigns its final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVisitTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot; for example R.id.teamRow maps to 1, so bindings[1]
        // becomes teamRow, the fourth view argument.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2, replacing the all-ones start value so a pending rebind
                // is recorded.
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
        // 75 is the id of the "viewmodel" binding variable
        if (75 == variableId) {
            // Passing a non-null object of another type under this id throws ClassCastException.
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitTabViewModel) variable);
        }
        else {
            // A false result signals that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitTabViewModel Viewmodel) {
        // Only keeps the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind consists only of zeroing the flags, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
