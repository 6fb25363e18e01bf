/*
 * Binds the myprofile_foot layout. It looks up the views once, records changed inputs as bits in a
 * mask, and on executeBindings copies data.telName into tvKftel and wires both foot images to
 * click callbacks. Setters and the observed data object set bits and request a rebind.
 * executeBindings takes a snapshot of the mask and clears it under the object lock, then touches
 * only the views whose inputs changed. Clicks reach _internalCallbackOnClick with a source id, and
 * the listener is read at click time.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class MyprofileFootBindingImpl extends MyprofileFootBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // telWrap has an id but no binding expression, so mapBindings puts it in slot 4, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.telWrap, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback289;
    @Nullable
    private final android.view.View.OnClickListener mCallback290;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyprofileFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root LinearLayout, the two images, the text
        // and telWrap; the private constructor picks each one out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyprofileFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate views during mapBindings; setRootTag then marks
        // the root as belonging to this binding.
        this.footBg.setTag(null);
        this.footBg1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKftel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback289 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback290 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Requests the first pass so that listeners and text are applied at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x4 only, which means a full pass:
                // 0x4 & 0x5 and 0x4 & 0x4 are both nonzero, so both the text and the listeners are
                // applied.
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
        // clickListener
        if (16 == variableId) {
            setClickListener((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener) variable);
        }
        // data
        else if (32 == variableId) {
            setData((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is set, but executeBindings tests only 0x5 and 0x4, so a new listener alone
            // changes no view; it takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setData(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData Data) {
        // Registers the new object under local field 0, replacing any earlier registration, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData Data, int fieldId) {
        // any property of data changed
        if (fieldId == 0) {
            // Only fieldId 0, meaning every property, marks data dirty; a change reported for a
            // single named property returns false and triggers no rebind.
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
            // Copying and zeroing under the lock means a setter running meanwhile sets fresh bits
            // and gets a later pass of its own, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTelName = null;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener clickListener = mClickListener;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData data = mData;

        // Bit 0x1 or 0x4. For example, after setData the mask is 0x1, and 0x1 & 0x5 = 1, so
        // telName is read. A null data leaves dataTelName null, and null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.telName
                    dataTelName = data.telName;
                }
        }
        // Listeners are set only on the full pass; a later data-only change (mask 0x1) gives 0x1 &
        // 0x4 = 0 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.footBg.setOnClickListener(mCallback290);
            this.footBg1.setOnClickListener(mCallback289);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKftel, dataTelName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The listener is copied into a local once, so the check and the call use the same
                // object even if setClickListener runs meanwhile; a null listener makes the click
                // do nothing.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.openTel();
                }
                break;
            }
            // Source id 2 comes from footBg and behaves exactly like id 1, also calling openTel.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {



                    clickListener.openTel();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): data
//   flag 1 (0x2L): clickListener
//   flag 2 (0x4L): null
// flag mapping end
