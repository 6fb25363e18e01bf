/*
 * Lets the user pick one of several accounts returned by code verification before resetting that
 * account's password. init reads the account list and the entry-source flag from the launching
 * intent. It fills a single-choice RecyclerView through the inner adapter and subscribes to the
 * go-back event that closes the screen. Tapping a row marks it in the adapter and records its
 * login name in the shared account and isVali fields. goSet then reads those fields to route to
 * the password-set screen, and onDestroyed must run to dispose the event subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CheckCodeResult;
import com.welrevan.wyt.databinding.ActivityFindPasswordAccountBinding;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FindPasswordAccountViewModel implements SimpleActivityLifecycle {

    private ActivityFindPasswordAccountBinding mViewDataBinding;
    /**
     * Becomes true once a row has been tapped, and goSet does nothing while it is false. Nothing
     * in this class resets it to false.
     */
    public ObservableField<Boolean> isVali = new ObservableField<>(false);
    private BaseMVVMActivity activity;
    AccountAdapter mAdapter;
    Disposable disposable;
    Disposable eventDisposable;
    /**
     * Login name of the tapped row, written by the adapter's checkItem and read by goSet.
     */
    String account;

    /**
     * Copied from the intent and forwarded unchanged to the password-set screen.
     */
    public boolean sourceIsAddAccount;
    public void init(ActivityFindPasswordAccountBinding mViewDataBinding, BaseMVVMActivity activity){
        this.mViewDataBinding = mViewDataBinding;
        this.activity = activity;

        sourceIsAddAccount = activity.getIntent().getBooleanExtra("sourceIsAddAccount",false);

        // Unchecked cast of the serialized list stored under "account_list". The check flags on
        // these same bean objects hold the selection state.
        List<CheckCodeResult.SalesmanBean> salesmanBeanList = (List<CheckCodeResult.SalesmanBean>) activity.getIntent().getSerializableExtra("account_list");
        mAdapter = new AccountAdapter(salesmanBeanList);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mViewDataBinding.rvList.setLayoutManager(manager);

        initEvent();


    }

    private void initEvent(){
        // Any FindPasswordGoBackAddAccountEvent posted on the bus finishes this screen. Errors
        // from the stream are only printed.
        eventDisposable = RxBusManager.getInstance().registerEvent(FindPasswordGoBackAddAccountEvent.class, OnEvent ->{
            if(OnEvent != null) {
                //结束此activity
                activity.finish();
            }
        }, Throwable::printStackTrace);
    }

    public class AccountAdapter extends BaseQuickAdapter<CheckCodeResult.SalesmanBean, BaseViewHolder> {

        public AccountAdapter(List<CheckCodeResult.SalesmanBean> data) {
            super(R.layout.item_cust_account, data);

        }

        @Override

        protected void convert(BaseViewHolder helper, CheckCodeResult.SalesmanBean item) {
            helper.setText(R.id.tv_account,item.loginName);
            if(item.check){
                helper.setImageResource(R.id.iv_check,R.drawable.ic_checkbox_checked);
            }else{
                helper.setImageResource(R.id.iv_check,R.drawable.ic_checkbox_normal);
            }
            helper.getView(R.id.ll_item).setOnClickListener(v -> {
                checkItem(item);
            });

        }

        /**
         * Keeps a single selection: every row's check flag is cleared before the tapped item is
         * set, then notifyDataSetChanged rebinds all rows so the old checkmark disappears. For
         * example, tapping row 2 after row 0 leaves only row 2 checked, with account equal to row
         * 2's login name.
         */
        private void checkItem(CheckCodeResult.SalesmanBean item){
            for(int i=0;i<getItemCount();i++){
                if(getItem(i) != null) getItem(i).check = false;
            }
            item.check = true;

            account = item.loginName;
            isVali.set(true);

            notifyDataSetChanged();
        }
    }

    public void goSet(){
        if(isVali.get()) {
            // isVali is set at the same time as account, so this toast is reached only when the
            // chosen row's login name is empty.
            if(!StringUtils.isEmpty(account)) {
                ARouter.getInstance().build("/activity/findPasswordSet").withString("account",account).withBoolean("sourceIsAddAccount",sourceIsAddAccount).navigation();
            }
            else{
                ToastUtils.showShort("请选择账号");
            }
        }
    }


    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeEventDisposable();
    }
}
