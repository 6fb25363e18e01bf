/*
 * Fills the club detail views from a ClubDetailViewModel whose data field holds one
 * ClubResult.HealthClubsBean. Three dirty bits record a change of that field, a new view model, or
 * a full invalidate. Any of them makes executeBindings read the bean again and write eleven of its
 * string fields into eleven text views. The bean's own fields are read directly and are not
 * observed, so only a new value set on data, a new view model, or invalidateAll refreshes the
 * screen. After construction, mDirtyFlags is only touched under synchronized(this).
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.BR;
import com.welrevan.wyt.R;

/**
 * Registers no click or text listeners, so data flows only from model to views.
 */
public class ActivityClubDetailBindingImpl extends ActivityClubDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 30 come from this table. Slot 0 is the root, and slots 1 to 11 are the text
        // views written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 12);
        sViewsWithIds.put(R.id.coordinator, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.iv_activity_status, 16);
        sViewsWithIds.put(R.id.ll_activity_sales, 17);
        sViewsWithIds.put(R.id.ll_reward_all, 18);
        sViewsWithIds.put(R.id.textView20, 19);
        sViewsWithIds.put(R.id.textView25, 20);
        sViewsWithIds.put(R.id.textView40, 21);
        sViewsWithIds.put(R.id.textView43, 22);
        sViewsWithIds.put(R.id.textView46, 23);
        sViewsWithIds.put(R.id.textView50, 24);
        sViewsWithIds.put(R.id.textView52, 25);
        sViewsWithIds.put(R.id.textView54, 26);
        sViewsWithIds.put(R.id.textView56, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.view3, 29);
        sViewsWithIds.put(R.id.tabLayout, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityClubDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-slot array, covering indices 0 to 30, from the view tree before
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityClubDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields tracked: only viewmodel.data, in slot 0. The
        // casts follow the base constructor's parameter order, so, for instance, slot 11 becomes
        // tvActivityRule and slot 1 becomes tvActivitySales.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the eleven bound text views once their references are stored.
        this.tvActivityRule.setTag(null);
        this.tvActivitySales.setTag(null);
        this.tvActivitySalesUnit.setTag(null);
        this.tvActivityTime.setTag(null);
        this.tvBranchName.setTag(null);
        this.tvManufacture.setTag(null);
        this.tvMdName.setTag(null);
        this.tvMdNo.setTag(null);
        this.tvProdSpecification.setTag(null);
        this.tvRewardAll.setTag(null);
        this.tvRewardAllUnit.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // Queues a first full bind so every text view is filled from the view model, or cleared if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests only the mask 0x7, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change has not yet been applied by executeBindings.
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
     * Accepts only variable id 75, whose value is cast to ClubDetailViewModel; any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.ClubDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies observers of property 75 and requests a rebind.
     * With null, the next pass sets all eleven texts to null.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Slot 0, viewmodel.data, is the only registered field; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelData((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.ClubResult.HealthClubsBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all), as sent by ObservableField.set, set bit 0x1 and
     * lead to a rebind.
     */
    private boolean onChangeViewmodelData(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.ClubResult.HealthClubsBean> ViewmodelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 data changed, 0x2 view model replaced, 0x4 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDataProdNo = null;
        com.welrevan.wyt.mvvm.vm.ClubDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelDataProdSpecification = null;
        java.lang.String viewmodelDataPackageUnit = null;
        com.welrevan.wyt.cgi.data.ClubResult.HealthClubsBean viewmodelDataGet = null;
        java.lang.String viewmodelDataActivitySales = null;
        java.lang.String viewmodelDataManufacture = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.ClubResult.HealthClubsBean> viewmodelData = null;
        java.lang.String viewmodelDataRewardAll = null;
        java.lang.String viewmodelDataProdName = null;
        java.lang.String viewmodelDataBranchName = null;
        java.lang.String viewmodelDataRewardAllUnit = null;
        java.lang.String viewmodelDataActivityRule = null;
        java.lang.String viewmodelDataActivityTime = null;

        // 0x7 covers all three bits, so any change reads the whole bean again and refreshes all
        // eleven texts together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.data
                    viewmodelData = viewmodel.data;
                }
                // Points the slot 0 listener at the current data field, or removes it when there
                // is none, so a replaced view model no longer drives these views.
                updateRegistration(0, viewmodelData);


                // A null view model or null data leaves the bean null, and every text below is
                // then set to null.
                if (viewmodelData != null) {
                    // read viewmodel.data.get()
                    viewmodelDataGet = viewmodelData.get();
                }


                // Plain field reads: changing one of these bean fields in place sets no dirty bit
                // and shows up only on the next rebind.
                if (viewmodelDataGet != null) {
                    // read viewmodel.data.get().rewardAll
                    viewmodelDataRewardAll = viewmodelDataGet.rewardAll;
                    // read viewmodel.data.get().manufacture
                    viewmodelDataManufacture = viewmodelDataGet.manufacture;
                    // read viewmodel.data.get().activityTime
                    viewmodelDataActivityTime = viewmodelDataGet.activityTime;
                    // read viewmodel.data.get().packageUnit
                    viewmodelDataPackageUnit = viewmodelDataGet.packageUnit;
                    // read viewmodel.data.get().prodSpecification
                    viewmodelDataProdSpecification = viewmodelDataGet.prodSpecification;
                    // read viewmodel.data.get().activityRule
                    viewmodelDataActivityRule = viewmodelDataGet.activityRule;
                    // read viewmodel.data.get().branchName
                    viewmodelDataBranchName = viewmodelDataGet.branchName;
                    // read viewmodel.data.get().prodName
                    viewmodelDataProdName = viewmodelDataGet.prodName;
                    // read viewmodel.data.get().rewardAllUnit
                    viewmodelDataRewardAllUnit = viewmodelDataGet.rewardAllUnit;
                    // read viewmodel.data.get().prodNo
                    viewmodelDataProdNo = viewmodelDataGet.prodNo;
                    // read viewmodel.data.get().activitySales
                    viewmodelDataActivitySales = viewmodelDataGet.activitySales;
                }
        }
        // Uses the same mask as the read block, so the values written here are exactly the ones
        // read above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityRule, viewmodelDataActivityRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitySales, viewmodelDataActivitySales);
            // Field names and views do not pair by name: packageUnit goes to tvActivitySalesUnit,
            // prodName to tvMdName, and prodNo to tvMdNo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivitySalesUnit, viewmodelDataPackageUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTime, viewmodelDataActivityTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewmodelDataBranchName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManufacture, viewmodelDataManufacture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMdName, viewmodelDataProdName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMdNo, viewmodelDataProdNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProdSpecification, viewmodelDataProdSpecification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardAll, viewmodelDataRewardAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardAllUnit, viewmodelDataRewardAllUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
