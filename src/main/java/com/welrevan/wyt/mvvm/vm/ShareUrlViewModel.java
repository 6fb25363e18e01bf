/*
 * Drives a share sheet fragment. init hands it the entity, the host activity, the fragment and a
 * source label. Each action (share to WeChat or copy the URL) logs a tracking event when there is
 * an entity and then closes the sheet through dismissDialog. dismissDialog plays an exit animation
 * and dismisses the fragment when the animation ends. init must run first because every action
 * uses mContext and mFragment.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentShareUrlBinding;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.fragment.ShareUrlFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.WXShareUtils;

public class ShareUrlViewModel implements SimpleFragmentLifecycle {

    public ShareUrlEntity shareEntity;
    private FragmentShareUrlBinding mViewBinding;
    private ShareUrlFragment mFragment;
    BaseActivity mContext;
    private String mSource;

    public void init(BaseActivity context, FragmentShareUrlBinding binding, ShareUrlEntity data, ShareUrlFragment fragment, String source) {
        mContext = context;
        mViewBinding = binding;
        mFragment = fragment;
        shareEntity = data;
        mSource = source;
    }

    /**
     * Tracking is skipped when shareEntity is null, but the entity is still passed on to
     * WXShareUtils, and the sheet is dismissed afterwards.
     */
    public void shareWx() {
        if(shareEntity != null){
            UMengTrackingTool.getInstance().pushSharePage("分享页面","share_page","微信好友", mSource, shareEntity.title, shareEntity.url);
        }
        WXShareUtils wxShareUtils = new WXShareUtils();
        wxShareUtils.shareWXActUrl(mContext, shareEntity);
        dismissDialog();
    }

    /**
     * Returns true after the URL is copied. Any exception, such as from a null entity, is caught,
     * the sheet is still dismissed, and false is returned.
     */
    public boolean copyUrl() {
        try {
            if(shareEntity != null){
                UMengTrackingTool.getInstance().pushSharePage("分享页面","share_page","保存", mSource, shareEntity.title, shareEntity.url);
            }
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Label", shareEntity.url));
            ToastUtils.showShort("复制成功");
            dismissDialog();
            return true;
        } catch (Exception e) {
            dismissDialog();
            return false;
        }
    }

    /**
     * If the fragment has no view, no animation starts and the fragment is not dismissed.
     */
    public void dismissDialog() {
        View view = mFragment.getView();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.share_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    // Posting runs dismiss on a later pass of the view's message queue instead of
                    // inside the animation callback.
                    view.post(() -> {
                        mFragment.dismiss();
                    });
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (view != null) {
            view.startAnimation(animation);
        }

    }

}
