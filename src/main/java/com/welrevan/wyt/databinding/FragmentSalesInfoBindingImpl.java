/*
 * Binds SalesInfoFragmentViewModel to the sales info layout. The view model's sum and currPos
 * observable strings fill two text views, a listener wrapping its doNothing is set on the
 * scroll-state bar, and a click on the top image calls scrollTop. A new view model or a change in
 * either observable sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * those bits once and updates only the views whose inputs changed: 0x1 marks sum, 0x2 currPos, 0x4
 * a new view model and 0x8 a full invalidate.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentSalesInfoBindingImpl extends FragmentSalesInfoBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold views reached only by id. Slots 0 to 4 are the views whose tags are
        // cleared in the constructor, so only three ids are listed here.
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.tv_mer_total, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The unnamed text view in slot 4, which displays the view model's sum.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback66;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSalesInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested: the root, the four tagged views and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSalesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which updateRegistration later
        // ties to sum and currPos and which onFieldChange uses to tell them apart.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each tagged view has its tag cleared once it is mapped, and setRootTag then stores this
        // binding on the root.
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback66 exists, so the first executeBindings can attach it to ivTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 alone, overwriting the all-ones start value. Because 0x8 lies in
                // every mask executeBindings tests, all four view updates run on the next pass.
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
        // Only id 75 reaches setViewmodel; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd, 0xe and 0xc, so a new view model rebinds both texts and
            // the scroll-state listener. The ivTop listener, which needs 0x8, is not reset because
            // its callback reads mViewmodel when clicked.
            mDirtyFlags |= 0x4L;
        }
        // Tells any observers of this binding that variable 75 changed, before the rebind is
        // queued.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with sum and slot 1 with currPos, so the slot number picks the
        // handler; a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSum(androidx.databinding.ObservableField<java.lang.String> ViewmodelSum, int fieldId) {
        // Only field id 0 is treated as a change of the held string; any other id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0xd, so a new sum updates mboundView4 and nothing
                    // else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0xe, so only tvMerPosition is refreshed.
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
            // The snapshot and reset happen together under the lock, so a change during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSumGet = null;
        com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSumJavaLangStringViewmodelCurrPos = null;
        android.view.View.OnClickListener viewmodelDoNothingAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSum = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;

        // 0xf covers all four bits; if none is set, no view model field is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a sum change, a new view model or a full invalidate. updateRegistration
            // moves the slot 0 observer to the current field, and with a null view model it gets
            // null, so the text is cleared.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sum
                        viewmodelSum = viewmodel.sum;
                    }
                    updateRegistration(0, viewmodelSum);


                    if (viewmodelSum != null) {
                        // read viewmodel.sum.get()
                        viewmodelSumGet = viewmodelSum.get();
                    }
            }
            // Same steps as for sum, but for currPos, observer slot 1 and bit 0x2.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.currPos
                        viewmodelCurrPos = viewmodel.currPos;
                    }
                    updateRegistration(1, viewmodelCurrPos);


                    if (viewmodelCurrPos != null) {
                        // read viewmodel.currPos.get()
                        viewmodelSumJavaLangStringViewmodelCurrPos = viewmodelCurrPos.get();
                    }
            }
            // The scroll-state listener depends only on the view model itself, so it is rebuilt
            // just for bits 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    // One OnClickListenerImpl is created lazily and reused with its value swapped;
                    // for a null view model the local stays null, which clears the listener.
                    if (viewmodel != null) {
                        // read viewmodel::doNothing
                        viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidate, since the callback looks up mViewmodel at click time
            // instead of capturing it.
            this.ivTop.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string, from a missing view model or an unset field, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelSumGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows currPos; the long local name holds only currPos.get().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelSumJavaLangStringViewmodelCurrPos);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a replaced one is used without rebinding; with
        // none set the click is ignored. sourceId is not checked because mCallback66, with id 1,
        // is the only callback.
        com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.scrollTop();
        }
    }
    /**
     * Adapts the view model's doNothing to View.OnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.doNothing(arg0); 
        }
    }
}
