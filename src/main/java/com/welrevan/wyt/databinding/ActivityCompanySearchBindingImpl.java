/*
 * Keeps the search box and the query button in step with CompanySearchViewModel. setViewmodel and
 * changes to searchText set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, then updates only the views whose bits are set. Typed text flows back through
 * inputandroidTextAttrChanged into searchText, and clicks on the second TextView call query. The
 * text watcher is attached only in a pass that sees 0x4, which invalidateAll sets and no other
 * method does.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CompanySearchViewModel;

public class ActivityCompanySearchBindingImpl extends ActivityCompanySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the refresh layout (slot 3) and list (slot 4) are found by id. Slot 0 is the root, and
    // slots 1 and 2, input and the button TextView, are found by their binding tags, which the
    // constructor clears afterwards.
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.list, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  private OnClickListenerImpl mViewmodelQueryAndroidViewViewOnClickListener;

  public ActivityCompanySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCompanySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, which executeBindings registers on viewmodel.searchText.
    super(bindingComponent, root, 1
        , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    this.input.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone passes the 0x7, 0x6 and 0x4 tests in executeBindings,
        // so a full pass follows, including the watcher attachment.
        mDirtyFlags = 0x4L;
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
      setViewmodel((com.welrevan.wyt.mvvm.vm.CompanySearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CompanySearchViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // 0x2 passes the 0x7 and 0x6 tests but not 0x4, so a new model refreshes the text and
        // click listener. The watcher is not reattached; it reads mViewmodel at edit time and so
        // still follows the new model.
        mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 75 changed before scheduling executeBindings.
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewmodelSearchText, int fieldId) {
    // Only fieldId 0 marks the text dirty. Returning true makes the base class request a rebind,
    // while false ignores the change.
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
    synchronized(this) {
        // Reading and zeroing the flags under one lock means a change arriving during this pass
        // sets fresh bits for a later pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewmodelSearchTextGet = null;
    com.welrevan.wyt.mvvm.vm.CompanySearchViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;
    android.view.View.OnClickListener viewmodelQueryAndroidViewViewOnClickListener = null;

    // Example: after a searchText change only 0x1 is set, so this read and setText below run,
    // while the 0x6 and 0x4 blocks are skipped.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.searchText
                    viewmodelSearchText = viewmodel.searchText;
                }
                // Moves observer slot 0 to the current field. A null model or field unregisters
                // it, and the text below stays null, so input is set to null text.
                updateRegistration(0, viewmodelSearchText);


                if (viewmodelSearchText != null) {
                    // read viewmodel.searchText.get()
                    viewmodelSearchTextGet = viewmodelSearchText.get();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewmodel != null) {
            // read viewmodel::query
            viewmodelQueryAndroidViewViewOnClickListener = (((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel));
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewmodelSearchTextGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Attaches only the after-change inverse listener; the three null callbacks are unused.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.input, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null model makes setValue return null, which clears the click listener.
        this.mboundView2.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CompanySearchViewModel value;
    /**
     * One instance is reused across passes. For a null model it returns null instead of itself, so
     * no listener is set.
     */
    public OnClickListenerImpl setValue(CompanySearchViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Calls query on the model captured at the last pass, not on mViewmodel read at click
        // time.
        this.value.query(arg0);
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.searchText
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
  private InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
    // Copies the edited text into viewmodel.searchText and drops the edit if the model or field is
    // null. If the value differs, the set raises the field's change, which marks 0x1 and rebinds
    // input with that text on the next pass.
    @Override
    public void onChange() {
      // Inverse of viewmodel.searchText.get()
      //         is viewmodel.searchText.set((java.lang.String) textString)
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
      // localize variables for thread safety
      // viewmodel != null
      boolean viewmodelJavaLangObjectNull = false;
      // viewmodel.searchText != null
      boolean viewmodelSearchTextJavaLangObjectNull = false;
      // viewmodel
      com.welrevan.wyt.mvvm.vm.CompanySearchViewModel viewmodel = mViewmodel;
      // viewmodel.searchText
      androidx.databinding.ObservableField<java.lang.String> viewmodelSearchText = null;



      viewmodelJavaLangObjectNull = (viewmodel) != (null);
      if (viewmodelJavaLangObjectNull) {


          viewmodelSearchText = viewmodel.searchText;

          viewmodelSearchTextJavaLangObjectNull = (viewmodelSearchText) != (null);
          if (viewmodelSearchTextJavaLangObjectNull) {




              viewmodelSearchText.set(((java.lang.String) (textString)));
          }
      }
    }
  };
}
