/*
 * Runs a visit-analysis screen. It reads the analysed user, time range and type from the launching
 * intent, then shows a RecyclerView whose first two rows are always a fixed header and a middle
 * row. Pages of visit entries follow those rows. Subclasses build the header and list requests,
 * and each list result comes back through finishRequest or handleError. A 1-based page counter,
 * the static query fields and the row list are shared by the fetch, refresh, load-more and filter
 * paths. init must run before anything else, and onDestroyed releases every subscription taken
 * along the way.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.LogicalResponseBasePage;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivitySalesmanVisitAnalysisBinding;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.event.VisitAnalysisCloseEvent;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.utils.VisitAnalysisHeaderUtils;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the four abstract methods that create the header and list requests. This class
 * owns the list, paging, like toggling, the filter popup and the phone button.
 */
public abstract class SalesmanVisitAnalysisViewModel extends VisitAnalysisViewBaseModel {

    /**
     * Display values copied straight from intent extras in init. Any of them may be null when the
     * extra is absent.
     */
    protected String showStartTime;
    protected String showEndTime;
    protected String showMonth;
    protected String salesManName;

    /**
     * Customer type picked in the filter popup. It is written just before the list is fetched
     * again from page 1.
     */
    protected String  mCustType;
    private ImageView ivPhone;
    /**
     * Phone from the latest successful list response. An empty value gives a gray icon and a toast
     * on tap instead of the dialer.
     */
    private String mPhone;
    /**
     * This instance's own copy of the analysed user id. The static analyzeId is reset from it
     * before each header or list request, and the adapter passes it to the header helper.
     */
    private String mAnalyzeId;

    /**
     * Created once, by fetchAllData(true), over mList. Later refreshes rebuild rows in that same
     * list rather than making a new adapter.
     */
    protected SalesmanVisitAnalysisAdapter mAdapter;
    protected ActivitySalesmanVisitAnalysisBinding mViewDataBinding;
    protected BaseActivity mBaseActivity;
    /**
     * 1-based page number. A refresh sets it to 1 and load-more raises it before the request. A
     * failed load-more lowers it again, so a retry asks for the same page.
     */
    protected int pageInex;

    private ListPopupWindow custTypePopupWindow;
    private PpwAdapter mPpwAdapter;
    /**
     * Chooses the classify layouts, the classify help page, and whether the customer-type filter
     * popup exists.
     */
    private boolean isClassify;


    /**
     * True when the analysed user is the logged-in user, or when no user was passed. A true value
     * keeps the phone icon hidden.
     */
    protected boolean isSelf;
    /**
     * Both flags are cleared when their request starts.
     */
    protected boolean isHeaderReturn;// header 数据是否返回标志
    protected boolean isListReturn;// list 数据是否返回标志

    //util中查询参数
    protected  static String analyzeId;
    /**
     * These query fields are static, so every instance shares them. Each call to init overwrites
     * analyzeId, so each screen keeps its own in mAnalyzeId and puts it back before its requests;
     * the adapter reads these values when it binds the header.
     */
    protected  static Integer analyzeType;
    /**
     * Passed by the adapter to the header helper for the non-classify header layout. Nothing in
     * this class assigns them.
     */
    protected  static String startTime;
    protected  static String endTime;
     /**
      * Unlike the query fields above, this one is per instance.
      */
     protected  String  month;

    /**
     * Row list shared with the adapter. After each reset it holds a header row and then a middle
     * row. Visit entries, and at most one empty, error or bottom row, follow them.
     */
    protected List<MultiItemEntity> mList;


