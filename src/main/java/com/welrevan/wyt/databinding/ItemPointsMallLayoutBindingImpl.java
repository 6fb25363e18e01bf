/*
 * Writes one gift's name, amount and stock text into the points-mall item, using the same
 * dirty-flag cycle as the other item bindings. setViewmodel or invalidateAll set a bit and request
 * a rebind, then executeBindings clears the bits and sets all three texts. The picture, the icon
 * and the exchange view are mapped by id and handed to the base class, but no binding pass writes
 * to them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemPointsMallLayoutBindingImpl extends ItemPointsMallLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps three views without expressions by id into slots 4 to 6; mapBindings fills those slots by
   * looking up these ids under the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.giftPicIv, 4);
    sViewsWithIds.put(R.id.integralIconIv, 5);
    sViewsWithIds.put(R.id.exchangeTv, 6);
  }
  /**
   * Root ConstraintLayout in slot 0, which has no public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Allocates 7 slots: indices 0 to 3 come from binding tags and 4 to 6 from the id table.
   */
  public ItemPointsMallLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemPointsMallLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, exchangeTv comes from slot 6 through the id table and stockTv from slot 1
    // through its tag; the casts depend on those slot numbers.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Only views that carry expressions have their tags cleared; the id-mapped views in slots 4 to
    // 6 are left untouched.
    this.giftNameTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.numTv.setTag(null);
    this.stockTv.setTag(null);
    setRootTag(root);
    // Forces an initial pass so the texts are written even before a gift is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Only variable id 75 is accepted, and it goes to setViewmodel; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.PointsMallResult.PointsMallDataBean.GiftBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is written before the dirty bit so the rebind reads the new gift.
   */
  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.PointsMallResult.PointsMallDataBean.GiftBean Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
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
    // A snapshot taken under the lock, so a set that arrives mid-pass is kept for a later pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.welrevan.wyt.cgi.data.PointsMallResult.PointsMallDataBean.GiftBean viewmodel = mViewmodel;
    java.lang.String viewmodelGiftName = null;
    java.lang.String stockTvResourcesGetStringLeftTipViewmodelStock = null;
    java.lang.String viewmodelAmount = null;
    java.lang.String viewmodelStock = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // Unlike the other items, these values come through getters; with a null gift all
                // three stay null.
                if (viewmodel != null) {
                    // read viewmodel.giftName
                    viewmodelGiftName = viewmodel.getGiftName();
                    // read viewmodel.amount
                    viewmodelAmount = viewmodel.getAmount();
                    // read viewmodel.stock
                    viewmodelStock = viewmodel.getStock();
                }


                // read stockTv.getResources().getString(R.string.left_tip, viewmodel.stock)
                stockTvResourcesGetStringLeftTipViewmodelStock = stockTv.getResources().getString(R.string.left_tip, viewmodelStock);
    }
    // Both 0x1 and 0x2 rewrite all three texts at once.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameTv, viewmodelGiftName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, viewmodelAmount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockTv, stockTvResourcesGetStringLeftTipViewmodelStock);
    }
  }
  // dirty flag: 0x1L viewmodel changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
