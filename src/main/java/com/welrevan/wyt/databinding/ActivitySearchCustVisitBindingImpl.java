/*
 * Concrete binding for activity_search_cust_visit that keeps the start and end date views and a
 * SearchCustVisitViewModel in sync both ways. executeBindings copies startTime and endTime into
 * the views. On the pass after construction or invalidateAll, it also installs text watchers whose
 * listeners write edited text back into those fields. It attaches a click listener on a TextView
 * that calls refresh as well. setViewmodel registers the model in observable slot 0, so a
 * whole-object change notification from it triggers another copy into the views.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySearchCustVisitBindingImpl extends ActivitySearchCustVisitBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the refresh layout in slot 4 and the list in slot 5. Slots 0 to 3 are the root, start,
    // end and the clickable TextView, all found by binding tag, which makes six slots.
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.list, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback256;
  // Inverse Binding Event Handlers
  private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of end back to viewmodel.endTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // If no view model is set, the edited text is kept only in the view and is not
            // recorded anywhere.
            if (viewmodelJavaLangObjectNull) {




                // This is a direct field write with no property notification, so it does not
                // schedule another copy back into the view.
                viewmodel.endTime = callbackArg_0;
            }
        }
    };
  private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of start back to viewmodel.startTime
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                // This is a direct write with no notification, the same as the end-date listener
                // above.
                viewmodel.startTime = callbackArg_0;
            }
        }
    };

  public ActivitySearchCustVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySearchCustVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
        );
    // Clears the binding tags on the tagged views once they are mapped, which leaves each view's
    // tag free.
    this.end.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.start.setTag(null);
    setRootTag(root);
    // listeners
    mCallback256 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 makes the next pass both copy the texts and install the watchers and the click
        // listener.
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
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel Viewmodel) {
    // Moves observable slot 0 from the previous model to this one, so notifications from the old
    // model no longer mark this binding dirty.
    updateRegistration(0, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel Viewmodel, int fieldId) {
    // Only a whole-object notification, field id 0, marks the model dirty. Any other field id
    // returns false and changes nothing here.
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
    // Copies and clears the flags under the lock. A change during the pass sets fresh bits for a
    // later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelEnd = null;
    com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel viewmodel = mViewmodel;
    java.lang.String viewmodelStart = null;

    // For example, setViewmodel leaves 0x1 and invalidateAll leaves 0x2, and both AND with 0x3 to
    // a non-zero value, so both cases reread the times. With a null model both strings stay null,
    // and the views are given null text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewmodel != null) {
            // read viewmodel.endTime
            viewmodelEnd = viewmodel.endTime;
            // read viewmodel.startTime
            viewmodelStart = viewmodel.startTime;
        }
    }
    // Uses the same mask as above, so the views receive the values just read in every case where
    // they were read.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEnd);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStart);
    }
    // The watchers and click listener are installed only on bit 0x2. A later setViewmodel, which
    // sets 0x1, leaves them in place, and they read mViewmodel at event time.
    if ((dirtyFlags & 0x2L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
        this.mboundView3.setOnClickListener(mCallback256);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewmodel
    com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    // With no view model set, the click does nothing. sourceId is not checked because the only
    // callback, created with id 1, is on the TextView.
    if (viewmodelJavaLangObjectNull) {


        viewmodel.refresh();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel
      flag 1 (0x2L): null
    flag mapping end*/
}
