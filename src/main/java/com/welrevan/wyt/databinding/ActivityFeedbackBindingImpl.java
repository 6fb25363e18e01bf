/*
 * Connects a feedback screen layout to a FeedbackViewModel. It shows or hides three views from the
 * view model's showEdit field and sends two clicks to the view model. Setters and observable
 * changes set bits in mDirtyFlags and then request a rebind. executeBindings takes and clears
 * those bits under the lock, then applies only the view updates the bits cover. Bit 0x1 stands for
 * the showEdit field, 0x2 for a new view model and 0x4 for a full invalidate, so the mask 0x7
 * means any of them.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.et_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback244;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array and must cover the highest slot in use, which is 8
        // for et_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, slot 0, for viewmodel.showEdit.
        // The casts rely on the slot numbers fixed by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup leaves the views without the tags that mapBindings
        // matched on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vMask.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback244 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches both click listeners and sets the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because 0x4 alone already falls inside every mask
            // executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // Variable id 75 is the view model. It matches the id sent by notifyPropertyChanged in
        // setViewmodel, and any other id returns false so the caller knows this layout does not
        // hold that variable.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read showEdit again from the new view model and move the
            // field registration over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showEdit field registered by updateRegistration(0, ...) in
                // executeBindings, so a change on it lands here.
                return onChangeViewmodelShowEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowEdit(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEdit, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.FeedbackViewModel Viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEdit = null;
        java.lang.Boolean viewmodelShowEditGet = null;
        int showEditVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.showEdit
                    viewmodelShowEdit = Viewmodel.showEdit;
                }
                // Moves the listener in slot 0 to the current showEdit field. When there is no
                // view model, null is passed, which drops any earlier registration.
                updateRegistration(0, viewmodelShowEdit);


                if (viewmodelShowEdit != null) {
                    // read viewmodel.showEdit.get()
                    viewmodelShowEditGet = viewmodelShowEdit.get();
                }
            // safeUnbox turns a null Boolean into false. So with no view model, or an unset field,
            // mboundView3, mboundView4 and vMask all become GONE.
            boolean showEdit = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEditGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(showEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewmodel.showEdit ? View.VISIBLE : View.GONE
                showEditVisibility = ((showEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(showEditVisibility);
            this.mboundView4.setVisibility(showEditVisibility);
            this.vMask.setVisibility(showEditVisibility);
        }
        // Click listeners are attached only on a full invalidate. They read mViewmodel at click
        // time, so setViewmodel does not need to attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback245);
            this.vMask.setOnClickListener(mCallback244);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from vMask and calls hideKeyboard, and id 2 comes from mboundView5 and calls
        // doReply. A click while the view model is null does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FeedbackViewModel Viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    Viewmodel.hideKeyboard();
                }
                break;
            }
            case 2: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FeedbackViewModel Viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (Viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    Viewmodel.doReply();
                }
                break;
            }
        }
    }
}
