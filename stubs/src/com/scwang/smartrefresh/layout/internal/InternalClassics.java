// Stand-in for SmartRefreshLayout v1's InternalClassics (com.scwang.smartrefresh.layout.internal): the classic
// header on the served v2 SimpleComponent: an arrow and a progress image beside a centre block. While refreshing
// the progress image shows and turns; finishing hides it and keeps the header for mFinishDuration ms.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends SimpleComponent implements RefreshHeader {
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected LinearLayout mCenterLayout;
    protected int mPaddingTop;
    protected int mPaddingBottom;
    protected int mFinishDuration = 500;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private final ObjectAnimator mProgressAnimator;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil density = new DensityUtil();
        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setId(generateViewId());
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, lpCenter);

        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        for (ImageView image : new ImageView[]{mArrowView, mProgressView}) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(density.dip2px(20), density.dip2px(20));
            lp.addRule(CENTER_VERTICAL);
            lp.addRule(LEFT_OF, mCenterLayout.getId());
            addView(image, lp);
        }
        mProgressView.setVisibility(GONE);
        mProgressAnimator = ObjectAnimator.ofFloat(mProgressView, "rotation", 0f, 360f);
        mProgressAnimator.setDuration(1000);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);

        mPaddingTop = mPaddingBottom = density.dip2px(20);
        setPadding(0, mPaddingTop, 0, mPaddingBottom);
    }

    public T setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    public T setAccentColor(int accentColor) {
        mArrowView.setColorFilter(accentColor);
        mProgressView.setColorFilter(accentColor);
        return (T) this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle.toV2();
    }

    @Override
    public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        mProgressView.setVisibility(VISIBLE);
        mProgressAnimator.start();
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        // Subclasses' onFinish gets null here when the calling v2 layout is not this stub's
        // SmartRefreshLayout, whereas in v1 the library always hands a header its own layout,
        // never null.
        return onFinish(layout instanceof RefreshLayout ? (RefreshLayout) layout : null, success);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgressAnimator.cancel();
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                               com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        // The same null case reaches the v1 onStateChanged, which in the library always gets its
        // layout.
        onStateChanged(refreshLayout instanceof RefreshLayout ? (RefreshLayout) refreshLayout : null,
                RefreshState.from(oldState), RefreshState.from(newState));
    }
}
