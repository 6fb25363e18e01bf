/*
 * Holds typed references to every view with an id in the fragment_main_new layout, plus one
 * bindable MainFrgNewViewModel slot, so that fragment code can reach views without lookups by id.
 * Callers get an instance only through the static inflate or bind methods, which pass the layout
 * resource and an optional binding component to ViewDataBinding. ViewDataBinding then builds a
 * concrete subclass, and that subclass's constructor hands every found view to the protected
 * constructor here, which stores each one in a final field. The view model is stored and read
 * through mViewmodel, and the subclass's setViewmodel fills it in.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.DividedDropDownMenu;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MainFrgNewViewModel;
import com.welrevan.wyt.widget.HomeBannerScaleRelativeLayout;

/**
 * Abstract because setViewmodel and the binding logic that reacts to the view model live in a
 * subclass. Code that uses the binding should depend only on the public fields, getViewmodel and
 * the static factories.
 */
public abstract class FragmentMainNewBinding extends ViewDataBinding {
    /**
     * The view fields are in alphabetical order by name, and the constructor parameters use the
     * same order. Adding, renaming or removing a view means changing the field, the parameter and
     * the assignment together, or the subclass call will no longer line up.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final HomeBannerScaleRelativeLayout banner;
    @NonNull
    public final ConstraintLayout clKhxs;
    @NonNull
    public final ConstraintLayout clSjmbMainInner;
    /**
     * The Inner, Outter and Partner suffixes repeat across the ConstraintLayout, FrameLayout and
     * TextView fields, giving three parallel sets of views. Code that updates one set usually
     * needs a matching change in the other two.
     */
    @NonNull
    public final ConstraintLayout clSjmbMainOutter;
    @NonNull
    public final ConstraintLayout clSjmbMainPartner;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * The custWant-prefixed DividedDropDownMenu, FrameLayout, RecyclerView and CheckBox mirror the
     * unprefixed dropDownMenu, filtersList, list and singleChosen. They are separate view
     * instances, so setup done on one set does not carry over to the other.
     */
    @NonNull
    public final DividedDropDownMenu custWantDropDownMenu;
    @NonNull
    public final FrameLayout custWantFiltersList;
    @NonNull
    public final RecyclerView custWantList;
    @NonNull
    public final CheckBox custWantSingleChosen;
    @NonNull
    public final DividedDropDownMenu dropDownMenu;
    @NonNull
    public final FrameLayout filtersList;
    @NonNull
    public final FrameLayout flSjmbBottomInner;
    @NonNull
    public final FrameLayout flSjmbBottomOutter;
    @NonNull
    public final FrameLayout flSjmbBottomPartner;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCustWantTitle;
    @NonNull
    public final ImageView ivGoOrder;
    @NonNull
    public final ImageView ivGoOrderBig;
    @NonNull
    public final ImageView ivGoScan;
    /**
     * Several views come in a plain and a White-suffixed pair, such as ivGoScan, ivMainSwitchCus,
     * tvBranchname, tvCusname, tvSearchMer and vRight. Each member of a pair is its own view and
     * must be updated on its own.
     */
    @NonNull
    public final ImageView ivGoScanWhite;
    @NonNull
    public final ImageView ivMainSwitchCus;
    @NonNull
    public final ImageView ivMainSwitchCusWhite;
    @NonNull
    public final ImageView ivSjkbArr;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivXsjh;
    @NonNull
    public final ImageView ivXsjhArr;
    @NonNull
    public final ImageView ivXsjhDef;
    @NonNull
    public final ImageView ivXsjhDefArr;
    @NonNull
    public final ImageView ivZtpzTitle;
    /**
     * Declared as plain View, so only the base View API is available without a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llCustWantTip;
    @NonNull
    public final RelativeLayout llMiddle;
    @NonNull
    public final LinearLayout llXsyjTitle;
    /**
     * Typed as the SmartRefreshLayout widget from its library, so refresh callbacks and state are
     * set on this field directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlScrollstate;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvMenu;
    @NonNull
    public final RecyclerView rvXsyj;
    @NonNull
    public final SimpleDraweeView sdvSjkbEmpty;
    @NonNull
    public final CheckBox singleChosen;
    @NonNull
    public final LinearLayout tabs;
    @NonNull
    public final TextView tvBranchname;
    @NonNull
    public final TextView tvBranchnameWhite;
    @NonNull
    public final TextView tvByhykhTitlePartner;
    @NonNull
    public final TextView tvByhykhUnitPartner;
    @NonNull
    public final TextView tvByhykhValuePartner;
    @NonNull
    public final TextView tvByxsLastInner;
    @NonNull
    public final TextView tvByxsLastOutter;
    /**
     * The field names mix the spellings Parnter and Partner. Any reference must use the exact
     * spelling of the field it means.
     */
    @NonNull
    public final TextView tvByxsLastParnter;
    @NonNull
    public final TextView tvByxsLastValueOutter;
    @NonNull
    public final TextView tvByxsLastValueParnter;
    @NonNull
    public final TextView tvByxsTitleInner;
    @NonNull
    public final TextView tvByxsTitleOutter;
    @NonNull
    public final TextView tvByxsTitleParnter;
    @NonNull
    public final TextView tvByxsUnitInner;
    @NonNull
    public final TextView tvByxsUnitOutter;
    @NonNull
    public final TextView tvByxsUnitParnter;
    @NonNull
    public final TextView tvByxsValueInner;
    @NonNull
    public final TextView tvByxsValueOutter;
    @NonNull
    public final TextView tvByxsValueParnter;
    @NonNull
    public final TextView tvCusname;
    @NonNull
    public final TextView tvCusnameWhite;
    @NonNull
    public final TextView tvCustWantEmpty;
    @NonNull
    public final TextView tvCustWantTitle;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvJrxsLastOutter;
    @NonNull
    public final TextView tvJrxsLastParnter;
    @NonNull
    public final TextView tvJrxsLastValueOutter;
    @NonNull
    public final TextView tvJrxsLastValueParnter;
    @NonNull
    public final TextView tvJrxsTitleOutter;
    @NonNull
    public final TextView tvJrxsTitleParnter;
    @NonNull
    public final TextView tvJrxsUnitOutter;
    @NonNull
    public final TextView tvJrxsUnitParnter;
    @NonNull
    public final TextView tvJrxsValueOutter;
    @NonNull
    public final TextView tvJrxsValueParnter;
    @NonNull
    public final TextView tvJrxskhUnitOutter;
    @NonNull
    public final TextView tvJrxskhValueOutter;
    @NonNull
    public final TextView tvJrxspgUnitOutter;
    @NonNull
    public final TextView tvJrxspgValueOutter;
    @NonNull
    public final TextView tvJrxspgkhSplitOutter;
    @NonNull
    public final TextView tvJrxspgkhTitleOutter;
    @NonNull
    public final TextView tvMerPosition;
    @NonNull
    public final TextView tvMerTotal;
    @NonNull
    public final TextView tvSearchMer;
    @NonNull
    public final TextView tvSearchMerWhite;
    @NonNull
    public final TextView tvXsjdTitleInner;
    @NonNull
    public final TextView tvXsjdTitleOutter;
    @NonNull
    public final TextView tvXsjdTitlePartner;
    @NonNull
    public final TextView tvXsjdUnitInner;
    @NonNull
    public final TextView tvXsjdUnitOutter;
    @NonNull
    public final TextView tvXsjdUnitPartner;
    @NonNull
    public final TextView tvXsjdValueInner;
    @NonNull
    public final TextView tvXsjdValueOutter;
    @NonNull
    public final TextView tvXsjdValuePartner;
    @NonNull
    public final TextView tvXsjhCent;
    @NonNull
    public final TextView tvXsjhCount;
    @NonNull
    public final TextView tvXsjhCust1;
    @NonNull
    public final TextView tvXsjhCust2;
    @NonNull
    public final TextView tvXsjhDefTip;
    @NonNull
    public final TextView tvXsjhType1;
    @NonNull
    public final TextView tvXsjhType2;
    @NonNull
    public final TextView tvYskhsTitleInner;
    @NonNull
    public final TextView tvYskhsUnitInner;
    @NonNull
    public final TextView tvYskhsValueInner;
    @NonNull
    public final TextView tvYszeTitleInner;
    @NonNull
    public final TextView tvYszeUnitInner;
    @NonNull
    public final TextView tvYszeValueInner;
    @NonNull
    public final TextView tvZtpzTitle;
    @NonNull
    public final View vRight;
    @NonNull
    public final View vRightWhite;
    @NonNull
    public final View vSb;
    /**
     * The four vSjmbLoading views are typed as plain View, so code can use only View methods such
     * as visibility changes on them.
     */
    @NonNull
    public final View vSjmbLoading1;
    @NonNull
    public final View vSjmbLoading2;
    @NonNull
    public final View vSjmbLoading3;
    @NonNull
    public final View vSjmbLoading4;
    @NonNull
    public final View vXsjhBottom;
    @NonNull
    public final View vXsjhLine;
    @NonNull
    public final Banner vpBannerImg;
    @Bindable
    protected MainFrgNewViewModel mViewmodel;

