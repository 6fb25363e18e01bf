/*
 * Concrete binding for activity_search_cust_of_declaration that nests the toolbar binding. It
 * passes invalidation, pending-binding checks, the lifecycle owner and execution on to that child.
 * The constructor maps nine slots, clears view tags, registers the child, builds one click
 * callback and calls invalidateAll. The first executeBindings attaches that callback to
 * searchContent. Each later click calls goSearch on whatever view model is current at that moment,
 * so replacing the model never requires attaching the listener again.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySearchCustOfDeclarationBindingImpl extends ActivitySearchCustOfDeclarationBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Reserves nine slots. The include inside slot 1, the LinearLayout, puts the
    // include_toolbar_original binding in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"include_toolbar_original"},
            new int[] {4},
            new int[] {com.welrevan.wyt.R.layout.include_toolbar_original});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_sb, 3);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.search_container, 8);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback121;

  public ActivitySearchCustOfDeclarationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySearchCustOfDeclarationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (android.view.View) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // searchContent is slot 2 and has no entry in the id table, so it was located by its binding
    // tag, which is cleared here.
    this.searchContent.setTag(null);
    // Registers the toolbar binding as a child, so it is executed and invalidated together with
    // this binding.
    setContainedBinding(this.title);
    setRootTag(root);
    // listeners
    mCallback121 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x4, which executeBindings needs in order to attach the click listener.
        // The toolbar is invalidated as well so both rebind.
        mDirtyFlags = 0x4L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if this binding or the nested toolbar has unexecuted changes.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Sets bit 0x2. executeBindings tests only 0x4, so this rebind changes no view and just runs
      // the toolbar's pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the toolbar so both bindings observe under one lifecycle.
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.welrevan.wyt.databinding.IncludeToolbarOriginalBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(IncludeToolbarOriginalBinding Title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives during the pass then sets
    // fresh bits and causes a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel viewmodel = mViewmodel;
    // For example, the constructor leaves 0x4, so the listener is attached once. After
    // setViewmodel the flags are 0x2, and 0x2 & 0x4 is 0, so the listener is not set again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.searchContent.setOnClickListener(mCallback121);
    }
    // Runs the toolbar's pending bindings after this binding's own work.
    executeBindingsOn(title);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // sourceId is not checked because the only callback, created with id 1, is the one on
    // searchContent.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // With no view model set, the click does nothing.
    if (viewmodelJavaLangObjectNull) {



      viewmodel.goSearch();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
