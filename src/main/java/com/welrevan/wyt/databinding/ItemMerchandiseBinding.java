/*
 * Holds the views of the item_merchandise layout as public final fields. The layout mixes plain
 * TextView and ImageView children with a SimpleDraweeView, two TagFlowLayout containers, a
 * ComposeView and several LinearLayout, FrameLayout and RelativeLayout groups. The class declares
 * no bound variables, so an adapter or screen writes text, images, tags and visibility straight
 * through these fields. The static inflate overloads create the view tree and its binding
 * together, while bind wraps a tree that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload
 * that passes R.layout.item_merchandise to the base class.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemMerchandiseBinding extends ViewDataBinding {
  /**
   * Container view from the layout; whatever it holds is reached through the other fields, not
   * through this one.
   */
  @NonNull
  public final LinearLayout addCartWrap;

  @NonNull
  public final TextView addQhl;

  @NonNull
  public final TextView addWh;

  @NonNull
  public final TextView applyDelegate;

  @NonNull
  public final TextView bonusPointsTip;

  /**
   * A ComposeView lets Jetpack Compose content be placed inside this view-based layout; the layout
   * itself gives it no content, so content must be set on it in code.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView hxPrice;

  /**
   * A SimpleDraweeView loads its image through the image pipeline when given a URI, rather than
   * being handed a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ivMer;

  @NonNull
  public final ImageView ivMerAct;

  @NonNull
  public final ImageView ivMerAddcart;

  @NonNull
  public final ImageView ivMs0Storge;

  @NonNull
  public final TextView limitSale;

  @NonNull
  public final LinearLayout llMerAct;

  @NonNull
  public final FrameLayout llMerLeft;

  @NonNull
  public final LinearLayout llMerMemberPrice;

  @NonNull
  public final LinearLayout llMerTitle;

  @NonNull
  public final TextView msAdd;

  @NonNull
  public final TextView msOriginAdd;

  @NonNull
  public final RelativeLayout rlMer;

  /**
   * TagFlowLayout children are supplied by an adapter set on it in code, so this field and tflTag
   * stay empty until one is attached.
   */
  @NonNull
  public final TagFlowLayout tflClue;

  @NonNull
  public final TagFlowLayout tflTag;

  @NonNull
  public final TextView tvMerCoupon;

  @NonNull
  public final TextView tvMerCustRate;

  @NonNull
  public final TextView tvMerDesc;

  @NonNull
  public final TextView tvMerIntroduction;

  @NonNull
  public final TextView tvMerMemberPrice;

  @NonNull
  public final TextView tvMerMj;

  @NonNull
  public final TextView tvMerRetailPrice;

  @NonNull
  public final TextView tvMerReword;

  @NonNull
  public final TextView tvMerSales;

  @NonNull
  public final TextView tvMerTitle;

  @NonNull
  public final TextView tvPricetag;

  @NonNull
  public final TextView tvTraining;

  /**
   * Typed as a plain View because the layout declares a bare view element here.
   */
  @NonNull
  public final View vLine;

  /**
   * Every view is resolved from the inflated tree before this constructor runs and is passed in
   * the order of the field list; adding or removing a view in the layout changes this signature
   * and each caller of it.
   */
  protected ItemMerchandiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCartWrap, TextView addQhl, TextView addWh, TextView applyDelegate,
      TextView bonusPointsTip, ComposeView composeView, TextView hxPrice, SimpleDraweeView ivMer,
      ImageView ivMerAct, ImageView ivMerAddcart, ImageView ivMs0Storge, TextView limitSale,
      LinearLayout llMerAct, FrameLayout llMerLeft, LinearLayout llMerMemberPrice,
      LinearLayout llMerTitle, TextView msAdd, TextView msOriginAdd, RelativeLayout rlMer,
      TagFlowLayout tflClue, TagFlowLayout tflTag, TextView tvMerCoupon, TextView tvMerCustRate,
      TextView tvMerDesc, TextView tvMerIntroduction, TextView tvMerMemberPrice, TextView tvMerMj,
      TextView tvMerRetailPrice, TextView tvMerReword, TextView tvMerSales, TextView tvMerTitle,
      TextView tvPricetag, TextView tvTraining, View vLine) {
    // _localFieldCount is the number of observable fields the concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartWrap = addCartWrap;
    this.addQhl = addQhl;
    this.addWh = addWh;
    this.applyDelegate = applyDelegate;
    this.bonusPointsTip = bonusPointsTip;
    this.composeView = composeView;
    this.hxPrice = hxPrice;
    this.ivMer = ivMer;
    this.ivMerAct = ivMerAct;
    this.ivMerAddcart = ivMerAddcart;
    this.ivMs0Storge = ivMs0Storge;
    this.limitSale = limitSale;
    this.llMerAct = llMerAct;
    this.llMerLeft = llMerLeft;
    this.llMerMemberPrice = llMerMemberPrice;
    this.llMerTitle = llMerTitle;
    this.msAdd = msAdd;
    this.msOriginAdd = msOriginAdd;
    this.rlMer = rlMer;
    this.tflClue = tflClue;
    this.tflTag = tflTag;
    this.tvMerCoupon = tvMerCoupon;
    this.tvMerCustRate = tvMerCustRate;
    this.tvMerDesc = tvMerDesc;
    this.tvMerIntroduction = tvMerIntroduction;
    this.tvMerMemberPrice = tvMerMemberPrice;
    this.tvMerMj = tvMerMj;
    this.tvMerRetailPrice = tvMerRetailPrice;
    this.tvMerReword = tvMerReword;
    this.tvMerSales = tvMerSales;
    this.tvMerTitle = tvMerTitle;
    this.tvPricetag = tvPricetag;
    this.tvTraining = tvTraining;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_merchandise into root's context; with attachToRoot false, root
    // supplies layout params only and the view is left detached.
    return ViewDataBinding.<ItemMerchandiseBinding>inflateInternal(inflater, R.layout.item_merchandise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so parent-derived layout params are not applied to the returned root
    // view.
    return ViewDataBinding.<ItemMerchandiseBinding>inflateInternal(inflater, R.layout.item_merchandise, null, false, component);
  }

  public static ItemMerchandiseBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMerchandiseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_merchandise; the cast requires
    // that layout, since a view from another layout yields a different binding type.
    return (ItemMerchandiseBinding)bind(component, view, R.layout.item_merchandise);
  }
}
