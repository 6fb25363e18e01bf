/*
 * Connects the host setting layout to HostSettingVewModel in both directions. Two EditTexts show
 * the view model's `input` and `iminput` fields as text and its `hint` and `imhint` fields as
 * hints, and typing in either one writes the text back through an InverseBindingListener. Clicks
 * on a TextView go to the view model's `confirm` method. Changes are recorded as bits in
 * `mDirtyFlags`: field listeners and `setViewmodel` set bits, and `executeBindings` takes and
 * clears them under the lock, then refreshes only the views those bits cover.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.HostSettingVewModel;

public class ActivityHostSettingBindingImpl extends ActivityHostSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id; slot 4 is where `mapBindings` puts it, which is
        // why the constructor reads `bindings[4]` for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hosts, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelConfirmAndroidViewViewOnClickListener;
    /**
     * Runs when `mboundView1`'s text changes and copies that text into `viewmodel.input`; if the
     * view model or its `input` field is null, the typed text is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.input.get()
            //         is viewmodel.input.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.HostSettingVewModel viewmodel = mViewmodel;
            // viewmodel.input != null
            boolean viewmodelInputJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.input
            androidx.databinding.ObservableField<java.lang.String> viewmodelInput = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelInput = viewmodel.input;

                viewmodelInputJavaLangObjectNull = (viewmodelInput) != (null);
                if (viewmodelInputJavaLangObjectNull) {




                    // If this set notifies the field's observers, `onChangeViewmodelInput` sets
                    // bit 0x2, so the next pass pushes `input` back into the same EditText.
                    viewmodelInput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, but from `mboundView2` into `viewmodel.iminput`.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.iminput.get()
            //         is viewmodel.iminput.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.iminput != null
            boolean viewmodelIminputJavaLangObjectNull = false;
            // viewmodel.iminput
            androidx.databinding.ObservableField<java.lang.String> viewmodelIminput = null;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.HostSettingVewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelIminput = viewmodel.iminput;

                viewmodelIminputJavaLangObjectNull = (viewmodelIminput) != (null);
                if (viewmodelIminputJavaLangObjectNull) {




                    // If this set notifies the field's observers, bit 0x4 is marked and the next
                    // pass refreshes `mboundView2`'s text.
                    viewmodelIminput.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityHostSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` fills an array of 5 slots: 0 to 3 for the root and three tagged views, and
        // 4 for the `hosts` id listed in `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHostSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots this binding can register, matching
        // `localFieldId` cases 0 to 3 in `onFieldChange`.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried for mapping, once the view has been captured in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass, which refreshes every view and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, but every view mask (0x31, 0x32, 0x34, 0x38, 0x30) includes
                // 0x20, so this one bit refreshes everything; the text watchers are installed only
                // when 0x20 is present.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means `executeBindings` still has work; this layout has no nested
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this class also passes to `notifyPropertyChanged` for the view model; any
        // other id returns false to report that no variable was set.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.HostSettingVewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.HostSettingVewModel Viewmodel) {
        // The field is stored before the bit is set, so the rebind reads the new model; bit 0x10
        // is in every read mask, so all four fields and the click listener are re-read.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration` in `executeBindings`: 0
        // `imhint`, 1 `input`, 2 `iminput`, 3 `hint`; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelImhint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIminput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelImhint(androidx.databinding.ObservableField<java.lang.String> ViewmodelImhint, int fieldId) {
        // Only `fieldId` 0 marks a bit and returns true; any other id is ignored and returns
        // false. The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInput(androidx.databinding.ObservableField<java.lang.String> ViewmodelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIminput(androidx.databinding.ObservableField<java.lang.String> ViewmodelIminput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHint(androidx.databinding.ObservableField<java.lang.String> ViewmodelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel
        com.welrevan.wyt.mvvm.vm.HostSettingVewModel viewmodel = mViewmodel;
        // viewmodel.imhint
        ObservableField<String> viewmodelImhint = null;
        // viewmodel.imhint.get()
        String viewmodelImhintGet = null;
        // viewmodel.confirm(android.view.View)
        android.view.View.OnClickListener viewmodelConfirmAndroidViewViewOnClickListener = null;
        // viewmodel.input
        ObservableField<String> viewmodelInput = null;
        // viewmodel.input.get()
        String viewmodelInputGet = null;
        // viewmodel.iminput
        ObservableField<String> viewmodelIminput = null;
        // viewmodel.iminput.get()
        String viewmodelIminputGet = null;
        // viewmodel.hint
        ObservableField<String> viewmodelHint = null;
        // viewmodel.hint.get()
        String viewmodelHintGet = null;

        // 0x3f covers all six bits, so with no bit set nothing is read, and all locals stay null.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after `invalidateAll`, dirtyFlags is 0x20 and 0x20 & 0x31 is nonzero, so
            // `imhint` is read; if only `imhint` changed, dirtyFlags is 0x1, and of the view
            // updates only `mboundView2`'s hint runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.imhint
                    viewmodelImhint = viewmodel.imhint;
                }
                // Moves observation in slot 0 to the current `imhint` field, or to nothing when it
                // is null, so its later changes come back through `onFieldChange` case 0.
                updateRegistration(0, viewmodelImhint);
                if (viewmodelImhint != null) {
                    // read viewmodel.imhint.get()
                    viewmodelImhintGet = viewmodelImhint.get();
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.confirm(android.view.View)
                    viewmodelConfirmAndroidViewViewOnClickListener = (((mViewmodelConfirmAndroidViewViewOnClickListener == null) ? (mViewmodelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelConfirmAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.input
                    viewmodelInput = viewmodel.input;
                }
                updateRegistration(1, viewmodelInput);
                if (viewmodelInput != null) {
                    // read viewmodel.input.get()
                    viewmodelInputGet = viewmodelInput.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.iminput
                    viewmodelIminput = viewmodel.iminput;
                }
                updateRegistration(2, viewmodelIminput);
                if (viewmodelIminput != null) {
                    // read viewmodel.iminput.get()
                    viewmodelIminputGet = viewmodelIminput.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.hint
                    viewmodelHint = viewmodel.hint;
                }
                updateRegistration(3, viewmodelHint);
                if (viewmodelHint != null) {
                    // read viewmodel.hint.get()
                    viewmodelHintGet = viewmodelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // `mboundView1` takes its hint from `hint` and its text from `input`, while
            // `mboundView2` uses `imhint` and `iminput`.
            this.mboundView1.setHint(viewmodelHintGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelInputGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the 0x20 pass installs the watchers, since `setViewmodel` and field changes
            // never set that bit; the watchers stay valid across model swaps because they read
            // `mViewmodel` on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView2.setHint(viewmodelImhintGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelIminputGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs on a model change or a full refresh, since 0x30 is bits 0x10 and 0x20.
            this.mboundView3.setOnClickListener(viewmodelConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; `setValue` returns null for a null model,
         * so callers can pass the result straight to `setOnClickListener`.
         */
        private com.welrevan.wyt.mvvm.vm.HostSettingVewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.HostSettingVewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls `confirm` on the model most recently given to `setValue`, passing the clicked
            // view.
            this.value.confirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.imhint
        flag 1 (0x2L): viewmodel.input
        flag 2 (0x4L): viewmodel.iminput
        flag 3 (0x8L): viewmodel.hint
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
