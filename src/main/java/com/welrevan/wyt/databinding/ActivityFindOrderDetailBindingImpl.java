/*
 * Connects an order-detail search layout to a FindOrderDetailViewModel and a DataBean. The start,
 * end and keyword text views are two-way bound to the view model's sTime, eTime and keyword
 * fields. A text view shows an integral string formatted from bean.sumAmount, and the button calls
 * query(). Dirty bits are 0x1 for eTime, 0x2 for keyword, 0x4 for sTime, 0x8 for bean, 0x10 for
 * the view model and 0x20 for a full invalidate. Each view update is guarded by the mask of the
 * bits it depends on. The three inverse listeners write typed text back into the matching field,
 * which marks its bit again.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;

public class ActivityFindOrderDetailBindingImpl extends ActivityFindOrderDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Gives the unbound refresh layout and list slots 6 and 7, after the bound views in slots
        // 0 to 5.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback384;

    public ActivityFindOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, the highest being the list at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFindOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 holds eTime, 1 holds keyword and 2 holds sTime. bindings[2] is
        // the end picker and bindings[1] the start picker.
        super(bindingComponent, root, 3
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            );
        this.end.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        mCallback384 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside every mask in executeBindings, so this one bit redoes all text,
            // watchers and the click listener.
            mDirtyFlags = 0x20L;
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
        // Variable id 5 is the bean and 75 is the view model. They match the ids sent by
        // notifyPropertyChanged in the two setters.
        if (5 == variableId) {
            setBean((com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 reruns only the integral-text block, because the mask 0x28 is 0x8 together
            // with 0x20.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 falls inside each of 0x31, 0x32 and 0x34. So a new view model rereads and
            // re-registers all three fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for eTime, 1
        // for keyword and 2 for sTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelETime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelETime(androidx.databinding.ObservableField<java.lang.String> ViewmodelETime, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewmodelKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean bean = mBean;
        com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel Viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;
        java.lang.String beanSumAmount = null;
        java.lang.String viewmodelSTimeGet = null;
        java.lang.String integralText = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;
        java.lang.String viewmodelETimeGet = null;
        java.lang.String viewmodelKeywordGet = null;

        // Example: setBean alone leaves dirtyFlags at 0x8, and 0x8 & 0x28 is nonzero, so this
        // block runs. The eTime, keyword and sTime blocks, masked by 0x31, 0x32 and 0x34, are all
        // skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                if (bean != null) {
                    // read bean.sumAmount
                    beanSumAmount = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(bean.sumAmount);
                }
                // read MathUtils.subZeroAndDot(bean.sumAmount)
                beanSumAmount = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(beanSumAmount);


                // read @string/find_order_detail_integral
                integralText = mboundView5.getResources().getString(R.string.find_order_detail_integral, beanSumAmount);
        }
        // 0x37 combines the three field bits, the view-model bit and the full-invalidate bit. A
        // bean-only change skips this whole block.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.eTime
                        viewmodelETime = Viewmodel.eTime;
                    }
                    // Moves slot 0 to the current eTime field. With no view model it registers
                    // null, which drops the old listener.
                    updateRegistration(0, viewmodelETime);


                    if (viewmodelETime != null) {
                        // read viewmodel.eTime.get()
                        viewmodelETimeGet = viewmodelETime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.keyword
                        viewmodelKeyword = Viewmodel.keyword;
                    }
                    updateRegistration(1, viewmodelKeyword);


                    if (viewmodelKeyword != null) {
                        // read viewmodel.keyword.get()
                        viewmodelKeywordGet = viewmodelKeyword.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.sTime
                        viewmodelSTime = Viewmodel.sTime;
                    }
                    updateRegistration(2, viewmodelSTime);


                    if (viewmodelSTime != null) {
                        // read viewmodel.sTime.get()
                        viewmodelSTimeGet = viewmodelSTime.get();
                    }
            }
        }

        // Example: typing in end sets eTime, which marks 0x1. Then 0x1 & 0x31 is nonzero, so only
        // the end text is set here.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelETimeGet);
        }
        // Watchers and the click listener are attached only on a full invalidate. The inverse
        // listeners and the click callback read mViewmodel when they fire, so a new view model
        // needs no new attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback384);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // keyword text goes to the EditText in slot 3 under the mask 0x32.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelKeywordGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // When the bean is null, integralText is still formatted, with a null argument, and
            // set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, integralText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelSTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel Viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Only one click callback exists, with source id 1 on the button, so sourceId is not
        // checked. A click with no view model does nothing.
        viewmodelJavaLangObjectNull = (Viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            Viewmodel.query();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener endandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the end picker's text changes through its watcher. It copies the current text
        // into viewmodel.eTime and does nothing when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.eTime
            //         is viewmodel.eTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // viewmodel.eTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.eTime != null
            boolean viewmodelETimeJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelETime = viewmodel.eTime;

                viewmodelETimeJavaLangObjectNull = (viewmodelETime) != (null);
                if (viewmodelETimeJavaLangObjectNull) {




                    // set notifies the listener registered in slot 0, which marks 0x1 and
                    // schedules a rebind of end's text from the field.
                    viewmodelETime.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the end listener for the keyword EditText in slot 3, writing into
        // viewmodel.keyword through slot 1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.keyword
            //         is viewmodel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel viewmodel = mViewmodel;
            // viewmodel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewmodelKeyword = null;
            // viewmodel.keyword != null
            boolean viewmodelKeywordJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelKeyword = viewmodel.keyword;

                viewmodelKeywordJavaLangObjectNull = (viewmodelKeyword) != (null);
                if (viewmodelKeywordJavaLangObjectNull) {




                    // The new value reaches onChangeViewmodelKeyword and marks 0x2.
                    viewmodelKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener startandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the end listener for the start picker, writing into viewmodel.sTime through slot
        // 2.
        @Override
        public void onChange() {
            // Inverse of viewmodel.sTime
            //         is viewmodel.sTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // viewmodel.sTime != null
            boolean viewmodelSTimeJavaLangObjectNull = false;
            // viewmodel.sTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSTime = viewmodel.sTime;

                viewmodelSTimeJavaLangObjectNull = (viewmodelSTime) != (null);
                if (viewmodelSTimeJavaLangObjectNull) {




                    // The new value reaches onChangeViewmodelSTime and marks 0x4, which refreshes
                    // start's text.
                    viewmodelSTime.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
