/*
 * Declares typed fields for five views of the fragment_union_brand_image layout, a bindable
 * viewmodel slot, and static factories that inflate or bind that layout. The factories without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding. A subclass fills the view fields through the protected
 * constructor and supplies setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.UnionBrandImageFragmentViewModel;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

public abstract class FragmentUnionBrandImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandFigureUploadFlag;

  @NonNull
  public final TextView brandFigureUploadTag;

  @NonNull
  public final ImagePickerStateView imagePickerViewBrandFigureUpload;

  @NonNull
  public final View line1;

  @NonNull
  public final View tagDivider;

  /**
   * Holds the viewmodel last given to the subclass's setViewmodel; getViewmodel returns it and may
   * return null.
   */
  @Bindable
  protected UnionBrandImageFragmentViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive in the
   * order flag, tag, picker, line1, tagDivider.
   */
  protected FragmentUnionBrandImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandFigureUploadFlag, TextView brandFigureUploadTag,
      ImagePickerStateView imagePickerViewBrandFigureUpload, View line1, View tagDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandFigureUploadFlag = brandFigureUploadFlag;
    this.brandFigureUploadTag = brandFigureUploadTag;
    this.imagePickerViewBrandFigureUpload = imagePickerViewBrandFigureUpload;
    this.line1 = line1;
    this.tagDivider = tagDivider;
  }

  public abstract void setViewmodel(@Nullable UnionBrandImageFragmentViewModel viewmodel);

  @Nullable
  public UnionBrandImageFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUnionBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules for root and attachToRoot, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnionBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionBrandImageBinding>inflateInternal(inflater, R.layout.fragment_union_brand_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnionBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnionBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionBrandImageBinding>inflateInternal(inflater, R.layout.fragment_union_brand_image, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it uses the default component.
   */
  public static FragmentUnionBrandImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnionBrandImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's static bind for this layout id and casts the
    // result to this type.
    return (FragmentUnionBrandImageBinding)bind(component, view, R.layout.fragment_union_brand_image);
  }
}
