/*
 * Declares the view references and the viewmodel slot for the activity_task_detail layout, plus
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * constructor only stores each view a subclass hands in. The subclass also implements setViewmodel
 * and so decides how a new viewmodel reaches these views. Callers read the public final view
 * fields directly, and getViewmodel returns whatever is held in mViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.TaskDetailViewModel;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {

    @Bindable
    protected TaskDetailViewModel mViewmodel;

    @NonNull
    public final ConstraintLayout clCustomer;
    @NonNull
    public final ConstraintLayout clMerchandise;
    @NonNull
    public final ConstraintLayout clTaskInfo;
    @NonNull
    public final TextView customerDetail;
    /**
     * Held as a plain View, like title, so code that needs a subclass API must cast it.
     */
    @NonNull
    public final View error;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references at
     * once.
     */
    @NonNull
    public final Group groupTaskDate;
    /**
     * Despite the similar name this is a LinearLayout, not a Group, so its visibility affects only
     * its own subtree.
     */
    @NonNull
    public final LinearLayout groupTaskDate1;
    @NonNull
    public final View leftDivider;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are attached; neither is
     * done in this class.
     */
    @NonNull
    public final RecyclerView licenseList;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ConstraintLayout loanInfo;
    /**
     * Each of the six loanInfoN blocks has the same shape: a ConstraintLayout container, two label
     * TextViews and one value TextView, taken by the constructor in that order.
     */
    @NonNull
    public final ConstraintLayout loanInfo1;
    @NonNull
    public final TextView loanInfo1Label1;
    @NonNull
    public final TextView loanInfo1Label2;
    @NonNull
    public final TextView loanInfo1Value;
    @NonNull
    public final ConstraintLayout loanInfo2;
    @NonNull
    public final TextView loanInfo2Label1;
    @NonNull
    public final TextView loanInfo2Label2;
    @NonNull
    public final TextView loanInfo2Value;
    @NonNull
    public final ConstraintLayout loanInfo3;
    @NonNull
    public final TextView loanInfo3Label1;
    @NonNull
    public final TextView loanInfo3Label2;
    @NonNull
    public final TextView loanInfo3Value;
    @NonNull
    public final ConstraintLayout loanInfo4;
    @NonNull
    public final TextView loanInfo4Label1;
    @NonNull
    public final TextView loanInfo4Label2;
    @NonNull
    public final TextView loanInfo4Value;
    @NonNull
    public final ConstraintLayout loanInfo5;
    @NonNull
    public final TextView loanInfo5Label1;
    @NonNull
    public final TextView loanInfo5Label2;
    @NonNull
    public final TextView loanInfo5Value;
    @NonNull
    public final ConstraintLayout loanInfo6;
    @NonNull
    public final TextView loanInfo6Label1;
    @NonNull
    public final TextView loanInfo6Label2;
    @NonNull
    public final TextView loanInfo6Value;
    /**
     * A Space takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space loanInfoSpace;
    @NonNull
    public final TextView loanInfoUpdateTime;
    /**
     * A ScrollView accepts only a single direct child.
     */
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final LinearLayout taskContent;
    @NonNull
    public final TextView taskCreateTime;
    @NonNull
    public final TextView taskCreator;
    @NonNull
    public final TextView taskCustomerAddress;
    @NonNull
    public final TextView taskCustomerName;
    @NonNull
    public final TextView taskDateDesc;
    @NonNull
    public final TextView taskDateDesc1;
    @NonNull
    public final TextView taskDateValue;
    @NonNull
    public final TextView taskDateValue1;
    @NonNull
    public final TextView taskDesc;
    @NonNull
    public final LinearLayout taskDescLayout;
    @NonNull
    public final TextView taskExecutor;
    @NonNull
    public final TextView taskInstruction;
    @NonNull
    public final LinearLayout taskInstructionLayout;
    @NonNull
    public final TextView taskName;
    @NonNull
    public final TextView taskObject;
    @NonNull
    public final TextView taskPhone;
    @NonNull
    public final TextView taskPlanFinishTime;
    @NonNull
    public final TextView taskSpec;
    @NonNull
    public final TextView taskStart;
    @NonNull
    public final TextView taskStatus;
    @NonNull
    public final TextView taskTitle;
    @NonNull
    public final TextView taskVisit;
    @NonNull
    public final View title;
    /**
     * A ViewAnimator shows one child at a time, chosen through setDisplayedChild.
     */
    @NonNull
    public final ViewAnimator viewAnimator;


    /**
     * Each argument must be the view found for the field of the same name. Many neighbouring
     * parameters share a type, so a caller that swaps two of them still compiles but wires the
     * wrong views.
     */
    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCustomer, ConstraintLayout clMerchandise, ConstraintLayout clTaskInfo, TextView customerDetail, View error
        , Group groupTaskDate, LinearLayout groupTaskDate1, View leftDivider, RecyclerView licenseList
        , LinearLayout llBottom, ConstraintLayout loanInfo, ConstraintLayout loanInfo1
        , TextView loanInfo1Label1, TextView loanInfo1Label2, TextView loanInfo1Value
        , ConstraintLayout loanInfo2, TextView loanInfo2Label1, TextView loanInfo2Label2
        , TextView loanInfo2Value, ConstraintLayout loanInfo3, TextView loanInfo3Label1
        , TextView loanInfo3Label2, TextView loanInfo3Value, ConstraintLayout loanInfo4
        , TextView loanInfo4Label1, TextView loanInfo4Label2, TextView loanInfo4Value
        , ConstraintLayout loanInfo5, TextView loanInfo5Label1, TextView loanInfo5Label2
        , TextView loanInfo5Value, ConstraintLayout loanInfo6, TextView loanInfo6Label1
        , TextView loanInfo6Label2, TextView loanInfo6Value, Space loanInfoSpace, TextView loanInfoUpdateTime
        , ScrollView scroll, LinearLayout taskContent, TextView taskCreateTime, TextView taskCreator
        , TextView taskCustomerAddress, TextView taskCustomerName, TextView taskDateDesc
        , TextView taskDateDesc1, TextView taskDateValue, TextView taskDateValue1, TextView taskDesc
        , LinearLayout taskDescLayout, TextView taskExecutor, TextView taskInstruction
        , LinearLayout taskInstructionLayout, TextView taskName, TextView taskObject
        , TextView taskPhone, TextView taskPlanFinishTime, TextView taskSpec, TextView taskStart
        , TextView taskStatus, TextView taskTitle, TextView taskVisit, View title
        , ViewAnimator viewAnimator) {
        // The base constructor gets _localFieldCount, the number of observable slots the subclass
        // may register, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustomer = clCustomer;
        this.clMerchandise = clMerchandise;
        this.clTaskInfo = clTaskInfo;
        this.customerDetail = customerDetail;
        this.error = error;
        this.groupTaskDate = groupTaskDate;
        this.groupTaskDate1 = groupTaskDate1;
        this.leftDivider = leftDivider;
        this.licenseList = licenseList;
        this.llBottom = llBottom;
        this.loanInfo = loanInfo;
        this.loanInfo1 = loanInfo1;
        this.loanInfo1Label1 = loanInfo1Label1;
        this.loanInfo1Label2 = loanInfo1Label2;
        this.loanInfo1Value = loanInfo1Value;
        this.loanInfo2 = loanInfo2;
        this.loanInfo2Label1 = loanInfo2Label1;
        this.loanInfo2Label2 = loanInfo2Label2;
        this.loanInfo2Value = loanInfo2Value;
        this.loanInfo3 = loanInfo3;
        this.loanInfo3Label1 = loanInfo3Label1;
        this.loanInfo3Label2 = loanInfo3Label2;
        this.loanInfo3Value = loanInfo3Value;
        this.loanInfo4 = loanInfo4;
        this.loanInfo4Label1 = loanInfo4Label1;
        this.loanInfo4Label2 = loanInfo4Label2;
        this.loanInfo4Value = loanInfo4Value;
        this.loanInfo5 = loanInfo5;
        this.loanInfo5Label1 = loanInfo5Label1;
        this.loanInfo5Label2 = loanInfo5Label2;
        this.loanInfo5Value = loanInfo5Value;
        this.loanInfo6 = loanInfo6;
        this.loanInfo6Label1 = loanInfo6Label1;
        this.loanInfo6Label2 = loanInfo6Label2;
        this.loanInfo6Value = loanInfo6Value;
        this.loanInfoSpace = loanInfoSpace;
        this.loanInfoUpdateTime = loanInfoUpdateTime;
        this.scroll = scroll;
        this.taskContent = taskContent;
        this.taskCreateTime = taskCreateTime;
        this.taskCreator = taskCreator;
        this.taskCustomerAddress = taskCustomerAddress;
        this.taskCustomerName = taskCustomerName;
        this.taskDateDesc = taskDateDesc;
        this.taskDateDesc1 = taskDateDesc1;
        this.taskDateValue = taskDateValue;
        this.taskDateValue1 = taskDateValue1;
        this.taskDesc = taskDesc;
        this.taskDescLayout = taskDescLayout;
        this.taskExecutor = taskExecutor;
        this.taskInstruction = taskInstruction;
        this.taskInstructionLayout = taskInstructionLayout;
        this.taskName = taskName;
        this.taskObject = taskObject;
        this.taskPhone = taskPhone;
        this.taskPlanFinishTime = taskPlanFinishTime;
        this.taskSpec = taskSpec;
        this.taskStart = taskStart;
        this.taskStatus = taskStatus;
        this.taskTitle = taskTitle;
        this.taskVisit = taskVisit;
        this.title = title;
        this.viewAnimator = viewAnimator;
    }

    /**
     * The subclass supplies how a new viewmodel is stored and propagated; this class only reads
     * mViewmodel back in getViewmodel.
     */
    public abstract void setViewmodel(@Nullable TaskDetailViewModel Viewmodel);

    @Nullable
    public TaskDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the inflater-only form, but with a caller-chosen component.
        return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
    }
    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_task_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding is built for activity_task_detail; the result is
        // then cast to this type.
        return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
    }
}
