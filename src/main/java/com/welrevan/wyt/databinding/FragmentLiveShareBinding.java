/*
 * Declares the typed binding for the R.layout.fragment_live_share layout, with one public field
 * per view a caller needs and a bindable LiveShareViewModel slot. Callers get an instance through
 * inflate or bind. Each of these reaches ViewDataBinding with this layout id, and the concrete
 * subclass it returns fills the fields and reacts to setViewmodel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.LiveShareViewModel;

/**
 * Abstract so that the rebinding done by setViewmodel lives in the subclass; this class only holds
 * the view references and the viewmodel.
 */
public abstract class FragmentLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout clShareMain;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final SimpleDraweeView ivLive;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final ConstraintLayout rlShare;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected LiveShareViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass may register, and the three leading values go unchanged to ViewDataBinding.
   */
  protected FragmentLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShareContent, ConstraintLayout clShareMain, ImageView ivImg1,
      SimpleDraweeView ivLive, ImageView ivQrCode, LinearLayout llShareOptions,
      ConstraintLayout rlShare, TextView tvBc, TextView tvCancel, TextView tvName, TextView tvPyq,
      TextView tvTip1, TextView tvTip2, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShareContent = clShareContent;
    this.clShareMain = clShareMain;
    this.ivImg1 = ivImg1;
    this.ivLive = ivLive;
    this.ivQrCode = ivQrCode;
    this.llShareOptions = llShareOptions;
    this.rlShare = rlShare;
    this.tvBc = tvBc;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPyq = tvPyq;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvWx = tvWx;
  }

  public abstract void setViewmodel(@Nullable LiveShareViewModel viewmodel);

  /**
   * Returns the stored reference as it is, which is null if no viewmodel or a null viewmodel was
   * set.
   */
  @Nullable
  public LiveShareViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the new layout
   * is added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveShareBinding>inflateInternal(inflater, R.layout.fragment_live_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left unattached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveShareBinding>inflateInternal(inflater, R.layout.fragment_live_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_live_share instead of inflating a new one.
   */
  public static FragmentLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveShareBinding)bind(component, view, R.layout.fragment_live_share);
  }
}
