/*
 * Fills a company search row from a CustSurveyListBean. The constructor collects three views by
 * slot, with none mapped by id. It passes custName to the parent, keeps the root and a second
 * TextView locally, and then marks the row dirty. setViewmodel and invalidateAll raise bits in
 * mDirtyFlags and ask for a rebind. executeBindings then writes the customer name and a formatted
 * contact line.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemCompanySearchBindingImpl extends ItemCompanySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCompanySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is custName and 2 is mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCompanySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.custName.setTag(null);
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
                // Replaces any earlier bits, including the all-ones starting value, with the
                // invalidate-all bit. 0x2 on its own passes the 0x3 check in executeBindings.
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
        // Only id 75 is handled. For any other id the method returns false and the current bean
        // stays in place.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.CustSurveyResult.DataBean.CustSurveyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.CustSurveyResult.DataBean.CustSurveyListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs in 0x1 so a pending invalidate-all (0x2) is kept; right after construction this
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a setViewmodel call made while this pass runs is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustName = null;
        java.lang.String viewmodelLinkMan = null;
        com.welrevan.wyt.cgi.data.CustSurveyResult.DataBean.CustSurveyListBean viewmodel = mViewmodel;
        java.lang.String customerSearchLinkManMboundViewViewmodelLinkMan = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null. custName then gets null text, and the
                // format string is still filled with a null argument.
                if (viewmodel != null) {
                    // read viewmodel.linkMan
                    viewmodelLinkMan = viewmodel.linkMan;
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }

                // read mboundView2.getResources().getString(R.string.customer_search_link_man, viewmodelLinkMan)
                customerSearchLinkManMboundViewViewmodelLinkMan = mboundView2.getResources().getString(R.string.customer_search_link_man, viewmodelLinkMan);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews are rewritten together whenever either dirty bit was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custName, viewmodelCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerSearchLinkManMboundViewViewmodelLinkMan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
