/*
 * Writes four string fields of an ItemBean record into text views: custName into companyName, and
 * currentMonthSellSum, browseNum and lastBrowseTime into value1 to value3. setViewmodel sets a
 * dirty bit under a lock and requests a rebind. executeBindings then takes and clears the bits and
 * writes the four texts. Nothing else in the layout receives data.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemOnlineBrowsedUserBindingImpl extends ItemOnlineBrowsedUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views without expressions get fixed slots 5 to 10 in the bindings array. Slot 0 is the root,
    // and slots 1 to 4 are the four views that receive text.
    sViewsWithIds.put(R.id.label_1, 5);
    sViewsWithIds.put(R.id.label_2, 6);
    sViewsWithIds.put(R.id.label_3, 7);
    sViewsWithIds.put(R.id.divider_1, 8);
    sViewsWithIds.put(R.id.tv_interested_md, 9);
    sViewsWithIds.put(R.id.tv_add_visit, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOnlineBrowsedUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 11 slots, indexes 0 to 10, covering the highest index cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOnlineBrowsedUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only the root and the four text targets have their tags cleared.
    this.companyName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value1.setTag(null);
    this.value2.setTag(null);
    this.value3.setTag(null);
    setRootTag(root);
    // The pending bits become 0x2, so the first pass writes all four views even if no record has
    // been given yet. In that case all four get null text.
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
    // Only id 75 is accepted. Any other id returns false and changes nothing.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult.DataBean.ItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult.DataBean.ItemBean Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    // The views change later, when the scheduled pass runs executeBindings, not inside this call.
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
      // Taking and zeroing the bits under the lock keeps a record set during this pass pending for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelCurrentMonthSellSum = null;
    java.lang.String viewmodelLastBrowseTime = null;
    java.lang.String viewmodelCustName = null;
    java.lang.String viewmodelBrowseNum = null;
    com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult.DataBean.ItemBean viewmodel = mViewmodel;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null record leaves all four strings null, which empties the four views.
        if (viewmodel != null) {
            // read viewmodel.currentMonthSellSum
            viewmodelCurrentMonthSellSum = viewmodel.currentMonthSellSum;
            // read viewmodel.lastBrowseTime
            viewmodelLastBrowseTime = viewmodel.lastBrowseTime;
            // read viewmodel.custName
            viewmodelCustName = viewmodel.custName;
            // read viewmodel.browseNum
            viewmodelBrowseNum = viewmodel.browseNum;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All four views are written whenever bit 0x1 or 0x2 was pending.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, viewmodelCustName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, viewmodelCurrentMonthSellSum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, viewmodelBrowseNum);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, viewmodelLastBrowseTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
