/*
 * Maps the include_toolbar_normal hierarchy into a five-slot array, with the RelativeLayout root
 * in slot 0 as titleBar and the four ids in slots 1 to 4. It then passes those views to the parent
 * constructor. With no variables or observed fields, its only state is a dirty flag: the
 * constructor sets it and the rebind pass clears it.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class IncludeToolbarNormalBindingImpl extends IncludeToolbarNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.activity_title, 2);
        sViewsWithIds.put(R.id.my_customers_help, 3);
        sViewsWithIds.put(R.id.activity_right_icon, 4);
  }

  public IncludeToolbarNormalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus four ids. For example, activity_right_icon maps to 4, so
    // bindings[4] becomes activityRightIcon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IncludeToolbarNormalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The root is titleBar here, so its tag is cleared after the views are found.
    this.titleBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty before requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything.
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; no view is changed.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts all ones until the constructor's invalidateAll sets it to 1; hasPendingBindings reports
   * true for any non-zero value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
