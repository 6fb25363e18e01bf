/*
 * Backs a screen that edits four text fields of one product and submits them. init reads the
 * product number and the original values from the launching intent, installs the text watchers and
 * then fills the fields. Each watcher copies its field into a tmp value and re-runs
 * checkButtonStatus. checkIfModified compares the tmp values with the originals; that result
 * enables the submit button and decides whether onBack asks before leaving. submit sends the tmp
 * values through the repository on the io scheduler and handles the reply on the ui scheduler.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityEditSellingPointsBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;

import java.util.regex.Pattern;

public class EditSellingPointsViewModel implements SimpleActivityLifecycle {

    private BaseActivity mBaseActivity;
    private ActivityEditSellingPointsBinding mBinding;

    /**
     * Each original value holds the intent extra as loaded; each tmp value holds that field's
     * current text, and stays null until the field's watcher first fires.
     */
    private String prodNo,
            originalBrandName, tmpBrandName,
            originalProdAlias, tmpProdAlias,
            originalMerIntroduction, tmpMerIntroduction,
            originalSalesTalk, tmpSalesTalk;

    private Pattern pattern = Pattern.compile("^[\\u4e00-\\u9fa50-9a-zA-Z]+$");

    public void init(BaseActivity activity, ActivityEditSellingPointsBinding binding) {
        this.mBaseActivity = activity;
        this.mBinding = binding;

        prodNo = activity.getIntent().getStringExtra("prodNo");
        originalBrandName = activity.getIntent().getStringExtra("brandName");
        originalProdAlias = activity.getIntent().getStringExtra("prodAlias");
        originalMerIntroduction = activity.getIntent().getStringExtra("merIntroduction");
        originalSalesTalk = activity.getIntent().getStringExtra("salesTalk");

        // Listeners are attached before setText, so the setText calls below fire the watchers and
        // seed the tmp values, the character counters and the button state from the loaded text.
        initListeners();
        mBinding.brandName.setText(originalBrandName);
        mBinding.prodAlias.setText(originalProdAlias);
        mBinding.merIntroduction.setText(originalMerIntroduction);
        mBinding.salesTalk.setText(originalSalesTalk);
    }

    /**
     * Detaches the given watcher so it does not run for this setText, moves the cursor to the end,
     * reattaches the watcher and rechecks the button; str must be non-null because its length is
     * read.
     */
    private void replace(EditText editText, String str, TextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
        editText.setText(str);
        editText.setSelection(str.length());
        editText.addTextChangedListener(watcher);
        checkButtonStatus();
    }

    /**
     * Hides the submit button while the soft input is taller than the navigation bar, and attaches
     * one watcher per field; every watcher updates a tmp value and rechecks the button, and two of
     * them also update a character counter.
     */
    private void initListeners() {
        //键盘升起后隐藏提交按钮
        KeyboardUtils.registerSoftInputChangedListener(mBaseActivity,
                height -> mBinding.submit.setVisibility(height > BarUtils.getNavBarHeight() ? View.GONE : View.VISIBLE));
        mBinding.brandName.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpBrandName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        });
        mBinding.prodAlias.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpProdAlias = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        });
        mBinding.merIntroduction.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpMerIntroduction = s.toString();
                // Shows the raw current length, spaces included, against a fixed 100, so 12
                // characters display as 12/100.
                mBinding.inputTextNum.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        });
        mBinding.salesTalk.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpSalesTalk = s.toString();
                mBinding.salesTalkTextNum.setText(s.length() + "/" + 100);
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        });
    }

    /**
     * Finishes at once when nothing differs from the loaded values; otherwise it opens a
     * two-button dialog, and only the positive click is handled here, finishing the activity.
     */
    public void onBack() {
        if (checkIfModified()) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "提示";
            params.content = "本页内容尚未提交，是否确定离开?";
            params.negative = "取消";
            params.positive = "确定";
            params.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    mBaseActivity.finish();
                }
            };
            DialogUtils.openDialog(mBaseActivity, params);
        } else {
            mBaseActivity.finish();
        }
    }

    /**
     * Checks the four fields in turn and returns true at the first change. When the original is
     * empty, any non-empty tmp value counts as a change. Otherwise the tmp value is trimmed before
     * comparing, so an original of Acme against a tmp value of 'Acme ' is unchanged, and a null
     * tmp value, from a watcher that never fired, is treated as unchanged.
     */
    private boolean checkIfModified() {
        if (TextUtils.isEmpty(originalBrandName)) {
            if (!TextUtils.isEmpty(tmpBrandName)) {
                return true;
            }
        } else if (tmpBrandName != null && !originalBrandName.equals(tmpBrandName.trim())) {
            return true;
        }
        if (TextUtils.isEmpty(originalProdAlias)) {
            if (!TextUtils.isEmpty(tmpProdAlias)) {
                return true;
            }
        } else if (tmpProdAlias != null && !originalProdAlias.equals(tmpProdAlias.trim())) {
            return true;
        }
        if (TextUtils.isEmpty(originalMerIntroduction)) {
            if (!TextUtils.isEmpty(tmpMerIntroduction)) {
                return true;
            }
        } else if (tmpMerIntroduction != null && !originalMerIntroduction.equals(tmpMerIntroduction.trim())) {
            return true;
        }
        if (TextUtils.isEmpty(originalSalesTalk)) {
            if (!TextUtils.isEmpty(tmpSalesTalk)) {
                return true;
            }
        } else if (tmpSalesTalk != null && !originalSalesTalk.equals(tmpSalesTalk.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Enables submit only when something changed and at least one field is non-empty; clearing
     * every field after loading counts as a change but leaves the button disabled, since the
     * request would then carry only nulls.
     */
    private void checkButtonStatus() {
        mBinding.submit.setEnabled(
                checkIfModified() && (!TextUtils.isEmpty(tmpBrandName)
                || !TextUtils.isEmpty(tmpProdAlias)
                || !TextUtils.isEmpty(tmpMerIntroduction)
                || !TextUtils.isEmpty(tmpSalesTalk)));
    }

    /**
     * Empty fields are sent as null and the others trimmed. The progress animator is stopped in
     * doFinally on success and on error alike. Stream errors are printed and shown in a toast.
     */
    public void submit(View view) {
        // The animator starts before subscribing. The repository call is subscribed on the io
        // scheduler and observed on the ui scheduler, so the callbacks below may touch views and
        // finish the activity.
        mBaseActivity.startAnimator(false, null);
        MerchandiseRepository.getInstance()
                .submitSellingPoints(
                        prodNo,
                        TextUtils.isEmpty(tmpBrandName) ? null : tmpBrandName.trim(),
                        TextUtils.isEmpty(tmpProdAlias) ? null : tmpProdAlias.trim(),
                        TextUtils.isEmpty(tmpMerIntroduction) ? null : tmpMerIntroduction.trim(),
                        TextUtils.isEmpty(tmpSalesTalk) ? null : tmpSalesTalk.trim())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // Two levels of status: code 1 means the call succeeded, and data.status 1
                    // means the change was accepted. Any other data.status shows data.content in
                    // an alert and leaves the page open, and a code other than 1 toasts
                    // result.msg.
                    if (result.code == 1) {
                        if (result.data.status == 1) {
                            //如果服务器返回成功状态
                            mBaseActivity.finish();
                            ToastUtils.showShort("提交成功");
                        } else {
                            DialogUtils.alert(mBaseActivity, "提示", result.data.content, "我知道了");
                        }
                    } else {
                        //error msg
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("提交失败，请稍后重试");
                });
    }
}
