/*
 * Shows a customer's browse and last-sale details for one product from a nullable browse-info
 * record. setViewmodel stores the record, raises bit 0x1 and requests a rebind, and invalidateAll
 * raises 0x2. executeBindings runs when either bit is set (mask 0x3): it reads five strings,
 * passes them through display helpers and writes them to five text views. Whether a last sell date
 * is present decides which of two rows is visible, so after each pass exactly one of them is
 * shown.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

public class IncludeCustomerOnlineBehaviorsBrowseInfoBindingImpl extends IncludeCustomerOnlineBehaviorsBrowseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every view the binding needs is found in the 8 slots that
        // mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 1 and 2 get the browse count and last browse time, and slots 5 to 7 the last sell
     * number, unit and date. Slots 3 and 4 are the two rows whose visibility is switched.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2; it is read and
     * written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public IncludeCustomerOnlineBehaviorsBrowseInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    private IncludeCustomerOnlineBehaviorsBrowseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingArgs) {
        // The local field count of zero means onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindingArgs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindingArgs[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingArgs[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindingArgs[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindingArgs[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindingArgs[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindingArgs[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindingArgs[7];
        this.mboundView7.setTag(null);
        // Queues the first full bind, so the views don't keep layout defaults until a record is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so a full refresh rebinds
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
        // Id 75 is the one setViewmodel reports. Any other id changes nothing and returns false,
        // and a value of the wrong type fails its cast.
        if (75 == variableId) {
            setViewmodel((CustomerOnlineBehaviorsResult.CustBrowseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CustomerOnlineBehaviorsResult.CustBrowseInfo viewmodel) {
        // Null is accepted; the five strings are then null when they reach the display helpers.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setViewmodel call made during this pass
        // raises a bit for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLastSellNumber = null;
        java.lang.String viewmodelLastSellDate = null;
        CustomerOnlineBehaviorsResult.CustBrowseInfo viewmodel = mViewmodel;
        java.lang.String viewmodelUnit = null;
        java.lang.String viewmodelBrowseNum = null;
        boolean viewmodelLastSellDateIsEmpty = false;
        java.lang.String viewmodelLastBrowseTime = null;
        int llDays30SellVisibility = 0;
        int llDays30BrowseVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all five strings stay null but still go through the helpers,
                // so the views are rebound rather than skipped.
                if (viewmodel != null) {
                    // read viewmodel.lastSellNumber
                    viewmodelLastSellNumber = viewmodel.lastSellNumber;
                    // read viewmodel.unit
                    viewmodelUnit = viewmodel.unit;
                    // read viewmodel.browseNum
                    viewmodelBrowseNum = viewmodel.browseNum;
                    // read viewmodel.lastSellDate
                    viewmodelLastSellDate = viewmodel.lastSellDate;
                    // read viewmodel.lastBrowseTime
                    viewmodelLastBrowseTime = viewmodel.lastBrowseTime;
                }

                viewmodelLastSellNumber = MathUtils.getNormalDisplayField(viewmodelLastSellNumber);
                viewmodelUnit = MathUtils.getNormalDisplayUnit(viewmodelUnit);
                viewmodelBrowseNum = MathUtils.getNormalDisplayField(viewmodelBrowseNum);
                // This must come before the next line: the test reads the date from the record,
                // not the display form that then overwrites the variable.
                viewmodelLastSellDateIsEmpty = TextUtils.isEmpty(viewmodelLastSellDate);
                viewmodelLastSellDate = MathUtils.getNormalDisplayField(viewmodelLastSellDate);
                viewmodelLastBrowseTime = MathUtils.getNormalDisplayField(viewmodelLastBrowseTime);


                // Bits 0x4 to 0x20 only record on the local copy which branch was taken; nothing
                // later reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelLastSellDateIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a record with lastSellDate set shows the sell row (slot 4) and hides
                // the browse row (slot 3); an empty date does the reverse. GONE removes the hidden
                // row from the layout.
                llDays30SellVisibility = viewmodelLastSellDateIsEmpty ? View.GONE : View.VISIBLE;
                if((dirtyFlags & 0x3L) != 0) {
                    if(!viewmodelLastSellDateIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // the browse row is shown only when there is no last sell date
                llDays30BrowseVisibility = !viewmodelLastSellDateIsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both rows' texts are written whatever their visibility, so the hidden row still
            // holds current values.
            TextViewBindingAdapter.setText(this.mboundView1, viewmodelBrowseNum);
            TextViewBindingAdapter.setText(this.mboundView2, viewmodelLastBrowseTime);
            this.mboundView3.setVisibility(llDays30BrowseVisibility);
            this.mboundView4.setVisibility(llDays30SellVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, viewmodelLastSellNumber);
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelUnit);
            TextViewBindingAdapter.setText(this.mboundView7, viewmodelLastSellDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
