/*
 * Backs the customer-map feedback screen: it reads the customer name and ids from the launching
 * intent, sets up an image picker capped at five photos and a filtered name field, and sends an
 * audit request. The activity must call setBinding before onActivityResult or submit, because both
 * read mViewDataBinding. Photos picked in the gallery come back through onActivityResult. submit
 * checks the name and photos, turns the picked URIs into file paths off the UI thread and sends
 * one request. The single Disposable field holds the running submission and is released in
 * onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;

import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.CustMapFeedbackActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustMapFeedbackBinding;
import com.welrevan.wyt.event.CusMapUpdateInfoEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CustMapFeedbackViewModel implements SimpleActivityLifecycle {

    private CustMapFeedbackActivity mContext;
    private ActivityCustMapFeedbackBinding mViewDataBinding;
    Disposable disposable;

    private String custName;
    private String supCustId;
    private String custSurveyId;

    /**
     * Copies the three string extras from the launching intent into fields; an extra that is
     * absent leaves its field null.
     */
    public CustMapFeedbackViewModel(CustMapFeedbackActivity activity) {
        mContext = activity;
        custName = activity.getIntent().getStringExtra("custName");
        supCustId = activity.getIntent().getStringExtra("supCustId");
        custSurveyId = activity.getIntent().getStringExtra("custSurveyId");
    }

    public void setBinding(ActivityCustMapFeedbackBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mViewDataBinding.imagepickerView.setMaxCount(5);
        mViewDataBinding.imagepickerView.setOnAddImageClickListener(imageView -> {
            // The remaining slots set how many photos the gallery may return: with the cap of 5
            // and getItemCount reporting 2, the gallery may return 3 more.
            int numbers = viewDataBinding.imagepickerView.getMaxCount() - viewDataBinding.imagepickerView.getItemCount();
            mContext.openGalleryWithPermissionCheck(numbers);
        });
        mViewDataBinding.imagepickerView.setOnItemClickListener((index, imageView, path) -> {
            // Tags the tapped thumbnail for a shared-element transition into the full-screen
            // browser, which opens at the tapped index over all picked URIs.
            imageView.setTransitionName("sharedName");
            ImageBrowseActivity.start(mContext, imageView, viewDataBinding.imagepickerView.getImageUri(), index);
        });
        mViewDataBinding.imagepickerView.setShowAddItem(true);
        mViewDataBinding.imagepickerView.setShowDelButton(true);
        mViewDataBinding.imagepickerView.show();

        mViewDataBinding.etCusname.setText(custName);

        // Only letters, digits and CJK characters are accepted in the customer name
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // A lone typed space is dropped, because the returned empty string replaces the
            // inserted text.
            if (source.equals(" ")) {
                return "";
            }

            // The whole inserted chunk must match. Pasting text that contains any other character,
            // such as a hyphen, drops the entire paste rather than just that character. Returning
            // null keeps the input as typed.
            String restr = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
            if (!RegexUtils.isMatch(restr, source)) {
                return "";
            } else {
                return null;
            }
        };

        // The character filter runs before the 50-character cap; wrapping is enabled and limited
        // to three lines so a long name stays readable.
        mViewDataBinding.etCusname.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(50)});
        mViewDataBinding.etCusname.setHorizontallyScrolling(false);
        mViewDataBinding.etCusname.setMaxLines(3);
    }

    public void onActivityResult(Intent intent) {
        // Matisse returns the URIs the user picked, and they are appended to the images the picker
        // already shows.
        List<Uri> list = Matisse.obtainResult(intent);
        if (list != null) {
            mViewDataBinding.imagepickerView.add(list);
        }
    }

    public void submit() {
        if (TextUtils.isEmpty(mViewDataBinding.etCusname.getText())) {
            ToastUtils.showShort("客户名称不能为空");
            return;
        }

        if (mViewDataBinding.imagepickerView.getImageUri() == null
                || mViewDataBinding.imagepickerView.getImageUri().size() == 0) {
            ToastUtils.showShort("修改客户信息后必须上传照片");
            return;
        }

        // Progress is shown first, then any earlier submission is cancelled before the new one
        // starts. doFinally hides the progress on success, error or disposal.
        mContext.startAnimator(false, null);
        closedDisposable();
        // Each picked URI becomes a local file path on the io scheduler, and the paths are
        // gathered into one list. A single audit request then carries the edited name, the
        // original custName, the radio-button status, custSurveyId and those paths.
        disposable = Observable.fromIterable(mViewDataBinding.imagepickerView.getImageUri())
                .map(uri -> FileUtils.getFilePathFromUri(uri, mContext))
                .toList().toObservable()
                .flatMap(images -> CustomerRepository.getInstance().submitCustAudit(mViewDataBinding.etCusname.getText().toString()
                        , custName, getCustStatus(), custSurveyId, images))
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator()).subscribe(result -> {
                    // Success needs code 1 and data.success. It shows the server message when
                    // present, posts CusMapUpdateInfoEvent so listeners can reload, and closes the
                    // screen.
                    if (result != null && result.code == 1 && result.data != null && result.data.success) {
                        if (StringUtils.isEmpty(result.data.message)) {
                            ToastUtils.showShort("提交成功");
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                        RxBusManager.getInstance().post(new CusMapUpdateInfoEvent());
                        mContext.finish();
                    } else if (result != null && result.data != null && !StringUtils.isEmpty(result.data.message)) {
                        ToastUtils.showShort(result.data.message);
                    } else {
                        ToastUtils.showShort("提交失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("提交失败");
                });
    }

    /**
     * Checks the three radio buttons in order, so the last checked one wins; with none checked it
     * returns an empty string.
     */
    private String getCustStatus() {
        String custStatus = "";
        if (mViewDataBinding.rbWkh.isChecked()) {
            custStatus = "0";
        }
        if (mViewDataBinding.rbYkh.isChecked()) {
            custStatus = "1";
        }

        if (mViewDataBinding.rbBcz.isChecked()) {
            custStatus = "2";
        }
        return custStatus;
    }

    void closedDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closedDisposable();
    }
}
