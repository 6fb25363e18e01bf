/*
 * Shows a DateTitle's dateStr in the single text view of the date row. setViewmodel and
 * invalidateAll set bits and request a rebind. executeBindings snapshots and clears those bits
 * under the lock, then writes the text when either of the two low bits was set.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

public class ItemRepayingDateBindingImpl extends ItemRepayingDateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemRepayingDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two tagged views: slot 0 holds the ConstraintLayout root and slot 1 the date text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemRepayingDateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // This ensures the first pass runs even if no heading is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything, and it overwrites any pending bits.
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
    // Only id 75 is accepted and passed to setViewmodel; other ids return false.
    if (75 == variableId) {
      setViewmodel((CustomerOnlineRepayingViewModel.DateTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable CustomerOnlineRepayingViewModel.DateTitle Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 marks the heading as changed; the OR keeps a pending 0x2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      // Snapshotting and clearing under the lock lets a concurrent setViewmodel leave its bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    CustomerOnlineRepayingViewModel.DateTitle viewmodel = mViewmodel;
    java.lang.String viewmodelDateStr = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null heading leaves dateStr null, which is still written to the view.
        if (viewmodel != null) {
          // read viewmodel.dateStr
          viewmodelDateStr = viewmodel.dateStr;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelDateStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
