/*
 * Drives one screen's paged search over organisation members and lets the user pick members. The
 * mode comes from the launching intent's "type" extra and decides what a row tap does, what
 * confirm sends, and whether the bottom bar shows. Keyword edits are debounced into a fresh page-1
 * query, and scrolling to the end loads the next page of 30; each query cancels any request still
 * running. Picks live in chooseList, which feeds the horizontal chosen strip and is used to flag
 * matching search rows. init must run before anything else because it sets the binding and context
 * that every other method reads.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.StructureUserChooseAdapter;
import com.welrevan.wyt.adapter.StructureUserSearchAdapter;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.databinding.ActivityStructureUserSearchBinding;
import com.welrevan.wyt.event.CheckInPersonsChangingEvent;
import com.welrevan.wyt.event.DeptChangingMembersEvent;
import com.welrevan.wyt.event.StructureAddPersonnelEvent;
import com.welrevan.wyt.event.StructureRemovePersonnelEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host activity forwards its resume and destroy callbacks here through
 * SimpleActivityLifecycle.
 */
public class StructureUserSearchViewModel implements SimpleActivityLifecycle {

    /**
     * searchDisposable holds the running list query so the next getData can cancel it;
     * addMemberDispose holds the add-person request started by confirm.
     */
    private Disposable searchDisposable, addMemberDispose;
    /**
     * The 1-based page of the latest request. Load-more raises it before the call, and a failed
     * load-more lowers it again.
     */
    private int page = 1;

    private ActivityStructureUserSearchBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    private View mErrorView;
    private StructureUserSearchAdapter mSearchAdapter;
    private StructureUserChooseAdapter mChooseAdapter;
    /**
     * Kept equal to chooseList.size() after every toggle.
     */
    public ObservableField<Integer> chooseNum = new ObservableField<>();
    /**
     * Starts true for every type except "4". For "4", performAddMember recomputes it after each
     * toggle, so it stays true only while at least one member is picked.
     */
    public ObservableField<Boolean> confirmStatus = new ObservableField<>(false);
    /**
     * Seeded from the intent's "list" extra and handed to mChooseAdapter. Each add or remove is
     * followed by notifyDataSetChanged on that adapter.
     */
    private List<StructureUserSearchListResult.StructureUserBean> chooseList = new ArrayList<>();

    private Disposable debounceDisposable;

    private String type;
    private String structureCode;
    private String supplierUserId;
    /**
     * The last keyword the debounce acted on. Starting empty means the empty value RxTextView
     * emits on subscribe is skipped, so it does not repeat the first load that init already
     * starts.
     */
    private String mText = "";

    /**
     * The order matters: initData reads type before initView passes it to the adapter and before
     * the focus check below, and initListener needs mErrorView and mSearchAdapter, which initView
     * creates.
     */
    public void init(ActivityStructureUserSearchBinding viewDataBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewDataBinding;
        mContext = context;
        initData();
        initView();
        initListener();
        //4 添加  3查看
        if (type.equals("3")) {
            viewDataBinding.etKeyword.requestFocus();
        } else {
            // Every type other than "3" starts with focus cleared and the keyboard hidden.
            hideSoftKeyBoard();
        }
        // The first load runs with an empty keyword at page 1.
        getData();
    }

    private void initData() {
        type = mContext.getIntent().getStringExtra("type");
        structureCode = mContext.getIntent().getStringExtra("structure_code");
        supplierUserId = mContext.getIntent().getStringExtra("supplierUserId");
        // When the extra is missing or empty, it falls back to the selected team's supUserId. It
        // stays null if no team is selected.
        if (supplierUserId == null || supplierUserId.isEmpty()) {
            if (AccountRepository.getInstance().currentSelectedTeam != null) {
                supplierUserId = AccountRepository.getInstance().currentSelectedTeam.getSupUserId();
            }
        }
        // Preselected members passed by the caller, so the count and the row flags start from
        // them.
        List<StructureUserSearchListResult.StructureUserBean> list =
                (List<StructureUserSearchListResult.StructureUserBean>) mContext.getIntent().getSerializableExtra("list");
        if (list != null && list.size() > 0) {
            chooseList.addAll(list);
        }
        chooseNum.set(chooseList.size());
        confirmStatus.set(!"4".equals(type));
    }

