/*
 * Lays out coupon labels left to right and wraps to a new row when the next label would pass the
 * measured width. onMeasure computes a rectangle for each child into the children list and drops
 * labels that cannot fit. onLayout then places the children by index from that list. setCoupons
 * rebuilds the labels from a list of strings, giving each one right and bottom margins.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.wyt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐工具  优惠券信息展示
 */
public class ShareCouponTagView extends ViewGroup {

    private LayoutInflater mInflater;
    /**
     * One left, top, right, bottom rectangle per placed child, rebuilt on each measure.
     */
    private List<int[]> children;

    public ShareCouponTagView(Context context) {
        this(context, null);
    }

    public ShareCouponTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareCouponTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        children = new ArrayList<>();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for(int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // Reads the rectangle for the child at the same index, so the list must hold an entry
            // for every current child.
            int[] location = children.get(i);
            view.layout(location[0], location[1], location[2], location[3]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        //每个子child占一行的宽度
        int row_width = 0;
        //每个子child占一行的高度
        int row_height = 0;
        int width = 0;
        //当前行的顶部位置
        int row_top = 0;
        int view_height = 0;
        children.clear();
        List<View> views_out=new ArrayList<>();
        for (int i=0;i<count;i++){
            View view = getChildAt(i);
            // Children must carry LinearLayout.LayoutParams, as setCoupons gives them, or this
            // cast fails.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (i==0){
                // The first child's full height, margins included, is taken as the row height for
                // the later height check.
                view_height=layoutParams.topMargin+view.getMeasuredHeight()+ layoutParams.bottomMargin;
                row_height=layoutParams.topMargin+view.getMeasuredHeight()+ layoutParams.bottomMargin;
            }
            //当所有的子child的宽度总和大于ViewGruop的宽度时，就换行
            //同时设置该ViewGroup的宽度应该为最大的那个
            if(layoutParams.leftMargin  + view.getMeasuredWidth() + layoutParams.rightMargin > getMeasuredWidth()) {
                views_out.add(view);
                continue;
            }
            // Wrap example with width 300 and margins 0 and 10: labels 100 and 120 wide end the
            // row at 240; a 90-wide label gives 240 + 90 + 10 = 340 > 300, so it starts a new row
            // one label height plus margins lower.
            if(layoutParams.leftMargin +  row_width + view.getMeasuredWidth() + layoutParams.rightMargin > getMeasuredWidth()) {
                row_top+=layoutParams.topMargin+view.getMeasuredHeight()+layoutParams.bottomMargin;
                view_height+=layoutParams.topMargin+view.getMeasuredHeight()+layoutParams.bottomMargin;
                row_width = 0;
            }

            children.add(new int[]{layoutParams.leftMargin + row_width,//l
                    layoutParams.topMargin + row_top,//t
                    layoutParams.leftMargin+row_width + view.getMeasuredWidth(),//r
                    layoutParams.topMargin + row_top + view.getMeasuredHeight()});//b

            row_width += layoutParams.leftMargin + view.getMeasuredWidth() + layoutParams.rightMargin;
            if(row_width > width) {
                width = row_width;
            }
        }

        for (View view_remove:views_out){
            removeView(view_remove);//越过输出的view
        }
        // Compared with the first row's height: for example, three rows of 30 give 90 > 60, which
        // removes the last child.
        if (view_height>row_height*2){//只显示2行
            removeViewAt(getChildCount()-1);
        }

        int w_s=MeasureSpec.getSize(widthMeasureSpec);
        int h_s=MeasureSpec.getSize(heightMeasureSpec);
        int h_mod=MeasureSpec.getMode(heightMeasureSpec);
        //默认高度为全部的行的高度
        int line_height=view_height;
        if(h_mod == MeasureSpec.EXACTLY) {
            //如果是match_parent或者一个精确的值时，
            //它的高度应该是它的父节点给它的高度
            line_height =h_s;
        }
        // Width is the widest row unless the parent fixed it exactly; height likewise falls back
        // to the summed row heights.
        setMeasuredDimension((MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) ? w_s : width, line_height);
    }


    public void setCoupons(List<String> couponStrings){
        // Clears previous labels first, so each call replaces the whole set.
        removeAllViews();
        for (String coupon:couponStrings){
            TextView textView = (TextView) mInflater.inflate(R.layout.item_share_coupon_tag,null);
            MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The right margin of 10 and bottom margin of 4 are the gaps that onMeasure adds
            // between labels and between rows.
            layoutParams.setMargins(0, 0, 10, 4);
            textView.setLayoutParams(layoutParams);
            textView.setText(coupon);
            addView(textView);
        }
        postInvalidate();
    }
}
