/*
 * Holds the views of the union brand image layout and a viewmodel reference but binds no
 * expression. setViewmodel only stores the reference, and executeBindings only clears the dirty
 * flags. With no observable slots, onFieldChange always returns false, so the only dirty bit set
 * is the one from invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.UnionBrandImageFragmentViewModel;

public class FragmentUnionBrandImageBindingImpl extends FragmentUnionBrandImageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five views with ids take slots 1 to 5, and slot 0 is the ConstraintLayout root, giving
    // six slots in all.
    sViewsWithIds.put(R.id.tag_divider, 1);
    sViewsWithIds.put(R.id.line_1, 2);
    sViewsWithIds.put(R.id.brand_figure_upload_flag, 3);
    sViewsWithIds.put(R.id.brand_figure_upload_tag, 4);
    sViewsWithIds.put(R.id.imagePickerView_brand_figure_upload, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentUnionBrandImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentUnionBrandImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots. The casts follow the super constructor's order, so slot 3 is the
    // upload flag TextView and slot 1 is the tag divider.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. hasPendingBindings reports true until executeBindings
        // clears it.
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
      setViewmodel((UnionBrandImageFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable UnionBrandImageFragmentViewModel Viewmodel) {
    // Sets no dirty bit and requests no rebind; executeBindings never reads the viewmodel.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind. It ends the pending state that hasPendingBindings
      // reports.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
