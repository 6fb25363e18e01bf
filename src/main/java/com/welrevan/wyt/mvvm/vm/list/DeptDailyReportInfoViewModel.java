/*
 * Drives a screen of daily work-report submission statistics for one organisation node on a chosen
 * date. The base list class pulls pages through getObservable. On page 1, the list request is
 * zipped with a head request into one DeptDailyReportInfoResult; later pages map the list request
 * alone. getList flattens each result into multi-type rows for DailyReportAdapter and, on the
 * first page, refills the TabLayoutAdapter breadcrumb of nodes. init must run first, because it
 * reads the date, node and role from the Bundle that every request and route uses. Crumb and row
 * taps hand off to the hosting activity's view model, while the head's detail area routes to a
 * detail activity.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.DailyReportStatisticsActivity;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoListResult;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.FragmentDeptReportInfoBinding;
import com.welrevan.wyt.databinding.ItemDailyReportHeadBinding;
import com.welrevan.wyt.databinding.ItemDailyReportItemBinding;
import com.welrevan.wyt.databinding.ItemDailyReportTabBinding;
import com.welrevan.wyt.fragment.DeptDailyReportInfoFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel;
import com.welrevan.wyt.utils.DateSelectUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Rows are MultiItemEntity values of three view types; each page result is a
 * DeptDailyReportInfoResult built in getObservable. The class is also the date selector's
 * callback, through DateSelected.
 */
