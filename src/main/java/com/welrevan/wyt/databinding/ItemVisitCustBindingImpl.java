/*
 * Implements the customer row binding. The constructor maps the view tree and schedules a first
 * pass. setViewmodel marks a dirty bit, notifies observers and schedules another pass, and
 * executeBindings copies the customer name and the link-man name from the viewmodel into two text
 * views. Bit 0x2 marks a viewmodel change and 0x4 a full invalidation, and the pass does its work
 * when either bit is set; the type variable is stored but never triggers or feeds a pass.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;

public class ItemVisitCustBindingImpl extends ItemVisitCustBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these three views get slots by id; slots 0, 1 and 2 hold the root and the two text
        // views found through their tags, giving six slots in all.
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.ll_connact, 4);
        sViewsWithIds.put(R.id.tv_connact_title, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemVisitCustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVisitCustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the root and the two bound text views.
        this.flItem.setTag(null);
        this.tvConnactName.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 74: id of the "type" variable, 75: id of the "viewmodel" variable
        if (74 == variableId) {
            // Unboxes the value, so passing null for the type throws a NullPointerException.
            setType((Integer) variable);
        }
        else if (75 == variableId) {
            setViewmodel((VisitCustomerResult.CustBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(int Type) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mType = Type;
    }
    @Override
    public void setViewmodel(@Nullable VisitCustomerResult.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewmodel property before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelLinkMan = null;
        String viewmodelCustName = null;
        VisitCustomerResult.CustBean viewmodel = mViewmodel;

        // 0x6 covers a viewmodel change (0x2) and a full invalidation (0x4); after setViewmodel
        // the flags are 0x2, and 0x2 & 0x6 is nonzero, so both names are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null viewmodel leaves both strings null, and that clears the two text views.
                if (viewmodel != null) {
                    viewmodelLinkMan = viewmodel.linkMan;
                    viewmodelCustName = viewmodel.custName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvConnactName, viewmodelLinkMan);
            TextViewBindingAdapter.setText(this.tvName, viewmodelCustName);
        }
    }
}
