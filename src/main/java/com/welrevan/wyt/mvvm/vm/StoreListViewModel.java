/*
 * Lets the user switch the account's current store (branch). init copies the account's branch
 * list, reads the locally saved selection and builds a list with a title row followed by stores,
 * joined by a ConcatAdapter. Tapping a store first asks the server whether that store is enabled.
 * Only then is it saved as the local branch, a StoreRefreshEvent posted, the choice reported to
 * the tracker and the screen closed. The constructor must be followed by init, because the list
 * needs the binding.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.recyclerview.widget.ConcatAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityStoreListBinding;
import com.welrevan.wyt.event.StoreRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreListViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityStoreListBinding mViewDataBinding;
    /**
     * The store saved locally when the screen opened; it is highlighted in the list and is not
     * reassigned after init.
     */
    BranchModel selStore;
    List<BranchModel> storeList = new ArrayList<>();//定义的门店列表

    /**
     * Pending enable-check request, replaced on each tap and disposed on destroy.
     */
    Disposable checkDisposable;

    public StoreListViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    public void init(ActivityStoreListBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;

        // Can be null; initList and isSameBranch both accept that.
        selStore = BranchForCgiUtils.getLocalBranch();
        // Without a current account or branch list, storeList stays empty and only the saved
        // selection, if any, is listed.
        if(AccountRepository.getInstance().getCurrentAccount() != null
                && AccountRepository.getInstance().getCurrentAccount().branchList != null) {
            storeList.addAll(AccountRepository.getInstance().getCurrentAccount().branchList);
        }

        initList();
    }

    /*创建可切换门店适配器*/
    private void initList() {
        List<BranchModel> zhiying = new ArrayList<>();//自营
        List<BranchModel> jvzhi = new ArrayList<>();//加盟
        // Without a saved selection (cleared at login) the stores are listed with none first.
        if(storeList != null){
            List<BranchModel> choice = new ArrayList<>();
            // 当前选择的门店放在第一个，storeType 为 1 的归入自营列表，其余归入加盟列表
            if(selStore != null && selStore.storeType == 1){
                // Added before the loop, so the selection heads whichever group matches its
                // storeType.
                zhiying.add(selStore);
            }else if(selStore != null){
                jvzhi.add(selStore);
            }


            // Null entries and the entry matching the selection are skipped, so the selection
            // appears only once.
            for (BranchModel store : storeList) {
                if(store == null)
                    continue;

                if(isSameBranch(store,selStore))
                    continue;//selStore单独显示在第一个，不再加入列表，跳过

                if(store.storeType == 1){
                    zhiying.add(store);
                }else{
                    jvzhi.add(store);
                }
            }
        }

        ConcatAdapter concatAdapter = new ConcatAdapter();//可以将多个适配器联合起来
        // The title reads "厂家" for factory users and "发货方" otherwise; getLocalUserInfo must not
        // return null here.
        concatAdapter.addAdapter(new StoreListViewModel.StoreListTitleAdapter(UserInfoForCgiUtils.getLocalUserInfo().isFactory()?"厂家":"发货方"));
        concatAdapter.addAdapter(new StoreListViewModel.StoreListAdapter(zhiying));
        mViewDataBinding.list.setAdapter(concatAdapter);
    }

    /**
     * Two branches match only when branchId is non-null and equal and storeType is also equal; a
     * null on either side never matches. Example: ids "A" and "A" with storeType 1 and 2 do not
     * match, so both rows stay listed.
     */
    private boolean isSameBranch(BranchModel store, BranchModel selStore){
        if(store == null || selStore == null) return false;
        if(store.branchId != null && store.branchId.equals(selStore.branchId) && store.storeType == selStore.storeType)
            return true;

        return false;
    }

    private void checkStore(BranchModel selStore){
        if(selStore == null)
            return;

        closeCheckDisposable();//在调用API之前，应该先关闭上次的回话

        // Stopped in doFinally, so it ends on success, error or disposal.
        mContext.startAnimator(false, null);
        checkDisposable = AccountRepository.getInstance().checkStoreIsEnabled(selStore.branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(operationResult -> {
                    // A usable reply needs code 1 and non-null data. data.success then decides
                    // between adopting the store and showing data.message.
                    if(operationResult != null && operationResult.code == 1 && operationResult.data != null) {
                        if(operationResult.data.success) {
                            // Saved before the event is posted, so StoreRefreshEvent listeners can
                            // read the new branch.
                            BranchForCgiUtils.putLocalBranch(selStore);
                            RxBusManager.getInstance().post(new StoreRefreshEvent());
                            //打开事件上报Tracker
                            UMengTrackingTool.getInstance().pushSelectShipper(selStore.branchName, selStore.storeType);
                            mContext.finish();
                        }else {
                            ToastUtils.showShort(operationResult.data.message);
                        }
                    }else{
                        ToastUtils.showShort(operationResult.msg);
                    }

                }, throwable -> {
                    // Failures are only logged, and the user stays on the list.
                    throwable.printStackTrace();
                });
    }

    private void closeCheckDisposable() {
        // Skips disposal when nothing is pending or the request is already disposed.
        if(checkDisposable != null && !checkDisposable.isDisposed())
            checkDisposable.dispose();
    }

    @Override
    public void onDestroyed() {
        closeCheckDisposable();
    }

    /**
     * One map is reused across calls, so keys from an earlier call remain. business_category keeps
     * its old value when no account is present.
     */
    private Map<String, String> detailParams;
    private Map<String, String> getDetailParams(int isjzt) {
        if(detailParams == null)
            detailParams = new HashMap<>();

        if(AccountRepository.getInstance().getCurrentAccount() != null)
            detailParams.put("business_category", "" + AccountRepository.getInstance().getCurrentAccount().innerAccountFlag);

        // Example: isjzt 1 gives "是"; any other value gives "否".
        detailParams.put("Isjzt", isjzt == 1?"是": "否");

        return detailParams;
    }

    /*创建门店标题适配器*/
    public class StoreListTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public StoreListTitleAdapter(String title) {
            // Arrays.asList gives a fixed-size one-item list, so this section shows exactly one
            // title row.
            super(R.layout.item_store_title, Arrays.asList(title));
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name,item);
        }
    }

    /**
     * Rows read the outer selStore and call the outer checkStore, so each instance is tied to this
     * view model.
     */
    public class StoreListAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {

        public StoreListAdapter(List<BranchModel> storeList) {
            super(R.layout.item_store_content, storeList);
        }

        @Override
        protected void convert(BaseViewHolder helper, BranchModel item) {
            // The saved selection is drawn in the main color; other stores use the regular text
            // color.
            if(isSameBranch(item, selStore)){//当前选择的门店
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.main));
            }else{
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.text_444444));
            }

            helper.setText(R.id.tv_name,item.branchName);
            // A missing contact name or phone is shown as "--".
            helper.setText(R.id.tv_fullname,"联系人："+(item.linkMan == null?"--":item.linkMan));
            helper.setText(R.id.tv_phone,"联系电话："+(item.linkPhone == null?"--":item.linkPhone));

            // Set in convert, so a recycled row always points at the item it currently shows.
            helper.itemView.setOnClickListener(view -> {
                checkStore(item);
            });
        }
    }
}
