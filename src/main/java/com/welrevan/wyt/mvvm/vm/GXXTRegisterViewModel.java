/*
 * Runs a supplier registration screen: it sets up input filters and watchers on the bound form,
 * loads an image captcha, requests an SMS code and submits the registration. init must run first,
 * because it stores the activity and binding that every other method uses, subscribes to
 * branch-selection events and loads the first captcha. getVerifyId checks the typed captcha
 * against the stored captcha number before asking for the SMS code, then runs a 59-second resend
 * countdown. register checks field lengths and characters, then posts the form together with the
 * branches picked on another screen. Each network call runs on the io scheduler, reports on the ui
 * scheduler and is kept in a Disposable field, so a repeat call cancels the one in flight and
 * onDestroyed disposes them all.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;
import com.welrevan.wyt.cgi.data.GXXTRegisterResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTRegisterRepository;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBinding;
import com.welrevan.wyt.event.GXXTRegisterBranchEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class GXXTRegisterViewModel implements SimpleActivityLifecycle {
    private BaseActivity mActivity;
    private ActivityGxxtRegisterBinding mDataBinding;
    /**
     * Captcha number from the last successful image request; it is null while a request is pending
     * or after a failed one, and getVerifyId then rejects any typed captcha.
     */
    private String imgCode;
    Disposable imgCodeDisposable;
    Disposable sendCodeDisposable;
    Disposable mConfirmCodeCountTimeByPhoneDisposal;
    Disposable mCheckAccountDisposal;
    Disposable branchDisposable;
    Disposable registerDisposable;
    private String telphoneNum;
    private String verifyCode;

    /**
     * Current branch selection; it is replaced wholesale by bus events and sent as-is in the
     * register request.
     */
    List<GXXTRegisterBranchResult.GXXTRegisterBranch> branchList = new ArrayList<>();

    /**
     * Display text for the selection, rebuilt by setBranchListStr; the register button stays
     * disabled while it is null or empty.
     */
    public ObservableField<String> branchListStr = new ObservableField<>();

    public void init(BaseActivity baseActivity, ActivityGxxtRegisterBinding activityGxxtRegisterBinding) {
        mActivity = baseActivity;
        mDataBinding = activityGxxtRegisterBinding;

        // The subscription stays active until onDestroyed, so branches chosen on the selection
        // screen arrive here and replace the list through clear then addAll.
        branchDisposable = RxBusManager.getInstance().registerEvent(GXXTRegisterBranchEvent.class,
                event -> {
                    if (event != null && event.branchList != null) {
                        branchList.clear();
                        branchList.addAll(event.branchList);
                        setBranchListStr();
                    }
                }, e -> e.printStackTrace());

        initData();
        getImgCode();
    }

    private void initData() {
        mDataBinding.infoTelEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only the phone and captcha fields feed the SMS button; all six fields feed the
                // register button through simpleTextWatcher below.
                checkVerifycodeBtn();
            }
        });
        mDataBinding.infoImgcodeEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkVerifycodeBtn();
            }
        });

        // simpleTextWatcher is a field initializer, so it already exists here even though it is
        // declared further down the class.
        mDataBinding.infoTelEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoImgcodeEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoVerifycodeEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoPasswordEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoNameEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoSupplierEdit.addTextChangedListener(simpleTextWatcher);

        // A filter sees only the inserted chunk, not the whole text. Pasting "138 0000" is one
        // chunk that fails the all-digits pattern, so nothing is inserted, while typing one digit
        // at a time passes. LengthFilter caps the field at 11 characters.
        mDataBinding.infoTelEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11),
                (source, start, end, dest, dstart, dend) ->{
                    if (source.equals(" ")) return "";
                    if(!Pattern.matches("^\\d{0,11}$",source.toString())){
                        return "";
                    }

                    return null;
                }
        });

        mDataBinding.infoPasswordEdit.setFilters(new InputFilter[] {
                new EmojiFilter(),
                new InputFilter.LengthFilter(16),
                (source, start, end, dest, dstart, dend) ->{
                    if (source.equals(" ")) return "";

                    if(Pattern.matches("^.*[\\u4e00-\\u9fa5]+.*$",source.toString())){
                        return "";
                    }

                    return null;
                }
        });

        mDataBinding.infoNameEdit.setFilters(new InputFilter[] {
                new EmojiFilter(),
                new InputFilter.LengthFilter(10),
                (source, start, end, dest, dstart, dend) ->{
                    // Only a chunk that is exactly one space is refused; spaces inside a longer
                    // pasted chunk get through here and are caught later by the character check in
                    // register.
                    if (source.equals(" ")) return "";
                    return null;
                }

        });

        mDataBinding.infoSupplierEdit.setFilters(new InputFilter[] {
                new EmojiFilter(),
                new InputFilter.LengthFilter(20),
                (source, start, end, dest, dstart, dend) ->{
                    if (source.equals(" ")) return "";
                    return null;
                }

        });

        // Shows the soft keyboard on the phone field 333 ms after setup instead of straight away;
        // Handler() binds to the looper of the calling thread.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(mDataBinding.infoTelEdit),333);
    }

    /**
     * Set while the resend countdown runs, so text changes cannot re-enable the SMS button before
     * the countdown finishes.
     */
    private boolean isSendCodeCooling = false;
    private void checkVerifycodeBtn() {
        if (!isSendCodeCooling) {
            mDataBinding.infoVerifycodeBtn.setEnabled(mDataBinding.infoTelEdit.getText().length() > 0 &&
                    mDataBinding.infoImgcodeEdit.getText().length() > 0
            );
        }
    }

    /**
     * Enables registration only when all six fields have text and at least one branch label
     * exists; the stricter length and character rules are checked in register.
     */
    private void checkBtn() {
        mDataBinding.register.setEnabled(mDataBinding.infoTelEdit.getText().length() > 0 &&
                mDataBinding.infoImgcodeEdit.getText().length() > 0 &&
                mDataBinding.infoVerifycodeEdit.getText().length() > 0 &&
                mDataBinding.infoPasswordEdit.getText().length() > 0 &&
                mDataBinding.infoNameEdit.getText().length() > 0 &&
                mDataBinding.infoSupplierEdit.getText().length() > 0 &&
                branchListStr.get() != null &&
                branchListStr.get().length() > 0
        );
    }

    /**
     * Time of the last accepted captcha request, starting at 0 so the first call always goes
     * through.
     */
    long imgCodeReqMills ;
    public void getImgCode() {
        // Throttle: after a call at t=5000 ms, a call at t=5600 returns at once and a call at
        // t=6000 proceeds.
        if(System.currentTimeMillis() - imgCodeReqMills < 1000) {
            return;
        }
        imgCodeReqMills = System.currentTimeMillis();

        closeImgCodeDisposable();

        // Cleared before the request so a stale captcha number cannot be matched while the new
        // image loads.
        imgCode = null;
        mDataBinding.infoImgcodeImg.setImageResource(R.drawable.img_def);

        imgCodeDisposable = GXXTRegisterRepository.getInstance().getVcodeImage()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    // A code other than 1 or a missing body leaves imgCode null and the
                    // placeholder image in place; errors are only logged.
                    if (result != null && result.code == 1 && result.data != null) {
                        imgCode = result.data.captchaNo;
                        fetchCodeImg(result.data.captchaImg);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * The server sends the image as Base64; if the bytes do not decode to a bitmap,
     * decodeByteArray returns null and the placeholder stays.
     */
    private void fetchCodeImg(String captchaImg) {
        byte[] decodedString = Base64.decode(captchaImg, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if (decodedByte != null) {
            mDataBinding.infoImgcodeImg.setImageBitmap(decodedByte);
        }
    }

    public void register(View view) {
        // Checks run in this order and stop at the first failure: phone exactly 11 characters,
        // password at least 6, name at least 2, supplier at least 4, then name and supplier
        // limited to letters, digits and CJK characters. The upper limits 16, 10 and 20 come from
        // the LengthFilters set in initData.
        if (mDataBinding.infoTelEdit.getText().toString().length() != 11) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        if (mDataBinding.infoPasswordEdit.getText().toString().length() < 6) {
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }
        if (mDataBinding.infoNameEdit.getText().toString().length() < 2) {
            ToastUtils.showShort("姓名应为2-10位之间的中文、数字、字母组合");
            return;
        }
        if (mDataBinding.infoSupplierEdit.getText().toString().length() < 4) {
            ToastUtils.showShort("供应商名称应为4-20位之间的中文、数字、字母组合");
            return;
        }

        if (!RegexUtils.isMatch("^[A-Za-z0-9\\u4e00-\\u9fa5]+$", mDataBinding.infoNameEdit.getText().toString())) {
            ToastUtils.showShort("姓名应为2-10位之间的中文、数字、字母组合");
            return;
        }
        if (!RegexUtils.isMatch("^[A-Za-z0-9\\u4e00-\\u9fa5]+$", mDataBinding.infoSupplierEdit.getText().toString())) {
            ToastUtils.showShort("供应商名称应为4-20位之间的中文、数字、字母组合");
            return;
        }


        GXXTRegisterResult.GXXTRegisterSubmit params = new GXXTRegisterResult.GXXTRegisterSubmit();
        params.phone = mDataBinding.infoTelEdit.getText().toString();
        params.verificationCode = mDataBinding.infoVerifycodeEdit.getText().toString();
        params.pwd = mDataBinding.infoPasswordEdit.getText().toString();
        params.name = mDataBinding.infoNameEdit.getText().toString();
        params.supplierName = mDataBinding.infoSupplierEdit.getText().toString();
        params.branchList = branchList;


        mActivity.startAnimator(false, "");
        // Disposes any earlier submit still in flight so only the latest response drives
        // navigation or toasts.
        if (registerDisposable != null && !registerDisposable.isDisposed()) {
            registerDisposable.dispose();
        }
        registerDisposable = GXXTRegisterRepository.getInstance().addAccount(params)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mActivity.stopAnimator();
                    // A response with code 1 and success true opens the finished screen and closes
                    // this activity; code 1 without success shows the server's data message; any
                    // other code shows the top-level msg.
                    if (result.code == 1 && result.data != null) {
                        if (result.data.success) {
                            ARouter.getInstance().build("/activity/gxxtRegisterFinished").navigation();
                            mActivity.finish();
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    mActivity.stopAnimator();
                    e.printStackTrace();
                    ToastUtils.showShort("注册失败，请稍后重试");
                });

    }

    public void getVerifyId(View view) {
        // The typed captcha must equal the stored captcha number exactly, case included. A
        // mismatch also requests a new image, subject to the one-second throttle in getImgCode.
        if (imgCode == null || !mDataBinding.infoImgcodeEdit.getText().toString().equals(imgCode)) {
            ToastUtils.showShort("图形验证码输入错误");
            getImgCode();
            return;
        }

        if (!RegexUtils.isMobileSimple(mDataBinding.infoTelEdit.getText())) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        // Any running countdown and any pending send are cancelled before a new request, so two
        // countdowns can never update the button at the same time.
        telphoneNum = null;
        closeConfirmCodeByPhone();
        closeSendCodeDisposable();

        mActivity.startAnimator(false, "");
        sendCodeDisposable = GXXTRegisterRepository.getInstance().sendPhoneCode(mDataBinding.infoTelEdit.getText().toString(), mDataBinding.infoImgcodeEdit.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    // Branches are tested in order: success, then auditStatus 2, then a non-null
                    // message, then auditStatus 0 or 1. A status 0 or 1 response that carries a
                    // message therefore shows that message rather than the fixed text.
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (result.data.success) {
                                telphoneNum = mDataBinding.infoTelEdit.getText().toString();
                                //修改按钮状态
                                int startCount = 59;
                                mDataBinding.infoVerifycodeBtn.setText(String.format("重新发送(%d)", startCount));
                                mDataBinding.infoVerifycodeBtn.setEnabled(false);
                                isSendCodeCooling = true;
                                //倒计时
                                mConfirmCodeCountTimeByPhoneDisposal = Observable.interval(1, TimeUnit.SECONDS)
                                        .take(startCount)
                                        .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                        .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                        .subscribe(along -> {
                                            System.out.println("along==" + along);
                                            mDataBinding.infoVerifycodeBtn.setText(String.format("重新发送(%d)", startCount - 1 - along));
                                        }, e -> {
                                            isSendCodeCooling = false;
                                            e.printStackTrace();
                                        }, () -> {
                                            // Clearing the flag before calling checkVerifycodeBtn
                                            // lets that call re-enable the button when the phone
                                            // and captcha fields still have text.
                                            isSendCodeCooling = false;
                                            mDataBinding.infoVerifycodeBtn.setText("获取验证码");
                                            checkVerifycodeBtn();
                                        });
                            } else if (result.data.auditStatus == 2) {
                                // 已注册的手机号

                                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                dialogParams.type = 1;
                                dialogParams.title = "提示";
                                dialogParams.content = "您的手机号码已注册用户，请确认";
                                dialogParams.negative = "返回修改";
                                dialogParams.positive = "找回密码";
                                dialogParams.cancelable = false;
                                dialogParams.globalListener = new DialogUtils.SimpleDialogClickListener() {
                                    @Override
                                    public void clickNormalPositive() {
                                        findPassword();
                                    }
                                };
                                DialogUtils.openDialog(mActivity, dialogParams);
                            } else if (result.data.message != null) {
                                ToastUtils.showShort(result.data.message);
                            } else if (result.data.auditStatus == 0 || result.data.auditStatus == 1) {
                                ToastUtils.showShort("登录名已被禁用或审核中，请联系管理员！");
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * The icon's selected state records visibility: selected shows the password, unselected masks
     * it.
     */
    public void showHidePassword() {
        mDataBinding.pwdIcon.setSelected(!mDataBinding.pwdIcon.isSelected());

        // The caret position is saved first and restored afterwards, so changing the
        // transformation method does not move the caret.
        int index = mDataBinding.infoPasswordEdit.getSelectionEnd();
        if (mDataBinding.pwdIcon.isSelected()) {
            //设置EditText文本为可见的
            mDataBinding.infoPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //设置EditText文本为隐藏的
            mDataBinding.infoPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mDataBinding.infoPasswordEdit.setSelection(index);
    }

    private SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            checkBtn();
        }
    };

    private void closeImgCodeDisposable() {
        if (imgCodeDisposable != null && !imgCodeDisposable.isDisposed()) {
            imgCodeDisposable.dispose();
        }
    }

    private void closeSendCodeDisposable() {
        if (sendCodeDisposable != null && !sendCodeDisposable.isDisposed()) {
            sendCodeDisposable.dispose();
        }
    }

    private void closeConfirmCodeByPhone() {
        if (mConfirmCodeCountTimeByPhoneDisposal != null && !mConfirmCodeCountTimeByPhoneDisposal.isDisposed()) {
            mConfirmCodeCountTimeByPhoneDisposal.dispose();
        }
    }

    private void closeCheckAccountDisposal() {
        if (mCheckAccountDisposal != null && !mCheckAccountDisposal.isDisposed()) {
            mCheckAccountDisposal.dispose();
        }
    }

    private void closeBranchDisposable() {
        if (branchDisposable != null && !branchDisposable.isDisposed()) {
            branchDisposable.dispose();
        }
    }

    /**
     * Looks up the account by the typed phone number and, on success, opens the recovery screen
     * with the phone number from the response and the typed text as the account.
     */
    private void findPassword() {
        closeCheckAccountDisposal();

        mActivity.startAnimator(false, null);
        mCheckAccountDisposal = AccountRepository.getInstance().checkAccount(null, mDataBinding.infoTelEdit.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    if (result != null && result.code == 1 && result.data != null && result.data.success) {
                        ARouter.getInstance().build("/activity/findPasswordAuth")
                                .withString("mobile", result.data.phoneNo)
                                .withString("account", mDataBinding.infoTelEdit.getText().toString())
                                .navigation();
                    } else if (result != null) {
                        // A non-1 code shows the top-level msg; otherwise the data message is
                        // shown if there is one, and with neither the failure is silent.
                        if (result.code != 1 && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        } else if (result.data != null && result.data.message != null) {
                            ToastUtils.showShort(result.data.message);
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * branchList holds an ArrayList, which is Serializable, so the cast works; the chosen branches
     * come back through the bus event registered in init.
     */
    public void goSelBranch() {
        ARouter.getInstance().build("/activity/gxxtRegisterBranch")
                .withSerializable("branchList", (Serializable)branchList).navigation();
    }

    /**
     * Builds a comma-separated label, each branch prefixed with a fixed brand tag: branches A and
     * B give "<tag> | A,<tag> | B", and an empty list gives "". The register button is then
     * re-evaluated.
     */
    private void setBranchListStr() {
        StringBuffer branchListStr = new StringBuffer();
        if (branchList != null && branchList.size() > 0) {
            for (GXXTRegisterBranchResult.GXXTRegisterBranch branch : branchList) {
                // A comma goes before every branch except the first, detected by the buffer still
                // being empty.
                if (!"".equals(branchListStr.toString())) {
                    branchListStr.append(",");
                }
                branchListStr.append("万药通 | " + branch.branchShortName);
            }
        }
        this.branchListStr.set(branchListStr.toString());
        checkBtn();
    }

    @Override
    public void onDestroyed() {
        closeImgCodeDisposable();
        closeSendCodeDisposable();
        closeConfirmCodeByPhone();
        closeCheckAccountDisposal();
        closeBranchDisposable();
        if (registerDisposable != null && !registerDisposable.isDisposed()) {
            registerDisposable.dispose();
        }
    }
}
