/*
 * Binds a structure-user detail screen to a StructureUserInfoViewModel and keeps its views in step
 * with five observable fields on that model. Each change sets a bit in the long mDirtyFlags:
 * setViewmodel and invalidateAll set their own bits, and onFieldChange sets one bit per
 * observable. requestRebind then leads to executeBindings, which snapshots and clears the bits. It
 * reads only the model values whose masks match and pushes text, visibility and a phone drawable
 * into the views. Nine click listeners share this object and route clicks, by numeric source id,
 * through _internalCallbackOnClick to view-model methods, skipping the call when no view model is
 * set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Holds the views the superclass does not expose, nine click listeners, and the dirty-bit state
 * that decides which parts of the layout executeBindings refreshes on each pass.
 */
public class ActivityStructureUserInfoBindingImpl extends ActivityStructureUserInfoBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has no
     * included sections to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 41 to 45 in the bindings array, so mapBindings can place
        // views found by id alone next to the tagged views in slots 0 to 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_title, 41);
        sViewsWithIds.put(R.id.tv_department_title, 42);
        sViewsWithIds.put(R.id.cl_price_change_authority, 43);
        sViewsWithIds.put(R.id.tv_price_change_authority, 44);
        sViewsWithIds.put(R.id.compose_view, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Together with rootLayout above, these views come from bindings slots 0, 1 and 38 to 40 and
     * live only here. executeBindings sets their visibility, and the constructor or
     * executeBindings gives the three text views their click listeners.
     */
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView tvSave;
    @NonNull
    private final android.widget.TextView tvRemove;
    @NonNull
    private final android.widget.TextView tvRefresh;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mForbiddenGoodsCallback;
    /**
     * Each listener is built once in the constructor with a distinct source id from 1 to 9. A
     * click calls back into _internalCallbackOnClick with that id, so one method serves all nine
     * views.
     */
    @Nullable
    private final android.view.View.OnClickListener mSaveCallback;
    @Nullable
    private final android.view.View.OnClickListener mGoTelCallback;
    @Nullable
    private final android.view.View.OnClickListener mRemoveCallback;
    @Nullable
    private final android.view.View.OnClickListener mEditDepartmentCallback;
    @Nullable
    private final android.view.View.OnClickListener mRefreshCallback;
    @Nullable
    private final android.view.View.OnClickListener mHelpDialogCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenEditCallback;
    @Nullable
    private final android.view.View.OnClickListener mPriceChangeAuthorityCallback;

    /**
     * Public entry point: collects the layout's views into a 46-slot array before delegating to
     * the private constructor that casts and stores them.
     */
    public ActivityStructureUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 equals the highest slot used, 45 (compose_view), plus one; a smaller count would
        // leave id-only views unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each bindings slot to its view type, clears binding tags, builds the listeners, and
     * finally marks everything dirty so the first pass fills every view.
     */
    private ActivityStructureUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the superclass how many observable fields this binding tracks; it matches
        // local field ids 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.compose.ui.platform.ComposeView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[24]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[27]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[21]
            , (android.widget.EditText) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            );
        // Clearing the tag mapBindings used to locate each view keeps those marker strings from
        // staying on the views as ordinary tags.
        this.chooseAreaTv.setTag(null);
        this.chooseAreaWrapTitle.setTag(null);
        this.clForbiddenGoodsClick.setTag(null);
        this.editAreaBtn.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPosition.setTag(null);
        this.etRemark.setTag(null);
        this.ivForbiddenGoodsArrow.setTag(null);
        // The root LinearLayout is slot 0 and the ScrollView slot 1; both are kept here because
        // executeBindings changes scrollView visibility.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[38];
        this.tvSave.setTag(null);
        this.tvRemove = (android.widget.TextView) bindings[39];
        this.tvRemove.setTag(null);
        this.tvRefresh = (android.widget.TextView) bindings[40];
        this.tvRefresh.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCode.setTag(null);
        this.tvCodeTitle.setTag(null);
        this.tvCodeTitle2.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvEmail.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvEmailTitle2.setTag(null);
        this.tvForbiddenGoodsCount.setTag(null);
        this.tvForbiddenGoodsTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPositionTitle.setTag(null);
        this.tvPositionTitle2.setTag(null);
        this.tvPriceChangeAuthorityTitle.setTag(null);
        this.tvRemark.setTag(null);
        this.tvRemarkTitle.setTag(null);
        this.tvRemarkTitle2.setTag(null);
        this.tvUpdatePriceChangeAuthority.setTag(null);
        this.vLine10.setTag(null);
        this.vLine5.setTag(null);
        this.vLine6.setTag(null);
        this.vLine7.setTag(null);
        this.vLine8.setTag(null);
        this.vLine9.setTag(null);
        this.vLineForbidden.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mForbiddenGoodsCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // Source ids used by _internalCallbackOnClick: 1 goTel, 2 editDepartment, 3 openEdit, 4
        // onForbiddenGoodsClick, 5 showHelpDialog, 6 showPriceChangeAuthorityDialog, 7 save, 8
        // confirmRemove, 9 refresh.
        mSaveCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mGoTelCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mRemoveCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mEditDepartmentCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mRefreshCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mHelpDialogCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mOpenEditCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mPriceChangeAuthorityCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        // Called last, after the listeners exist, because the full-rebind bit is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x40, the full-rebind bit. Every mask checked in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x78, 0x7f, 0x40) contains 0x40, so the next pass
     * recomputes every value and reattaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning an executeBindings pass has not yet
     * consumed a change; the bits are read under the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts a variable by id; returns false for an unknown id so the caller can tell the value
     * was not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only id this binding accepts, the same id setViewmodel announces through
        // notifyPropertyChanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model first, then marks it dirty, so the next pass reads the new model's
     * observables and re-registers on them.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 appears in every viewmodel-dependent mask (0x61, 0x62, 0x64, 0x68, 0x78),
            // so swapping the model refreshes all five observable-driven view groups without the
            // full 0x40 rebind.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 75 changed, then the rebind request
        // schedules executeBindings.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, and the return value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: 0 showError to 0x1, 1 detail to 0x2, 2 showContent to 0x4, 3 isEdit
        // to 0x8, 4 isShowForbiddenGoods to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelDetail((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.StructureUserInfoResult.DataBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowContent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowForbiddenGoods((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes no bit and asks for no rebind.
        return false;
    }
    /**
     * Marks showError dirty so the tvRefresh visibility is recomputed.
     */
    private boolean onChangeViewmodelShowError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowError, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false and leaves the bits
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks detail dirty; the 0x62 mask then reloads every text field, the phone drawable and the
     * area visibilities from the new DataBean.
     */
    private boolean onChangeViewmodelDetail(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.StructureUserInfoResult.DataBean> ViewmodelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks showContent dirty so the ScrollView visibility is recomputed.
     */
    private boolean onChangeViewmodelShowContent(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isEdit dirty; bit 0x8 is in both the 0x68 and 0x78 masks, so it refreshes both the
     * edit/read-only toggles and the forbidden-goods row.
     */
    private boolean onChangeViewmodelIsEdit(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks isShowForbiddenGoods dirty; bit 0x10 is only in the 0x78 mask, so only the
     * forbidden-goods row is recomputed.
     */
    private boolean onChangeViewmodelIsShowForbiddenGoods(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowForbiddenGoods, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass: reads the model only for dirty groups, derives visibilities, then
     * writes to views only for groups whose mask matches. Groups that are not dirty keep their
     * current view state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false flags, visibility 0) are what views receive when the
        // model or an observable is null, for the groups that are dirty.
        java.lang.String viewmodelDetailUserName = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.StructureUserInfoResult.DataBean> viewmodelDetail = null;
        java.lang.String viewmodelDetailLoginName = null;
        java.lang.String viewmodelDetailStructureName = null;
        // A local copy of mViewmodel keeps the whole pass on one model even if setViewmodel runs
        // meanwhile.
        com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDetailUserPosition = null;
        boolean viewmodelIsShowForbiddenGoodsGet = false;
        java.lang.String viewmodelDetailUserRemark = null;
        java.lang.String viewmodelDetailUserPhone = null;
        java.lang.String viewmodelDetailUserEmail = null;
        boolean viewmodelDetailDisableArea = false;
        boolean viewmodelShowErrorGet = false;
        java.lang.String viewmodelDetailEmployeeCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowError = null;
        int viewmodelShowErrorViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEdit = null;
        int viewmodelDetailDisableAreaViewGONEViewVISIBLE = 0;
        boolean viewmodelIsEditViewmodelIsShowForbiddenGoods = false;
        int viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowForbiddenGoods = null;
        com.welrevan.wyt.cgi.data.StructureUserInfoResult.DataBean viewmodelDetailValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowContent = null;
        int viewmodelDetailIsShowEditAreaViewVISIBLEViewGONE = 0;
        boolean viewmodelDetailIsShowEditArea = false;
        boolean viewmodelIsEditGet = false;
        boolean viewmodelShowContentGet = false;
        int viewmodelShowContentViewVISIBLEViewGONE = 0;
        boolean viewmodelDetailIsShowCallPhone = false;
        int viewmodelIsEditViewGONEViewVISIBLE = 0;
        int viewmodelIsEditViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewmodelDetailIsShowCallPhoneIcPhoneSmall = null;

        // 0x7f covers bits 0 to 6, so this skips all model reads when only listener-free bits are
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 = full rebind, model swap or showError change.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showError
                    viewmodelShowError = viewmodel.showError;
                }
                // Re-registers slot 0 on the current observable, or unregisters it when null, so a
                // swapped model's showError is watched and the old one is not.
                updateRegistration(0, viewmodelShowError);


                // safeUnbox turns a null Boolean into false, so an unset showError hides
                // tvRefresh.
                if (viewmodelShowError != null) {
                    // read viewmodel.showError.get()
                    viewmodelShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowError.get());
                }
            // Records which branch was taken in high bits; this pass does not read bits 0x400000
            // and 0x200000 again.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewmodelShowErrorGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewmodel.showError.get() ? View.VISIBLE : View.GONE
                viewmodelShowErrorViewVISIBLEViewGONE = ((viewmodelShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 = full rebind, model swap or detail change.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.detail
                    viewmodelDetail = viewmodel.detail;
                }
                // Slot 1 tracks the detail observable itself; the DataBean fields below are read
                // as plain values and do not trigger rebinds when they change alone.
                updateRegistration(1, viewmodelDetail);


                // With a null model, a null detail or an empty detail, every string stays null and
                // every flag false. Texts are then cleared, the phone icon is removed, the area
                // views show (disableArea false) and the edit-area button hides.
                if (viewmodelDetail != null) {
                    // read viewmodel.detail.get()
                    viewmodelDetailValue = viewmodelDetail.get();
                }


                // The DataBean's fields are copied once so both the read-only text views and their
                // edit counterparts receive the same values below.
                if (viewmodelDetailValue != null) {
                    // read viewmodel.detail.get().userName
                    viewmodelDetailUserName = viewmodelDetailValue.userName;
                    // read viewmodel.detail.get().loginName
                    viewmodelDetailLoginName = viewmodelDetailValue.loginName;
                    // read viewmodel.detail.get().structureName
                    viewmodelDetailStructureName = viewmodelDetailValue.structureName;
                    // read viewmodel.detail.get().userPosition
                    viewmodelDetailUserPosition = viewmodelDetailValue.userPosition;
                    // read viewmodel.detail.get().userRemark
                    viewmodelDetailUserRemark = viewmodelDetailValue.userRemark;
                    // read viewmodel.detail.get().userPhone
                    viewmodelDetailUserPhone = viewmodelDetailValue.userPhone;
                    // read viewmodel.detail.get().userEmail
                    viewmodelDetailUserEmail = viewmodelDetailValue.userEmail;
                    // read viewmodel.detail.get().employeeCode
                    viewmodelDetailEmployeeCode = viewmodelDetailValue.employeeCode;
                    // read viewmodel.detail.get().isShowCallPhone
                    viewmodelDetailIsShowCallPhone = viewmodelDetailValue.isShowCallPhone;
                    // read viewmodel.detail.get().isShowEditArea
                    viewmodelDetailIsShowEditArea = viewmodelDetailValue.isShowEditArea;
                    // read viewmodel.detail.get().isDisableArea()
                    viewmodelDetailDisableArea = viewmodelDetailValue.isDisableArea();
                }
            // Branch bits for the three detail flags; the phone drawable comes from
            // AppCompatResources using tvPhone's context only when isShowCallPhone is true, else
            // null removes it.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelDetailIsShowCallPhone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelDetailDisableArea) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(viewmodelDetailIsShowEditArea) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewmodel.detail.get().isShowCallPhone ? @drawable/ic_phone_small : null
                viewmodelDetailIsShowCallPhoneIcPhoneSmall = ((viewmodelDetailIsShowCallPhone) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvPhone.getContext(), R.drawable.ic_phone_small)) : (null));
                // read viewmodel.detail.get().disableArea ? View.GONE : View.VISIBLE
                viewmodelDetailDisableAreaViewGONEViewVISIBLE = ((viewmodelDetailDisableArea) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.detail.get().isShowEditArea ? View.VISIBLE : View.GONE
                viewmodelDetailIsShowEditAreaViewVISIBLEViewGONE = ((viewmodelDetailIsShowEditArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 = full rebind, model swap or showContent change.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showContent
                    viewmodelShowContent = viewmodel.showContent;
                }
                // Slot 2 follows the current showContent observable; a null observable leaves the
                // ScrollView GONE.
                updateRegistration(2, viewmodelShowContent);


                if (viewmodelShowContent != null) {
                    // read viewmodel.showContent.get()
                    viewmodelShowContentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowContent.get());
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewmodelShowContentGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewmodel.showContent.get() ? View.VISIBLE : View.GONE
                viewmodelShowContentViewVISIBLEViewGONE = ((viewmodelShowContentGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x78 = full rebind, model swap, isEdit change or isShowForbiddenGoods change; isEdit
            // is read here even when only the second one changed, because the row needs both
            // values.
            if ((dirtyFlags & 0x78L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isEdit
                    viewmodelIsEdit = viewmodel.isEdit;
                }
                updateRegistration(3, viewmodelIsEdit);


                if (viewmodelIsEdit != null) {
                    // read viewmodel.isEdit.get()
                    viewmodelIsEditGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEdit.get());
                }
            // Bit 0x400 records that isEdit is true; the block after this section reads
            // isShowForbiddenGoods only when this bit is set.
            if((dirtyFlags & 0x78L) != 0) {
                if(viewmodelIsEditGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // These branch bits for the 0x68 group are recorded but not read later in this pass.
            if((dirtyFlags & 0x68L) != 0) {
                if(viewmodelIsEditGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewmodelIsEditGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // The edit/read-only pair is computed only for 0x68, so a change in
                // isShowForbiddenGoods alone leaves these visibilities untouched.
                if ((dirtyFlags & 0x68L) != 0) {

                    // read viewmodel.isEdit.get() ? View.GONE : View.VISIBLE
                    viewmodelIsEditViewGONEViewVISIBLE = ((viewmodelIsEditGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.isEdit.get() ? View.VISIBLE : View.GONE
                    viewmodelIsEditViewVISIBLEViewGONE = ((viewmodelIsEditGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }

        // Evaluates the right side of the && only when isEdit is true. Example:
        // isShowForbiddenGoods fires with isEdit false, so 0x10 is set, 0x78 matches, isEdit reads
        // false and sets 0x200 rather than 0x400. This block is skipped, the value stays false,
        // and the row stays GONE.
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isShowForbiddenGoods
                    viewmodelIsShowForbiddenGoods = viewmodel.isShowForbiddenGoods;
                }
                // Slot 4 is registered or refreshed only in this branch, so its registration
                // follows the current model only on passes where isEdit is true.
                updateRegistration(4, viewmodelIsShowForbiddenGoods);


                if (viewmodelIsShowForbiddenGoods != null) {
                    // read viewmodel.isShowForbiddenGoods.get()
                    viewmodelIsShowForbiddenGoodsGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsShowForbiddenGoods.get());
                }
        }
        // Example: isEdit true and isShowForbiddenGoods true give VISIBLE; either false, or null
        // through safeUnbox, gives GONE.
        if ((dirtyFlags & 0x78L) != 0) {


                // read (viewmodel.isEdit.get() && viewmodel.isShowForbiddenGoods.get())
                viewmodelIsEditViewmodelIsShowForbiddenGoods = (viewmodelIsEditGet) && (viewmodelIsShowForbiddenGoodsGet);
            if((dirtyFlags & 0x78L) != 0) {
                if(viewmodelIsEditViewmodelIsShowForbiddenGoods) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewmodel.isEdit.get() && viewmodel.isShowForbiddenGoods.get()) ? View.VISIBLE : View.GONE
                viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE = ((viewmodelIsEditViewmodelIsShowForbiddenGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every detail-derived value; the phone drawable is set before its text, and the
        // same strings feed both the edit fields and the display text views.
        if ((dirtyFlags & 0x62L) != 0) {

            // When disableArea is true, both area views are GONE; otherwise both are VISIBLE.
            this.chooseAreaTv.setVisibility(viewmodelDetailDisableAreaViewGONEViewVISIBLE);
            this.chooseAreaWrapTitle.setVisibility(viewmodelDetailDisableAreaViewGONEViewVISIBLE);
            this.editAreaBtn.setVisibility(viewmodelDetailIsShowEditAreaViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // avoids resetting the cursor in an edit field the user is typing in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewmodelDetailEmployeeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelDetailUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPosition, viewmodelDetailUserPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewmodelDetailUserRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewmodelDetailLoginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewmodelDetailEmployeeCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, viewmodelDetailStructureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewmodelDetailUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelDetailUserName);
            // A null drawable removes any right-side icon, so turning isShowCallPhone off clears
            // the phone icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvPhone, viewmodelDetailIsShowCallPhoneIcPhoneSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewmodelDetailUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewmodelDetailUserPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewmodelDetailUserRemark);
        }
        // Listeners never change, so they are attached only on the full-rebind pass from
        // invalidateAll, not on model swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clForbiddenGoodsClick.setOnClickListener(mForbiddenGoodsCallback);
            this.editAreaBtn.setOnClickListener(mOpenEditCallback);
            this.tvSave.setOnClickListener(mSaveCallback);
            this.tvRemove.setOnClickListener(mRemoveCallback);
            this.tvRefresh.setOnClickListener(mRefreshCallback);
            this.tvDepartment.setOnClickListener(mEditDepartmentCallback);
            this.tvPhone.setOnClickListener(mGoTelCallback);
            this.tvPriceChangeAuthorityTitle.setOnClickListener(mHelpDialogCallback);
            this.tvUpdatePriceChangeAuthority.setOnClickListener(mPriceChangeAuthorityCallback);
        }
        // All five parts of the forbidden-goods row share one visibility, so they show or hide
        // together.
        if ((dirtyFlags & 0x78L) != 0) {

            this.clForbiddenGoodsClick.setVisibility(viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE);
            this.ivForbiddenGoodsArrow.setVisibility(viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE);
            this.tvForbiddenGoodsCount.setVisibility(viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE);
            this.tvForbiddenGoodsTitle.setVisibility(viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE);
            this.vLineForbidden.setVisibility(viewmodelIsEditViewmodelIsShowForbiddenGoodsViewVISIBLEViewGONE);
        }
        // Edit mode shows the edit fields, Save, Remove, the price-change update button and the
        // first set of titles. The read-only text views and the second set of titles take the
        // opposite visibility.
        if ((dirtyFlags & 0x68L) != 0) {

            this.etCode.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.etEmail.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.etPosition.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.etRemark.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvSave.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvRemove.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            // These read-only views use the inverted value, so exactly one of each value/edit pair
            // is visible at a time.
            this.tvCode.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvCodeTitle.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvCodeTitle2.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvEmail.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvEmailTitle.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvEmailTitle2.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvPosition.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvPositionTitle.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvPositionTitle2.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvRemark.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvRemarkTitle.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.tvRemarkTitle2.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.tvUpdatePriceChangeAuthority.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.vLine10.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.vLine5.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.vLine6.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.vLine7.setVisibility(viewmodelIsEditViewVISIBLEViewGONE);
            this.vLine8.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
            this.vLine9.setVisibility(viewmodelIsEditViewGONEViewVISIBLE);
        }
        // The ScrollView appears only when showContent is true.
        if ((dirtyFlags & 0x64L) != 0) {

            this.scrollView.setVisibility(viewmodelShowContentViewVISIBLEViewGONE);
        }
        // The refresh button appears only when showError is true.
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvRefresh.setVisibility(viewmodelShowErrorViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener at construction; each case reads
        // mViewmodel once and does nothing when it is null, so clicks before setViewmodel are
        // dropped.
        switch(sourceId) {
            // Source 4, the forbidden-goods row, calls onForbiddenGoodsClick.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // A null view model means the click is ignored, with no exception and no fallback.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onForbiddenGoodsClick();
                }
                break;
            }
            // Source 7, tvSave, calls save; tvSave is visible only in edit mode.
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.save();
                }
                break;
            }
            // Source 1, tvPhone, calls goTel whether or not the phone icon is shown.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.goTel();
                }
                break;
            }
            // Source 8, tvRemove, calls confirmRemove; tvRemove is visible only in edit mode.
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.confirmRemove();
                }
                break;
            }
            // Source 2, tvDepartment, calls editDepartment.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.editDepartment();
                }
                break;
            }
            // Source 9, tvRefresh, calls refresh; tvRefresh is visible only while showError is
            // true.
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.refresh();
                }
                break;
            }
            // Source 5, the price-change authority title, calls showHelpDialog.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showHelpDialog();
                }
                break;
            }
            // Source 3, editAreaBtn, calls openEdit; that button is visible only when the detail's
            // isShowEditArea is true.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openEdit();
                }
                break;
            }
            // Source 6, tvUpdatePriceChangeAuthority, calls showPriceChangeAuthorityDialog; it is
            // visible only in edit mode.
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showPriceChangeAuthorityDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-4: viewmodel.showError, detail, showContent, isEdit, isShowForbiddenGoods
    // bit 5: viewmodel, bit 6: full rebind, higher bits: branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