    /**
     * Called only from a subclass. It takes the binding component, the root view and the
     * observable field count for the base class, and then one already-found view for each field,
     * in the same alphabetical order as the fields.
     */
    protected FragmentMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarLayout, HomeBannerScaleRelativeLayout banner,
        ConstraintLayout clKhxs, ConstraintLayout clSjmbMainInner,
        ConstraintLayout clSjmbMainOutter, ConstraintLayout clSjmbMainPartner,
        CoordinatorLayout coordinator, DividedDropDownMenu custWantDropDownMenu,
        FrameLayout custWantFiltersList, RecyclerView custWantList, CheckBox custWantSingleChosen,
        DividedDropDownMenu dropDownMenu, FrameLayout filtersList, FrameLayout flSjmbBottomInner,
        FrameLayout flSjmbBottomOutter, FrameLayout flSjmbBottomPartner, ImageView ivBg,
        ImageView ivCustWantTitle, ImageView ivGoOrder, ImageView ivGoOrderBig,
        ImageView ivGoScan, ImageView ivGoScanWhite, ImageView ivMainSwitchCus,
        ImageView ivMainSwitchCusWhite, ImageView ivSjkbArr, ImageView ivTop, ImageView ivXsjh,
        ImageView ivXsjhArr, ImageView ivXsjhDef, ImageView ivXsjhDefArr, ImageView ivZtpzTitle,
        View line, View line2, RecyclerView list, LinearLayout llCustWantTip,
        RelativeLayout llMiddle, LinearLayout llXsyjTitle, SmartRefreshLayout refreshLayout,
        RelativeLayout rlScrollstate, RelativeLayout rlTop, RecyclerView rvMenu,
        RecyclerView rvXsyj, SimpleDraweeView sdvSjkbEmpty, CheckBox singleChosen,
        LinearLayout tabs, TextView tvBranchname, TextView tvBranchnameWhite,
        TextView tvByhykhTitlePartner, TextView tvByhykhUnitPartner, TextView tvByhykhValuePartner,
        TextView tvByxsLastInner, TextView tvByxsLastOutter, TextView tvByxsLastParnter,
        TextView tvByxsLastValueOutter, TextView tvByxsLastValueParnter,
        TextView tvByxsTitleInner, TextView tvByxsTitleOutter, TextView tvByxsTitleParnter,
        TextView tvByxsUnitInner, TextView tvByxsUnitOutter, TextView tvByxsUnitParnter,
        TextView tvByxsValueInner, TextView tvByxsValueOutter, TextView tvByxsValueParnter,
        TextView tvCusname, TextView tvCusnameWhite, TextView tvCustWantEmpty,
        TextView tvCustWantTitle, TextView tvEmpty, TextView tvJrxsLastOutter,
        TextView tvJrxsLastParnter, TextView tvJrxsLastValueOutter,
        TextView tvJrxsLastValueParnter, TextView tvJrxsTitleOutter,
        TextView tvJrxsTitleParnter, TextView tvJrxsUnitOutter, TextView tvJrxsUnitParnter,
        TextView tvJrxsValueOutter, TextView tvJrxsValueParnter, TextView tvJrxskhUnitOutter,
        TextView tvJrxskhValueOutter, TextView tvJrxspgUnitOutter,
        TextView tvJrxspgValueOutter, TextView tvJrxspgkhSplitOutter,
        TextView tvJrxspgkhTitleOutter, TextView tvMerPosition, TextView tvMerTotal,
        TextView tvSearchMer, TextView tvSearchMerWhite, TextView tvXsjdTitleInner,
        TextView tvXsjdTitleOutter, TextView tvXsjdTitlePartner, TextView tvXsjdUnitInner,
        TextView tvXsjdUnitOutter, TextView tvXsjdUnitPartner, TextView tvXsjdValueInner,
        TextView tvXsjdValueOutter, TextView tvXsjdValuePartner, TextView tvXsjhCent,
        TextView tvXsjhCount, TextView tvXsjhCust1, TextView tvXsjhCust2, TextView tvXsjhDefTip,
        TextView tvXsjhType1, TextView tvXsjhType2, TextView tvYskhsTitleInner,
        TextView tvYskhsUnitInner, TextView tvYskhsValueInner, TextView tvYszeTitleInner,
        TextView tvYszeUnitInner, TextView tvYszeValueInner, TextView tvZtpzTitle, View vRight,
        View vRightWhite, View vSb, View vSjmbLoading1, View vSjmbLoading2, View vSjmbLoading3,
        View vSjmbLoading4, View vXsjhBottom, View vXsjhLine, Banner vpBannerImg) {
        // Must run before any field is assigned, because Java requires the base ViewDataBinding
        // constructor to come first. _localFieldCount tells the base class how many observable
        // fields the binding expressions track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set exactly once here. The @NonNull on the fields is not
        // checked, so the subclass must pass a real view for every slot.
        this.appbarLayout = appbarLayout;
        this.banner = banner;
        this.clKhxs = clKhxs;
        this.clSjmbMainInner = clSjmbMainInner;
        this.clSjmbMainOutter = clSjmbMainOutter;
        this.clSjmbMainPartner = clSjmbMainPartner;
        this.coordinator = coordinator;
        this.custWantDropDownMenu = custWantDropDownMenu;
        this.custWantFiltersList = custWantFiltersList;
        this.custWantList = custWantList;
        this.custWantSingleChosen = custWantSingleChosen;
        this.dropDownMenu = dropDownMenu;
        this.filtersList = filtersList;
        this.flSjmbBottomInner = flSjmbBottomInner;
        this.flSjmbBottomOutter = flSjmbBottomOutter;
        this.flSjmbBottomPartner = flSjmbBottomPartner;
        this.ivBg = ivBg;
        this.ivCustWantTitle = ivCustWantTitle;
        this.ivGoOrder = ivGoOrder;
        this.ivGoOrderBig = ivGoOrderBig;
        this.ivGoScan = ivGoScan;
        this.ivGoScanWhite = ivGoScanWhite;
        this.ivMainSwitchCus = ivMainSwitchCus;
        this.ivMainSwitchCusWhite = ivMainSwitchCusWhite;
        this.ivSjkbArr = ivSjkbArr;
        this.ivTop = ivTop;
        this.ivXsjh = ivXsjh;
        this.ivXsjhArr = ivXsjhArr;
        this.ivXsjhDef = ivXsjhDef;
        this.ivXsjhDefArr = ivXsjhDefArr;
        this.ivZtpzTitle = ivZtpzTitle;
        this.line = line;
        this.line2 = line2;
        this.list = list;
        this.llCustWantTip = llCustWantTip;
        this.llMiddle = llMiddle;
        this.llXsyjTitle = llXsyjTitle;
        this.refreshLayout = refreshLayout;
        this.rlScrollstate = rlScrollstate;
        this.rlTop = rlTop;
        this.rvMenu = rvMenu;
        this.rvXsyj = rvXsyj;
        this.sdvSjkbEmpty = sdvSjkbEmpty;
        this.singleChosen = singleChosen;
        this.tabs = tabs;
        this.tvBranchname = tvBranchname;
        this.tvBranchnameWhite = tvBranchnameWhite;
        this.tvByhykhTitlePartner = tvByhykhTitlePartner;
        this.tvByhykhUnitPartner = tvByhykhUnitPartner;
        this.tvByhykhValuePartner = tvByhykhValuePartner;
        this.tvByxsLastInner = tvByxsLastInner;
        this.tvByxsLastOutter = tvByxsLastOutter;
        this.tvByxsLastParnter = tvByxsLastParnter;
        this.tvByxsLastValueOutter = tvByxsLastValueOutter;
        this.tvByxsLastValueParnter = tvByxsLastValueParnter;
        this.tvByxsTitleInner = tvByxsTitleInner;
        this.tvByxsTitleOutter = tvByxsTitleOutter;
        this.tvByxsTitleParnter = tvByxsTitleParnter;
        this.tvByxsUnitInner = tvByxsUnitInner;
        this.tvByxsUnitOutter = tvByxsUnitOutter;
        this.tvByxsUnitParnter = tvByxsUnitParnter;
        this.tvByxsValueInner = tvByxsValueInner;
        this.tvByxsValueOutter = tvByxsValueOutter;
        this.tvByxsValueParnter = tvByxsValueParnter;
        this.tvCusname = tvCusname;
        this.tvCusnameWhite = tvCusnameWhite;
        this.tvCustWantEmpty = tvCustWantEmpty;
        this.tvCustWantTitle = tvCustWantTitle;
        this.tvEmpty = tvEmpty;
        this.tvJrxsLastOutter = tvJrxsLastOutter;
        this.tvJrxsLastParnter = tvJrxsLastParnter;
        this.tvJrxsLastValueOutter = tvJrxsLastValueOutter;
        this.tvJrxsLastValueParnter = tvJrxsLastValueParnter;
        this.tvJrxsTitleOutter = tvJrxsTitleOutter;
        this.tvJrxsTitleParnter = tvJrxsTitleParnter;
        this.tvJrxsUnitOutter = tvJrxsUnitOutter;
        this.tvJrxsUnitParnter = tvJrxsUnitParnter;
        this.tvJrxsValueOutter = tvJrxsValueOutter;
        this.tvJrxsValueParnter = tvJrxsValueParnter;
        this.tvJrxskhUnitOutter = tvJrxskhUnitOutter;
        this.tvJrxskhValueOutter = tvJrxskhValueOutter;
        this.tvJrxspgUnitOutter = tvJrxspgUnitOutter;
        this.tvJrxspgValueOutter = tvJrxspgValueOutter;
        this.tvJrxspgkhSplitOutter = tvJrxspgkhSplitOutter;
        this.tvJrxspgkhTitleOutter = tvJrxspgkhTitleOutter;
        this.tvMerPosition = tvMerPosition;
        this.tvMerTotal = tvMerTotal;
        this.tvSearchMer = tvSearchMer;
        this.tvSearchMerWhite = tvSearchMerWhite;
        this.tvXsjdTitleInner = tvXsjdTitleInner;
        this.tvXsjdTitleOutter = tvXsjdTitleOutter;
        this.tvXsjdTitlePartner = tvXsjdTitlePartner;
        this.tvXsjdUnitInner = tvXsjdUnitInner;
        this.tvXsjdUnitOutter = tvXsjdUnitOutter;
        this.tvXsjdUnitPartner = tvXsjdUnitPartner;
        this.tvXsjdValueInner = tvXsjdValueInner;
        this.tvXsjdValueOutter = tvXsjdValueOutter;
        this.tvXsjdValuePartner = tvXsjdValuePartner;
        this.tvXsjhCent = tvXsjhCent;
        this.tvXsjhCount = tvXsjhCount;
        this.tvXsjhCust1 = tvXsjhCust1;
        this.tvXsjhCust2 = tvXsjhCust2;
        this.tvXsjhDefTip = tvXsjhDefTip;
        this.tvXsjhType1 = tvXsjhType1;
        this.tvXsjhType2 = tvXsjhType2;
        this.tvYskhsTitleInner = tvYskhsTitleInner;
        this.tvYskhsUnitInner = tvYskhsUnitInner;
        this.tvYskhsValueInner = tvYskhsValueInner;
        this.tvYszeTitleInner = tvYszeTitleInner;
        this.tvYszeUnitInner = tvYszeUnitInner;
        this.tvYszeValueInner = tvYszeValueInner;
        this.tvZtpzTitle = tvZtpzTitle;
        this.vRight = vRight;
        this.vRightWhite = vRightWhite;
        this.vSb = vSb;
        this.vSjmbLoading1 = vSjmbLoading1;
        this.vSjmbLoading2 = vSjmbLoading2;
        this.vSjmbLoading3 = vSjmbLoading3;
        this.vSjmbLoading4 = vSjmbLoading4;
        this.vXsjhBottom = vXsjhBottom;
        this.vXsjhLine = vXsjhLine;
        // After the last assignment every view field is fixed for the life of the binding, and
        // only mViewmodel can still change.
        this.vpBannerImg = vpBannerImg;
    }

    /**
     * Implemented by the subclass, which is expected to store the value in mViewmodel and refresh
     * the views that depend on it. A null argument is allowed by the annotation.
     */
    public abstract void setViewmodel(@Nullable MainFrgNewViewModel viewmodel);

    /**
     * Returns whatever was last stored in mViewmodel, or null if setViewmodel has not yet been
     * called.
     */
    @Nullable
    public MainFrgNewViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates fragment_main_new under the given parent. As with LayoutInflater, attachToRoot set
     * to true adds the new hierarchy to root. A non-null root also lets the layout's root take
     * layout parameters suited to that parent.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), which returns whatever component was last
        // set app-wide, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit binding component. It is marked
     * deprecated, so new callers should use the overload that takes the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns it typed as this
        // binding. The layout id is fixed here, so every overload always builds this one layout.
        return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent. The result is not attached, and the root's layout parameters are
     * not generated from any container until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload with the app-wide default component,
        // the same way the three-argument inflate does.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null as root and false for attachToRoot is what makes the one- and two-argument
        // overloads leave the hierarchy detached.
        return ViewDataBinding.<FragmentMainNewBinding>inflateInternal(inflater, R.layout.fragment_main_new, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating. The view must be the root of a hierarchy
     * inflated from fragment_main_new so that each field can be found in it.
     */
    @NonNull
    public static FragmentMainNewBinding bind(@NonNull View view) {
        // Uses the app-wide default component, matching the no-component inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant of bind with an explicit component. Passing null as the component behaves
     * like having no default component set.
     */
    @NonNull
    @Deprecated
    public static FragmentMainNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for the fixed layout id and returns a
        // ViewDataBinding. The cast narrows it to this type, which holds because the layout id
        // ties the result to this binding.
        return (FragmentMainNewBinding)bind(component, view, R.layout.fragment_main_new);
    }
}
