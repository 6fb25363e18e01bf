package com.welrevan.wyt.mvvm.vm;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.LogicalResponseBasePage;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailForABCustResult;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;
import com.welrevan.wyt.databinding.ActivityVisitAnalysisBinding;
import com.welrevan.wyt.databinding.ClassifyVisitAnalysisMiddleBinding;
import com.welrevan.wyt.databinding.VisitAnalysisMiddleBinding;
import com.welrevan.wyt.event.VisitAnalysisCloseEvent;
import com.welrevan.wyt.utils.VisitAnalysisHeaderUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view model of the organisation visit analysis screens (by date range, and classified by
 * A/B customers by month). The list starts with a header row (statistics and path) and a middle
 * row (column titles with sort switches); the child nodes follow, then at most one empty, error or
 * bottom row. Tapping a node drills down into the same screen for that node, or into the
 * salesman's analysis for a salesman node. Subclasses supply the header and list requests.
 */
public abstract class VisitAnalysisViewModel extends VisitAnalysisViewBaseModel {
    /**
     * analyzeType of a node that is a single salesman.
     */
    public static final int ANALYZE_TYPE_SALESMAN = 2;

    protected ActivityVisitAnalysisBinding mViewDataBinding;
    protected VisitAnalysisAdapter mAdapter;
    protected List<MultiItemEntity> mList;
    protected boolean isClassify;
    protected boolean isFirstPage = true;
    protected boolean isHeaderReturn;// header 数据是否返回标志
    protected boolean isListReturn;// list 数据是否返回标志
    protected int pageInex;

    // 查询参数
    protected String analyzeId;
    protected Integer analyzeType;
    /**
     * Display forms: "yyyy年MM月dd日" for the range, "yyyy年MM月" for the month.
     */
    protected String startTime, endTime, month;
    /**
     * Id of the node this screen shows, as the header returns it.
     */
    protected String currentAnalyzeId;
    protected Filters mFilters = new Filters();

    private Disposable fetchHeaderDisposable, fetchListDisposable, visitAnalysisCloseEventDisposable;

    /** A date of the display form ("yyyy年MM月dd日") as the requests send it (yyyy-MM-dd). */
    private static String requestDate(String shown) {
        return org.joda.time.DateTime.parse(shown, org.joda.time.format.DateTimeFormat.forPattern("yyyy年MM月dd日")).toString("yyyy-MM-dd");
    }

    /**
     * Sort column and order sent with the list request; both null means the server's order.
     */
    public static class Filters {
        public String sortItem;
        /**
         * 1 ascending, 2 descending.
         */
        public Integer sortOrder;
    }

