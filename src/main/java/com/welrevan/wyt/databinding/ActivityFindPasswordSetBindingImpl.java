/*
 * Connects a layout of two password EditText fields, two ImageView toggles, a TextView button and
 * a LinearLayout root to a FindPasswordSetViewModel. Replacing the viewmodel or changing
 * viewmodel.isVali sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the object lock, sets the TextView background from isVali and, on the
 * first pass only, attaches the listeners. Clicks and text edits reach numbered callback objects,
 * which call back into _internalCallbackOnClick or _internalCallbackOnTextChanged. Those methods
 * dispatch on the source id to the viewmodel methods.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityFindPasswordSetBindingImpl extends ActivityFindPasswordSetBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener, com.welrevan.wyt.generated.callback.OnTextChanged.Listener {

    /**
     * Both tables are null and go to mapBindings as they are, so this layout has no included
     * layouts and no views looked up through an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mboundView0 is the root LinearLayout (slot 0) and mboundView5 is the TextView (slot 5) whose
     * background and click follow the viewmodel; the base class exposes neither.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * The constructor builds each callback once, with a source id that the dispatch methods switch
     * on: mCallback122 gets 1, 123 gets 2, 124 gets 3, 125 gets 4 and 126 gets 5.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    /**
     * mapBindings collects the 6 views at indices 0 to 5 from the inflated root into the array
     * that the private constructor unpacks.
     */
    public ActivityFindPasswordSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFindPasswordSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables tracked here: only viewmodel.isVali, as local field
        // 0. Slots 1 to 4 become the base-class fields newPassword, shNewPassword,
        // shVerifyPassword and verifyPassword.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.EditText) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassword.setTag(null);
        this.shNewPassword.setTag(null);
        this.shVerifyPassword.setTag(null);
        this.verifyPassword.setTag(null);
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback126 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback124 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 3);
        mCallback125 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 1);
        mCallback123 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Runs after the field initializer, so mDirtyFlags ends as 0x4 and not all ones. This
        // first rebind is what attaches the click listeners and text watchers.
        invalidateAll();
    }

    /**
     * Bit 0x4 means "rebind everything". Assigning it instead of OR-ing loses nothing, because 0x4
     * alone passes both the 0x7 and the 0x4 checks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 75 is the variable id of viewmodel. Any other id is ignored and reported as false, so a
     * caller can offer a variable to bindings that lack it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The viewmodel object itself is not observed, so only replacing it (bit 0x2) or a change to
     * isVali (bit 0x1) brings a rebind. Changes to other viewmodel fields go unnoticed.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Only local field 0 (isVali) is observed. Any other id returns false, and no rebind is
     * scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelIsVali((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a notification with field id 0 marks bit 0x1; other ids are ignored.
     */
    private boolean onChangeViewmodelIsVali(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsVali, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the bits inside the lock means a change that arrives during this pass
     * sets fresh bits for the next pass and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewmodelIsValiGet = null;
        com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelIsValiMboundView5AndroidBackgroundAnimalADrawableViewmodelIsValiMboundView5AndroidBackgroundColorDrawable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsVali = null;

        // Mask 0x7 covers an isVali change, a viewmodel swap and a full invalidation, so the
        // background is recomputed on any of them.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.isVali
                viewmodelIsVali = viewmodel.isVali;
            }
            // Moves the observer to the current isVali field, or removes it when that field is
            // null. A replaced viewmodel's field therefore stops triggering rebinds.
            updateRegistration(0, viewmodelIsVali);

            if (viewmodelIsVali != null) {
                // read viewmodel.isVali.get()
                viewmodelIsValiGet = viewmodelIsVali.get();
            }


            if ((dirtyFlags & 0x7L) != 0) {
                if (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsValiGet)) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // safeUnbox turns null into false. A null viewmodel, a null isVali, or isVali holding
            // null or false all give btn_find_password; only true gives btn_find_password_vali.
            viewmodelIsValiMboundView5AndroidBackgroundAnimalADrawableViewmodelIsValiMboundView5AndroidBackgroundColorDrawable = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsValiGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn_find_password_vali) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn_find_password);

        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewmodelIsValiMboundView5AndroidBackgroundAnimalADrawableViewmodelIsValiMboundView5AndroidBackgroundColorDrawable);
        }
        // Listeners are attached only while bit 0x4 is set, that is, on the first pass or after
        // invalidateAll. The callbacks read mViewmodel when the event fires, so a new viewmodel
        // needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback126);
            // Only the on-text-changed slot is filled, so every edit in either password field ends
            // in vali().
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, null, mCallback122, null, null);
            this.shNewPassword.setOnClickListener(mCallback123);
            this.shVerifyPassword.setOnClickListener(mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyPassword, null, mCallback124, null, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel = mViewmodel;


        // Source 2 toggles the new password, 4 toggles the verify password and 5 (the TextView)
        // calls setPassword. Each case rereads mViewmodel and does nothing when it is null, so
        // clicks before setViewmodel are dropped.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel1 = mViewmodel;


                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewmodel1.showHideNewPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull2 = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel2 = mViewmodel;


                viewmodelJavaLangObjectNull2 = (viewmodel2) != (null);
                if (viewmodelJavaLangObjectNull2) {


                    viewmodel2.showHideVerifyPassword();
                }
                break;
            }
            case 5: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.setPassword();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel = mViewmodel;


        // Sources 1 and 3 both call vali(), so each keystroke in either field revalidates. The
        // text arguments are not passed on, and the edit is dropped while no viewmodel is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordSetViewModel viewmodel1 = mViewmodel;
                // viewmodel.vali()


                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewmodel1.vali();
                }
                break;
            }
            case 3: {
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.vali();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
