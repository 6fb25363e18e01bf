/*
 * Binds thirteen TextViews to the thirteen ObservableFields that fields() lists from a
 * CusDetailCusDataFragmentViewModel, and routes taps on two LinearLayouts to the view model. Each
 * field is a local field whose index is also its slot in fields() and its dirty bit. A change to
 * one field repaints only its own TextView, while a new view model (bit 13) or invalidateAll (bit
 * 14) repaints all thirteen. Click listeners are attached only on a full rebind, which the
 * constructor's invalidateAll schedules. Reordering fields() or mboundValues without the other
 * would put values in the wrong views.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class FragmentCusDetailCusDataBindingImpl extends FragmentCusDetailCusDataBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.ll_value, 2);
        sViewsWithIds.put(R.id.rv_cust_license, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.tv_title3, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_line2, 8);
        // Slots 1 to 9 hold the id-tagged views handed to the base class; slots 10 to 24 are the
        // bound views, for 25 slots in all.
        sViewsWithIds.put(R.id.v_line3, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // binding_11 to binding_23: the values of fields(viewmodel), in its order
    @NonNull
    private final android.widget.TextView[] mboundValues = new android.widget.TextView[13];
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;

    public FragmentCusDetailCusDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCusDetailCusDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 local fields, one per fields() entry, so updateRegistration indexes 0 to 12 are
        // valid.
        super(bindingComponent, root, 13
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        for (int i = 0; i < mboundValues.length; i++) {
            // mboundValues[i] takes slot 11 + i, so i = 0 is bindings[11] and i = 12 is
            // bindings[23].
            this.mboundValues[i] = (android.widget.TextView) bindings[11 + i];
            this.mboundValues[i].setTag(null);
        }
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Each listener forwards to _internalCallbackOnClick with its own source id: 1 for
        // mCallback420, 2 for this one.
        mCallback421 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // The 0x4000 bit set here is what makes the first rebind paint every value and attach the
        // listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 alone: executeBindings treats it as a change to every field and also
                // attaches the listeners.
                mDirtyFlags = 0x4000L;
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
        // 75 is the only variable id accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 13 makes the next executeBindings re-register and repaint all thirteen fields
            // against the new model, or clear them when it is null.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.welrevan.wyt.BR.viewmodel);
        super.requestRebind();
    }

    /** The view model's shown values: the credit (信贷期, 欠款天数, 信贷额度, 应收余额), then the portrait's nine. */
    private static androidx.databinding.ObservableField<?>[] fields(com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel viewmodel) {
        // Entry i is local field i, dirty bit 1 << i and view mboundValues[i]; a new array is
        // built on each call.
        return new androidx.databinding.ObservableField<?>[]{viewmodel.xdqValue, viewmodel.qktsValue, viewmodel.xdedValue, viewmodel.ysyeValue,
                viewmodel.cgzqValue, viewmodel.yjcgeValue, viewmodel.yjyyeValue, viewmodel.jypgsValue, viewmodel.yyyrsValue,
                viewmodel.sfybdValue, viewmodel.dqrqValue, viewmodel.gxqhdlxValue, viewmodel.zbhjValue};
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field i is fields(viewmodel)[i], its flag 1 << i
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel viewmodel = mViewmodel;
        // With no view model, fields stays null and every dirty TextView is unregistered and given
        // null text.
        androidx.databinding.ObservableField<?>[] fields = viewmodel == null ? null : fields(viewmodel);
        for (int i = 0; i < mboundValues.length; i++) {
            // Mask for view i is its own bit plus 0x2000 and 0x4000. Example: i = 2 tests 0x4 |
            // 0x6000 = 0x6004, so only field 2 changing, a new view model or a full rebind
            // repaints mboundValues[2].
            if ((dirtyFlags & (1L << i | 0x6000L)) != 0) {
                // Registering before reading keeps the observer on the field the current model
                // holds; passing null drops the old registration.
                updateRegistration(i, fields == null ? null : fields[i]);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundValues[i], fields == null ? null : (CharSequence) fields[i].get());
            }
        }
        // Listeners are set only on a full rebind; a later view model swap needs no re-attachment
        // because the callback reads mViewmodel when tapped.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback420);
            this.mboundView24.setOnClickListener(mCallback421);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel viewmodel = mViewmodel;
        // Source id 1 calls goCustPortrayal; any other id, here only 2, calls goCurrentAccount;
        // with no view model the tap does nothing.
        if (viewmodel != null && sourceId == 1) {
            viewmodel.goCustPortrayal();
        } else if (viewmodel != null) {
            viewmodel.goCurrentAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-12 (0x1L-0x1000L): fields(viewmodel)
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): invalidateAll
    flag mapping end*/
}
