/*
 * Declares the view handles and the viewmodel slot for the activity_edit_selling_points layout,
 * plus the static ways to obtain an instance. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The shorter overloads supply DataBindingUtil's default component. A concrete subclass fills in
 * the views and implements setViewmodel, and callers read the views through the public final
 * fields and the viewmodel through getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel;

public abstract class ActivityEditSellingPointsBinding extends ViewDataBinding {
    /**
     * Twenty view references follow, each final and set once in the constructor; brandName and
     * prodAlias are CustomEditText from the b2b platform view package.
     */
    @NonNull
    public final CustomEditText brandName;
    @NonNull
    public final TextView brandNameTip;
    @NonNull
    public final TextView brandNameTitle;
    @NonNull
    public final TextView hsTitle;
    @NonNull
    public final LinearLayout hsTitleLl;
    @NonNull
    public final TextView hsTitleTip;
    @NonNull
    public final TextView inputTextNum;
    @NonNull
    public final TextView invalidProductNum;
    @NonNull
    public final EditText merIntroduction;
    @NonNull
    public final FrameLayout merIntroductionFl;
    @NonNull
    public final TextView merIntroductionTitle;
    @NonNull
    public final CustomEditText prodAlias;
    @NonNull
    public final TextView prodAliasTip;
    @NonNull
    public final TextView prodAliasTitle;
    @NonNull
    public final EditText salesTalk;
    @NonNull
    public final FrameLayout salesTalkFl;
    @NonNull
    public final TextView salesTalkTextNum;
    @NonNull
    public final TextView submit;
    @NonNull
    public final RelativeLayout tip;
    @NonNull
    public final TextView tipBottom;
    @Bindable
    protected EditSellingPointsViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass may register;
     * the views arrive in the same order as the fields are declared.
     */
    protected ActivityEditSellingPointsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomEditText brandName
        , TextView brandNameTip
        , TextView brandNameTitle
        , TextView hsTitle
        , LinearLayout hsTitleLl
        , TextView hsTitleTip
        , TextView inputTextNum
        , TextView invalidProductNum
        , EditText merIntroduction
        , FrameLayout merIntroductionFl
        , TextView merIntroductionTitle
        , CustomEditText prodAlias
        , TextView prodAliasTip
        , TextView prodAliasTitle
        , EditText salesTalk
        , FrameLayout salesTalkFl
        , TextView salesTalkTextNum
        , TextView submit
        , RelativeLayout tip
        , TextView tipBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandName = brandName;
        this.brandNameTip = brandNameTip;
        this.brandNameTitle = brandNameTitle;
        this.hsTitle = hsTitle;
        this.hsTitleLl = hsTitleLl;
        this.hsTitleTip = hsTitleTip;
        this.inputTextNum = inputTextNum;
        this.invalidProductNum = invalidProductNum;
        this.merIntroduction = merIntroduction;
        this.merIntroductionFl = merIntroductionFl;
        this.merIntroductionTitle = merIntroductionTitle;
        this.prodAlias = prodAlias;
        this.prodAliasTip = prodAliasTip;
        this.prodAliasTitle = prodAliasTitle;
        this.salesTalk = salesTalk;
        this.salesTalkFl = salesTalkFl;
        this.salesTalkTextNum = salesTalkTextNum;
        this.submit = submit;
        this.tip = tip;
        this.tipBottom = tipBottom;
    }
    /**
     * Implemented by the subclass, which stores the value, notifies the property and schedules a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable EditSellingPointsViewModel viewmodel);
    @Nullable
    public EditSellingPointsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityEditSellingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditSellingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditSellingPointsBinding) ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_edit_selling_points, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditSellingPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditSellingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditSellingPointsBinding) ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_edit_selling_points, null, false, bindingComponent);
    }
    public static ActivityEditSellingPointsBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditSellingPointsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_edit_selling_points, since bind is resolved
        // by that layout id.
        return (ActivityEditSellingPointsBinding)bind(bindingComponent, view, com.welrevan.wyt.R.layout.activity_edit_selling_points);
    }
}
