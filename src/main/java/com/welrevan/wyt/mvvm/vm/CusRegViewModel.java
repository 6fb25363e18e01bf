/*
 * View model for a customer registration screen. setBinding wires the bound image picker to the
 * activity's gallery and image browser, and onActivityResult appends the picked Uris. submit
 * validates the text fields, turns the image Uris into file paths and sends them with the field
 * values through CustomerRepository off the main thread, then clears the form on success.
 * setBinding must run before the other methods, because they all read mViewDataBinding, and
 * onDestroyed disposes any pending submit.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.CustomerRegisterActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusRegBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CusRegViewModel implements SimpleActivityLifecycle {
    private ActivityCusRegBinding mViewDataBinding;
    private CustomerRegisterActivity mContext;
    /**
     * Remark length shown as "n/500"; setBinding sets it to "0/500" and contentChange updates it.
     */
    public ObservableField<String> contentLength = new ObservableField<>();
    /**
     * Holds only the latest submit subscription; each submit overwrites it, so onDestroyed can
     * dispose just that one.
     */
    Disposable disposable;

    public CusRegViewModel(CustomerRegisterActivity context) {
        mContext = context;
    }

    public void setBinding(ActivityCusRegBinding binding) {
        this.mViewDataBinding = binding;
        contentLength.set("0/500");
        mViewDataBinding.imagepickerView.setOnAddImageClickListener(v -> {
            // Remaining picker slots passed to the gallery, e.g. max count 9 with 3 items gives 6.
            int maxSize = (binding.imagepickerView.getMaxCount() - binding.imagepickerView.getItemCount());
            mContext.openGalleryWithPermissionCheck(maxSize);
        });
        mViewDataBinding.imagepickerView.setOnItemClickListener((pos, v, uri) ->
        {
            // The clicked view gets a transition name before being handed to
            // ImageBrowseActivity.start together with all current Uris and the position.
            v.setTransitionName("sharedName");
            ImageBrowseActivity.start(mContext, v, binding.imagepickerView.getImageUri(), pos);

        });
        mViewDataBinding.imagepickerView.setShowAddItem(true);
        mViewDataBinding.imagepickerView.setShowDelButton(true);
        mViewDataBinding.imagepickerView.show();

    }

    public void onActivityResult(Intent data) {
        List<Uri> mSelected = Matisse.obtainResult(data);
        // A null result from Matisse leaves the picker unchanged.
        if (mSelected != null) {
            mViewDataBinding.imagepickerView.add(mSelected);

        }
    }

    public void submit() {
        // Checks run in order and return at the first failure, so each tap shows at most one
        // message.
        if (TextUtils.isEmpty(mViewDataBinding.etCusname.getText())) {
            ToastUtils.showShort("客户名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.etAddress.getText())) {
            ToastUtils.showShort("客户地址不能为空");
            return;
        }

        if (TextUtils.isEmpty(mViewDataBinding.etLinkname.getText())) {
            ToastUtils.showShort("联系人不能为空");
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.etLinknum.getText())) {
            ToastUtils.showShort("联系电话不能为空");
            return;
        }
        // The number is accepted if it matches either the mobile or the landline pattern.
        if (!RegexUtils.isMobileExact(mViewDataBinding.etLinknum.getText().toString())
                && !RegexUtils.isTel(mViewDataBinding.etLinknum.getText().toString())) {
            ToastUtils.showShort("联系电话格式不正确");
            return;
        }

        // The animator starts here, and doFinally stops it after success, error or disposal.
        mContext.startAnimator(false, null);

        // Each Uri is mapped to a path and collected into one list, so addCustRegister runs once,
        // even with an empty list; subscribeOn io keeps the path lookup and request off the main
        // thread.
        disposable = Observable.fromIterable(mViewDataBinding.imagepickerView.getImageUri())
                .map(e -> FileUtils.getFilePathFromUri(e, mContext))
                .toList()
                .toObservable()
                .flatMap(e -> CustomerRepository.getInstance().addCustRegister(
                        "",
                        mViewDataBinding.etAddress.getText().toString(),
                        mViewDataBinding.etCusname.getText().toString(),
                        mViewDataBinding.etLinkname.getText().toString(),
                        mViewDataBinding.etLinknum.getText().toString(),
                        mViewDataBinding.etRemark.getText().toString(),
                        e)
                ).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(e -> {
                    // Success needs a non-null result, code 1 and data.success; e.data is only
                    // read once code equals 1.
                    if (e !=null && e.code == 1 && e.data.success) {
                        mViewDataBinding.etAddress.setText("");
                        mViewDataBinding.etCusname.setText("");
                        mViewDataBinding.etLinkname.setText("");
                        mViewDataBinding.etLinknum.setText("");
                        mViewDataBinding.etRemark.setText("");
                        // Clearing fields and images lets the form be reused for the next
                        // customer.
                        mViewDataBinding.imagepickerView.reset();
                        if (StringUtils.isEmpty(e.msg)) {
                            ToastUtils.showShort("提交成功");
                        } else {
                            ToastUtils.showShort(e.msg);
                        }
                    } else {
                        // A server message is preferred; otherwise a generic failure toast is
                        // shown.
                        if (e!=null && !StringUtils.isEmpty(e.msg)){
                            ToastUtils.showShort(e.msg);
                        }else {
                            ToastUtils.showShort("提交失败");
                        }

                    }

                }, err -> {
                    // Errors from the path lookup or the request end here and show the same
                    // generic failure toast.
                    err.printStackTrace();
                    ToastUtils.showShort("提交失败");
                });

    }

    public void contentChange() {
        // Counts characters without enforcing the limit, e.g. 12 characters gives "12/500".
        contentLength.set(mViewDataBinding.etRemark.getText().toString().length() + "/500");
    }

    void closedDisposable() {
        // The guard makes this a no-op when nothing was submitted or it is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing stops result callbacks from touching views after the activity is destroyed.
        closedDisposable();
    }
}
