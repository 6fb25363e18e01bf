/*
 * Declares the company search row, whose one public view is the custName TextView. Its bound
 * variable is a CustSurveyListBean kept in mViewmodel. inflate creates the row from
 * item_company_search and bind wraps an existing view. The subclass supplies setViewmodel, so
 * storing the bean also schedules a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustSurveyResult;

public abstract class ItemCompanySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView custName;

  @Bindable
  protected CustSurveyResult.DataBean.CustSurveyListBean mViewmodel;

  protected ItemCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView custName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custName = custName;
  }

  /**
   * Implementations must set mViewmodel, since the getter only returns that field.
   */
  public abstract void setViewmodel(@Nullable CustSurveyResult.DataBean.CustSurveyListBean Viewmodel);

  @Nullable
  public CustSurveyResult.DataBean.CustSurveyListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCompanySearchBinding>inflateInternal(inflater, R.layout.item_company_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanySearchBinding>inflateInternal(inflater, R.layout.item_company_search, null, false, component);
  }

  /**
   * For views already inflated from item_company_search; nothing is inflated here.
   */
  public static ItemCompanySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCompanySearchBinding)bind(component, view, R.layout.item_company_search);
  }
}
