/*
 * Backs the add-feedback screen. init stores the binding and activity, sets the counter to 0/500
 * and asks TaskRepository for the matter types on the IO scheduler. When the types arrive on the
 * UI scheduler, initTypePop builds an adapter of type names and a popup anchored to llType;
 * selType shows that popup, and picking an item sets currType. submit checks type, title and
 * content, sends them to addFeedback and clears the form on success. Each request is held as a
 * Disposable, so calling it again or reaching onDestroyed cancels the one still running.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.MatterTypeResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivityFeedbackAddBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAddViewModel implements SimpleActivityLifecycle {

    private ActivityFeedbackAddBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * The chosen type. The popup click sets it and a successful submit clears it; submit refuses
     * to send while it is null.
     */
    public ObservableField<MatterTypeResult.DataBean.TypeListBean> currType = new ObservableField<>();
    public ObservableField<String> contentLength = new ObservableField<>();
    Disposable typeDisposable;
    Disposable addDisposable;
    List<MatterTypeResult.DataBean.TypeListBean> typeList;
    ListPopupWindow typePopupWindow;
    B2bArrayAdapter<String> typeAdapter;

    /**
     * Must run before selType, submit or contentChange, because they all read mViewDataBinding or
     * mContext, which are set here.
     */
    public void init(ActivityFeedbackAddBinding viewBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewBinding;
        mContext = context;
        contentLength.set("0/500");
        initType();
    }

    private void initType() {
        // Cancels an earlier type request so that only one request can fill typeList and build the
        // popup.
        closeTypeDisposable();
        typeDisposable = TaskRepository.getInstance()
                .getTypeInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(listBeanBaseResult -> {
                    // A null result or null data leaves typePopupWindow unset, so selType does
                    // nothing. An error is only printed and likewise leaves no popup.
                    if (listBeanBaseResult != null && listBeanBaseResult.data != null) {
                        // 校验成功
                        initTypePop(listBeanBaseResult.data.typeList);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    private void initTypePop(List<MatterTypeResult.DataBean.TypeListBean> data) {
        // typeList and the adapter strings are kept in the same order, so a click position indexes
        // both. A null list gives an empty popup.
        typeList = data;
        List<String> adapterData = new ArrayList<>();
        if (typeList != null) {
            for (MatterTypeResult.DataBean.TypeListBean bean : typeList) {
                adapterData.add(bean.typeName);
            }
        }

        typeAdapter = new ArrayAdapterBuilder<String>()
                .iGenerateItemView((position, convertView, parent) -> {
                    if (convertView == null) {
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_list_open_account_item, parent, false);
                    }
                    TextView tv = convertView.findViewById(R.id.pop_list_text);
                    // Reads typeAdapter through the field, which is assigned once build returns
                    // and before any row can be drawn.
                    tv.setText(typeAdapter.getItem(position));
                    return convertView;
                })
                .build(mContext);
        typeAdapter.addAll(adapterData);
        typePopupWindow = new ListPopupWindowBuilder()
                .anchorView(mViewDataBinding.llType)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .adapter(typeAdapter)
                .onItemClickListener((parent, view, position, id) -> {
                    // The click position maps straight back into typeList. A null entry leaves the
                    // current choice unchanged but still closes the popup.
                    if (typeList != null && typeList.get(position) != null) {
                        currType.set(typeList.get(position));
                    }
                    typePopupWindow.dismiss();
                }).build(mContext);
    }

    /**
     * 选择问题类型
     */
    public void selType() {
        // Null until the type list has loaded, so taps before then are ignored.
        if (typePopupWindow != null) {
            typePopupWindow.show();
        }
    }

    /**
     * 提交
     */
    public void submit() {
        if (currType.get() == null) {
            ToastUtils.showShort("请选择问题类型");
            return;
        }
        // Blank title or content is rejected after trimming, but the untrimmed text is what
        // addFeedback receives.
        if ("".equals(mViewDataBinding.etTitle.getText().toString().trim())) {
            ToastUtils.showShort("请填写标题");
            return;
        }
        if ("".equals(mViewDataBinding.etContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写内容");
            return;
        }
        // The animation started here is stopped in doFinally, which runs on success, on error or
        // when the request is disposed.
        mContext.startAnimator(false, null);
        closeAddDisposable();
        addDisposable = TaskRepository.getInstance()
                .addFeedback(mViewDataBinding.etTitle.getText().toString(), mViewDataBinding.etContent.getText().toString(), currType.get().typeId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(operationResultBaseResult -> {
                    if (operationResultBaseResult != null) {
                        // Only a data.success reply clears the fields and currType. A non-null
                        // result without success shows no message.
                        if (operationResultBaseResult.data != null && operationResultBaseResult.data.success) {
                            // 校验成功
                            ToastUtils.showShort("提交成功");
                            mViewDataBinding.etContent.setText("");
                            mViewDataBinding.etTitle.setText("");
                            currType.set(null);
                        }
                    } else {
                        ToastUtils.showShort("提交失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("提交失败");
                });
    }

    /**
     * 内容变化
     */
    public void contentChange() {
        // Counts raw characters, spaces included; for example, 12 typed characters give 12/500.
        String length = mViewDataBinding.etContent.getText().length() + "/500";
        contentLength.set(length);
    }

    private void closeTypeDisposable() {
        if (typeDisposable != null && !typeDisposable.isDisposed()) {
            typeDisposable.dispose();
        }
    }

    private void closeAddDisposable() {
        if (addDisposable != null && !addDisposable.isDisposed()) {
            addDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels both requests so that no callback touches the binding after the activity is
        // gone.
        closeTypeDisposable();
        closeAddDisposable();
    }
}
