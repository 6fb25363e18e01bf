/*
 * Declares the binding for a visited-customer row. It holds public final references to eight views
 * of item_visit_plan_reality_rate_visited, a @Bindable VisitPlanRealityRateListBean slot, and
 * static factories that inflate the layout or wrap a view that is already inflated. Each overload
 * without a component calls the deprecated one with the default component. That overload passes
 * the layout id to ViewDataBinding, which creates the matching concrete binding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitPlanRealityRateResult;

public abstract class ItemVisitPlanRealityRateVisitedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisited;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvPlanVisitCount;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvVisitCountOrVisitTime;

  @NonNull
  public final View view9;

  /**
   * Protected so the subclass can write it in setViewmodel; it is null until a bean is stored.
   */
  @Bindable
  protected VisitPlanRealityRateResult.VisitPlanRealityRateListBean mViewmodel;

  /**
   * Called by the subclass with views it has already found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemVisitPlanRealityRateVisitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVisited, TextView textView80, TextView tvCustName,
      TextView tvPlanVisitCount, TextView tvTitle2, TextView tvTitle3,
      TextView tvVisitCountOrVisitTime, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisited = clVisited;
    this.textView80 = textView80;
    this.tvCustName = tvCustName;
    this.tvPlanVisitCount = tvPlanVisitCount;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVisitCountOrVisitTime = tvVisitCountOrVisitTime;
    this.view9 = view9;
  }

  /**
   * The concrete binding decides whether storing the bean also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable VisitPlanRealityRateResult.VisitPlanRealityRateListBean viewmodel);

  @Nullable
  public VisitPlanRealityRateResult.VisitPlanRealityRateListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemVisitPlanRealityRateVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlanRealityRateVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanRealityRateVisitedBinding>inflateInternal(inflater, R.layout.item_visit_plan_reality_rate_visited, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller gives the root its layout
   * parameters when adding it.
   */
  @NonNull
  public static ItemVisitPlanRealityRateVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitPlanRealityRateVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitPlanRealityRateVisitedBinding>inflateInternal(inflater, R.layout.item_visit_plan_reality_rate_visited, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id tells ViewDataBinding which
   * binding class to create.
   */
  public static ItemVisitPlanRealityRateVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitPlanRealityRateVisitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitPlanRealityRateVisitedBinding)bind(component, view, R.layout.item_visit_plan_reality_rate_visited);
  }
}
