/*
 * Binds an order-summary bean to a list-item layout, showing either a failure row or a
 * payment-method row and filling in the fee, order number and payment label. The constructor fills
 * a nine-slot view array from the inflated root, hands seven of those views to the superclass and
 * keeps two itself, then calls invalidateAll so a first binding pass is scheduled. setViewmodel
 * stores the bean, marks dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty flags and pushes visibility, text and colours to the views. mDirtyFlags is
 * shared by these methods and hasPendingBindings, and each reads or writes it while synchronized
 * on the instance.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderDescBindingImpl extends ItemOrderDescBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views to their slots in the bindings array: the ExpandTextView at 7 and
     * the arrow ImageView at 8, which the private constructor casts by those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrevan.wyt.R.id.order_1_failure_txt, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.order_1_failure_arrow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemOrderDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot used (8); a smaller size would leave slots
        // 7 and 8 out of range when the constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange has no
        // cases; the argument order must match the parameter order of the ItemOrderDescBinding
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.welrevan.wyt.widget.ExpandTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to locate views, so the tags are free for other use once
        // the views are held in fields.
        this.llOrder1Failure.setTag(null);
        this.llOrder1PaymentMethod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.order1Fee.setTag(null);
        this.order1Num.setTag(null);
        this.order1PaymentMethod.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first binding pass can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit; together with 0x1 from setViewmodel it
                // forms the 0x3 mask that executeBindings tests. It replaces the all-ones initial
                // value on construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or setViewmodel, counts as pending until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id for viewmodel, the same id passed to notifyPropertyChanged; a
        // non-null object of another type fails the cast with ClassCastException, while null is
        // accepted.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderMainBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderMainBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs rather than assigns so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable change is ever handled, so this always returns
        // false.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setViewmodel call made during binding sets a
        // fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderMainBean viewmodel = mViewmodel;
        java.lang.String viewmodelIsOnlinePay = null;
        java.lang.String viewmodelTotalPriceJavaLangStringViewmodelTotalPrice = null;
        int viewmodelIsSuccessGetViewVISIBLEViewmodelIsSuccessVISIBLE = 0;
        java.lang.String viewmodelTotalPrice = null;
        java.lang.String viewmodelOrderCode = null;
        boolean viewmodelIsOnlinePayEquals1 = false;
        int viewmodelIsSuccessViewGONEViewVISIBLE = 0;
        boolean viewmodelIsSuccessViewGONEViewGONE = false;
        boolean viewmodelIsSuccess = false;
        java.lang.String viewmodelIsSuccessViewW2YViewPayViewW2YViewOffLinePay = null;
        int viewmodelIsOnlinePayEquals1Android0x20strColor0x222222 = 0;
        int viewmodelIsOnlinePayEquals1Android0x20strColor0x999999 = 0;

        // Views are only touched when the viewmodel changed (0x1) or everything was invalidated
        // (0x2); otherwise the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the strings stay null and isSuccess stays false, so the
                // failure row shows, the fee reads "¥null" and the label falls back to "线下结算".
                if (viewmodel != null) {
                    // read viewmodel.isOnlinePay
                    viewmodelIsOnlinePay = viewmodel.isOnlinePay;
                    // read viewmodel.isSuccess
                    viewmodelIsSuccess = viewmodel.isSuccess;
                    // read viewmodel.totalPrice
                    viewmodelTotalPrice = viewmodel.totalPrice;
                    // read viewmodel.orderCode
                    viewmodelOrderCode = viewmodel.orderCode;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsSuccess) {
                        dirtyFlags |= 0x8A0L;
                }
                else {
                        dirtyFlags |= 0x450L;
                }
            }


                // read "1".equals(viewmodel.isOnlinePay)
                viewmodelIsOnlinePayEquals1 = "1".equals(viewmodelIsOnlinePay);
                // read !viewmodel.isSuccess
                viewmodelIsSuccessViewGONEViewGONE = !viewmodelIsSuccess;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsOnlinePayEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsSuccessViewGONEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.isSuccess ? VISIBLE : GONE
                viewmodelIsSuccessGetViewVISIBLEViewmodelIsSuccessVISIBLE = viewmodelIsSuccess? android.view.View.VISIBLE:android.view.View.GONE;
                // read "¥"+viewmodel.totalPrice
                viewmodelTotalPriceJavaLangStringViewmodelTotalPrice = "¥"+viewmodelTotalPrice;
                // read "在线支付" : "线下结算"
                viewmodelIsSuccessViewW2YViewPayViewW2YViewOffLinePay = viewmodelIsOnlinePayEquals1? "在线支付":"线下结算";
                // read !viewmodel.isSuccess ? VISIBLE : GONE
                viewmodelIsSuccessViewGONEViewVISIBLE = viewmodelIsSuccessViewGONEViewGONE? android.view.View.VISIBLE:android.view.View.GONE;
                // Both colours are constant and do not depend on isOnlinePay; they are parsed
                // again on every pass.
                viewmodelIsOnlinePayEquals1Android0x20strColor0x222222 = android.graphics.Color.parseColor("#222222");
                viewmodelIsOnlinePayEquals1Android0x20strColor0x999999 = android.graphics.Color.parseColor("#999999");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.llOrder1Failure.setVisibility(viewmodelIsSuccessViewGONEViewVISIBLE);
            this.llOrder1PaymentMethod.setVisibility(viewmodelIsSuccessGetViewVISIBLEViewmodelIsSuccessVISIBLE);
            this.mboundView2.setVisibility(viewmodelIsSuccessViewGONEViewVISIBLE);
            // The fee is the yuan sign joined to totalPrice, e.g. "12.50" becomes "¥12.50".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order1Fee, viewmodelTotalPriceJavaLangStringViewmodelTotalPrice);
            this.order1Fee.setTextColor(viewmodelIsOnlinePayEquals1Android0x20strColor0x222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order1Num, viewmodelOrderCode);
            this.order1Num.setTextColor(viewmodelIsOnlinePayEquals1Android0x20strColor0x999999);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.order1PaymentMethod, viewmodelIsSuccessViewW2YViewPayViewW2YViewOffLinePay);
            this.order1PaymentMethod.setTextColor(viewmodelIsOnlinePayEquals1Android0x20strColor0x999999);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
