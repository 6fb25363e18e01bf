/*
 * Concrete binding for the report center layout that only maps views and holds a view model. Views
 * are found once through mapBindings and passed to the base constructor by slot. The view model
 * given to setViewmodel is stored without scheduling a rebind, and executeBindings applies nothing
 * to any view; it only clears the dirty flags.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportCenterFrgViewModel;

public class FragmentReportCenterBindingImpl extends FragmentReportCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are taken by id, and slot 0 is the root ConstraintLayout, which gives the 9
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_toolbar, 1);
    sViewsWithIds.put(R.id.v_sb, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.activity_title, 4);
    sViewsWithIds.put(R.id.activity_right, 5);
    sViewsWithIds.put(R.id.activity_right_icon, 6);
    sViewsWithIds.put(R.id.nsv, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All ones until the constructor's invalidateAll sets 0x2, so a pass counts as pending from the
   * start.
   */
  private long mDirtyFlags = -1L;

  public FragmentReportCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentReportCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (NestedScrollView) bindings[7]
        , (RecyclerView) bindings[8]
        , (Toolbar) bindings[3]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used; executeBindings clears it without touching any view.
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
    // 75 is the viewmodel variable id, as in the other bindings; other ids return false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.ReportCenterFrgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ReportCenterFrgViewModel Viewmodel) {
    // Only stores the view model, with no dirty bit, notification or rebind, since executeBindings
    // reads nothing from it.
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
    return false;
    }
}
