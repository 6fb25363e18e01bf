/*
 * Concrete binding for the week-plan recommendation panel. Four fixed click wrappers route clicks
 * on the root, the close icon, the customer-list text and the recommendation-type text to hide,
 * hide, toggleCustPpw and toggleRecTypePpw on the view model. An inner layout forwards its clicks
 * to doNothing on the view model. The selection-count label is built from the static
 * WeekPlanCustViewModel.select_num. No observable fields are tracked, so the only dirty bits come
 * from setViewmodel (0x1) and invalidateAll (0x2). executeBindings adds 0x4 or 0x8 to its local
 * copy depending on whether the count is positive.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WeekPlanCustViewModel;

public class FragmentCustofWeekplanRecBindingImpl extends FragmentCustofWeekplanRecBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views occupy binding slots 6 to 13. Slots 0 to 5 hold views with expressions,
        // which gives the 14 slots requested from mapBindings.
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.textView89, 7);
        sViewsWithIds.put(R.id.textView92, 8);
        sViewsWithIds.put(R.id.v_dropdown, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.list, 11);
        sViewsWithIds.put(R.id.v_space, 12);
        sViewsWithIds.put(R.id.bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.welrevan.wyt.databinding.FragmentCustofWeekplanRecBindingImpl.OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Each callback wraps an id from 1 to 4 that _internalCallbackOnClick switches on. They are
     * created once and reused across binding passes.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public FragmentCustofWeekplanRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustofWeekplanRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the marker tag on each view that carries an expression, as mapBindings located
        // them by it.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectNum.setTag(null);
        this.tvCustList.setTag(null);
        this.tvRecType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Runs after the four callbacks exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers the fixed listener assignments and the count label, and
                // through mask 0x3 it also sets the inner layout's listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 only refreshes the inner layout's doNothing listener. The count label and
            // the fixed callbacks stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so with no observed fields every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasSelection = false;
        int selectNumValue = 0;
        android.view.View.OnClickListener viewmodelDoNothingAndroidViewViewOnClickListener = null;
        java.lang.String selectNumSelectNum = null;
        java.lang.String selectNumFormatted = null;
        com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel viewmodel = mViewmodel;

        // select_num is static and is read only on a full invalidation. Changing it alone does not
        // refresh the label until invalidateAll runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // read WeekPlanCustViewModel.select_num
            selectNumValue = WeekPlanCustViewModel.select_num;
            // With select_num = 3, bit 0x8 is set and the label becomes the format string filled
            // with 3. With select_num = 0 or below, 0x4 is set and the plain label is used. These
            // bits go only into the local copy, never into mDirtyFlags.
            hasSelection = selectNumValue > 0;
            if (hasSelection) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // One OnClickListenerImpl is created lazily and re-pointed at the current view model on
        // each pass. If the view model is null, the local listener stays null and the inner
        // layout's click listener is cleared below.
        if ((dirtyFlags & 0x3L) != 0 && viewmodel != null) {
            if (mViewmodelDoNothingAndroidViewViewOnClickListener == null) {
                mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            viewmodelDoNothingAndroidViewViewOnClickListener = mViewmodelDoNothingAndroidViewViewOnClickListener.setValue(viewmodel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // %d inserts the integer count. This runs only when the count is positive; otherwise
            // selectNumFormatted stays null and is not used.
            selectNumFormatted = java.lang.String.format("选完了（%d）", selectNumValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            selectNumSelectNum = hasSelection ? selectNumFormatted : "选完了";
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fixed callbacks are attached only on full invalidation, since they look up
            // mViewmodel when clicked rather than holding it.
            this.ivClose.setOnClickListener(mCallback51);
            this.mboundView0.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectNum, selectNumSelectNum);
            this.tvCustList.setOnClickListener(mCallback52);
            this.tvRecType.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 is the root, 2 the close
        // icon, 3 the customer list and 4 the recommendation type. Each case re-reads mViewmodel
        // and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.hide();
                }
                break;
            }
            case 4: {
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toggleRecTypePpw();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleCustPpw();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.hide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): WeekPlanCustViewModel.select_num > 0 is false
        flag 3 (0x8L): WeekPlanCustViewModel.select_num > 0 is true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after calling setValue with a non-null
            // view model, so value is set whenever the listener is attached.
            this.value.doNothing(arg0);
        }
    }
}
