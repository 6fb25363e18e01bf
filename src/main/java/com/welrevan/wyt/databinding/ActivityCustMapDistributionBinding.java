/*
 * Gives typed access to the views of the activity_cust_map_distribution layout and to the
 * CusmapDistributionViewmodel bound to it. The views include a map view, a day list, a tag flow
 * and several filter and count texts. The static inflate and bind methods pass the layout resource
 * to the ViewDataBinding helpers, which create the concrete binding; its constructor then hands
 * each located view to this class. The view fields are final and set once, so only the view model
 * in mViewmodel can change, through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusmapDistributionViewmodel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract: the setViewmodel implementation and the rebinding logic come from a subclass.
 */
public abstract class ActivityCustMapDistributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentBranch;

  @NonNull
  public final TextView custChooseLeftText;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationAnim;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCountDetail;

  @NonNull
  public final LinearLayout llFilterCustomerType;

  @NonNull
  public final LinearLayout llFilterTime;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final TextView lookDetailText;

  /**
   * Only the reference is stored; nothing in this class forwards lifecycle events to the map.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView quanguo;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final LinearLayout timeWrap;

  @NonNull
  public final LinearLayout topSegment;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvFilterCustomerType;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvMineEmpty;

  @NonNull
  public final TextView tvSaleCuscount;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTotalCuscount;

  @Bindable
  protected CusmapDistributionViewmodel mViewmodel;

  /**
   * The arguments follow the field order; _localFieldCount is passed unchanged to the base class.
   */
  protected ActivityCustMapDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentBranch, TextView custChooseLeftText, ImageView help,
      ImageView ivLocation, ImageView ivLocationAnim, LinearLayout ll1, LinearLayout llCountDetail,
      LinearLayout llFilterCustomerType, LinearLayout llFilterTime, LinearLayout llScreen,
      TextView lookDetailText, MapView mapView, TextView quanguo, RecyclerView rvDays,
      TagFlowLayout tflWords, LinearLayout timeWrap, LinearLayout topSegment, TextView tvConfirm,
      TextView tvCountName, TextView tvFilterCustomerType, TextView tvFilterTime,
      TextView tvMineEmpty, TextView tvSaleCuscount, TextView tvScreen, TextView tvTotalCuscount) {
    // The base constructor runs first, and then each final view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentBranch = currentBranch;
    this.custChooseLeftText = custChooseLeftText;
    this.help = help;
    this.ivLocation = ivLocation;
    this.ivLocationAnim = ivLocationAnim;
    this.ll1 = ll1;
    this.llCountDetail = llCountDetail;
    this.llFilterCustomerType = llFilterCustomerType;
    this.llFilterTime = llFilterTime;
    this.llScreen = llScreen;
    this.lookDetailText = lookDetailText;
    this.mapView = mapView;
    this.quanguo = quanguo;
    this.rvDays = rvDays;
    this.tflWords = tflWords;
    this.timeWrap = timeWrap;
    this.topSegment = topSegment;
    this.tvConfirm = tvConfirm;
    this.tvCountName = tvCountName;
    this.tvFilterCustomerType = tvFilterCustomerType;
    this.tvFilterTime = tvFilterTime;
    this.tvMineEmpty = tvMineEmpty;
    this.tvSaleCuscount = tvSaleCuscount;
    this.tvScreen = tvScreen;
    this.tvTotalCuscount = tvTotalCuscount;
  }

  /**
   * Takes a nullable argument, so the binding may be left without a model.
   */
  public abstract void setViewmodel(@Nullable CusmapDistributionViewmodel viewmodel);

  @Nullable
  public CusmapDistributionViewmodel getViewmodel() {
    // Returns the last model set, or null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustMapDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes an explicit binding component, where the plain overloads pass the default one.
    return ViewDataBinding.<ActivityCustMapDistributionBinding>inflateInternal(inflater, R.layout.activity_cust_map_distribution, null, false, component);
  }

  @NonNull
  public static ActivityCustMapDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root view is added to the parent or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustMapDistributionBinding>inflateInternal(inflater, R.layout.activity_cust_map_distribution, root, attachToRoot, component);
  }

  public static ActivityCustMapDistributionBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustMapDistributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to build for the view; the result is cast to this type.
    return (ActivityCustMapDistributionBinding)bind(component, view, R.layout.activity_cust_map_distribution);
  }
}
