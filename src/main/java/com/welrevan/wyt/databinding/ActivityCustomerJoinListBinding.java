/*
 * Holds typed references to the twelve id-bearing views of the activity_customer_join_list layout,
 * among them a search EditText, a MagicIndicator tab strip and a ViewPager, plus the
 * CustomerJoinListViewModel variable. The static inflate and bind methods all target that single
 * layout resource. The concrete subclass hands the views to the protected constructor and
 * implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class ActivityCustomerJoinListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editSearch;

  @NonNull
  public final android.widget.ImageButton ibClear1;

  @NonNull
  public final android.widget.ImageView imageArrow;

  @NonNull
  public final android.widget.ImageView imageSearch;

  /**
   * Typed as a plain View, so this class offers no nested binding for whatever it contains.
   */
  @NonNull
  public final android.view.View include;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutParent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTime;

  @NonNull
  public final android.view.View line1;

  /**
   * A third-party indicator view; this class only exposes it, and nothing here links it to
   * viewPager.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;

  @NonNull
  public final android.widget.TextView textTime;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Null until setViewmodel is called on the subclass; getViewmodel returns this field directly.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel mViewmodel;

  /**
   * Each argument is stored in the matching final field, so the set of views is fixed for the life
   * of the binding; the argument order must match the subclass call.
   */
  protected ActivityCustomerJoinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editSearch,
      android.widget.ImageButton ibClear1,
      android.widget.ImageView imageArrow,
      android.widget.ImageView imageSearch,
      android.view.View include,
      androidx.constraintlayout.widget.ConstraintLayout layoutParent,
      androidx.constraintlayout.widget.ConstraintLayout layoutSearch,
      androidx.constraintlayout.widget.ConstraintLayout layoutTime,
      android.view.View line1,
      net.lucode.hackware.magicindicator.MagicIndicator tabLayout,
      android.widget.TextView textTime,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ibClear1 = ibClear1;
    this.imageArrow = imageArrow;
    this.imageSearch = imageSearch;
    this.include = include;
    this.layoutParent = layoutParent;
    this.layoutSearch = layoutSearch;
    this.layoutTime = layoutTime;
    this.line1 = line1;
    this.tabLayout = tabLayout;
    this.textTime = textTime;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustomerJoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; this is the non-deprecated entry
    // point for inflating into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerJoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerJoinListBinding>inflateInternal(inflater, R.layout.activity_customer_join_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerJoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned binding's root is not attached anywhere.
    return ViewDataBinding.<ActivityCustomerJoinListBinding>inflateInternal(inflater, R.layout.activity_customer_join_list, null, false, component);
  }

  public static ActivityCustomerJoinListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerJoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of an
    // activity_customer_join_list tree.
    return (ActivityCustomerJoinListBinding)bind(component, view, R.layout.activity_customer_join_list);
  }
}
