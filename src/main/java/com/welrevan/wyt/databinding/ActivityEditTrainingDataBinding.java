/*
 * Declares the twelve view handles and the viewmodel slot for the activity_edit_training_data
 * layout, plus static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default one. The views sit in public final
 * fields set once in the constructor, while the viewmodel is held in mViewmodel, exposed by
 * getViewmodel and set through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel;

public abstract class ActivityEditTrainingDataBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout h5Fl;
    @NonNull
    public final CustomEditText infoTitle;
    @NonNull
    public final TextView inputTextNum;
    @NonNull
    public final TextView invalidProductNum;
    @NonNull
    public final TextView preview;
    @NonNull
    public final TextView prodAliasTitle;
    @NonNull
    public final TextView submit;
    @NonNull
    public final RelativeLayout tip;
    @NonNull
    public final TextView tipBottom;
    @NonNull
    public final RelativeLayout tipLl;
    @NonNull
    public final TextView titleH5;
    @NonNull
    public final EditText trainLink;
    @Bindable
    protected EditTrainingDataViewModel mViewmodel;

    /**
     * Views must be passed in declaration order; the constructor only stores them and hands
     * _localFieldCount to the base class.
     */
    protected ActivityEditTrainingDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout h5Fl
        , CustomEditText infoTitle
        , TextView inputTextNum
        , TextView invalidProductNum
        , TextView preview
        , TextView prodAliasTitle
        , TextView submit
        , RelativeLayout tip
        , TextView tipBottom
        , RelativeLayout tipLl
        , TextView titleH5
        , EditText trainLink
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.h5Fl = h5Fl;
        this.infoTitle = infoTitle;
        this.inputTextNum = inputTextNum;
        this.invalidProductNum = invalidProductNum;
        this.preview = preview;
        this.prodAliasTitle = prodAliasTitle;
        this.submit = submit;
        this.tip = tip;
        this.tipBottom = tipBottom;
        this.tipLl = tipLl;
        this.titleH5 = titleH5;
        this.trainLink = trainLink;
    }
    public abstract void setViewmodel(@Nullable EditTrainingDataViewModel viewmodel);
    @Nullable
    public EditTrainingDataViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityEditTrainingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; attachToRoot controls whether the new view
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditTrainingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEditTrainingDataBinding) ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_edit_training_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditTrainingDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditTrainingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityEditTrainingDataBinding) ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_edit_training_data, null, false, bindingComponent);
    }
    public static ActivityEditTrainingDataBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditTrainingDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from activity_edit_training_data.
        return (ActivityEditTrainingDataBinding)bind(bindingComponent, view, com.welrevan.wyt.R.layout.activity_edit_training_data);
    }
}