    public void init(ActivityVisitAnalysisBinding viewDataBinding, BaseActivity baseActivity, boolean isClassify) {
        mViewDataBinding = viewDataBinding;
        this.isClassify = isClassify;
        analyzeId = baseActivity.getIntent().getStringExtra("analyzeId");
        int type = baseActivity.getIntent().getIntExtra("analyzeType", 0);
        analyzeType = type <= 0 ? null : type;
        // The subclass reads its dates here, before the first fetch.
        init(baseActivity);
        headerStatistics = new HeaderStatistics();
        pageInex = 1;

        // Every open analysis screen subscribes, so one post finishes the whole chain.
        visitAnalysisCloseEventDisposable = RxBusManager.getInstance().registerEvent(VisitAnalysisCloseEvent.class,
                event -> mBaseActivity.finish(), Throwable::printStackTrace);
        mBaseActivity.getView(R.id.back).setOnClickListener(view -> mBaseActivity.finish());
        mBaseActivity.getView(R.id.close).setOnClickListener(view -> RxBusManager.getInstance().post(new VisitAnalysisCloseEvent()));
        mBaseActivity.getView(R.id.help).setOnClickListener(view -> ARouter.getInstance().build("/activity/webview")
                .withString("url", isClassify ? WebViewActivity.CLASSIFY_VISIT_ANALYSIS_HELP : WebViewActivity.VISIT_ANALYSIS_HELP)
                .withString("title", "帮助说明").navigation());

        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageInex++;
            fetchList(false);
        });
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchAllData(false));
        fetchAllData(true);
    }

    /**
     * Resets the list to the header and middle rows; the adapter is made on the first call.
     */
    private void initHeaderAndMiddle(boolean isInit) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        mList.add(() -> VisitAnalysisAdapter.TYPE_HEADER);
        mList.add(() -> VisitAnalysisAdapter.TYPE_MIDDLE);
        if (isInit) {
            mAdapter = new VisitAnalysisAdapter(mList);
            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
            mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
            mAdapter.bindToRecyclerView(mViewDataBinding.list);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (adapter.getItemViewType(position) == VisitAnalysisAdapter.TYPE_LIST) {
                    openNode((MultiItemEntity) adapter.getData().get(position));
                }
            });
        }
    }

    protected void fetchAllData(boolean isInit) {
        initHeaderAndMiddle(isInit);
        if (!isInit) {
            mAdapter.notifyDataSetChanged();
        }
        isHeaderReturn = false;
        dispose(fetchHeaderDisposable);
        fetchHeaderDisposable = getHeaderDisposable();
        fetchList(true);
    }

    private void fetchList(boolean isRefresh) {
        isListReturn = false;
        dispose(fetchListDisposable);
        if (isRefresh) {
            pageInex = 1;
            mViewDataBinding.refreshLayout.setEnableLoadMore(true);
            mBaseActivity.startAnimator(false, "");
        }
        fetchListDisposable = getListDisposable(isRefresh);
    }

    /**
     * Applies one list response: a failed or empty first page shows the empty or error row, a
     * failed later page marks the load-more as failed, and the last page adds the bottom row.
     * runnable and runnableError run after the success and error handling when given.
     */
    protected void finishRequest(boolean isRefresh, LogicalResponseBasePage responseBasePage, ResponseBaseResult responseBaseResult,
                                 List<? extends MultiItemEntity> list, Runnable runnable, Runnable runnableError) {
        if (responseBaseResult.code == 1 && responseBasePage != null) {
            if (isRefresh) {
                mViewDataBinding.list.scrollToPosition(0);
                initHeaderAndMiddle(false);
                if (!responseBasePage.success || list == null || list.isEmpty()) {
                    if (!responseBasePage.success) {
                        ToastUtils.showShort(responseBasePage.message);
                    }
                    mList.add(() -> VisitAnalysisAdapter.TYPE_EMPTY);
                    mAdapter.notifyDataSetChanged();
                    mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
            } else if (!responseBasePage.success) {
                pageInex--;
                ToastUtils.showShort(responseBasePage.message);
                mViewDataBinding.refreshLayout.finishLoadMore(false);
                return;
            }
            mAdapter.addData(new ArrayList<MultiItemEntity>(list));
            mViewDataBinding.refreshLayout.finishLoadMore(true);
            if (!responseBasePage.isCanGoNext) {
                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                mList.add(() -> VisitAnalysisAdapter.TYPE_BOTTOM);
                mAdapter.notifyDataSetChanged();
            }
            if (runnable != null) {
                runnable.run();
            }
        } else {
            ToastUtils.showShort(responseBaseResult.msg);
            handleError(isRefresh, null, runnableError);
        }
    }

    /**
     * A failed first page replaces the rows with the error row; a failed later page ends the
     * footer and steps the page back.
     */
    public void handleError(boolean isRefresh, Runnable runnable, Runnable runnableError) {
        mViewDataBinding.refreshLayout.finishLoadMore(false);
        if (!isRefresh) {
            pageInex--;
        }
        if (isRefresh) {
            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
            if (runnableError != null) {
                runnableError.run();
            }
            initHeaderAndMiddle(false);
            mList.add(() -> VisitAnalysisAdapter.TYPE_ERROR);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A salesman node opens the salesman's analysis; any other node opens this screen again for
     * the node, for a result, so that a tap on the path can close the screens in between.
     */
    private void openNode(MultiItemEntity item) {
        String nodeId, nodeName;
        int nodeType;
        if (item instanceof VisitAnalyzeDetailResult.visitDetail) {
            VisitAnalyzeDetailResult.visitDetail node = (VisitAnalyzeDetailResult.visitDetail) item;
            nodeId = node.childNodeId;
            nodeName = node.childNodeDes;
            nodeType = node.analyzeType;
        } else if (item instanceof VisitAnalyzeDetailForABCustResult.visitDetail) {
            VisitAnalyzeDetailForABCustResult.visitDetail node = (VisitAnalyzeDetailForABCustResult.visitDetail) item;
            nodeId = node.childNodeId;
            nodeName = node.childNodeDes;
            nodeType = node.analyzeType;
        } else {
            return;
        }
        if (nodeId == null) {
            return;
        }
        Postcard postcard;
        if (nodeType == ANALYZE_TYPE_SALESMAN) {
            postcard = ARouter.getInstance().build(isClassify ? "/activity/SalesmanClassifyVisitAnalysisActivity" : "/activity/SalesmanVisitAnalysisActivity")
                    .withString("salesManName", nodeName);
        } else {
            postcard = ARouter.getInstance().build(isClassify ? "/activity/classify_visit_analysis" : "/activity/visit_analysis")
                    .withBoolean("isFirstPage", false);
        }
        postcard.withString("analyzeId", nodeId)
                .withInt("analyzeType", nodeType)
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withString("month", month)
                .withInt("roleType", roleType == null ? 0 : roleType)
                .withString("supUserId", supUserId)
                .navigation(mBaseActivity, 1);
    }

    /**
     * Tapping a column title sorts by it, descending first; a second tap turns the order round.
     * The list reloads from page 1; the header stays.
     */
    private void sortBy(String sortItem) {
        if (sortItem.equals(mFilters.sortItem) && mFilters.sortOrder != null) {
            mFilters.sortOrder = mFilters.sortOrder == 2 ? 1 : 2;
        } else {
            mFilters.sortItem = sortItem;
            mFilters.sortOrder = 2;
        }
        mAdapter.notifyItemChanged(1);
        fetchList(true);
    }

    private void showSort(ImageView view, String sortItem) {
        if (!sortItem.equals(mFilters.sortItem) || mFilters.sortOrder == null) {
            view.setImageResource(R.drawable.sort_normal);
        } else {
            view.setImageResource(mFilters.sortOrder == 1 ? R.drawable.sort_up : R.drawable.sort_down);
        }
    }

    /**
     * "See more" opens the landscape table of the same node and range.
     */
    private void seeMore() {
        ARouter.getInstance().build("/activity/visit_analysis_landscape")
                .withString("analyzeId", analyzeId)
                .withInt("analyzeType", analyzeType == null ? 0 : analyzeType)
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withInt("roleType", roleType == null ? 0 : roleType)
                .withString("supUserId", supUserId)
                .navigation(mBaseActivity);
    }

    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        dispose(visitAnalysisCloseEventDisposable);
        dispose(fetchHeaderDisposable);
        dispose(fetchListDisposable);
    }

    /**
     * Starts the list request for the current pageInex and mFilters.
     */
    protected abstract Disposable getListDisposable(boolean isRefresh);

    protected abstract Disposable getHeaderDisposable();

    protected abstract Observable getListObservable();

    protected abstract Observable getHeaderObservable();

    /**
     * Header, middle and node rows; the header and row layouts depend on isClassify.
     */
    public class VisitAnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_HEADER = 1;//header
        public static final int TYPE_MIDDLE = 2;//固定中间item
        public static final int TYPE_LIST = 3;//拜访分析list
        public static final int TYPE_EMPTY = 4;//空数据
        public static final int TYPE_ERROR = 5;//错误
        public static final int TYPE_BOTTOM = 6;//bottom

        public VisitAnalysisAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_HEADER, isClassify ? R.layout.classify_visit_analysis_header : R.layout.visit_analysis_header);
            addItemType(TYPE_MIDDLE, isClassify ? R.layout.classify_visit_analysis_middle : R.layout.visit_analysis_middle);
            addItemType(TYPE_LIST, isClassify ? R.layout.visit_analysis_item_new : R.layout.visit_analysis_item);
            addItemType(TYPE_EMPTY, R.layout.visit_analysis_empty_view);
            addItemType(TYPE_ERROR, R.layout.visit_analysis_error_view);
            addItemType(TYPE_BOTTOM, R.layout.nomore_visit);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_HEADER:
                    if (isClassify) {
                        VisitAnalysisHeaderUtils.handleClassifyHeader(mBaseActivity, helper, VisitAnalysisViewModel.this);
                    } else {
                        // the pages the header opens take the dates as the requests do (yyyy-MM-dd)
                        VisitAnalysisHeaderUtils.handleHeader(mBaseActivity, helper, VisitAnalysisViewModel.this, analyzeId,
                                requestDate(startTime), requestDate(endTime), !ObjectUtils.isEmpty(roleType) ? roleType : 0,
                                analyzeType == null ? 0 : analyzeType, isFirstPage);
                    }
                    break;
                case TYPE_MIDDLE:
                    if (isClassify) {
                        ClassifyVisitAnalysisMiddleBinding middle = DataBindingUtil.bind(helper.itemView);
                        middle.ll12.setOnClickListener(v -> sortBy("visitCustRateA"));
                        middle.ll13.setOnClickListener(v -> sortBy("visitCustRateB"));
                        showSort(middle.sectionOneFilter, "visitCustRateA");
                        showSort(middle.sectionTwoFilter, "visitCustRateB");
                        middle.seeMore.setVisibility(View.GONE);
                    } else {
                        VisitAnalysisMiddleBinding middle = DataBindingUtil.bind(helper.itemView);
                        middle.ll12.setOnClickListener(v -> sortBy("visitCustRate"));
                        middle.ll13.setOnClickListener(v -> sortBy("planRealityRate"));
                        middle.ll14.setOnClickListener(v -> sortBy("coverOrderRate"));
                        showSort(middle.sectionOneFilter, "visitCustRate");
                        showSort(middle.sectionTwoFilter, "planRealityRate");
                        showSort(middle.sectionThreeFilter, "coverOrderRate");
                        middle.seeMore.setOnClickListener(v -> seeMore());
                    }
                    break;
                case TYPE_LIST:
                    if (item instanceof VisitAnalyzeDetailForABCustResult.visitDetail) {
                        VisitAnalyzeDetailForABCustResult.visitDetail node = (VisitAnalyzeDetailForABCustResult.visitDetail) item;
                        helper.setText(R.id.name, node.childNodeDes);
                        helper.setText(R.id.value_1, node.visitCustCountA + "/" + node.custCountA + "\n" + node.visitCustRateA);
                        helper.setText(R.id.value_2, node.visitCustCountB + "/" + node.custCountB + "\n" + node.visitCustRateB);
                    } else if (item instanceof VisitAnalyzeDetailResult.visitDetail) {
                        VisitAnalyzeDetailResult.visitDetail node = (VisitAnalyzeDetailResult.visitDetail) item;
                        helper.setText(R.id.name, node.childNodeDes);
                        helper.setText(R.id.value_1, node.visitCustRate);
                        helper.setText(R.id.value_2, node.planRealityRate);
                        helper.setText(R.id.value_3, node.coverOrderRate);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
