/*
 * Drives the first password-recovery screen, where the user identifies the account either by
 * account name or by mobile number on two tabs. Each tab has its own valid flag and tip fields,
 * and switching tabs clears the other tab's input and tip. Submitting calls checkAccount with only
 * the matching argument set. A positive answer routes to the auth screen with the mobile number,
 * the account when known and the source flag; a negative answer or an error fills the tip. An
 * RxBus subscription made in init finishes this screen when the set-password step posts its
 * go-back event, and onDestroyed disposes both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CheckAccountResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityFindPasswordBinding;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TabUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

public class FindPasswordViewModel implements SimpleActivityLifecycle {


    /**
     * Starts true to match the first tab, and tab switches set it after that.
     */
    public ObservableField<Boolean> showAccount = new ObservableField<>(true);
    /**
     * Error text under the account field, shown only while showAccountTip is true.
     */
    public ObservableField<String> accountTip = new ObservableField<>("");
    public ObservableField<Boolean> showAccountTip = new ObservableField<>(false);
    /**
     * True when the account field is non-empty. submitAccount does nothing while it is false.
     */
    public ObservableField<Boolean> isAccountVali = new ObservableField<>(false);

    public ObservableField<String> mobileTip = new ObservableField<>("");
    public ObservableField<Boolean> showMobileTip = new ObservableField<>(false);

    /**
     * True when the mobile field is non-empty. The number's format is checked only in
     * submitMobile.
     */
    public ObservableField<Boolean> isMobileVali = new ObservableField<>(false);

    private BaseMVVMActivity activity;
    private ActivityFindPasswordBinding mViewDataBinding;
    public boolean sourceIsAddAccount;

    /**
     * Optional prefill from the intent's "account" extra.
     */
    public String account;

    public void init(ActivityFindPasswordBinding binding, BaseMVVMActivity activity) {
        this.mViewDataBinding = binding;
        this.activity = activity;
        account = activity.getIntent().getStringExtra("account");
        sourceIsAddAccount = activity.getIntent().getBooleanExtra("sourceIsAddAccount",false);
        // A prefilled account is written into the field with the cursor at its end, and
        // valiAccount runs so submit is enabled without any typing.
        if (!TextUtils.isEmpty(account)) {
            binding.etAccount.setText(account);
            binding.etAccount.setSelection(binding.etAccount.getText().length());
            valiAccount();
        }
        // Tab order matters: the listener below treats position 0 as account recovery and position
        // 1 as mobile recovery.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("账号找回"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("手机号找回"));
        TabUtils.setIndicator(binding.tabLayout);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs empties the field and tip of the tab being left, so returning to
                // it starts blank.
                if (tab.getPosition() == 0) {
                    showAccount.set(true);
                    binding.etMobile.setText("");
                    showMobileTip.set(false);
                    mobileTip.set("");
                } else if (tab.getPosition() == 1) {
                    showAccount.set(false);
                    binding.etAccount.setText("");
                    showAccountTip.set(false);
                    accountTip.set("");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The bus subscription is made last, after binding and activity are set, because its
        // handler finishes the activity.
        initEvent();
    }

    Disposable eventDisposable;

    private void initEvent(){
        // FindPasswordSetViewModel posts this event after a successful reset when its source flag
        // is set, and finishing here removes this screen as well. Errors are only printed.
        eventDisposable = RxBusManager.getInstance().
                registerEvent(FindPasswordGoBackAddAccountEvent.class,s->{
                    if(s!=null){
                        activity.finish();
                    }
                },throwable -> {
                    throwable.printStackTrace();
                });
    }

    public void valiAccount() {
        // Each call hides and empties the previous tip before recomputing the valid flag.
        showAccountTip.set(false);
        accountTip.set("");
        isAccountVali.set(!StringUtils.isEmpty(mViewDataBinding.etAccount.getText().toString()));
    }

    public void submitAccount() {
        // While the field is empty the method returns early, so no request is ever sent with an
        // empty account.
        if (!isAccountVali.get()) {
            return;
        }
        // The previous request is disposed first, so a stale response cannot navigate or overwrite
        // the tip.
        closeDisposable();
        activity.startAnimator(false,null);
        // The account goes in the second argument with null as the first; the mobile path swaps
        // them.
        disposable = AccountRepository.getInstance().
                checkAccount(null,mViewDataBinding.etAccount.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(()->{
                    // The animator is stopped here for both outcomes, so neither subscriber
                    // callback has to stop it.
                    activity.stopAnimator();
                })
                .subscribe(result -> {
                        if(result!=null&&result.code==1&&result.data!=null&&result.data.success){
                            // The server's phoneNo is forwarded as "mobile", so the auth screen
                            // receives a number even though the user typed only the account name.
                            ARouter.getInstance().build("/activity/findPasswordAuth")
                                    .withString("mobile",result.data.phoneNo)
                                    .withBoolean("sourceIsAddAccount",sourceIsAddAccount)
                                    .withString("account",mViewDataBinding.etAccount.getText().toString()).navigation();
                        }else {
                            // Any non-success shows the tip. Its text comes from msg when code is
                            // not 1, or from data.message when code is 1 and a message exists;
                            // otherwise the text is left as it was.
                            showAccountTip.set(true);
                            if(result!=null){
                                if(result.code!=1){
                                    accountTip.set(result.msg);
                                } else {
                                    if(result.data != null && result.data.message!=null){
                                        accountTip.set(result.data.message);
                                    }
                                }
                            }
                        }
                },e->{
                    // Network or parsing failures land here, and the tip shows a generic retry
                    // message.
                    e.printStackTrace();
                    showAccountTip.set(true);
                    accountTip.set("网络异常，请稍后重试");
                });
    }

    public void valiMobile() {
        showMobileTip.set(false);
        mobileTip.set("");
        if (!StringUtils.isEmpty(mViewDataBinding.etMobile.getText().toString())) {
            isMobileVali.set(true);
        } else {
            isMobileVali.set(false);
        }

    }

    public void submitMobile() {
        if (!isMobileVali.get()) {
            return;
        }
        // The format is checked locally first; a malformed number sets the tip and sends no
        // request.
        if (!RegexUtils.isMobileExact(mViewDataBinding.etMobile.getText().toString())) {
            showMobileTip.set(true);
            mobileTip.set("手机号格式不正确");
        } else {
            closeDisposable();
            activity.startAnimator(false,null);
            // The number goes in the first argument with null as the second. On success only the
            // typed number and the source flag are forwarded, with no account.
            disposable =
                    AccountRepository.getInstance().
                    checkAccount(mViewDataBinding.etMobile.getText().toString(),null)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .doFinally(()->{
                                activity.stopAnimator();
                            })
                            .subscribe(result -> {
                                    if(result!=null&&result.code==1&&result.data!=null&&result.data.success){
                                        ARouter.getInstance().build("/activity/findPasswordAuth")
                                                .withBoolean("sourceIsAddAccount",sourceIsAddAccount)
                                                .withString("mobile",mViewDataBinding.etMobile.getText().toString()).navigation();
                                    }else {
                                        showMobileTip.set(true);
                                        if(result!=null){
                                            if(result.code!=1){
                                                mobileTip.set(result.msg);
                                            } else {
                                                if(result.data!=null && result.data.message!=null){
                                                    mobileTip.set(result.data.message);
                                                }
                                            }
                                        }
                                    }
                            },e->{
                                e.printStackTrace();
                                showMobileTip.set(true);
                                mobileTip.set("网络异常，请稍后重试");
                            });
        }
    }

    /**
     * Holds the latest checkAccount request. Both submit paths share it, so submitting on one tab
     * cancels a pending request from the other.
     */
    Disposable disposable;

    /**
     * 关闭接口（网络）订阅
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The bus subscription is kept apart from request subscriptions, so closeDisposable never
     * removes the go-back listener.
     */
    private void closeEventDisposable() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Both the request and the bus subscription are disposed, so neither can finish or update
        // a destroyed screen.
        closeDisposable();
        closeEventDisposable();
    }

}
