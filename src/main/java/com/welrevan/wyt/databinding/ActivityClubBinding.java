/*
 * Holds typed references to twelve views of the activity_club layout, among them a ViewPager and a
 * MagicIndicator tab strip, plus a bindable ClubViewModel slot. The constructor only stores the
 * views it is given and passes localFieldCount on to ViewDataBinding. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default component. All overloads
 * end in ViewDataBinding calls with the activity_club layout id and cast the result to this type.
 * setViewmodel is abstract, so the concrete binding decides how a new view model is tracked and
 * applied to these views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClubBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText etCustname;
    @NonNull
    public final android.widget.ImageView imageView10;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.view.View include2;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;
    @NonNull
    public final android.widget.TextView tvBranchName;
    @NonNull
    public final android.widget.TextView tvQuery;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.view.View view4;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.ClubViewModel mViewmodel;
    protected ActivityClubBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.EditText etCustname
        , android.widget.ImageView imageView10
        , android.widget.ImageView imageView7
        , android.view.View include2
        , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
        , android.widget.TextView tvBranchName
        , android.widget.TextView tvQuery
        , android.widget.TextView tvTime
        , android.view.View view4
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // localFieldCount is how many observable fields the concrete binding will register with
        // the base class.
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinator = coordinator;
        this.etCustname = etCustname;
        this.imageView10 = imageView10;
        this.imageView7 = imageView7;
        this.include2 = include2;
        this.tabLayout = tabLayout;
        this.tvBranchName = tvBranchName;
        this.tvQuery = tvQuery;
        this.tvTime = tvTime;
        this.view4 = view4;
        this.viewPager = viewPager;
    }
    @Nullable
    public com.welrevan.wyt.mvvm.vm.ClubViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Implementations must store the value in mViewmodel, since getViewmodel reads that field
     * directly.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubViewModel viewmodel);
    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached to any view group.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the cast relies on ViewDataBinding
        // returning this layout's binding.
        return (ActivityClubBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_club, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClubBinding)ViewDataBinding.inflateInternal(inflater, com.welrevan.wyt.R.layout.activity_club, null, false, component);
    }
    public static ActivityClubBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_club, using DataBindingUtil's default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClubBinding)bind(component, view, com.welrevan.wyt.R.layout.activity_club);
    }

}
