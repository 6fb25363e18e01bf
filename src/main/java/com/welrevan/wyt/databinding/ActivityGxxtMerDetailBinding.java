/*
 * Holds typed references to the views of the activity_gxxt_mer_detail layout and to a
 * GXXTMerDetailViewModel variable, so screen code can reach those views without looking them up by
 * id. A caller gets an instance from one of the inflate overloads, which inflate that layout, or
 * from bind, which wraps a view already inflated from it. Every overload without a component
 * argument forwards to its deprecated sibling, passing DataBindingUtil.getDefaultComponent(). The
 * protected constructor fills the view fields once. setViewmodel is abstract, so the concrete
 * subclass decides how a new viewmodel reaches the views, while getViewmodel only returns the
 * stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTMerDetailViewModel;

/**
 * The class is abstract and its constructor is protected, so no caller can construct it directly;
 * instances come from inflate or bind, which return whatever concrete binding is produced for this
 * layout.
 */
public abstract class ActivityGxxtMerDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView batchnoList;
    @NonNull
    public final ConstraintLayout bottom;
    @NonNull
    public final TextView cartCount;
    @NonNull
    public final SimpleDraweeView cartImg;
    @NonNull
    public final ConstraintLayout clBasic;
    @NonNull
    public final ConstraintLayout clBatchno;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final FrameLayout flImg;
    @NonNull
    public final RecyclerView historySupplierList;
    @NonNull
    public final LinearLayout llBasic;
    @NonNull
    public final LinearLayout llBatchno;
    @NonNull
    public final LinearLayout llHistorySupplierTitle;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llSaleDesc;
    @NonNull
    public final LinearLayout llSaleDesc2;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBasicApprovalno;
    @NonNull
    public final TextView tvBasicApprovalnoTitle;
    @NonNull
    public final TextView tvBasicBranch;
    @NonNull
    public final TextView tvBasicBranchTitle;
    @NonNull
    public final TextView tvBasicEffective;
    @NonNull
    public final TextView tvBasicEffectiveTitle;
    @NonNull
    public final TextView tvBasicNo;
    @NonNull
    public final TextView tvBasicNoTitle;
    @NonNull
    public final TextView tvBasicPackage;
    @NonNull
    public final TextView tvBasicPackageTitle;
    @NonNull
    public final TextView tvBasicPurchase;
    @NonNull
    public final TextView tvBasicPurchaseTitle;
    @NonNull
    public final TextView tvBatchnoDateTitle;
    @NonNull
    public final TextView tvBatchnoNoTitle;
    @NonNull
    public final TextView tvBatchnoStorageTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvHistorySupplierAll;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceRmb;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvPurchaseAddcart;
    @NonNull
    public final TextView tvPurchaseNote;
    @NonNull
    public final TextView tvPurchaseNoteMore;
    @NonNull
    public final TextView tvSaleDesc1;
    @NonNull
    public final TextView tvSaleDesc2;
    @NonNull
    public final TextView tvSaleDesc21;
    @NonNull
    public final TextView tvSaleDesc22;
    @NonNull
    public final TextView tvSaleDesc23;
    @NonNull
    public final TextView tvSaleDesc3;
    @NonNull
    public final TextView tvSaleTitle;
    @NonNull
    public final TextView tvStorenumDesc1;
    @NonNull
    public final TextView tvStorenumDesc2;
    @NonNull
    public final TextView tvStorenumDesc3;
    @NonNull
    public final TextView tvStorenumTitle;
    @NonNull
    public final TextView tvSupplierAddcart;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final View vBasicLine;
    @NonNull
    public final View vBatchnoLine;
    @NonNull
    public final View vBottomBg;
    @NonNull
    public final ViewPager vpImages;
    @Bindable
    protected GXXTMerDetailViewModel mViewmodel;

    /**
     * _root is the layout's root view and _localFieldCount is the number of observable fields the
     * subclass watches. The view arguments must arrive in exactly this order, because each one is
     * stored straight into the field of the same name with no checking. If two TextViews were
     * swapped, the code would still compile but would hold the wrong views.
     */
    protected ActivityGxxtMerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView batchnoList, ConstraintLayout bottom, TextView cartCount, SimpleDraweeView cartImg,
                                           ConstraintLayout clBasic, ConstraintLayout clBatchno, ConstraintLayout clInfo, FrameLayout flImg, RecyclerView historySupplierList, LinearLayout llBasic, LinearLayout llBatchno, LinearLayout llHistorySupplierTitle, LinearLayout llRemark, LinearLayout llSaleDesc, LinearLayout llSaleDesc2, SmartRefreshLayout refreshLayout, TextView tvBasicApprovalno, TextView tvBasicApprovalnoTitle, TextView tvBasicBranch, TextView tvBasicBranchTitle, TextView tvBasicEffective, TextView tvBasicEffectiveTitle, TextView tvBasicNo, TextView tvBasicNoTitle, TextView tvBasicPackage, TextView tvBasicPackageTitle, TextView tvBasicPurchase, TextView tvBasicPurchaseTitle, TextView tvBatchnoDateTitle, TextView tvBatchnoNoTitle, TextView tvBatchnoStorageTitle, TextView tvDesc, TextView tvHistorySupplierAll, TextView tvName, TextView tvPrice, TextView tvPriceRmb, TextView tvPriceTitle, TextView tvPurchaseAddcart, TextView tvPurchaseNote, TextView tvPurchaseNoteMore, TextView tvSaleDesc1, TextView tvSaleDesc2, TextView tvSaleDesc21, TextView tvSaleDesc22, TextView tvSaleDesc23, TextView tvSaleDesc3, TextView tvSaleTitle, TextView tvStorenumDesc1, TextView tvStorenumDesc2, TextView tvStorenumDesc3, TextView tvStorenumTitle, TextView tvSupplierAddcart, TextView tvUnit, View vBasicLine, View vBatchnoLine, View vBottomBg, ViewPager vpImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batchnoList = batchnoList;
        this.bottom = bottom;
        this.cartCount = cartCount;
        this.cartImg = cartImg;
        this.clBasic = clBasic;
        this.clBatchno = clBatchno;
        this.clInfo = clInfo;
        this.flImg = flImg;
        this.historySupplierList = historySupplierList;
        this.llBasic = llBasic;
        this.llBatchno = llBatchno;
        this.llHistorySupplierTitle = llHistorySupplierTitle;
        this.llRemark = llRemark;
        this.llSaleDesc = llSaleDesc;
        this.llSaleDesc2 = llSaleDesc2;
        this.refreshLayout = refreshLayout;
        this.tvBasicApprovalno = tvBasicApprovalno;
        this.tvBasicApprovalnoTitle = tvBasicApprovalnoTitle;
        this.tvBasicBranch = tvBasicBranch;
        this.tvBasicBranchTitle = tvBasicBranchTitle;
        this.tvBasicEffective = tvBasicEffective;
        this.tvBasicEffectiveTitle = tvBasicEffectiveTitle;
        this.tvBasicNo = tvBasicNo;
        this.tvBasicNoTitle = tvBasicNoTitle;
        this.tvBasicPackage = tvBasicPackage;
        this.tvBasicPackageTitle = tvBasicPackageTitle;
        this.tvBasicPurchase = tvBasicPurchase;
        this.tvBasicPurchaseTitle = tvBasicPurchaseTitle;
        this.tvBatchnoDateTitle = tvBatchnoDateTitle;
        this.tvBatchnoNoTitle = tvBatchnoNoTitle;
        this.tvBatchnoStorageTitle = tvBatchnoStorageTitle;
        this.tvDesc = tvDesc;
        this.tvHistorySupplierAll = tvHistorySupplierAll;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceRmb = tvPriceRmb;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPurchaseAddcart = tvPurchaseAddcart;
        this.tvPurchaseNote = tvPurchaseNote;
        this.tvPurchaseNoteMore = tvPurchaseNoteMore;
        this.tvSaleDesc1 = tvSaleDesc1;
        this.tvSaleDesc2 = tvSaleDesc2;
        this.tvSaleDesc21 = tvSaleDesc21;
        this.tvSaleDesc22 = tvSaleDesc22;
        this.tvSaleDesc23 = tvSaleDesc23;
        this.tvSaleDesc3 = tvSaleDesc3;
        this.tvSaleTitle = tvSaleTitle;
        this.tvStorenumDesc1 = tvStorenumDesc1;
        this.tvStorenumDesc2 = tvStorenumDesc2;
        this.tvStorenumDesc3 = tvStorenumDesc3;
        this.tvStorenumTitle = tvStorenumTitle;
        this.tvSupplierAddcart = tvSupplierAddcart;
        this.tvUnit = tvUnit;
        this.vBasicLine = vBasicLine;
        this.vBatchnoLine = vBatchnoLine;
        this.vBottomBg = vBottomBg;
        this.vpImages = vpImages;
    }

    /**
     * Abstract, so what a null argument does and whether the views refresh depends on the
     * subclass; bound values cannot appear until a viewmodel has been set.
     */
    public abstract void setViewmodel(@Nullable GXXTMerDetailViewModel viewmodel);

    /**
     * Returns the field as stored: null if setViewmodel was never called or was last called with
     * null.
     */
    @Nullable
    public GXXTMerDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * root supplies layout parameters for the new root view, and with attachToRoot true the view
     * is also added to root. The component used is whatever default DataBindingUtil holds at the
     * time of the call.
     */
    @NonNull
    public static ActivityGxxtMerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as an untyped Object; inflateInternal inflates
     * R.layout.activity_gxxt_mer_detail and returns its binding already typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityGxxtMerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gxxt_mer_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's XML layout parameters are not applied until the
     * caller adds it to a container, for example through setContentView.
     */
    @NonNull
    public static ActivityGxxtMerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtMerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_gxxt_mer_detail, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from activity_gxxt_mer_detail; this
     * overload is for layouts inflated by other code.
     */
    @NonNull
    public static ActivityGxxtMerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtMerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to this layout.
        return (ActivityGxxtMerDetailBinding)bind(component, view, R.layout.activity_gxxt_mer_detail);
    }
}
