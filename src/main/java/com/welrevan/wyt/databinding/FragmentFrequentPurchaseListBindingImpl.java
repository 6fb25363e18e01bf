/*
 * Binds the frequent purchase list layout to its view model and keeps it current. Three dirty bits
 * drive executeBindings: 0x1 when the observed currPos field changes, 0x2 when a new view model is
 * set, and 0x4 for a full invalidation. Each view update runs only for the bits that affect it.
 * The currPos text is observed through updateRegistration, the scroll-state area gets a listener
 * that forwards to doNothing, and the top image gets one fixed callback that calls scrollTop on
 * whatever view model is current at click time.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel;

public class FragmentFrequentPurchaseListBindingImpl extends FragmentFrequentPurchaseListBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed by id, at slots 4 to 9. Slots 1 to 3 hold the
        // views with bindings, and mapBindings finds them, like the root at slot 0, by their
        // layout tags.
        sViewsWithIds.put(R.id.fragment_top, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.tabInLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.tv_mer_total, 9);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;

    public FragmentFrequentPurchaseListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views, matching the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFrequentPurchaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the view model's currPos, in local field slot 0. Views
        // are cast from their slots in the parent constructor's argument order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tags on the four tagged views now that their slots are filled.
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind. It is the only case that attaches the ivTop callback,
                // and the 0x7 and 0x6 checks include it, so every other binding is recomputed as
                // well.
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model bit, so the next pass rebuilds the doNothing listener and reads
            // currPos from the new object. notifyPropertyChanged then reports variable 75 to
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the currPos field registered in executeBindings, and no other slot
                // exists.
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        // Field id 0 means the whole ObservableField changed, as after set. It sets bit 0x1 and
        // returns true so a rebind follows; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so changes arriving during this
        // pass set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCurrPosGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        OnClickListenerImpl viewmodelDoNothingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new view model or a full rebind can change the listener, so a currPos change
            // alone (bit 0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the listener null, which clears rlScrollstate's click
                // listener below. Otherwise the cached OnClickListenerImpl is created once and
                // pointed at the view model.
                if (viewmodel != null) {
                    // read viewmodel::doNothing
                    viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                }
            }

                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                // Registers currPos as local field 0 in place of any earlier one, so its set calls
                // reach onFieldChange. Passing null stops observing.
                updateRegistration(0, viewmodelCurrPos);

                // If the view model or currPos is missing, the text stays null and tvMerPosition
                // is set to null.
                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind, because mCallback90 is fixed and looks up the view model
            // itself when clicked.
            this.ivTop.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        // Worked case: currPos.set("3") sets only bit 0x1. This pass then skips both listener
        // blocks and only rewrites tvMerPosition to "3".
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FrequentPurchaseListFragmentViewModel value;
        public OnClickListenerImpl setValue(FrequentPurchaseListFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // holding nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the view model's doNothing.
            this.value.doNothing(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel viewmodel = mViewmodel;

        // Reads mViewmodel at click time, so a click follows whichever view model was set last and
        // does nothing while none is set. sourceId is not checked because only callback 1 exists.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.scrollTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
