/*
 * Declares the view fields and the inflate and bind entry points for the membership signature
 * layout, and leaves to a subclass how the view model reaches the views. A binding is obtained
 * either by inflating R.layout.fragment_membership_signature or by binding a view already inflated
 * from it. Both routes use DataBindingUtil's default component unless one is passed in.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MembershipSignatureFragmentViewModel;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

public abstract class FragmentMembershipSignatureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icTip;
    @NonNull
    public final ImagePickerStateView imagePickerViewMembershipContractUpload;
    @NonNull
    public final ImagePickerStateView imagePickerViewPrepareNotificationUpload;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView membershipContractUploadFlag;
    @NonNull
    public final TextView prepareNotificationUploadFlag;
    @NonNull
    public final TextView prepareNotificationUploadTag;
    @NonNull
    public final TextView requireMembershipContractUploadTag;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final View tagDivider;
    @NonNull
    public final TextView tip;
    @Bindable
    protected MembershipSignatureFragmentViewModel mViewmodel;
    protected FragmentMembershipSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icTip, ImagePickerStateView imagePickerViewMembershipContractUpload,
        ImagePickerStateView imagePickerViewPrepareNotificationUpload, View line1, View line2,
        TextView membershipContractUploadFlag, TextView prepareNotificationUploadFlag,
        TextView prepareNotificationUploadTag, TextView requireMembershipContractUploadTag,
        NestedScrollView scroll, View tagDivider, TextView tip) {
        // The local field count goes straight to ViewDataBinding. The view fields are plain
        // assignments of views the caller has already found in the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.icTip = icTip;
        this.imagePickerViewMembershipContractUpload = imagePickerViewMembershipContractUpload;
        this.imagePickerViewPrepareNotificationUpload = imagePickerViewPrepareNotificationUpload;
        this.line1 = line1;
        this.line2 = line2;
        this.membershipContractUploadFlag = membershipContractUploadFlag;
        this.prepareNotificationUploadFlag = prepareNotificationUploadFlag;
        this.prepareNotificationUploadTag = prepareNotificationUploadTag;
        this.requireMembershipContractUploadTag = requireMembershipContractUploadTag;
        this.scroll = scroll;
        this.tagDivider = tagDivider;
        this.tip = tip;
    }
    /**
     * A subclass implements this and decides how the view model is applied to the views.
     */
    public abstract void setViewmodel(@Nullable MembershipSignatureFragmentViewModel viewmodel);
    @Nullable
    public MembershipSignatureFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMembershipSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this fixed layout and casts the result to this type, so the
        // layout has to produce this binding.
        return ViewDataBinding.<FragmentMembershipSignatureBinding>inflateInternal(inflater, R.layout.fragment_membership_signature, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMembershipSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the root view to
        // a container itself.
        return ViewDataBinding.<FragmentMembershipSignatureBinding>inflateInternal(inflater, R.layout.fragment_membership_signature, null, false, component);
    }
    @NonNull
    public static FragmentMembershipSignatureBinding bind(@NonNull View view) {
        // Meant for a view that was inflated from fragment_membership_signature.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that bind yields this binding type for this layout id.
        return (FragmentMembershipSignatureBinding)bind(component, view, R.layout.fragment_membership_signature);
    }
}
