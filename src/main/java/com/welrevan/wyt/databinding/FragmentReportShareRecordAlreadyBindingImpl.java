/*
 * Concrete binding for the share record list layout. It finds the refresh layout and list once,
 * passes them to the base class, and keeps a view model without applying any expressions, so
 * executeBindings only clears the dirty flags.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordAlreadyFragmentViewModel;

public class FragmentReportShareRecordAlreadyBindingImpl extends FragmentReportShareRecordAlreadyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // refreshLayout takes slot 1 and list takes slot 2; slot 0 is the root ConstraintLayout, so
    // mapBindings gets 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.list, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentReportShareRecordAlreadyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentReportShareRecordAlreadyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The list from slot 2 is passed before the refresh layout from slot 1, matching the order of
    // the base constructor's parameters.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the single bit used; hasPendingBindings stays true until executeBindings runs.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 75 is accepted; any other id returns false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.ReportShareRecordAlreadyFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ReportShareRecordAlreadyFragmentViewModel Viewmodel) {
    // Stores the view model without a dirty bit or rebind, because executeBindings reads nothing
    // from it.
    super.mViewmodel = Viewmodel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered (the count passed up is 0), so there is never a change to
    // handle.
    return false;
    }
}
