/*
 * Routes the clicks of four views to the view model: the root calls hideMultiChoices, the panel
 * calls doNothing, and the two dialog buttons call confirm and resetChoices. setViewmodel raises
 * dirty bit 0x1 and invalidateAll raises 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it reuses or creates one cached listener stub per action, points
 * each stub at the current view model and installs it. A null view model installs null listeners.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentMultiSelectCustomerTypeBindingImpl extends FragmentMultiSelectCustomerTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only tfl_words is found by id, into slot 4. Slots 0 to 3 hold the views with click bindings,
    // which the lookup finds by their tags instead.
    sViewsWithIds.put(R.id.tfl_words, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Each cached stub is created on the first bind and then repointed on every later pass rather
   * than rebuilt.
   */
  @Nullable
  private OnClickListenerImpl mViewmodelResetChoicesAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mViewmodelConfirmAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl2 mViewmodelDoNothingAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl3 mViewmodelHideMultiChoicesAndroidViewViewOnClickListener;

  public FragmentMultiSelectCustomerTypeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 to 3 for the tagged views and 4 for tfl_words.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMultiSelectCustomerTypeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is slideMultiChoices, slot 3 is tvDialogNegative and slot 2 is tvDialogPositive.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the four tagged views. tflWords was found by id and needs no
    // clearing.
    this.slideMultiChoices.setTag(null);
    this.tvDialogNegative.setTag(null);
    this.tvDialogPositive.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the 0x2 bit, which the 0x3 mask in executeBindings still catches, so every
      // listener gets rebound.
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
    // Id 75 is the only variable accepted, and it is routed to setViewmodel with a cast. Any other
    // id returns false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 records the view model change. For example, 0x1 & 0x3 is 0x1, which is non-zero,
      // so the next pass rewires all four listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that id 75 changed, then schedules the rebind.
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
    synchronized(this) {
      // Copying and clearing inside the lock means a setViewmodel that races this pass sets a
      // fresh bit and causes another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every listener built in this pass points at the same view model.
    com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel viewmodel = mViewmodel;
    android.view.View.OnClickListener viewmodelResetChoicesAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewmodelConfirmAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewmodelDoNothingAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener viewmodelHideMultiChoicesAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model the four locals stay null, and the block below then removes all
        // four listeners.
        if (viewmodel != null) {
          // read viewmodel::resetChoices(android.view.View)
          viewmodelResetChoicesAndroidViewViewOnClickListener = (((mViewmodelResetChoicesAndroidViewViewOnClickListener == null) ? (mViewmodelResetChoicesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelResetChoicesAndroidViewViewOnClickListener).setValue(viewmodel));
          // read viewmodel::confirm(android.view.View)
          viewmodelConfirmAndroidViewViewOnClickListener = (((mViewmodelConfirmAndroidViewViewOnClickListener == null) ? (mViewmodelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelConfirmAndroidViewViewOnClickListener).setValue(viewmodel));
          // read viewmodel::doNothing(android.view.View)
          viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
          // read viewmodel::hideMultiChoices(android.view.View)
          viewmodelHideMultiChoicesAndroidViewViewOnClickListener = (((mViewmodelHideMultiChoicesAndroidViewViewOnClickListener == null) ? (mViewmodelHideMultiChoicesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelHideMultiChoicesAndroidViewViewOnClickListener).setValue(viewmodel));
        }
    }
    // Installs the locals on their views. A null entry clears that view's listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView0.setOnClickListener(viewmodelHideMultiChoicesAndroidViewViewOnClickListener);
      this.slideMultiChoices.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
      // The negative button gets the confirm action, and the positive button gets resetChoices.
      this.tvDialogNegative.setOnClickListener(viewmodelConfirmAndroidViewViewOnClickListener);
      this.tvDialogPositive.setOnClickListener(viewmodelResetChoicesAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Holds the view model between passes. onClick dereferences it, and setValue only returns the
     * stub for installation while the value is non-null.
     */
    private com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value;
    public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener, which then clears the listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.resetChoices(arg0);
    }
  }
  /**
   * Same pattern as OnClickListenerImpl: a cached, repointable stub that forwards clicks to
   * confirm.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value;
    public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.confirm(arg0);
    }
  }
  /**
   * Same pattern again, forwarding clicks to doNothing so that taps on the panel are handled
   * there.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value;
    public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.doNothing(arg0);
    }
  }
  /**
   * Same pattern again, forwarding clicks on the root to hideMultiChoices.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value;
    public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.hideMultiChoices(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
