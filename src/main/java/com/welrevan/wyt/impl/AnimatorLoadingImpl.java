/*
 * Shows a loading dialog over the given Activity whose custom layout plays a Lottie animation.
 * Every start overload except the one taking only isGray funnels into the five-argument
 * startAnimatorWithAll. One dialog is built and reused until stopAnimator cancels it and clears
 * the field, after which the next start builds a new one.
 */
package com.welrevan.wyt.impl;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.inter.IAnimatorLoading;

public class AnimatorLoadingImpl implements IAnimatorLoading {
    private MaterialDialog dialog;
    private LottieAnimationView progressImg;
    private Activity mActivity;

    public AnimatorLoadingImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void startAnimator() {
        startAnimator(false, "");
    }

    @Override
    public void startAnimator(boolean isCancelable, String message) {
        startAnimatorWithAll(isCancelable, message, null, null);
    }

    @Override
    public void startAnimator(boolean isGray) {}

    @Override
    public void startAnimatorWithDismiss(boolean isCancelable, String message, DialogInterface.OnDismissListener dismissListener) {
        startAnimatorWithAll(isCancelable, message, dismissListener, null);
    }

    @Override
    public void startAnimatorWithOnKey(boolean isCancelable, String message, DialogInterface.OnKeyListener onKeyListener) {
        startAnimatorWithAll(isCancelable, message, null, onKeyListener);
    }

    @Override
    public void startAnimatorWithAll(boolean isCancelable, String message, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnKeyListener onKeyListener) {
        startAnimatorWithAll(isCancelable, message, dismissListener, onKeyListener, false);
    }

    @Override
    public void startAnimatorWithAll(boolean isCancelable, String message, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnKeyListener onKeyListener, boolean isGray) {
        // A dialog is built only when none exists or the last one was cancelled; on reuse, the
        // cancelable flag, dismiss listener and gray choice from the new call are not applied.
        if (this.dialog == null || this.dialog.isCancelled()) {
            this.dialog = (new MaterialDialog.Builder(this.mActivity)).customView(R.layout.progress_loading_layout, false).cancelable(isCancelable).showListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (progressImg != null) {
                        progressImg.playAnimation();
                    }

                }
            }).dismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (progressImg != null) {
                        progressImg.cancelAnimation();
                    }
                    if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }
                }
            }).build();
            // The layout must hold this view as a LottieAnimationView inside a FrameLayout, or the
            // casts here and below fail.
            this.progressImg = (LottieAnimationView) this.dialog.findViewById(R.id.refreshing_drawable_img);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.progressImg.getLayoutParams();
            params.height = params.width = SizeUtils.dp2px(60.0F);
            // 17 is Gravity.CENTER, vertical and horizontal centering combined.
            params.gravity = 17;
            Window window = this.dialog.getWindow();
            if (window != null) {
                // Without gray, the window gets zero dim and a transparent background, so only the
                // animation shows.
                if (!isGray) {
                    this.dialog.getWindow().setDimAmount(0.0F);
                    this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                // Flag value 2 is FLAG_DIM_BEHIND in WindowManager.LayoutParams, and clearing it
                // removes the dim layer behind the dialog.
                window.clearFlags(2);
            }
        }

        // The key listener is replaced on every call, including with null, even when the dialog is
        // reused.
        this.dialog.setOnKeyListener(onKeyListener);
        if (this.dialog.isShowing()) {
            return;
        }

        // Exceptions thrown by show are printed and not passed on to the caller.
        try {
            this.dialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void stopAnimator() {
        // The field is nulled in finally, even if cancel throws, so the next start builds a fresh
        // dialog.
        if (this.dialog != null && !this.dialog.isCancelled()) {
            try {
                this.dialog.cancel();
            } catch (Exception exception) {

            } finally {
                this.dialog = null;
            }

        }
    }
}
