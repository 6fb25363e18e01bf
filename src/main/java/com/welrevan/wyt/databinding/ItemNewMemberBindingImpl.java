/*
 * Copies one SupUserRegister record into the item_new_member views and styles them by its audit
 * state. setViewmodel and invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits and reads the record's fields. It then picks
 * colours, visibility and state text by whether auditState is 0, 2 or anything else, and writes
 * them to the views. onFieldChange ignores every field, so only a new record or a full
 * invalidation triggers a refresh.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.NewMemberListResult;

public class ItemNewMemberBindingImpl extends ItemNewMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have no binding expression but are still exposed as fields get fixed slots in the
    // bindings array. For example, v_line becomes slot 12 and is passed on as vLine.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_line, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This TextView sits at slot 10 and shows fromSupUserName. It has no public field, so only
   * executeBindings writes to it.
   */
  @NonNull
  private final android.widget.TextView mboundView10;

  public ItemNewMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy and fills an array of 13 slots, indexes 0 to 12,
    // which the private constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemNewMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 here. The order of the casts must match the parameter order of
    // ItemNewMemberBinding's constructor, or views land in the wrong fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (View) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.tvAgree.setTag(null);
    this.tvNameState.setTag(null);
    this.tvNameTitle.setTag(null);
    this.tvNameValue.setTag(null);
    this.tvPhoneTitle.setTag(null);
    this.tvPhoneValue.setTag(null);
    this.tvSupplierTitle.setTag(null);
    this.tvSupplierValue.setTag(null);
    this.tvTimeTitle.setTag(null);
    this.tvTimeValue.setTag(null);
    // setRootTag ties this binding to the root view. invalidateAll then replaces the all-ones
    // start value of mDirtyFlags with 0x2 and schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything. Any bit inside mask 0x3 makes executeBindings rewrite
        // every view.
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
    // Id 75 is routed to setViewmodel. Any other id changes nothing and is reported with false.
    if (75 == variableId) {
      setViewmodel((com.welrevan.wyt.cgi.data.NewMemberListResult.SupUserRegister) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.NewMemberListResult.SupUserRegister Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x1 marks the record as changed. Using OR keeps any bit already waiting, such as 0x2
      // from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the binding hear about the change to id 75 now, while the views are refreshed
    // only when the scheduled pass runs.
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
    // The bits are read and cleared under the lock, so a setViewmodel arriving during this pass
    // leaves its bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewmodelFromSupUserName = null;
    java.lang.String viewmodelSupplierName = null;
    java.lang.String viewmodelRegistrantPhone = null;
    int viewmodelAuditState = 0;
    // Reading mViewmodel once keeps the whole pass on one record, even if another thread replaces
    // it meanwhile.
    NewMemberListResult.SupUserRegister viewmodel = mViewmodel;
    boolean viewmodelAuditStateInt2 = false;
    java.lang.String viewmodelRegistrantName = null;
    boolean viewmodelAuditStateInt0 = false;
    java.lang.String viewmodelCreateAt = null;
    java.lang.String auditStateText = null;
    int tvAgreeVisibility = 0;
    int tvNameStateColor = 0;
    int tvNameTitleColor = 0;
    int tvNameValueColor = 0;
    int tvPhoneTitleColor = 0;
    int tvPhoneValueColor = 0;
    int tvSupplierTitleColor = 0;
    int tvSupplierValueColor = 0;
    int tvTimeTitleColor = 0;
    int tvTimeValueColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null record, every string stays null and auditState stays 0. The row is then
        // styled as state 0 with empty texts.
        if (viewmodel != null) {
            // read viewmodel.fromSupUserName
            viewmodelFromSupUserName = viewmodel.fromSupUserName;
            // read viewmodel.supplierName
            viewmodelSupplierName = viewmodel.supplierName;
            // read viewmodel.registrantPhone
            viewmodelRegistrantPhone = viewmodel.registrantPhone;
            // read viewmodel.auditState
            viewmodelAuditState = viewmodel.auditState;
            // read viewmodel.registrantName
            viewmodelRegistrantName = viewmodel.registrantName;
            // read viewmodel.createAt
            viewmodelCreateAt = viewmodel.createAt;
        }
        // read (viewmodel.auditState) == (0)
        viewmodelAuditStateInt0 = (viewmodelAuditState) == (0);
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewmodelAuditStateInt0) {
                // These bit groups record which branch each choice takes. Of them, only 0x100 is
                // tested again below.
                dirtyFlags |= 0xaaaaa8L;
            }
            else {
                dirtyFlags |= 0x555554L;
            }
        }

        // With auditState 0, values get text_222222, titles get text_666666, the state gets
        // R.color.main and tvAgree is visible. With any other state, 1 and 2 alike, values and
        // titles get text_999999, the state gets text_666666 and tvAgree is gone.
        tvSupplierValueColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvSupplierValue, R.color.text_222222)) : (getColorFromResource(tvSupplierValue, R.color.text_999999)));
        tvAgreeVisibility = ((viewmodelAuditStateInt0) ? (View.VISIBLE) : (View.GONE));
        tvNameValueColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvNameValue, R.color.text_222222)) : (getColorFromResource(tvNameValue, R.color.text_999999)));
        tvTimeValueColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvTimeValue, R.color.text_222222)) : (getColorFromResource(tvTimeValue, R.color.text_999999)));
        tvPhoneValueColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvPhoneValue, R.color.text_222222)) : (getColorFromResource(tvPhoneValue, R.color.text_999999)));
        tvNameTitleColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvNameTitle, R.color.text_666666)) : (getColorFromResource(tvNameTitle, R.color.text_999999)));
        tvTimeTitleColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvTimeTitle, R.color.text_666666)) : (getColorFromResource(tvTimeTitle, R.color.text_999999)));
        tvSupplierTitleColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvSupplierTitle, R.color.text_666666)) : (getColorFromResource(tvSupplierTitle, R.color.text_999999)));
        tvPhoneTitleColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvPhoneTitle, R.color.text_666666)) : (getColorFromResource(tvPhoneTitle, R.color.text_999999)));
        tvNameStateColor = ((viewmodelAuditStateInt0) ? (getColorFromResource(tvNameState, R.color.main)) : (getColorFromResource(tvNameState, R.color.text_666666)));
    }
    // flag 0x100 is set above only when the audit state is not 0
    if ((dirtyFlags & 0x100L) != 0) {
        // read (viewmodel.auditState) == (2)
        viewmodelAuditStateInt2 = (viewmodelAuditState) == (2);
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewmodelAuditStateInt2) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // For example, auditState 2 picks audit_state_2, while 1 or any other nonzero value such
        // as 5 picks audit_state_1.
        auditStateText = this.tvNameState.getResources().getString((viewmodelAuditStateInt2) ? (R.string.audit_state_2) : (R.string.audit_state_1));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // State 0 skipped the block above, so its text is set here. For any other state, the text
        // chosen above is kept.
        if (viewmodelAuditStateInt0) {
            auditStateText = this.tvNameState.getResources().getString(R.string.audit_state_0);
        }
    } else {
        // Without bit 0x1 or 0x2 the text is cleared, but the write-out below is skipped too, so
        // the views keep their old values.
        auditStateText = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Every view is rewritten together whenever a new record or a full invalidation is
        // pending, whichever field actually changed.
        TextViewBindingAdapter.setText(this.mboundView10, viewmodelFromSupUserName);
        this.tvAgree.setVisibility(tvAgreeVisibility);
        TextViewBindingAdapter.setText(this.tvNameState, auditStateText);
        this.tvNameState.setTextColor(tvNameStateColor);
        this.tvNameTitle.setTextColor(tvNameTitleColor);
        TextViewBindingAdapter.setText(this.tvNameValue, viewmodelRegistrantName);
        this.tvNameValue.setTextColor(tvNameValueColor);
        this.tvPhoneTitle.setTextColor(tvPhoneTitleColor);
        TextViewBindingAdapter.setText(this.tvPhoneValue, viewmodelRegistrantPhone);
        this.tvPhoneValue.setTextColor(tvPhoneValueColor);
        this.tvSupplierTitle.setTextColor(tvSupplierTitleColor);
        TextViewBindingAdapter.setText(this.tvSupplierValue, viewmodelSupplierName);
        this.tvSupplierValue.setTextColor(tvSupplierValueColor);
        this.tvTimeTitle.setTextColor(tvTimeTitleColor);
        TextViewBindingAdapter.setText(this.tvTimeValue, viewmodelCreateAt);
        this.tvTimeValue.setTextColor(tvTimeValueColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
