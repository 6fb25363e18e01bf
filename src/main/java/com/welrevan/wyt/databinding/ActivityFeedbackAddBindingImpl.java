/*
 * Binds the feedback-add layout to a FeedbackAddViewModel. It shows the model's observable content
 * length and the current type's name in two TextViews. A click on the type row calls selType, a
 * click on mboundView5 calls submit, and each content edit calls contentChange. Four dirty bits
 * track the two observable fields, the model itself and a full invalidation. executeBindings uses
 * them to refresh only the affected views and to move its observers onto the model's fields. The
 * three callback objects dispatch back through the two _internalCallback methods by source id.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityFeedbackAddBindingImpl extends ActivityFeedbackAddBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener, com.welrevan.wyt.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // et_title is the only view located by id rather than by binding tag, so its slot 6 is the
        // highest and the array holds 7 slots.
        sViewsWithIds.put(R.id.et_title, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback285;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback286;

    public ActivityFeedbackAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields tracked, with local id 0 for contentLength and 1
        // for currType.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.etContent.setTag(null);
        this.llType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback287 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback285 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback286 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone passes all three masks 0x8, 0xd and 0xe, so the first pass wires the
            // listeners and sets both texts.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model refreshes both texts and re-registers
            // on its fields. The listeners are left alone, since they read mViewmodel when they
            // fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; returning true
        // reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContentLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrType((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MatterTypeResult.DataBean.TypeListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelContentLength(androidx.databinding.ObservableField<java.lang.String> ViewmodelContentLength, int fieldId) {
        // ObservableField.set reports field id 0 for a whole-value change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the model sets contentLength, so bit 0x1 is set; 0x1 & 0xd is
                    // nonzero but 0x1 & 0xe is zero, so only the length text is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrType(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MatterTypeResult.DataBean.TypeListBean> ViewmodelCurrType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentLengthGet = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.MatterTypeResult.DataBean.TypeListBean> viewmodelCurrType = null;
        com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelContentLength = null;
        com.welrevan.wyt.cgi.data.MatterTypeResult.DataBean.TypeListBean viewmodelCurrTypeGet = null;
        java.lang.String viewmodelCurrTypeTypeName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.contentLength
                        viewmodelContentLength = viewmodel.contentLength;
                    }
                    // Registering under local id 0 moves the observer from any previous field to
                    // this one; a null field just removes it and leaves the text null.
                    updateRegistration(0, viewmodelContentLength);


                    if (viewmodelContentLength != null) {
                        // read viewmodel.contentLength.get()
                        viewmodelContentLengthGet = viewmodelContentLength.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currType
                        viewmodelCurrType = viewmodel.currType;
                    }
                    updateRegistration(1, viewmodelCurrType);


                    if (viewmodelCurrType != null) {
                        // read viewmodel.currType.get()
                        viewmodelCurrTypeGet = viewmodelCurrType.get();
                    }


                    // Every step of viewmodel.currType.get().typeName is null-checked, so a
                    // missing model, field or value gives null text instead of throwing.
                    if (viewmodelCurrTypeGet != null) {
                        // read viewmodel.currType.get().typeName
                        viewmodelCurrTypeTypeName = viewmodelCurrTypeGet.typeName;
                    }
            }
        }
        // Only a full invalidation wires the callbacks, because they are fixed objects that look
        // up the current model when they fire.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the on-text-changed slot is filled; the before, after and attribute-changed
            // slots get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, null, mCallback286, null, null);
            this.llType.setOnClickListener(mCallback285);
            this.mboundView5.setOnClickListener(mCallback287);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCurrTypeTypeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelContentLengthGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Reading mViewmodel once into a local keeps the null check and the call on the same
        // object. Source id 3 is mboundView5 and 1 is the type row; with a null model the click
        // does nothing.
        switch(sourceId) {
            case 3: {
                // viewmodel.submit()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.submit();
                }
                break;
            }
            case 1: {
                // viewmodel.selType()
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.selType();
                }
                break;
            }
        }
    }
    /**
     * Only one text-changed callback exists, so the source id and the text and position arguments
     * are ignored; any change in the content field calls contentChange when a model is set.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel.contentChange()
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.contentChange();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.contentLength
        flag 1 (0x2L): viewmodel.currType
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
