/*
 * Places children left to right and wraps to a new line when the next child's width plus margins
 * would pass the width given by the measure spec. onMeasure groups children into lines in
 * mAllViews and stores each line's height in mLineHeight. onLayout then positions children from
 * those lists, so layout depends on the preceding measure pass. The measured height can be capped
 * at maxLine lines, and isSingleLine reports the outcome of the last measure. setTags and
 * setCustomTags replace all children with generated TextViews whose params carry margins, as the
 * MarginLayoutParams casts need.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Caps the measured height when the height mode is not EXACTLY; zero or less disables the cap.
     */
    private int maxLine = 1; //最大显示行数
    //存放所有的view
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    //存放每一行的高度
    private List<Integer> mLineHeight = new ArrayList<Integer>();
    private LayoutInflater mInflater;
    private String TAG = "TAG";
    private Context context;
    /**
     * Written by onMeasure; true when the total height does not exceed the last line's height.
     */
    private boolean isSingleLine;

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rebuilt on every measure because onLayout reads these lists.
        mAllViews.clear();
        mLineHeight.clear();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        //获得宽高
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        //记录当前ViewGroup预测的宽，高
        int width = 0;
        int height = 0;
        //记录每一行的宽，高
        int lineWidth = 0;
        int lineHeight = 0;

        //获取子View的个数
        int cCount = getChildCount();
        List<View> lineViews = new ArrayList<>();
        //遍历所有子View
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // GONE children take no space, matching onLayout.
            if (child.getVisibility() == View.GONE) {
                // For a GONE last child the usual last-child update below never runs, so the open
                // line's width and height are finished here.
                if (i == cCount - 1) {
                    width = lineWidth;
                    height += lineHeight;
                }
                continue;
            }
            //量取孩子的宽高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //获取子View的布局参数
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            //子View占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            //子View占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child that does not fit closes the current line. This also fires when lineWidth is
            // 0 and the child alone is wider than sizeWidth, which stores an empty line of height
            // 0 before the child's own line.
            if (lineWidth + childWidth > sizeWidth) {
                //width取换行前的行宽与当前子View宽度中较大的
                width = Math.max(lineWidth, childWidth);
                //恢复一行的宽高，从来添加view
                lineWidth = childWidth;
                //换行，将换行前的所有view保存到一个临时集合中
                mAllViews.add(lineViews);
                //保存行高
                mLineHeight.add(lineHeight);
                lineViews = new ArrayList<>();
                //累加高度
                height += lineHeight;
                //新一行的行高从当前子View开始
                lineHeight = childHeight;
                //添加下一行的view
                lineViews.add(child);
            } else {
                //该行的宽是所有子View的宽之和
                lineWidth += childWidth;
                //行高取该行子View高度的最大值
                lineHeight = Math.max(lineHeight, childHeight);
                //保存该行的view
                lineViews.add(child);
            }
            //最后一个子View时更新宽高
            if (i == cCount - 1) {
                // width is reassigned here rather than combined with earlier lines. For example, a
                // first line of 200 px followed by a last line of 120 px ending in an 80 px child
                // gives width max(120, 80) = 120.
                width = Math.max(lineWidth, childWidth);
                height += lineHeight;
            }
        }
        // Records the still-open last line. With no children this adds one empty line of height 0,
        // giving height 0 and isSingleLine true.
        mLineHeight.add(lineHeight);
        mAllViews.add(lineViews);
        // lineHeight now holds the last line's height. Two 30 px lines give height 60 > 30, so
        // false; a single 30 px line gives 30 <= 30, so true.
        if (height <= lineHeight) {
            isSingleLine = true;
        } else {
            isSingleLine = false;
        }
        // The cap multiplies the last line's height by maxLine. With maxLine 2 and three 30 px
        // lines, height 90 > 60, so 60 is measured. EXACTLY specs take their size unchanged.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ?
                sizeHeight : ((maxLine > 0 && height > lineHeight * maxLine) ? lineHeight * maxLine : height));

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<List<View>> lineViewss = new ArrayList<>();
        //行数
        int lineNum = mAllViews.size();
        //记录当前坐标
        int curL = 0, curT = 0;
        // Children are placed from 0,0 in this view's coordinates; padding and the l, t arguments
        // are not used. Each line moves down by its recorded height, and lines past a capped
        // measured height are still laid out below the visible bounds.
        for (int i = 0; i < lineNum; i++) {
            List<View> lineViews = mAllViews.get(i);
            //对应每一行的布局
            int lineHeight = mLineHeight.get(i);
            //一行中有多少个子类
            for (int j = 0; j < lineViews.size(); j++) {
                //某一行的某个子类
                View child = lineViews.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = curL + lp.leftMargin;
                int top = curT + lp.topMargin;
                //layout当前子类
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                //自增
                curL += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            curL = 0;
            curT += lineHeight;
        }
    }

    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML children get MarginLayoutParams, matching the casts in onMeasure and onLayout.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public void setTags(List<String> names) {
        removeAllViews();
        for (String text : names) {
            // Inflated with a null parent, so the view has no params of its own until the ones
            // below are set.
            TextView tv = (TextView) mInflater.inflate(R.layout.item_visit_home_tag, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels. LinearLayout.LayoutParams extends MarginLayoutParams, so the
            // casts in measure and layout hold.
            lp.setMargins(0, 8, 8, 0);
            tv.setLayoutParams(lp);
            tv.setText(text);
            this.addView(tv);
        }
        postInvalidate();
    }

    /**
     * Same as setTags, but each TextView is built by createText from the entry's fields.
     */
    public void setCustomTags(List<CustomTags> names) {
        removeAllViews();
        for (CustomTags tags : names) {
            TextView tv = createText(tags.text, tags.textColor, tags.resid, tags.isSetPadding);
            this.addView(tv);
        }
        postInvalidate();
    }

    /**
     * setTextSize(12) uses the default sp unit. A textColor or resid of 0 keeps the TextView's
     * default. Padding, when requested, is 5dp left and right and 1dp at the bottom.
     */
    public TextView createText(String text, int textColor,int resid,boolean isSetPadding) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 8, 8, 0);
        tv.setLayoutParams(lp);
        tv.setTextSize(12);
        if (textColor !=0) {
            tv.setTextColor(textColor);
        }
        if (resid!=0) {
            tv.setBackgroundResource(resid);
        }
        if (isSetPadding) {
            tv.setPadding(SizeUtils.dp2px(5),0,SizeUtils.dp2px(5),SizeUtils.dp2px(1));
        }
        tv.setText(text);
        return tv;
    }

    /**
     * Holder read by setCustomTags; the three-argument constructor leaves isSetPadding false.
     */
    public static class CustomTags {
        public String text;
        public int textColor;
        public int resid;
        boolean isSetPadding;
        public CustomTags(String text, int textColor,int resid) {
            this.text = text;
            this.textColor = textColor;
            this.resid = resid;
        }
        public CustomTags(String text, int textColor,int resid,boolean isSetPadding) {
            this.text = text;
            this.textColor = textColor;
            this.resid = resid;
            this.isSetPadding = isSetPadding;
        }
    }



    /**
     * Reflects the last onMeasure pass, so it is stale until a measure runs after a change.
     */
    public boolean isSingleLine() {
        return isSingleLine;
    }

    /**
     * With isRequestLayout false, or through the one-argument overload, the new cap applies only
     * at the next measure pass.
     */
    public void setMaxLine(int maxLine, boolean isRequestLayout) {
        this.maxLine = maxLine;
        if (isRequestLayout) {
            requestLayout();
        }
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }
}
