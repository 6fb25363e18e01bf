/*
 * Connects the invitation-code screen's next button to the view model. When a model is set, or on
 * full invalidation, executeBindings installs a click listener that forwards to the model's send
 * method. State lives in a two-bit dirty mask guarded by synchronizing on this. setViewmodel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask
 * before applying it. No model fields are observed, so changes inside the model do not cause a
 * rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import com.welrevan.wyt.R;

public class ActivityRegisterInvitationCodeBindingImpl extends ActivityRegisterInvitationCodeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only invitation_code is found by id, at index 2. Index 0 is the root and index 1 the
        // next button, whose tag the constructor clears.
        sViewsWithIds.put(R.id.invitation_code, 2);
    }
    // views
    private final android.widget.LinearLayout rootView;
    // listeners
    private OnClickListenerImpl sendListener;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with all bits set until invalidateAll in the constructor replaces it with
     * 0x2. sendListener is reused on every rebind. The array has 3 slots, covering indexes 0 to 2.
     */
    public ActivityRegisterInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange returning false for every id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.next.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with 0x1 (model set) it makes up the 0x3 mask
                // executeBindings tests, so either bit alone rewires the button.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id accepted. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bit set during the view updates for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelSendAndroidVIewViewJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the listener variable stays null, and setOnClickListener(null)
            // below removes any earlier listener from next.
            if (viewmodel != null) {
                // read viewmodel.send(android.view.View)
                OnClickListenerImpl Viewmodel_sendAndroidVIewViewJavaLangObject = sendListener;
                if (sendListener == null) {
                    sendListener = new OnClickListenerImpl();
                }
                Viewmodel_sendAndroidVIewViewJavaLangObject = sendListener.setValue(viewmodel);

                viewmodelSendAndroidVIewViewJavaLangObject = Viewmodel_sendAndroidVIewViewJavaLangObject;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.next.setOnClickListener(viewmodelSendAndroidVIewViewJavaLangObject);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener
            // instead of installing one with no model behind it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to send on the model stored by the last setValue.
            this.value.send(arg0); 
        }
    }
}
