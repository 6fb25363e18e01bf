/*
 * Locates the six views of the business-certificate-checking layout, passes five to the superclass
 * fields and keeps the root in a field. No binding step reads the viewmodel. As a result
 * executeBindings only clears the dirty flags, and setViewmodel only stores the reference.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class FragmentBusinessCertificateCheckingBindingImpl extends FragmentBusinessCertificateCheckingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 5 are found by id; slot 0 is the root, giving an array of 6.
    sViewsWithIds.put(R.id.tag_divider, 1);
    sViewsWithIds.put(R.id.line_1, 2);
    sViewsWithIds.put(R.id.business_licence_upload_flag, 3);
    sViewsWithIds.put(R.id.business_licence_upload_tag, 4);
    sViewsWithIds.put(R.id.imagePickerView_business_licence_upload, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBusinessCertificateCheckingBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBusinessCertificateCheckingBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in constructor parameter order; for example, tagDivider is slot 1 but is
    // passed last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it holds no leftover layout marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks a full rebind; no branch tests it here, so the pass only resets the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 75 is accepted, and it is routed to setViewmodel; any other id returns
    // false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.BusinessCertificateCheckingFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(
      @Nullable com.welrevan.wyt.mvvm.vm.BusinessCertificateCheckingFragmentViewModel Viewmodel) {
    // Sets no flag and requests no rebind. getViewmodel returns the new value at once, but no view
    // reacts to it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false; there is nothing else to apply.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
