/*
 * Drives the invitation-code screen: a header shows the selected team's invitation code and name,
 * and a paged list shows invitation records fetched thirty at a time. init must run first because
 * it builds the views, then the adapter, then starts the first load. initData resets to page 1 and
 * fires both the team-list request and the record request. The fetched teams are cached in
 * teamsList and the shown team in currentTeam, which copy reads when sharing. Every RxJava
 * subscription is collected in one CompositeDisposable that onDestroyed clears.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.InvitationCodeAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityMyInvitationCodeBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyInvitationCodeViewModel implements SimpleActivityLifecycle {
    /**
     * Preference key whose flag defaults to true, so the help dialog appears on the first visit
     * and the flag is then stored as false.
     */
    private static final String SP_MY_INVITATION_CODE_HELP = "isShowHelp";
    private ActivityMyInvitationCodeBinding mBinding;
    private BaseMVVMActivity mContext;
    /**
     * Index of the last requested page; initData resets it to 1, load-more increments it before
     * requesting, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * True until the first initData call, which installs the loading view as the list's empty
     * view.
     */
    private boolean isFirst = true;
    private TextView mTvInvitationCode;
    private ConstraintLayout mClListTitle;
    private TextView mTvCheckNum;
    private TextView mTvInvitationNum;
    private InvitationCodeAdapter mAdapter;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private View mHeaderView;
    private View mFooterView;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Team whose code and name are in the header; null until refreshTeamUI runs, and copy does
     * nothing while it is null.
     */
    private TeamModel currentTeam;
    private TextView teamNameView;
    //缓存当前账号关联的团队信息
    private List<TeamModel> teamsList;

    /**
     * Order matters: initAdapter adds mHeaderView created in initView, and initData uses mAdapter
     * created in initAdapter.
     */
    public void init(ActivityMyInvitationCodeBinding binding, BaseMVVMActivity contextMVVM) {
        this.mContext = contextMVVM;
        this.mBinding = binding;
        initView();
        initAdapter();
        initData();
    }

    private void initView() {

        if (SPUtils.getInstance().getBoolean(SP_MY_INVITATION_CODE_HELP, true)) {
            showHelp();
            // Written right after showing, so later visits skip the dialog.
            SPUtils.getInstance().put(SP_MY_INVITATION_CODE_HELP, false);
        }
        mFooterView = LayoutInflater.from(mContext).inflate(R.layout.tips_invitation_code, null);
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_my_invitation_code, null);

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        // Pre-increment requests the next page, e.g. page 1 becomes 2 and page "2" is fetched;
        // getList rolls it back if that request fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getList(++page));
        // Pull-to-refresh restarts from page 1 and reloads the team list as well.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        //header
        mTvInvitationCode = mHeaderView.findViewById(R.id.tv_invitation_code);
        mHeaderView.findViewById(R.id.iv_copy).setOnClickListener(this::copy);
        mClListTitle = mHeaderView.findViewById(R.id.cl_list_title);
        mTvCheckNum = mHeaderView.findViewById(R.id.tv_check_num);
        mTvInvitationNum = mHeaderView.findViewById(R.id.tv_invitation_num);
        teamNameView = mHeaderView.findViewById(R.id.teamName);
        mHeaderView.findViewById(R.id.chooseTeam).setOnClickListener(this::chooseTeam);
    }

    private void initAdapter() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InvitationCodeAdapter(new ArrayList<>());
        mAdapter.bindToRecyclerView(mBinding.list);
        mAdapter.addHeaderView(mHeaderView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyInvitationCodeResult.InvitationListBean item = (MyInvitationCodeResult.InvitationListBean) adapter.getData().get(position);
            // Status 2 marks the placeholder row inserted when the first page fails, so tapping it
            // retries the whole load.
            if (item.status == 2) {
                initData();
            }
        });

    }

    private void initData() {
        // Load-more stays off until a successful response reports isCanGoNext.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableAutoLoadMore(false);

        if (isFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        page = 1;
        // false means the team picker is not opened; only the header is refreshed.
        getTeamList(false);
        getList(page);
    }

    private void getTeamList(Boolean fromClick) {
        addSubscribe(ApiServiceInstance.getInstance()
                .getSupplierAndInvitationCodeList(0)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(res -> {
                    teamsList = res.data;
                    // When the load was started by tapping the team chooser, the picker opens once
                    // the list arrives; an empty list opens nothing.
                    if (fromClick && !teamsList.isEmpty()) {
                        chooseTeam(null);
                    }
                    // With no teams, the header falls back to a TeamModel built from the current
                    // account's supplier name, invitation code and supplier id.
                    refreshTeamUI(!teamsList.isEmpty() ? teamsList.get(0) : new TeamModel(AccountRepository.getInstance().getCurrentAccount().supplierName, AccountRepository.getInstance().getCurrentAccount().invitationCode, AccountRepository.getInstance().getCurrentAccount().supplierId, "", "", new ArrayList<>(), null, null, "", null, null, 0));

                }, Throwable::printStackTrace));
    }

    private void getList(int page) {
        if (page == 1) {
            // Only the first page shows the activity's loading animation; doFinally stops it for
            // any page.
            mContext.startAnimator(false, null);
        }
        // Page size is fixed at 30, and both size and page number are sent as strings.
        addSubscribe(AccountRepository.getInstance()
                .getMyInvitationCode("30", page + "")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(this::updateUi, throwable -> {
                    throwable.printStackTrace();
                    mBinding.refreshLayout.finishRefresh();
                    // On a first-page failure with an empty list, a single status-2 row is shown,
                    // which the item click handler treats as a retry.
                    if (page == 1) {
                        if (ObjectUtils.isEmpty(mAdapter.getData())) {
                            List<MyInvitationCodeResult.InvitationListBean> _l = new ArrayList<>();
                            _l.add(new MyInvitationCodeResult.InvitationListBean(2));
                            mAdapter.setNewData(_l);
                        }

                        mBinding.refreshLayout.setEnableLoadMore(false);
                        mBinding.refreshLayout.setEnableAutoLoadMore(false);
                    } else {
                        // The shared counter is rolled back only if no newer request has moved it:
                        // if page 3 fails while this.page is still 3, it becomes 2, and the next
                        // load-more asks for 3 again.
                        if (this.page == page) {
                            this.page = page - 1;
                        }
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * Decides between first page and appended page by the field page, not by the page that was
     * requested.
     */
    private void updateUi(MyInvitationCodeResult result) {
        if (result != null && result.data != null) {
            if (result.data.success) {
                // The summary row with total and approved counts is shown only when totalSize is
                // above zero.
                if (result.data.totalSize > 0) {
                    mClListTitle.setVisibility(View.VISIBLE);
                    mTvInvitationNum.setText(result.data.totalSize + "");
                    mTvCheckNum.setText(result.data.auditPassCount + "");
                } else {
                    mClListTitle.setVisibility(View.GONE);
                }
                if (result.data.invitationList != null) {
                    if (page == 1) {
                        mAdapter.setNewData(result.data.invitationList);
                        // The tips footer is attached once, on the first non-empty first page; the
                        // footer count check stops a second copy on later refreshes.
                        if (result.data.invitationList.size() > 0 && mAdapter.getFooterLayoutCount() == 0) {
                            mAdapter.setFooterView(mFooterView);
                        }
                    } else {
                        mAdapter.addData(result.data.invitationList);
                    }
                    // The server's isCanGoNext decides whether another page can be requested.
                    mBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                    mBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                } else {
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mBinding.refreshLayout.setEnableAutoLoadMore(false);
                }
            } else {
                // When success is false, only the server message is shown; list contents and
                // paging settings are left as they were.
                if (result.data.message != null) {
                    ToastUtils.showShort(result.data.message);
                }
            }
        } else {
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            // With no data at all, paging is switched off so no further page is requested.
            if (result != null && ObjectUtils.isEmpty(result.data)) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.setEnableAutoLoadMore(false);
            }
        }
        // Whenever the list ends up empty, a single status-1 row is shown instead; unlike status
        // 2, tapping it does not reload.
        if (mAdapter.getData().size() == 0) {
            List<MyInvitationCodeResult.InvitationListBean> _l = new ArrayList<>();
            _l.add(new MyInvitationCodeResult.InvitationListBean(1));
            mAdapter.setNewData(_l);
        }
    }

    /**
     * The container is created on first use.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription but leaves the container usable for later
            // adds.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    public void back(View view) {
        mContext.finish();
    }

    public void showHelp() {
        DialogUtils.showMyInvitationCodeHelpText(mContext);
    }


    /**
     * The view argument is not read, so getTeamList can call this with null. Without cached teams
     * it fetches them with fromClick true, so the picker opens after loading.
     */
    private void chooseTeam(View view) {
        if (teamsList != null && !teamsList.isEmpty()) {
            List<String> texts = new ArrayList<>();
            for (TeamModel model : teamsList) {
                texts.add(model.getSheetText() + "（" + model.getSupplierCategoryText() + "）");
            }
            // The selected index p is used directly on teamsList, which works because texts was
            // built in the same order.
            DialogUtils.showSelections(mContext, (p, v1, v2, v3) -> {
                refreshTeamUI(teamsList.get(p));
            }, 0, texts, "请选择团队");
        } else {
            getTeamList(true);
        }
    }

    public void refreshTeamUI(TeamModel team) {
        // currentTeam is set together with the header text, so copy always shares the team
        // currently displayed.
        currentTeam = team;
        mTvInvitationCode.setText(team.getInvitationCode());
        teamNameView.setText(currentTeam.getInviteTeamShowText());
    }

    /**
     * Does nothing until currentTeam has been set by refreshTeamUI.
     */
    public void copy(View view) {
        if (currentTeam == null) {
            return;
        }
        // Shares the current team's link, title and content through WXShareUtils, passing null as
        // the second argument.
        WXShareUtils.getInstance().shareWXLink(mContext, null, currentTeam.getShareUrl(), currentTeam.getShareTitle(), currentTeam.getShareContent());
    }
}
