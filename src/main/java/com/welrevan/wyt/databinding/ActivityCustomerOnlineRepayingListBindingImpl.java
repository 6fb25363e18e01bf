/*
 * Drives the online repaying list screen from a CustomerOnlineRepayingViewModel. It shows the
 * amount text and a selection count, toggles the tip and the bottom bar between VISIBLE and GONE
 * from two Boolean fields, and forwards pay button taps to viewmodel.submit(). The four observable
 * fields, the viewmodel itself and a full invalidation each own one bit of mDirtyFlags. Setters
 * and field callbacks only set bits and request a rebind, and executeBindings consumes the bits to
 * refresh only the views whose masks match. The pay click goes through a shared callback listener
 * that calls back into _internalCallbackOnClick with source id 1.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityCustomerOnlineRepayingListBindingImpl extends ActivityCustomerOnlineRepayingListBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are located by id. The remaining slots, 0 to 5, are views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.invalid_product_num, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.money_indicator, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout parentLayout;
    /**
     * The root layout (slot 0) and the bottom bar (slot 2) are kept privately because the base
     * class exposes no field for them. bottomLayout is needed for the visibility binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Created once in the constructor and attached to payBtn only on a full invalidation. It reads
     * the viewmodel at click time, so replacing the viewmodel needs no reattachment.
     */
    @NonNull
    private final android.view.View.OnClickListener payClickListener;
    // State fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 11 slots, indices 0 to 10.
     */
    public ActivityCustomerOnlineRepayingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerOnlineRepayingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable fields are amountStr, selNum, isShowTip and isShowBottom, registered
        // under local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.amount.setTag(null);
        this.parentLayout = (android.widget.LinearLayout) bindings[0];
        this.parentLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.payBtn.setTag(null);
        this.selNum.setTag(null);
        this.tip.setTag(null);
        setRootTag(root);
        // listeners
        payClickListener = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // payClickListener is created before this call, so the first pass, which has bit 0x20 set,
        // has a listener to attach.
        invalidateAll();
    }

    /**
     * Bit 0x20 is included in every mask in executeBindings, and it alone triggers attaching the
     * pay listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 75 is accepted, the same id that setViewmodel reports; any other id returns
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38. A new viewmodel therefore refreshes all four
     * bound views but leaves the pay listener as it is.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id used with updateRegistration: 0 is amountStr (bit 0x1), 1 is
     * selNum (0x2), 2 is isShowTip (0x4) and 3 is isShowBottom (0x8).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAmountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSelNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsShowTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for a whole-object change (BR._all) and returns true, so a
     * rebind follows. Any other id is ignored.
     */
    private boolean onChangeViewmodelAmountStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelAmountStr, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelSelNum, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowTip, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAmountStrGet = null;
        java.lang.String javaLangStringViewmodelSelNum = null;
        int viewmodelIsShowTipGetViewmodelInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAmountStr = null;
        java.lang.Integer viewmodelSelNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelSelNum = null;
        java.lang.String javaLangStringViewmodelSelNumGetInt0 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowBottom = null;
        int viewmodelIsShowBottomGetViewmodelInt1ViewVISIBLEViewGONE = 0;
        boolean viewmodelIsShowBottomGet = false;
        boolean viewmodelIsShowTipGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowTip = null;
        java.lang.Boolean viewmodelIsShowBottomGet1 = null;
        java.lang.Boolean viewmodelIsShowTipGet1 = null;

        // 0x3f covers all six bits. For example, if only isShowTip changes, dirtyFlags is 0x4. 0x4
        // & 0x34 is non-zero, so tip visibility is recomputed, while masks 0x31, 0x32 and 0x38
        // give zero and the amount, the count and the bottom bar stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.amountStr
                        viewmodelAmountStr = viewmodel.amountStr;
                    }
                    // Registering on every pass moves the observation to the current viewmodel's
                    // field, or drops it when there is none.
                    updateRegistration(0, viewmodelAmountStr);


                    if (viewmodelAmountStr != null) {
                        // read viewmodel.amountStr.get()
                        viewmodelAmountStrGet = viewmodelAmountStr.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selNum
                        viewmodelSelNum = viewmodel.selNum;
                    }
                    updateRegistration(1, viewmodelSelNum);


                    // The count is concatenated as an object. With a value of 3, the label becomes
                    // the fixed prefix followed by " (3)"; with no viewmodel or an empty field, it
                    // ends in " (null)".
                    if (viewmodelSelNum != null) {
                        // read viewmodel.selNum.get()
                        viewmodelSelNumGet = viewmodelSelNum.get();
                    }


                        // read ("已选" + " (") + (viewmodel.selNum.get())
                        javaLangStringViewmodelSelNum = ("已选" + " (") + (viewmodelSelNumGet);


                        // read (("已选" + " (") + (viewmodel.selNum.get())) + (")")
                        javaLangStringViewmodelSelNumGetInt0 = (javaLangStringViewmodelSelNum) + (")");
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowTip
                        viewmodelIsShowTip = viewmodel.isShowTip;
                    }
                    updateRegistration(2, viewmodelIsShowTip);


                    // safeUnbox turns a null Boolean into false. A missing viewmodel or an unset
                    // field therefore hides the tip with GONE rather than throwing.
                    if (viewmodelIsShowTip != null) {
                        // read viewmodel.isShowTip.get()
                        viewmodelIsShowTipGet1 = viewmodelIsShowTip.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowTip.get())
                        viewmodelIsShowTipGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowTipGet1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowTip.get()) ? View.VISIBLE : View.GONE
                        viewmodelIsShowTipGetViewmodelInt1ViewVISIBLEViewGONE = ((boolean) (viewmodelIsShowTipGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // The same rule applies to the bottom bar: true shows it, and false or null hides
                // it with GONE.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowBottom
                        viewmodelIsShowBottom = viewmodel.isShowBottom;
                    }
                    updateRegistration(3, viewmodelIsShowBottom);


                    if (viewmodelIsShowBottom != null) {
                        // read viewmodel.isShowBottom.get()
                        viewmodelIsShowBottomGet1 = viewmodelIsShowBottom.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get())
                        viewmodelIsShowBottomGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowBottomGet1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isShowBottom.get()) ? View.VISIBLE : View.GONE
                        viewmodelIsShowBottomGetViewmodelInt1ViewVISIBLEViewGONE = ((boolean) (viewmodelIsShowBottomGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // Each view write uses the same mask as the block that produced its value, so a view is
        // only written when its value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewmodelAmountStrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.bottomLayout.setVisibility(viewmodelIsShowBottomGetViewmodelInt1ViewVISIBLEViewGONE);
        }
        // The pay listener depends on no viewmodel data, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.payBtn.setOnClickListener(payClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selNum, javaLangStringViewmodelSelNumGetInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tip.setVisibility(viewmodelIsShowTipGetViewmodelInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The viewmodel is read at click time, and with none set the tap is ignored. sourceId is
        // not checked, because 1 is the only id this binding hands out.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
}
