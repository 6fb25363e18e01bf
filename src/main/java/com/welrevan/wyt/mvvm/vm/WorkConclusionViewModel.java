/*
 * Drives a work-summary screen. init wires the image picker, a live character counter and the
 * content field, then firstLoad fetches recent summaries and renders each one as an inflated row
 * in the container. submit turns the picked image URIs into file paths, posts the text with those
 * paths and, on success, re-queries the list, then clears the form and rebuilds the rows. Each
 * request starts the loading animation first and stops it in doFinally whatever the outcome.
 * textNum is a plain field, so notifyChange is what makes bound views re-read it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.WorkConclusionActivity;
import com.welrevan.wyt.cgi.data.WorkSummaryResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.databinding.ActivityWorkConclusionBinding;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class WorkConclusionViewModel extends BaseObservable {
    /**
     * Used only as the counter's denominator; nothing in this class stops input going past it.
     */
    private static final int MAX_CONTENT_LENGTH = 500;
    private WorkConclusionActivity activity;
    /**
     * Read by submit but never assigned in this class, so its value has to come from outside it.
     */
    public String contentStr;
    public TextWatcher textWatcher;
    public String textNum;
    private IAnimatorLoading animatorLoading;
    private ActivityWorkConclusionBinding binding;

    public void init(IAnimatorLoading iAnimatorLoading, ActivityWorkConclusionBinding dataBinding, WorkConclusionActivity conclusionActivity) {
        animatorLoading = iAnimatorLoading;
        binding = dataBinding;
        activity = conclusionActivity;

        // Asks the gallery only for the remaining slots: with a max of 9 and 3 images picked, it
        // opens with 6.
        binding.imagepickerView.setOnAddImageClickListener(v -> {
            int maxCount = dataBinding.imagepickerView.getMaxCount();
            int itemCount = dataBinding.imagepickerView.getItemCount();
            activity.openGalleryWithPermissionCheck(maxCount - itemCount);
        });

        // The transition name is set before launch so the browser can share the tapped view; the
        // full URI list and the tapped position are passed along.
        binding.imagepickerView.setOnItemClickListener((position, view, uri) -> {
            view.setTransitionName("sharedName");
            ImageBrowseActivity.start(conclusionActivity, view, dataBinding.imagepickerView.getImageUri(), position);
        });
        binding.imagepickerView.setShowAddItem(true);
        binding.imagepickerView.setShowDelButton(true);
        binding.imagepickerView.show();

        // The counter starts at "0/500" before any text is entered.
        textNum = String.format("%s/%s", "0", String.valueOf(MAX_CONTENT_LENGTH));
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For 37 characters this yields "37/500"; notifyChange notifies all bindable
                // properties because textNum is not an observable field.
                textNum = String.format("%s/%s", s.length(), String.valueOf(MAX_CONTENT_LENGTH));
                notifyChange();
            }
        };
        binding.contentView.addTextChangedListener(textWatcher);

        firstLoad();
    }

    /**
     * Ignores the request and result codes and takes whatever Matisse returns; a null list adds
     * nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> mSelected = Matisse.obtainResult(data);
        if (null != mSelected) {
            binding.imagepickerView.add(mSelected);
        }
    }

    public void firstLoad() {
        // The animation starts before subscribing and is stopped in doFinally on success, error or
        // disposal.
        animatorLoading.startAnimator(false, null);
        TaskRepository.getInstance()
                .searchSummary(null, null, "1", "5")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(animatorLoading::stopAnimator)
                .subscribe(
                        workSummaryResult -> {
                            // The container is cleared before the code check, so a response whose
                            // code is not 1 leaves it empty, while an error only prints and leaves
                            // the old rows in place.
                            binding.container.removeAllViews();

                            if (workSummaryResult.code == 1) {
                                for (WorkSummaryResult.DataBean.ListBean bean : workSummaryResult.data.list) {
                                    binding.container.addView(getVisitItemView(bean), getLayoutParams());
                                }
                            }
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * Each row is full width and wraps its height, with a 10dp bottom margin converted to pixels.
     */
    private ViewGroup.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        params.bottomMargin = SizeUtils.dp2px(10);
        return params;
    }

    /**
     * Inflated with no parent; its layout params are supplied later by addView.
     */
    private View getVisitItemView(WorkSummaryResult.DataBean.ListBean bean) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(activity).inflate(R.layout.item_work_conclusion, null, false);
        ((TextView) view.findViewById(R.id.createTime)).setText(bean.createTime);
        ((TextView) view.findViewById(R.id.linkMan)).setText(bean.linkMan);
        ((TextView) view.findViewById(R.id.content)).setText(bean.content);

        ImagePickerView imagePickerView = view.findViewById(R.id.imagePickerView);
        List<String> imgUrlS = bean.picUrlS;
        // The row's picker is filled and shown only when picUrlS is non-null; each URL is passed
        // through FrescoHelper.valiImageUrl before parsing.
        if (null != imgUrlS) {
            List<Uri> uriList = new ArrayList<>();
            for (String url : imgUrlS) {
                uriList.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
            }
            imagePickerView.add(uriList);
            imagePickerView.setOnItemClickListener(
                    (position, view1, uri) -> ImageBrowseActivity.start(activity, view1, imagePickerView.getImageUri(), position));
            imagePickerView.show();
        }

        return view;
    }

    public void submit(View v) {
        // A null or empty text stops submission with a toast, even when images are picked.
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtils.showShort("请填写内容");
            return;
        }

        animatorLoading.startAnimator(false, null);
        // Each URI becomes a file path, and toList gathers them into one list (empty when no
        // images are picked) for a single addSummary call, followed by a list refresh.
        Observable.fromIterable(binding.imagepickerView.getImageUri())
                .map(uri -> FileUtils.getFilePathFromUri(uri, activity))
                .toList()
                .toObservable()
                .flatMap(strings ->
                        TaskRepository.getInstance().addSummary(
                                contentStr,
                                strings
                        ))
                .flatMap(workSummaryResultBaseCGIResult -> {
                    // Success needs code 1 and data.success; anything else throws, so the chain
                    // ends in the error handler, which only prints, and the form keeps its
                    // content.
                    if (workSummaryResultBaseCGIResult.code == 1 && workSummaryResultBaseCGIResult.data.success) {
                        return TaskRepository.getInstance().searchSummary(
                                null,
                                null,
                                "1",
                                "5"
                        );
                    }
                    throw new Exception();
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(animatorLoading::stopAnimator)
                .subscribe(
                        workSummaryResult -> {
                            // The form is cleared only when the refreshed list comes back with
                            // code 1; setting the text to null also fires the watcher, which
                            // resets the counter to "0/500".
                            if (workSummaryResult.code == 1) {
                                binding.container.removeAllViews();

                                binding.contentView.clearFocus();
                                binding.contentView.setText(null);
                                binding.imagepickerView.reset();

                                ToastUtils.showShort("提交成功");
                                for (WorkSummaryResult.DataBean.ListBean bean : workSummaryResult.data.list) {
                                    binding.container.addView(getVisitItemView(bean), getLayoutParams());
                                }
                            }
                        },
                        Throwable::printStackTrace
                );
    }
}
