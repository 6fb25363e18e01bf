/*
 * Manages binding and unbinding of the current account's flow account on one screen, with flag
 * choosing bind or unbind mode. initUi derives the account name, button text and enabled state
 * from the flag and the stored current account. In unbind mode, init also runs a token check to
 * show account problems. submit validates input or asks for confirmation and then calls binding;
 * in bind mode binding first verifies the credentials with checkUser and calls custFlowBind only
 * if they pass. A successful result updates the stored current account and switches the screen to
 * the opposite mode through reset.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.httpclient.HttpRequest;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.FlowAccountBindingActivity;
import com.welrevan.wyt.cgi.data.EsbTokenResult;
import com.welrevan.wyt.cgi.data.FlowCheckUserResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.event.RefreshBindFlowAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FlowAccountBindingViewModel extends BaseObservable implements SimpleActivityLifecycle {

    private FlowAccountBindingActivity activity;

    /**
     * initUi overwrites this from the stored current account each time it runs, so typed text is
     * replaced on every mode change.
     */
    public String loginName = "";
    /**
     * Set from the flag by initUi, and set again after each successful request.
     */
    public ObservableField<Boolean> isEnabled = new ObservableField<>(false);
    public String buttonText; // 按钮文本
    public String flag; //1:解绑;2:绑定
    public ObservableField<String> errorTips = new ObservableField<>(""); //异常提示文本

    /**
     * Password typed in bind mode. reset empties it and calls notifyChange so bound views show the
     * cleared value.
     */
    public String pwd = "";

    /**
     * Created lazily by addSubscribe and only cleared, never replaced, so later subscriptions
     * reuse it.
     */
    private CompositeDisposable mCompositeDisposable;

    public void init(FlowAccountBindingActivity activity, String flag) {
        this.flag = flag;
        this.activity = activity;
        initUi(flag);
        // initUi must run first because it loads loginName. The token check runs only in unbind
        // mode and only when a stored flow account exists.
        if ("1".equals(flag) && !TextUtils.isEmpty(loginName)) {
            checkFlowUser();
        }
    }

    // 根据绑定状态更新 UI
    private void initUi(String flag) {
        errorTips.set(""); //清空异常提示;
        this.flag = flag;
        // Reloaded from the stored current account, so after a request it reflects the value
        // binding just wrote there.
        loginName = AccountRepository.getInstance().getCurrentAccount().flowAccount; //流向账号
        buttonText = "2".equals(flag) ? "确认" : "解绑";
        isEnabled.set("2".equals(flag)); //按钮状态
        if ("2".equals(flag)) {
            // The keyboard request is delayed 500 ms on the calling thread's looper.
            new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(activity.findViewById(R.id.et_username)), 500);
        }
    }

    // 获取流向数据授权，查看是否有异常
    private void checkFlowUser() {
        // Errors are printed and ignored, so a failed check leaves errorTips empty.
        addSubscribe(AccountRepository.getInstance()
            .getEsbToken(loginName)
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .subscribe(
                this::updateUi
                , e -> e.printStackTrace()
            )
        );
    }

    private void updateUi(EsbTokenResult.DataBean dataBean) {
        // Only codes 6 and 61 produce a tip; any other code leaves errorTips as initUi cleared it.
        if (dataBean.code == 6) {
            errorTips.set("流向账号已失效，请联系示例商城采购员维护账号或绑定其他有效账号");
        } else if (dataBean.code == 61) {
            errorTips.set("流向账号所有者已禁止您查看流向数据，请联系流向账号所有者开启权限");
        }
    }

    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every held subscription but keeps the container usable.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
        // The bind request is tracked outside the composite, so it has to be disposed separately.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * pwd is cleared and the views refreshed before initUi recomputes the UI from the new flag.
     */
    public void reset(String flag) {
        pwd = "";
        notifyChange();
        initUi(flag);
    }


    public void submit(View v) {
        // 绑定
        if ("2".equals(flag)) {
            // Both inputs are trimmed in place, so "  abc " is stored and sent as "abc". An input
            // that is empty after trimming is rejected with a toast.
            if (loginName != null) {
                loginName = loginName.trim();
            }
            if (pwd != null) {
                pwd = pwd.trim();
            }
            if (TextUtils.isEmpty(loginName)) {
                ToastUtils.showShort("请输入账号");
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入密码");
            } else {
                binding();
            }
        } else { // 解绑
            // Unbinding needs no input, and the request runs only after the dialog's positive
            // button is pressed.
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.content = "确认是否解绑流向账户?";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    binding();
                }
            };
            DialogUtils.buildNormalDialog(activity, dialogParams).show();
        }
    }

    private Disposable disposable;
    private void binding() {
        // A pending request is disposed, so only one bind or unbind runs at a time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        activity.startAnimator(false, null);
        Observable<OperationResult> resultObservable = null;
        if ("2".equals(flag)) {
            // When the credential check fails, the chain emits a new OperationResult carrying only
            // the check's msg, and custFlowBind is not called.
            resultObservable = checkUser(loginName, pwd).flatMap(result -> {
                if (result.success) {
                    return AccountRepository.getInstance().custFlowBind(flag, loginName);
                }
                OperationResult operationResult = new OperationResult();
                operationResult.msg = result.msg;
                return Observable.just(operationResult);
            });
        } else {
            resultObservable = AccountRepository.getInstance().custFlowBind(flag, loginName);
        }
        // There is no doFinally here, so the animator is stopped in both the success and the error
        // callback.
        disposable = resultObservable
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result->{
                    activity.stopAnimator();
                    // Bind path: flowAccount becomes the new name, reset("1") switches to unbind
                    // mode and disables the button, the next set reads flag "1" and keeps it
                    // false, and the refresh event is posted. Unbind path: flowAccount becomes
                    // empty, the set uses flag "1" (false), then reset("2") reloads the empty name
                    // and enables the button again.
                    if (result.code == 1) {
                        if (result.data.success) {
                            if ("2".equals(flag)) {
                                ToastUtils.showShort("绑定成功");
                                AccountRepository.getInstance().getCurrentAccount().flowAccount = loginName;
                                // 绑定后，输入框置灰
                                reset("1");
                                isEnabled.set("2".equals(flag)); //按钮状态
                                RxBusManager.getInstance().post(new RefreshBindFlowAccountEvent());
                            } else {
                                AccountRepository.getInstance().getCurrentAccount().flowAccount = "";
                                ToastUtils.showShort("解绑成功");
                                isEnabled.set("2".equals(flag)); //按钮状态
                                reset("2");
                            }
                            notifyChange();
                        } else {
                            // Code 1 with data.success false shows data.msg; any other code shows
                            // the top-level msg.
                            ToastUtils.showShort(result.data.msg);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        notifyChange();
                    }
                },e->{
                    e.printStackTrace();
                    activity.stopAnimator();
                });

    }

    /**
     * Sends the account and password as a JSON POST body and returns the parsed
     * FlowCheckUserResult stream; binding applies the schedulers to it.
     */
    private Observable<FlowCheckUserResult> checkUser(String account, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("flowAccount", account);
        params.put("pwd", password);
        HttpRequest httpRequest = new HttpRequest.Builder()
            .url("https://api.example/zyt/CheckUser")
            .header("Accept", "application/json")
            .postJsonBody(params)
            .build();

        // The converter is an anonymous subclass, so its generic type argument is recorded on the
        // subclass and readable at runtime.
        return HttpClient.getINSTANCE().submitRequest(httpRequest, new Converter<FlowCheckUserResult>() {});
    }
}
