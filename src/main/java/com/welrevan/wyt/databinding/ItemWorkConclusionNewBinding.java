/*
 * Declares the view fields and the viewmodel slot for the item_work_conclusion_new layout, plus
 * the static factories that create a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads wrap a view that is
 * already inflated. The forms without a component use DataBindingUtil's default component. A
 * subclass supplies setViewmodel and the binding pass, while getViewmodel returns whatever is
 * currently in mViewmodel.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ItemWorkConclusionNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDailyContent;
    @NonNull
    public final ConstraintLayout clName;
    @NonNull
    public final View divider2;
    @NonNull
    public final ConstraintLayout itemCl;
    @NonNull
    public final HeadImageView ivPicture;
    @NonNull
    public final LinearLayout llWorkConclusionTop3;
    @NonNull
    public final ImagePickerView rvPictures;
    @NonNull
    public final ImageView tempIcon;
    @NonNull
    public final ImageView tvCall;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvLeaderType;
    @NonNull
    public final TextView tvPictureNum;
    @NonNull
    public final TextView tvSubState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View view;
    /**
     * Holds the DynamicBean last stored by the subclass's setViewmodel; it is null until one is
     * set.
     */
    @Bindable
    protected DynamicListResult.DynamicBean mViewmodel;

    /**
     * The subclass passes the views in exactly this parameter order, cast from its bindings array.
     * _localFieldCount is the number of observable fields it tracks.
     */
    protected ItemWorkConclusionNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDailyContent, ConstraintLayout clName, View divider2,
        ConstraintLayout itemCl, HeadImageView ivPicture, LinearLayout llWorkConclusionTop3,
        ImagePickerView rvPictures, ImageView tempIcon, ImageView tvCall, TextView tvDepartment,
        TextView tvLeaderType, TextView tvPictureNum, TextView tvSubState, TextView tvTime,
        TextView tvUserName, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDailyContent = clDailyContent;
        this.clName = clName;
        this.divider2 = divider2;
        this.itemCl = itemCl;
        this.ivPicture = ivPicture;
        this.llWorkConclusionTop3 = llWorkConclusionTop3;
        this.rvPictures = rvPictures;
        this.tempIcon = tempIcon;
        this.tvCall = tvCall;
        this.tvDepartment = tvDepartment;
        this.tvLeaderType = tvLeaderType;
        this.tvPictureNum = tvPictureNum;
        this.tvSubState = tvSubState;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.view = view;
    }

    /**
     * Implemented by the subclass, which decides whether storing the bean also triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable DynamicListResult.DynamicBean viewmodel);

    @Nullable
    public DynamicListResult.DynamicBean getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemWorkConclusionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component so a single overload does the inflating.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkConclusionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // Inflates item_work_conclusion_new and returns its binding. parent may be null, and
        // attachToParent decides whether the new view is added to it.
        return ViewDataBinding.<ItemWorkConclusionNewBinding>inflateInternal(inflater, R.layout.item_work_conclusion_new, parent, attachToParent, component);
    }

    @NonNull
    public static ItemWorkConclusionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorkConclusionNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToParent false, the root view is created without being
        // attached to any ViewGroup.
        return ViewDataBinding.<ItemWorkConclusionNewBinding>inflateInternal(inflater, R.layout.item_work_conclusion_new, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one.
     */
    public static ItemWorkConclusionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkConclusionNewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so the view must come from item_work_conclusion_new.
        return (ItemWorkConclusionNewBinding)bind(component, view, R.layout.item_work_conclusion_new);
    }
}
