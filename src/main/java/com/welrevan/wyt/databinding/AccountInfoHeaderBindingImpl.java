/*
 * Keeps the account header's fourteen views in step with an observable AccountDetailBean.
 * setViewmodel registers the bean and marks it dirty, and later property changes come back through
 * onFieldChange, which sets one dirty bit per property. executeBindings takes and clears the bits
 * under the lock, calls only the getters whose masks match, and writes the results to twelve
 * TextViews and the visibility of one LinearLayout. Every mask includes the bean bit 0x1 and the
 * invalidate-all bit 0x2000, so replacing the bean or invalidating refreshes every view.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean;

public class AccountInfoHeaderBindingImpl extends AccountInfoHeaderBinding {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id, so each view is
     * found by its binding position in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 8 show custName, linkPhone, custAddr, storeAddr, linkMan, cardId, custBizTypeText
     * and custTypeName in that order; 10 to 13 show medicalOrgAssistCodeList, businesssList,
     * branchName and printReportName; LinearLayout 9 is shown or hidden by whether
     * medicalOrgAssistCodeList is null, and root 0 is never written.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public AccountInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 14 bound views from root into an array whose indexes 0 to 13 match
        // the mboundView numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; local field 0 is the bean registered in
        // setViewmodel.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been captured; a slot holding another view type
        // would make the cast throw ClassCastException.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root so a later bind or DataBindingUtil.getBinding on that
        // root finds it.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the invalidate-all bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping single-property bits, since 0x2000 is in every
                // mask and already refreshes all views.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, counts as pending until executeBindings
            // copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the one variable id this binding accepts, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((AccountDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AccountDetailBean Viewmodel) {
        // Registers before storing, so the listener at local field 0 moves to the new bean and its
        // property changes arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new bean refreshes all twelve
            // texts and the visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 75 changed, then schedules the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean from setViewmodel, is tracked; other ids return false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((AccountDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(AccountDetailBean Viewmodel, int fieldId) {
        // fieldId 0 marks the whole bean changed and sets the same 0x1 bit as a new bean; each
        // other matched id sets one property bit named in the flag mapping, for example 25 sets
        // 0x2 for custName and 55 sets 0x1000 for printReportName. Unlisted ids return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving while the views
        // below are updated sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter below works on the same bean even if setViewmodel
        // runs meanwhile.
        AccountDetailBean viewmodel = mViewmodel;
        java.lang.String viewmodelCustName = null;
        java.lang.String viewmodelBranchName = null;
        java.lang.String viewmodelMedicalOrgAssistCodeList = null;
        int viewmodelMedicalOrgAssistCodeListNotNullViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelPrintReportName = null;
        java.lang.String viewmodelBusinesssList = null;
        java.lang.String viewmodelLinkPhone = null;
        java.lang.String viewmodelCustAddr = null;
        java.lang.String viewmodelStoreAddr = null;
        java.lang.String viewmodelLinkMan = null;
        java.lang.String viewmodelCardId = null;
        java.lang.String viewmodelCustBizTypeText = null;
        java.lang.String viewmodelCustTypeName = null;

        // 0x3fff covers bits 0 to 13, every flag that can be set at this point; with none set, all
        // getters and all view updates below are skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is 0x2000 | 0x1 | the property's own bit, so 0x2003 adds custName's 0x2.
            // If only linkPhone changed, dirtyFlags is 0x4: 0x2003 & 0x4 is 0, so custName is
            // neither read nor written, while 0x2005 & 0x4 is nonzero and linkPhone is refreshed.
            if ((dirtyFlags & 0x2003L) != 0) {
                // With a null bean every string stays null, so the matching TextViews are given
                // null text.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.getCustName();
                }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.branchName
                    viewmodelBranchName = viewmodel.getBranchName();
                }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.medicalOrgAssistCodeList
                    viewmodelMedicalOrgAssistCodeList = viewmodel.getMedicalOrgAssistCodeList();
                }

                // read (viewmodel.medicalOrgAssistCodeList) != (null)
                boolean viewmodelMedicalOrgAssistCodeListNotNull = (viewmodelMedicalOrgAssistCodeList) != (null);
                if(viewmodelMedicalOrgAssistCodeListNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read (viewmodel.medicalOrgAssistCodeList) != (null) ? View.VISIBLE : View.GONE
                viewmodelMedicalOrgAssistCodeListNotNullViewVISIBLEViewGONE = ((viewmodelMedicalOrgAssistCodeListNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.printReportName
                    viewmodelPrintReportName = viewmodel.getPrintReportName();
                }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.businesssList
                    viewmodelBusinesssList = viewmodel.getBusinesssList();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.linkPhone
                    viewmodelLinkPhone = viewmodel.getLinkPhone();
                }
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.custAddr
                    viewmodelCustAddr = viewmodel.getCustAddr();
                }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.storeAddr
                    viewmodelStoreAddr = viewmodel.getStoreAddr();
                }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.linkMan
                    viewmodelLinkMan = viewmodel.getLinkMan();
                }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.cardId
                    viewmodelCardId = viewmodel.getCardId();
                }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.custBizTypeText
                    viewmodelCustBizTypeText = viewmodel.getCustBizTypeText();
                }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.custTypeName
                    viewmodelCustTypeName = viewmodel.getCustTypeName();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is updated only when its value was
        // just read in this pass.
        if ((dirtyFlags & 0x2003L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustName);
        }
        // Text and row visibility share mask 0x2201, so mboundView10 and mboundView9 always change
        // together.
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelMedicalOrgAssistCodeList);
            this.mboundView9.setVisibility(viewmodelMedicalOrgAssistCodeListNotNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelBusinesssList);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelBranchName);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelPrintReportName);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelLinkPhone);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCustAddr);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelStoreAddr);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelLinkMan);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCardId);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCustBizTypeText);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCustTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.custName
        flag 2 (0x4L): viewmodel.linkPhone
        flag 3 (0x8L): viewmodel.custAddr
        flag 4 (0x10L): viewmodel.storeAddr
        flag 5 (0x20L): viewmodel.linkMan
        flag 6 (0x40L): viewmodel.cardId
        flag 7 (0x80L): viewmodel.custBizTypeText
        flag 8 (0x100L): viewmodel.custTypeName
        flag 9 (0x200L): viewmodel.medicalOrgAssistCodeList
        flag 10 (0x400L): viewmodel.businesssList
        flag 11 (0x800L): viewmodel.branchName
        flag 12 (0x1000L): viewmodel.printReportName
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): viewmodel.medicalOrgAssistCodeList != null ? View.VISIBLE : View.GONE (false)
        flag 15 (0x8000L): viewmodel.medicalOrgAssistCodeList != null ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
