/*
 * Implements the message center list binding. A three-slot lookup finds the root LinearLayout, the
 * refresh layout and the recycler view, and the last two go to the base class fields. Its dirty
 * flags mark pending work, but nothing is bound from the view model, which setViewmodel only
 * stores.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentMessageCenterListBindingImpl extends FragmentMessageCenterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is taken by the root, so the two ids use slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMessageCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMessageCenterListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to recyclerView and slot 1 to refreshLayout, matching the id map above. Swapping
    // them would fail the casts.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag on the root layout before setRootTag tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single marker bit, which is non-zero, so a binding pass stays pending.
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
    // Id 75 is the only variable this layout accepts. Every other id leaves the binding unchanged
    // and returns false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.MessageCenterListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MessageCenterListViewModel Viewmodel) {
    // No dirty bit or rebind follows, so the view model is only visible through getViewmodel.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; this pass only ends the pending state.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
