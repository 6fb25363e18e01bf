/*
 * Declares the abstract binding for the activity_structure_user_info layout. It holds a final
 * reference to each view with an id and a @Bindable StructureUserInfoViewModel slot that a
 * subclass fills through setViewmodel. Every inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and both bind overloads cast the result of
 * ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default
 * component. Views arrive once through the constructor and never change afterwards, so their
 * fields are final.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.StructureUserInfoViewModel;

/**
 * Stays abstract so that a subclass can supply the binding logic behind setViewmodel.
 */
public abstract class ActivityStructureUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseAreaTv;

  @NonNull
  public final TextView chooseAreaWrapTitle;

  /**
   * Typed as a plain View, so only the View API is available on this field whatever element the
   * layout uses.
   */
  @NonNull
  public final View clForbiddenGoodsClick;

  @NonNull
  public final ConstraintLayout clPriceChangeAuthority;

  /**
   * Hosts Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView editAreaBtn;

  /**
   * etCode, etEmail and etPosition use CustomEditText from the platform module, while etRemark is
   * a plain EditText.
   */
  @NonNull
  public final CustomEditText etCode;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etPosition;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivForbiddenGoodsArrow;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCodeTitle2;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvEmailTitle2;

  @NonNull
  public final TextView tvForbiddenGoodsCount;

  @NonNull
  public final TextView tvForbiddenGoodsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvPositionTitle2;

  @NonNull
  public final TextView tvPriceChangeAuthority;

  @NonNull
  public final TextView tvPriceChangeAuthorityTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarkTitle2;

  @NonNull
  public final TextView tvUpdatePriceChangeAuthority;

  /**
   * The divider views have plain View type, so only View methods such as visibility apply.
   */
  @NonNull
  public final View vLine10;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  @NonNull
  public final View vLineForbidden;

  /**
   * Protected so that the subclass's setViewmodel can store into it; stays null until a view model
   * is set.
   */
  @Bindable
  protected StructureUserInfoViewModel mViewmodel;

  /**
   * Arguments are stored by position. Most are TextViews, so passing two in the wrong order still
   * compiles and quietly swaps the views behind the fields.
   */
  protected ActivityStructureUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseAreaTv, TextView chooseAreaWrapTitle, View clForbiddenGoodsClick,
      ConstraintLayout clPriceChangeAuthority, ComposeView composeView, TextView editAreaBtn,
      CustomEditText etCode, CustomEditText etEmail, CustomEditText etPosition, EditText etRemark,
      ImageView ivForbiddenGoodsArrow, TextView tvAccount, TextView tvAccountTitle, TextView tvCode,
      TextView tvCodeTitle, TextView tvCodeTitle2, TextView tvDepartment,
      TextView tvDepartmentTitle, TextView tvEmail, TextView tvEmailTitle, TextView tvEmailTitle2,
      TextView tvForbiddenGoodsCount, TextView tvForbiddenGoodsTitle, TextView tvName, TextView tvPhone,
      TextView tvPosition, TextView tvPositionTitle, TextView tvPositionTitle2,
      TextView tvPriceChangeAuthority, TextView tvPriceChangeAuthorityTitle, TextView tvRemark,
      TextView tvRemarkTitle, TextView tvRemarkTitle2, TextView tvUpdatePriceChangeAuthority,
      View vLine10, View vLine5, View vLine6, View vLine7, View vLine8, View vLine9,
      View vLineForbidden) {
    // _localFieldCount sets how many observable registrations the base class keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseAreaTv = chooseAreaTv;
    this.chooseAreaWrapTitle = chooseAreaWrapTitle;
    this.clForbiddenGoodsClick = clForbiddenGoodsClick;
    this.clPriceChangeAuthority = clPriceChangeAuthority;
    this.composeView = composeView;
    this.editAreaBtn = editAreaBtn;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPosition = etPosition;
    this.etRemark = etRemark;
    this.ivForbiddenGoodsArrow = ivForbiddenGoodsArrow;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCode = tvCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCodeTitle2 = tvCodeTitle2;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentTitle = tvDepartmentTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEmailTitle2 = tvEmailTitle2;
    this.tvForbiddenGoodsCount = tvForbiddenGoodsCount;
    this.tvForbiddenGoodsTitle = tvForbiddenGoodsTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvPositionTitle2 = tvPositionTitle2;
    this.tvPriceChangeAuthority = tvPriceChangeAuthority;
    this.tvPriceChangeAuthorityTitle = tvPriceChangeAuthorityTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkTitle2 = tvRemarkTitle2;
    this.tvUpdatePriceChangeAuthority = tvUpdatePriceChangeAuthority;
    this.vLine10 = vLine10;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
    this.vLineForbidden = vLineForbidden;
  }

  /**
   * The subclass stores the view model in mViewmodel and schedules a rebind. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable StructureUserInfoViewModel viewmodel);

  @Nullable
  public StructureUserInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStructureUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies the component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they mean in LayoutInflater.inflate. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityStructureUserInfoBinding>inflateInternal(inflater, R.layout.activity_structure_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStructureUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false leaves the returned view unattached.
    return ViewDataBinding.<ActivityStructureUserInfoBinding>inflateInternal(inflater, R.layout.activity_structure_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityStructureUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStructureUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing R.layout.activity_structure_user_info lets the base class build the binding for that
    // layout. The cast holds only when the view comes from that layout.
    return (ActivityStructureUserInfoBinding)bind(component, view, R.layout.activity_structure_user_info);
  }
}
