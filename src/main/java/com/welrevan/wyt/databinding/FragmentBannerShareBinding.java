/*
 * Exposes eighteen views of the fragment_banner_share layout and a BannerShareViewModel slot for
 * data binding. The views include image views, a Fresco SimpleDraweeView, a QR-code area, a
 * scrolling content area and several text views. The constructor stores every view once in a final
 * field, the setter is abstract, and the getter reads the protected model field. Each static
 * inflate and bind overload resolves to ViewDataBinding with R.layout.fragment_banner_share, and
 * the forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.BannerShareViewModel;

public abstract class FragmentBannerShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvBannerShareContent;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * This is a Fresco SimpleDraweeView, so images for it are normally given as a URI and loaded
   * through Fresco's pipeline.
   */
  @NonNull
  public final SimpleDraweeView ivShareImg;

  /**
   * Its type is LinearLayout, so only ViewGroup and LinearLayout calls apply to it.
   */
  @NonNull
  public final LinearLayout ivShareImg1;

  /**
   * It is the only ConstraintLayout in the binding, so the constraint-based positioning lives
   * inside it.
   */
  @NonNull
  public final ConstraintLayout llBox;

  @NonNull
  public final LinearLayout llMdShareContent;

  @NonNull
  public final LinearLayout llShareImg;

  @NonNull
  public final LinearLayout llShareOptions;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final RelativeLayout srlImg1;

  /**
   * A ScrollView holds at most one direct child, so any extra content has to go inside that child.
   */
  @NonNull
  public final ScrollView svMdShareContent;

  @NonNull
  public final TextView tvAreaClient;

  @NonNull
  public final TextView tvBc;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvWx;

  @Bindable
  protected BannerShareViewModel mViewmodel;

  /**
   * The eighteen views arrive sorted alphabetically by field name. Several share a type: six
   * TextViews, four LinearLayouts, three RelativeLayouts and two ImageViews. Swapping two of the
   * same type would compile but wire the wrong view, so subclasses must keep this exact order.
   */
  protected FragmentBannerShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvBannerShareContent, ImageView ivImg1, ImageView ivQrCode,
      SimpleDraweeView ivShareImg, LinearLayout ivShareImg1, ConstraintLayout llBox,
      LinearLayout llMdShareContent, LinearLayout llShareImg, LinearLayout llShareOptions,
      RelativeLayout rlQrCode, RelativeLayout srlImg1, ScrollView svMdShareContent,
      TextView tvAreaClient, TextView tvBc, TextView tvBranchName, TextView tvCancel, TextView tvPyq,
      TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBannerShareContent = cvBannerShareContent;
    this.ivImg1 = ivImg1;
    this.ivQrCode = ivQrCode;
    this.ivShareImg = ivShareImg;
    this.ivShareImg1 = ivShareImg1;
    this.llBox = llBox;
    this.llMdShareContent = llMdShareContent;
    this.llShareImg = llShareImg;
    this.llShareOptions = llShareOptions;
    this.rlQrCode = rlQrCode;
    this.srlImg1 = srlImg1;
    this.svMdShareContent = svMdShareContent;
    this.tvAreaClient = tvAreaClient;
    this.tvBc = tvBc;
    this.tvBranchName = tvBranchName;
    this.tvCancel = tvCancel;
    this.tvPyq = tvPyq;
    this.tvWx = tvWx;
  }

  /**
   * A null argument clears the model, and the implementing subclass decides whether storing it
   * requests a rebind.
   */
  public abstract void setViewmodel(@Nullable BannerShareViewModel viewmodel);

  @Nullable
  public BannerShareViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, if given, is used to resolve the root's layout parameters. attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the three-argument form. It still lets a caller supply a specific
    // binding component, and null is allowed.
    return ViewDataBinding.<FragmentBannerShareBinding>inflateInternal(inflater, R.layout.fragment_banner_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBannerShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller gets a detached root whose XML layout
    // parameters stay unresolved.
    return ViewDataBinding.<FragmentBannerShareBinding>inflateInternal(inflater, R.layout.fragment_banner_share, null, false, component);
  }

  public static FragmentBannerShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_banner_share, so that the lookup for this layout id
    // returns a FragmentBannerShareBinding for the cast.
    return (FragmentBannerShareBinding)bind(component, view, R.layout.fragment_banner_share);
  }
}
