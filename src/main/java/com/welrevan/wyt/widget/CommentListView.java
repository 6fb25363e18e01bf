/*
 * Renders a list of comments as child rows of this LinearLayout and rebuilds every row whenever
 * data is set. setDatas stores the list, replacing null with an empty list, and can also store a
 * visit id and a show-more flag. It then calls notifyDataSetChanged, which clears the children and
 * inflates one row per comment through getView. When show-more is on and there are more than five
 * comments, only the first five rows are added, followed by a row that shows the total count. Each
 * row's text is a spannable of the commenter name, an optional reply target, a colon and the
 * content, with names tinted by the colour read in initAttrs. Row clicks, long clicks and the
 * count row's click go to the registered listeners.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.BaseMovementMethod;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DynamicListResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 显示为列表形式
 */
public class CommentListView extends LinearLayout {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnMoreItemClickListener onMoreItemClickListener;

    /**
     * Click handlers read this list by position when the click happens, so they see whatever list
     * is current then, not the one the row was built from.
     */
    private List<DynamicListResult.LocalCommentListBean> mDatas;
    /**
     * itemColor tints the name spans in every row; itemSelectorColor is only read from attributes
     * here.
     */
    private int itemColor, itemSelectorColor;
    /**
     * Passed unchanged to OnItemClickListener; the one-argument setDatas leaves it as set by the
     * last three-argument call.
     */
    private String mVisitId;
    /**
     * Also kept across the one-argument setDatas, so a list set that way still folds after five
     * rows if an earlier call enabled show-more.
     */
    private boolean mShowMore;

    /**
     * 返回单个数据点击监听
     */
    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * 设置单个数据点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 返回单个数据长按监听
     */
    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public OnMoreItemClickListener getOnMoreItemClickListener() {
        return onMoreItemClickListener;
    }

    public void setOnMoreItemClickListener(OnMoreItemClickListener listener) {
        this.onMoreItemClickListener = listener;
    }

    /**
     * 添加单个数据长按监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * Keeps the current visit id and show-more flag and only swaps the list before rebuilding.
     */
    public void setDatas(List<DynamicListResult.LocalCommentListBean> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void setDatas(List<DynamicListResult.LocalCommentListBean> datas, String visitId, boolean showMore) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.mVisitId = visitId;
        this.mShowMore = showMore;
        notifyDataSetChanged();
    }

    public List<DynamicListResult.LocalCommentListBean> getDatas() {
        return mDatas;
    }

    public CommentListView(Context context) {
        super(context);
        this.mContext = context;
        initAttrs(null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initAttrs(attrs);
    }

    protected void initAttrs(AttributeSet attrs) {
        // The item color and the selector color come from the PraiseListView styleable; resource
        // defaults apply when unset. Recycling in finally returns the array
        // even if a read throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(R.styleable.PraiseListView_plvItemColor,
                    getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(R.styleable.PraiseListView_plvItemSelectorColor,
                    getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            typedArray.recycle();
        }

    }

    /**
     * 刷新数据
     */
    public void notifyDataSetChanged() {
        removeAllViews();//清空重置

        // With a null or empty list the view ends up with no children, since they were removed
        // just above.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //如果是评论 添加查看更多的评论
        int moreIndex = 5;
        if(mShowMore && mDatas.size() > moreIndex){
            for (int i = 0; i < moreIndex; i++) {
                View view = getView(i);
                if (view == null) throw new NullPointerException("please check getView()...");
                addView(view, i, params);
            }
            // The count row receives the whole list, so its text shows the full total (8 in the
            // example), not the five rows shown.
            View view = getViewMore(mDatas);
            addView(view, moreIndex, params);
        }else{
            for (int i = 0; i < mDatas.size(); i++) {
                View view = getView(i);
                if (view == null) throw new NullPointerException("please check getView()...");
                addView(view, i, params);
            }
        }

    }

    private View getViewMore(List<DynamicListResult.LocalCommentListBean> mDatas){
        // The inflater is created on first use and cached; getView shares the same field.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // Inflated with no parent, so the row takes the MATCH_PARENT/WRAP_CONTENT params passed to
        // addView.
        View view = layoutInflater.inflate(R.layout.item_visit_home_comment_more, null, false);
        TextView view1 = view.findViewById(R.id.tv_comment_more);
        String moreStr = String.format(Locale.CHINA,"查看全部%d条评论", mDatas.size());
        view1.setText(moreStr);
        // A click does nothing when no OnMoreItemClickListener is set.
        view.setOnClickListener(view1Click->{

            if(onMoreItemClickListener != null){
                onMoreItemClickListener.onItemClick();
            }
        });
        return view;
    }

    /**
     * Builds the row for mDatas[position]; position must be within the list, otherwise get throws.
     */
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }

