/*
 * Binds one order detail row: a MerchandiseListBean set through setViewmodel or setVariable is
 * formatted into eight TextViews, some through string resources and Html.fromHtml. setViewmodel
 * ORs 0x1 into mDirtyFlags and requests a rebind. executeBindings takes and clears the mask under
 * the lock, reads the bean, and adds 0x4 or 0x8 to its local copy depending on whether prodName is
 * empty. Only 0x4 enables reading prodSpecification and building the name/specification text, and
 * the views are written only when 0x1 or 0x2 was set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemFindOrderDetailBindingImpl extends ItemFindOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID-only views, so mapBindings finds every slot through the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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

    private long mDirtyFlags = -1L;
    public ItemFindOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root LinearLayout at 0 and TextViews at 1–8, each of which gets text in
        // executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFindOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, since the base class declares none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        setRootTag(root);
        // Sets the mask to 0x2 and requests a first bind even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (75 == variableId) {
                // Only id 75 is accepted; the cast needs a MerchandiseListBean, and any other id
                // returns false.
                setViewmodel((com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean.MerchandiseListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean.MerchandiseListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2; the lock matches the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a bean set during this pass leaves 0x1 for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult.DataBean.MerchandiseListBean viewmodel = mViewmodel;
        android.text.Spanned saleNumSpanned = null;
        android.text.Spanned awardIntegralSpanned = null;
        android.text.Spanned prodNameSpanned = null;
        java.lang.String mViewmodelErpOutBillid = null;
        java.lang.String prodNameAndSpecification = null;
        java.lang.String mViewmodelSupUserName = null;
        boolean prodNameIsEmpty = false;
        java.math.BigDecimal mViewmodelOutQuantity = null;
        java.lang.String orderCreateTime = null;
        java.lang.String mboundView1MViewmodelProdName = null;
        java.lang.String mViewmodelCustName = null;
        java.lang.String mViewmodelManufacturer = null;
        java.math.BigDecimal mViewmodelRewardAmount = null;
        java.lang.String subZeroAndDotMViewmodelRewardAmount = null;
        java.lang.String mboundView2AndroidStringFindOrderDetailManufactureMViewmodelManufacturer = null;
        java.lang.String saleNumString = null;
        java.lang.String awardIntegralString = null;
        java.lang.String subZeroAndDotMViewmodelOutQuantity = null;
        java.lang.String mViewmodelProdName = null;
        java.lang.String mViewmodelProdSpecification = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null these values stay null; android.text.TextUtils.isEmpty
                // then returns true for prodName, so the 0x8 branch is taken and the name line is
                // empty.
                if (viewmodel != null) {
                    // read viewmodel.custName
                    mViewmodelCustName = viewmodel.custName;
                    // read viewmodel.prodName
                    mViewmodelProdName = viewmodel.prodName;
                    // read viewmodel.outQuantity
                    mViewmodelOutQuantity = viewmodel.outQuantity;
                    // read viewmodel.supUserName
                    mViewmodelSupUserName = viewmodel.supUserName;
                    // read viewmodel.manufacturer
                    mViewmodelManufacturer = viewmodel.manufacturer;
                    // read viewmodel.orderCreateTime
                    orderCreateTime = viewmodel.orderCreateTime;
                    // read viewmodel.rewardAmount
                    mViewmodelRewardAmount = viewmodel.rewardAmount;
                    // read viewmodel.erpOutBillid
                    mViewmodelErpOutBillid = viewmodel.erpOutBillid;
                }


                // read TextUtils.isEmpty(viewmodel.prodName)
                prodNameIsEmpty = android.text.TextUtils.isEmpty(mViewmodelProdName);
                // read MathUtils.subZeroAndDot(viewmodel.outQuantity)
                subZeroAndDotMViewmodelOutQuantity = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(mViewmodelOutQuantity);
                // read @string/find_order_detail_manufacture
                mboundView2AndroidStringFindOrderDetailManufactureMViewmodelManufacturer = mboundView2.getResources().getString(R.string.find_order_detail_manufacture, mViewmodelManufacturer);
                // read MathUtils.subZeroAndDot(viewmodel.rewardAmount)
                subZeroAndDotMViewmodelRewardAmount = com.welrevan.wyt.utils.MathUtils.subZeroAndDot(mViewmodelRewardAmount);
            // Records in the local mask which way the name line goes: 0x8 when prodName is null or
            // zero-length, 0x4 otherwise. Only 0x4 is tested below.
            if((dirtyFlags & 0x3L) != 0) {
                if(prodNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read @string/find_order_detail_sale_num
                saleNumString = mboundView3.getResources().getString(R.string.find_order_detail_sale_num, subZeroAndDotMViewmodelOutQuantity);
                // read @string/find_order_detail_award_integral
                awardIntegralString = mboundView4.getResources().getString(R.string.find_order_detail_award_integral, subZeroAndDotMViewmodelRewardAmount);
                // read Html.fromHtml(@string/find_order_detail_sale_num)
                saleNumSpanned = android.text.Html.fromHtml(saleNumString);
                // read Html.fromHtml(@string/find_order_detail_award_integral)
                awardIntegralSpanned = android.text.Html.fromHtml(awardIntegralString);
        }

        // product name and specification are only needed when the name is not empty
        if ((dirtyFlags & 0x4L) != 0) {

                    // Reached only when prodName was non-empty, which requires a non-null bean.
                    if (viewmodel != null) {
                        // read viewmodel.prodSpecification
                        mViewmodelProdSpecification = viewmodel.prodSpecification;
                    }
                // read @string/find_order_detail_red
                mboundView1MViewmodelProdName = mboundView1.getResources().getString(R.string.find_order_detail_red, mViewmodelProdName);
                // read @string/find_order_detail_red + "/" + viewmodel.prodSpecification
                prodNameAndSpecification = java.lang.String.format("%s/%s", mboundView1MViewmodelProdName, mViewmodelProdSpecification);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read Html.fromHtml(TextUtils.isEmpty(viewmodel.prodName) ? "" : name and specification)
                prodNameSpanned = android.text.Html.fromHtml(prodNameIsEmpty ? "" : prodNameAndSpecification);
        }
        // All eight TextViews are written together; custName, erpOutBillid, supUserName and
        // orderCreateTime are set without formatting.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prodNameSpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringFindOrderDetailManufactureMViewmodelManufacturer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, saleNumSpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, awardIntegralSpanned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mViewmodelCustName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mViewmodelErpOutBillid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mViewmodelSupUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderCreateTime);
        }
    }
}
