/*
 * Binds the online-training choosing layout to an OnlineTrainingChoosingFragmentViewModel, wiring
 * two clickable rows so that each tap calls the view model's clickNeedSystemOnline with a fixed
 * argument. The static id table and the constructor resolve the layout's views into the parent's
 * fields. Two listener objects carry source ids 1 and 2 back into _internalCallbackOnClick. A
 * single dirty-flag word, guarded by synchronizing on this, records what changed: setViewmodel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them.
 * Listeners are attached only on a pass that sees the 0x2 bit, and they read the view model only
 * when a click arrives.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.welrevan.wyt.R;

public class FragmentOnlineTrainingChoosingBindingImpl extends FragmentOnlineTrainingChoosingBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the nine-slot bindings array; slots 0 to 2, which the
        // constructor reads as the scroll view and both rows, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_divider, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.need_system_online_flag, 5);
        sViewsWithIds.put(R.id.need_system_online_tag, 6);
        sViewsWithIds.put(R.id.view_animator_need_system_online_1, 7);
        sViewsWithIds.put(R.id.view_animator_need_system_online_2, 8);
    }
    // listeners
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;

    public FragmentOnlineTrainingChoosingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineTrainingChoosingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ViewAnimator) bindings[7]
            , (android.widget.ViewAnimator) bindings[8]
            );
        // Resets the tags of the views taken from slots 0 to 2 to null before the root view is
        // tagged with this binding.
        this.llNeedSystemOnline1.setTag(null);
        this.llNeedSystemOnline2.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; with bit 0x2 set, that pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewmodel is replaced by 0x2;
                // executeBindings acts only on 0x2.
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
        // 75 is the same variable id that setViewmodel passes to notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only bit 0x1, so the rebind this requests leaves the listeners as they are; the
            // new view model is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so nothing is observed and no field change
        // ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during the pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel viewmodel = mViewmodel;
        // Example: the first pass sees 0x2 and attaches both listeners; a later setViewmodel
        // leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llNeedSystemOnline1.setOnClickListener(mCallback32);
            this.llNeedSystemOnline2.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1, the listener on llNeedSystemOnline1, passes 1; source 2, on
        // llNeedSystemOnline2, passes 0. With a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickNeedSystemOnline(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clickNeedSystemOnline(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
