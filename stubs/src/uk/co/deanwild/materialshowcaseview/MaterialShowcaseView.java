// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), which no registry serves: a mask over
// the window with a clear rectangle around the target view and a tooltip beside it. A tap dismisses it (with
// dismiss-on-touch). A single-use showcase is shown once for its id (kept in shared preferences).
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MaterialShowcaseView extends FrameLayout {
    static final String PREFS_NAME = "material_showcaseview_prefs";

    private final Activity mActivity;
    private View mTarget;
    private int mMaskColour = 0xDD000000;
    private boolean mDismissOnTouch;
    private long mFadeDuration = 300;
    private long mDelay = -1;
    private int mGravity = -1;
    private String mSingleUseId;
    private ShowcaseTooltip mTooltip;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTargetRect = new Rect();
    private final int[] mLocation = new int[2];
    private Listener mListener;

    /** Told when the showcase is shown and dismissed (the sequence listens). */
    interface Listener {
        void onShown(MaterialShowcaseView view);

        void onDismissed(MaterialShowcaseView view);
    }

    private MaterialShowcaseView(Activity activity) {
        super(activity);
        mActivity = activity;
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> {
            if (mDismissOnTouch) {
                hide();
            }
        });
    }

    void setListener(Listener listener) {
        mListener = listener;
    }

    long getDelay() {
        return mDelay;
    }

    void setDelay(long delay) {
        mDelay = delay;
    }

    boolean hasFired() {
        return mSingleUseId != null && prefs(mActivity).getBoolean(mSingleUseId, false);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Shows the showcase after its delay, unless it is single-use and was shown before. */
    public void show() {
        if (hasFired()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::attach, Math.max(0, mDelay));
    }

    private void attach() {
        if (mActivity.isFinishing() || getParent() != null) {
            return;
        }
        if (mSingleUseId != null) {
            prefs(mActivity).edit().putBoolean(mSingleUseId, true).apply();
        }
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mTooltip != null) {
            if (mGravity >= 0) {
                mTooltip.textView.setGravity(mGravity);
            }
            addView(mTooltip.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (mTooltip.listenerDisplay != null) {
                mTooltip.listenerDisplay.onDisplay(mTooltip.textView);
            }
        }
        setAlpha(0f);
        animate().alpha(1f).setDuration(mFadeDuration);
        if (mListener != null) {
            mListener.onShown(this);
        }
    }

    /**
     * Removes the showcase at once, with no fade-out, where MaterialShowcaseView fades it out
     * before removing it when animation is on.
     */
    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        if (mListener != null) {
            mListener.onDismissed(this);
        }
    }

    private void updateTargetRect() {
        getLocationInWindow(mLocation);
        int x = mLocation[0];
        int y = mLocation[1];
        mTarget.getLocationInWindow(mLocation);
        mTargetRect.set(mLocation[0] - x, mLocation[1] - y,
                mLocation[0] - x + mTarget.getWidth(), mLocation[1] - y + mTarget.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTarget == null || mTooltip == null) {
            return;
        }
        updateTargetRect();
        View bubble = mTooltip.textView;
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        int bubbleLeft = Math.max(0, Math.min(getWidth() - width, mTargetRect.centerX() - width / 2));
        int gap = mTooltip.distanceWithView + mTooltip.arrowHeight;
        int bubbleTop = mTooltip.position == ShowcaseTooltip.Position.TOP
                ? mTargetRect.top - gap - height : mTargetRect.bottom + gap;
        bubble.layout(bubbleLeft, bubbleTop, bubbleLeft + width, bubbleTop + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTarget == null) {
            return;
        }
        updateTargetRect();
        mPaint.setColor(mMaskColour);
        canvas.drawRect(0, 0, getWidth(), mTargetRect.top, mPaint);
        canvas.drawRect(0, mTargetRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mTargetRect.top, mTargetRect.left, mTargetRect.bottom, mPaint);
        canvas.drawRect(mTargetRect.right, mTargetRect.top, getWidth(), mTargetRect.bottom, mPaint);
        if (mTooltip != null && mTooltip.arrowHeight > 0) {
            boolean top = mTooltip.position == ShowcaseTooltip.Position.TOP;
            float tipY = top ? mTargetRect.top - mTooltip.arrowTargetMargin : mTargetRect.bottom + mTooltip.arrowTargetMargin;
            float baseY = top ? mTooltip.textView.getBottom() : mTooltip.textView.getTop();
            float centerX = mTargetRect.centerX() + mTooltip.arrowSourceMargin;
            Path arrow = new Path();
            arrow.moveTo(centerX - mTooltip.arrowWidth / 2f, baseY);
            arrow.lineTo(centerX + mTooltip.arrowWidth / 2f, baseY);
            arrow.lineTo(mTargetRect.centerX(), tipY);
            arrow.close();
            mPaint.setColor(mTooltip.color);
            canvas.drawPath(arrow, mPaint);
        }
    }

    public static class Builder {
        private final MaterialShowcaseView mView;

        public Builder(Activity activity) {
            mView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        /** The gravity of the tooltip's text. */
        public Builder setGravity(int gravity) {
            mView.mGravity = gravity;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            mView.mMaskColour = maskColour;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            mView.mDismissOnTouch = dismissOnTouch;
            return this;
        }

        /** This showcase shows no dismiss text, so the style has nothing to apply to. */
        public Builder setDismissStyle(Typeface dismissStyle) {
            return this;
        }

        public Builder setFadeDuration(long fadeDuration) {
            mView.mFadeDuration = fadeDuration;
            return this;
        }

        /** The mask is always laid over the whole window, the navigation bar included. */
        public Builder renderOverNavigationBar() {
            return this;
        }

        /** The clear area around the target is always its rectangle. */
        public Builder withRectangleShape() {
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip tooltip) {
            mView.mTooltip = tooltip;
            return this;
        }

        public Builder setDelay(long delay) {
            mView.mDelay = delay;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            mView.mSingleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView build() {
            return mView;
        }

        public MaterialShowcaseView show() {
            mView.show();
            return mView;
        }
    }
}
