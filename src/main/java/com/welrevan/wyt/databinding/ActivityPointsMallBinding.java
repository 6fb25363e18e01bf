/*
 * Abstract data-binding class for activity_points_mall. It exposes nineteen views from that layout
 * as final fields and holds one PointsMallViewModel variable. All the views are assigned once in
 * the protected constructor, in the order the parameters list them. A subclass resolves them from
 * the inflated tree and implements setViewmodel. The static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads cast what
 * ViewDataBinding.bind returns for an existing view. Overloads that omit a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.PointsMallViewModel;

public abstract class ActivityPointsMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView comprehensiveTypeTv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final RelativeLayout exchangeTypeLayout;

  @NonNull
  public final ImageView exchangeValueIv;

  @NonNull
  public final TextView exchangeValueTv;

  @NonNull
  public final ImageView integralIcon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout myPointsLayout;

  @NonNull
  public final TextView pointInfoTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView pointsTitleTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout screenLayout;

  @NonNull
  public final ImageView strategyIv;

  @NonNull
  public final ImageView timeTypeIv;

  @NonNull
  public final RelativeLayout timeTypeLayout;

  @NonNull
  public final TextView timeTypeTv;

  /**
   * Typed as plain View, so callers needing a specific widget API must cast it themselves.
   */
  @NonNull
  public final View toolBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Assigned by the subclass's setViewmodel and read back through getViewmodel; it is null until
   * set.
   */
  @Bindable
  protected PointsMallViewModel mViewmodel;

  /**
   * The parameters must arrive in exactly this order, because each is stored into the field of the
   * same name and many share a type. Swapping two TextView or ImageView arguments would compile
   * but wire the wrong views.
   */
  protected ActivityPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comprehensiveTypeTv, TextView exchangeTv, RelativeLayout exchangeTypeLayout,
      ImageView exchangeValueIv, TextView exchangeValueTv, ImageView integralIcon,
      RecyclerView list, ConstraintLayout myPointsLayout, TextView pointInfoTv, TextView pointTv,
      TextView pointsTitleTv, SmartRefreshLayout refreshLayout, ConstraintLayout screenLayout,
      ImageView strategyIv, ImageView timeTypeIv, RelativeLayout timeTypeLayout,
      TextView timeTypeTv, View toolBar, ConstraintLayout topLayout) {
    // The base class takes the component, the root and the count of observable fields the subclass
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveTypeTv = comprehensiveTypeTv;
    this.exchangeTv = exchangeTv;
    this.exchangeTypeLayout = exchangeTypeLayout;
    this.exchangeValueIv = exchangeValueIv;
    this.exchangeValueTv = exchangeValueTv;
    this.integralIcon = integralIcon;
    this.list = list;
    this.myPointsLayout = myPointsLayout;
    this.pointInfoTv = pointInfoTv;
    this.pointTv = pointTv;
    this.pointsTitleTv = pointsTitleTv;
    this.refreshLayout = refreshLayout;
    this.screenLayout = screenLayout;
    this.strategyIv = strategyIv;
    this.timeTypeIv = timeTypeIv;
    this.timeTypeLayout = timeTypeLayout;
    this.timeTypeTv = timeTypeTv;
    this.toolBar = toolBar;
    this.topLayout = topLayout;
  }

  /**
   * The subclass decides whether assigning the view model triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable PointsMallViewModel viewmodel);

  @Nullable
  public PointsMallViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise forwards the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityPointsMallBinding>inflateInternal(inflater, R.layout.activity_points_mall, null, false, component);
  }

  public static ActivityPointsMallBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_points_mall.
    return (ActivityPointsMallBinding)bind(component, view, R.layout.activity_points_mall);
  }
}
