/*
 * Drives the visit home screen. init inflates the placeholder views, sets up the list with a
 * header, pull-to-refresh, load-more and the add-visit button, registers for
 * VisitSubmitedNotifyEvent, then calls refreshData. getVisitList fetches pages of 30 from
 * VisitManageRepository, and updateUi applies each response: it replaces or appends rows, sets the
 * no-more footer and the guide image, and stores roleType, which decides what the title's right
 * icon does. Requests go into a CompositeDisposable that is cleared on every refresh; onDestroyed
 * clears it and drops the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityVisitHomeBinding;
import com.welrevan.wyt.event.VisitSubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class VisitHomeViewModel implements SimpleActivityLifecycle {

    private PopupWindow mPopupWindow;
    private ImageView icRight;

    /**
     * Taken from the last response with data; reset to 0 after a request error or a null-data
     * response. onClickRight shows the popup for 1 to 3, navigates directly for 4, and does
     * nothing for any other value.
     */
    private int roleType;

    private ArrayList<String> imgUrls = new ArrayList<>();
    private ArrayList<Uri> imgUris = new ArrayList<>();
    private BaseMVVMActivity mContext;
    private ActivityVisitHomeBinding mBinding;
    private DynamicListAdapter mAdapter;

    private View mLoadingView, mErrorView, mEmptyView;


    private CompositeDisposable mCompositeDisposable;

    /**
     * Last requested page: it is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int page = 1;
    private Disposable mVisitHomeRefreshEventDisposable;

    /**
     * Makes the loading placeholder replace the rows only on the first refresh; later refreshes
     * keep the current rows visible while loading.
     */
    private boolean isFirst;

    public void init(ActivityVisitHomeBinding binding, BaseMVVMActivity context) {
        mContext = context;
        mBinding = binding;

        //各类view初始化
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_visit_home_str);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_cus_map);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(view -> refreshData());

        //初始化list
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DynamicListAdapter(mContext, 2, true);
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_visit_home, null, false);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the details route for the tapped item, passing its visitId as visitInfoId.
            String visitInfoId = ((DynamicListResult.DynamicBean) adapter.getData().get(position)).visitId;
            ARouter.getInstance().build("/activity/visitDetails").withString("visitInfoId", visitInfoId).navigation();
        });
        mBinding.list.setAdapter(mAdapter);

        //初始化下拉加载刷新
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances page before the request. Example: page 1 requests 2, and if that fails the
            // error handler sets page back to 1.
            getVisitList(++page);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });

        //初始化添加拜访
        mBinding.ivAddVisit.setOnClickListener(view -> {
            DialogUtils.showAddVisitDialog(mContext);
        });
        // Stops any scroll in progress each time the list's layout changes.
        mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(() -> mBinding.list.stopScroll());
        //初始isFirst标志为true
        isFirst = true;

        //加入右上PopUp
        mContext.setTitleRightIcon(R.drawable.ic_bf);
        // The icon gets no click listener until a successful response attaches onClickRight.
        icRight = mBinding.title.findViewById(R.id.activity_right_icon);
        mBinding.title.findViewById(R.id.activity_right).setVisibility(View.GONE);
        //初始化右上popup
        mPopupWindow = new PopupWindow();

        initEvents();
        //refresh
        refreshData();
    }

    private void onClickRight() {
        // Roles 1 to 3 open the popup; role 4 goes straight to the salesman analysis screen for
        // the user's own data.
        if (roleType == 1 || roleType == 2 || roleType == 3) {
            showPopup(roleType);
        } else if (roleType == 4) {
            ARouter.getInstance().build("/activity/SalesmanVisitAnalysisActivity")
                    .withBoolean("isSelf", true).withInt("roleType", roleType).navigation(mContext);
        }
    }

    private void showPopup(int roleType) {

        mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_visit_home, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        View dropDown = mBinding.title.findViewById(R.id.activity_right_icon);
        // Anchored under the right icon, shifted up by 8dp.
        mPopupWindow.showAsDropDown(dropDown, 0, SizeUtils.dp2px(-8));

        LinearLayout llBffx = mPopupWindow.getContentView().findViewById(R.id.ll_bffx);
        //拜访分类分析
        LinearLayout llFlbffx = mPopupWindow.getContentView().findViewById(R.id.ll_flbffx);
        //我的拜访
        LinearLayout llWdbf = mPopupWindow.getContentView().findViewById(R.id.ll_wdbf);
        // Role 1 keeps the layout's default visibility; role 2 hides 我的拜访 and shows the classify
        // entry; role 3 does the opposite.
        switch (roleType) {
            case 1:
                break;
            case 2:
                llWdbf.setVisibility(View.GONE);
                llFlbffx.setVisibility(View.VISIBLE);
                break;
            case 3:
                llFlbffx.setVisibility(View.GONE);
                llWdbf.setVisibility(View.VISIBLE);
                break;
        }

        //拜访分析
        llBffx.setOnClickListener(view -> {
            if (roleType == 1) {
                ARouter.getInstance().build("/activity/visit_analysis").withInt("roleType", roleType).navigation(mContext);
            } else if (roleType == 2) {
                ARouter.getInstance().build("/activity/SalesmanVisitAnalysisActivity")
                        .withBoolean("isSelf", true).withInt("roleType", roleType).navigation(mContext);
            } else if (roleType == 3) {
                ARouter.getInstance().build("/activity/visit_analysis").withInt("roleType", roleType).navigation(mContext);
            }
            mPopupWindow.dismiss();
        });

        //分类分析
        llFlbffx.setOnClickListener(view -> {
            // Role 3 gets no navigation here, only the dismiss, and its entry is hidden by the
            // switch above.
            if (roleType == 1) {
                ARouter.getInstance().build("/activity/classify_visit_analysis").withInt("roleType", roleType).navigation(mContext);
            } else if (roleType == 2) {
                ARouter.getInstance().build("/activity/SalesmanClassifyVisitAnalysisActivity")
                        .withBoolean("isSelf", true).withInt("roleType", roleType).navigation(mContext);
            }
            mPopupWindow.dismiss();
        });

        //我的拜访
        llWdbf.setOnClickListener(view -> {
            ARouter.getInstance().build("/activity/personalVisit").withInt("roleType", roleType).navigation(mContext);
            mPopupWindow.dismiss();
        });


    }

    private void initEvents() {
        // Any submitted-visit event reloads the list from page 1; the subscription lasts until
        // onDestroyed.
        mVisitHomeRefreshEventDisposable = RxBusManager.getInstance().registerEvent(VisitSubmitedNotifyEvent.class,
                visitSubmitedNotifyEvent -> {
                    refreshData();
                }, e -> e.printStackTrace());
    }

    private void refreshData() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        if (isFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        // clear disposes pending requests, including an in-flight load-more, but keeps the
        // container usable for the next add.
        unSubscribe();
        page = 1;
        getVisitList(page);
    }

    private void getVisitList(int page) {
        // The animator starts only for page 1; doFinally stops it after any request.
        if (page == 1) {
            mContext.startAnimator(false, null);
        }
        addSubscribe(VisitManageRepository.getInstance().getVisitHomeInfo(page + "", "30", "1",
                "", "", "",
                "", "", null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, e -> {
                    e.printStackTrace();

                    mBinding.refreshLayout.finishRefresh();
                    mBinding.ivAddVisit.setVisibility(View.GONE);
                    mBinding.ivGuide.setVisibility(View.GONE);

                    // A first-page error empties the list and shows the error view; a later-page
                    // error steps page back and marks the load as failed. roleType becomes 0, so
                    // an icon listener attached earlier now does nothing.
                    if (page == 1) {
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(mErrorView);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        this.page--;
                        mAdapter.loadMoreFail();
                    }
                    roleType = 0;
                }));
    }

    private void updateUi(DynamicListResult result) {
        // A null result leaves the rows as they are; a non-null result without data clears them
        // and turns paging off. Both then fall through to the code below, which sets roleType to
        // 0.
        if (result == null || result.data == null) {
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            if (result != null && ObjectUtils.isEmpty(result.data)) {
                mAdapter.setNewData(new ArrayList<>());
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        } else if (result.data.success) {
            mBinding.ivAddVisit.setVisibility(View.VISIBLE);
            icRight.setVisibility(View.VISIBLE);
            icRight.setOnClickListener(view -> onClickRight());
            if (result.data.visitList != null) {
                if (page == 1) {
                    // Scrolls to the top so the replaced first page is seen from its start.
                    mAdapter.setNewData(result.data.visitList);
                    mBinding.list.scrollToPosition(0);
                } else {
                    mAdapter.addData(result.data.visitList);
                }

                mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }

        } else {
            // Data that is not marked success shows its message, hides the buttons, detaches the
            // icon listener, and returns before roleType, footer and guide are updated.
            ToastUtils.showShort(result.data.message);
            mBinding.ivAddVisit.setVisibility(View.GONE);
            mBinding.ivGuide.setVisibility(View.GONE);
            mAdapter.setEmptyView(mEmptyView);
            icRight.setOnClickListener(null);
            return;
        }
        // Reached with data only after a success response. The no-more footer is added when
        // isCanGoNext is false and removed otherwise.
        if (result != null && result.data != null) {
            roleType = result.data.roleType;
            if (!result.data.isCanGoNext) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(view);
            } else {
                mAdapter.removeAllFooterView();
            }
        } else {
            roleType = 0;
        }

        // When no rows remain after either branch, the guide image and empty view are shown.
        if (mAdapter.getData().size() == 0) {
            mBinding.ivGuide.setVisibility(View.VISIBLE);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mBinding.ivGuide.setVisibility(View.GONE);
        }
    }

    private void addSubscribe(Disposable disposable) {
        // The container is created on the first request, so unSubscribe must tolerate null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * Drops both the event subscription and any pending requests, so no callback touches the views
     * after the screen is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeEventDisposable();
        unSubscribe();
    }

    private void closeEventDisposable() {
        if (mVisitHomeRefreshEventDisposable != null && !mVisitHomeRefreshEventDisposable.isDisposed()) {
            mVisitHomeRefreshEventDisposable.dispose();
        }
    }

}
