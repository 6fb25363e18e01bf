/*
 * Shows the customer-service contacts a user can call when self-service password recovery is not
 * available for their number. init sets the tip text and reads account and mobile from the intent.
 * It then attaches an adapter with an empty list and calls getService, whose response replaces
 * that list. Each row dials its contact's number, and goLogin returns to the login screen.
 * onDestroyed disposes the one pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CustomerServiceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityFindPasswordServiceBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FindPasswordServiceViewModel implements SimpleActivityLifecycle {

    private ActivityFindPasswordServiceBinding mViewDataBinding;
    private BaseMVVMActivity activity;
    String account,mobile;
    ServiceAdapter mAdapter;
    Disposable disposable;

    public void init(ActivityFindPasswordServiceBinding mViewDataBinding, BaseMVVMActivity activity){
        this.mViewDataBinding = mViewDataBinding;
        this.activity = activity;

        mViewDataBinding.tvTip.setText(Html.fromHtml("您的手机号码暂时无法自助找回密码，<br/>您可以联系电商管理员"));

        account = activity.getIntent().getStringExtra("account");
        mobile = activity.getIntent().getStringExtra("mobile");

        // Starts empty so the list renders at once, and getService later swaps in the server's
        // contacts through setNewData.
        List<CustomerServiceResult.CustServiceBean> custServiceInfoList = new ArrayList<>();

        mAdapter = new ServiceAdapter(custServiceInfoList);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        mViewDataBinding.rvList.setLayoutManager(manager);

        getService();

    }

    public class ServiceAdapter extends BaseQuickAdapter<CustomerServiceResult.CustServiceBean, BaseViewHolder> {

        public ServiceAdapter(List<CustomerServiceResult.CustServiceBean> data) {
            super(R.layout.item_cust_service, data);

        }

        @Override

        protected void convert(BaseViewHolder helper, CustomerServiceResult.CustServiceBean item) {
            helper.setText(R.id.tv_linkman,item.custServiceName);
            helper.setText(R.id.tv_linknum,item.custServicePhoneNo);
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
            // so the user still confirms the call.
            helper.getView(R.id.iv_phone).setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", item.custServicePhoneNo)));
                activity.startActivity(intent);
            });

        }
    }

    private void getService(){
        activity.startAnimator(false, null);
        closeDisposable();
        // mobile and account come straight from the intent and are null when the launching screen
        // did not supply them.
        disposable = AccountRepository.getInstance().getCustomerServiceInfo(mobile,account).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    activity.stopAnimator();
                }).subscribe(result -> {
                    // Only code 1 with non-null data replaces the list. Any other response shows
                    // result.msg when present and keeps the current list, which starts empty.
                    if (result != null && result.code == 1 && result.data != null) {
                        mAdapter.setNewData(result.data.custServiceInfoList);
                    } else if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                    }

                }, throwable -> {
                    // A failure keeps the empty list and shows a retry hint. doFinally hides the
                    // loader in either case.
                    throwable.printStackTrace();
                    ToastUtils.showShort("获取客服信息失败，请稍后重试");
                });
    }

    public void goLogin(){
        // With FLAG_ACTIVITY_CLEAR_TOP, if a login activity is already in the task, the screens
        // above it are finished instead of a new login screen being stacked on top. Passing
        // activity to navigation lets the given transition animations apply.
        ARouter.getInstance().build("/activity/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withBoolean("is_from_media", true).withTransition(R.anim.activity_hold_clear, R.anim.activity_hold).navigation(activity);
    }


    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Cancels the contact request if it is still pending when the screen is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
    }
}
