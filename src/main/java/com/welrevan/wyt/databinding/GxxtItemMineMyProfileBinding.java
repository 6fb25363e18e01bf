/*
 * Typed access to the "my profile" item views: an avatar HeadImageView, the clUser
 * ConstraintLayout, two TextViews and a switch-account ImageView. The inflate and bind factories
 * resolve the gxxt_item_mine_my_profile layout through ViewDataBinding and return the concrete
 * subclass, which fills every final field once. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.HeadImageView;

/**
 * Abstract so the layout subclass supplies binding behavior; callers work only with these view
 * fields.
 */
public abstract class GxxtItemMineMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final HeadImageView avatarView;
    /**
     * A ConstraintLayout container and not a leaf view; the subclass fills it from slot 0, the
     * layout root.
     */
    @NonNull
    public final ConstraintLayout clUser;
    @NonNull
    public final TextView linkMan;
    @NonNull
    public final TextView subTitle;
    /**
     * An ImageView, so callers set the image or click handling on it directly rather than any
     * text.
     */
    @NonNull
    public final ImageView switchAccount;
    
    /**
     * The view parameters arrive in the same order as the fields and are stored unchanged.
     */
    protected GxxtItemMineMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HeadImageView avatarView, ConstraintLayout clUser, TextView linkMan, TextView subTitle,
            ImageView switchAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.clUser = clUser;
        this.linkMan = linkMan;
        this.subTitle = subTitle;
        this.switchAccount = switchAccount;
    }
    
    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it.
     */
    @NonNull
    public static GxxtItemMineMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both this overload and the two-argument one below end in inflateInternal with this layout
     * id.
     */
    @Deprecated
    @NonNull
    public static GxxtItemMineMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemMineMyProfileBinding>inflateInternal(inflater, R.layout.gxxt_item_mine_my_profile, root, attachToRoot, component);
    }
    
    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static GxxtItemMineMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static GxxtItemMineMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemMineMyProfileBinding>inflateInternal(inflater, R.layout.gxxt_item_mine_my_profile, null, false, component);
    }
    
    /**
     * Wraps an already inflated view rather than creating a new one.
     */
    @NonNull
    public static GxxtItemMineMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast needs the view to come from this same layout resource.
     */
    @Deprecated
    @NonNull
    public static GxxtItemMineMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (GxxtItemMineMyProfileBinding)bind(component, view, R.layout.gxxt_item_mine_my_profile);
    }
}
