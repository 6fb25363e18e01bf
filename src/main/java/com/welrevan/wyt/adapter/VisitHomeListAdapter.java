/*
 * Single-layout list adapter for visit home entries, each inflated from item_visit_home. The
 * four-argument constructor chains to the two-argument one and then stores the divider-position
 * and show-comment flags, which the shorter constructor leaves false by Java's default. Comment
 * actions are meant to be reported through the CommentClickListener given to setListener.
 */
package com.welrevan.wyt.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.VisitHomeResult;

import java.util.List;

public class VisitHomeListAdapter extends BaseQuickAdapter<VisitHomeResult.DataBean.VisitListBean, BaseViewHolder> {

    private boolean isDividerTop;

    private boolean mIsShowComment;
    private BaseMVVMActivity mActivity;
    private CommentClickListener mListener;

    public VisitHomeListAdapter(List<VisitHomeResult.DataBean.VisitListBean> data, BaseMVVMActivity activity, boolean isDividerTop, boolean isShowComment) {
        this(data, activity);
        this.isDividerTop = isDividerTop;
        this.mIsShowComment = isShowComment;
    }

    public VisitHomeListAdapter(List<VisitHomeResult.DataBean.VisitListBean> data, BaseMVVMActivity activity) {
        super(R.layout.item_visit_home, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VisitHomeResult.DataBean.VisitListBean item) {


    }

    public void setListener(CommentClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for comment actions on an entry: remove, copy, more and reply, where reply also
     * receives the row's root view and the content text.
     */
    public interface CommentClickListener {

        void remove(VisitHomeResult.DataBean.LocalCommentListBean bean, int pos);

        void copy(View v, String content);

        void more(String content, int pos);

        void reply(View rootView, VisitHomeResult.DataBean.LocalCommentListBean bean, int pos, String content);
    }
}
