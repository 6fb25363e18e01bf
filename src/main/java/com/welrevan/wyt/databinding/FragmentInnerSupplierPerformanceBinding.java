/*
 * Binds the fragment_inner_supplier_performance layout to typed view fields and to two observable
 * properties, an InnerSupplierPerformanceFragmentViewModel and a MyPerformanceResult.DataBean.
 * Fragment code either inflates the layout through a static inflate overload or wraps an existing
 * root view with bind; both routes go through ViewDataBinding and yield an instance of a concrete
 * subclass, whose construction runs the protected constructor to fill the fields. The view model
 * and the data object have separate setters, setViewmodel and setData, so layout expressions can
 * read either one. Each property stays null until a value is stored in it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.mvvm.vm.InnerSupplierPerformanceFragmentViewModel;
import com.welrevan.wyt.widget.ColorfulRingProgressView;

public abstract class FragmentInnerSupplierPerformanceBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, from the parameter of
   * the same name; several groups of text views share a prefix and end in Tag, Value and Unit,
   * such as refundAmountTag, refundAmountValue and refundAmountUnit.
   */
  public final TextView bigPercentNum;

  public final TextView businessType;

  /**
   * Declared with the app's own ColorfulRingProgressView type rather than a platform view, so
   * callers reach its methods without a cast.
   */
  public final ColorfulRingProgressView colorfulRingProgressView;

  public final TextView deliverAmountTag;

  public final TextView deliverAmountUnit;

  public final TextView deliverAmountValue;

  /**
   * divider and divider1 are typed as plain View, so only base View methods are reachable on them
   * without a cast.
   */
  public final View divider;

  public final View divider1;

  public final ConstraintLayout grossInfo;

  public final ImageView icBusinessType;

  public final ImageView iconGross;

  public final ImageView iconRevenue;

  public final ImageView iconXsgk;

  public final LinearLayout line1;

  public final LinearLayout llBusinessType;

  public final LinearLayout llConclusion;

  public final ConstraintLayout llDeliverAmount;

  public final ConstraintLayout llGrossNum;

  public final LinearLayout llGrossProfitAmountCompletionRate;

  public final LinearLayout llGrossProfitCompletionRate;

  public final ConstraintLayout llOverdueExcessAmount;

  public final ConstraintLayout llOverdueExcessCustomers;

  public final ConstraintLayout llRefundAmount;

  public final ConstraintLayout llReturnAmount;

  public final ConstraintLayout llRevenueNum;

  public final LinearLayout llTargetGrossProfitAmount;

  public final LinearLayout llTargetGrossProfitRate;

  public final ConstraintLayout llThisMonthGrossProfit;

  public final ConstraintLayout llThisMonthGrossProfitRate;

  public final LinearLayout llThisMonthSale;

  public final TextView overdueExcessAmountTag;

  public final TextView overdueExcessAmountUnit;

  public final TextView overdueExcessAmountValue;

  public final TextView overdueExcessCustomersTag;

  public final TextView overdueExcessCustomersUnit;

  public final TextView overdueExcessCustomersValue;

  public final LinearLayout percentBig;

  public final TextView refundAmountTag;

  public final TextView refundAmountUnit;

  public final TextView refundAmountValue;

  public final TextView returnAmountTag;

  public final TextView returnAmountUnit;

  public final TextView returnAmountValue;

  public final ConstraintLayout revenueInfo;

  /**
   * scroll is a platform ScrollView and smartRefresher a SmartRefreshLayout; holding them as
   * fields lets fragment code drive scrolling and the refresh state directly.
   */
  public final ScrollView scroll;

  public final ImageView sjx;

  public final SmartRefreshLayout smartRefresher;

  public final TextView thisMonthGrossProfitRateTag;

  public final TextView thisMonthGrossProfitRateUnit;

  public final TextView thisMonthGrossProfitRateValue;

  public final TextView thisMonthGrossProfitTag;

  public final TextView thisMonthGrossProfitUnit;

  public final TextView thisMonthGrossProfitValue;

  public final TextView thisMonthMissionTag;

  public final TextView thisMonthMissionUnit;

  public final TextView thisMonthMissionValue;

  public final TextView thisMonthSaleTag;

  public final TextView thisMonthSaleUnit;

  public final TextView thisMonthSaleValue;

  public final ConstraintLayout topInfo;

  public final TextView tvUpdateTime;

  public final TextView txtGross;

  public final TextView txtRevenue;

  public final TextView txtXsgk;

  @Bindable
  protected InnerSupplierPerformanceFragmentViewModel mViewmodel;

  /**
   * Holds the DataBean nested in MyPerformanceResult, a property separate from mViewmodel with its
   * own abstract setter and its own getter.
   */
  @Bindable
  protected MyPerformanceResult.DataBean mData;

  /**
   * The view parameters follow the field list one to one and in the same order, and each is stored
   * without any check, so a null argument leaves its field null.
   */
  protected FragmentInnerSupplierPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bigPercentNum, TextView businessType,
      ColorfulRingProgressView colorfulRingProgressView, TextView deliverAmountTag,
      TextView deliverAmountUnit, TextView deliverAmountValue, View divider, View divider1,
      ConstraintLayout grossInfo, ImageView icBusinessType, ImageView iconGross,
      ImageView iconRevenue, ImageView iconXsgk, LinearLayout line1, LinearLayout llBusinessType,
      LinearLayout llConclusion, ConstraintLayout llDeliverAmount, ConstraintLayout llGrossNum,
      LinearLayout llGrossProfitAmountCompletionRate, LinearLayout llGrossProfitCompletionRate,
      ConstraintLayout llOverdueExcessAmount, ConstraintLayout llOverdueExcessCustomers,
      ConstraintLayout llRefundAmount, ConstraintLayout llReturnAmount,
      ConstraintLayout llRevenueNum, LinearLayout llTargetGrossProfitAmount,
      LinearLayout llTargetGrossProfitRate, ConstraintLayout llThisMonthGrossProfit,
      ConstraintLayout llThisMonthGrossProfitRate, LinearLayout llThisMonthSale,
      TextView overdueExcessAmountTag, TextView overdueExcessAmountUnit,
      TextView overdueExcessAmountValue, TextView overdueExcessCustomersTag,
      TextView overdueExcessCustomersUnit, TextView overdueExcessCustomersValue,
      LinearLayout percentBig, TextView refundAmountTag, TextView refundAmountUnit,
      TextView refundAmountValue, TextView returnAmountTag, TextView returnAmountUnit,
      TextView returnAmountValue, ConstraintLayout revenueInfo, ScrollView scroll, ImageView sjx,
      SmartRefreshLayout smartRefresher, TextView thisMonthGrossProfitRateTag,
      TextView thisMonthGrossProfitRateUnit, TextView thisMonthGrossProfitRateValue,
      TextView thisMonthGrossProfitTag, TextView thisMonthGrossProfitUnit,
      TextView thisMonthGrossProfitValue, TextView thisMonthMissionTag,
      TextView thisMonthMissionUnit, TextView thisMonthMissionValue, TextView thisMonthSaleTag,
      TextView thisMonthSaleUnit, TextView thisMonthSaleValue, ConstraintLayout topInfo,
      TextView tvUpdateTime, TextView txtGross, TextView txtRevenue, TextView txtXsgk) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigPercentNum = bigPercentNum;
    this.businessType = businessType;
    this.colorfulRingProgressView = colorfulRingProgressView;
    this.deliverAmountTag = deliverAmountTag;
    this.deliverAmountUnit = deliverAmountUnit;
    this.deliverAmountValue = deliverAmountValue;
    this.divider = divider;
    this.divider1 = divider1;
    this.grossInfo = grossInfo;
    this.icBusinessType = icBusinessType;
    this.iconGross = iconGross;
    this.iconRevenue = iconRevenue;
    this.iconXsgk = iconXsgk;
    this.line1 = line1;
    this.llBusinessType = llBusinessType;
    this.llConclusion = llConclusion;
    this.llDeliverAmount = llDeliverAmount;
    this.llGrossNum = llGrossNum;
    this.llGrossProfitAmountCompletionRate = llGrossProfitAmountCompletionRate;
    this.llGrossProfitCompletionRate = llGrossProfitCompletionRate;
    this.llOverdueExcessAmount = llOverdueExcessAmount;
    this.llOverdueExcessCustomers = llOverdueExcessCustomers;
    this.llRefundAmount = llRefundAmount;
    this.llReturnAmount = llReturnAmount;
    this.llRevenueNum = llRevenueNum;
    this.llTargetGrossProfitAmount = llTargetGrossProfitAmount;
    this.llTargetGrossProfitRate = llTargetGrossProfitRate;
    this.llThisMonthGrossProfit = llThisMonthGrossProfit;
    this.llThisMonthGrossProfitRate = llThisMonthGrossProfitRate;
    this.llThisMonthSale = llThisMonthSale;
    this.overdueExcessAmountTag = overdueExcessAmountTag;
    this.overdueExcessAmountUnit = overdueExcessAmountUnit;
    this.overdueExcessAmountValue = overdueExcessAmountValue;
    this.overdueExcessCustomersTag = overdueExcessCustomersTag;
    this.overdueExcessCustomersUnit = overdueExcessCustomersUnit;
    this.overdueExcessCustomersValue = overdueExcessCustomersValue;
    this.percentBig = percentBig;
    this.refundAmountTag = refundAmountTag;
    this.refundAmountUnit = refundAmountUnit;
    this.refundAmountValue = refundAmountValue;
    this.returnAmountTag = returnAmountTag;
    this.returnAmountUnit = returnAmountUnit;
    this.returnAmountValue = returnAmountValue;
    this.revenueInfo = revenueInfo;
    this.scroll = scroll;
    this.sjx = sjx;
    this.smartRefresher = smartRefresher;
    this.thisMonthGrossProfitRateTag = thisMonthGrossProfitRateTag;
    this.thisMonthGrossProfitRateUnit = thisMonthGrossProfitRateUnit;
    this.thisMonthGrossProfitRateValue = thisMonthGrossProfitRateValue;
    this.thisMonthGrossProfitTag = thisMonthGrossProfitTag;
    this.thisMonthGrossProfitUnit = thisMonthGrossProfitUnit;
    this.thisMonthGrossProfitValue = thisMonthGrossProfitValue;
    this.thisMonthMissionTag = thisMonthMissionTag;
    this.thisMonthMissionUnit = thisMonthMissionUnit;
    this.thisMonthMissionValue = thisMonthMissionValue;
    this.thisMonthSaleTag = thisMonthSaleTag;
    this.thisMonthSaleUnit = thisMonthSaleUnit;
    this.thisMonthSaleValue = thisMonthSaleValue;
    this.topInfo = topInfo;
    this.tvUpdateTime = tvUpdateTime;
    this.txtGross = txtGross;
    this.txtRevenue = txtRevenue;
    this.txtXsgk = txtXsgk;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; getViewmodel only returns mViewmodel, so
   * it shows whatever that implementation stores.
   */
  public abstract void setViewmodel(InnerSupplierPerformanceFragmentViewModel viewmodel);

  public InnerSupplierPerformanceFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * setData is abstract as well; getData returns mData directly, so it is null until a value has
   * been stored.
   */
  public abstract void setData(MyPerformanceResult.DataBean data);

  public MyPerformanceResult.DataBean getData() {
    return mData;
  }

  /**
   * Uses the default component; as with LayoutInflater, a true attachToRoot with a non-null root
   * adds the inflated view to root, otherwise root only supplies layout parameters.
   */
  public static FragmentInnerSupplierPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component; it passes this class's layout id to
   * inflateInternal, and the three-argument overload routes here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static FragmentInnerSupplierPerformanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.fragment_inner_supplier_performance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the root's layout
   * attributes are not applied as layout parameters.
   */
  public static FragmentInnerSupplierPerformanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as root together with false for attachToRoot, since there is no parent to attach
   * to.
   */
  @Deprecated
  public static FragmentInnerSupplierPerformanceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInnerSupplierPerformanceBinding>inflateInternal(inflater, R.layout.fragment_inner_supplier_performance, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_inner_supplier_performance layout, because
   * the result is cast to this class.
   */
  public static FragmentInnerSupplierPerformanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this class's layout id and casts the returned binding
   * to FragmentInnerSupplierPerformanceBinding.
   */
  @Deprecated
  public static FragmentInnerSupplierPerformanceBinding bind(View view, Object component) {
    return (FragmentInnerSupplierPerformanceBinding)bind(component, view, R.layout.fragment_inner_supplier_performance);
  }
}
