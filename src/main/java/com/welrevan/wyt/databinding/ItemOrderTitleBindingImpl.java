/*
 * Fills an order-title row from an OrderStatusNewResult.DataBean: a type label, a total-price
 * line, an online-payment line and an offline-payment line. Each line is shown or hidden by
 * whether its value is empty, and a trailing view is shown when any price is set or the type is 2.
 * setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock; if bit 0x1 or 0x2 was set, it
 * recomputes every text and visibility from the current bean and writes them all. Higher bits are
 * set only on a local copy inside executeBindings, where some of them choose which later checks
 * run.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.utils.TextUtils;

public class ItemOrderTitleBindingImpl extends ItemOrderTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings fills all eight
        // slots, 0 to 7, from the tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks the inflated tree into an eight-slot array, with the root layout at index
     * 0, and the private constructor unpacks that array.
     */
    public ItemOrderTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes nothing, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            );
        // The field initializer has already stored -1; invalidateAll below then narrows the flags
        // to 0x2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view, so later lookups of the binding from that
        // view can find it.
        setRootTag(root);
        // Schedules the first pass so the views are filled even if no bean is ever set; in that
        // case the type is 0 and every price is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending 0x1 is dropped because 0x2 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 75 is accepted. A value of another type fails the cast, and any
            // other id returns false with no state changed.
            if (75 == variableId) {
                setViewmodel((com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced; it is OR-ed in so that a pending invalidate-all
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the change.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a request arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelType = 0;
        com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean viewmodel = mViewmodel;
        java.lang.String viewmodelOnlinePriceString = null;
        java.lang.String viewmodelTotalPriceString = null;
        java.lang.String viewmodelOfflinePriceString = null;
        boolean viewmodelTypeInt2 = false;
        java.lang.String onlinePriceText = null;
        java.lang.String totalPriceText = null;
        java.lang.String offlinePriceText = null;
        boolean viewmodelOnlinePriceBoolean = false;
        boolean viewmodelTotalPriceBoolean = false;
        boolean viewmodelOnlinePriceBoolean0 = false;
        int viewmodelTypeViewVISIBLE = 0;
        int onlinePriceVisibility = 0;
        int totalPriceVisibility = 0;

        // A new bean (0x1) and invalidate all (0x2) both lead to a full recompute. A null bean
        // leaves the type at 0 and all three prices null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.type
                    viewmodelType = viewmodel.type;
                    // read viewmodel.onlinePrice
                    viewmodelOnlinePriceString = viewmodel.onlinePrice;
                    // read viewmodel.totalPrice
                    viewmodelTotalPriceString = viewmodel.totalPrice;
                    // read viewmodel.offlinePrice
                    viewmodelOfflinePriceString = viewmodel.offlinePrice;
                }

                // read viewmodel.type == 2
                viewmodelTypeInt2 = (viewmodelType) == (2);
            // String concatenation turns a null price into the text "null". Each price line is
            // hidden when its own price is empty, so that text is not seen.
            onlinePriceText = "客户在线支付 ¥" + viewmodelOnlinePriceString;
                // read TextUtils.isEmpty(viewmodel.onlinePrice)
                viewmodelOnlinePriceBoolean = TextUtils.isEmpty(viewmodelOnlinePriceString);
                // read "¥" + viewmodel.totalPrice
            totalPriceText = "¥" + viewmodelTotalPriceString;
                // read TextUtils.isEmpty(viewmodel.totalPrice)
                viewmodelTotalPriceBoolean = TextUtils.isEmpty(viewmodelTotalPriceString);
            offlinePriceText = "线下结算 ¥" + viewmodelOfflinePriceString;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTypeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bits 0x80 and 0x200 are set when the online price is empty, and 0x40 and 0x100
            // otherwise; 0x80 is read again at the offline check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelOnlinePriceBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelTotalPriceBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read viewmodel.type == 2 ? VISIBLE : GONE
                viewmodelTypeViewVISIBLE = viewmodelTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read TextUtils.isEmpty(viewmodel.onlinePrice) ? GONE : VISIBLE
                onlinePriceVisibility = viewmodelOnlinePriceBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(viewmodel.onlinePrice)
                viewmodelOnlinePriceBoolean0 = !viewmodelOnlinePriceBoolean;
                // read TextUtils.isEmpty(viewmodel.totalPrice) ? GONE : VISIBLE
                totalPriceVisibility = viewmodelTotalPriceBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // Bit 0x4000 is set only when the online price is empty (0x8000 otherwise), and it
            // also feeds the offline check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelOnlinePriceBoolean0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // read TextUtils.isEmpty(viewmodel.offlinePrice)
        boolean viewmodelOfflinePriceBoolean = false;
        // read !TextUtils.isEmpty(viewmodel.offlinePrice)
        boolean newValue0 = false;
        // Mask 0x4080 holds 0x80 and 0x4000, both set only when the online price is empty, so the
        // offline price is tested only then. Otherwise both locals stay false, and the ternaries
        // below do not read them in that case.
        if ((dirtyFlags & 0x4080L) != 0) {

                // read TextUtils.isEmpty(viewmodel.offlinePrice)
                viewmodelOfflinePriceBoolean = TextUtils.isEmpty(viewmodelOfflinePriceString);
            if((dirtyFlags & 0x4000L) != 0) {
                    // read !TextUtils.isEmpty(viewmodel.offlinePrice)
                    newValue0 = !viewmodelOfflinePriceBoolean;
            }
        }
        // both the online and the offline price are empty
        boolean paymentPricesEmpty = false;
        // the online or the offline price is set
        boolean paymentPriceSet = false;
        int viewmodelOfflinePriceBooleanGone = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // Short-circuits on the online price. With online "" and offline "", this is true
                // and view4 becomes GONE; with online "5", it is false without reading the offline
                // result.
                paymentPricesEmpty = viewmodelOnlinePriceBoolean ? viewmodelOfflinePriceBoolean : false;
                // True when either payment price is set. For example, online "" and offline "8"
                // fall through to newValue0, which is true.
                paymentPriceSet = viewmodelOnlinePriceBoolean0 ? true : newValue0;
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentPricesEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x1000 is set only when neither payment price is set, and it gates the
                // total-price test below.
                if(paymentPriceSet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                viewmodelOfflinePriceBooleanGone = paymentPricesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // read !TextUtils.isEmpty(viewmodel.totalPrice)
        boolean viewmodelTotalPriceNotEmpty = false;
        // The total price is tested only in the one case anyPriceSet needs it: no payment price
        // set.
        if ((dirtyFlags & 0x1000L) != 0) {

                viewmodelTotalPriceNotEmpty = !viewmodelTotalPriceBoolean;
        }
        // any of the prices is set
        boolean anyPriceSet = false;
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, online "", offline "" and total "30" give paymentPriceSet false and
                // then a non-empty total, so anyPriceSet is true.
                anyPriceSet = paymentPriceSet ? true : viewmodelTotalPriceNotEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(anyPriceSet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        int mboundView7Visibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // The trailing view stays visible for type 2 even when all three prices are empty;
                // type 1 with all prices empty hides it.
                boolean showView7 = anyPriceSet ? true : viewmodelTypeInt2;
            if((dirtyFlags & 0x3L) != 0) {
                if(showView7) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                mboundView7Visibility = showView7 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every view is rewritten on each pass that has bit 0x1 or 0x2; on other passes nothing
        // here changes.
        if ((dirtyFlags & 0x3L) != 0) {

                // The type label shows only for type 2.
                this.mboundView1.setVisibility(viewmodelTypeViewVISIBLE);
                this.mboundView2.setVisibility(totalPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalPriceText);
                // The offline block is hidden only when both payment prices are empty, while view5
                // and view6 each hide on their own price.
                this.mboundView4.setVisibility(viewmodelOfflinePriceBooleanGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, onlinePriceText);
                this.mboundView5.setVisibility(onlinePriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, offlinePriceText);
                // Tests the offline price directly rather than reusing
                // viewmodelOfflinePriceBoolean, which is computed only when the online price is
                // empty.
                this.mboundView6.setVisibility(TextUtils.isEmpty(viewmodelOfflinePriceString) ? android.view.View.GONE : android.view.View.VISIBLE);
                this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