        View view = layoutInflater.inflate(R.layout.item_comment, null, false);
        TextView view1 = view.findViewById(R.id.tv_comment);
        BaseMovementMethod baseMovementMethod = new BaseMovementMethod();
        DynamicListResult.LocalCommentListBean bean = mDatas.get(position);
        String userName = bean.username;
        String id = bean.id;
        // A null reply target becomes an empty string so the reply segment below is skipped.
        String targetUserName = bean.toReplyUsername != null ? bean.toReplyUsername : "";

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        if (!TextUtils.isEmpty(userName)) {
            SpannableString ssp = setClickableSpan(userName, bean.userId);
            stringBuilder.append(ssp);
        }
        // Example: username "A", reply target "B", content "hi" gives "A 回复 B: hi"; without a
        // target it gives "A: hi". The reply segment is added even when the username is empty.
        if (!TextUtils.isEmpty(targetUserName)) {
            String reply = " 回复 ";
            stringBuilder.append(reply);
            SpannableString ssp = setClickableSpan(targetUserName, bean.toReplyUserId);
            stringBuilder.append(ssp);
        }
        // The colon separator is always appended, even when both names and the content are empty.
        String target = ": ";
        stringBuilder.append(target);

        String content = bean.content;

        if (!TextUtils.isEmpty(content)) {
            stringBuilder.append(content);
        }

        view1.setText(stringBuilder);
        // LinkMovementMethod routes touches on the text to its ClickableSpans; without it the
        // spans would only be drawn.
        view1.setMovementMethod(LinkMovementMethod.getInstance());
        view1.setOnLongClickListener(view12 -> {
            if (onItemLongClickListener != null)
                onItemLongClickListener.onItemLongClick(position, view12, mDatas.get(position).content);
            return false;//使事件可以传递到onClick事件中
        });
        view1.setOnClickListener(view13 -> {
            if (onItemClickListener != null) {
                // Sends the bean currently at this position and the current visit id.
                onItemClickListener.onItemClick(position, view13, mDatas.get(position), mVisitId);
            }
        });

        return view;
    }

    /**
     * Wraps the whole string in one ClickableSpan whose only effect here is the drawing style set
     * in updateDrawState.
     */
    private SpannableString setClickableSpan(final String textStr, final String userId) {
        SpannableString subjectSpanText = new SpannableString(textStr);
        subjectSpanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // itemColor is read each time the span is drawn, so the value from initAttrs
                // applies to every name.
                ds.setColor(itemColor);    //设置文字颜色
                ds.setUnderlineText(false);  //设置是否有下划线
                ds.clearShadowLayer();
            }
        }, 0, subjectSpanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return subjectSpanText;
    }

    /**
     * 单个数据点击监听
     */
    public interface OnItemClickListener {
        /**
         * Receives the row position, the clicked TextView, that row's bean and the visit id from
         * setDatas.
         */
        void onItemClick(int position, View view, DynamicListResult.LocalCommentListBean bean, String visitId);
    }

    /**
     * 单个数据长按监听
     */
    public interface OnItemLongClickListener {
        /**
         * Receives the row position, the long-pressed TextView and the raw comment content.
         */
        void onItemLongClick(int position, View view, String comment);
    }

    /**
     * Called with no arguments when the count row is tapped.
     */
    public interface OnMoreItemClickListener {
        void onItemClick();
    }
}