    /**
     * Must be the first call. It reads the extras, works out isSelf and the page state, wires the
     * toolbar buttons and refresh listeners, and then starts the first full fetch. The ivPhone
     * lookup comes before fetchAllData because the result handlers use that view.
     */
    public void init(ActivitySalesmanVisitAnalysisBinding viewDataBinding, BaseActivity baseActivity, boolean isClassify) {
        mViewDataBinding = viewDataBinding;
        mBaseActivity = baseActivity;
        this.isClassify = isClassify;
        // Written into the static field shared by every instance, so it is snapshotted into
        // mAnalyzeId below.
        analyzeId = baseActivity.getIntent().getStringExtra("analyzeId");
        showStartTime = baseActivity.getIntent().getStringExtra("startTime");
        showEndTime = baseActivity.getIntent().getStringExtra("endTime");
        showMonth = baseActivity.getIntent().getStringExtra("month");
        salesManName = baseActivity.getIntent().getStringExtra("salesManName");
        // With no analyzeId extra, the screen analyses the logged-in user and treats it as self.
        if (analyzeId != null) {
            isSelf = analyzeId.equals(UserInfoForCgiUtils.getLocalUserInfo().supUserId);
        }else {
            isSelf =true;
            analyzeId =UserInfoForCgiUtils.getLocalUserInfo().supUserId;
        }
        mAnalyzeId = analyzeId;
        // A missing extra reads as 0. So no extra, 0, or a negative value clears the type to null,
        // while an extra of 3 stores 3.
        int type = baseActivity.getIntent().getIntExtra("analyzeType", 0);
        if (type <= 0) {
            analyzeType = null;
        } else {
            analyzeType = type;
        }
        // Calls the base class overload first. initData then sets the page to 1 before anything is
        // fetched.
        init(baseActivity);
        initData();
        // Each screen that registered here finishes when the event arrives. So the close button,
        // which posts it, closes this screen and every other one still subscribed.
        VisitAnalysisCloseEventDisposable = RxBusManager.getInstance().registerEvent(VisitAnalysisCloseEvent.class, supCustEvent -> {
            // 关闭当前Activity
            mBaseActivity.finish();
        }, e -> {
            // 错误
            e.printStackTrace();
        });
        // Back finishes only this screen, unlike close.
        mBaseActivity.getView(R.id.back).setOnClickListener(view -> mBaseActivity.finish());


        mBaseActivity.getView(R.id.close).setOnClickListener(view -> {
            RxBusManager.getInstance().post(new VisitAnalysisCloseEvent());
        });
        // The help page URL depends on isClassify, and both variants pass the same title.
        mBaseActivity.getView(R.id.help).setOnClickListener(view -> {
            if(isClassify){
                ARouter.getInstance().build("/activity/webview").withString("url", WebViewActivity.CLASSIFY_VISIT_ANALYSIS_HELP).withString("title","帮助说明").navigation();
            }else {
                ARouter.getInstance().build("/activity/webview").withString("url", WebViewActivity.VISIT_ANALYSIS_HELP).withString("title","帮助说明").navigation();
            }
        });
        ivPhone = mBaseActivity.getView(R.id.phone);
        // The page is raised before the request. finishRequest and handleError lower it again if
        // that page fails.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageInex++;
                fetchList(false);
            }
        });


        // A pull-to-refresh reloads the header and the first list page but keeps the existing
        // adapter.
        mViewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchAllData(false);
            }
        });

        // The true argument makes the first pass create and configure the adapter.
        fetchAllData(true);//直接调接口

        // 初始化事件
        initEvents();
    }

    /**
     * Gives the base class a fresh header statistics holder and starts paging at page 1.
     */
    private void initData() {

        headerStatistics = new HeaderStatistics();
        pageInex = 1;
    }

    /**
     * 初始化header数据，middle固定
     */
    private void initHeaderAndMiddle(boolean isInit) {
        // The list is cleared in place rather than replaced, because the adapter was built over
        // this same object.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // Header and middle rows carry only a view type. Their content is bound by the adapter
        // from view model state.
        mList.add(new MultiItemEntity() {
            @Override
            public int getItemType() {
                return SalesmanVisitAnalysisAdapter.TYPE_HEADER;
            }
        });

        mList.add(new MultiItemEntity() {
            @Override
            public int getItemType() {
                return SalesmanVisitAnalysisAdapter.TYPE_MIDDLE;
            }
        });
        // Only the first call sets up the adapter, layout manager and listeners. Later calls just
        // reset the rows.
        if (isInit) {
            //第一次初始化adapter
            mAdapter = new SalesmanVisitAnalysisAdapter(mBaseActivity, this, mList, isClassify);
            // Load-more stays off until a list refresh turns it on in fetchList.
            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
            // Blocks touches on the list while a pull-to-refresh runs, so row positions can't be
            // used mid-reset.
            mViewDataBinding.refreshLayout.setDisableContentWhenRefresh(true);
            mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
            // Change animations are turned off on the next line so the notifyItemChanged calls
            // after a like or a detail update redraw the row without a cross-fade.
            mAdapter.bindToRecyclerView(mViewDataBinding.list);
            ((SimpleItemAnimator) mViewDataBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);
            // These child clicks come from the comment and praise views registered in convert for
            // list rows, and from the filter view in the classify middle row.
            mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

                switch (view.getId()) {
                    // The visit id is remembered so a later detail-close event is only applied to
                    // that same visit. The position goes out with it and comes back in the event.
                    case R.id.tv_comment:
                        //评论
                        mDetailVisitId = ((DynamicListResult.DynamicBean) baseQuickAdapter.getData().get(position)).visitId;
                        ARouter.getInstance().build("/activity/visitDetails")
                                .withString("visitInfoId", ((DynamicListResult.DynamicBean) baseQuickAdapter.getData().get(position)).visitId)
                                .withBoolean("isShowComment", true)
                                .withInt("scrollToCommentOrPraise", 1)
                                .withInt("visitHomeCommentPosition", position)
                                .withString("supUserId", supUserId)
                                .withString("source", "拜访分析")
                                .navigation();
                        break;
                    // The like request asks for the opposite of the row's current state and
                    // changes nothing locally until the server confirms.
                    case R.id.tv_praise:
                        // 点赞
                        DynamicListResult.DynamicBean dynamicBean = (DynamicListResult.DynamicBean) baseQuickAdapter.getData().get(position);
                        // Captured before the request because the success handler uses it both to
                        // flip the flag and to move the count. For example, true with smileCount 4
                        // sends like(false), and success leaves false and 3.
                        boolean isMySmile = dynamicBean.isMySmile;

                        // An earlier like request still running for the same row is cancelled, so
                        // only its latest toggle updates the row.
                        if (dynamicBean == mPraiseItem) {
                            closePraiseDisposable();
                        }
                        // Remembered so a second tap on this same row cancels the request still in
                        // flight for it.
                        mPraiseItem = dynamicBean;
                        mPraiseDisposable = ApiServiceInstance.getInstance().like(!isMySmile, supUserId, "1", dynamicBean.visitId)
                                .compose(new GlobalTransformer<>())
                                .map(new GlobalMapFunction<>())
                                .subscribeOn(AppSchedulerProvider.getInstance().io())
                                .observeOn(AppSchedulerProvider.getInstance().ui())
                                .subscribe(praiseResultResponseBase -> {
                                    // The row changes only when the code is 1 and data.success is
                                    // true. When success is false the toast shows data.message,
                                    // when the code is not 1 it shows msg, and when data is null
                                    // nothing happens.
                                    if (praiseResultResponseBase.code == 1) {
                                        if (praiseResultResponseBase.data != null) {
                                            if (praiseResultResponseBase.data.success) {
                                                dynamicBean.isMySmile = !isMySmile;
                                                if (isMySmile) {
                                                    dynamicBean.smileCount -= 1;
                                                } else {
                                                    dynamicBean.smileCount += 1;
                                                }
                                                baseQuickAdapter.notifyItemChanged(position);
                                            } else {
                                                ToastUtils.showShort(praiseResultResponseBase.data.message);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(praiseResultResponseBase.msg);
                                    }
                                }, e -> {
                                    // 错误
                                    e.printStackTrace();
                                });
                        // Every like request is held here, including ones for other rows that are
                        // not cancelled above, so onDestroyed can dispose all of them.
                        mPraiseDisposables.add(mPraiseDisposable);
                        break;
                    // Only reachable in classify mode, the only mode that registers this view and
                    // builds the popup.
                    case R.id.cl_filtrate:
                        showPopupWindow(view);
                        break;
                }
            });

            // Only list rows open the detail page. Header, middle, empty, error and bottom rows
            // ignore taps.
            mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                if (baseQuickAdapter.getItemViewType(i) == SalesmanVisitAnalysisAdapter.TYPE_LIST) {
                    mDetailVisitId = ((DynamicListResult.DynamicBean) baseQuickAdapter.getData().get(i)).visitId;
                    ARouter.getInstance().build("/activity/visitDetails")
                            .withString("visitInfoId", ((DynamicListResult.DynamicBean) baseQuickAdapter.getData().get(i)).visitId)
                            .withBoolean("isShowComment", true)
                            .withInt("visitHomeCommentPosition", i)
                            .withString("supUserId", supUserId)
                            .withString("source", "拜访分析")
                            .navigation();
                }

            });
            // The popup is built once, together with the adapter, and only in classify mode.
            if(isClassify) {
                buildPopupWindow();
            }
        }

    }

    /**
     * Rebuilds the fixed rows, then starts the header and first-page list requests independently.
     * Neither request waits for the other.
     */
    protected void fetchAllData(boolean isInit) {
        //1、清空mList，初始化header、middle，根据传入的参数判断是否需要创建adapter
        initHeaderAndMiddle(isInit);
        if (!isInit) {//刷新
            // On refresh the header and middle rows must rebind even before any response arrives.
            mAdapter.notifyDataSetChanged();// header 数据修改要刷新
        }
        //2、网络请求header
        fetchHeader();
        //3、网络请求拜访动态列表
        fetchList(true);

    }


    /**
     * Any earlier header request is disposed before the new one is stored, so at most one header
     * response is handled.
     */
    private void fetchHeader() {
        //请求header数据
        isHeaderReturn = false;
        // The static field may have been overwritten by another screen's init, so this screen's
        // own id is restored before the subclass builds its request.
        analyzeId = mAnalyzeId;
        closeFetchHeaderDisposable();
        fetchHeaderDisposable = getHeaderDisposable();
    }


    /**
     * 拜访动态列表数据
     *
     * @param isRefresh 是否刷新
     */
    private void fetchList(boolean isRefresh) {
        analyzeId = mAnalyzeId;
        // This disposes the running list request and, on refresh, resets the page. It has to come
        // before the assignment below: done afterwards, it would dispose the request just started.
        fetchList(isRefresh, null);
        fetchListDisposable = getListDisposable(isRefresh);
    }




    /**
     * On refresh it restarts paging at 1, turns load-more back on and starts the activity's
     * loading animation. It also clears isListReturn and cancels any list request still in flight.
     */
    private void fetchList(boolean isRefresh, Runnable runnable) {
        isListReturn = false;

        closeFetchListDisposable();
        if (isRefresh) {
            pageInex = 1;
            mViewDataBinding.refreshLayout.setEnableLoadMore(true);//可以点击下一页了
            // 动画
            mBaseActivity.startAnimator(false, "");
        }

    }


    /**
     * 结束网络请求
     * 处理拜访动态列表数据
     */
    protected void finishRequest(boolean isRefresh, LogicalResponseBasePage responseBasePage, ResponseBaseResult responseBaseResult, List<? extends MultiItemEntity> list, Runnable runnable, Runnable runnableError) {

        // On code 1 the result must be a DynamicListResult and list must hold DynamicBean items,
        // because both are cast without checks. responseBasePage must not be null.
        if (responseBaseResult.code == 1) {
            // Sets the phone icon visibility from isSelf and installs its click handler on each
            // successful response.
            disposePhone();
            DynamicListResult dynamicListResult = (DynamicListResult) responseBaseResult;

            // The name is shown only when both name and department are present. Names over five
            // characters are cut: "ABCDEFG" becomes "ABCDE...", followed by a space and the
            // department.
            if(dynamicListResult.data.userName != null && dynamicListResult.data.userDept != null){
                String userName = dynamicListResult.data.userName;
                if(dynamicListResult.data.userName.length() > 5){
                    userName = dynamicListResult.data.userName.substring(0, 5)+"...";
                }

                this.name.set(userName+" "+dynamicListResult. data.userDept);
            }

            //电话号码为空时显示灰色图标
            mPhone = dynamicListResult.data.supUserPhone;
            if (TextUtils.isEmpty(mPhone)) {
                ivPhone.setImageResource(R.drawable.ic_phone_gray);
            } else {
                ivPhone.setImageResource(R.drawable.ic_phone_black);
            }

            // A refresh jumps to the top and drops every row after the header and middle before
            // the new page is added.
            if (isRefresh) {
                //重新填充
                mViewDataBinding.list.scrollToPosition(0);
                initHeaderAndMiddle(false);//刷新时重置
                // A successful refresh with customer types replaces the popup options. The adapter
                // is notified so the middle row rebinds.
                if (responseBasePage.success && ObjectUtils.isNotEmpty(dynamicListResult.data.custTypeList)&&isClassify) {
                    mPpwAdapter.clear();
                    mPpwAdapter.addAll(dynamicListResult.data.custTypeList);
                    mAdapter.notifyDataSetChanged();
                }
                //刷新空数据
                if (!(responseBasePage.success && !(list == null||list.isEmpty() ))) {
                    mList.add(new MultiItemEntity() {
                        @Override
                        public int getItemType() {
                            return SalesmanVisitAnalysisAdapter.TYPE_EMPTY;
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                    mViewDataBinding.refreshLayout.setEnableLoadMore(false);//没有分页
                    ToastUtils.showShort(responseBasePage.message);
                    return;
                }
            } else {
                //加载更多失败
                if (!responseBasePage.success) {
                    pageInex--;
                    ToastUtils.showShort(responseBasePage.message);
                    mAdapter.loadMoreFail();
                    return;
                }
            }
            //数据处理
            List<DynamicListResult.DynamicBean> dynamicBeans = (List<DynamicListResult.DynamicBean>) list;
            for (DynamicListResult.DynamicBean bean : dynamicBeans) {
                //点赞评论数设置

                if (ObjectUtils.isNotEmpty(bean.commentList)) {
                    int commentSize = 0;
                    for (DynamicListResult.CommentListBean listBean : bean.commentList) {
                        commentSize++;
                        if (listBean.replyList != null) {
                            commentSize += listBean.replyList.size();
                        }
                    }
                    bean.commentCount = commentSize;
                }


                // Like the comment count, the like count is overwritten only when a like list is
                // present.
                if (ObjectUtils.isNotEmpty(bean.smileList)) {
                    bean.smileCount = bean.smileList.size();
                }
            }

            // The entries are appended after the header and middle on refresh, or after earlier
            // pages on load-more.
            mAdapter.addData(list);

            mViewDataBinding.refreshLayout.finishLoadMore(true);
            // 数据全部加载完毕
            if (!responseBasePage.isCanGoNext) {
                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                mAdapter.addData(new MultiItemEntity() {
                    @Override
                    public int getItemType() {
                        return SalesmanVisitAnalysisAdapter.TYPE_BOTTOM;
                    }
                });
            }
            // Auto load-more follows the isCanGoNext flag on the response data, which is a
            // separate field from the page flag checked above.
            mViewDataBinding.refreshLayout.setEnableAutoLoadMore(dynamicListResult.data.isCanGoNext);
            // In classify mode the filter options are replaced on every successful page that
            // carries a non-empty list, not only on refresh.
            if(isClassify && ObjectUtils.isNotEmpty(dynamicListResult.data.custTypeList)) {
                mPpwAdapter.clear();
                mPpwAdapter.addAll(dynamicListResult.data.custTypeList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // A non-1 code toasts the server message and ends the footer as failed. A failed
            // load-more also steps the page back.
            ToastUtils.showShort(responseBaseResult.msg);
            mViewDataBinding.refreshLayout.finishLoadMore(false);
            if (!isRefresh) {
                pageInex--;
            }
            // A failed refresh replaces all content with the error row. A failed load-more ends the
            // footer and steps the page back.
            if (isRefresh) {
                // The rows are reset before runnableError runs and before the error row is added.
                initHeaderAndMiddle(false);//刷新时重置
                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                // error
                if (runnableError != null) {
                    runnableError.run();
                }
                mList.add(new MultiItemEntity() {
                    @Override
                    public int getItemType() {
                        return SalesmanVisitAnalysisAdapter.TYPE_ERROR;
                    }
                });
                mAdapter.notifyDataSetChanged();

                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
            }
        }


    }

    /**
     * Same error layout as a failed refresh in finishRequest, but with no toast. The runnableError
     * callback runs before the rows are reset here. It also empties the filter options in classify
     * mode and hides the phone icon for any failure, refresh or load-more.
     */
    public void handleError(boolean isRefresh, Runnable runnable, Runnable runnableError) {

        mViewDataBinding.refreshLayout.finishLoadMore(false);
        if (!isRefresh) {
            pageInex--;
        }
        if (isRefresh) {
            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
            // error
            if (runnableError != null) {
                runnableError.run();
            }
            initHeaderAndMiddle(false);
            mList.add(new MultiItemEntity() {
                @Override
                public int getItemType() {
                    return SalesmanVisitAnalysisAdapter.TYPE_ERROR;
                }
            });
            mAdapter.notifyDataSetChanged();

            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        }
        // Clearing the options leaves the popup empty until a later successful response fills it.
        if(isClassify){
            mPpwAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        // With the phone cleared, a tap would toast instead of dialing, though the icon is hidden
        // anyway until disposePhone shows it again.
        mPhone = "";
        ivPhone.setVisibility(View.GONE);
    }



    /// ---------------- RxBus Event ---------------


    private Disposable VisitAnalysisCloseEventDisposable;

    /**
     * Ends the close-event subscription made in init. Called from onDestroyed.
     */
    private void closeVisitAnalysisCloseEvent() {
        if (VisitAnalysisCloseEventDisposable != null && !VisitAnalysisCloseEventDisposable.isDisposed()) {
            VisitAnalysisCloseEventDisposable.dispose();
        }
    }

    /**
     * Holds the latest header request. Each new one disposes the one before it.
     */
    private Disposable fetchHeaderDisposable;

    private void closeFetchHeaderDisposable() {
        if (fetchHeaderDisposable != null && !fetchHeaderDisposable.isDisposed()) {
            fetchHeaderDisposable.dispose();
        }
    }

    /**
     * Holds the latest list request, replaced the same way on each fetch, refresh or load-more.
     */
    private Disposable fetchListDisposable;

    private void closeFetchListDisposable() {
        if (fetchListDisposable != null && !fetchListDisposable.isDisposed()) {
            fetchListDisposable.dispose();
        }
    }

    /**
     * The newest like request and the row it targets, used to cancel a repeat tap on the same row.
     */
    private Disposable mPraiseDisposable;
    private DynamicListResult.DynamicBean mPraiseItem;
    private final CompositeDisposable mPraiseDisposables = new CompositeDisposable();

    private void closePraiseDisposable() {
        if (mPraiseDisposable != null && !mPraiseDisposable.isDisposed()) {
            mPraiseDisposable.dispose();
        }
    }

    /**
     * Disposes every subscription this view model opened. Once disposed, the composite also
     * disposes any like request added to it later.
     */
    @Override
    public void onDestroyed() {
        closeVisitAnalysisCloseEvent();
        closeFetchHeaderDisposable();
        closeFetchListDisposable();
        closePraiseDisposable();
        mPraiseDisposables.dispose();
        closeVisitDetailRefreshVisitHomeEvent();
    }

    /**
     * The first option is highlighted from the start. The adapter holds no options until a
     * successful list response adds them.
     */
    private void buildPopupWindow() {
        mPpwAdapter = new PpwAdapter(mBaseActivity, R.layout.item_cust_type);
        mPpwAdapter.chosenPosition = 0;
        custTypePopupWindow = new ListPopupWindowBuilder().adapter(mPpwAdapter).build(mBaseActivity);


    }

    /**
     * Listeners are set again on each show because they capture this tapped view. The arrow and
     * label go dark while the popup is open.
     */
    private void showPopupWindow(View view) {
        ((ImageView) view.findViewById(R.id.ivArrow)).setImageResource(R.drawable.black_arrow_top);
        ((TextView) view.findViewById(R.id.tv_filtrate)).setTextColor(Color.parseColor("#222222"));
        // Picking an option saves its type, shows its name, moves the highlight and refetches the
        // list from page 1. The header is not refetched.
        custTypePopupWindow.setOnItemClickListener((parent, view1, i, id) -> {
            mCustType = mPpwAdapter.getItem(i).getCustType();
            String custName = mPpwAdapter.getItem(i).getCustTypeName();
            ((TextView) view.findViewById(R.id.tv_filtrate)).setText(custName);
            mPpwAdapter.chosenPosition = i;
            custTypePopupWindow.dismiss();
            fetchList(true);
        });
        // On dismiss the arrow and label go back to their gray, closed look.
        custTypePopupWindow.setOnDismissListener(() -> {
            ((ImageView) view.findViewById(R.id.ivArrow)).setImageResource(R.drawable.gray_arrow_dowm2);
            ((TextView) view.findViewById(R.id.tv_filtrate)).setTextColor(Color.parseColor("#999999"));
        });
        custTypePopupWindow.setAnchorView(view);
        custTypePopupWindow.show();
    }

    /**
     * List adapter for the popup. chosenPosition is inherited from the base adapter and marks the
     * highlighted row.
     */
    static class PpwAdapter extends B2bArrayAdapter<DynamicListResult.CustTypeListBean> {

        public PpwAdapter(Context context, int resource) {
            super(context, resource, R.id.tv_name);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base view is reused, then its text is replaced with the type name and colored by
            // selection.
            convertView = super.getView(position, convertView, parent);
            TextView tv = convertView.findViewById(R.id.tv_name);
            tv.setText(getItem(position).getCustTypeName());
            if (chosenPosition == position) {
                tv.setTextColor(getContext().getResources().getColor(R.color.main));
            } else {
                tv.setTextColor(getContext().getResources().getColor(R.color.text_222222));
            }
            return convertView;
        }
    }

    /**
     * Binds six row types. The header and middle layouts depend on isClassify, while list, empty,
     * error and bottom use the same layouts in both modes.
     */
    public static class SalesmanVisitAnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_HEADER = 1;//header
        public static final int TYPE_MIDDLE = 2;//固定中间item
        public static final int TYPE_LIST = 3;//拜访分析list
        public static final int TYPE_EMPTY = 4;//空数据
        public static final int TYPE_ERROR = 5;//错误
        public static final int TYPE_BOTTOM = 6;//bottom
        private BaseActivity mBaseActivity;
        private SalesmanVisitAnalysisViewModel mViewModel;
        private boolean isClassify;

        public SalesmanVisitAnalysisAdapter(BaseActivity baseActivity, SalesmanVisitAnalysisViewModel viewModel, List<MultiItemEntity> data, boolean isClassify) {
            super(data);
            this.mViewModel = viewModel;
            this.isClassify = isClassify;
            mBaseActivity = baseActivity;
            addItemType(TYPE_HEADER, isClassify?R.layout.classify_visit_analysis_header:R.layout.visit_analysis_header);
            addItemType(TYPE_MIDDLE, isClassify?R.layout.item_salesman_visit_analyze_middle_filtrate:R.layout.header_personal_visit);
            addItemType(TYPE_LIST, R.layout.item_dynamic);
            addItemType(TYPE_EMPTY, R.layout.visit_analysis_empty_view);
            addItemType(TYPE_ERROR, R.layout.visit_analysis_error_view);
            addItemType(TYPE_BOTTOM, R.layout.nomore_visit);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.getAdapterPosition();
            int itemViewType = helper.getItemViewType();
            switch (itemViewType) {

                case TYPE_HEADER:
                    if(isClassify){
                        VisitAnalysisHeaderUtils.handleClassifyHeader(mBaseActivity,helper, mViewModel);
                    }else {
                        // A null roleType is passed as 0. The header gets this screen's mAnalyzeId
                        // plus the shared static time range.
                        VisitAnalysisHeaderUtils.handleHeader(mBaseActivity,helper, mViewModel,mViewModel.mAnalyzeId, startTime, endTime,!ObjectUtils.isEmpty(roleType)?roleType.intValue():0, 2, false);
                    }
                    break;
                // The filter view is made clickable only in classify mode, so the filter case in
                // the child-click listener never fires otherwise.
                case TYPE_MIDDLE:
                    if(isClassify){
                        helper.addOnClickListener(R.id.cl_filtrate);

                    }


                    break;
                case TYPE_LIST:
                    DynamicListResult.DynamicBean dynamicBean = (DynamicListResult.DynamicBean) item;
                    // Starts empty so a blank name clears any text left from a recycled row.
                    String userName="";

                    if(!TextUtils.isEmpty(dynamicBean.userName)){
                        if(dynamicBean.userName.length()>5){
                            userName = dynamicBean.userName.substring(0,5)+"...";
                        }else {
                            userName = dynamicBean.userName;
                        }
                        ((HeadImageView) helper.getView(R.id.iv_picture)).setData(dynamicBean.userPic, dynamicBean.userName,
                                "#C72830");
                    }
                    helper.setText(R.id.tv_user_name, userName);
                    //客户相关
                    if(TextUtils.isEmpty(dynamicBean.custName) ){
                        helper.setGone(R.id.cl_client, false);

                    }else {
                        helper.setGone(R.id.cl_client, true);
                        helper.setText(R.id.tv_client_name, dynamicBean.custName);
                        helper.setGone(R.id.iv_visit_completed_order,dynamicBean.isConver);
                        if(!TextUtils.isEmpty(dynamicBean.custType)) {
                            // 客户类型
                            helper.setGone(R.id.tv_cust_type, true);
                            helper.setText(R.id.tv_cust_type, dynamicBean. custType);
                        }else {
                            helper.setGone(R.id.tv_cust_type, false);
                        }
                    }


                    String department = dynamicBean.userDept;
                    List<String> picList = dynamicBean.picList;
                    String time = dynamicBean.visitTime;

                    //临时拜访
                    helper.setGone(R.id.tv_dynamic_type, dynamicBean.tempVisit);
                    helper.setText(R.id.tv_dynamic_type, "临时拜访");

                    // A non-empty note becomes a single label with an empty label part, so only
                    // the note text is displayed.
                    List<DynamicListResult.LabelListBean>logicalList = null;
                    if(!TextUtils.isEmpty(dynamicBean.note)){
                          logicalList = new ArrayList<>();
                        logicalList.add(new DynamicListResult.LabelListBean("",dynamicBean.note));
                    }


                    helper.setText(R.id.tv_department, department);
                    //填充数据 3个数据item
                    LinearLayout ll = helper.getView(R.id.ll_top3);
                    // At most three labels are shown. The container is emptied first because rows
                    // are recycled and would otherwise keep earlier text views.
                    if (logicalList != null && logicalList.size() > 0) {
                        ViewGroup.LayoutParams tvSelectedParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ll.removeAllViews();
                        ll.setVisibility(View.VISIBLE);
                        List<DynamicListResult.LabelListBean> tmpLogicalList = logicalList.size() > 3 ? logicalList.subList(0, 3) : logicalList;

                        for (DynamicListResult.LabelListBean labeListBean : tmpLogicalList) {
                            if (labeListBean != null) {
                                TextView tvSeleted = new TextView(mContext);
                                tvSeleted.setTextColor(Color.parseColor("#666666"));
                                tvSeleted.setLayoutParams(tvSelectedParams);
                                tvSeleted.setMaxLines(2);
                                tvSeleted.setLineSpacing(0, 1.1f);
                                tvSeleted.setEllipsize(TextUtils.TruncateAt.END);
                                tvSeleted.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                                // A label "A" with value "B" shows "A: B". An empty label shows
                                // just "B".
                                tvSeleted.setText(String.format("%s%s", TextUtils.isEmpty(labeListBean.label)?"":labeListBean.label+": ", labeListBean.value));
                                tvSeleted.setPadding(0,0,0, SizeUtils.dp2px(3));
                                ll.addView(tvSeleted);
                            }
                        }
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                    //填充数据 展示5个图片
                    helper.setGone(R.id.tv_picture_num, picList != null && picList.size() > 5);
                    if (picList != null && picList.size() > 0) {
                        helper.setGone(R.id.rv_pictures, true);
                        List<String> list = new ArrayList<>();
                        if (picList.size() > 5) {
                            for (int j = 0; j < 5; j++) {
                                list.add(picList.get(j));
                            }
                            helper.setText(R.id.tv_picture_num, "共" + picList.size() + "张照片");
                        } else {
                            list = picList;
                        }
                        ImagePickerView mImagePickerView = helper.getView(R.id.rv_pictures);
                        // Reset before adding because the picker view may still hold a recycled
                        // row's images.
                        mImagePickerView.reset();
                        ArrayList<Uri> uriList = new ArrayList<>();
                        for (String str : list) {
                            if (str != null) {
                                uriList.add(Uri.parse(str));
                            }
                        }
                        // A tap opens the browser over the full picture list, not just the five
                        // thumbnails. Each URL passes through the image URL helper first, and the
                        // tapped index is used as the start position.
                        mImagePickerView.setOnItemClickListener((position1, view, imageItem) -> {

                            //集合条目类型：Uri
                            ArrayList<Uri> uris = new ArrayList<>();
                            for (String imgUrl : picList) {
                                String valiImage = FrescoHelper.valiImageUrl(imgUrl);
                                uris.add(Uri.parse(valiImage));
                            }

                            if (ObjectUtils.isNotEmpty(uris)) {
                                ImageBrowseActivity.start(mBaseActivity, view, uris, position1, false);
                            }
                        });
                        mImagePickerView.show();
                        mImagePickerView.add(uriList);
                    } else {
                        helper.setGone(R.id.rv_pictures, false);
                    }
                    // The time view is hidden when there is no time and shown with the time
                    // otherwise.
                    if (TextUtils.isEmpty(time)) {
                        helper.setGone(R.id.tv_time, false);
                    } else {
                        helper.setGone(R.id.tv_time, true);
                        helper.setText(R.id.tv_time, time);
                    }

                    //评论点赞
                    helper.setGone(R.id.cl_comment_and_praise, true);
                    // A positive count is shown as a number. Zero or less shows the fixed label
                    // instead.
                    helper.setText(R.id.tv_comment, dynamicBean.commentCount > 0 ? (dynamicBean.commentCount + "") : "评论");
                    // The liked style needs both a positive count and isMySmile true. A liked flag
                    // with a zero count draws as not liked.
                    if (dynamicBean.smileCount > 0 && dynamicBean.isMySmile) {
                        ((TextView) helper.getView(R.id.tv_praise)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_praise_new), null, null, null);
                        ((TextView) helper.getView(R.id.tv_praise)).setTextColor(Color.parseColor("#FF6F21"));
                    } else {
                        ((TextView) helper.getView(R.id.tv_praise)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_unpraise_new), null, null, null);
                        ((TextView) helper.getView(R.id.tv_praise)).setTextColor(Color.parseColor("#666666"));
                    }
                    helper.setText(R.id.tv_praise, dynamicBean.smileCount > 0 ? (dynamicBean.smileCount + "") : "点赞");

                    // These registrations route the taps to the child-click listener set up in
                    // initHeaderAndMiddle.
                    helper.addOnClickListener(R.id.tv_praise);
                    helper.addOnClickListener(R.id.tv_comment);
                    break;
                // Empty, error and bottom rows are static layouts with nothing to bind.
                case TYPE_EMPTY:
                    break;
                case TYPE_ERROR:
                    break;
                case TYPE_BOTTOM:
                    break;

                default:
                    break;
            }
        }
    }


    /// --------------- 关闭拜访详情刷新拜访条目 --------------

    private Disposable mCloseVisitDetailRefreshVisitHomeEvent;
    /**
     * Visit id of the entry last opened from this list. Detail-close events for other visits are
     * ignored.
     */
    private String mDetailVisitId;

    private void closeVisitDetailRefreshVisitHomeEvent() {
        if (mCloseVisitDetailRefreshVisitHomeEvent != null && !mCloseVisitDetailRefreshVisitHomeEvent.isDisposed()) {
            mCloseVisitDetailRefreshVisitHomeEvent.dispose();
        }
    }

    /**
     * Visibility follows isSelf. A tap with no phone toasts, otherwise it opens the dialer with a
     * tel: URI.
     */
    private void disposePhone() {
        if (isSelf) {
            ivPhone.setVisibility(View.GONE);
        } else {
            ivPhone.setVisibility(View.VISIBLE);
        }
        ivPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showShort("业务员未维护手机号码");
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", mPhone)));
                mBaseActivity.startActivity(intent);
            }

        });

    }

    /**
     * Copies like state and counts back from the detail page into the matching row. All checks
     * must pass: the position is in range, the row is a list row, the event type is 1, and the
     * visit id equals the last one opened. For example, if a refresh shifted rows so a different
     * visit now sits at that position, the event is ignored.
     */
    private void initEvents() {
        // 关闭拜访详情刷新拜访条目
        mCloseVisitDetailRefreshVisitHomeEvent = RxBusManager.getInstance().registerEvent(CloseDynamicDetailRefreshItemEvent.class, closeDynamicDetailRefreshItemEvent -> {

            int eventPosition = closeDynamicDetailRefreshItemEvent.position;
            if (eventPosition >= 0 && eventPosition < mAdapter.getData().size()
                    && mAdapter.getData().get(eventPosition).getItemType() == SalesmanVisitAnalysisAdapter.TYPE_LIST && closeDynamicDetailRefreshItemEvent.type == 1
                    && TextUtils.equals(((DynamicListResult.DynamicBean) mAdapter.getData().get(eventPosition)).visitId, mDetailVisitId)) {
                DynamicListResult.DynamicBean dynamicBean = (DynamicListResult.DynamicBean) mAdapter.getData().get(closeDynamicDetailRefreshItemEvent.position);
                dynamicBean.isMySmile = closeDynamicDetailRefreshItemEvent.isMySmile;
                dynamicBean.smileCount = closeDynamicDetailRefreshItemEvent.smileCount;
                dynamicBean.commentCount = closeDynamicDetailRefreshItemEvent.commentCount;
                mAdapter.notifyItemChanged(closeDynamicDetailRefreshItemEvent.position);
            }
        }, e -> {
            // 错误
            e.printStackTrace();
        });
    }

    /**
     * Called after paging state is set and any previous list request is disposed. The returned
     * subscription is stored so the next fetch or onDestroyed can dispose it.
     */
    protected abstract Disposable getListDisposable(boolean isRefresh);

    /**
     * Called after the static analyzeId is restored and any previous header request is disposed.
     * The result is held for later disposal.
     */
    protected abstract Disposable getHeaderDisposable();

    protected abstract Observable getListObservable();

    protected abstract Observable getHeaderObservable();
}
