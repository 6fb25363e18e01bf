/*
 * Gives Java code typed access to the fragment_visit_main_header layout. It exposes nine views as
 * final fields: a ConstraintLayout, a LinearLayout, two TextViews and five views typed only as
 * View. No binding variable is declared. The static inflate and bind overloads all resolve to the
 * library's inflateInternal or bind call with this layout's resource id, and the concrete subclass
 * passes the located views to the constructor.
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

public abstract class FragmentVisitMainHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomer;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final android.view.View distanceTip;

  @NonNull
  public final android.view.View generalAgencyLocate;

  @NonNull
  public final android.widget.TextView llVisitLevelOneCurrentPos;

  @NonNull
  public final android.widget.LinearLayout llVisitLevelOneTip;

  /**
   * Also typed as a plain View, like distanceTip, generalAgencyLocate, visitCustomerArrow and
   * visitCustomerSelect.
   */
  @NonNull
  public final android.view.View posReset;

  @NonNull
  public final android.view.View visitCustomerArrow;

  @NonNull
  public final android.view.View visitCustomerSelect;

  @NonNull
  public final android.widget.TextView visitLevelOneVisitCustomer;

  /**
   * The nine views arrive in a fixed parameter order. A subclass must pass them in that order,
   * because several parameters share the View type and a swap would not fail to compile.
   */
  protected FragmentVisitMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clCustomer,
      android.view.View distanceTip,
      android.view.View generalAgencyLocate,
      android.widget.TextView llVisitLevelOneCurrentPos,
      android.widget.LinearLayout llVisitLevelOneTip,
      android.view.View posReset,
      android.view.View visitCustomerArrow,
      android.view.View visitCustomerSelect,
      android.widget.TextView visitLevelOneVisitCustomer) {
    // The base class receives only the component, the root and the local field count. The view
    // references are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomer = clCustomer;
    this.distanceTip = distanceTip;
    this.generalAgencyLocate = generalAgencyLocate;
    this.llVisitLevelOneCurrentPos = llVisitLevelOneCurrentPos;
    this.llVisitLevelOneTip = llVisitLevelOneTip;
    this.posReset = posReset;
    this.visitCustomerArrow = visitCustomerArrow;
    this.visitCustomerSelect = visitCustomerSelect;
    this.visitLevelOneVisitCustomer = visitLevelOneVisitCustomer;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentVisitMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitMainHeaderBinding>inflateInternal(inflater, R.layout.fragment_visit_main_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached by passing a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitMainHeaderBinding>inflateInternal(inflater, R.layout.fragment_visit_main_header, null, false, component);
  }

  public static FragmentVisitMainHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for an existing root of this layout and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentVisitMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVisitMainHeaderBinding)bind(component, view, R.layout.fragment_visit_main_header);
  }
}
