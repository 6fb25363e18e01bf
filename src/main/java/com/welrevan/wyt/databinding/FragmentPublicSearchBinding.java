/*
 * Declares the views and the bindable PublicSearchBaseViewModel for the fragment_public_search
 * layout. It also offers static factories to inflate the layout or bind an inflated view. Every
 * factory ends in ViewDataBinding.inflateInternal, or in bind with that layout id, using
 * DataBindingUtil's default component unless a component is given. The constructor only keeps the
 * view references a subclass passes in, and the subclass supplies setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentPublicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView etKeywordResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout publicSearchResult;

  @NonNull
  public final RecyclerView rvAssociateList;

  @NonNull
  public final FrameLayout searchCustomersResult;

  @NonNull
  public final LinearLayout searchResultTxtBg;

  @NonNull
  public final LinearLayout searchTxtBg;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final View topCorner;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected PublicSearchBaseViewModel mViewmodel;

  protected FragmentPublicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword, TextView etKeywordResult, ImageView ivClear, LinearLayout llHistory,
      LinearLayout llSearch, LinearLayout llSearchResult, LinearLayout publicSearchResult,
      RecyclerView rvAssociateList, FrameLayout searchCustomersResult,
      LinearLayout searchResultTxtBg, LinearLayout searchTxtBg, TagFlowLayout tflWords, View topCorner,
      TextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is final, so these fields always point at the views found when the binding
    // was built.
    this.etKeyword = etKeyword;
    this.etKeywordResult = etKeywordResult;
    this.ivClear = ivClear;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.publicSearchResult = publicSearchResult;
    this.rvAssociateList = rvAssociateList;
    this.searchCustomersResult = searchCustomersResult;
    this.searchResultTxtBg = searchResultTxtBg;
    this.searchTxtBg = searchTxtBg;
    this.tflWords = tflWords;
    this.topCorner = topCorner;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewmodel(@Nullable PublicSearchBaseViewModel viewmodel);

  @Nullable
  public PublicSearchBaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, a non-null root supplies layout params, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component object replaces the default one for this binding.
    return ViewDataBinding.<FragmentPublicSearchBinding>inflateInternal(inflater, R.layout.fragment_public_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicSearchBinding>inflateInternal(inflater, R.layout.fragment_public_search, null, false, component);
  }

  public static FragmentPublicSearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind pick the binding class for fragment_public_search before the result
    // is cast.
    return (FragmentPublicSearchBinding)bind(component, view, R.layout.fragment_public_search);
  }
}
