/*
 * Wraps its own content children and switches what is visible among the content, a loading
 * overlay, an empty overlay and an error overlay. Each overlay is inflated the first time it is
 * shown and tagged with one of the state strings. After that it is only toggled between VISIBLE
 * and GONE. The show methods and setState drive all four setters together, and setContentShown
 * tells content apart from overlays by those tags alone. The image and text for the empty and
 * error overlays are kept in fields, so they can be set before the overlay exists and are applied
 * when it is inflated.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.welrevan.wyt.R;

/**
 * 对View加载的封装，自由切换  错误提示  数据为空
 */
public class ProgressLayout extends FrameLayout {

    /**
     * Tag values put on each overlay and accepted by setState; any child whose tag equals LOADING,
     * EMPTY or ERROR is treated as an overlay rather than as content.
     */
    public static final String LOADING = "type_loading";
    public static final String ERROR = "type_error";
    public static final  String EMPTY = "type_empty";
    public static final String CONTENT = "type_content";

    private View progressLayout;
    private View emptyLayout;
    private View errorLayout;

    private ImageView progressIv;

    private ImageView  emptyIv;
    /**
     * Pending image and title for the empty and error overlays; the setters always update these
     * fields, so the values survive until the overlay is first inflated.
     */
    private int emptyIvResId = R.drawable.empty_default;
    private TextView emptyTitleTv;
    private String emptyTitleTx = "暂无内容";
    private ImageView errorIv;
    private int errorIvResId = R.drawable.error_load;
    private TextView errorTitleTv;
    private String errorTitleTx = "网络不给力，点击刷新";

    /**
     * Field initializers run after the FrameLayout constructor has stored the context, so
     * getContext() is usable here.
     */
    private LayoutInflater inflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    public ProgressLayout(@NonNull Context context) {
        this(context,null);
    }

    public ProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmptyImgResId(@DrawableRes int resId){
        emptyIvResId = resId;
        if(emptyIv != null){
            emptyIv.setImageResource(resId);
        }
    }

    public void setEmptyTitleText(String text){
        emptyTitleTx = text;
        if(emptyTitleTv != null){
            emptyTitleTv.setText(text);
        }
    }

    public void setErrorImgResId(@DrawableRes int resId){
        errorIvResId = resId;
        if(errorIv != null){
            errorIv.setImageResource(resId);
        }
    }

    public void setErrorTitleText(String text){
        errorTitleTx = text;
        if(errorTitleTv != null){
            errorTitleTv.setText(text);
        }
    }

    public void setProgressShown(boolean shown) {
        if (shown) {
            if (progressLayout == null) {
                // Inflated with no parent and added last, so the loading overlay sits above every
                // existing child; later calls reuse it and only make it visible again.
                progressLayout = inflater.inflate(R.layout.progress_layout, null);
                progressLayout.setTag(LOADING);
                progressIv = progressLayout.findViewById(R.id.refreshing_drawable_img);

                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;

                addView(progressLayout, params);
            } else {
                progressLayout.setVisibility(View.VISIBLE);
            }

            // Posted so the drawable is started after already queued UI work; the image must hold
            // a LottieDrawable or nothing, since any other drawable fails the cast.
            progressIv.post(() -> {
                LottieDrawable drawable = (LottieDrawable) progressIv.getDrawable();
                if (drawable != null) drawable.start();
            });
        } else {
            // Hiding before the overlay was ever shown does nothing.
            if(progressLayout!=null) {
                progressLayout.setVisibility(View.GONE);
                progressIv.post(() -> {
                    LottieDrawable drawable = (LottieDrawable) progressIv.getDrawable();
                    if (drawable != null) drawable.stop();
                });
            }
        }
    }

    public void setEmptyShown(boolean shown) {
        if (shown) {
            if (emptyLayout == null) {
                emptyLayout = inflater.inflate(R.layout.empty_view,null);
                emptyLayout.setTag(EMPTY);
                emptyIv =emptyLayout.findViewById(R.id.empty_view_img);
                emptyTitleTv = emptyLayout.findViewById(R.id.empty_view_txt);
                emptyLayout.setOnClickListener(v -> onEmptyButtonClick());

                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                // Index 0 places the empty overlay beneath all existing children, unlike the
                // loading overlay which goes on top; showEmpty hides the content, so nothing
                // covers it.
                addView(emptyLayout, 0, params);
                // Applies the values stored by any setter calls made before the overlay existed.
                setEmptyImgResId(emptyIvResId);
                setEmptyTitleText(emptyTitleTx);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (emptyLayout != null)
                emptyLayout.setVisibility(View.GONE);
        }
    }

    public void setErrorShown(boolean shown) {
        if (shown) {
            if (errorLayout == null) {
                errorLayout = inflater.inflate(R.layout.error_view,null);
                errorLayout.setTag(ERROR);
                // The error layout is looked up by the same view ids as the empty layout.
                errorIv =errorLayout.findViewById(R.id.empty_view_img);
                errorTitleTv =errorLayout.findViewById(R.id.empty_view_txt);
                errorLayout.setOnClickListener(v -> onErrorButtonClick());

                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                addView(errorLayout, 0, params);
                setErrorImgResId(errorIvResId);
                setErrorTitleText(errorTitleTx);
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (errorLayout != null)
                errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles every child without an overlay tag, so untagged children from XML all count as
     * content; for example, a list child goes GONE on showProgress and VISIBLE on showContent.
     */
    public void setContentShown(boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if(child.getTag() != null){
                if(child.getTag().equals(LOADING) ||
                        child.getTag().equals(EMPTY) ||
                        child.getTag().equals(ERROR)){
                    continue;
                }
            }
            child.setVisibility(shown ? VISIBLE:GONE);
        }
    }

    private OnClickListener onErrorButtonClickListener;
    public void setOnErrorButtonClickListener(OnClickListener onErrorButtonClickListener){
        this.onErrorButtonClickListener = onErrorButtonClickListener;
    }

    private OnClickListener onEmptyButtonClickListener;
    public void setOnEmptyButtonClickListener(OnClickListener onEmptyButtonClickListener){
        this.onEmptyButtonClickListener = onEmptyButtonClickListener;
    }

    public void onErrorButtonClick() {
        if (onErrorButtonClickListener != null) {
            // Passes the error overlay itself as the clicked view; a click with no listener set is
            // ignored.
            onErrorButtonClickListener.onClick(errorLayout);
        }
    }

    public void onEmptyButtonClick() {
        if (onEmptyButtonClickListener != null) {
            onEmptyButtonClickListener.onClick(emptyLayout);
        }
    }


    /**
     * Each show method sets all four parts, so the result does not depend on the previous state.
     */
    public void showContent() {
        setContentShown(true);
        setProgressShown(false);
        setEmptyShown(false);
        setErrorShown(false);
    }

    public void showProgress() {
        setContentShown(false);
        setProgressShown(true);
        setEmptyShown(false);
        setErrorShown(false);
    }

    public void showEmpty() {
        setContentShown(false);
        setProgressShown(false);
        setEmptyShown(true);
        setErrorShown(false);
    }

    public void showError() {
        setContentShown(false);
        setProgressShown(false);
        setEmptyShown(false);
        setErrorShown(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Maps a state string to its show method; null, CONTENT spelled differently or any unknown
     * string leaves the view unchanged.
     */
    public void setState(String state) {
        if(LOADING.equals(state)){
            showProgress();
        }else if(ERROR.equals(state)){
            showError();
        }else if(EMPTY.equals(state)){
            showEmpty();
        }else if(CONTENT.equals(state)){
            showContent();
        }
    }
}