    private void initView() {
        // Inflated once and reused as the list's empty view whenever a page-1 request fails;
        // tapping it retries.
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mSearchAdapter = new StructureUserSearchAdapter();
        mSearchAdapter.setType(type);
        mSearchAdapter.setStructureCode(structureCode);
        mChooseAdapter = new StructureUserChooseAdapter();
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.list.setAdapter(mSearchAdapter);
        // Picked members are shown in a horizontal strip.
        mViewDataBinding.rvMemberChoose.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mViewDataBinding.rvMemberChoose.setAdapter(mChooseAdapter);
        mChooseAdapter.setNewData(chooseList);
    }

    private void initListener() {
        // The search IME action only hides the keyboard and returns true to consume the action.
        // The query itself comes from the debounced text stream.
        mViewDataBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(mContext);
                return true;
            }
            return false;
        });
        mViewDataBinding.etKeyword.setOnFocusChangeListener((v, hasFocus) -> mViewDataBinding.etKeyword.setCursorVisible(hasFocus));
        mViewDataBinding.ivBack.setOnClickListener(v -> mContext.finish());
        // A retry always restarts from page 1.
        mErrorView.setOnClickListener(v -> {
            page = 1;
            getData();
        });
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ++page;
            getData();
        });
        mViewDataBinding.tvSearch.setOnClickListener(v -> KeyboardUtils.hideSoftInput(mContext));
        // Emits only after typing pauses for 400 ms. debounce delivers on RxJava's computation
        // scheduler, so the result is moved back to the UI thread. Example: with mText "a", typing
        // "b" and deleting it within 400 ms emits only "a", which matches mText and is dropped.
        // getData reads the trimmed field text, not charSequence.
        debounceDisposable = RxTextView.textChanges(mViewDataBinding.etKeyword)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(charSequence -> {
                    if (mText.equals(charSequence.toString())) return;
                    mText = charSequence.toString();
                    page = 1;
                    getData();
                });
        // Dispatches a row tap on type: "1", "2" and "5" toggle the pick directly, "3" opens the
        // member detail route, and "4" toggles through performAddMember. Any other type does
        // nothing.
        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            StructureUserSearchListResult.StructureUserBean bean = (StructureUserSearchListResult.StructureUserBean) adapter.getItem(position);
            if (bean == null) return;
            switch (type) {
                case "1":
                case "2":
                case "5":
                    performAddLeader(position, bean);
                    break;
                case "3":
                    //3 查看
                    ARouter.getInstance().build("/activity/StructureUserInfo")
                            .withString("supplierId", bean.supplierId)
                            .withString("supplierUserId", bean.supplierUserId)
                            .withString("supUserId", bean.supUserId)
                            .withString("structureCode", bean.structureCode)
                            .navigation();
                    break;
                case "4":
                    //4 添加
                    performAddMember(position, bean);
                    break;
            }
        });
        // Whenever a StructureRemovePersonnelEvent is posted, the search reloads from page 1.
        RxBusManager.getInstance().registerEvent(StructureRemovePersonnelEvent.class, structureRemovePersonnelEvent -> {
            page = 1;
            getData();
        }, Throwable::printStackTrace);
    }

    /**
     * Rows whose structureCode equals this screen's structureCode are ignored, so only members of
     * other structures can be toggled.
     */
    private void performAddMember(int position, StructureUserSearchListResult.StructureUserBean bean) {
        if (!structureCode.equals(bean.structureCode)) {
            performAddLeader(position, bean);
            confirmStatus.set(chooseList.size() > 0);
        }
    }

    /**
     * Toggles one pick. Removal matches on supUserId rather than object identity, because chosen
     * entries may come from the intent extra or an earlier response and be different instances
     * from the tapped row. The "payload" argument asks for a partial rebind of just that row.
     */
    private void performAddLeader(int position, StructureUserSearchListResult.StructureUserBean bean) {
        if (bean.hasChoose) {
            bean.hasChoose = false;
            for (int i = 0; i < chooseList.size(); i++) {
                if (chooseList.get(i).supUserId.equals(bean.supUserId)) {
                    chooseList.remove(i);
                    mSearchAdapter.notifyItemChanged(position, "payload");
                    mChooseAdapter.notifyDataSetChanged();
                    chooseNum.set(chooseList.size());
                    break;
                }
            }
        } else {
            bean.hasChoose = true;
            chooseList.add(bean);
            mSearchAdapter.notifyItemChanged(position, "payload");
            mChooseAdapter.notifyDataSetChanged();
            chooseNum.set(chooseList.size());
        }
    }

    /**
     * Cancels the previous query so an older response cannot overwrite a newer one. The loading
     * screen appears only for page 1. Type "5" is sent to the server as "1", and the page size is
     * fixed at "30".
     */
    private void getData() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (page == 1) {
            showLoading();
        }
        searchDisposable = OrganizationalManagementRepository.getInstance().getSearchStructureUser(mViewDataBinding.etKeyword.getText().toString().trim(), page + "", "30", "5".equals(type) ? "1" : type, structureCode, supplierUserId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(structureUserSearchListResult -> {
                    updateUI(structureUserSearchListResult);
                }, throwable -> {
                    showContent();
                    if (page == 1) {
                        mSearchAdapter.setEmptyView(mErrorView);
                    } else {
                        --page;
                        mViewDataBinding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * A page-1 result replaces the rows, or shows the empty state, and sets the bottom bar by
     * whether any users came back. Later pages are appended. isCanGoNext switches load-more on or
     * off and picks between the "no more" footer and no footer. A response without data.userList
     * falls back to content and toasts any message.
     */
    private void updateUI(StructureUserSearchListResult result) {
        mViewDataBinding.refreshLayout.finishLoadMore();
        if (result != null
                && result.data != null
                && result.data.userList != null) {
            if (page == 1) {
                if (ObjectUtils.isEmpty(result.data.userList)) {
                    showEmpty();
                } else {
                    showContent();
                    mSearchAdapter.setNewData(handlerData(result.data.userList));
                }
                handlerBottomVisible(ObjectUtils.isNotEmpty(result.data.userList));
            } else {
                handlerData(result.data.userList);
                mSearchAdapter.addData(handlerData(result.data.userList));
            }
            mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
            mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
            if (result.data != null) {
                if (!result.data.isCanGoNext) {
                    // The footer is inflated again on every last-page response and replaces any
                    // footer already set.
                    View endView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                    mSearchAdapter.setFooterView(endView);
                } else {
                    mSearchAdapter.removeAllFooterView();
                }
            }
        } else {
            // Shows result.msg and data.message as separate toasts when present; a null result
            // shows nothing.
            showContent();
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            if (result != null && result.data != null && result.data.message != null) {
                ToastUtils.showShort(result.data.message);
            }
        }
    }

    /**
     * Sets hasChoose in place on each row whose supUserId matches any chosen member, then returns
     * the same list. Flags are only ever set here, never cleared. With nothing chosen, the list is
     * returned untouched.
     */
    private List<StructureUserSearchListResult.StructureUserBean> handlerData(List<StructureUserSearchListResult.StructureUserBean> userList) {
        if (chooseList.size() == 0) return userList;
        for (int i = 0; i < userList.size(); i++) {
            for (int j = 0; j < chooseList.size(); j++) {
                if (userList.get(i).supUserId.equals(chooseList.get(j).supUserId)) {
                    userList.get(i).hasChoose = true;
                }
            }
        }
        return userList;
    }

    /**
     * Only hides the keyboard; the debounced text stream issues the query.
     */
    public void search() {
        hideSoftKeyBoard();
    }

    private void hideSoftKeyBoard() {
        mViewDataBinding.etKeyword.clearFocus();
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Types "1" and "2" post DeptChangingMembersEvent and "5" posts CheckInPersonsChangingEvent,
     * each carrying chooseList, then close the screen. Type "3" does nothing.
     */
    public void confirm() {
        switch (type) {
            case "1":
            case "2":
                RxBusManager.getInstance().post(new DeptChangingMembersEvent(chooseList));
                mContext.finish();
                break;
            case "4":
                // Joins the chosen supUserIds with commas and no trailing separator, so A, B and C
                // become "A,B,C".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < chooseList.size(); i++) {
                    builder.append(chooseList.get(i).supUserId);
                    if (i != chooseList.size() - 1) {
                        builder.append(",");
                    }
                }
                // Shows the progress animation; doFinally stops it after either success or error.
                mContext.startAnimator(false, null);
                addMemberDispose = OrganizationalManagementRepository.getInstance().addPerson(structureCode, builder.toString(), supplierUserId)
                        .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                        .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                        .doFinally(() -> mContext.stopAnimator())
                        .subscribe(addStructureResult -> {
                            // Shows the server's message in every case, but posts
                            // StructureAddPersonnelEvent and closes the screen only when
                            // data.success is true. Otherwise the user stays on the screen with
                            // the picks intact.
                            if (addStructureResult != null && addStructureResult.data != null) {
                                ToastUtils.showShort(addStructureResult.data.message);
                                if (addStructureResult.data.success) {
                                    RxBusManager.getInstance().post(new StructureAddPersonnelEvent(structureCode));
                                    mContext.finish();
                                }
                            } else {
                                if (addStructureResult != null) {
                                    ToastUtils.showShort(addStructureResult.msg);
                                }
                            }
                        }, Throwable::printStackTrace);
                break;
            case "5":
                RxBusManager.getInstance().post(new CheckInPersonsChangingEvent(chooseList));
                mContext.finish();
                break;
        }
    }

    /**
     * For the picking types, the bottom bar and its shadow show only when the first page has
     * results. Type "3" always hides them, and an unknown type leaves them unchanged.
     */
    private void handlerBottomVisible(boolean visible) {
        switch (type) {
            case "1":
            case "2":
            case "4":
            case "5":
                mViewDataBinding.clBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
                mViewDataBinding.ivShadow.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case "3":
                mViewDataBinding.clBottom.setVisibility(View.GONE);
                mViewDataBinding.ivShadow.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the list and stops the loading animation if one is running.
     */
    private void showContent() {
        mViewDataBinding.clLoading.setVisibility(View.GONE);
        mViewDataBinding.clEmpty.setVisibility(View.GONE);
        mViewDataBinding.refreshLayout.setVisibility(View.VISIBLE);
        if (mViewDataBinding.ivLoading.getAnimation() != null) {
            mViewDataBinding.ivLoading.getAnimation().cancel();
        }
    }

    /**
     * Hides the list and empty state and starts the spinner animation on ivLoading.
     */
    private void showLoading() {
        mViewDataBinding.clLoading.setVisibility(View.VISIBLE);
        mViewDataBinding.clEmpty.setVisibility(View.GONE);
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.structuree_search_loading_anim);
        mViewDataBinding.ivLoading.startAnimation(animation);
    }

    /**
     * Shows the empty state with text that depends on whether a keyword was typed.
     */
    private void showEmpty() {
        mViewDataBinding.clLoading.setVisibility(View.GONE);
        mViewDataBinding.clEmpty.setVisibility(View.VISIBLE);
        mViewDataBinding.refreshLayout.setVisibility(View.GONE);
        if (mViewDataBinding.ivLoading.getAnimation() != null) {
            mViewDataBinding.ivLoading.getAnimation().cancel();
        }
        String keyword = mViewDataBinding.etKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            mViewDataBinding.tvEmpty.setText("抱歉，没有找到相关结果");
        } else {
            String temp = keyword;
            // Keywords longer than 8 characters are cut for display, so "abcdefghij" becomes
            // "abcdefgh...".
            if (keyword.length() > 8) {
                temp = keyword.substring(0, 8) + "...";
            }
            mViewDataBinding.tvEmpty.setText(String.format("抱歉，没有找到关于“%s”相关结果", temp));
        }
    }

    @Override
    public void onResumed() {
        // Waits 500 ms before opening the keyboard, and only if the activity is not finishing and
        // the field still has focus. After init, that is the case only for type "3".
        new Handler().postDelayed(() -> {
            if (mContext.isFinishing()) return;
            if (mViewDataBinding.etKeyword.hasFocus()) {
                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
            }
        }, 500);
    }

    @Override
    public void onDestroyed() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        if (addMemberDispose != null && !addMemberDispose.isDisposed()) {
            addMemberDispose.dispose();
        }
        if (debounceDisposable != null && !debounceDisposable.isDisposed()) {
            debounceDisposable.dispose();
        }
    }
}
