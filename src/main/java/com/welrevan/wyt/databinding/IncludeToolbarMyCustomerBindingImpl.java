/*
 * Resolves the include_toolbar_my_customer views by id into a nine-slot array and hands them to
 * the parent constructor. After that it tracks only a dirty flag, since the layout has no
 * variables or observed fields. The root ConstraintLayout occupies slot 0 and becomes titleBar.
 * The eight ids fill slots 1 to 8 as the static table assigns them.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class IncludeToolbarMyCustomerBindingImpl extends IncludeToolbarMyCustomerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id maps to a fixed slot, so changing a slot number here requires changing the matching
   * bindings index in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.activity_title, 2);
        sViewsWithIds.put(R.id.ll_filter_top, 3);
        sViewsWithIds.put(R.id.filter_top_txt, 4);
        sViewsWithIds.put(R.id.filter_top_img, 5);
        sViewsWithIds.put(R.id.my_customers_filter, 6);
        sViewsWithIds.put(R.id.my_customers_help, 7);
        sViewsWithIds.put(R.id.activity_right_icon, 8);
  }

  public IncludeToolbarMyCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 9 covers the root plus eight ids. For example, my_customers_help maps to
    // slot 7, and bindings[7] is passed as myCustomersHelp.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private IncludeToolbarMyCustomerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // titleBar is slot 0, the layout root, so its tag is cleared after mapping.
    this.titleBar.setTag(null);
    // Records this binding on root so later lookups on the same view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit and requests a rebind, which later runs executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, including the all-ones starting value of mDirtyFlags, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing, as there are no variables to assign.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because none is observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the entire bind pass; no view is updated.
        mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
