/*
 * Attaches the confirm action of a VisitBranchViewModel to the TextView held in mboundView1.
 * setViewmodel sets bit 0x1 and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings first takes and clears the flags under the lock. It then attaches a cached
 * listener pointed at the current viewmodel, or clears the listener when the viewmodel is null. No
 * observable fields are registered.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitBranchViewModel;

public class FragmentVisitBranchBindingImpl extends FragmentVisitBranchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 are the views with ids. Slot 0 is the LinearLayout root and slot 1 the TextView
    // that takes the confirm click, for five slots in all.
    sViewsWithIds.put(R.id.ll_toolbar, 2);
    sViewsWithIds.put(R.id.list, 3);
    sViewsWithIds.put(R.id.submit, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // variables
  private OnClickListenerImpl mViewmodelConfirmAndroidViewViewOnClickListener;

  public FragmentVisitBranchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVisitBranchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots. The casts follow the super constructor's order of list, llToolbar,
    // submit.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit; it lies inside mask 0x3, so the listener is rebuilt.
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
    // 75 is the variable id for the viewmodel; any other id stores nothing and returns false.
    if (75 == variableId) {
      setViewmodel((VisitBranchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable VisitBranchViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 lies inside mask 0x3, so swapping or clearing the viewmodel reattaches or removes
      // the click listener on the next bind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives during binding
      // sets fresh bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    //  viewmodel
    com.welrevan.wyt.mvvm.vm.VisitBranchViewModel viewmodel = mViewmodel;
    OnClickListenerImpl viewmodelConfirmAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers both a new viewmodel and a full invalidate.
    if ((dirtyFlags & 0x3L) != 0) {

        // When the viewmodel is null, the listener stays null and the call below removes any
        // earlier click listener.
        if (viewmodel != null) {
            // read viewmodel::confirm, reusing the cached listener
            viewmodelConfirmAndroidViewViewOnClickListener = this.mViewmodelConfirmAndroidViewViewOnClickListener;

            if (viewmodelConfirmAndroidViewViewOnClickListener == null) {
                viewmodelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mViewmodelConfirmAndroidViewViewOnClickListener = viewmodelConfirmAndroidViewViewOnClickListener;
            }
            // With a non-null viewmodel, setValue returns the cached object itself.
            viewmodelConfirmAndroidViewViewOnClickListener = viewmodelConfirmAndroidViewViewOnClickListener.setValue(viewmodel);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The confirm listener goes on the TextView at slot 1; the submit RelativeLayout gets no
        // listener from this binding.
        this.mboundView1.setOnClickListener(viewmodelConfirmAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable slots, so a field change never marks anything dirty.
    return false;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private VisitBranchViewModel value;
    /**
     * A null viewmodel yields null, so no listener is attached in that case.
     */
    public OnClickListenerImpl setValue(VisitBranchViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the viewmodel's confirm.
      value.confirm(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
