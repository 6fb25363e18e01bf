/*
 * Binds the recommendation fragment layout, whose root is a FrameLayout, to a
 * ProductRecommendationFragmentViewModel. It keeps tvMerPosition showing the model's observable
 * currPos. ivTop clicks go to scrollTop and rlScrollstate clicks go to doNothing. Model swaps and
 * currPos changes only set bits in mDirtyFlags and request a rebind. executeBindings then clears
 * the bits under the lock and touches only the views those bits select, with currPos watched
 * through registration slot 0.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public class FragmentProductRecommendationBindingImpl extends FragmentProductRecommendationBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts that need their own binding.
        sIncludes = null;
        // Gives views without binding expressions slots 4 to 6. Slots 0 to 3 hold the root,
        // rlScrollstate, tvMerPosition and ivTop, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.tv_mer_total, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    /**
     * Created once for ivTop with source id 1. Because it reads mViewmodel when clicked, a new
     * model needs no new listener.
     */
    private final View.OnClickListener mIvTopClickCallback;

    public FragmentProductRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProductRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared, matching the currPos registration at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        // Tags that mapBindings used for lookup are cleared, and the root is then tagged with this
        // binding.
        setRootTag(root);
        // listeners
        mIvTopClickCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x4 set, and every mask below includes 0x4, so the first
        // executeBindings installs both listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, which loses nothing because 0x4 alone reruns every
                // block.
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
        // Only variable id 75, the same id passed to notifyPropertyChanged, is handled. Other ids
        // return false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 reruns the 0x7 and 0x6 blocks but not the 0x4 one. Example: mDirtyFlags 0x2
            // gives 0x2 & 0x7 = 0x2, which runs; 0x2 & 0x6 = 0x2, which runs; 0x2 & 0x4 = 0, which
            // is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        // Only a whole-field notification marks 0x1. That bit passes only the 0x7 masks, so only
        // the text is refreshed and both listeners stay as they are.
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
            // Snapshot-and-clear under the lock makes any change during this pass start another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        com.welrevan.wyt.databinding.FragmentProductRecommendationBindingImpl.OnClickListenerImpl viewmodelDoNothingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                // Re-registers on every 0x7 pass, so switching models moves the watch to the new
                // currPos, or removes it when there is none.
                updateRegistration(0, viewmodelCurrPos);

                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::doNothing
                    viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentProductRecommendationBindingImpl.OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTop.setOnClickListener(mIvTopClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text becomes null when the model or its currPos field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one callback id exists here, so sourceId is ignored, and the call is skipped while
        // no model is set.
        com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.scrollTop();
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductRecommendationFragmentViewModel value;

        public OnClickListenerImpl setValue(ProductRecommendationFragmentViewModel value) {
            this.value = value;
            // A null model gives back null rather than this, so a listener with a null value is
            // never installed on a view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.doNothing(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currPos
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
