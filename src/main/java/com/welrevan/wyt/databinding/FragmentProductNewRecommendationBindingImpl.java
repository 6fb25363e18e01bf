/*
 * Binds the new-recommendation fragment layout to a ProductNewRecommendationFragmentViewModel. It
 * shows the model's currPos string in tvMerPosition, sends ivTop clicks to scrollTop and sends
 * rlScrollstate clicks to doNothing. Setters and observable changes only raise bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views tied to them. currPos is watched through registration slot 0, so
 * its changes come back through onFieldChange.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

public class FragmentProductNewRecommendationBindingImpl extends FragmentProductNewRecommendationBinding implements OnClickListener.Listener {

    /**
     * No included layouts need their own bindings, so no include table is kept.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots in the bindings array.
        // Slots 0 to 3 hold the tagged views: the root, rlScrollstate, tvMerPosition and ivTop, as
        // the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_top, 4);
        sViewsWithIds.put(R.id.tv_days, 5);
        sViewsWithIds.put(R.id.tabInLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.tv_mer_total, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    /**
     * The one click callback, with source id 1, for ivTop. It reads mViewmodel at click time, so
     * it is installed once and never rebuilt when the model changes.
     */
    private final View.OnClickListener mIvTopClickCallback;

    public FragmentProductNewRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, one slot for each index 0 through 9 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductNewRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, matching registration slot 0 used for
        // currPos.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, and setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.ivTop.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        setRootTag(root);
        // listeners
        mIvTopClickCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // The field initializer sets mDirtyFlags to all ones before this body runs. invalidateAll
        // narrows it to 0x4, which still passes every mask in executeBindings, so the first pass
        // sets both listeners and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask that executeBindings
                // tests (0x7, 0x6 and 0x4) contains 0x4.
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
        // Variable id 75 is the only one accepted. Any other id leaves the binding untouched and
        // returns false, so the caller knows it was not applied.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: a new model sets 0x2. In executeBindings, 0x2 passes the 0x7 and 0x6 masks,
            // so currPos is re-read and re-registered and the rlScrollstate listener is rebuilt.
            // It fails 0x4, so ivTop keeps its callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currPos field registered in executeBindings. No other slot is used,
        // so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) sets flag 0x1.
        // Returning true asks the base class to schedule a rebind.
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
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        com.welrevan.wyt.databinding.FragmentProductNewRecommendationBindingImpl.OnClickListenerImpl viewmodelDoNothingAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                // Registers the current field, or null when the model or field is null.
                // Registering null drops the watch on a field from an earlier model.
                updateRegistration(0, viewmodelCurrPos);

                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::doNothing
                    viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentProductNewRecommendationBindingImpl.OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTop.setOnClickListener(mIvTopClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no currPos field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since 1 is the only callback id created. A click while no model
        // is set does nothing.
        com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.scrollTop();
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProductNewRecommendationFragmentViewModel value;

        public OnClickListenerImpl setValue(ProductNewRecommendationFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear it, so onClick is only reachable with a non-null value.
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
