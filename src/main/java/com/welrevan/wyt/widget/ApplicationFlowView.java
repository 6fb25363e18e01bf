/*
 * Draws a horizontal step indicator: a row of step labels, each with a circle on a shared track,
 * where finished steps, the next step and a swipe position are shown in color. init supplies the
 * labels, and onMeasure lays out one slot per label, recording circle centers in mCirclesX and
 * slot right edges in mClickX. onLayout fixes the track height, and onDraw paints from those lists
 * plus the state set by changeStatus. The calls must come in that order, because onDraw reads what
 * init and measuring fill in.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplicationFlowView extends View {

    private final int mBackgroundColor = Color.parseColor("#C7C7C7");
    private final int mActiveColor = Color.parseColor("#FF6F21");
    private final int mOutActiveColor = Color.parseColor("#FFD4BC");
    private final int mUnActiveColor = Color.parseColor("#666666");
    private final int mTrackWidth = SizeUtils.dp2px(1);

    private final int mUnavailableCircleRadius = SizeUtils.dp2px(4);
    private final int mTextSize = 11;
    /**
     * Gap on each side of a label; it starts at 6dp and onMeasure only ever raises it.
     */
    private int mPadding = SizeUtils.dp2px(6);
    private float mCenterY;

    private List<String> mSteps;
    /**
     * Center x of each step circle, one per label, refilled by onMeasure.
     */
    private final List<Float> mCirclesX = new ArrayList<>();
    /**
     * Right edge of each step's slot (padding, label, padding), in the same order as mCirclesX.
     */
    private final List<Float> mClickX = new ArrayList<>();
    /**
     * Index of the last finished step; -1 means none, so every label is drawn inactive.
     */
    private int mStepNum = -1;
    /**
     * Step the swipe is at: the colored track starts from its circle, and that circle is drawn
     * larger while it is unfinished.
     */
    private int mPosition = 0;
    private float mPercent;

    private final Paint mTrackPaint = new Paint();
    private final Paint mTextPaint = new Paint();


    public ApplicationFlowView(Context context) {
        super(context);
    }

    public ApplicationFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ApplicationFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ApplicationFlowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The list is stored as given and must be set before the view is measured or drawn.
     */
    public void init(List<String> steps) {
        this.mSteps = steps;
    }

    /**
     * Returns the live list, which each measure pass clears and refills.
     */
    public List<Float> getClickX() {
        return mClickX;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mSteps == null || mSteps.size() == 0) {
            return;
        }
        //初始化几个点的坐标
        mCirclesX.clear();
        mClickX.clear();
        mTextPaint.setTextSize(SizeUtils.sp2px(mTextSize));
        // The full screen width, not the width spec, is the space shared out.
        int width = ScreenUtils.getScreenWidth();
        float textWordth = 0;
        for (String step : mSteps) {
            textWordth += mTextPaint.measureText(step);
        }
        // The free space is split into two gaps per label: a 1080px screen, 480px of text and 4
        // labels give (1080-480)/8 = 75px.
        int padding = (int) ((width - textWordth) / (mSteps.size() * 2));
        // When the text is wider than the screen the computed gap is negative, so the current gap
        // is kept and the view grows wider.
        mPadding = Math.max(mPadding, padding);
        int lastWidth = 0;
        for (int i = 0; i < mSteps.size(); i++) {
            String text = mSteps.get(i);
            lastWidth += mPadding;
            float textWidth = mTextPaint.measureText(text);
            // With 75px gaps and 120px labels, the first circle is at 75+60 = 135, its slot ends
            // at 270, and the second circle is at 405.
            mCirclesX.add(lastWidth + textWidth / 2);
            lastWidth = (int) (lastWidth + textWidth);
            lastWidth += mPadding;
            mClickX.add((float) lastWidth);
        }

        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // The width is the sum of all slots whatever the width spec says; the height follows the
        // spec.
        setMeasuredDimension(lastWidth, h);
    }

    /**
     * UI改变状态
     *
     * @param step    当前步骤，取值 -1 到 mSteps.size() - 1
     * @param pos     表示子页面当前位置
     * @param percent 子页面当前位置滑动百分比
     */
    public void changeStatus(int step, int pos, float percent) {
        // An out-of-range step is ignored with no redraw; pos and percent are not checked here.
        if (step < -1 || step > mSteps.size() - 1) {
            return;
        }
        mStepNum = step;
        mPosition = pos;
        mPercent = percent;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mCenterY = SizeUtils.dp2px(15);
        // Left alignment is why onDraw subtracts half of each label's width to center it under its
        // circle.
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        //首先画灰色轨道
        mTrackPaint.setColor(mBackgroundColor);
        mTrackPaint.setStrokeWidth(mTrackWidth);
        mTrackPaint.setStyle(Paint.Style.FILL);
        mTrackPaint.setAntiAlias(true);

        float realCenterY = mCenterY - mTrackWidth / 2f;

        // The gray track spans the first to the last circle, so onMeasure must already have
        // produced at least one point.
        canvas.drawLine(mCirclesX.get(0), realCenterY, mCirclesX.get(mCirclesX.size() - 1), realCenterY, mTrackPaint);

        //画彩色轨道
        //segment 主要应用在相邻两个点之间的百分比
        if (mPosition >= 0) {

            mTrackPaint.setColor(mActiveColor);
            float segment = mCirclesX.get(mPosition);

            // The track extends toward the next circle only when there is one: with circles at 135
            // and 405 and mPercent 0.5, the colored track ends at 270.
            if (mPercent > 0 && mPosition < mCirclesX.size() - 1) {
                float partSegment = mCirclesX.get(mPosition + 1) - mCirclesX.get(mPosition);
                segment = segment + mPercent * partSegment;
            }

            //画彩色轨道
            canvas.drawLine(mCirclesX.get(0), realCenterY, segment, realCenterY, mTrackPaint);
        }

        //圈圈
        for (int i = 0; i < mCirclesX.size(); i++) {
            float curCircleX = mCirclesX.get(i);
            mTrackPaint.setStyle(Paint.Style.FILL);

            int activeNum = mStepNum;
            // For circles past the last finished step, activeNum becomes mStepNum + 1, so only the
            // step right after the finished ones gets the active color and the rest stay gray.
            if (i > activeNum) {
                //直观显示下一个状态，未激活
                if (i == mPosition) {
                    activeNum++;
                    if (i == activeNum) {
                        mTrackPaint.setColor(mActiveColor);
                    } else {
                        mTrackPaint.setColor(mBackgroundColor);
                    }
                    canvas.drawCircle(curCircleX, mCenterY, mUnavailableCircleRadius * 1.5f, mTrackPaint);
                } else {
                    activeNum++;
                    if (i == activeNum) {
                        mTrackPaint.setColor(mActiveColor);
                    } else {
                        mTrackPaint.setColor(mBackgroundColor);
                    }
                    canvas.drawCircle(curCircleX, mCenterY, mUnavailableCircleRadius, mTrackPaint);
                }
            } else {
                // A finished step is a pale disc of twice the radius with a full-color dot on top.
                mTrackPaint.setColor(mOutActiveColor);
                mTrackPaint.setStrokeWidth(mUnavailableCircleRadius);
                canvas.drawCircle(curCircleX, mCenterY, mUnavailableCircleRadius * 2, mTrackPaint);
                mTrackPaint.setColor(mActiveColor);
                canvas.drawCircle(curCircleX, mCenterY, mUnavailableCircleRadius, mTrackPaint);
            }

            //画几个文字
            float textY = mCenterY + mUnavailableCircleRadius * 2 + SizeUtils.dp2px(6);


            String text = mSteps.get(i);
            // Labels are colored by finished state only, while circles also highlight the next
            // step.
            if (i > mStepNum) {
                mTextPaint.setColor(mUnActiveColor);
            } else {
                mTextPaint.setColor(mActiveColor);
            }
            // Subtracting the font's top metric, which is negative, puts the top of the text
            // rather than its baseline at textY.
            canvas.drawText(text, curCircleX - mTextPaint.measureText(text) / 2,
                    textY - mTextPaint.getFontMetrics().top, mTextPaint);
        }
    }
}
