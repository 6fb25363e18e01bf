/*
 * Builds a white variant of the pull-to-refresh header on the SmartRefreshLayout classic header
 * base, showing only a centered arrow image and progress image. The constructor sets 5dp vertical
 * padding, hides the center layout, centers both images and applies sizes, drawables, colors,
 * finish duration and spinner style from the ClassicsHeader attributes. As the user drags past
 * half the header, onMoving steps the arrow through a 35-frame sequence, so the image animates
 * with the finger. onStateChanged hides the arrow once refreshing or loading starts and shows it
 * again at rest or while pulling down.
 */
package com.welrevan.wyt.list.adapter.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.welrevan.wyt.R;

/**
 * 经典刷新头
 */
@SuppressWarnings("unused")
public class SmartRefreshLayoutHeaderWhite extends InternalClassics<SmartRefreshLayoutHeaderWhite> implements RefreshHeader {

    /**
     * Thirty-five arrow frames in display order; onMoving picks one by drag percent, and slot 0 is
     * both the default image and the one shown below half a drag. Adding or removing frames
     * changes the step size automatically, since onMoving divides by the array length.
     */
    private int[] arrowDrawables = new int[]{R.drawable.list_loading_progress_white_10, R.drawable.list_loading_progress_white_11, R.drawable.list_loading_progress_white_12,
            R.drawable.list_loading_progress_white_13, R.drawable.list_loading_progress_white_14, R.drawable.list_loading_progress_white_15, R.drawable.list_loading_progress_white_16,
            R.drawable.list_loading_progress_white_17, R.drawable.list_loading_progress_white_18, R.drawable.list_loading_progress_white_19, R.drawable.list_loading_progress_white_20,
            R.drawable.list_loading_progress_white_21, R.drawable.list_loading_progress_white_22, R.drawable.list_loading_progress_white_23, R.drawable.list_loading_progress_white_24,
            R.drawable.list_loading_progress_white_25, R.drawable.list_loading_progress_white_26, R.drawable.list_loading_progress_white_27, R.drawable.list_loading_progress_white_28,
            R.drawable.list_loading_progress_white_29, R.drawable.list_loading_progress_white_30, R.drawable.list_loading_progress_white_31, R.drawable.list_loading_progress_white_32,
            R.drawable.list_loading_progress_white_33, R.drawable.list_loading_progress_white_34, R.drawable.list_loading_progress_white_35, R.drawable.list_loading_progress_white_36,
            R.drawable.list_loading_progress_white_37, R.drawable.list_loading_progress_white_38, R.drawable.list_loading_progress_white_39, R.drawable.list_loading_progress_white_40,
            R.drawable.list_loading_progress_white_41, R.drawable.list_loading_progress_white_42, R.drawable.list_loading_progress_white_43, R.drawable.list_loading_progress_white_44};

    //<editor-fold desc="Constructors">
    public SmartRefreshLayoutHeaderWhite(Context context) {
        // Passes null attributes, so every styled value below falls back to its default.
        this(context, null);
    }

    public SmartRefreshLayoutHeaderWhite(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayoutHeaderWhite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View thisView = SmartRefreshLayoutHeaderWhite.this;
        final View arrowView = mArrowView;
        final View progressView = mProgressView;
        final ViewGroup centerLayout = mCenterLayout;
        final DensityUtil density = new DensityUtil();

        // The same 5dp value is stored in both padding fields and then applied, so the fields
        // match the view's real padding.
        mPaddingTop = mPaddingBottom = density.dip2px(5);
        thisView.setPadding(0, mPaddingTop, 0, mPaddingBottom);
        // Hiding the center layout and centering both images leaves the arrow and progress images
        // as the centered content.
        centerLayout.setVisibility(GONE);
        ((RelativeLayout.LayoutParams) arrowView.getLayoutParams()).addRule(CENTER_IN_PARENT);
        ((RelativeLayout.LayoutParams) progressView.getLayoutParams()).addRule(CENTER_IN_PARENT);

        //自定义的状态
        @SuppressLint("CustomViewStyleable") TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        // Despite the names, lpAllText is the arrow view's own params and lpArrow the progress
        // view's, so the assignments below resize those views in place.
        RelativeLayout.LayoutParams lpAllText = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpProgress = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpProgress.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_headerTextTimeMarginTop, density.dip2px(0));
        // The arrow copies the progress image's right margin, 20dp unless the attribute overrides
        // it.
        lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_headerDrawableMarginRight, density.dip2px(20));
        lpAllText.rightMargin = lpArrow.rightMargin;
        // Width and height share one attribute, so a set size makes the arrow square; without it
        // the defaults give 52dp by 100dp.
        lpAllText.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_headerDrawableArrowSize, density.dip2px(52));
        lpAllText.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_headerDrawableArrowSize, density.dip2px(100));
        // The progress image follows the same rule with its own size attribute.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_headerDrawableProgressSize, density.dip2px(52));
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_headerDrawableProgressSize, density.dip2px(100));

        // Finish duration falls back to 100 when the attribute is absent.
        mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_headerFinishDuration, 100);
        // The attribute is read as an ordinal into SpinnerStyle.values(), defaulting to the
        // current style's own ordinal; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.ClassicsHeader_headerClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

        // A drawable from the attribute takes precedence; otherwise the first animation frame is
        // shown, matching what onMoving shows at rest.
        if (ta.hasValue(R.styleable.ClassicsHeader_headerDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_headerDrawableArrow));
        } else {
            mArrowView.setImageDrawable(getResources().getDrawable(arrowDrawables[0]));
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_headerDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_headerDrawableProgress));
        } else {
            // Without an attribute, the progress image uses the white loading drawable.
            mProgressView.setImageDrawable(getResources().getDrawable(R.drawable.list_loading_progress_white));
        }

        // Primary and accent colors change only when their attributes are present.
        if (ta.hasValue(R.styleable.ClassicsHeader_headerPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_headerPrimaryColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_headerAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_headerAccentColor, 0));
        }

        // Recycled after the last attribute read; the TypedArray must not be touched afterwards.
        ta.recycle();
    }
    //</editor-fold>

    //<editor-fold desc="RefreshHeader">
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        final View arrowView = this.mArrowView;
        // Unlisted states such as ReleaseToRefresh leave visibility unchanged, and super is not
        // called, so only the arrow is affected.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                arrowView.setVisibility(VISIBLE);
                break;
            case Refreshing:
            case RefreshReleased:
                arrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        // The base class handles the move first; the arrow image is then overwritten.
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);

        // Under half a drag the arrow stays on frame 0 and the method returns before indexing.
        if (percent < 0.5) {
            mArrowView.setImageDrawable(getResources().getDrawable(arrowDrawables[0]));
            return;
        }

        // Map the drag beyond half way onto a frame of the arrow animation
        int count = arrowDrawables.length;
        // With 35 frames the step is 1/70, so index is (percent - 0.5) * 70 - 1: percent 0.75
        // gives 0.25 * 70 - 1 = 16.5, truncated to frame 16. Frames advance from about percent 0.5
        // to 1.0, and the clamps below hold the index in 0..34 for any percent.
        int index = (int) ((percent - 0.5) / (1f / (count * 2)) - 1);
        if (index < 0) {
            index = 0;
        }
        if (index > count - 1) {
            index = count - 1;
        }

        mArrowView.setImageDrawable(getResources().getDrawable(arrowDrawables[index]));
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return super.onFinish(layout, success);
    }
    //</editor-fold>
}
