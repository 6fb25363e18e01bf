/*
 * Gives typed access to nine views of the fragment_visit_main_footer layout: a divider, two
 * LinearLayouts each paired with a ViewAnimator, several TextViews and an EditText. Unlike the
 * other bindings, it declares no bindable variable, so it offers only view references and has no
 * getter or setter for data. An instance comes from an inflate overload, which inflates the
 * layout, or from bind, which wraps an existing hierarchy. Each route passes the
 * fragment_visit_main_footer layout id to the data binding library, together with the default
 * component or one the caller supplies.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class FragmentVisitMainFooterBinding extends ViewDataBinding {

    /**
     * Typed only as View; a cast is needed for anything beyond the basic View API.
     */
    @NonNull
    public final View ifMetLeaderDivider;

    @NonNull
    public final LinearLayout ifMetLeaderNo;

    /**
     * Paired with the LinearLayout above it; callers switch the animator's displayed child
     * themselves, since nothing here binds it.
     */
    @NonNull
    public final ViewAnimator ifMetLeaderNoViewAnimator;

    @NonNull
    public final TextView ifMetLeaderTitle;

    @NonNull
    public final LinearLayout ifMetLeaderYes;

    @NonNull
    public final ViewAnimator ifMetLeaderYesViewAnimator;

    @NonNull
    public final TextView tipName;

    /**
     * The only input view in this layout; its text is read and written directly by callers, since
     * no variable is bound to it.
     */
    @NonNull
    public final EditText visitCustomerCustomerTel;

    @NonNull
    public final TextView visitCustomerTelTitle;

    /**
     * Stores the nine views in the order of the parameters, which the caller must match when
     * passing them in.
     */
    protected FragmentVisitMainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, View ifMetLeaderDivider, LinearLayout ifMetLeaderNo, ViewAnimator ifMetLeaderNoViewAnimator, TextView ifMetLeaderTitle, LinearLayout ifMetLeaderYes, ViewAnimator ifMetLeaderYesViewAnimator, TextView tipName, EditText visitCustomerCustomerTel, TextView visitCustomerTelTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ifMetLeaderDivider = ifMetLeaderDivider;
        this.ifMetLeaderNo = ifMetLeaderNo;
        this.ifMetLeaderNoViewAnimator = ifMetLeaderNoViewAnimator;
        this.ifMetLeaderTitle = ifMetLeaderTitle;
        this.ifMetLeaderYes = ifMetLeaderYes;
        this.ifMetLeaderYesViewAnimator = ifMetLeaderYesViewAnimator;
        this.tipName = tipName;
        this.visitCustomerCustomerTel = visitCustomerCustomerTel;
        this.visitCustomerTelTitle = visitCustomerTelTitle;
    }

    @NonNull
    public static FragmentVisitMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root provides only layout parameters, as with LayoutInflater.
        return ViewDataBinding.<FragmentVisitMainFooterBinding>inflateInternal(inflater, R.layout.fragment_visit_main_footer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the root detached for the caller to
        // place.
        return ViewDataBinding.<FragmentVisitMainFooterBinding>inflateInternal(inflater, R.layout.fragment_visit_main_footer, null, false, component);
    }

    @NonNull
    public static FragmentVisitMainFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitMainFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_visit_main_footer hierarchy, because the result
        // is cast to this type.
        return (FragmentVisitMainFooterBinding)bind(component, view, R.layout.fragment_visit_main_footer);
    }
}
