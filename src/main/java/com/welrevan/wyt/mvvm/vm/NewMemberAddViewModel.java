/*
 * Backs the screen that finishes an approved member registration, where the reviewer sets the
 * staff type, the brands or shippers, the business area and the department, and then submits. init
 * takes the application detail from the intent, seeds the department from it and builds the brand
 * strings. Three RxBus listeners then take results from the brand, area and department screens and
 * update the shared state. submit checks that state, sends it through AccountRepository, and on
 * success posts RefreshNewMemberState and closes the screen. onDestroyed disposes the listeners
 * and any pending submit.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaViewModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.NewMemberAuditResult;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityNewMemberAddBinding;
import com.welrevan.wyt.event.RefreshNewMemberBranch;
import com.welrevan.wyt.event.RefreshNewMemberState;
import com.welrevan.wyt.event.StructChoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewMemberAddViewModel implements SimpleActivityLifecycle {
    /**
     * Holds the application detail from the intent; its supUserRegisterBranchList is replaced
     * whenever the brand screen returns.
     */
    public ObservableField<NewMemberAuditResult.SupUserRegisterDetail> detail = new ObservableField<>();
    public ObservableField<String> singleChooseTitle = new ObservableField<>();
    public ObservableField<String> branchList = new ObservableField<>();
    /**
     * Starts as the "请选择" placeholder and is replaced by the names carried by each
     * BuMenChooseAreaEvent.
     */
    public ObservableField<String> chooseAreaText = new ObservableField<>("请选择");

    private ActivityNewMemberAddBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    Disposable disposable;
    Disposable submitDisposable;
    private Disposable chooseAreaDisposable;
    private Disposable chooseTeamDisposable;

    //自动生成品牌列表逗号分隔
    String branchIds;
    /**
     * Comma-separated branchId values of checked storeType 2 items, kept in the same order as
     * firmNameList.
     */
    String storeNoLists;
    /**
     * Comma-separated branchName values, one for each entry in storeNoLists.
     */
    String firmNameList;

    /**
     * A fresh event stands for "no area chosen yet"; it is reset to a fresh one when a different
     * department is picked.
     */
    private BuMenChooseAreaEvent chooseAreaEvent = new BuMenChooseAreaEvent();
    /**
     * The chosen department. It is seeded from the detail in init and replaced by
     * StructChoiceEvent, and its ids, area code and level feed chooseArea, chooseTeam and submit.
     */
    private StructureResult.DataBean.TreeListBean mDepartment;

    public void init(ActivityNewMemberAddBinding viewDataBinding, BaseMVVMActivity activity) {
        mViewDataBinding = viewDataBinding;
        mContext = activity;
        // The key matches the one NewMemberDetailViewModel uses when it opens this screen after an
        // approval.
        NewMemberAuditResult.SupUserRegisterDetail serializable = (NewMemberAuditResult.SupUserRegisterDetail) activity.getIntent().getSerializableExtra("supUserRegistApplyDetail");
        if (serializable != null) {
            detail.set(serializable);
            singleChooseTitle.set("业务员类型");
            // 1 checks zhuanZhi and 2 checks jianZhi; any other value leaves both unchecked, so
            // submit falls back to fromSupUserType.
            if (serializable.fromSupUserType == 1) {
                viewDataBinding.zhuanZhi.setChecked(true);
            } else if (serializable.fromSupUserType == 2) {
                viewDataBinding.jianZhi.setChecked(true);
            }
            // Both id and supplierId take the applicant's supplierId, so the first
            // StructChoiceEvent compares against that value.
            mDepartment = new StructureResult.DataBean.TreeListBean();
            mDepartment.id = serializable.supplierId;
            mDepartment.supplierId = serializable.supplierId;
            mDepartment.text = serializable.supplierName;
            mDepartment.structureAreaCode = serializable.fromSupUserStructureAreaCode;
            mDepartment.structureAreaLevel = serializable.fromSupUserStructureAreaLevel;
            mDepartment.structureId = serializable.fromSupUserStructureId;
            // Builds the brand strings at once, so submit can pass without the brand screen ever
            // being opened.
            fetchBranchList();
        }

        // The brand screen posts the edited list back here.
        disposable = RxBusManager.getInstance().registerEvent(RefreshNewMemberBranch.class, data -> {
            if (data != null && data.branchList != null) {
                //筛选掉标题Item
                List<NewMemberAuditResult.SupUserRegisterBranch> list_not_title = new ArrayList<>();
                for (NewMemberAuditResult.SupUserRegisterBranch item : data.branchList) {
                    if (item.itemType != 1) {
                        list_not_title.add(item);
                    }
                }
                // Writes into the held detail object itself, so chooseBranch passes the filtered
                // list the next time it opens the brand screen.
                detail.get().supUserRegisterBranchList = list_not_title;
                fetchBranchList();//刷新品牌列表（生成品牌字符串、自动生成品牌列表逗号分隔）
            }
        }, Throwable::printStackTrace);

        // The area screen opened by chooseArea returns its selection here; chooseIds and names are
        // taken from this event.
        chooseAreaDisposable = RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent.class, result -> {
            chooseAreaEvent = result;
            chooseAreaText.set(chooseAreaEvent.getChooseAreaNames());
        }, Throwable::printStackTrace);

        if (mDepartment != null) {
            mViewDataBinding.departmentName.setText(mDepartment.text);
        }
        // The department screen opened by chooseTeam answers here.
        chooseTeamDisposable = RxBusManager.getInstance().registerEvent(StructChoiceEvent.class, result -> {
            // Areas belong to a department. Picking a different department id clears the area
            // choice and resets the label, while re-picking the same one keeps it.
            if (!result.department.id.equals(mDepartment.id)) {
                chooseAreaEvent = new BuMenChooseAreaEvent();
                chooseAreaText.set(chooseAreaEvent.getChooseAreaNames());
            }
            mDepartment = result.department;
            mViewDataBinding.departmentName.setText(mDepartment.text);
        }, Throwable::printStackTrace);
    }

    private void fetchBranchList() {
        // On a null or empty list nothing is rebuilt, so branchList and the three id strings keep
        // their earlier values.
        if (detail.get() != null && detail.get().supUserRegisterBranchList != null && detail.get().supUserRegisterBranchList.size() > 0) {
            StringBuffer sb = new StringBuffer();
            StringBuffer branch_ids = new StringBuffer();
            StringBuffer store = new StringBuffer();
            StringBuffer firm = new StringBuffer();
            for (NewMemberAuditResult.SupUserRegisterBranch item : detail.get().supUserRegisterBranchList) {
                if (item != null) {
                    // Only checked items with a non-empty branchId count toward the text or the
                    // ids.
                    if (item.checked && !TextUtils.isEmpty(item.branchId)) {
                        // Names are joined by two spaces, e.g. "A" then "B" gives "A  B".
                        if (!"".equals(sb.toString())) {
                            sb.append("  ");
                        }
                        sb.append(item.shortName);

                        // storeType 1 goes to branchIds, storeType 2 goes to storeNoLists and
                        // firmNameList, and any other type shows only in the text. For example
                        // {1,"10"}, {2,"20","F1"}, {2,"21","F2"} gives "10", "20,21" and "F1,F2".
                        if (item.storeType == 1) {
                            if (!"".equals(branch_ids.toString())) {
                                branch_ids.append(",");
                            }
                            branch_ids.append(item.branchId);
                        } else if (item.storeType == 2) {
                            if (!"".equals(store.toString())) {
                                store.append(",");
                            }
                            if (!"".equals(firm.toString())) {
                                firm.append(",");
                            }
                            store.append(item.branchId);
                            firm.append(item.branchName);
                        }
                    }
                }
            }
            branchList.set(sb.toString());
            branchIds = branch_ids.toString();
            storeNoLists = store.toString();
            firmNameList = firm.toString();
        }
    }

    public void chooseBranch() {
        // Navigates only when there is a list to edit.
        if (detail.get() != null && detail.get().supUserRegisterBranchList != null && detail.get().supUserRegisterBranchList.size() > 0) {
            // The brand screen sends its result back as RefreshNewMemberBranch, which the listener
            // in init handles.
            ARouter.getInstance().build("/activity/NewMemberAddBranch")//参与品牌
                    .withSerializable("storeList", (Serializable) detail.get().supUserRegisterBranchList)
                    .navigation(mContext);
        }
    }

    public void chooseArea() {
        BuMenChooseAreaViewModel.SalesManAreaTreeReq req = new BuMenChooseAreaViewModel.SalesManAreaTreeReq();
        req.setStructureAreaCode(mDepartment.structureAreaCode);
        req.setStructureAreaLevel(mDepartment.structureAreaLevel);
        req.setSupplierId(mDepartment.id);
        // The current area ids are passed so the screen can show them; the choice comes back
        // through the BuMenChooseAreaEvent listener.
        ARouter.getInstance().build("/activity/TeamEditMemeberArea")
                .withString("structureAreaCode", mDepartment.structureAreaCode)
                .withString("structureAreaLevel", mDepartment.structureAreaLevel)
                .withString("chooseIds", chooseAreaEvent.getChooseIdStrings())
                .withBoolean("dontAutoSave", true)
                .navigation();
    }

    public void chooseTeam() {
        ARouter.getInstance().build("/activity/departmentChoice")
                .withSerializable("department_choice", mDepartment)
                .withInt("from", 1)
                .withString("supplierId", detail.get().supplierId)
                .navigation();
    }

    public void submit() {
        // The area is checked first, then the shippers, and the first failure shows a toast and
        // stops.
        if (chooseAreaEvent.getChooseIds().isEmpty()) {
            ToastUtils.showShort("请选择业务区域");
            return;
        }
        // Either branchIds or storeNoLists alone is enough.
        if (TextUtils.isEmpty(branchIds) && TextUtils.isEmpty(storeNoLists)) {
            ToastUtils.showShort("请选择发货方");
            return;
        }
        // Drops any earlier submit so only the newest response is handled.
        closeSubmitDisposable();
        mContext.startAnimator(false, null);
        // Defaults to the applicant's type, and the checked radio overrides it: fromSupUserType 2
        // with zhuanZhi checked sends "1".
        String spID =detail.get().fromSupUserType + "";
        if (mViewDataBinding.zhuanZhi.isChecked()){
            spID = 1 + "";
        }else if (mViewDataBinding.jianZhi.isChecked()){
            spID = 2 + "";
        }
        // The area ids come from the last area event, and the supplier and structure ids come from
        // the current department.
        submitDisposable = AccountRepository.getInstance().addUser4RegistApply(detail.get().supUserRegistApplyId, branchIds, mViewDataBinding.jianZhi.isChecked(), spID, storeNoLists, firmNameList, chooseAreaEvent.getChooseIdStrings(),mDepartment.supplierId,mDepartment.structureId, null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        ToastUtils.showShort(result.data.message);
                        if (result.data.success) {
                            // Posts state 2 with from = 2; NewMemberDetailViewModel reloads on
                            // from = 2 events.
                            RxBusManager.getInstance().post(new RefreshNewMemberState(detail.get().supUserRegistApplyId, 2, 2));
                            mContext.finish();
                        } else {
                            // On refusal the server's auditState is forwarded, if present, parsed
                            // to an int.
                            if (!TextUtils.isEmpty(result.data.auditState)) {
                                RxBusManager.getInstance().post(new RefreshNewMemberState(detail.get().supUserRegistApplyId, Integer.parseInt(result.data.auditState), 2));
                            }
                        }

                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Disposes the three RxBus listeners registered in init.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (chooseAreaDisposable != null && !chooseAreaDisposable.isDisposed()) {
            chooseAreaDisposable.dispose();
        }
        if (chooseTeamDisposable != null && !chooseTeamDisposable.isDisposed()) {
            chooseTeamDisposable.dispose();
        }
    }

    private void closeSubmitDisposable() {
        if (submitDisposable != null && !submitDisposable.isDisposed()) {
            submitDisposable.dispose();
        }
    }

    /**
     * All subscriptions are disposed here so no callback touches the finished activity or binding.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        closeSubmitDisposable();
    }
}
