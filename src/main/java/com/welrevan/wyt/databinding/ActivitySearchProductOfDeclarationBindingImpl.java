/*
 * Concrete binding for the declaration product search layout. It maps the inflated view tree into
 * the typed fields, wires a click on the search area to the view model's goSearch, and drives the
 * included toolbar binding along with its own. A long of dirty bits records what must be rebound:
 * setters and change callbacks set bits, and executeBindings takes and clears them under a lock on
 * this object.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySearchProductOfDeclarationBindingImpl extends ActivitySearchProductOfDeclarationBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped view array has eight slots; slot 1 hosts the include_toolbar_original
        // include, which is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_original"},
            new int[] {4},
            new int[] {R.layout.include_toolbar_original});
        // Views that carry ids but take no expressions, mapped from id to slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_sb, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_search, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.container, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.search_container, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback378;

    public ActivitySearchProductOfDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductOfDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchContent.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback378 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, the bit that installs the click listener, so a full rebind
                // reattaches it and also cascades into the title binding.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 is recorded, but executeBindings never tests it; the listener reads
            // mViewmodel at click time, so no view needs refreshing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding Title, int fieldId) {
        // Only field id 0 on the title marks it dirty with 0x1 and returns true; any other id
        // reports no change.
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
            // Flags are copied and zeroed inside the lock, so a setter that runs during binding
            // sets new bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel viewmodel = mViewmodel;
        // Example: after invalidateAll the copy is 0x4 and the listener is attached; after only
        // setViewmodel the copy is 0x2 and the listener is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchContent.setOnClickListener(mCallback378);
        }
        // Runs in every pass, so the toolbar binds whether or not bit 0x1 is set.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no view model set, the click does nothing.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.goSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
