/*
 * Lets the user pick one department from a tree fetched from the server and hands the choice to
 * the rest of the app. init reads the intent extras and wires the adapter. fetchData then loads
 * the tree from one of two sources chosen by the "from" extra and links each node to its parent
 * and depth. assembleAdapterFirstTime marks the preselected node, expands its ancestors and shows
 * the list. Item clicks keep a single selection across the tree, and onClickRight posts a
 * StructChoiceEvent and closes the activity; the pending request is held in mDisposable so a
 * reload or onDestroyed can cancel it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.DepartmentChoiceComposeTool;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityDepartmentChoiceBinding;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.exception.ToastShowException;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.DepartmentChoiceAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DepartmentChoiceViewModel implements SimpleActivityLifecycle {
    public static final String DEPARTMENT_CHOICE = "department_choice";

    private BaseActivity mBaseActivity;
    private ActivityDepartmentChoiceBinding mViewDataBinding;
    private Disposable mDisposable;
    private DepartmentChoiceAdapter mAdapter;
    private DepartmentChoiceComposeTool composeTool = new DepartmentChoiceComposeTool();
    private PageControl<StructureResult.DataBean.TreeListBean> mPageControl;
    /**
     * Current selection: seeded from the intent extra, replaced or cleared by item clicks, and the
     * value onClickRight posts.
     */
    private StructureResult.DataBean.TreeListBean mSelDepartment;
    /**
     * Flat list given to the pager: the top-level nodes plus any children spliced in when
     * ancestors of the preselected node are expanded.
     */
    private List<StructureResult.DataBean.TreeListBean> mTotalList;
    /**
     * 1 selects the supplier-based tree request and the team title; any other value, including the
     * default 0, uses the account repository.
     */
    private int from;
    private String supplierId;
    private String structureId;
    /**
     * Node matching the preselection, set by initialStatus and reset on every fetch so a match
     * from an earlier load is not reused.
     */
    private StructureResult.DataBean.TreeListBean mFoundDepartment;

    public void init(BaseActivity context, ActivityDepartmentChoiceBinding viewDataBinding){
        this.mBaseActivity = context;
        this.mViewDataBinding = viewDataBinding;
        mAdapter = new DepartmentChoiceAdapter(null);
        mSelDepartment = (StructureResult.DataBean.TreeListBean) context.getIntent().getSerializableExtra(DEPARTMENT_CHOICE);
        from = context.getIntent().getIntExtra("from", 0);
        if (from == 1) {
            context.setTitle("团队选择");
        }
        supplierId = context.getIntent().getStringExtra("supplierId");
        structureId = context.getIntent().getStringExtra("structureId");
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);

        // Tapping the selected row clears it; tapping another row first clears the status flag on
        // the adapter data and all descendants, then marks the tapped row.
        mAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            StructureResult.DataBean.TreeListBean mSubBean = (StructureResult.DataBean.TreeListBean) adapter1.getItem(position);
            if (mSubBean.status == 1) {
                mSubBean.status = 0;
                mSelDepartment = null;
            } else {
                resetStatus(mAdapter.getData());
                mSubBean.status = 1;
                mSelDepartment = mSubBean;
            }
            mAdapter.notifyDataSetChanged();
        });

        mAdapter.setOnItemChildClickListener(this::onItemChildClick);

        fetchData();
    }

    private void fetchData() {
        // Cancels an earlier request so two responses cannot both rebuild the list.
        clearFetchDataRequest();
        mFoundDepartment = null;
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mBaseActivity.startAnimator(false, "请求经营范围数据中...");
        Observable<StructureResult> ob;
        if (from == 1) {
            ob = ApiServiceInstance.getInstance().getStructureTreeBySupplierId(supplierId, structureId)
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>());
        } else {
            ob = AccountRepository.getInstance().getStructure();
        }
        // An absent or empty tree becomes an empty list, so assembleAdapterFirstTime leaves
        // mTotalList untouched and skips the bottom bar.
        mDisposable = ob.map(structureResult -> {
            if (structureResult.data == null || structureResult.data.treeList == null || structureResult.data.treeList.isEmpty()) {
                return new ArrayList<StructureResult.DataBean.TreeListBean>();
            }
            return rebuildList(1, structureResult.data.treeList, null);
        })
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(this::assembleAdapterFirstTime, e -> {
                    e.printStackTrace();
                    if (e instanceof ToastShowException) {
                        ToastUtils.showShort(e.getMessage());
                    }
                    // The error view's click reruns fetchData from the start.
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> fetchData());
                });
    }

    /**
     * Walks the tree depth first, writing each node's depth and parent in place and returning the
     * same list. Example: root A gets level 1 and no parent, its child B level 2 with parent A,
     * and B's child C level 3 with parent B; assembleAdapterFirstTime later climbs these parent
     * links.
     */
    private List<StructureResult.DataBean.TreeListBean> rebuildList(int level, List<StructureResult.DataBean.TreeListBean> treeListBeans, StructureResult.DataBean.TreeListBean superBean) {
        for (StructureResult.DataBean.TreeListBean bean : treeListBeans) {
            bean.level = level;
            bean.fatherObject = superBean;
            if (bean.children != null && !bean.children.isEmpty()) {
                rebuildList(level + 1, bean.children, bean);
            }
        }
        return treeListBeans;
    }

    private void assembleAdapterFirstTime(List<StructureResult.DataBean.TreeListBean> treeListBeans) {
        if (treeListBeans != null && !treeListBeans.isEmpty()) {
            mTotalList = treeListBeans;
            initialStatus(treeListBeans);
            // The bottom bar's confirm action routes to onClickRight; the lambda returns null
            // because the callback must return a value.
            composeTool.buildBottom(mViewDataBinding.composeView, () -> {
                onClickRight(null);
                return null;
            });
        }
        if (mFoundDepartment != null) {
            // Collects the found node's ancestors from nearest to root, so popping the stack
            // yields the root first.
            Stack<StructureResult.DataBean.TreeListBean> stack = new Stack<>();
            StructureResult.DataBean.TreeListBean foundDepartment = mFoundDepartment;
            do {
                foundDepartment = foundDepartment.fatherObject;
                if (foundDepartment == null) {
                    break;
                }
                stack.push(foundDepartment);
            } while (true);
            StructureResult.DataBean.TreeListBean tempBean;
            // Expands each ancestor top-down and splices its children after it. Example: for C
            // under B under A, A is popped first and its children, including B, go after A; only
            // then can indexOf find B, whose children, including C, go after B.
            while (!stack.empty()) {
                tempBean = stack.pop();
                tempBean.setExpanded(true);
                int k = mTotalList.indexOf(tempBean);
                mTotalList.addAll(k + 1, tempBean.children);
            }
            int j = mTotalList.indexOf(mFoundDepartment);
            mViewDataBinding.list.scrollToPosition(j);
        }
        mPageControl.setPageList(mTotalList);
    }

    /**
     * Recursively sets status 1 on nodes that match mSelDepartment via isSame and 0 on the rest;
     * if several match, the last one visited depth first becomes mFoundDepartment.
     */
    private void initialStatus(List<StructureResult.DataBean.TreeListBean> treeListBeans) {
        if (treeListBeans == null) {
            return;
        }
        for (StructureResult.DataBean.TreeListBean  bean : treeListBeans) {
            bean.status = bean.isSame(mSelDepartment) ? 1 : 0;
            if (bean.status == 1) {
                mFoundDepartment = bean;
            }
            initialStatus(bean.children);
        }
    }

    public void onItemChildClick(BaseQuickAdapter<StructureResult.DataBean.TreeListBean, BaseViewHolder> adapter, View view, int position) {
        int id = view.getId();
        // Only the arrow view toggles expansion, and only for nodes that have sub-items.
        if (id == R.id.arrow) {
            StructureResult.DataBean.TreeListBean item = adapter.getItem(position);
            if (item.getSubItems() != null && !item.getSubItems().isEmpty()) {
                if (item.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            }
        }
    }

    /**
     * Clears status on the given nodes and all descendants, including children not currently
     * shown, so only one node stays marked.
     */
    private void resetStatus(List<StructureResult.DataBean.TreeListBean> treeListBeans) {
        if (treeListBeans == null) {
            return;
        }
        for (StructureResult.DataBean.TreeListBean  bean : treeListBeans) {
            bean.status = 0;
            resetStatus(bean.children);
        }
    }

    private void clearFetchDataRequest() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * With no selection the user gets a prompt and stays on the screen; otherwise the chosen node
     * is broadcast on the RxBus and the activity finishes.
     */
    public void onClickRight(View view) {
        if (mTotalList == null || mTotalList.isEmpty()) {
            ToastUtils.showShort("数据为空无法提交");
        }
        if (mSelDepartment == null) {
            ToastUtils.showShort("请选择部门");
            return;
        }
        RxBusManager.getInstance().post(new StructChoiceEvent(mSelDepartment));
        mBaseActivity.finish();
    }

    @Override
    public void onDestroyed() {
        clearFetchDataRequest();
    }
}
