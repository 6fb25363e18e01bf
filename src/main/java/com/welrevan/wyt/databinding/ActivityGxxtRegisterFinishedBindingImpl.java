/*
 * Connects a registration-finished screen layout to its view model. The constructor resolves the
 * root LinearLayout, a Button, two TextViews and an ImageView once. The only binding is the
 * Button's click listener, which forwards to the view model's back method. Changes are tracked in
 * a bit mask: setViewmodel sets bit 0x1 and invalidateAll sets bit 0x2, and both schedule a
 * rebind. executeBindings later takes the mask under the object lock and reapplies the listener.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityGxxtRegisterFinishedBindingImpl extends ActivityGxxtRegisterFinishedBinding {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2, 3 and 4 hold the icon and the two
        // content TextViews, and slots 0 and 1 are left for the root and the Button, which are
        // found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_complete, 2);
        sViewsWithIds.put(R.id.content_1, 3);
        sViewsWithIds.put(R.id.content_2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;

    public ActivityGxxtRegisterFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 matches slots 0 through 4 used by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtRegisterFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding once it has been looked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the click listener is applied even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones initial value with just bit 0x2,
                // which mask 0x3 in executeBindings still catches.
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
        // Variable id 75 is the only one accepted. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding and requests a rebind; the views are not touched
        // until executeBindings runs.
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
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change flagged while
            // bindings run sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewmodel != null) {
                // One listener object is reused across passes, and setValue swaps in the current
                // view model.
                if (mViewmodelBackAndroidViewViewOnClickListener == null) {
                    mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewmodelBackAndroidViewViewOnClickListener = mViewmodelBackAndroidViewViewOnClickListener.setValue(viewmodel);
            }
            // When the view model is null the local stays null, so the Button's click listener is
            // cleared.
            this.mboundView1.setOnClickListener(viewmodelBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel value;
        /**
         * Stores the view model and returns this listener, or null when given null, so the result
         * can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's back method.
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
