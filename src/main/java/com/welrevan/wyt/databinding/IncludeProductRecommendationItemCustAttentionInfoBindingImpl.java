/*
 * Fills the customer-attention row from one CustAttentionInfo: the time focus was added, the last
 * sale date and the last sale number, each passed through MathUtils.getNormalDisplayField before
 * display. Of the two containers, exactly one is shown: mboundView3 when TextUtils.isEmpty reports
 * lastSellDate as non-empty, mboundView2 otherwise. setViewmodel sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * and, if either bit is present, recomputes and writes all five views.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

public class IncludeProductRecommendationItemCustAttentionInfoBindingImpl extends IncludeProductRecommendationItemCustAttentionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: each mapped slot from 0 to 5 holds the root or a view with a bound
        // expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeProductRecommendationItemCustAttentionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with index 0 holding the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeProductRecommendationItemCustAttentionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no local observable fields and no views, because the abstract superclass exposes
        // none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is cleared once mapBindings has captured the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before any info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit inside the 0x3 mask that executeBindings tests.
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
        // Only id 75 is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (75 == variableId) {
            setViewmodel((ProductRecommendationResult.CustAttentionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ProductRecommendationResult.CustAttentionInfo Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 marks the info as changed; requestRebind then leads to executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductRecommendationResult.CustAttentionInfo viewmodel = mViewmodel;
        java.lang.String viewmodelAddFocusOnTime = null;
        java.lang.String viewmodelLastSellNumber = null;
        java.lang.String viewmodelLastSellDate = null;
        java.lang.String addFocusOnTimeText = null;
        java.lang.String lastSellNumberText = null;
        java.lang.String lastSellDateText = null;
        int lastSellDateVisibility = 0;
        int emptyLastSellDateVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves all three fields null, and the display and visibility values
                // are still computed from those nulls.
                if (viewmodel != null) {
                    // read viewmodel.addFocusOnTime
                    viewmodelAddFocusOnTime = viewmodel.addFocusOnTime;
                    // read viewmodel.lastSellNumber
                    viewmodelLastSellNumber = viewmodel.lastSellNumber;
                    // read viewmodel.lastSellDate
                    viewmodelLastSellDate = viewmodel.lastSellDate;
                }
                // read MathUtils.getNormalDisplayField(viewmodel.addFocusOnTime)
                addFocusOnTimeText = MathUtils.getNormalDisplayField(viewmodelAddFocusOnTime);
                // read MathUtils.getNormalDisplayField(viewmodel.lastSellNumber)
                lastSellNumberText = MathUtils.getNormalDisplayField(viewmodelLastSellNumber);
                // One emptiness test drives both containers. Their visibilities are opposite
                // GONE/VISIBLE values, so the two never show together and never hide together.
                boolean viewmodelLastSellDateEmpty = TextUtils.isEmpty(viewmodelLastSellDate);
                // read MathUtils.getNormalDisplayField(viewmodel.lastSellDate)
                lastSellDateText = MathUtils.getNormalDisplayField(viewmodelLastSellDate);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelLastSellDateEmpty) {
                            // Bits 0x4 to 0x20 only record which branch was taken and are not read
                            // again.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read !TextUtils.isEmpty(viewmodel.lastSellDate)
                boolean viewmodelLastSellDateNotEmpty = !viewmodelLastSellDateEmpty;
                // read TextUtils.isEmpty(viewmodel.lastSellDate) ? View.GONE : View.VISIBLE
                lastSellDateVisibility = ((viewmodelLastSellDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: an empty lastSellDate gives lastSellDateVisibility GONE and
                // emptyLastSellDateVisibility VISIBLE; a non-empty date swaps the two.
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelLastSellDateNotEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read !TextUtils.isEmpty(viewmodel.lastSellDate) ? View.GONE : View.VISIBLE
                emptyLastSellDateVisibility = ((viewmodelLastSellDateNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five views are rewritten whenever the info bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, addFocusOnTimeText);
            this.mboundView2.setVisibility(emptyLastSellDateVisibility);
            this.mboundView3.setVisibility(lastSellDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, lastSellDateText);
            TextViewBindingAdapter.setText(this.mboundView5, lastSellNumberText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
