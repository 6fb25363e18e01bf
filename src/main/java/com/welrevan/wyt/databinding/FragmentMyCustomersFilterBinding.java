/*
 * Declares the typed view holder for the customers filter layout,
 * R.layout.fragment_my_customers_filter. It holds direct references to the layout's four filter
 * groups and their option views, the titles, the scroll content and the two dialog buttons, along
 * with the bindable view model. The static inflate and bind factories go through ViewDataBinding,
 * which builds the concrete subclass for this layout. That subclass stores the model given to
 * setViewmodel in mViewmodel and attaches click listeners on its next binding pass. Callers
 * inflate or bind first, then set the view model; until then no listeners are attached.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel;

public abstract class FragmentMyCustomersFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTip;

  @NonNull
  public final ConstraintLayout filter1;

  @NonNull
  public final TextView filter1Child1;

  @NonNull
  public final TextView filter1Child2;

  @NonNull
  public final ConstraintLayout filter2;

  @NonNull
  public final TextView filter2Child1;

  @NonNull
  public final TextView filter2Child2;

  @NonNull
  public final TextView filter2Child3;

  @NonNull
  public final TextView filter2Child4;

  @NonNull
  public final TextView filter2Child5;

  @NonNull
  public final TextView filter2Child6;

  @NonNull
  public final ConstraintLayout filter3;

  @NonNull
  public final TextView filter3Child1;

  @NonNull
  public final TextView filter3Child2;

  @NonNull
  public final TextView filter3Child3;

  @NonNull
  public final TextView filter3Child4;

  @NonNull
  public final TextView filter3Child5;

  @NonNull
  public final ConstraintLayout filter4;

  @NonNull
  public final TextView filter4Child1;

  @NonNull
  public final TextView filter4Child2;

  @NonNull
  public final TextView filter4Child3;

  @NonNull
  public final TextView filter4Child4;

  @NonNull
  public final TextView filter4Child5;

  @NonNull
  public final LinearLayout huiyuandian;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slContent;

  /**
   * In the subclass this panel gets the view model's doNothing click handler. A view with its own
   * click listener handles the tap itself, so taps inside the panel do not reach the root, whose
   * listener calls hideMultiChoices.
   */
  @NonNull
  public final LinearLayout slideMultiChoices;

  @NonNull
  public final TextView sub1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * The subclass wires this view to the view model's confirm method.
   */
  @NonNull
  public final TextView tvDialogNegative;

  /**
   * The subclass wires this view to the view model's resetChoices method.
   */
  @NonNull
  public final TextView tvDialogPositive;

  /**
   * Holds the model that the subclass reads in executeBindings to build its click listeners. While
   * it is null, the bound views are given null listeners.
   */
  @Bindable
  protected MyCustomersFilterViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass passes 0. Each view argument must match the parameter of the same
   * name, because the subclass passes them by position from its bindings array.
   */
  protected FragmentMyCustomersFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTip, ConstraintLayout filter1,
      TextView filter1Child1, TextView filter1Child2, ConstraintLayout filter2,
      TextView filter2Child1, TextView filter2Child2, TextView filter2Child3,
      TextView filter2Child4, TextView filter2Child5, TextView filter2Child6,
      ConstraintLayout filter3, TextView filter3Child1, TextView filter3Child2,
      TextView filter3Child3, TextView filter3Child4, TextView filter3Child5,
      ConstraintLayout filter4, TextView filter4Child1, TextView filter4Child2,
      TextView filter4Child3, TextView filter4Child4, TextView filter4Child5,
      LinearLayout huiyuandian, LinearLayout llContent, ScrollView slContent,
      LinearLayout slideMultiChoices, TextView sub1, TextView title1, TextView title2,
      TextView title3, TextView title4, TextView tvDialogNegative, TextView tvDialogPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTip = centerTip;
    this.filter1 = filter1;
    this.filter1Child1 = filter1Child1;
    this.filter1Child2 = filter1Child2;
    this.filter2 = filter2;
    this.filter2Child1 = filter2Child1;
    this.filter2Child2 = filter2Child2;
    this.filter2Child3 = filter2Child3;
    this.filter2Child4 = filter2Child4;
    this.filter2Child5 = filter2Child5;
    this.filter2Child6 = filter2Child6;
    this.filter3 = filter3;
    this.filter3Child1 = filter3Child1;
    this.filter3Child2 = filter3Child2;
    this.filter3Child3 = filter3Child3;
    this.filter3Child4 = filter3Child4;
    this.filter3Child5 = filter3Child5;
    this.filter4 = filter4;
    this.filter4Child1 = filter4Child1;
    this.filter4Child2 = filter4Child2;
    this.filter4Child3 = filter4Child3;
    this.filter4Child4 = filter4Child4;
    this.filter4Child5 = filter4Child5;
    this.huiyuandian = huiyuandian;
    this.llContent = llContent;
    this.slContent = slContent;
    this.slideMultiChoices = slideMultiChoices;
    this.sub1 = sub1;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
  }

  /**
   * An implementation must store the model in mViewmodel and mark the binding dirty, so the next
   * pass rebuilds the listeners; the getter below only returns that field.
   */
  public abstract void setViewmodel(@Nullable MyCustomersFilterViewModel viewmodel);

  @Nullable
  public MyCustomersFilterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent. With attachToRoot false,
   * root only supplies layout params and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentMyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads delegate to; it passes this layout's
   * resource id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCustomersFilterBinding>inflateInternal(inflater, R.layout.fragment_my_customers_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCustomersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCustomersFilterBinding>inflateInternal(inflater, R.layout.fragment_my_customers_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static FragmentMyCustomersFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCustomersFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view was inflated from this layout id, because the base bind call is
    // given that id.
    return (FragmentMyCustomersFilterBinding)bind(component, view, R.layout.fragment_my_customers_filter);
  }
}
