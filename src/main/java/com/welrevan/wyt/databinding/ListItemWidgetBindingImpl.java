/*
 * Binds a WidgetActivity.Item to a row whose root is a single TextView: the text is the item's
 * name, and a click calls the item's openPath with the clicked view. setViewmodel sets dirty bit
 * 0x1, notifies property 75 and requests a rebind. executeBindings takes the flags under the lock
 * and, when 0x1 or the invalidate bit 0x2 is set, writes the text and the click listener. One
 * OnClickListenerImpl is created lazily and reused for every later item.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.activity.WidgetActivity;

public class ListItemWidgetBindingImpl extends ListItemWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root TextView is the only view, so mapBindings needs just one slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    /**
     * Cached listener whose item is swapped on each pass instead of allocating a new listener.
     */
    private OnClickListenerImpl mViewmodelOpenPathAndroidViewViewOnClickListener;

    public ListItemWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
        // 75 is the viewmodel id, and any other id returns false.
        if (75 == variableId) {
            setViewmodel((WidgetActivity.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable WidgetActivity.Item Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 records a new item; together with 0x2 it forms the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setViewmodel that runs during the
        // pass triggers its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelName = null;
        WidgetActivity.Item viewmodel = mViewmodel;
        View.OnClickListener viewmodelOpenPathAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the local listener and name stay null, so the click listener
                // is removed and the text cleared. The cached listener keeps its previous item but
                // is not attached.
                if (viewmodel != null) {
                    // read viewmodel::openPath
                    viewmodelOpenPathAndroidViewViewOnClickListener = (((mViewmodelOpenPathAndroidViewViewOnClickListener == null) ? (mViewmodelOpenPathAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOpenPathAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.name
                    viewmodelName = viewmodel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewmodelOpenPathAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewmodelName);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WidgetActivity.Item value;
        public OnClickListenerImpl setValue(WidgetActivity.Item value) {
            this.value = value;
            // Returning null for a null item makes the caller attach no listener rather than one
            // that would call openPath on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the item's openPath.
            this.value.openPath(arg0);
        }
    }
    /**
     * Guarded by this object's monitor, and set to 0x2 by the constructor before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
