/*
 * Declares the binding type for the activity_feedback_add layout. It exposes the content and title
 * EditTexts, the type-selection LinearLayout and the FeedbackAddViewModel it is bound to.
 * Subclasses implement setViewmodel, while getViewmodel just returns the stored model. Static
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overload that takes one; that overload inflates the layout by its resource id or
 * checks a view against it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FeedbackAddViewModel;

public abstract class ActivityFeedbackAddBinding extends ViewDataBinding {

    public final EditText etContent;

    public final EditText etTitle;

    public final LinearLayout llType;

    /**
     * Marked bindable so a change to it can be announced to observers of this binding; the
     * subclass's setter writes this field directly.
     */
    @Bindable
    protected FeedbackAddViewModel mViewmodel;

    protected ActivityFeedbackAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent
        , EditText etTitle
        , LinearLayout llType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.llType = llType;
    }

    public abstract void setViewmodel(FeedbackAddViewModel viewmodel);

    public FeedbackAddViewModel getViewmodel() {
        return mViewmodel;
    }

    public static ActivityFeedbackAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityFeedbackAddBinding>inflateInternal(inflater, R.layout.activity_feedback_add, root, attachToRoot, component);
    }

    public static ActivityFeedbackAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackAddBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the returned root unattached and without
        // parent layout parameters.
        return ViewDataBinding.<ActivityFeedbackAddBinding>inflateInternal(inflater, R.layout.activity_feedback_add, null, false, component);
    }

    public static ActivityFeedbackAddBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackAddBinding bind(View view, Object component) {
        return (ActivityFeedbackAddBinding)bind(component, view, R.layout.activity_feedback_add);
    }
}
