/*
 * Lists orders waiting for audit and lets the user reject or pass each one. Each cell is drawn by
 * a Compose helper that gets two callbacks. The first opens a reason-input dialog and submits type
 * "0". The second submits type "1", asking for confirmation first for two customer types. Pages of
 * 5 come from OrderRepository: page 1 replaces the list, later pages are appended, and a no-more
 * footer appears when the server reports no next page. A successful audit reloads page 1. The
 * empty view stays off until the first response arrives.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.OrderModel;
import com.welrevan.wyt.aaakotlin.pages.oder.SearchAuditOrderCellHelper;
import com.welrevan.wyt.activity.SearchAuditOrderActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OrderAuditOpResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.ActivitySearchAuditOrderBinding;
import com.welrevan.wyt.utils.DialogUtils;

import java.util.Objects;

public class SearchAuditOrderViewModel extends BaseObservable {
    /**
     * Built in init and bound to the RecyclerView there. Item clicks open the order detail screen
     * through ARouter.
     */
    private BaseQuickAdapter<OrderModel, BaseViewHolder> mAdapter;
    private SearchAuditOrderActivity activity;
    private ActivitySearchAuditOrderBinding dataBinding;

    /**
     * The last page that loaded with code 1. loadMore asks for the page after it.
     */
    private int currentPage;
    /**
     * The footer shown when the server reports no further page. It is inflated once in init and
     * reused.
     */
    private View footerView ;

    public void init(SearchAuditOrderActivity activity, ActivitySearchAuditOrderBinding dataBinding) {
        this.activity = activity;
        this.dataBinding = dataBinding;
        mAdapter = new BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_search_audit_order) {
            @Override
            protected void convert(BaseViewHolder helper, OrderModel item) {
                // Each cell hosts a ComposeView that the helper fills with the order's content and
                // the two action callbacks.
                ComposeView composeView = helper.getView(R.id.composeView);
                SearchAuditOrderCellHelper.INSTANCE.setupModelWithCompose(
                        composeView,
                        item,
                        model -> {
                            // The dialog returns an index and some text. The text is sent as the
                            // message, the index as a string rejectType, and the type as "0".
                            // Returning null gives the callback its required result.
                            DialogUtils.approvalsInput(activity, "取消", "确定", "其他原因（自主填写）", 50, (i, s) -> submit(model.orderCodeSplit, s, "0", i + ""))
                                    .show();
                            return null;
                        },
                        model -> {

                            // For these two custTypeName values, a confirmation dialog comes
                            // first: its first listener does nothing and its second submits. Any
                            // other type submits at once.
                            if (Objects.equals(item.custTypeName, "商业公司") || Objects.equals(item.custTypeName, "连锁总部")) {
                                DialogUtils.buildConfirmPassDialog(activity,
                                        item.custTypeName,
                                        v -> {
                                        },
                                        v -> submit(model.orderCodeSplit, "", "1", null))
                                        .show();
                            } else {
                                submit(model.orderCodeSplit, "", "1", null);
                            }
                            return null;
                        });
            }
        };
        // Inflated with the application context and no parent, so it can be attached later as the
        // adapter footer.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false);

        dataBinding.list.setLayoutManager(new LinearLayoutManager(activity));

        // The refresh layout starts with both gestures off. loadData turns load-more on only when
        // the server reports a next page, and refresh is never turned on in this file.
        dataBinding.refreshLayout.setEnableLoadMore(false);
        dataBinding.refreshLayout.setEnableRefresh(false);
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore());

        // The adapter's own load-more is off, so paging runs only through the refresh layout's
        // listener.
        mAdapter.bindToRecyclerView(dataBinding.list);
        mAdapter.setEnableLoadMore(false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // getItem can give null for a position outside the data, so navigation is
                    // skipped in that case.
                    OrderModel item = mAdapter.getItem(position);
                    if (item != null) {
                        ARouter.getInstance()
                                .build("/activity/OrderDetail")
                                .withString("orderCode", item.orderCodeSplit)
                                .withString("BRANCH_NAME", item.branchName)
                                .withString("branchId", item.branchId)
                                .withString("custId", item.custId)
                                .withString("SUPPLIER_ID", item.supplierId)
                                .navigation();
                    }
                }
        );
        // Starts the first load before the empty view is set. The callback is delivered later on
        // the ui scheduler, after the empty view has been added.
        refresh();

        View inflate = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        ((TextView) inflate.findViewById(R.id.empty_view_txt)).setText("您还没有相关订单");
        ((ImageView) inflate.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_order);
        mAdapter.setEmptyView(inflate);
        // Keeps "您还没有相关订单" hidden while the first request is still running; loadData turns it on
        // when any response arrives.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 提交审核
     *
     * @param orderCode   订单编码
     * @param message     原因
     * @param type        1 通过 0 驳回
     * @param rejectType  驳回原因类型
     */
    private void submit(String orderCode, String message, String type, String rejectType) {
        // The animator started here is stopped in both the success path and the error path.
        activity.startAnimator(false,null);
        ApiServiceInstance.getInstance().auditOrder(orderCode, message, type, rejectType)
                .compose(new GlobalTransformer<OrderAuditOpResult>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    activity.stopAnimator();
                    if (result.code == 1) {
                        if (result.data != null && result.data.success) {
                            // type "1" shows the pass toast, and any other type shows the reject
                            // toast.
                            if (type.equals("1")) {
                                ToastUtils.showShort("通过成功");
                            } else {
                                ToastUtils.showShort("驳回成功");
                            }
                            // Reloads page 1, which replaces the list and sets currentPage back to
                            // 1.
                            loadData(1);
                        } else {
                            // A failed payload with no message shows nothing to the user.
                            if (result.data != null && result.data.message != null) {
                                ToastUtils.showLong(result.data.message);
                            }
                        }
                    } else {
                        String msg = result.msg;
                        // Uses result.message when result.msg is null.
                        ToastUtils.showShort(result.msg == null ? result.message : msg);
                    }
                }, throwable -> {
                    // A network or parse error is printed and only stops the animator; no toast is
                    // shown.
                    throwable.printStackTrace();
                    activity.stopAnimator();
                });
    }

    public void refresh() {
        // Shows the animator and reloads from page 1, which replaces all loaded pages.
        activity.startAnimator(true,null);
        loadData(1);
    }

    private void loadData(int page) {
        // Always asks for pages of "5" orders.
        OrderRepository.getInstance().searchAuditOrder(page + "", "5")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Any response, good or bad, turns on the empty view so an empty result shows
                    // its message.
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    if (result.code == 1) {
                        // Set only on code 1, so a failed load-more retries the same page next
                        // time. For example, with currentPage 2, loadMore asks for page 3 and sets
                        // currentPage to 3 only if that call succeeds.
                        currentPage = page;
                        if (page == 1) {
                            mAdapter.setNewData(result.data.orderList);
                        } else {
                            mAdapter.addData(result.data.orderList);
                        }
                        dataBinding.refreshLayout.finishLoadMore();
                        // isCanGoNext both turns load-more on or off and decides between removing
                        // the footer and showing it.
                        dataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        if (result.data.isCanGoNext) {
                            mAdapter.removeAllFooterView();
                        } else {
                            mAdapter.setFooterView(footerView);
                        }
                    } else {
                        // The load-more indicator is finished on every path, so a failed page does
                        // not leave it spinning.
                        dataBinding.refreshLayout.finishLoadMore();
                        ToastUtils.showShort(result.msg);
                    }
                    activity.stopAnimator();
                }, throwable -> {
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                    dataBinding.refreshLayout.finishLoadMore();
                    throwable.printStackTrace();
                    activity.stopAnimator();
                });
    }

    public void loadMore() {
        // Asks for the page after the last successful one; the result is appended because the page
        // is not 1.
        loadData(currentPage + 1);
    }
}
