/*
 * Keeps one repaying bill row in step with a CustomerOnlineRepayingItem. setViewmodel and
 * invalidateAll set bits and request a rebind. executeBindings snapshots the bits, reads the
 * item's fields and derives two visibilities. It then writes the texts, the visibilities and the
 * animator's displayed child. The arrow gets no bound value and is reachable only through the base
 * class field.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.TextUtils;

public class ItemRepayingItemBindingImpl extends ItemRepayingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.arrow, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRepayingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are: root 0, selAnimator 1, desc 2, extra 3, no 4, tip 5, fee 6, remainderTip 7
    // and arrow 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemRepayingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the base constructor's order (arrow, desc, extra, fee, no,
    // remainderTip, selAnimator, tip), not the slot numbers, so each cast must match its
    // parameter.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.ViewAnimator) bindings[1], (android.widget.TextView) bindings[5]
      );
    // Tags are cleared on the seven tagged children and the root; the arrow, found by id, is left
    // as it is.
    this.desc.setTag(null);
    this.extra.setTag(null);
    this.fee.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.no.setTag(null);
    this.remainderTip.setTag(null);
    this.selAnimator.setTag(null);
    this.tip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind and overwrites any pending bits.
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
    // Only id 75 is accepted and cast for setViewmodel; other ids return false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // The OR keeps a pending 0x2, so an earlier invalidate-all is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this always returns false.
    switch (localFieldId) {
      default: 
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a setViewmodel during this pass mark the
      // next pass.
      mDirtyFlags = 0;
    }
    com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem viewmodel = mViewmodel;
    java.lang.String viewmodelSpecialMerStr = null;
    int viewmodelBalanceLable = 0;
    java.lang.String viewmodelBillTypeDes = null;
    java.lang.String viewmodelBillMoneyStr = null;
    int balanceLableVisibility = 0;
    java.lang.String viewmodelBillId = null;
    int viewmodelState = 0;
    int tipVisibility = 0;
    boolean isEmptyViewmodelSpecialMerStr = false;
    boolean isBalanceLable2 = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, the texts stay null and the ints stay 0, so state 0 shows the
        // animator's first child and balanceLable 0 hides extra and remainderTip.
        if (viewmodel != null) {
          // read viewmodel.specialMerStr
          viewmodelSpecialMerStr = viewmodel.specialMerStr;
          // read viewmodel.billTypeDes
          viewmodelBillTypeDes = viewmodel.billTypeDes;
          // read viewmodel.billMoneyStr
          viewmodelBillMoneyStr = viewmodel.billMoneyStr;
          // read viewmodel.state
          viewmodelState = viewmodel.state;
          // read viewmodel.balanceLable
          viewmodelBalanceLable = viewmodel.balanceLable;
          // read viewmodel.billId
          viewmodelBillId = viewmodel.billId;
        }

        // read isEmpty(viewmodel.specialMerStr)
        isEmptyViewmodelSpecialMerStr = TextUtils.isEmpty(viewmodelSpecialMerStr);

        // read (viewmodel.balanceLable) == (2)
        isBalanceLable2 = (viewmodelBalanceLable) == (2);

        if((dirtyFlags & 0x3L) != 0) {
            if(isBalanceLable2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read (viewmodel.balanceLable) == (2) ? View.VISIBLE: View.GONE
        balanceLableVisibility = isBalanceLable2 ? android.view.View.VISIBLE: android.view.View.GONE;

        if((dirtyFlags & 0x3L) != 0) {
            if(!isEmptyViewmodelSpecialMerStr) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read isEmpty(viewmodel.specialMerStr) ? View.GONE : View.VISIBLE
        tipVisibility = isEmptyViewmodelSpecialMerStr ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewmodelBillTypeDes);
      // extra and remainderTip share one visibility: VISIBLE only when balanceLable is 2, GONE
      // otherwise, so 2 shows both while 1 or 3 removes both from the layout.
      this.extra.setVisibility(balanceLableVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fee, viewmodelBillMoneyStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.no, viewmodelBillId);
      this.remainderTip.setVisibility(balanceLableVisibility);
      // state is used directly as a child index; for example, state 1 shows the animator's second
      // child.
      this.selAnimator.setDisplayedChild(viewmodelState);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip, viewmodelSpecialMerStr);
      // tip shows specialMerStr and is GONE when TextUtils.isEmpty reports that value empty,
      // VISIBLE otherwise.
      this.tip.setVisibility(tipVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
