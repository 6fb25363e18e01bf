/*
 * Binds a switch-account screen to a SwitchAccountViewModel. It shows the viewmodel's currAcount
 * text, hides a frame while isEdit is true, and forwards taps on one text view to goAddAccount.
 * Setting the viewmodel, or a change in either watched field, raises bits in mDirtyFlags under a
 * lock and requests a rebind. executeBindings then takes and clears those bits and refreshes only
 * the views whose bits were raised.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.SwitchAccountViewModel;

public class ActivitySwitchAccountBindingImpl extends ActivitySwitchAccountBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is looked up by id, into slot 4; slots 0 to 3 hold the views that
        // carry expressions, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivitySwitchAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, matching the two updateRegistration calls in
        // executeBindings: slot 0 for isEdit and slot 1 for currAcount.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has the tag used to find it during mapping cleared, and setRootTag then
        // ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies inside both masks 0xd and 0xe, so one
                // invalidation refreshes the visibility, the text and the listener: 0x8 & 0xd =
                // 0x8 and 0x8 & 0xe = 0x8, both non-zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the viewmodel id also passed to notifyPropertyChanged; any other id changes
        // nothing and is reported back as false.
        if (75 == variableId) {
            setViewmodel((SwitchAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SwitchAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new viewmodel re-reads and re-registers both
            // fields; it is outside 0x8, so the click listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrAcount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEdit, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports; returning true
        // tells the base class to schedule a rebind for the raised bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrAcount(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrAcount, int fieldId) {
        // Raises bit 0x2, which only mask 0xe contains, so a currAcount change rewrites the text
        // and leaves the frame's visibility alone.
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
        // Copying and clearing under the lock means a change arriving mid-binding raises fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelGetIsEditJava = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrAcount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEdit1 = null;
        int viewmodelIsEditJavaBooleanVisibleView8 = 0;
        java.lang.String viewmodelCurrAcountGet = null;
        com.welrevan.wyt.mvvm.vm.SwitchAccountViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsEditGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEdit
                        viewmodelIsEdit1 = viewmodel.isEdit;
                    }
                    // Runs even when the field is null, dropping any subscription slot 0 held for
                    // a previous viewmodel.
                    updateRegistration(0, viewmodelIsEdit1);


                    if (viewmodelIsEdit1 != null) {
                        // read viewmodel.isEdit.get()
                        viewmodelIsEditGet = viewmodelIsEdit1.get();
                    }

                // A missing viewmodel, field or value leaves the flag false, so the frame stays
                // visible: isEdit holding true gives View.GONE, while null or false gives
                // View.VISIBLE.
                if (viewmodelIsEditGet != null) {
                    // read viewmodel.isEdit.get()
                    viewmodelGetIsEditJava = viewmodelIsEditGet.booleanValue();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelGetIsEditJava) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read viewmodel.isEdit.get() ? View.GONE : View.VISIBLE
                    viewmodelIsEditJavaBooleanVisibleView8 = viewmodelGetIsEditJava ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currAcount
                        viewmodelCurrAcount = viewmodel.currAcount;
                    }
                    updateRegistration(1, viewmodelCurrAcount);


                    if (viewmodelCurrAcount != null) {
                        // read viewmodel.currAcount.get()
                        viewmodelCurrAcountGet = viewmodelCurrAcount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCurrAcountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewmodelIsEditJavaBooleanVisibleView8);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is raised only by invalidateAll, so the listener is attached after
            // construction or a full invalidation, not on data changes.
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SwitchAccountViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read at tap time; with none set, the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.goAddAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isEdit
        flag 1 (0x2L): viewmodel.currAcount
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewmodel.isEdit.get()
        flag 5 (0x20L): viewmodel.isEdit.get()
    flag mapping end*/
}
