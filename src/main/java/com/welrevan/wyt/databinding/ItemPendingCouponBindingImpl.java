/*
 * Fills the pending-coupon list item from one coupon bean using dirty flags. setViewmodel and
 * invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings later takes a
 * snapshot of those bits, clears them and rewrites the views. An empty failure reason shows the
 * animator, hides couponDownLl, mboundView9 and mboundView12, and enables couponUpLl; a non-empty
 * reason does the reverse. Coupon type 2 selects the discount as the fee text and shows
 * mboundView3; any other type shows couponMoney instead.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemPendingCouponBindingImpl extends ItemPendingCouponBinding {

  /**
   * There are no included layouts, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means no views are mapped by id, so every slot in the bindings array comes from the
   * layout's own binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * These three views carry expressions but have no public field. Slots 12 and 9 get the inverse
   * of the failure-reason visibility, and slot 3 shows only for coupon type 2.
   */
  @NonNull
  private final android.view.View mboundView12;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView9;

  /**
   * mapBindings walks the root and returns a 13-slot array indexed by each view's binding tag. The
   * private constructor then casts those slots.
   */
  public ItemPendingCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemPendingCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order decides which view each field receives: slot 0 is the root llCoupon, slot 1
    // is couponUpLl and slot 10 is couponDownLl. If the layout's tags change, these indices must
    // change with them or the wrong view gets cast.
    super(bindingComponent, root, 0
        , (android.widget.ViewAnimator) bindings[7]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag that each bound view carried from the layout once the view has been mapped
    // into its slot.
    this.buttonCartTwoViewAnimator.setTag(null);
    this.couponDownLl.setTag(null);
    this.couponFee.setTag(null);
    this.couponLimitTime.setTag(null);
    this.couponLimitTip.setTag(null);
    this.couponName.setTag(null);
    this.couponRemainNum.setTag(null);
    this.couponUnavailableReason.setTag(null);
    this.couponUpLl.setTag(null);
    this.llCoupon.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass fills every view even before any bean is set. In
    // that case the null-bean defaults apply.
    invalidateAll();
  }

  /**
   * Replaces every bit with 0x2 and requests a rebind. Because 0x2 lies inside the 0x3 mask, every
   * view is rewritten from the current mViewmodel.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from any setViewmodel or invalidateAll until executeBindings zeroes mDirtyFlags.
   * The read takes the same lock as the writers.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 75 is accepted, and it is routed to setViewmodel, so a value of another type
   * under that id fails the cast. Any other id returns false and changes nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.MyAvailableCouponResult.DataBean.ItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the dirty bit is set, so the pass triggered by requestRebind sees
   * the new bean. notifyPropertyChanged informs registered property listeners of id 75.
   */
  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.MyAvailableCouponResult.DataBean.ItemBean Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  /**
   * With a local field count of 0 no observable fields are tracked, so a field change never
   * triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setViewmodel that arrives mid-pass sets
    // a fresh bit and gets its own pass, instead of being wiped by this one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so that every view in this pass comes from the same bean, even if
    // mViewmodel is replaced meanwhile.
    com.welrevan.wyt.cgi.data.MyAvailableCouponResult.DataBean.ItemBean viewmodel = mViewmodel;
    java.lang.String viewmodelCouponName = null;
    java.lang.String viewmodelFailureReason = null;
    java.lang.String viewmodelCouponRemainNum = null;
    java.lang.String viewmodelUseStartTime = null;
    java.lang.String viewmodelUseEndTime = null;
    int viewmodelCouponType = 0;
    java.lang.String viewmodelUseConditionDes = null;
    java.lang.String viewmodelCouponMoney = null;
    java.lang.String viewmodelDiscount = null;
    java.lang.String couponNameText = null;
    boolean viewmodelFailureReasonIsEmpty = false;
    java.lang.String failureReasonText = null;
    java.lang.String couponRemainNumText = null;
    java.lang.String couponLimitTimeText = null;
    boolean viewmodelCouponTypeEquals2 = false;
    java.lang.String useConditionDesText = null;
    int failureReasonEmptyGone = 0;
    int failureReasonEmptyVisible = 0;
    int couponTypeEquals2Visible = 0;
    java.lang.String couponMoneyText = null;
    java.lang.String discountText = null;
    java.lang.String couponFeeText = null;

    // Both 0x1 and 0x2 lead into the full recompute. With a null bean every string stays null and
    // couponType stays 0, so TextUtils.isEmpty(null) makes the failure reason count as empty and
    // the fee takes the money branch.
    if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.couponName
                    viewmodelCouponName = viewmodel.couponName;
                    // read viewmodel.failureReason
                    viewmodelFailureReason = viewmodel.failureReason;
                    // read viewmodel.couponRemainNum
                    viewmodelCouponRemainNum = viewmodel.couponRemainNum;
                    // read viewmodel.useStartTime
                    viewmodelUseStartTime = viewmodel.useStartTime;
                    // read viewmodel.useEndTime
                    viewmodelUseEndTime = viewmodel.useEndTime;
                    // read viewmodel.couponType
                    viewmodelCouponType = viewmodel.couponType;
                    // read viewmodel.useConditionDes
                    viewmodelUseConditionDes = viewmodel.useConditionDes;
                }

                // read EmptyUtils.showString(viewmodel.couponName)
                couponNameText = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelCouponName);
                // read TextUtils.isEmpty(viewmodel.failureReason)
                viewmodelFailureReasonIsEmpty = android.text.TextUtils.isEmpty(viewmodelFailureReason);
                // read EmptyUtils.showString(viewmodel.failureReason)
                failureReasonText = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelFailureReason);
                // read couponRemainNum.getResources().getString(R.string.coupon_remain_num, viewmodel.couponRemainNum)
                couponRemainNumText = this.couponRemainNum.getResources().getString(R.string.coupon_remain_num, viewmodelCouponRemainNum);
                // read couponLimitTime.getResources().getString(R.string.date_to_date, viewmodel.useStartTime, viewmodel.useEndTime)
                couponLimitTimeText = this.couponLimitTime.getResources().getString(R.string.date_to_date, viewmodelUseStartTime, viewmodelUseEndTime);
                // read (viewmodel.couponType) == (2)
                viewmodelCouponTypeEquals2 = (viewmodelCouponType) == (2);
                // read EmptyUtils.showString(viewmodel.useConditionDes)
                useConditionDesText = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelUseConditionDes);
        // These branch bits go only into the local copy: 0x8, 0x20 and 0x200 for an empty failure
        // reason, and 0x4, 0x10 and 0x100 otherwise. None of them reach mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewmodelFailureReasonIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        // For example, couponType 2 sets 0x80 and 0x800, so only discount is read and
        // couponMoneyText stays null. couponType 0 sets 0x40 and 0x400, so only couponMoney is
        // read.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewmodelCouponTypeEquals2) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }

                // Worked case: a failureReason of "" gives isEmpty true, so couponDownLl,
                // mboundView9 and mboundView12 become GONE and the animator VISIBLE. A non-empty
                // reason flips all four.
                failureReasonEmptyGone = viewmodelFailureReasonIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                failureReasonEmptyVisible = viewmodelFailureReasonIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                couponTypeEquals2Visible = viewmodelCouponTypeEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // only the amount that couponFee shows is read: couponMoney (0x400) or discount (0x800)
    if ((dirtyFlags & 0x400L) != 0) {
        // A null bean leaves viewmodelCouponMoney null, and showString is still called with that
        // null.
        if (viewmodel != null) {
            // read viewmodel.couponMoney
            viewmodelCouponMoney = viewmodel.couponMoney;
        }
        couponMoneyText = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelCouponMoney);
    }
    if ((dirtyFlags & 0x800L) != 0) {
        if (viewmodel != null) {
            // read viewmodel.discount
            viewmodelDiscount = viewmodel.discount;
        }
        discountText = com.welrevan.wyt.utils.EmptyUtils.showString(viewmodelDiscount);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Takes the text computed in the branch that ran above. The other text is null here and is
        // not used.
        couponFeeText = viewmodelCouponTypeEquals2 ? discountText : couponMoneyText;
    }
    // Every view is written in one block under the 0x3 mask, so any set or invalidate rewrites all
    // of them, even if only one value changed.
    if ((dirtyFlags & 0x3L) != 0) {
            this.buttonCartTwoViewAnimator.setVisibility(failureReasonEmptyVisible);
            this.couponDownLl.setVisibility(failureReasonEmptyGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponFee, couponFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponLimitTime, couponLimitTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponLimitTip, useConditionDesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponName, couponNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponRemainNum, couponRemainNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponUnavailableReason, failureReasonText);
            // The upper row is enabled only when there is no failure reason; a coupon that has a
            // reason leaves it disabled.
            this.couponUpLl.setEnabled(viewmodelFailureReasonIsEmpty);
            this.mboundView12.setVisibility(failureReasonEmptyGone);
            // Shown only for coupon type 2, the same test that selects the discount for couponFee.
            this.mboundView3.setVisibility(couponTypeEquals2Visible);
            this.mboundView9.setVisibility(failureReasonEmptyGone);
        }
  }
  // dirty flag: 0x1L viewmodel changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
