/*
 * Concrete binding for the order-state layout: it collects the root LinearLayout and four id'd
 * views into a five-slot array and passes them to the parent in its constructor order. It tracks
 * one observable slot for the view model and a dirty-flag word where bit 0x1 marks a view model
 * change and bit 0x2 a full invalidation. executeBindings only clears those bits, since no
 * expressions are bound.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrderStateViewModel;

public class ActivityOrderStateBindingImpl extends ActivityOrderStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots 1 to 4; the order differs from the constructor's, so for
    // example alertComposeView is slot 2 while tabLayout is slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.alertComposeView, 2);
    sViewsWithIds.put(R.id.composeView, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityOrderStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the root in slot 0 plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityOrderStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, which onFieldChange routes to the view model handler.
    super(bindingComponent, root, 1
        , (ComposeView) bindings[2]
        , (ComposeView) bindings[3]
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Resets the root layout's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned so the scheduled executeBindings sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, the full-invalidation bit, and drops the all-ones start value; the
        // view model bit 0x1 is left clear.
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
    // Variable id 75 is routed to setViewmodel; any other id returns false.
    if (75 == variableId) {
      setViewmodel((OrderStateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable OrderStateViewModel Viewmodel) {
    // Only stores the reference; it neither registers the object in local field 0 nor sets a dirty
    // bit.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only tracked field, so every other slot falls through to false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodel((OrderStateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(OrderStateViewModel Viewmodel, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
          // Uses OR so a pending 0x2 invalidation bit is kept alongside the new 0x1 bit.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag bit at once under the lock shared with invalidateAll and
      // onChangeViewmodel.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
