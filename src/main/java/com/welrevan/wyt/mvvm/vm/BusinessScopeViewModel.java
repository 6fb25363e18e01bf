/*
 * Loads a tree of business-scope items once, gives each node its depth and parent link, marks the
 * initial selection from the keys passed in the intent, and shows the tree as an expandable list.
 * Toggling a row sets the same status on every descendant, then walks up the parents: a parent
 * becomes selected only when all its children are, and a deselection clears each ancestor up to
 * the root. mLocalAllChosenKeys mirrors the status of every node in the real tree. Search builds
 * filtered clone trees whose nodes point back through originObject, so toggles made during a
 * search land on the real tree. Submitting collects the topmost selected nodes, posts them on the
 * RxBus and finishes the activity; init must run before any other call.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.BusinessScopeResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityBusinessScopeBinding;
import com.welrevan.wyt.event.BusinessScopeEvent;
import com.welrevan.wyt.exception.ToastShowException;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BusinessScopeAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessScopeViewModel implements SimpleActivityLifecycle {
    /**
     * Intent extra key holding the caller's previous selection as a code-to-name HashMap.
     */
    public static final String BUSINESS_SCOPE = "business_scope";
    /**
     * Two-way bound search box text, read by query.
     */
    public ObservableField<String> searchText = new ObservableField<>();
    private ActivityBusinessScopeBinding mViewDataBinding;
    private BusinessScopeAdapter mAdapter;
    private BaseActivity mBaseActivity;
    private PageControl<BusinessScopeResult.DataBean.BusinessListBean> mPageControl;
    private List<BusinessScopeResult.DataBean.BusinessListBean> mTotalList;
    private Disposable mDisposable;
    private OpenAccountDataSource mOpenAccountDataSource;
    private Disposable mSearchDisposable;
    /**
     * Last text searched; when the same text arrives again, no new search starts.
     */
    private CharSequence previousText;
    /**
     * mChosenKeys holds the intent's selection until submit rebuilds it and is only created in
     * init; mLocalAllChosenKeys holds every selected node's code, descendants included, and clone
     * rows read their status from it.
     */
    private HashMap<String, String> mChosenKeys, mLocalAllChosenKeys = new HashMap<>();

    public BusinessScopeViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
    }

    public void init(BaseActivity activity, ActivityBusinessScopeBinding viewDataBinding) {
        mBaseActivity = activity;
        mViewDataBinding = viewDataBinding;
        mAdapter = new BusinessScopeAdapter(null);

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // The extra is absent on a first visit, so null is replaced by an empty map and later
        // containsKey calls stay valid.
        mChosenKeys = (HashMap<String, String>) activity.getIntent().getSerializableExtra(BUSINESS_SCOPE);

        if(mChosenKeys == null) {
            mChosenKeys = new HashMap<>();
        }

        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        // PageControl drives the list's loading, empty and error views around the adapter.
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);

        // A plain row click only expands or collapses that node; selection is handled by the
        // child-view listener.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            BusinessScopeResult.DataBean.BusinessListBean businessListBean = (BusinessScopeResult.DataBean.BusinessListBean) adapter.getItem(position);

            if(businessListBean.isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        });
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);

        // Loading starts last so the adapter, layout manager and listeners are in place when
        // results arrive.
        fetchData();
    }

    /**
     * Toolbar search action: a null text starts nothing but still resets previousText to null.
     */
    public void query(View view) {
        CharSequence s = searchText.get();
        if (s != null) {
            if (!s.equals(previousText)) {
                startSearchJob(s);
            }
        }
        previousText = s;
    }

    private void fetchData() {
        // Any earlier load is disposed first, so a retry from the error view cannot leave two
        // requests writing to the list.
        clearFetchDataRequest();
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mBaseActivity.startAnimator(false, "请求经营范围数据中...");
        mDisposable = mOpenAccountDataSource.getBusinessScopeTree("", null).map(baseData -> {

            // Missing or empty data becomes a ToastShowException, so the error branch shows its
            // message and the retryable error view.
            if(baseData.data == null || baseData.data.BusinesssList == null || baseData.data.BusinesssList.isEmpty()) {
                throw new ToastShowException("返回数据为空");
            }
            // Roots get level 1 and a null parent; depth grows by one per generation.
            return rebuildList(1, baseData.data.BusinesssList, null);

        }).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui()).doFinally(() -> {
            mBaseActivity.stopAnimator();
        }).subscribe(list -> {
            assembleAdapterFirstTime(list);
        }, throwable -> {

            // Only ToastShowException carries a message meant for the user; any other failure just
            // shows the error view.
            if(throwable instanceof ToastShowException) {
                ToastUtils.showShort(throwable.getMessage());
            }

            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view->fetchData());
        });
    }

    /**
     * Walks the tree depth-first and mutates it in place, returning the same list: a root gets
     * level 1, its child level 2 with fatherObject set to that root, and so on.
     */
    private List<BusinessScopeResult.DataBean.BusinessListBean> rebuildList(int level, List<BusinessScopeResult.DataBean.BusinessListBean> list, BusinessScopeResult.DataBean.BusinessListBean fatherObject) {

        for(BusinessScopeResult.DataBean.BusinessListBean businessListBean : list) {
            businessListBean.level = level;
            businessListBean.fatherObject = fatherObject;

            if(businessListBean.children != null && !businessListBean.children.isEmpty()) {
                rebuildList(level + 1, businessListBean.children, businessListBean);
            }
        }
        return list;
    }

    private void assembleAdapterFirstTime(List<BusinessScopeResult.DataBean.BusinessListBean> list) {
        mPageControl.setPageList(list);
        if(list != null && !list.isEmpty()) {

            //递归判断最小单元的选择状态
            mTotalList = list;
            initialStatus(list);
        }
    }

    /**
     * Depth-first: a node is selected when its code was passed in or its parent is already
     * selected. Parents are handled before children, so passing {A} selects A and every descendant
     * of A, and all of them go into mLocalAllChosenKeys. Selection is not pushed upward here.
     */
    private void initialStatus(List<BusinessScopeResult.DataBean.BusinessListBean> list) {

        if(list == null) {
            return;
        }

        boolean isChosenSection = false;
        for(BusinessScopeResult.DataBean.BusinessListBean businessListBean : list) {

            isChosenSection = mChosenKeys.containsKey(businessListBean.businessscopeCode);
            if(businessListBean.fatherObject != null && businessListBean.fatherObject.status == 1) {
                isChosenSection = true;
            }
            if(isChosenSection) {
                mLocalAllChosenKeys.put(businessListBean.businessscopeCode, businessListBean.businessscope);
            }
            businessListBean.status = isChosenSection ? 1 : 0;


            initialStatus(businessListBean.children);
        }
    }

    /**
     * Handles taps on the selection toggle; other child views are ignored.
     */
    public void onItemChildClick(BaseQuickAdapter<BusinessScopeResult.DataBean.BusinessListBean, BaseViewHolder> adapter, View view, int position) {

        if(view.getId() == R.id.scope_view_animator) {

            BusinessScopeResult.DataBean.BusinessListBean businessListBean = adapter.getItem(position);

            // Status 0 becomes 1 and 1 becomes 0.
            int status = businessListBean.status == 0 ? 1 : 0;
            //状态 0表示没有选中 1表示选中
            if(businessListBean.originObject != null) {

                //搜索组件搜索出来的，解决背住怎么选中原始目标层次

                //创建对象给adapter，做展现用途和背景通道，真值的变动请修改真值
                changeAllSubHierarchyStatus(status, businessListBean.originObject);
                // Search rows are clones, so the change is applied to originObject in the real
                // tree. Each row currently in the adapter, and every copy below it, then re-reads
                // its status from mLocalAllChosenKeys so the copies show the new state.
                changeAllFathersStatus(status, businessListBean.originObject);

                //拷贝对象是这里所有状态都是假的
                refreshCopyStatus(adapter.getData());

            } else {

                //闭环，顶层向底层递归设置选择状态
                changeAllSubHierarchyStatus(status, businessListBean);

                //闭环，通知所有的父关系层设置选择状态
                changeAllFathersStatus(status, businessListBean);
            }

            // The whole list is redrawn because the cascade can change rows far from the tapped
            // one.
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets status on the node and on every descendant, updating mLocalAllChosenKeys at each one.
     */
    private void changeAllSubHierarchyStatus(int status, BusinessScopeResult.DataBean.BusinessListBean section) {

        if(section == null) {
            return;
        }
        section.status = status;
        refreshChosenKeys(section);

        if(section.children == null) {
            return;
        }
        for(BusinessScopeResult.DataBean.BusinessListBean s : section.children) {
            changeAllSubHierarchyStatus(status, s);
        }
    }

    /**
     * On select, the parent is set only if none of its children has status 0, and the walk stops
     * at the first unselected sibling, leaving higher ancestors untouched. Example: parent P has
     * children X and Y with Y already 1; selecting X sets P to 1 and then checks P's own siblings.
     * On deselect, every ancestor up to the root is set to 0.
     */
    private void changeAllFathersStatus(int status, BusinessScopeResult.DataBean.BusinessListBean section) {

        if(section == null) {
            return;
        }
        if(section.fatherObject != null) {

            if(status == 1) {

                //察看所有子级的状态之后决定是否通知当前父级的状态
                for(BusinessScopeResult.DataBean.BusinessListBean businessListBean : section.fatherObject.children) {
                    if(businessListBean.status == 0) {
                        return;
                    }
                }
                section.fatherObject.status = 1;
                refreshChosenKeys(section.fatherObject);
            } else {
                section.fatherObject.status = 0;
                refreshChosenKeys(section.fatherObject);
            }
            changeAllFathersStatus(status, section.fatherObject);
        }
    }

    private void refreshChosenKeys(BusinessScopeResult.DataBean.BusinessListBean section) {
        if(section == null) {
            return;
        }
        if(section.status == 1) {
            mLocalAllChosenKeys.put(section.businessscopeCode, section.businessscope);
        } else {
            mLocalAllChosenKeys.remove(section.businessscopeCode);
        }
    }

    /**
     * Gives each clone row, and every clone below it, the status of its code in
     * mLocalAllChosenKeys, since clones are not updated by the cascade.
     */
    private void refreshCopyStatus(List<BusinessScopeResult.DataBean.BusinessListBean> list) {
        if(list == null) {
            return;
        }
        for(BusinessScopeResult.DataBean.BusinessListBean c : list) {
            c.status = mLocalAllChosenKeys.containsKey(c.businessscopeCode) ? 1 : 0;
            refreshCopyStatus(c.children);
        }
    }

    /**
     * Live search from the text watcher; the same duplicate check as query applies.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.equals(previousText)) {
            startSearchJob(s);
        }
        previousText = s;
    }

    /**
     * Search does nothing until data has loaded; empty text cancels any running search and
     * restores the full tree.
     */
    private void startSearchJob(CharSequence s) {
        if(mTotalList == null || mTotalList.isEmpty()) {
            return;
        }
        if(TextUtils.isEmpty(s)) {
            clearSearchRequest();
            mAdapter.setNewData(mTotalList);
            return;
        }
        clearSearchRequest();
        // The loading dialog is shown on the UI thread, filtering runs on the computation
        // scheduler, and results come back on the UI thread. Dismissing the dialog disposes the
        // search.
        mSearchDisposable = Observable.just(s).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui()).map(s1 -> {
            mBaseActivity.startAnimatorWithDismiss(true, "搜索关键字", dialog -> {
                clearSearchRequest();
            });
            return s1;
        }).observeOn(SchedulerProviderUtil.getSchedulerProvider().computation()).map(s2 -> {
            //搜索关键字
            return handleFilter(s2.toString());
        }).subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io()).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                }).subscribe(list -> {
            //刷新
            mAdapter.setNewData(list);
            // Expands every row so that matches nested deep in the tree are visible.
            mAdapter.expandAll();
            }, throwable -> throwable.printStackTrace());
    }

    /**
     * Builds a fresh list of clone roots that contain a match, leaving the real tree untouched.
     */
    private List<BusinessScopeResult.DataBean.BusinessListBean> handleFilter(String text) {

        List<BusinessScopeResult.DataBean.BusinessListBean> list = new ArrayList<>();
        //复制对象
        for(BusinessScopeResult.DataBean.BusinessListBean businessListBean : mTotalList) {
            if(businessListBean.level != 1) {
                continue;
            }

            deepCopyObject(list, businessListBean, null, text);
        }

        return list;
    }

    /**
     * Clones the node and recursively its children, keeping a clone when its own name contains the
     * text or any descendant was kept, and returns whether it was kept. Example with "ab": root
     * "xy" with children "abc" and "zz" yields a root clone holding only a highlighted "abc".
     */
    private boolean deepCopyObject(List<BusinessScopeResult.DataBean.BusinessListBean> homologyList,
                                       BusinessScopeResult.DataBean.BusinessListBean inS,
                                           BusinessScopeResult.DataBean.BusinessListBean father,
                                               String text) {

        List<BusinessScopeResult.DataBean.BusinessListBean> clildren = new ArrayList<>();

        BusinessScopeResult.DataBean.BusinessListBean s = inS.clone();
        s.originObject = inS;
        s.fatherObject = father;
        s.children = clildren;

        boolean isSearchTarget = false;
        // The clone's display name gets the highlight markup; the original keeps its plain name.
        if(s.businessscope.contains(text)) {
            s.businessscope = changeTextColor(s.businessscope, text);
            isSearchTarget = true;
        }

        boolean isClildrenSearchTarget = false;
        if(inS.children != null && !inS.children.isEmpty()) {
            for(BusinessScopeResult.DataBean.BusinessListBean value : inS.children) {
                // Every child is visited even after a match, so all matching branches are copied.
                isClildrenSearchTarget = deepCopyObject(clildren, value, s, text);
                isSearchTarget = isClildrenSearchTarget ? true : isSearchTarget;
            }
        }
        if(isSearchTarget) {
            homologyList.add(s);
        }
        return isSearchTarget;
    }

    /**
     * Wraps every occurrence of the target in a red HTML font tag, so "abcab" with "ab" gets two
     * tags; empty input or no match returns the text unchanged.
     */
    private String changeTextColor(String ontText, String targetText) {
        String format = "<font color=\"#FF0000\">%s</font>";
        String result = ontText;
        if(TextUtils.isEmpty(ontText) || TextUtils.isEmpty(targetText) || !ontText.contains(targetText)) {
            return result;
        }
        String color = String.format(format, targetText);
        return ontText.replace(targetText, color);
    }

    private void clearFetchDataRequest() {
        if(mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void clearSearchRequest() {
        if(mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
    }

    /**
     * Submit action: rebuilds the selection from the real tree, requires at least one entry, posts
     * it and closes the screen.
     */
    public void onClickRight(View view) {
        if(mTotalList == null || mTotalList.isEmpty()) {
            ToastUtils.showShort("数据为空无法提交");
            return;
        }

        // Reading the real tree rather than the adapter's rows means choices made on search clones
        // are included through originObject.
        mChosenKeys.clear();
        searchChosenKey(mTotalList);

        if(mChosenKeys.isEmpty()) {
            ToastUtils.showShort("请选择经营范围");
            return;
        }

        RxBusManager.getInstance().post(new BusinessScopeEvent(mChosenKeys));
        mBaseActivity.finish();
    }

    /**
     * Collects only the topmost selected nodes: a selected node is recorded and its subtree
     * skipped, while an unselected node's children are searched instead. If A and all its children
     * are selected, only A is posted.
     */
    private void searchChosenKey(List<BusinessScopeResult.DataBean.BusinessListBean> list) {
        if(list == null) {
            return;
        }

        for(BusinessScopeResult.DataBean.BusinessListBean businessListBean : list) {
            if(businessListBean.status == 0) {
                searchChosenKey(businessListBean.children);
                continue;
            }
            mChosenKeys.put(businessListBean.businessscopeCode, businessListBean.businessscope);
        }
    }

    @Override
    public void onDestroyed() {
        clearFetchDataRequest();
        clearSearchRequest();
    }
}
