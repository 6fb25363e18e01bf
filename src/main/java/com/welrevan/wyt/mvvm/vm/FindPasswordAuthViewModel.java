/*
 * Drives the verification-code step of password recovery for a mobile number, which may be tied to
 * a known account. init reads mobile, account and the source flag from the intent, shows a masked
 * number, requests a code at once and subscribes to the go-back event. sendCode and its 120-second
 * countdown toggle canSend and resendStr, and valiCode keeps isCodeVali in step with the input
 * field. submitCode verifies the code and routes to the account-choice screen or the password-set
 * screen. Each request keeps its own Disposable, which is disposed before a replacement starts and
 * again, with the others, in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Html;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CheckCodeResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityFindPasswordAuthBinding;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class FindPasswordAuthViewModel implements SimpleActivityLifecycle {

    private ActivityFindPasswordAuthBinding mViewDataBinding;
    public ObservableField<Boolean> showAccount = new ObservableField<>(false);
    public ObservableField<String> accountStr = new ObservableField<>("");
    /**
     * False from a successful send until the countdown completes. sendCode is ignored while it is
     * false.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(true);
    public ObservableField<String> resendStr = new ObservableField<>("重新发送");
    private String mobile;
    private String account;
    private BaseMVVMActivity activity;
    Disposable countDisposable;
    Disposable sendDisposable;
    Disposable checkDisposable;
    Disposable eventDisposable;

    public boolean sourceIsAddAccount;

    /**
     * True while the code field is non-empty, as last computed by valiCode. submitCode requires
     * it.
     */
    public ObservableField<Boolean> isCodeVali = new ObservableField<>(false);


    public void init(ActivityFindPasswordAuthBinding mViewDataBinding, BaseMVVMActivity activity){
        this.mViewDataBinding = mViewDataBinding;
        this.activity = activity;

        mobile = activity.getIntent().getStringExtra("mobile");
        account = activity.getIntent().getStringExtra("account");

        sourceIsAddAccount = activity.getIntent().getBooleanExtra("sourceIsAddAccount",false);

        // The account row is shown only when an account arrived in the intent. An empty account
        // also switches submitCode to its account-lookup branch.
        showAccount.set(!StringUtils.isEmpty(account));
        accountStr.set(account);

        mViewDataBinding.tvMobiletip.setText(Html.fromHtml("验证码将发送到绑定手机号<br/>" + formatMobile(mobile)));

        sendCode();

        initEvent();

    }

    private void initEvent(){
        eventDisposable = RxBusManager.getInstance().registerEvent(FindPasswordGoBackAddAccountEvent.class, OnEvent ->{
            if(OnEvent != null) {
                //结束此activity
                activity.finish();
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Masks only 11-character values: the first three and last four characters are kept and the
     * middle four become asterisks, so "12345678901" becomes "123****8901". Null or any other
     * length is returned as it is.
     */
    private String formatMobile(String mobile){
        if(mobile == null || mobile.length() != 11) return mobile;
        else {
            return mobile.substring(0, 3) + "****" + mobile.substring(7);
        }

    }


    public void sendCode(){
        if(canSend.get()) {

            // Shows the loading indicator, and doFinally hides it whether the request succeeds or
            // fails.
            activity.startAnimator(false, null);
            // Drops any earlier send still in flight, so only the latest response is handled.
            closeSendDisposable();
            sendDisposable = AccountRepository.getInstance().sendCode(mobile).subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> {
                        activity.stopAnimator();
                    }).subscribe(result -> {
                        // A send counts as accepted only when the response code is 1 and
                        // data.success is true. Any other non-null response falls through to the
                        // error toasts below.
                        if (result != null && result.code == 1 && result.data != null && result.data.success) {
                            //允许发送，并提示
                            canSend.set(false);

                            ToastUtils.showShort(result.data.message);

                            //开始计时
                            closeCountDisposable();
                            final long total = 120;
                            resendStr.set(String.format("重新发送%ds", total));
                            // Any older countdown is cancelled just above, so two timers never
                            // write resendStr. interval emits 0, 1, 2 and so on once per second,
                            // and take(120) stops after 120 ticks. The label starts at 120s; the
                            // first tick (aLong 0) shows 119s and the last (aLong 119) shows 0s.
                            // onComplete then re-enables sending and restores the plain label.
                            countDisposable = Observable.interval(1, TimeUnit.SECONDS).take(total)
                                    .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                    .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                    .subscribe(aLong -> {
                                        resendStr.set(String.format("重新发送%ds", total - 1 - aLong));
                                    }, Throwable::printStackTrace, () -> {
                                        canSend.set(true);
                                        resendStr.set("重新发送");
                                    });
                        } else if (result != null) {
                            //不允许发送
                            if(result.code != 1) ToastUtils.showShort(result.msg);
                            else {
                                // When the code is 1 but the result is unsuccessful, the server's
                                // data.message is shown if present. A code other than 1 shows
                                // result.msg instead.
                                if (result.data != null && result.data.message != null) {
                                    ToastUtils.showShort(result.data.message);
                                }
                            }
                        }

            }, throwable -> {
                // A failed request leaves canSend true, so the user can retry at once.
                throwable.printStackTrace();
                ToastUtils.showShort("验证码发送失败，请稍后重试");
            });

        }
    }


    public void codeNotReceived(){

        // Shows the SMS troubleshooting text in the shared customer-service dialog, together with
        // one contact entry.
        DialogUtils.showCustomerServiceDialog(activity,"如您未收到短信，请参照以下方式进行解决：\n" +
                " 1、短信可能被拦截进垃圾箱，请打开垃圾短信箱读取短信，并将万药通添加为白名单 \n" +
                " 2、由于运营商通道故障导致发送时间延迟，请稍后片刻或重新获取验证码\n" +
                "3、 若上述方式均未解决请联系电商管理员\n ",
                Arrays.asList(new UserInfoModel.ContactDataBean("客服-姓名-电话", "客服")));

    }

    public void valiCode(){
        // Only checks that the field is non-empty. The code's format and length are not checked
        // here.
        isCodeVali.set(!StringUtils.isEmpty(mViewDataBinding.etCode.getText()));
    }


    public void submitCode(){
        if(isCodeVali.get()){
            activity.startAnimator(false, null);
            closeCheckDisposable();
            // The third argument is true when no account came in the intent, and only in that case
            // is result.data.salesmanList used below.
            checkDisposable = AccountRepository.getInstance().checkCode(mViewDataBinding.etCode.getText().toString(),mobile,StringUtils.isEmpty(account)).subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> {
                        activity.stopAnimator();
                    }).subscribe(result -> {
                        if (result != null && result.code == 1 && result.data != null && result.data.success) {
                            // Without a known account, the route depends on the size of
                            // salesmanList. More than one entry opens the account-picking screen
                            // with the whole list, and exactly one goes straight to the set screen
                            // with its login name. A null or empty list navigates nowhere.
                            if(StringUtils.isEmpty(account)){
                                //多个则列表
                                if(result.data.salesmanList!= null && result.data.salesmanList.size() > 0){
                                    if(result.data.salesmanList.size() > 1){
                                        ARouter.getInstance().build("/activity/findPasswordAccount").withSerializable("account_list",(Serializable)result.data.salesmanList).withBoolean("sourceIsAddAccount",sourceIsAddAccount).navigation();
                                    }else{
                                        //跳转
                                        ARouter.getInstance().build("/activity/findPasswordSet").withString("account",result.data.salesmanList.get(0).loginName).withBoolean("sourceIsAddAccount",sourceIsAddAccount).navigation();
                                    }
                                }
                            }else {
                                //跳转
                                ARouter.getInstance().build("/activity/findPasswordSet").withString("account",account).withBoolean("sourceIsAddAccount",sourceIsAddAccount).navigation();
                            }
                        } else if (result != null) {
                            // Reports errors the same way sendCode does. A thrown error from the
                            // request is only printed, with no toast.
                            if(result.code != 1) ToastUtils.showShort(result.msg);
                            else {
                                if (result.data != null && result.data.message != null) {
                                    ToastUtils.showShort(result.data.message);
                                }
                            }
                        }

                    }, Throwable::printStackTrace);
        }

    }

    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    private void closeSendDisposable() {
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }
    }

    private void closeCheckDisposable() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    /**
     * Disposing the countdown here stops its per-second label updates once the screen is gone. The
     * pending send, the pending check and the bus subscription are disposed too.
     */
    @Override
    public void onDestroyed() {
        closeCountDisposable();
        closeCheckDisposable();
        closeSendDisposable();
        closeEventDisposable();
    }

}
