/*
 * Declares the typed binding for R.layout.fragment_md_share, holding public references to the
 * layout's views and a bindable ShareViewModel slot. Every static inflate and bind method reaches
 * ViewDataBinding with this layout id. The concrete subclass they return locates the views,
 * assigns the fields through the protected constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ShareViewModel;
import com.welrevan.wyt.widget.ScaleRelativeLayout;
import com.welrevan.wyt.widget.ShareCouponTagView;

/**
 * Only holds state; any reaction to a new viewmodel, such as updating the views, belongs to the
 * subclass that implements setViewmodel.
 */
public abstract class FragmentMdShareBinding extends ViewDataBinding {
  /**
   * Each public final field is assigned once in the constructor and declared non-null, so callers
   * read the views directly instead of looking them up by id.
   */
  @NonNull
  public final FrameLayout flSelectShareActivity;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivIcMs;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivMs;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final SimpleDraweeView ivShareImg;

  @NonNull
  public final LinearLayout llActivityOrPrice;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llMdShareContent;

  @NonNull
  public final LinearLayout llPrice11;

  @NonNull
  public final LinearLayout llSelectShareActivity;

  @NonNull
  public final LinearLayout llSelectShareActivityContent;

  @NonNull
  public final LinearLayout llShareActivityDes;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final RelativeLayout rlActBulk;

  @NonNull
  public final RelativeLayout rlMdShareContent;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlTimeDec;

  @NonNull
  public final RelativeLayout rlTimeDecWx;

  @NonNull
  public final RecyclerView rvShareActivity;

  @NonNull
  public final ShareCouponTagView sctMdShareCoupons;

  @NonNull
  public final ScaleRelativeLayout srBox;

  @NonNull
  public final RelativeLayout srlImg1;

  @NonNull
  public final ScrollView svMdShareContent;

  @NonNull
  public final TextView tvActivityOrPrice;

  @NonNull
  public final TextView tvAreaClient;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMdDes;

  @NonNull
  public final TextView tvMdName;

  @NonNull
  public final TextView tvMdShareActDes;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvShowPoster;

  @NonNull
  public final TextView tvTimeDec;

  @NonNull
  public final TextView tvTimeDecWx;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final View vActStroke1;

  @NonNull
  public final View vOut;

  @Bindable
  protected ShareViewModel mViewmodel;

  /**
   * The three leading arguments pass straight to ViewDataBinding; the rest are stored one to one
   * into the fields, so any change to the parameter order must be matched by the subclass call.
   */
  protected FragmentMdShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelectShareActivity, ImageView ivDialogClose, ImageView ivIcMs,
      ImageView ivImg1, ImageView ivMs, ImageView ivQrCode, SimpleDraweeView ivShareImg,
      LinearLayout llActivityOrPrice, LinearLayout llBox, LinearLayout llMdShareContent,
      LinearLayout llPrice11, LinearLayout llSelectShareActivity,
      LinearLayout llSelectShareActivityContent, LinearLayout llShareActivityDes,
      LinearLayout llShareOptions, RelativeLayout rlActBulk, RelativeLayout rlMdShareContent,
      RelativeLayout rlQrCode, RelativeLayout rlShare, RelativeLayout rlTimeDec,
      RelativeLayout rlTimeDecWx, RecyclerView rvShareActivity,
      ShareCouponTagView sctMdShareCoupons, ScaleRelativeLayout srBox, RelativeLayout srlImg1,
      ScrollView svMdShareContent, TextView tvActivityOrPrice, TextView tvAreaClient, TextView tvBc,
      TextView tvBranchName, TextView tvCancel, TextView tvMdDes, TextView tvMdName,
      TextView tvMdShareActDes, TextView tvPrice1, TextView tvPyq, TextView tvShowPoster,
      TextView tvTimeDec, TextView tvTimeDecWx, TextView tvWx, View vActStroke1, View vOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectShareActivity = flSelectShareActivity;
    this.ivDialogClose = ivDialogClose;
    this.ivIcMs = ivIcMs;
    this.ivImg1 = ivImg1;
    this.ivMs = ivMs;
    this.ivQrCode = ivQrCode;
    this.ivShareImg = ivShareImg;
    this.llActivityOrPrice = llActivityOrPrice;
    this.llBox = llBox;
    this.llMdShareContent = llMdShareContent;
    this.llPrice11 = llPrice11;
    this.llSelectShareActivity = llSelectShareActivity;
    this.llSelectShareActivityContent = llSelectShareActivityContent;
    this.llShareActivityDes = llShareActivityDes;
    this.llShareOptions = llShareOptions;
    this.rlActBulk = rlActBulk;
    this.rlMdShareContent = rlMdShareContent;
    this.rlQrCode = rlQrCode;
    this.rlShare = rlShare;
    this.rlTimeDec = rlTimeDec;
    this.rlTimeDecWx = rlTimeDecWx;
    this.rvShareActivity = rvShareActivity;
    this.sctMdShareCoupons = sctMdShareCoupons;
    this.srBox = srBox;
    this.srlImg1 = srlImg1;
    this.svMdShareContent = svMdShareContent;
    this.tvActivityOrPrice = tvActivityOrPrice;
    this.tvAreaClient = tvAreaClient;
    this.tvBc = tvBc;
    this.tvBranchName = tvBranchName;
    this.tvCancel = tvCancel;
    this.tvMdDes = tvMdDes;
    this.tvMdName = tvMdName;
    this.tvMdShareActDes = tvMdShareActDes;
    this.tvPrice1 = tvPrice1;
    this.tvPyq = tvPyq;
    this.tvShowPoster = tvShowPoster;
    this.tvTimeDec = tvTimeDec;
    this.tvTimeDecWx = tvTimeDecWx;
    this.tvWx = tvWx;
    this.vActStroke1 = vActStroke1;
    this.vOut = vOut;
  }

  /**
   * Abstract: storing the viewmodel and scheduling a rebind are left to the subclass.
   */
  public abstract void setViewmodel(@Nullable ShareViewModel viewmodel);

  /**
   * Returns whatever was last stored, which may be null.
   */
  @Nullable
  public ShareViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentMdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_md_share; with attachToRoot true the view is added to root, otherwise root
   * only supplies layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMdShareBinding>inflateInternal(inflater, R.layout.fragment_md_share, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays unattached until the caller adds it and its
   * layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentMdShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMdShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMdShareBinding>inflateInternal(inflater, R.layout.fragment_md_share, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_md_share instead of inflating a new one; the
   * untyped result of bind is cast to this type.
   */
  public static FragmentMdShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMdShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMdShareBinding)bind(component, view, R.layout.fragment_md_share);
  }
}
