/*
 * Holds typed references to the views of the activity_mer_detail layout, plus a slot for a
 * MerDetailViewModel, on top of ViewDataBinding. Callers get an instance either from an inflate
 * overload, which inflates the layout and binds it, or from bind on a view already inflated from
 * that layout. Every one of these paths ends in ViewDataBinding with the same layout id. The view
 * fields are filled once in the constructor, while the view model is read through getViewmodel and
 * written through the abstract setViewmodel that a concrete subclass supplies.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MerDetailViewModel;
import com.welrevan.wyt.widget.MDProdClueView;
import com.welrevan.wyt.widget.MDResembleProdView;
import com.welrevan.wyt.widget.NoTouchEventWebView;

import me.codeboy.android.aligntextview.AlignTextView;

/**
 * Abstract because setViewmodel has no body here, so instances come only from the static factories
 * below, which return the concrete subclass ViewDataBinding produces for activity_mer_detail.
 */
public abstract class ActivityMerDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so the reference stays
   * tied to this one inflated hierarchy for the life of the binding.
   */
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final View bar;

  @NonNull
  public final LinearLayout blockSms;

  @NonNull
  public final RelativeLayout bottomTip;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final SimpleDraweeView cartImg;

  @NonNull
  public final ComposeView groupMerComposeView;

  @NonNull
  public final TextView hxPrice;

  @NonNull
  public final ImageView ivAct;

  @NonNull
  public final ImageView ivAct2;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ComposeView jiajiaComposeView;

  @NonNull
  public final LinearLayout limitsalerow;

  @NonNull
  public final MDProdClueView mdProdClue;

  @NonNull
  public final MDResembleProdView mdResembleProd;

  @NonNull
  public final AlignTextView merIntroduction;

  @NonNull
  public final TextView msDay;

  @NonNull
  public final TextView msDayDesc;

  @NonNull
  public final TextView msHour;

  @NonNull
  public final TextView msMin;

  @NonNull
  public final TextView msPolicy;

  @NonNull
  public final TextView msSecond;

  @NonNull
  public final TextView msStorge;

  @NonNull
  public final LinearLayout msWrap;

  @NonNull
  public final ComposeView picsComposeView;

  @NonNull
  public final ComposeView priceComposeView;

  @NonNull
  public final TextView shareDesc;

  @NonNull
  public final TextView shareDescPlacehoder;

  @NonNull
  public final TextView shareMerGuiGe;

  @NonNull
  public final SimpleDraweeView shareMerIv;

  @NonNull
  public final TextView shareMerTitle;

  @NonNull
  public final LinearLayout shareWrap;

  @NonNull
  public final NoTouchEventWebView sms;

  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAct2;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvMerCustRate;

  @NonNull
  public final TextView tvMerDetJx;

  @NonNull
  public final TextView tvMerDetSalesTalk;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvUnpick;

  @NonNull
  public final TextView tvValidUntil;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final TextView tvYibao;

  @NonNull
  public final ComposeView videosCompose;

  @NonNull
  public final ViewPager vpImages;

  @NonNull
  public final LinearLayout wrap;

  @Bindable
  protected MerDetailViewModel mViewmodel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and the remaining
   * parameters are the layout's views in the same order as the fields, so adding or removing a
   * view means changing both the parameter list and the assignments below.
   */
  protected ActivityMerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, View bar, LinearLayout blockSms, RelativeLayout bottomTip,
      TextView buyPrice, TextView cartCount, SimpleDraweeView cartImg,
      ComposeView groupMerComposeView, TextView hxPrice, ImageView ivAct, ImageView ivAct2,
      ImageView ivTips, ComposeView jiajiaComposeView, LinearLayout limitsalerow,
      MDProdClueView mdProdClue, MDResembleProdView mdResembleProd, AlignTextView merIntroduction,
      TextView msDay, TextView msDayDesc, TextView msHour, TextView msMin, TextView msPolicy,
      TextView msSecond, TextView msStorge, LinearLayout msWrap, ComposeView picsComposeView,
      ComposeView priceComposeView, TextView shareDesc, TextView shareDescPlacehoder,
      TextView shareMerGuiGe, SimpleDraweeView shareMerIv, TextView shareMerTitle,
      LinearLayout shareWrap, NoTouchEventWebView sms, TextView tvAct, TextView tvAct2,
      TextView tvCoupon1, TextView tvCoupon2, TextView tvCoupon3, TextView tvMerCustRate,
      TextView tvMerDetJx, TextView tvMerDetSalesTalk, TextView tvPackage, TextView tvUnpick,
      TextView tvValidUntil, TextView tvValidate, TextView tvYibao, ComposeView videosCompose,
      ViewPager vpImages, LinearLayout wrap) {
    // Java requires the super call to come first, and ViewDataBinding keeps the root view here,
    // which getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bar = bar;
    this.blockSms = blockSms;
    this.bottomTip = bottomTip;
    this.buyPrice = buyPrice;
    this.cartCount = cartCount;
    this.cartImg = cartImg;
    this.groupMerComposeView = groupMerComposeView;
    this.hxPrice = hxPrice;
    this.ivAct = ivAct;
    this.ivAct2 = ivAct2;
    this.ivTips = ivTips;
    this.jiajiaComposeView = jiajiaComposeView;
    this.limitsalerow = limitsalerow;
    this.mdProdClue = mdProdClue;
    this.mdResembleProd = mdResembleProd;
    this.merIntroduction = merIntroduction;
    this.msDay = msDay;
    this.msDayDesc = msDayDesc;
    this.msHour = msHour;
    this.msMin = msMin;
    this.msPolicy = msPolicy;
    this.msSecond = msSecond;
    this.msStorge = msStorge;
    this.msWrap = msWrap;
    this.picsComposeView = picsComposeView;
    this.priceComposeView = priceComposeView;
    this.shareDesc = shareDesc;
    this.shareDescPlacehoder = shareDescPlacehoder;
    this.shareMerGuiGe = shareMerGuiGe;
    this.shareMerIv = shareMerIv;
    this.shareMerTitle = shareMerTitle;
    this.shareWrap = shareWrap;
    this.sms = sms;
    this.tvAct = tvAct;
    this.tvAct2 = tvAct2;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvMerCustRate = tvMerCustRate;
    this.tvMerDetJx = tvMerDetJx;
    this.tvMerDetSalesTalk = tvMerDetSalesTalk;
    this.tvPackage = tvPackage;
    this.tvUnpick = tvUnpick;
    this.tvValidUntil = tvValidUntil;
    this.tvValidate = tvValidate;
    this.tvYibao = tvYibao;
    this.videosCompose = videosCompose;
    this.vpImages = vpImages;
    this.wrap = wrap;
  }

  /**
   * Has no body here, so the concrete subclass decides how the model is stored and which views
   * refresh when it changes; the annotation allows null.
   */
  public abstract void setViewmodel(@Nullable MerDetailViewModel viewmodel);

  @Nullable
  public MerDetailViewModel getViewmodel() {
    // Returns whatever was last stored, and null if no view model has been assigned yet.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, and its root gets no
    // LayoutParams derived from a parent, the form suited to an activity's whole content view.
    return ViewDataBinding.<ActivityMerDetailBinding>inflateInternal(inflater, R.layout.activity_mer_detail, null, false, component);
  }

  @NonNull
  public static ActivityMerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the single-argument overload, with the parent and
    // attach choice passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated views to root, but the returned
    // binding still wraps the layout's own root view and not root.
    return ViewDataBinding.<ActivityMerDetailBinding>inflateInternal(inflater, R.layout.activity_mer_detail, root, attachToRoot, component);
  }

  public static ActivityMerDetailBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads, so a view bound here and one inflated above
    // are handled alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for activity_mer_detail is this type,
    // so view should be the root of a hierarchy inflated from that layout.
    return (ActivityMerDetailBinding)bind(component, view, R.layout.activity_mer_detail);
  }
}
