/*
 * Binds a CusRegViewModel to the activity_cus_reg views. It shows viewmodel.contentLength in a
 * text view, calls contentChange on every text change in the remark field, and calls submit when
 * the submit text view is clicked. State changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears the bits under the lock and re-registers the contentLength
 * observer before refreshing the text. Both callbacks read mViewmodel when they fire and do
 * nothing while it is null.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements both listener interfaces because the layout has one click callback and one text
 * change callback.
 */
public class ActivityCusRegBindingImpl extends ActivityCusRegBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener, com.welrevan.wyt.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to bindings slots 4 to 8; slots 0 to 3 are the root, etRemark, the length text
        // view and the submit text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_cusname, 4);
        sViewsWithIds.put(R.id.et_address, 5);
        sViewsWithIds.put(R.id.et_linkname, 6);
        sViewsWithIds.put(R.id.et_linknum, 7);
        sViewsWithIds.put(R.id.imagepickerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bindings slot 2: displays the contentLength string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bindings slot 3: its click triggers submit.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback257;

    public ActivityCusRegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array covering indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCusRegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for viewmodel.contentLength.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[8]
            );
        // etRemark is tagged for binding, so its tag is cleared like the unnamed views.
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback258 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // The remark watcher is built with id 1 and the submit click with id 2; each callback
        // method handles a single source, so neither one checks its id.
        mCallback257 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 1);
        // Last step, so the first executeBindings attaches the watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs the full pass, because it lies inside the 0x7 mask as well.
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
        if (com.welrevan.wyt.BR.viewmodel == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusRegViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so a new view model re-registers contentLength and
            // refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrevan.wyt.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContentLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContentLength(androidx.databinding.ObservableField<java.lang.String> ViewmodelContentLength, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty and
        // triggers a rebind.
        if (fieldId == com.welrevan.wyt.BR._all) {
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
            // Copy and clear under the lock, so changes made during the pass leave bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CusRegViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelContentLengthGet = null;
        // 0x7 covers contentLength, viewmodel and full invalidation, so any pending bit reaches
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewmodel.contentLength
                    androidx.databinding.ObservableField<java.lang.String> viewmodelContentLength = null;
                if (viewmodel != null) {
                    // read viewmodel.contentLength
                    viewmodelContentLength = viewmodel.contentLength;
                }
                // Moves the slot 0 observer to the current field, or drops it when the view model
                // or field is null.
                updateRegistration(0, viewmodelContentLength);


                if (viewmodelContentLength != null) {
                    // read viewmodel.contentLength.get()
                    viewmodelContentLengthGet = viewmodelContentLength.get();
                }
        }
        // The watcher and click listener are attached only on full invalidation; a new view model
        // needs no reattachment because the callbacks read mViewmodel when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-change hook is set; no before or after hook and no two-way listener is
            // attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback257, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView3.setOnClickListener(mCallback258);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or value leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelContentLengthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CusRegViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // Runs for every click on the submit text view once a view model is set.
            viewmodel.submit();
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CusRegViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // The text, start, before and count arguments are ignored; the view model is only told
        // that the remark changed.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.contentChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.contentLength
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
