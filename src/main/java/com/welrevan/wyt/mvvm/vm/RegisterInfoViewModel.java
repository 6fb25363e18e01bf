/*
 * Backs the form where an invited user registers under a supplier. init reads the invitation code,
 * supplier id and supplier name from the launching intent, shows the supplier name, and wires
 * filters and watchers. getVerifyId asks the server for a verifyId for an 11-digit phone number
 * and stores it. The server's answer sets isShowVerifyCode, which governs the sbProgress view.
 * When sbProgress reports completion, getVerificationCode sends the code and runs a 60-second
 * resend countdown. register submits everything once all four required fields are filled. An
 * already-registered number can branch to findPassword, and onDestroyed disposes the two stored
 * subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityRegisterInfoBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class RegisterInfoViewModel implements SimpleActivityLifecycle  {

    private BaseActivity mActivity;
    private ActivityRegisterInfoBinding mDataBinding;

    private String supplierName;
    private String supplierId;
    private String verifyId;
    private String telphoneNum;
    private String invitationCode;

    /**
     * Every set also recomputes isShowVerifyProgress as value && !sbProgress.isFullState(), so the
     * progress view shows only while verification is wanted and sbProgress is not already full;
     * mDataBinding must therefore be assigned by init before any set call.
     */
    public ObservableField<Boolean> isShowVerifyCode = new ObservableField<Boolean>(false) {
        @Override
        public void set(Boolean value) {
            super.set(value);
            isShowVerifyProgress.set(!mDataBinding.sbProgress.isFullState() && value);
        }
    };
    public ObservableField<Boolean> isShowVerifyProgress = new ObservableField<>(false);
    /**
     * Stored so that a new getVerifyId request or onDestroyed can cancel the countdown; the
     * check-account subscription is replaced on each findPassword call.
     */
    private Disposable mConfirmCodeCountTimeByPhoneDisposal;
    private Disposable mCheckAccountDisposal;

    //基本数据
    public void init(BaseActivity activity, ActivityRegisterInfoBinding binding){
        mActivity = activity;
        mDataBinding = binding;

        // These extras are the keys RegisterInvitationCodeViewModel.send puts on the route to this
        // page.
        invitationCode = mActivity.getIntent().getStringExtra("invitationCode");
        supplierId = mActivity.getIntent().getStringExtra("supplierId");
        supplierName = mActivity.getIntent().getStringExtra("supplierName");

        mDataBinding.topTip.setText("您即将加入 "  + supplierName + " 供应商");

        initData();
    }

    private void initData(){

        // Added before simpleTextWatcher on the same field, so on each phone edit isShowVerifyCode
        // is updated before checkBtn reads it.
        mDataBinding.infoTelEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                //只要没清空，按钮就可以用
                mDataBinding.verifyBtn.setEnabled(mDataBinding.infoTelEdit.getText().length() > 0);

                // True only for exactly 11 characters equal to telphoneNum, the number that last
                // received a verifyId. Editing the number therefore hides the code step and
                // disables register, while typing the same number back restores it without a new
                // request. While telphoneNum is null this is always false.
                isShowVerifyCode.set(editable.toString().length() == 11 && editable.toString().equals(telphoneNum));
            }
        });

        //所有的都监听，有一个没有就不能用
        mDataBinding.infoTelEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoVerificationCodeEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoPwdEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoUsernameEdit.addTextChangedListener(simpleTextWatcher);

        // Completion of sbProgress's validation is what sends the SMS code, using the verifyId
        // already stored.
        mDataBinding.sbProgress.setOnValidationCompleted(RegisterInfoViewModel.this::getVerificationCode);

        /**
         * 校验手机号
         */
        mDataBinding.infoTelEdit.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(11),
                new InputFilter()  {
                    // Filters see only the inserted chunk (source), after LengthFilter(11) has
                    // trimmed it. Returning "" discards the whole chunk and null keeps it
                    // unchanged.
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // 禁止输入空格
                        if (source.equals(" ")) return "";
                        // The chunk must consist only of digits, so pasting "138 0013" or "1380a"
                        // inserts nothing at all rather than the digits alone.
                        String regEx = "^\\d{0,11}$";
                        if (!Pattern.matches(regEx, source))
                            return "";
                        return null;
                    }
                }
        });
        /**
         * 校验密码
         */
        mDataBinding.infoPwdEdit.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter.LengthFilter(16),
                new InputFilter()  {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // 禁止输入空格
                        if (source.equals(" ")) return "";
                        String regEx = "^.*[\\u4e00-\\u9fa5]+.*$";
                        if (Pattern.matches(regEx, source))
                            return "";
                        return null;
                    }
                }
        });

        // The code field blocks emoji and single spaces but has no length cap.
        mDataBinding.infoVerificationCodeEdit.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter()  {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // 禁止输入空格
                        if (source.equals(" ")) return "";
                        return null;
                    }
                }
        });
        // Capped at 10 characters here; register enforces the minimum of 2.
        mDataBinding.infoUsernameEdit.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter.LengthFilter(10),
                new InputFilter()  {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // 禁止输入空格
                        if (source.equals(" ")) return "";
                        return null;
                    }
                }
        });

        // The reason field is optional: checkBtn does not watch it, and it is only capped at 50
        // characters.
        mDataBinding.infoReasonEdit.setFilters(new InputFilter[]{
                new EmojiFilter(),
                new InputFilter.LengthFilter(50),
        });


        ObservableField<Boolean> isShowCode = new ObservableField<>(!mDataBinding.sbProgress.isFullState() && isShowVerifyCode.get());


        // The Handler binds to the looper of the calling thread, so the keyboard for the phone
        // field opens 333 ms later on that thread instead of during init.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(mDataBinding.infoTelEdit), 333);


    }

    /**
     * One shared watcher is attached to all four required fields, so an edit in any of them
     * re-evaluates the register button.
     */
    private SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            checkBtn();
        }
    };
    /**
     * 检查按钮是否可以使用
     */
    private void checkBtn() {
        // The verification step must also be active, so a filled form stays disabled until
        // getVerifyId succeeds for the number currently typed.
        mDataBinding.register.setEnabled(mDataBinding.infoTelEdit.getText().length() > 0
                && mDataBinding.infoVerificationCodeEdit.getText().length() > 0
                && mDataBinding.infoPwdEdit.getText().length() > 0
                && mDataBinding.infoUsernameEdit.getText().length() > 0
                && isShowVerifyCode.get());
    }


    public void register(View view){
        // The password's 16-character maximum comes from its input filter, so only the minimum of
        // 6 needs checking here.
        if( mDataBinding.infoPwdEdit.getText().toString().length() < 6){
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }
        // The length counts untrimmed text, but the name is sent trimmed.
        if( mDataBinding.infoUsernameEdit.getText().toString().length() < 2){
            ToastUtils.showShort("姓名长度需为2-10位");
            return;
        }
        // stopAnimator in doFinally runs after either the result or the error handler.
        mActivity.startAnimator(false,"");
        // verifyId comes from getVerifyId and invitationCode from the intent. On success the user
        // is routed to the finished page with supplierName, and finish removes this screen from
        // the back stack.
        AccountRepository.getInstance().onlineRegister(mDataBinding.infoTelEdit.getText().toString(),
                mDataBinding.infoVerificationCodeEdit.getText().toString(),
                verifyId,
                invitationCode,
                mDataBinding.infoPwdEdit.getText().toString(),
                mDataBinding.infoUsernameEdit.getText().toString().trim(),
                mDataBinding.infoReasonEdit.getText().toString())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(res -> {
                    // Replies have two levels: code 1 means the call was handled, then
                    // data.success decides the outcome. The message shown comes from msg or
                    // data.message accordingly.
                    if (res.code == 1){
                        if(res.data.success){
                            ARouter.getInstance()
                                    .build("/activity/registerFinished")
                                    .withString("supplierName", supplierName)
                                    .navigation(mActivity);
                            mActivity.finish();
                        }else{
                            ToastUtils.showShort(res.data.message);
                        }
                    }else{
                        ToastUtils.showShort(res.msg);
                    }
                },e->{
                    e.printStackTrace();
                });
    }

    /**
     * Requested with the phone field text and the stored verifyId. Every failure path calls
     * sbProgress.reset(true) so validation can be repeated.
     */
    public void getVerificationCode(){
        mActivity.startAnimator(false,"");
        AccountRepository.getInstance().getVerificationCode(mDataBinding.infoTelEdit.getText().toString(),verifyId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .doOnError(e -> {
                    // Resets sbProgress on a network or stream error before the error consumer
                    // only prints it.
                    mDataBinding.sbProgress.reset(true);
                })
                .subscribe(res -> {
                    if (res.code == 1){
                        if(res.data.success){
                            final int sumTime = 60;
                            // The countdown arithmetic runs as follows. interval emits 0, 1, 2, …,
                            // and take(60) stops after 60 ticks. The label starts at (60); after 1
                            // s o=0 shows (59), and after 60 s o=59 shows (0), after which
                            // completion restores the button.
                            mDataBinding.verifyBtn.setText(String.format("重新发送(%d)", sumTime));
                            // While the countdown runs, the phone number cannot be edited and no
                            // new verifyId can be requested through the button.
                            mDataBinding.sbProgress.setVisibility(View.GONE);
                            mDataBinding.verifyBtn.setEnabled(false);
                            mDataBinding.infoTelEdit.setEnabled(false);
                            mConfirmCodeCountTimeByPhoneDisposal = io.reactivex.Observable.interval(1,TimeUnit.SECONDS)
                                    .take(sumTime)
                                    .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                    .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                    .subscribe(o -> mDataBinding.verifyBtn.setText(String.format("重新发送(%d)", (sumTime - 1) - o)), e -> e.printStackTrace(), () -> {
                                        mDataBinding.verifyBtn.setEnabled(true);
                                        mDataBinding.infoTelEdit.setEnabled(true);
                                        mDataBinding.verifyBtn.setText("获取验证码");
                                    });
                            // Returning here skips the sbProgress reset below, which is reached
                            // only for failure replies.
                            return;
                        }else{
                            ToastUtils.showShort(res.data.message);
                        }
                    }else{
                        ToastUtils.showShort(res.msg);
                    }

                    mDataBinding.sbProgress.reset(true);
                },e-> e.printStackTrace());
    }

    public void getVerifyId(View view){

        // While sbProgress is visible, a verification is already in progress, so the call is
        // ignored silently.
        if(mDataBinding.sbProgress.getVisibility()==View.VISIBLE){
            return;
        }

        // Checked before the length test so that an empty field gets its own message.
        if(mDataBinding.infoTelEdit.getText().toString().isEmpty()){
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if(mDataBinding.infoTelEdit.getText().toString().length()!=11){
            ToastUtils.showShort("手机号长度不是11位");
            return;
        }

        // Clears the previous attempt before asking again. Clearing the code text fires
        // simpleTextWatcher, which disables register because the code is now empty. Setting
        // isShowVerifyCode to false also hides the progress view.
        telphoneNum = null;
        closeConfirmCodeByPhone();
        mDataBinding.infoVerificationCodeEdit.setText(null);
        mDataBinding.sbProgress.reset(false);
        isShowVerifyCode.set(false);
        mActivity.startAnimator(false,"");
        AccountRepository.getInstance().getVerifyId(mDataBinding.infoTelEdit.getText().toString())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(res -> {
                    if (res.code == 1 ){
                        // A code-1 reply with null data shows nothing to the user.
                        if(res.data != null){
                            if(res.data.success){
                                isShowVerifyCode.set(true);
                                // Stores the number and verifyId together; the phone watcher
                                // compares against telphoneNum, and getVerificationCode and
                                // register send verifyId.
                                telphoneNum = mDataBinding.infoTelEdit.getText().toString();
                                verifyId = res.data.verifyId;
                            }else{
                                //判断是否是已注册
                                if(res.data.auditStatus == 2){
                                    //已注册
                                    DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                                    // auditStatus 2 means the number is already registered. The
                                    // dialog's positive button leads to findPassword.
                                    params.type = 1;
                                    params.title = "提示";
                                    params.content = "您的手机号码是已注册用户，请确认";
                                    params.negative = "返回修改";
                                    params.positive = "找回密码";
                                    params.cancelable = false;
                                    //点击监听
                                    params.globalListener = new SimpleDialogClickListener() {
                                        @Override
                                        public void clickNormalPositive() {
                                            findPassword();
                                        }
                                    };
                                    DialogUtils.openDialog(mActivity,params);
                                }else if(res.data.auditStatus == 0 || res.data.auditStatus == 1){
                                    // Status 0 or 1 only shows a toast. Other statuses show
                                    // data.message when it is present.
                                    ToastUtils.showShort("登录名已被禁用或审核中，请联系管理员！");
                                }else{
                                    if(res.data.message != null){
                                        ToastUtils.showShort(res.data.message);
                                    }
                                }
                            }
                        }
                    }else{
                        ToastUtils.showShort(res.msg);
                    }
                },e-> e.printStackTrace());
    }

    public void showHidePassword(){
        mDataBinding.pwdIcon.setSelected(!mDataBinding.pwdIcon.isSelected());
        // The cursor position is read before switching between plain and masked text and restored
        // afterwards, so it stays where the user left it.
        int index = mDataBinding.infoPwdEdit.getSelectionEnd();
        if (mDataBinding.pwdIcon.isSelected()) {
            //显示密码
            mDataBinding.infoPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            mDataBinding.infoPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        mDataBinding.infoPwdEdit.setSelection(index);
    }


    private void closeConfirmCodeByPhone() {
        // Can be called any number of times, including before any countdown has started.
        if (null != mConfirmCodeCountTimeByPhoneDisposal && !mConfirmCodeCountTimeByPhoneDisposal.isDisposed()) {
            mConfirmCodeCountTimeByPhoneDisposal.dispose();
        }
    }

    private void closeCheckAccountDisposal() {
        if (null != mCheckAccountDisposal && !mCheckAccountDisposal.isDisposed()) {
            mCheckAccountDisposal.dispose();
        }
    }

    /**
     * 找回密码
     */
    private void findPassword() {
        // Cancels an earlier lookup first, so only one check-account request is tracked at a time.
        closeCheckAccountDisposal();
        mActivity.startAnimator(false, null);
        // Looks the account up by the typed phone number alone, passing null as the first
        // argument.
        mCheckAccountDisposal = AccountRepository.getInstance()
                .checkAccount(null, mDataBinding.infoTelEdit.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    if (null != result
                            && result.code == 1
                            && null != result.data
                            && result.data.success) {
                        // The server's phoneNo goes to the recovery page as mobile, and the typed
                        // number goes as account; this screen stays open underneath.
                        ARouter.getInstance()
                                .build("/activity/findPasswordAuth")
                                .withString("mobile",result.data.phoneNo)
                                .withString("account",mDataBinding.infoTelEdit.getText().toString())
                                .navigation();
                    } else if (null != result) {
                        // A failed call shows msg; a handled call that did not succeed shows
                        // data.message. With neither present, nothing is shown.
                        if (result.code != 1 && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }else if (result.data != null && result.data.message != null){
                            ToastUtils.showShort(result.data.message);
                        }
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void onDestroyed() {
        closeConfirmCodeByPhone();
        closeCheckAccountDisposal();
    }
}
