/*
 * Shows a paged list of visit messages for the user whose id arrives in the launching intent as
 * supUserId, filling in the inherited list steps through overrides. init binds the layout, wires
 * pull-to-refresh and starts the first query. For each page, getObservable makes the request and
 * getList takes the rows out of the response, adding a no-more footer when the server reports no
 * further page. doAfterCorrectlyRefresh ends the refresh animation and clears footers, and tapping
 * a row or its cl_visit area opens a visit detail or work summary page chosen by the item's
 * bizType.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.VisitMsgListResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityVisitMsgListBinding;
import com.welrevan.wyt.databinding.ItemVisitMsgBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文件描述：拜访消息列表<br>
 */
public class VisitMsgListViewModel extends ViewBindingListViewModel<VisitMsgListResult.VisitMsgBean, VisitMsgListResult.DataBean, VisitMsgListResult, ItemVisitMsgBinding, ActivityVisitMsgListBinding> implements SimpleActivityLifecycle {
    /**
     * Read from the intent in init and sent with every page request and every detail navigation;
     * it is null if the launching intent has no such extra.
     */
    private String supUserId;//用户id
    ActivityVisitMsgListBinding viewDataBinding;

    @Override
    public void init(BaseActivity baseActivity, ActivityVisitMsgListBinding activityVisitMsgListBinding) {
        // The binding is stored before super.init so that getSmartRefreshLayout and
        // getRecyclerView, which read this field, already have it if the base init calls them.
        this.viewDataBinding = activityVisitMsgListBinding;
        super.init(baseActivity, activityVisitMsgListBinding);
        supUserId = baseActivity.getIntent().getStringExtra("supUserId");
        viewDataBinding.refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh calls query with the same first flag as the initial load below; the two
        // calls differ only in the third argument.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> query(true, false, false));
        query(true, false, true);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return viewDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return viewDataBinding.list;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected List<VisitMsgListResult.VisitMsgBean> getList(VisitMsgListResult response) {

        // When the server reports that no further page exists, a new no-more footer view is
        // inflated for that response and set on the adapter.
        if (!response.data.isCanGoNext) {
            View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.customer_footer_nomore,null);
            mAdapter.setFooterView(view);
        }
        return response.data.msgList;
    }

    @Override
    protected void doAfterCorrectlyRefresh(VisitMsgListResult response) {
        viewDataBinding.refreshLayout.finishRefresh();
        // Footers are cleared on every successful refresh. Refresh stays enabled only when code is
        // 1 and msgList has at least one entry, so a code of 1 with zero messages, a null data or
        // another code turns pull-to-refresh off.
        mAdapter.removeAllFooterView();
        if (response != null && response.code == 1
                && response.data != null
                && response.data.msgList != null
                && response.data.msgList.size() > 0) {
            viewDataBinding.refreshLayout.setEnableRefresh(true);
        } else {
            viewDataBinding.refreshLayout.setEnableRefresh(false);
        }
    }

    @Override
    protected BaseQuickAdapter<VisitMsgListResult.VisitMsgBean, BaseBindingViewHolder<ItemVisitMsgBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_visit_msg);
    }

    @Override
    protected Observable<VisitMsgListResult> getObservable(PageControl<VisitMsgListResult.VisitMsgBean> pageControl) {
        return ApiServiceInstance.getInstance().getVisitMsgList(pageControl.getPageIndex(), pageControl.getPageSize(), supUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<VisitMsgListResult.VisitMsgBean, BaseBindingViewHolder<ItemVisitMsgBinding>> adapter, View view, int position) {
        // getItem can yield null for a position outside the data, and the tap is then ignored.
        VisitMsgListResult.VisitMsgBean item = adapter.getItem(position);
        if (item == null) return;
        // bizType 1 opens visit details and 2 opens a work summary; any other value does nothing.
        // scrollToCommentOrPraise is 2 when msgType is 1 and 1 for every other msgType.
        if (item.bizType == 1) {
            ARouter.getInstance().build("/activity/visitDetails").withString("supUserId", supUserId)
                    .withString("visitInfoId", item.visitId)
                    .withInt("scrollToCommentOrPraise", item.msgType == 1 ? 2 : 1)
                    .withBoolean("isShowComment", true)
                    .withString("source","评论点赞")
                    .navigation();
        } else if (item.bizType == 2) {
            ARouter.getInstance().build("/activity/WorkSummaryDetail").withString("id", item.workId)
                    .withInt("scrollToCommentOrPraise", item.msgType == 1 ? 2 : 1)
                    .withBoolean("isShowComment",true)
                    .withString("source","评论点赞")
                    .navigation();
        }
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemVisitMsgBinding> helper, VisitMsgListResult.VisitMsgBean item) {
        // The sender avatar is loaded with a default drawable, then the message picture is loaded
        // into its own view.
        FrescoHelper.getCustomHierarchy(helper.getView(R.id.sdv_head), item.fromUserPic, false, 0, R.drawable.img_avatar_default);

        FrescoHelper.fetchImage(helper.getView(R.id.sdv_img), item.picUrl, false);

        // A new listener is set on every bind and captures this row's item, so a recycled holder
        // acts on the item it currently shows; unlike onItemClick it passes no
        // scrollToCommentOrPraise extra.
        helper.getView(R.id.cl_visit).setOnClickListener(v -> {
            if (item.bizType == 1) {//拜访
                ARouter.getInstance().build("/activity/visitDetails").withString("supUserId",supUserId)
                        .withString("visitInfoId",item.visitId)
                        .withBoolean("isShowComment",true)
                        .withString("source","评论点赞")
                        .navigation();
            } else if (item.bizType == 2){//日志总结
                ARouter.getInstance().build("/activity/WorkSummaryDetail").withString("id",item.workId)
                        .withBoolean("isShowComment",true)
                        .withString("source","评论点赞")
                        .navigation();
            }
        });
    }

    @Override
    protected int getEmptyDrawable() {
        return R.drawable.empty_msg;
    }
}
