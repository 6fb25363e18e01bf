/*
 * Binds one account status row by copying six values from an AccountInfoResult list entry into
 * five text views: the apply code, the status text and its color, the customer name, the apply
 * date and the refund note. setViewmodel and invalidateAll each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the object lock, and if
 * either bit was set it writes every text again. No observable fields are registered, so changes
 * made to the entry's fields after binding reach the views only through another setViewmodel or
 * invalidateAll call.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.AccountInfoResult;

public class ItemAccountStatusBindingImpl extends ItemAccountStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id: ll_abnormity lands in slot 6 of the seven-slot array
        // given to mapBindings, while slots 0 to 5 hold the root and the five text views written
        // in executeBindings.
        sViewsWithIds.put(R.id.ll_abnormity, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemAccountStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and fills a 7-entry array, which the private
        // constructor then splits into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAccountStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch; the view from slot 6
        // is handed up to the base class as a LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the binding tags from the views; setRootTag then
        // stores this binding on the root so later lookups of the row find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ending the constructor dirty makes the first frame write every view even if no viewmodel
        // is ever set, in which case the texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full rebind because executeBindings tests the 0x3 mask;
                // overwriting a pending 0x1 bit changes nothing since both bits lead to the same
                // writes.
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
        // Only variable id 75 is accepted; any other id returns false so the caller knows this
        // binding has no such variable, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((AccountInfoResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AccountInfoResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit, and the lock pairs with the snapshot in
            // executeBindings so a set racing a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a flag set after this point stays for the
            // next pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String refundNote = null;
        int accountStatuTextColor = 0;
        String custName = null;
        String applyCode = null;
        String accountStatuText = null;
        String applyDate = null;
        AccountInfoResult.DataBean.ListBean viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewmodel every string stays null and the color stays 0, so all
                // texts are cleared and the status text gets color 0, which is fully transparent.
                if (viewmodel != null) {
                    // read viewmodel.refundNote
                    refundNote = viewmodel.refundNote;
                    // read viewmodel.accountStatuTextColor
                    accountStatuTextColor = viewmodel.accountStatuTextColor;
                    // read viewmodel.custName
                    custName = viewmodel.custName;
                    // read viewmodel.applyCode
                    applyCode = viewmodel.applyCode;
                    // read viewmodel.accountStatuText
                    accountStatuText = viewmodel.accountStatuText;
                    // read viewmodel.applyDate
                    applyDate = viewmodel.applyDate;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, applyCode);
            TextViewBindingAdapter.setText(this.mboundView2, accountStatuText);
            // setTextColor treats the int as an ARGB color, so accountStatuTextColor must hold a
            // color value, not a resource id.
            this.mboundView2.setTextColor(accountStatuTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, custName);
            TextViewBindingAdapter.setText(this.mboundView4, applyDate);
            TextViewBindingAdapter.setText(this.mboundView5, refundNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
