/*
 * Binds activity_clue_detail, whose layout has no binding expressions. The constructor maps the
 * layout's views into an array, passes them to the parent fields and marks the binding dirty.
 * executeBindings then only clears the dirty flag, and setViewmodel only stores the model, so no
 * view is updated from ClueDetailViewModel. The dirty flag is read and written under
 * synchronized(this) in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityClueDetailBindingImpl extends ActivityClueDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout,
    // which needs no entry, and slots 1 to 12 follow this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 1);
    sViewsWithIds.put(R.id.coordinator, 2);
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.rl_mer, 4);
    sViewsWithIds.put(R.id.ll_mer_left, 5);
    sViewsWithIds.put(R.id.iv_mer, 6);
    sViewsWithIds.put(R.id.tv_mer_retail_price, 7);
    sViewsWithIds.put(R.id.tv_mer_title, 8);
    sViewsWithIds.put(R.id.tv_mer_desc, 9);
    sViewsWithIds.put(R.id.tv_manufacturer, 10);
    sViewsWithIds.put(R.id.tag, 11);
    sViewsWithIds.put(R.id.fl, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityClueDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: one slot for the root plus the twelve views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityClueDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[12]
        , (android.view.View) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty field starts with every bit set, and this call replaces that value with 0x2 before
    // any binding pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this class sets. Any nonzero value makes hasPendingBindings return
        // true until executeBindings zeroes it.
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
      setViewmodel((com.welrevan.wyt.mvvm.vm.ClueDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClueDetailViewModel Viewmodel) {
    // Only stores the model. No dirty bit or rebind follows, and executeBindings reads nothing
    // from it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so no change is ever reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
