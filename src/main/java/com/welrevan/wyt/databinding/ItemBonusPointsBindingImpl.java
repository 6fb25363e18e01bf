/*
 * Fills a bonus-points product row from a BonusPointsListResult.ProductPointsDetail: name,
 * specification, manufacturer, member price, and a remaining-days label that is hidden unless the
 * count is positive. setViewmodel or setVariable stores the item, sets a dirty bit and requests a
 * rebind. executeBindings then takes a snapshot of the bits, reads the item, works out the price
 * text and the label, and writes all six view properties in one pass. The dirty bits are the
 * shared state, and each method reads or writes them under the object's lock.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.BonusPointsListResult;
import com.welrevan.wyt.utils.MathUtils;

import java.math.BigDecimal;

public class ItemBonusPointsBindingImpl extends ItemBonusPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts these five views into slots 6 to 10 by id. executeBindings does not
        // write to any of them.
        sViewsWithIds.put(R.id.ll_avatar, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.price_unit, 8);
        sViewsWithIds.put(R.id.activity_list, 9);
        sViewsWithIds.put(R.id.remain_num_tip, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slots 3 and 4 are kept privately because the base class has no field for them. They receive
     * the specification and the manufacturer.
     */
    @NonNull
    private final TextView prodSpecificationView;
    @NonNull
    private final TextView manufacturerView;

    public ItemBonusPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots. The root goes in slot 0, the five views that executeBindings
        // writes go in slots 1 to 5, and the views from the id table go in slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBonusPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (SimpleDraweeView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // The tags of the written views are cleared once mapping is done.
        this.activityRemainingDays.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prodSpecificationView = (TextView) bindings[3];
        this.prodSpecificationView.setTag(null);
        this.manufacturerView = (TextView) bindings[4];
        this.manufacturerView.setTag(null);
        this.priceValue.setTag(null);
        this.productTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 on its own makes the next pass rewrite every view, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 75 is the only one routed here, and it matches the id that setViewmodel
        // notifies. Any other id returns false.
        if (75 == variableId) {
            setViewmodel((BonusPointsListResult.ProductPointsDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BonusPointsListResult.ProductPointsDetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 75 changed, then schedules executeBindings to show the new
        // item.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist (the count passed to super is 0), so nothing is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset together under the lock. Any later setter call marks a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BonusPointsListResult.ProductPointsDetail viewmodel = mViewmodel;
        String viewmodelManufacturer = null;
        int viewmodelActivityRemainingDays = 0;
        String viewmodelPriceValueJavaLangMathSubZeroAndDotViewmodelMemberPrice = null;
        int activityRemainingDaysVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays = 0;
        String viewmodelProdName = null;
        String activityRemainingDaysAndroidStringActivityRemainingDaysViewmodelActivityRemainingDays = null;
        String viewmodelProdSpecification = null;
        BigDecimal viewmodelMemberPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the strings and memberPrice stay null and the day count stays
                // 0. subZeroAndDot is still called, with null. The label is formatted with 0 and
                // hidden.
                if (viewmodel != null) {
                    // read viewmodel.manufacturer
                    viewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.memberPrice
                    viewmodelMemberPrice = viewmodel.memberPrice;
                    // read viewmodel.prodSpecification
                    viewmodelProdSpecification = viewmodel.prodSpecification;
                    // read viewmodel.activityRemainingDays
                    viewmodelActivityRemainingDays = viewmodel.activityRemainingDays;
                    // read viewmodel.prodName
                    viewmodelProdName = viewmodel.prodName;
                }


                // read MathUtils.subZeroAndDot(viewmodel.memberPrice)
                viewmodelPriceValueJavaLangMathSubZeroAndDotViewmodelMemberPrice = MathUtils.subZeroAndDot(viewmodelMemberPrice);
                // read viewmodel.activityRemainingDays > 0
                androidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays = (ViewDataBinding.safeUnbox(viewmodelActivityRemainingDays)) > (0);
            // Records which side of the count test was taken, in bits 3 and 2 of the local
            // snapshot. mDirtyFlags is left unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewmodel.activityRemainingDays)
                viewmodelActivityRemainingDays = ViewDataBinding.safeUnbox(viewmodelActivityRemainingDays);
                // read activityRemainingDays.getResources().getString(R.string.activity_remaining_days, viewmodel.activityRemainingDays)
                activityRemainingDaysAndroidStringActivityRemainingDaysViewmodelActivityRemainingDays = activityRemainingDays.getResources().getString(R.string.activity_remaining_days, viewmodelActivityRemainingDays);

                // read ViewDataBinding.safeUnbox(viewmodel.activityRemainingDays) > 0 ? View.VISIBLE : View.GONE
                activityRemainingDaysVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays) ? (View.VISIBLE) : (View.GONE));
        }
        // Both mask tests use 0x3, so any set bit rewrites all six view properties in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.activityRemainingDays, activityRemainingDaysAndroidStringActivityRemainingDaysViewmodelActivityRemainingDays);
            // Text and visibility are always written together, so a hidden label still holds the
            // latest formatted count.
            this.activityRemainingDays.setVisibility(activityRemainingDaysVisibilityAndroidxDatabindingViewDataBindingSafeUnboxViewmodelActivityRemainingDays);
            TextViewBindingAdapter.setText(this.prodSpecificationView, viewmodelProdSpecification);
            TextViewBindingAdapter.setText(this.manufacturerView, viewmodelManufacturer);
            TextViewBindingAdapter.setText(this.priceValue, viewmodelPriceValueJavaLangMathSubZeroAndDotViewmodelMemberPrice);
            TextViewBindingAdapter.setText(this.productTitle, viewmodelProdName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
