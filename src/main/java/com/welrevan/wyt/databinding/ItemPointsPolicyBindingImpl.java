/*
 * Fills the points-policy item from one policy bean. bonusPointsTip shows bonusPoints as is, and
 * mboundView2 shows R.string.list_item_desc formatted with name and content. As in the other
 * items, setViewmodel and invalidateAll set dirty bits and request a rebind, and executeBindings
 * clears the bits and rewrites both texts.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemPointsPolicyBindingImpl extends ItemPointsPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are mapped by id; all three slots come from binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Slot 0 is the root and slot 2 is the description text; neither has a public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Allocates 3 slots, indexed by each view's binding tag.
   */
  public ItemPointsPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPointsPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.bonusPointsTip.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass so both texts are written even with no policy set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 75 is accepted, and it is routed to setViewmodel; any other id returns
    // false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.BonusPointsListResult.PointsPolicy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.BonusPointsListResult.PointsPolicy Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a concurrent set is kept for its own pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.welrevan.wyt.cgi.data.BonusPointsListResult.PointsPolicy viewmodel = mViewmodel;
    java.lang.String viewmodelBonusPoints = null;
    java.lang.String viewmodelContent = null;
    java.lang.String mboundView2GetResourcesGetStringListItemDescViewmodelBonusPointsViewmodelContent = null;
    java.lang.String viewmodelName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null policy, content, bonusPoints and name all stay null.
                if (viewmodel != null) {
                    // read viewmodel.content
                    viewmodelContent = viewmodel.content;
                    // read viewmodel.bonusPoints
                    viewmodelBonusPoints = viewmodel.bonusPoints;
                    // read viewmodel.name
                    viewmodelName = viewmodel.name;
                }


                // read mboundView2.getResources().getString(R.string.list_item_desc, viewmodel.name, viewmodel.content)
                mboundView2GetResourcesGetStringListItemDescViewmodelBonusPointsViewmodelContent = mboundView2.getResources().getString(R.string.list_item_desc, viewmodelName, viewmodelContent);
    }
    // Either bit 0x1 or 0x2 rewrites both texts together.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusPointsTip, viewmodelBonusPoints);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2GetResourcesGetStringListItemDescViewmodelBonusPointsViewmodelContent);
    }
  }
  // dirty flag: 0x1L viewmodel changed, 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
