/*
 * Keeps the six views of one reward cash row in step with a RewardCashResult entry. setViewmodel
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the entry's date and four BigDecimal amounts, and passes
 * each amount through MathUtils.subZeroAndDot into a format string. Finally it writes the five
 * texts, with the date going out unformatted to the first text view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.MathUtils;

public class ItemRemainBonusBindingImpl extends ItemRemainBonusBinding {

  /**
   * There are no included layouts and no id-only views, so mapBindings places all six views by
   * their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public ItemRemainBonusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 6 covers the root plus five text views, giving bindings slots 0 to 5 in the
    // order the fields read them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemRemainBonusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags only let mapBindings put each view in its slot, so each one is cleared once the
    // view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // This forces a first full pass, so every view is written even if no entry is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything; it replaces, rather than adds to, pending bits, and it
        // passes the 0x3 test in executeBindings.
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
    // Only variable id 75 is handled, and it is routed to setViewmodel; any other id returns
    // false, and a value of the wrong type fails at the cast.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.RewardCashResult.DataBean.RewardCashListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.RewardCashResult.DataBean.RewardCashListBean Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 marks the entry as changed; the OR keeps a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's own bindable property hear of the new entry before the rebind is
    // scheduled.
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change and this always returns
    // false.
    switch (localFieldId) {
      default: 
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setViewmodel that races with this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrevan.wyt.cgi.data.RewardCashResult.DataBean.RewardCashListBean viewmodel = mViewmodel;
    java.lang.String viewmodelCashDate = null;
    java.math.BigDecimal viewmodelRewardSum = null;
    java.math.BigDecimal viewmodelActualAmount = null;
    java.math.BigDecimal viewmodelThisDeduction = null;
    java.math.BigDecimal viewmodelCautionAmount = null;
    java.lang.String actualAmountStr = null;
    java.lang.String rewardSumStr = null;
    java.lang.String thisDeductionStr = null;
    java.lang.String cautionAmountStr = null;
    java.lang.String cashText = null;
    java.lang.String rewardSumText = null;
    java.lang.String deductionText = null;
    java.lang.String guaranteeText = null;

    // The mask 0x3 joins the entry bit and the refresh-all bit; with neither set, all five views
    // keep their current text.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null entry leaves the date and all four amounts null, and those nulls are what reach
        // subZeroAndDot and setText.
        if (viewmodel != null) {
          // read viewmodel.cashDate
          viewmodelCashDate = viewmodel.cashDate;
          // read viewmodel.rewardSum
          viewmodelRewardSum = viewmodel.rewardSum;
          // read viewmodel.actualAmount
          viewmodelActualAmount = viewmodel.actualAmount;
          // read viewmodel.thisDeduction
          viewmodelThisDeduction = viewmodel.thisDeduction;
          // read viewmodel.cautionAmount
          viewmodelCautionAmount = viewmodel.cautionAmount;
        }

        // read MathUtils.subZeroAndDot(viewmodel.actualAmount)
        actualAmountStr = MathUtils.subZeroAndDot(viewmodelActualAmount);
        // read MathUtils.subZeroAndDot(viewmodel.rewardSum)
        rewardSumStr = MathUtils.subZeroAndDot(viewmodelRewardSum);
        // read MathUtils.subZeroAndDot(viewmodel.thisDeduction)
        thisDeductionStr = MathUtils.subZeroAndDot(viewmodelThisDeduction);
        // read MathUtils.subZeroAndDot(viewmodel.cautionAmount)
        cautionAmountStr = MathUtils.subZeroAndDot(viewmodelCautionAmount);
      // Each string resource takes the amount text as its one format argument, using the target
      // view's resources: actualAmount goes to view 3, rewardSum to view 2, thisDeduction to view
      // 5 and cautionAmount to view 4.
      cashText = this.mboundView3.getResources().getString(R.string.bonus_remain_cash, actualAmountStr);
      rewardSumText = this.mboundView2.getResources().getString(R.string.list_cart_submit_price, rewardSumStr);
      deductionText = this.mboundView5.getResources().getString(R.string.bonus_remain_deduction, thisDeductionStr);
      guaranteeText = this.mboundView4.getResources().getString(R.string.bonus_remain_guarantee, cautionAmountStr);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCashDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rewardSumText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, guaranteeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deductionText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
