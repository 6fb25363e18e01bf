/*
 * A view model for a customer visit form. It holds the chosen customer, the visit text with a live
 * counter capped at 500 characters, and an image picker. Choosing a customer loads that customer's
 * recent visits into a container of inflated rows. Submitting turns each picked image URI into a
 * file path, posts the visit, and on success reloads the same visit list and clears the form. init
 * must run first, because every other method uses the binding, activity and loader it stores;
 * bound fields reach the layout only through notifyChange.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustomerVisitActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustomerVisitBinding;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CustomerVisitViewModel extends BaseObservable {
    /**
     * Plain public fields read by the layout; because they are not observable, each change is
     * pushed by a notifyChange call. textNum holds the counter text such as "12/500", and
     * contentStr is the text checked and sent by submit.
     */
    public String custName;
    public String textNum;
    public String contentStr;
    public TextWatcher textWatcher;
    /**
     * Stays null until salesManCust runs; submit refuses to post while it is null.
     */
    private CustomerSerachResult.DataBean.SalesManCustListBean bean;
    private CustomerVisitActivity activity;
    private IAnimatorLoading animatorLoading;
    private ActivityCustomerVisitBinding binding;
    private static final int MAX_CONTENT_LENGTH = 500;

    /**
     * Stores the collaborators, then wires the picker's add and tap handlers and the
     * length-limiting text watcher.
     */
    public void init(final IAnimatorLoading animatorLoading, final ActivityCustomerVisitBinding binding, final CustomerVisitActivity activity) {
        this.animatorLoading = animatorLoading;
        this.binding = binding;
        this.activity = activity;

        binding.imagepickerView.setOnAddImageClickListener(v -> {
            int maxCount = binding.imagepickerView.getMaxCount();
            int itemCount = binding.imagepickerView.getItemCount();
            // Asks the gallery only for the free slots. For example, a picker allowing 9 images
            // that already holds 3 requests 6.
            int selectCount = maxCount - itemCount;
            activity.openGalleryWithPermissionCheck(selectCount);
        });
        binding.imagepickerView.setOnItemClickListener((position, view, data) -> {
            // Gives the tapped thumbnail a transition name for the shared-element launch into the
            // image browser.
            view.setTransitionName("sharedName");
            ImageBrowseActivity.start(activity, view, binding.imagepickerView.getImageUri(), position);
        });
        binding.imagepickerView.setShowAddItem(true);
        binding.imagepickerView.setShowDelButton(true);
        binding.imagepickerView.show();

        // Starts the counter at "0/500" before any text is typed.
        textNum = String.format("%s/%s", 0, MAX_CONTENT_LENGTH);
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // left reaches zero or below once the text is at or over the cap. Pasting up to
                // 520 characters gives left = -20, so the delete removes the range 500..520. At
                // exactly 500 characters, delete(500, 500) removes nothing.
                int left = MAX_CONTENT_LENGTH - length;
                if (left <= 0) {
                    // Detaches itself before editing, because the delete would otherwise call
                    // afterTextChanged again from inside this call.
                    binding.contentView.removeTextChangedListener(this);
                    s.delete(s.length() + left, s.length());
                    binding.contentView.addTextChangedListener(this);

                    textNum = String.format("%s/%s", MAX_CONTENT_LENGTH, MAX_CONTENT_LENGTH);
                } else {
                    textNum = String.format("%s/%s", s.length(), MAX_CONTENT_LENGTH);
                }
                // notifyChange refreshes every bound field, so the new textNum reaches the layout.
                notifyChange();
            }
        };
        binding.contentView.addTextChangedListener(textWatcher);
    }

    /**
     * Adds whatever URIs Matisse reads from the result intent; requestCode and resultCode are not
     * examined here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> uris = Matisse.obtainResult(data);
        if (uris != null) {
            binding.imagepickerView.add(uris);
        }
    }

    /**
     * Records the customer, shows its name, then replaces the visit rows with a fresh search using
     * the same fixed arguments that submit uses for its reload.
     */
    public void salesManCust(CustomerSerachResult.DataBean.SalesManCustListBean bean) {
        this.bean = bean;
        custName = bean.custName;
        notifyChange();

        animatorLoading.startAnimator(false, null);
        CustomerRepository.getInstance().searchCustVisit(bean.custId, "", "", "1", "5")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(result -> {
                    // Rows are cleared first, so choosing a customer again does not stack
                    // duplicates; a reply with a code other than 1 leaves the container empty.
                    binding.container.removeAllViews();
                    if (result.code == 1) {
                        List<CustomerVisitResult.ListBean> list = result.data.list;
                        for (CustomerVisitResult.ListBean listBean:
                             list) {
                            binding.container.addView(getVisitItemView(listBean));
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private View getVisitItemView(CustomerVisitResult.ListBean bean) {
        // Inflates one history row and fills its text fields from the visit record.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_customer_visit, null, false);
        ((TextView)view.findViewById(R.id.createTime)).setText(bean.createTime);
        ((TextView)view.findViewById(R.id.linkMan)).setText(bean.linkman);
        ((TextView)view.findViewById(R.id.shortName)).setText(bean.shortName);
        ((TextView)view.findViewById(R.id.content)).setText(bean.content);
        ((TextView)view.findViewById(R.id.custName)).setText(bean.custName);
        ((TextView)view.findViewById(R.id.supplierCustId)).setText(bean.danwBH);

        ImagePickerView picker = view.findViewById(R.id.imagePickerView);
        List<String> picUrlS = bean.picUrlS;
        // The row's picker is filled and shown only when the visit carries picture URLs; each URL
        // goes through FrescoHelper.valiImageUrl before parsing.
        if (picUrlS!=null) {
            ArrayList<Uri> result = new ArrayList<>();
            for (String item : picUrlS) {
                result.add(Uri.parse(FrescoHelper.valiImageUrl(item)));
            }
            // A tap opens the browser on this row's own image list, not on the form's picker.
            picker.setOnItemClickListener((position, view1, data) -> {
                ImageBrowseActivity.start(activity, view1, picker.getImageUri(), position);
            });
            picker.show();
            picker.add(result);
        }

        return view;
    }

    /**
     * Checks the customer and text first, then posts the visit and reloads the history in one
     * chain.
     */
    public void submit(View v) {
        if (bean == null) {
            ToastUtils.showShort("请选择客户");
            return;
        }
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.showShort("请填写拜访内容");
            return;
        }

        animatorLoading.startAnimator(false, null);
        // An empty picker still emits one empty list from toList, so a visit with no images is
        // posted too. The map runs on the io scheduler because subscribeOn governs the upstream.
        Observable.fromIterable(binding.imagepickerView.getImageUri())
                .map(uri -> {
                    return FileUtils.getFilePathFromUri(uri, activity);
                })
                .toList()
                .toObservable()
                .flatMap(ids ->  CustomerRepository.getInstance().addCustVisit(bean.branchId, contentStr, String.valueOf(bean.latitude), String.valueOf(bean.longitude), bean.custId, ids))
                .flatMap(result -> {
                    // Only a code of 1 together with data.success chains into the reload.
                    if (result.code == 1 && result.data.success) {
                        return CustomerRepository.getInstance().searchCustVisit(bean.custId, "", "", "1", "5");
                    } else {
                        // The thrown exception goes to the error handler below, which stops the
                        // loader without showing a toast.
                        throw new Exception();
                    }
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // If the reload does not return code 1, the visit was already posted but the
                    // form is not cleared and no toast appears.
                    if (result.code == 1) {
                        contentStr = "";
                        notifyChange();
                        // Resets the picker so the submitted images are not sent again.
                        binding.imagepickerView.reset();

                        binding.container.removeAllViews();
                        List<CustomerVisitResult.ListBean> list = result.data.list;
                        for (CustomerVisitResult.ListBean listBean:
                                list) {
                            binding.container.addView(getVisitItemView(listBean));
                        }

                        ToastUtils.showShort("提交成功");
                    }
                    // The loader is stopped in this handler whatever the reload code, because this
                    // chain has no doFinally.
                    animatorLoading.stopAnimator();
                }, throwable -> {
                    throwable.printStackTrace();
                    animatorLoading.stopAnimator();
                });
    }

    /**
     * Opens the customer search route with noRefreshMain set to true.
     */
    public void chooseCustomer() {
        ARouter.getInstance().build("/activity/searchCustomer")
                .withBoolean("noRefreshMain", true)
                .navigation();
    }
}
