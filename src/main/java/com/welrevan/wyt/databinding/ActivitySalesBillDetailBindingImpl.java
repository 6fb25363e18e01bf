/*
 * Applies a SalesBillDetailViewModel to the sales bill detail layout. It shows a customer name,
 * four fields of the bill's detail object and a total amount, plus an empty-state flag that swaps
 * two views against a LinearLayout. Each of the model's four observable fields is registered at
 * its own local index, and a change to one sets only that field's dirty bit. executeBindings takes
 * and clears the bits, re-reads just the affected fields and writes only the views that depend on
 * them. Setting a new model or calling invalidateAll marks all four groups at once.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivitySalesBillDetailBindingImpl extends ActivitySalesBillDetailBinding  {

  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 to 9 hold the tagged views kept in the mboundView fields, so the id-only views take
   * slots 10 to 16, giving the 17 slots requested from mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.v_line, 11);
    sViewsWithIds.put(R.id.tv_title, 12);
    sViewsWithIds.put(R.id.ll_ywlx, 13);
    sViewsWithIds.put(R.id.ll_fph, 14);
    sViewsWithIds.put(R.id.ll_djbh, 15);
    sViewsWithIds.put(R.id.ll_bz, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final LinearLayout mboundView8;
  @NonNull
  private final TextView mboundView9;

  public ActivitySalesBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivitySalesBillDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields: custName, detail, amountTotal and showEmpty, registered at indices 0 to 3
    // in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[11]
        );
    // Clears the layout tags used to locate the expression-bound views, now that each view is held
    // in a field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 (0x20) alone suffices: every mask tested in executeBindings includes it, so all
      // views are rewritten.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The initial all-ones value and any unconsumed bit both count as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 75 is the id of the viewmodel variable; other ids return false and change nothing.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.mvvm.vm.SalesBillDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesBillDetailViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 4 (0x10) is part of every group mask, so a new model re-reads and re-registers all
      // four observable fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration indices in executeBindings. Ids 0 to 3 set the
    // bits 0x1, 0x2, 0x4 and 0x8 respectively, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesBillResult.DataBean>) object, fieldId);
      case 2 :
        return onChangeViewmodelAmountTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelCustName(
      androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
    switch (fieldId) {
      // Field id 0 means the observable's whole value changed; other field ids return false and
      // request no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelDetail(
      androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesBillResult.DataBean> ViewmodelDetail,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelAmountTotal(
      androidx.databinding.ObservableField<java.lang.String> ViewmodelAmountTotal, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewmodelShowEmpty(
      androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the bits under the lock, so changes arriving during this pass are
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelCustNameGet = null;
    com.welrevan.wyt.cgi.data.SalesBillResult.DataBean viewmodelDetailGet = null;
    java.lang.String viewmodelDetailRemarks = null;
    java.lang.String viewmodelDetailOrderCode = null;
    java.lang.String viewmodelDetailBillingDate = null;
    java.lang.String viewmodelAmountTotalGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmpty = null;
    androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.SalesBillResult.DataBean> viewmodelDetail = null;
    int viewmodelShowEmptyViewVISIBLEViewGONE = 0;
    int viewmodelShowEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewmodelDetailBusiType = null;
    com.welrevan.wyt.mvvm.vm.SalesBillDetailViewModel viewmodel = mViewmodel;
    androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
    java.lang.Boolean viewmodelShowEmptyGet = false;
    androidx.databinding.ObservableField<java.lang.String> viewmodelAmountTotal = null;
    int viewmodelShowEmptyViewVISIBLEViewGONE1 = 0;

    // 0x3f matches any of the six bits. Inside, each group mask combines its own field bit with
    // bits 4 and 5.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 combines custName (bit 0), the model (bit 4) and a full rebind (bit 5). For example,
      // a custName.set() alone leaves the flags at 0x1, which passes only this mask and the final
      // write mask, so just mboundView1 is rewritten.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.custName
          viewmodelCustName = viewmodel.custName;
        }
        // When there is no model this registers null at index 0, leaving no listener on a previous
        // custName field.
        updateRegistration(0, viewmodelCustName);


        if (viewmodelCustName != null) {
          // read viewmodel.custName.get()
          viewmodelCustNameGet = viewmodelCustName.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.detail
          viewmodelDetail = viewmodel.detail;
        }
        updateRegistration(1, viewmodelDetail);


        if (viewmodelDetail != null) {
          // read viewmodel.detail.get()
          viewmodelDetailGet = viewmodelDetail.get();
        }


        // A null detail object leaves all four strings null, so the four text views are cleared.
        if (viewmodelDetailGet != null) {
          // read viewmodel.detail.get().remarks
          viewmodelDetailRemarks = viewmodelDetailGet.remarks;
          // read viewmodel.detail.get().orderCode
          viewmodelDetailOrderCode = viewmodelDetailGet.orderCode;
          // read viewmodel.detail.get().billingDate
          viewmodelDetailBillingDate = viewmodelDetailGet.billingDate;
          // read viewmodel.detail.get().busiType
          viewmodelDetailBusiType = viewmodelDetailGet.busiType;
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.amountTotal
          viewmodelAmountTotal = viewmodel.amountTotal;
        }
        updateRegistration(2, viewmodelAmountTotal);


        if (viewmodelAmountTotal != null) {
          // read viewmodel.amountTotal.get()
          viewmodelAmountTotalGet = viewmodelAmountTotal.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewmodel != null) {
          // read viewmodel.showEmpty
          viewmodelShowEmpty = viewmodel.showEmpty;
        }
        updateRegistration(3, viewmodelShowEmpty);


        if (viewmodelShowEmpty != null) {
          // read viewmodel.showEmpty.get()
          viewmodelShowEmptyGet = viewmodelShowEmpty.get();
        }

        // A null or false showEmpty unboxes to false. With showEmpty true, mboundView2 and
        // mboundView3 become VISIBLE and mboundView8 becomes GONE; with false the reverse applies.
        viewmodelShowEmptyViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        viewmodelShowEmptyViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        viewmodelShowEmptyViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet) ? android.view.View.GONE : android.view.View.VISIBLE;

        if ((dirtyFlags & 0x38L) != 0) {
          if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet)) {
            dirtyFlags |= 0x280L;
          }
          else {
            dirtyFlags |= 0x140L;
          }
        }
      }
    }
    // Writes are grouped by the same masks as the reads, so a view is touched only when a value it
    // shows may have changed.
    if ((dirtyFlags & 0x31L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
      // contents as the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.mboundView2.setVisibility(viewmodelShowEmptyViewVISIBLEViewGONE);
      this.mboundView3.setVisibility(viewmodelShowEmptyViewVISIBLEViewGONE1);
      this.mboundView8.setVisibility(viewmodelShowEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelDetailBusiType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelDetailOrderCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelDetailBillingDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelDetailRemarks);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Unlike the other text views, this total comes from its own observable rather than from the
      // detail object.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelAmountTotalGet);
    }
  }
  // dirty flag
  // bits 0-3: viewmodel.custName, detail, amountTotal, showEmpty; bit 4: viewmodel; bit 5: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
