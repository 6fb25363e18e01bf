/*
 * Declares the base binding for the myprofile_header layout. Each view the layout exposes is held
 * in a public final field, from the avatar through the order and notice sections to two
 * ComposeView hosts. Alongside them are @Bindable inputs ranging from the whole MyProfileViewModel
 * to its message, order, notice and click-listener types. Callers create the binding through the
 * static inflate or bind factories, which resolve R.layout.myprofile_header into the concrete
 * subclass, and then push values through the abstract setters. The getters only return the
 * protected fields, so they report what was stored last and are null until then.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel;
import com.welrevan.wyt.widget.HeadImageView;

public abstract class MyprofileHeaderBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so a holder may cache these
     * references for the binding's lifetime.
     */
    @NonNull
    public final HeadImageView avatarView;
    @NonNull
    public final ConstraintLayout clNotice;
    @NonNull
    public final ConstraintLayout clOrder;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ConstraintLayout clUser;
    /**
     * composeView and orderComposeView are ComposeView instances, so these parts of the header
     * render Jetpack Compose content inside the XML layout.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final LinearLayout integralLL;
    @NonNull
    public final TextView integralNumTv;
    @NonNull
    public final TextView inviteCode;
    @NonNull
    public final ImageView ivNoticeArr;
    @NonNull
    public final TextView ivOrgManager;
    @NonNull
    public final ImageView ivOrgNormal;
    @NonNull
    public final TextView linkMan;
    @NonNull
    public final LinearLayout llGoToMessageSetting;
    @NonNull
    public final LinearLayout llInviteCode;
    @NonNull
    public final LinearLayout llNotice1;
    @NonNull
    public final LinearLayout llNotice2;
    @NonNull
    public final ComposeView orderComposeView;
    @NonNull
    public final ImageView qihuan;
    @NonNull
    public final ImageView topBg;
    @NonNull
    public final TextView tvNoticeName1;
    @NonNull
    public final TextView tvNoticeName2;
    @NonNull
    public final TextView tvNoticeTitle;
    @NonNull
    public final TextView tvNoticeType1;
    @NonNull
    public final TextView tvNoticeType2;
    @NonNull
    public final TextView tvNoticeUnreadcount;
    @NonNull
    public final TextView tvOrderAll;
    @NonNull
    public final TextView tvOrderTip;
    @NonNull
    public final TextView tvOrderTitle;
    @NonNull
    public final TextView tvOrg;
    @NonNull
    public final TextView tvOrgNum;

    /**
     * Boxed Boolean, so besides true and false it can be null, both before setShowMessageTip is
     * called and when null is passed to it.
     */
    @Bindable
    protected Boolean mShowMessageTip;

    /**
     * The view model and the data, message, order and notice values below are separate inputs.
     * Each is kept in its own field with its own setter and getter.
     */
    @Bindable
    protected MyProfileViewModel mViewmodel;

    @Bindable
    protected MyProfileViewModel.MyprofileData mData;

    @Bindable
    protected MyProfileViewModel.MessageCount mMessage;

    @Bindable
    protected MyProfileViewModel.OrderStateNum mOrder;

    @Bindable
    protected MyProfileViewModel.NoticeBean mNotice;

    /**
     * Same ClickListener type as the foot binding uses, so a single listener instance can be
     * handed to both layouts.
     */
    @Bindable
    protected MyProfileViewModel.ClickListener mClickListener;

    /**
     * Takes the views in the same order as the fields are declared and copies each into its field;
     * _localFieldCount goes on to ViewDataBinding for observable registrations.
     */
    protected MyprofileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeadImageView avatarView, ConstraintLayout clNotice, ConstraintLayout clOrder, ConstraintLayout clTop,
            ConstraintLayout clUser, ComposeView composeView, LinearLayout integralLL, TextView integralNumTv,
            TextView inviteCode, ImageView ivNoticeArr, TextView ivOrgManager, ImageView ivOrgNormal, TextView linkMan,
            LinearLayout llGoToMessageSetting, LinearLayout llInviteCode, LinearLayout llNotice1,
            LinearLayout llNotice2, ComposeView orderComposeView, ImageView qihuan, ImageView topBg,
            TextView tvNoticeName1, TextView tvNoticeName2, TextView tvNoticeTitle, TextView tvNoticeType1,
            TextView tvNoticeType2, TextView tvNoticeUnreadcount, TextView tvOrderAll, TextView tvOrderTip,
            TextView tvOrderTitle, TextView tvOrg, TextView tvOrgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.clNotice = clNotice;
        this.clOrder = clOrder;
        this.clTop = clTop;
        this.clUser = clUser;
        this.composeView = composeView;
        this.integralLL = integralLL;
        this.integralNumTv = integralNumTv;
        this.inviteCode = inviteCode;
        this.ivNoticeArr = ivNoticeArr;
        this.ivOrgManager = ivOrgManager;
        this.ivOrgNormal = ivOrgNormal;
        this.linkMan = linkMan;
        this.llGoToMessageSetting = llGoToMessageSetting;
        this.llInviteCode = llInviteCode;
        this.llNotice1 = llNotice1;
        this.llNotice2 = llNotice2;
        this.orderComposeView = orderComposeView;
        this.qihuan = qihuan;
        this.topBg = topBg;
        this.tvNoticeName1 = tvNoticeName1;
        this.tvNoticeName2 = tvNoticeName2;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvNoticeType1 = tvNoticeType1;
        this.tvNoticeType2 = tvNoticeType2;
        this.tvNoticeUnreadcount = tvNoticeUnreadcount;
        this.tvOrderAll = tvOrderAll;
        this.tvOrderTip = tvOrderTip;
        this.tvOrderTitle = tvOrderTitle;
        this.tvOrg = tvOrg;
        this.tvOrgNum = tvOrgNum;
    }

    /**
     * Abstract: the subclass decides how storing the value marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setShowMessageTip(@Nullable Boolean showMessageTip);

    @Nullable
    public Boolean getShowMessageTip() {
        return mShowMessageTip;
    }

    public abstract void setViewmodel(@Nullable MyProfileViewModel viewmodel);

    @Nullable
    public MyProfileViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setData(@Nullable MyProfileViewModel.MyprofileData data);

    @Nullable
    public MyProfileViewModel.MyprofileData getData() {
        return mData;
    }

    public abstract void setMessage(@Nullable MyProfileViewModel.MessageCount message);

    @Nullable
    public MyProfileViewModel.MessageCount getMessage() {
        return mMessage;
    }

    public abstract void setOrder(@Nullable MyProfileViewModel.OrderStateNum order);

    @Nullable
    public MyProfileViewModel.OrderStateNum getOrder() {
        return mOrder;
    }

    public abstract void setNotice(@Nullable MyProfileViewModel.NoticeBean notice);

    @Nullable
    public MyProfileViewModel.NoticeBean getNotice() {
        return mNotice;
    }

    public abstract void setClickListener(@Nullable MyProfileViewModel.ClickListener clickListener);

    @Nullable
    public MyProfileViewModel.ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, the root only lends
     * layout parameters.
     */
    @NonNull
    public static MyprofileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyprofileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.myprofile_header and returns its binding, typed to
        // this class by the explicit type argument.
        return ViewDataBinding.<MyprofileHeaderBinding>inflateInternal(inflater, R.layout.myprofile_header, root, attachToRoot, component);
    }

    @NonNull
    public static MyprofileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyprofileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated header stands alone until the caller
        // adds it to a view group.
        return ViewDataBinding.<MyprofileHeaderBinding>inflateInternal(inflater, R.layout.myprofile_header, null, false, component);
    }

    /**
     * For a view already inflated from myprofile_header; uses the default component.
     */
    public static MyprofileHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyprofileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding, so the result is cast to
        // MyprofileHeaderBinding.
        return (MyprofileHeaderBinding)bind(component, view, R.layout.myprofile_header);
    }
}