public class DeptDailyReportInfoViewModel extends BaseListViewModel<MultiItemEntity,
        DeptDailyReportInfoResult.DataBean,
        DeptDailyReportInfoResult,
        BaseViewHolder,
        FragmentDeptReportInfoBinding> implements SimpleFragmentLifecycle, IncludeDateSelectorViewModel.ISelectDate {

    /**
     * Taken from the last breadcrumb node's nodeDes whenever a first page with nodes arrives, and
     * sent as DepartmentName to the detail route; it is null until then.
     */
    private String mDeptName;
    /**
     * Read from the Bundle and sent unchanged to both requests; when it is null, the detail route
     * falls back to the id of the last breadcrumb node.
     */
    private String mNodeId;
    private String mNodeType;
    /**
     * Query date, formatted as yyyy-MM-dd for both requests and for the detail route; it defaults
     * to the current time when the Bundle has none, and DateSelected replaces it.
     */
    private DateTime mDateTime;
    private int mRoleType;
    private DeptDailyReportInfoFragment mProductNewRecommendationFragment;
    private DailyReportStatisticsActivity mDailyReportStatisticsActivity;
    /**
     * When true, the toolbar title is replaced in init and labelReport is shown on every first
     * page.
     */
    private boolean mIsSelf;
    public ObservableField<String> currPos = new ObservableField<>();
    /**
     * Breadcrumb of nodes, replaced wholesale on each first page; its last item is the node the
     * current list belongs to.
     */
    private TabLayoutAdapter mTabLayoutAdapter;

    /**
     * The order of steps matters: super.init must set up mDataBinding and the adapter before
     * anything touches them. The date must be defaulted before configDateSelect reads it.
     * initTabLayout must run before query, because getList writes into mTabLayoutAdapter.
     */
    public void init(DeptDailyReportInfoFragment productNewRecommendationFragment,
                     FragmentDeptReportInfoBinding binding,
                     DailyReportStatisticsActivity dailyReportStatisticsActivity,
                     Bundle bundle) {
        super.init(dailyReportStatisticsActivity, binding);
        mProductNewRecommendationFragment = productNewRecommendationFragment;
        mDailyReportStatisticsActivity = dailyReportStatisticsActivity;
        // A missing dateTime key yields null here; the check below replaces it with the current
        // time.
        mDateTime = (DateTime) bundle.getSerializable("dateTime");
        mRoleType = bundle.getInt("roleType");
        mNodeId = bundle.getString("nodeId");
        mNodeType = bundle.getString("nodeType");
        mIsSelf = bundle.getBoolean("isSelf");
        if (mIsSelf) {
            ((TextView) binding.llToolbar.findViewById(R.id.title_name)).setText("工作总结统计");
        }

        if (mDateTime == null) {
            mDateTime = new DateTime();
        }

        // Passing this registers the ISelectDate callback, so a picked date reaches DateSelected.
        DateSelectUtils.configDateSelect(dailyReportStatisticsActivity, binding.date, mDateTime, this);
        mDataBinding.refreshLayout.setEnableRefresh(true);
        initTabLayout();
        initListeners();
        query(true);
    }

    private void initTabLayout() {
        mDataBinding.tabs.setLayoutManager(new LinearLayoutManager(mDailyReportStatisticsActivity, LinearLayoutManager.HORIZONTAL, false));
        mTabLayoutAdapter = new TabLayoutAdapter();
        mTabLayoutAdapter.bindToRecyclerView(mDataBinding.tabs);
        // The last crumb is the current node, so tapping it does nothing. Any other crumb opens a
        // page for that node, and the boolean tells getListBean whether the tapped crumb is the
        // first (root) one.
        mTabLayoutAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == adapter.getItemCount()-1) {
                return;
            }
            DeptDailyReportInfoHeadResult.DataBean.Note item = (DeptDailyReportInfoHeadResult.DataBean.Note) adapter.getItem(position);
            mDailyReportStatisticsActivity.getDailyReportStatisticsViewModel().openPage(true, item.getListBean(position==0));
        });
        // Builder(2) passes the value of TYPE_DAILY_REPORT_TITLE, so the title row is the one kept
        // pinned while the list scrolls.
        mDataBinding.list.addItemDecoration(new PinnedHeaderItemDecoration.Builder(2).create());
    }

    @Override
    protected String getErrorText() {
        return "数据获取失败\n请下拉刷新";
    }

    private void initListeners() {
        mDataBinding.llToolbar.findViewById(R.id.back).setOnClickListener(view -> {
            mDailyReportStatisticsActivity.onBackPressed();
        });
        mDataBinding.llToolbar.findViewById(R.id.close).setOnClickListener(view -> {
            mDailyReportStatisticsActivity.finish();
        });

        mSmartRefreshLayout.setOnRefreshListener(layout -> query(true, true, false));
        mDataBinding.getRoot().setOnClickListener(v -> {

        });
        // Only the head row registers detail_area as a child click view in convert, so the item at
        // that position is always the WorkReportData and the cast holds.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.detail_area) {
                DeptDailyReportInfoHeadResult.DataBean.WorkReportData item = (DeptDailyReportInfoHeadResult.DataBean.WorkReportData) adapter.getItem(position);
                String nodeId = mNodeId;
                // Example: with mNodeId null and crumbs [A, B, C], the route receives C's nodeId.
                // With no crumbs, the null id is passed on.
                if (nodeId == null && mTabLayoutAdapter.getItemCount() > 0) {
                    nodeId = mTabLayoutAdapter.getItem(mTabLayoutAdapter.getItemCount()-1).nodeId;
                }
                // The three counts are the head's raw strings, not the display values that
                // transformValue produces.
                ARouter.getInstance()
                        .build("/activity/DailyDetailActivity")
                        .withString("DepartmentName", mDeptName)
                        .withString("NodeId", nodeId)
                        .withInt("RoleType", mRoleType)
                        .withString("time", mDateTime.toString("yyyy-MM-dd"))
                        .withString("totalSizeType1", item.onTimeSubCount)
                        .withString("totalSizeType2", item.overTimeSubCount)
                        .withString("totalSizeType3", item.unSubCount)
                        .navigation();
            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<MultiItemEntity> getList(DeptDailyReportInfoResult t) {
        List<MultiItemEntity> list = new ArrayList<>();
        if (t.data.deptDailyReportInfoList == null) {
            return list;
        }
        if (t.data.isFirstPage) {
            mAdapter.removeAllFooterView();
            List<DeptDailyReportInfoHeadResult.DataBean.Note> nodeList = t.data.deptDailyReportInfoHead.nodeList;
            if (nodeList != null && t.data.deptDailyReportInfoHead.workReportData != null) {
                // setNewData replaces every crumb. Scrolling to the last one keeps the current
                // node in view when the breadcrumb is wider than the screen.
                mTabLayoutAdapter.setNewData(nodeList);
                if (mTabLayoutAdapter.getItemCount() > 0) {
                    mDataBinding.tabs.scrollToPosition(mTabLayoutAdapter.getItemCount()-1);
                    mDeptName = nodeList.get(nodeList.size()-1).nodeDes;
                }
            } else {
                return list;
            }
            // The head and title rows are added only when the detail list is non-null, so a first
            // page without details shows neither.
            if (t.data.deptDailyReportInfoList.workReportDetailList != null) {
                list.add(t.data.deptDailyReportInfoHead.workReportData);
                // This entity carries only a view type. convert has no case for it, so the title
                // layout is shown exactly as inflated.
                list.add(new MultiItemEntity() {
                    @Override
                    public int getItemType() {
                        return DailyReportAdapter.TYPE_DAILY_REPORT_TITLE;
                    }
                });
            }
            if (mIsSelf) {
                mDataBinding.labelReport.setVisibility(View.VISIBLE);
            }
        }
        if (t.data.deptDailyReportInfoList.workReportDetailList != null) {
            for (DeptDailyReportInfoListResult.DataBean.ListBean listBean : t.data.deptDailyReportInfoList.workReportDetailList) {
                list.add(listBean);
            }
        }
        return list;
    }

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        // The adapter starts without data; rows come from getList through the base class.
        return new DailyReportAdapter(null);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view, int position) {
        MultiItemEntity item = adapter.getItem(position);
        int itemType = item.getItemType();
        if (itemType != DailyReportAdapter.TYPE_DAILY_REPORT_ITEM) {
            return;
        }
        DeptDailyReportInfoListResult.DataBean.ListBean listBean = (DeptDailyReportInfoListResult.DataBean.ListBean) item;
        ArrayList<DeptDailyReportInfoHeadResult.DataBean.Note> notes = new ArrayList<>(mTabLayoutAdapter.getData());
        mDailyReportStatisticsActivity.getDailyReportStatisticsViewModel().openPage(false, "1".equals(listBean.nodeType), listBean, mDateTime, notes);
    }

    @Override
    protected Observable<DeptDailyReportInfoResult> getObservable(PageControl<MultiItemEntity> pageControl) {
        VisitRepository visitRepository = VisitRepository.getInstance();
        Observable<DeptDailyReportInfoListResult> observable = visitRepository.getDeptDailyReportInfoList(
                mDateTime.toString("yyyy-MM-dd"),
                mNodeId,
                mNodeType,
                mRoleType,
                pageControl.getPageSize(),
                pageControl.getPageIndex());
        Observable<DeptDailyReportInfoResult> resultObservable;
        if (pageControl.getPageIndex() == 1) {
            resultObservable = observable
                    .zipWith(visitRepository.getDeptDailyReportInfoHead(mDateTime.toString("yyyy-MM-dd"),
                            mNodeId,
                            mNodeType,
                            mRoleType),
                            (BiFunction<DeptDailyReportInfoListResult, DeptDailyReportInfoHeadResult, DeptDailyReportInfoResult>) (cgiResult, cgiResult2) -> {
                                DeptDailyReportInfoResult deptDailyReportInfoResult = new DeptDailyReportInfoResult();
                                // Example: list code 1 with head code 0 gives code 0; data stays
                                // null and finishRequest shows msg.
                                deptDailyReportInfoResult.code = cgiResult.code == 1 && cgiResult2.code == 1 ? 1 : 0;
                                if (deptDailyReportInfoResult.code == 1) {
                                    // Both codes are 1 here. The list's success flag is checked
                                    // first, so at most one toast appears even when both carry
                                    // failures.
                                    if (!cgiResult.data.success) {
                                        ToastUtils.showShort(cgiResult.data.message);
                                    } else if (!cgiResult2.data.success) {
                                        ToastUtils.showShort(cgiResult2.data.message);
                                    }
                                }
                                // The list's msg wins unless it is empty. A data.message from the
                                // first response whose success flag is false then overrides it.
                                deptDailyReportInfoResult.msg = TextUtils.isEmpty(cgiResult.msg) ? cgiResult2.msg : cgiResult.msg;
                                if (cgiResult.data != null && !cgiResult.data.success) {
                                    deptDailyReportInfoResult.msg = cgiResult.data.message;
                                } else if (cgiResult2.data != null && !cgiResult2.data.success) {
                                    deptDailyReportInfoResult.msg = cgiResult2.data.message;
                                }
                                if (deptDailyReportInfoResult.code == 1) {
                                    deptDailyReportInfoResult.data = new DeptDailyReportInfoResult.DataBean();
                                    deptDailyReportInfoResult.data.deptDailyReportInfoHead = cgiResult2.data;
                                    deptDailyReportInfoResult.data.deptDailyReportInfoList = cgiResult.data;
                                    deptDailyReportInfoResult.data.isFirstPage = true;
                                    // Whether more pages exist comes from the list response alone;
                                    // the head has no paging.
                                    deptDailyReportInfoResult.data.isCanGoNext = cgiResult.data.isCanGoNext;
                                }
                                return deptDailyReportInfoResult;
                            });
        } else {
            resultObservable = observable.map(cgiResult -> {
                DeptDailyReportInfoResult deptDailyReportInfoResult = new DeptDailyReportInfoResult();
                // Later pages pass the list's code through unchanged, with the same toast and
                // message rules as the first page.
                deptDailyReportInfoResult.code = cgiResult.code;
                if (deptDailyReportInfoResult.code == 1 && !cgiResult.data.success) {
                    ToastUtils.showShort(cgiResult.data.message);
                }
                deptDailyReportInfoResult.msg = cgiResult.msg;
                if (cgiResult.data != null && !cgiResult.data.success) {
                    deptDailyReportInfoResult.msg = cgiResult.data.message;
                }
                if (deptDailyReportInfoResult.code == 1) {
                    deptDailyReportInfoResult.data = new DeptDailyReportInfoResult.DataBean();
                    deptDailyReportInfoResult.data.deptDailyReportInfoList = cgiResult.data;
                    deptDailyReportInfoResult.data.isFirstPage = false;
                    deptDailyReportInfoResult.data.isCanGoNext = cgiResult.data.isCanGoNext;
                }
                return deptDailyReportInfoResult;
            });
        }
        // Both branches hold every emission back by 500 ms before the base class receives it.
        return resultObservable.delay(500, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void doFinally() {
        // Re-enables pull-to-refresh, which requestNextPage switches off while a further page
        // loads, so the two kinds of loading do not overlap.
        mSmartRefreshLayout.setEnableRefresh(true);
    }

    public void initData() {
        query(true);
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    public void DateSelected(DateTime dateTime) {
        mDateTime = dateTime;
        super.clearList();
        query(true);
    }

    @Override
    protected void clearList() {
        // 不清除列表
    }

    @Override
    protected void requestNextPage() {
        mAdapter.setOnLoadMoreListener(() -> {
            mSmartRefreshLayout.setEnableRefresh(false);
            query(false);
        });
    }

    @Override
    protected void initRefresh(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.removeAllHeaderView();
            mAdapter.removeAllFooterView();
        }
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mPageControl.pageReset();
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    protected void finishRequest(boolean isRefresh, DeptDailyReportInfoResult t) {
        if (t.code == 1) {
            mAdapter.loadMoreComplete();
            if (!t.data.isCanGoNext) {
                mAdapter.loadMoreEnd();
            }
        } else {
            ToastUtils.showShort(t.msg);
            if (isRefresh) {
                clearList();
                mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
                    query(true);
                });
            } else {
                mAdapter.loadMoreFail();
            }
        }
    }

    @Override
    protected void handleError(boolean isRefresh) {
        mAdapter.loadMoreFail();
        if (isRefresh) {
            clearList();
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
                query(true);
            });
        }
    }

    public void doNothing(View view) {

    }

    /**
     * Maps the head, title and item view types to their layouts. Only the head and item types have
     * binding code in convert.
     */
    public static class DailyReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_DAILY_REPORT_HEAD = 1;
        public static final int TYPE_DAILY_REPORT_TITLE = 2;
        public static final int TYPE_DAILY_REPORT_ITEM = 3;

        public DailyReportAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_DAILY_REPORT_HEAD, R.layout.item_daily_report_head);
            addItemType(TYPE_DAILY_REPORT_TITLE, R.layout.item_daily_report_title);
            addItemType(TYPE_DAILY_REPORT_ITEM, R.layout.item_daily_report_item);

        }

        @Override
        protected void convert(BaseViewHolder holder, MultiItemEntity item) {
            // Binds each holder's view at every convert. executePendingBindings at the end flushes
            // the changes at once instead of on the next frame.
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            switch (holder.getItemViewType()) {
                case TYPE_DAILY_REPORT_HEAD:
                    ItemDailyReportHeadBinding itemDailyReportHeadBinding = (ItemDailyReportHeadBinding) binding;
                    DeptDailyReportInfoHeadResult.DataBean.WorkReportData workReportData = (DeptDailyReportInfoHeadResult.DataBean.WorkReportData) item;
                    // Example values: "12" shows as "12", while "0", "" and null all show as "0".
                    // The sub views passed in are not written to.
                    handleHeadDisplay(itemDailyReportHeadBinding.value1, itemDailyReportHeadBinding.value1Sub, transformValue(workReportData.onTimeSubCount));
                    handleHeadDisplay(itemDailyReportHeadBinding.value2, itemDailyReportHeadBinding.value2Sub, transformValue(workReportData.overTimeSubCount));
                    handleHeadDisplay(itemDailyReportHeadBinding.value3, itemDailyReportHeadBinding.value3Sub, transformValue(workReportData.unSubCount));
                    holder.addOnClickListener(R.id.detail_area);
                    break;
                case TYPE_DAILY_REPORT_ITEM:
                    ItemDailyReportItemBinding itemDailyReportItemBinding = (ItemDailyReportItemBinding) binding;
                    DeptDailyReportInfoListResult.DataBean.ListBean listBean = (DeptDailyReportInfoListResult.DataBean.ListBean) item;
                    // A null or empty count shows as "0", and handleNumDisplay picks the text
                    // colour from the value.
                    handleNumDisplay(itemDailyReportItemBinding.value2,transformValue(null, listBean.onTimeSubCount, "0"));
                    handleNumDisplay(itemDailyReportItemBinding.value3,transformValue(null, listBean.overTimeSubCount, "0"));
                    handleNumDisplay(itemDailyReportItemBinding.value4,transformValue(null, listBean.unSubCount, "0"));
                    // Rows alternate colours by adapter position: odd positions get the off-white,
                    // even positions stay white. The head at 0 and the title at 1 shift the first
                    // detail row to position 2, which is white.
                    holder.itemView.setBackgroundColor(Color.parseColor(holder.getAdapterPosition() % 2 > 0 ? "#fcfcfc" : "#ffffff"));
                    String nodeDes = listBean.nodeDes;
                    // Example: a 12-character name keeps its first 10 characters followed by an
                    // ellipsis, a 10-character name is kept whole, and null becomes empty.
                    nodeDes = nodeDes == null ? "" : (nodeDes.length() > 10 ? (nodeDes.substring(0, 10) + new String(new char[]{'…'})) : nodeDes);
                    String format;
                    // Rows with nodeType "1" show only the underlined name in orange. Other rows
                    // use a dark colour and may add a small role suffix.
                    if ("1".equals(listBean.nodeType)) {
                        itemDailyReportItemBinding.value1.setTextColor(Color.parseColor("#FF7022"));
                        format = String.format("<u>%s</u>", nodeDes);
                    } else {
                        itemDailyReportItemBinding.value1.setTextColor(Color.parseColor("#2E405A"));
                        String type = null;
                        // Only employeeType 1 and 2 set a suffix; any other value leaves type
                        // null, so the name is shown without one.
                        switch (listBean.employeeType) {
                            case 1:
                                type = "(企业负责人)";
                                break;
                            case 2:
                                type = "(部门负责人)";
                                break;
                        }
                        if (!TextUtils.isEmpty(type)) {
                            format = String.format("<u>%s</u><small>%s</small>", nodeDes, type);
                        } else {
                            format = String.format("<u>%s</u>", nodeDes);
                        }
                    }
                    // Html.fromHtml turns the u and small tags into underline and reduced-size
                    // spans on the TextView.
                    itemDailyReportItemBinding.value1.setText(Html.fromHtml(format));

                    break;
            }
            binding.executePendingBindings();
        }

        private void handleHeadDisplay(TextView value, TextView sub, String ns) {
            value.setText(ns);
        }

        private void handleNumDisplay(TextView textView, String value) {
            // Dark text when MathUtils.isGreaterThanZero is true for the value, light grey
            // otherwise, which includes the "0" default.
            textView.setTextColor(Color.parseColor(MathUtils.isGreaterThanZero(value) ? "#444444" : "#BEBEBE"));
            textView.setText(value);
        }

        /**
         * Maps "0" to null first, so a literal zero and a missing value both fall through to the
         * "0" default.
         */
        private String transformValue(String value) {
            return transformValue(null, "0".equals(value) ? null : value, "0");
        }

        /**
         * A null format means "%s". An empty or null value returns defaultValue untouched; any
         * other value is passed through the format.
         */
        private String transformValue(String format, String value, String defaultValue) {
            if (format == null) {
                format = "%s";
            }
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            } else {
                value = String.format(format, value);
            }
            return value;
        }
    }

    /**
     * Horizontal breadcrumb of nodes, where each crumb is a Note from the head response.
     */
    public static class TabLayoutAdapter extends BaseDataBindingAdapter<DeptDailyReportInfoHeadResult.DataBean.Note, ItemDailyReportTabBinding> {
        public TabLayoutAdapter() {
            super(R.layout.item_daily_report_tab);
        }

        @Override
        protected void convert(ItemDailyReportTabBinding binding, DeptDailyReportInfoHeadResult.DataBean.Note item) {
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemDailyReportTabBinding> helper, DeptDailyReportInfoHeadResult.DataBean.Note item) {
            // The adapter position is read before delegating, and it is then used to pick the
            // styling of the last crumb.
            int position = helper.getAdapterPosition();
            super.convert(helper, item);
            helper.getBinding().text1.setText(item.nodeDes);
            // Every bind first restores the default crumb look, because recycled holders may carry
            // the styling of the last or only crumb.
            helper.getBinding().img.setVisibility(View.VISIBLE);
            helper.getBinding().img.setImageResource(R.drawable.ic_arrow_left_main);
            helper.getBinding().text1.setTextColor(Color.parseColor("#FF6F21"));
            helper.itemView.setBackgroundResource(R.drawable.bg_crumbs);
            // A lone crumb gets grey text with no arrow and no background. The last of several
            // gets darker text and a different arrow icon, while earlier crumbs keep the orange
            // default.
            if (getItemCount() == 1) {
                helper.getBinding().img.setVisibility(View.GONE);
                helper.itemView.setBackgroundResource(0);
                helper.getBinding().text1.setTextColor(Color.parseColor("#666666"));
            } else if (position == getItemCount()-1) {
                helper.getBinding().text1.setTextColor(Color.parseColor("#444444"));
                helper.getBinding().img.setImageResource(R.drawable.ic_daily_report_arrow_left);
            }
            // The last crumb gets a 10 dp right margin, or none when it is also the first, i.e.
            // the only crumb.
            if (getItemCount()-1 == position) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                lp.rightMargin = position == 0 ? 0 : SizeUtils.dp2px(10);
            }
        }
    }

    public void scrollTop() {

    }
}
