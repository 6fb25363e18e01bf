/*
 * Lets the user pick one item code for each medical-organisation assist-code group and sends the
 * picks back to the opening screen. init sets up the list and adapter, reads any earlier picks
 * from the intent, and starts the fetch. reBuildList turns the server groups into adapter rows and
 * links each child to its parent, which the click handler relies on. On submit, onClick collects
 * each group's chosen child into AssistCodeBean objects, posts them on the RxBus and finishes. The
 * one network subscription is disposed before each new fetch and in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.AssistCodeResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityMedOrgAssCodeBinding;
import com.welrevan.wyt.event.MedOrgChosenEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.MedOrgAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedOrgAssCodeViewModel implements SimpleActivityLifecycle {

    /**
     * Intent extra key for the parcelable AssistCodeBean list used to preselect children when the
     * page opens.
     */
    public static String CHOSEN_MED_ORG = "chosen_med_org";

    private ActivityMedOrgAssCodeBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    public OpenAccountDataSource mOpenAccountDataSource = OpenAccountRepository.getInstance();
    private MedOrgAdapter mAdapter;
    private PageControl<AccountDetailResult.AccountDetailBean.AssistCodeBean> mPageControl;
    /**
     * Earlier picks from the caller, or null when the extra is absent; reBuildList reads them only
     * to preselect children.
     */
    private List<AccountDetailResult.AccountDetailBean.AssistCodeBean> mRestoreList;
    /**
     * Holds the current fetch so a retry or onDestroyed can cancel it.
     */
    private Disposable mMedicalOrgAssistCodeListDisposal;

    public void init(BaseActivity baseActivity, ActivityMedOrgAssCodeBinding viewDataBinding) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new MedOrgAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);
        // Read before the fetch starts, so reBuildList always sees it when the result arrives.
        mRestoreList = baseActivity.getIntent().getParcelableArrayListExtra(CHOSEN_MED_ORG);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
            // Type 1 rows are groups, which implement IExpandable; any other row is treated as a
            // ChildrenBean.
            if(item.getItemType() == 1) {
                IExpandable iExpandable = (IExpandable) item;
                if(iExpandable.isExpanded()) {
                    adapter.collapse(position);
                }else {
                    adapter.expand(position);
                }
            }else {
                AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean.ChildrenBean childrenBean = (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean.ChildrenBean) item;
                // Picking a child replaces any earlier pick for its group; father is set in
                // reBuildList, so this only works on rows built there.
                childrenBean.father.chosenChildrenBean = childrenBean;
                // Collapses the parent, found by its position in the adapter data, so the list
                // shows the group again after a pick.
                adapter.collapse(adapter.getData().indexOf(childrenBean.father));
            }
        });
        getMedicalOrgAssistCodeList();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            // Covers the case where the fetch failed and the adapter still shows the error view
            // with no rows.
            if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                ToastUtils.showShort("数据为空无法提交");
                return;
            }
            List<AccountDetailResult.AccountDetailBean.AssistCodeBean> chosenAssistCodeList = new ArrayList<>();
            for (MultiItemEntity entity : mAdapter.getData()) {
                // Only group rows are checked; expanded child rows in the data are skipped.
                if (entity.getItemType() == 1) {
                    AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean medicalOrgAssistCodeListBean = (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean) entity;
                    if (medicalOrgAssistCodeListBean.chosenChildrenBean != null) {
                        AccountDetailResult.AccountDetailBean.AssistCodeBean assistCodeBean = new AccountDetailResult.AccountDetailBean.AssistCodeBean();
                        assistCodeBean.MedicalOrgAssist = medicalOrgAssistCodeListBean.dictcode;
                        assistCodeBean.MedicalOrgAssistName = medicalOrgAssistCodeListBean.dictname;
                        assistCodeBean.MedicalOrgAssistCode = medicalOrgAssistCodeListBean.chosenChildrenBean.dictitemcode;
                        assistCodeBean.MedicalOrgAssistCodeName = medicalOrgAssistCodeListBean.chosenChildrenBean.dictitemname;
                        chosenAssistCodeList.add(assistCodeBean);
                    } else {
                        // Stops at the first group without a pick, so nothing is posted unless
                        // every group has one.
                        ToastUtils.showShort(String.format("请完善页面%s信息", medicalOrgAssistCodeListBean.dictname));
                        return;
                    }
                }
            }
            // The caller gets the picks through this event rather than an activity result; the
            // list follows adapter order.
            RxBusManager.getInstance().post(new MedOrgChosenEvent(chosenAssistCodeList));
            mBaseActivity.finish();
        }
    }

    private void getMedicalOrgAssistCodeList() {
        // Cancels a request still in flight, so a retry tap cannot run two fetches at once.
        closeMedicalOrgAssistCodeList();
        mBaseActivity.startAnimator(false, "请求用户信息...");
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mMedicalOrgAssistCodeListDisposal = mOpenAccountDataSource.getMedicalOrgAssistCodeList()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // Code 1 with a non-empty list rebuilds the rows and returns. Code 1 with an
                    // empty or null list falls through to the error view without a toast. Any
                    // other code shows the server message and then the error view.
                    if (result.code == 1) {
                        if(result.data.MedicalOrgAssistCodeList != null
                                && result.data.MedicalOrgAssistCodeList.size() > 0) {
                            reBuildList(result.data.MedicalOrgAssistCodeList);
                            return;
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                    // The error view's click listener calls this method again to retry.
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getMedicalOrgAssistCodeList());
                }, e -> {
                    e.printStackTrace();
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getMedicalOrgAssistCodeList());
                });
    }

    private void reBuildList(List<AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean> list) {
        // Maps group code to the earlier item code; if the restore list repeats a group, the last
        // entry wins.
        final HashMap<String ,String> map = new HashMap<>();
        if(mRestoreList != null) {
            for (AccountDetailResult.AccountDetailBean.AssistCodeBean bean : mRestoreList) {
                map.put(bean.MedicalOrgAssist, bean.MedicalOrgAssistCode);
            }
        }
        List<MultiItemEntity> newList = new ArrayList<>();
        for (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean bean : list) {
            // Only group beans go into the adapter list; their children are reached through
            // expand.
            newList.add(bean);
            // 记录原始值
            String origin = map.get(bean.dictcode);
            if (bean.children != null) {
                for (AssistCodeResult.DataBean.MedicalOrgAssistCodeListBean.ChildrenBean child : bean.children) {
                    // Set for every child, whether or not it matches, because the click handler
                    // reads father on any child.
                    child.father = bean;
                    // A group with no earlier pick, or whose earlier code matches no child, keeps
                    // whatever chosenChildrenBean it already had.
                    if (origin != null && origin.equals(child.dictitemcode)) {
                        bean.chosenChildrenBean = child;
                    }
                }
            }
        }
        mAdapter.setNewData(newList);
    }

    private void closeMedicalOrgAssistCodeList() {
        if (mMedicalOrgAssistCodeListDisposal != null && !mMedicalOrgAssistCodeListDisposal.isDisposed()) {
            mMedicalOrgAssistCodeListDisposal.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeMedicalOrgAssistCodeList();
    }
}
