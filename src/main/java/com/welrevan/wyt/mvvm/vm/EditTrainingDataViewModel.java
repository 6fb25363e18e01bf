/*
 * Backs a screen that edits a product's training link and an info title, previews the link in an
 * in-app web page and submits both. init reads the product number and the original link from the
 * intent, installs the watchers and then fills the link field, so its watcher seeds tmpTrainLink.
 * The submit button needs the link to differ from the original and both fields to be non-empty.
 * preview and submit each validate the link with checkLink first.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityEditTrainingDataBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;

import java.util.regex.Pattern;

public class EditTrainingDataViewModel implements SimpleActivityLifecycle {

    private BaseActivity mBaseActivity;
    private ActivityEditTrainingDataBinding mBinding;

    private String prodNo,
            originalTrainLink, tmpTrainLink,
            tmpInfoTitle;

    private Pattern pattern = Pattern.compile("(https?|HTTPS?)://[\\s\\S]*");

    public void init(BaseActivity activity, ActivityEditTrainingDataBinding binding) {
        this.mBaseActivity = activity;
        this.mBinding = binding;

        prodNo = activity.getIntent().getStringExtra("prodNo");
        originalTrainLink = activity.getIntent().getStringExtra("trainLink");

        initListeners();
        mBinding.trainLink.setText(originalTrainLink);
    }

    private void initListeners() {
        //键盘升起后隐藏提交按钮
        KeyboardUtils.registerSoftInputChangedListener(mBaseActivity,
                height -> mBinding.submit.setVisibility(height > BarUtils.getNavBarHeight() ? View.GONE : View.VISIBLE));
        mBinding.trainLink.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpTrainLink = s.toString().trim();
                mBinding.inputTextNum.setText(s.length() + "/" + 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Preview is enabled as soon as the trimmed link is non-empty, even if the link
                // would still fail checkLink.
                boolean linkAvailable = !TextUtils.isEmpty(tmpTrainLink);
                mBinding.preview.setEnabled(linkAvailable);
                checkButtonStatus();
            }
        });
        mBinding.infoTitle.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tmpInfoTitle = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonStatus();
            }
        });
    }

    /**
     * Only the link takes part in checkIfModified, so editing just the title leaves submit
     * disabled while the link still equals the original.
     */
    private void checkButtonStatus() {
        boolean linkAvailable = !TextUtils.isEmpty(tmpTrainLink) && !TextUtils.isEmpty(tmpInfoTitle);
        mBinding.submit.setEnabled(
                checkIfModified() && linkAvailable);
    }

    /**
     * An empty original makes any non-empty link a change. Otherwise the trimmed link is compared
     * with the original, and a null link counts as no change.
     */
    private boolean checkIfModified() {
        if (TextUtils.isEmpty(originalTrainLink)) {
            if (!TextUtils.isEmpty(tmpTrainLink)) {
                return true;
            }
        } else if (tmpTrainLink != null && !originalTrainLink.equals(tmpTrainLink.trim())) {
            return true;
        }
        return false;
    }

    /**
     * Opens the webview route with the trimmed link only after checkLink passes; an invalid link
     * shows the format alert instead.
     */
    public void preview(View view) {
        if (!checkLink()) return;
        ARouter.getInstance().build("/activity/webview")
                .withString("title", "视频资料")
                .withString("zhugeType", "视频资料分享")
                .withString("url", tmpTrainLink).navigation();
    }

    /**
     * Opens a fixed help page and involves no validation or screen state.
     */
    public void help(View view) {
        ARouter.getInstance().build("/activity/webview")
                .withString("title", "如何复制链接")
                .withString("url", URLs.TRAINING_EDIT_HELP).navigation();
    }

    public void submit(View view) {
        // Validation runs before the animator starts, so an invalid link never shows progress. The
        // reply is then handled in order: code 1 with data.status 1 finishes the page, any other
        // status shows data.content, any other code toasts result.msg, and stream errors toast a
        // retry message.
        if (!checkLink()) return;
        mBaseActivity.startAnimator(false, null);
        MerchandiseRepository.getInstance()
                .submitTrainingData(
                        prodNo,
                        TextUtils.isEmpty(tmpTrainLink) ? null : tmpTrainLink.trim(),
                        TextUtils.isEmpty(tmpInfoTitle) ? null : tmpInfoTitle.trim())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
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

    private boolean checkLink() {
        if (TextUtils.isEmpty(tmpTrainLink) || !pattern.matcher(tmpTrainLink.toLowerCase()).matches()) {
            DialogUtils.alert(mBaseActivity, "链接格式错误", "无法打开您的链接，请检查您的链接是否以http://或https://开头", "我知道了");
            return false;
        }
        return true;
    }
}
