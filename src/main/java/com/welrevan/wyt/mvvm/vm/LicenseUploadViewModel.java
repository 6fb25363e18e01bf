/*
 * Backs the screen for adding or editing one license record: the number, the issue and expiry
 * dates, and up to five photos. init reads the record and its list position from the launching
 * intent, shows the existing server thumbnails and any local picks in the image picker, and wires
 * the picker's add, browse and delete callbacks so that they keep the record's URL lists in step.
 * openAlbum launches the Matisse picker, and the chosen URIs come back through onMatisseResult. On
 * submit, onClick validates the fields and then either uploads the local images or trims the
 * stored URL string. sendEventAndFinish posts the updated record and its position on the RxBus and
 * closes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityLicenseUploadBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.LicenseUploadEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;

public class LicenseUploadViewModel implements SimpleActivityLifecycle {
    public static final String KEY_OBJECT = "object";
    public static final String KEY_POSITION = "position";
    /**
     * Provides uploadImgs, the call used by uploadImages; it is public and assigned in the
     * constructor, so it can be replaced before a submit.
     */
    public OpenAccountDataSource mOpenAccountDataSource;
    private BaseActivity mBaseActivity;
    private ActivityLicenseUploadBinding mBinding;
    private RxPermissions rxPermissions;
    private String mBranchId;
    /**
     * The record being edited. Its sPicUrls (thumbnails) and picUrls (full size) are parallel
     * lists that must stay the same length. localUris holds pictures picked on this screen that
     * have not been uploaded yet.
     */
    private AccountDetailResult.AccountDetailBean.LicenseBean mLicenseBean;
    /**
     * Separator between the picture URLs stored in LicensePicturesUrl.
     */
    private final String S_SPLIT = ";";
    /**
     * 在列表中的位置
     */
    private int mPosition;
    public ObservableField<String> addName;
    public ObservableField<String> picNum;
    public ObservableField<String> personIDNum;
    public ObservableField<String> startTime;
    public ObservableField<String> endTime;

    public LicenseUploadViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
        addName = new ObservableField<>();
        picNum = new ObservableField<>();
        personIDNum = new ObservableField<>();
        startTime = new ObservableField<>();
        endTime = new ObservableField<>();
    }

    /**
     * Must run before any other method, because every callback and onClick read the binding, the
     * activity and the record set here.
     */
    public void init(final BaseActivity baseActivity, ActivityLicenseUploadBinding binding, String name) {
        mBaseActivity = baseActivity;
        mBinding = binding;
        addName.set("添加" + name);
        rxPermissions = new RxPermissions(mBaseActivity);
        mBranchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;
        // Defaults to -1 when the intent carries no position; the value is passed back unchanged
        // in LicenseUploadEvent.
        mPosition = mBaseActivity.getIntent().getIntExtra(KEY_POSITION, -1);
        mLicenseBean = mBaseActivity.getIntent().getParcelableExtra(KEY_OBJECT);
        if (mLicenseBean == null) {
            // With no record in the intent, an empty one is created, which turns the screen into
            // an add form.
            mLicenseBean = new AccountDetailResult.AccountDetailBean.LicenseBean();
        }
        // Today's date in the yyyy-MM-dd form that onClick later parses. Both dates default to it,
        // so a new record starts with an equal start and end date, and that passes the order
        // check.
        final String s = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
        if (TextUtils.isEmpty(mLicenseBean.IssuingDate)) {
            mLicenseBean.IssuingDate = s;
        }
        if (TextUtils.isEmpty(mLicenseBean.ExpiryDate)) {
            mLicenseBean.ExpiryDate = s;
        }
        startTime.set(mLicenseBean.IssuingDate);
        endTime.set(mLicenseBean.ExpiryDate);
        personIDNum.set(mLicenseBean.LicenseNo);
        new TimeRangeMediator(mBinding.start, mBinding.end);

        mBinding.imagePickerView.setShowDelButton(true);
        mBinding.imagePickerView.setShowAddItem(true);
        mBinding.imagePickerView.setMaxCount(5);
        List<Uri> uris = new ArrayList<>();
        // Server pictures are shown only when the thumbnail and full-size lists have the same
        // non-zero length and a combined URL string exists; otherwise all three are cleared, so
        // later index-based removals and trimming never see lists of different lengths.
        if (mLicenseBean.sPicUrls != null && !mLicenseBean.sPicUrls.isEmpty()
                && mLicenseBean.sPicUrls.size() == mLicenseBean.picUrls.size() && mLicenseBean.LicensePicturesUrl != null) {
            for (String url : mLicenseBean.sPicUrls) {
                if (!TextUtils.isEmpty(url)) {
                    uris.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                }
            }
        } else {
            // 小图为空则不显示
            mLicenseBean.picUrls = null;
            mLicenseBean.sPicUrls = null;
            mLicenseBean.LicensePicturesUrl = null;
        }
        if (mLicenseBean.localUris != null) {
            uris.addAll(mLicenseBean.localUris);
        }
        // Server thumbnails come first and local picks follow them, matching the order the browser
        // builds on item click.
        mBinding.imagePickerView.add(uris);
        mBinding.imagePickerView.setOnAddImageClickListener(v -> openAlbum());
        mBinding.imagePickerView.setOnItemClickListener((position, v, data) -> {
            ArrayList<Uri> urls;
            // With no server pictures, the browser uses the picker's own URIs. Otherwise it shows
            // the full-size picUrls instead of the thumbnails, followed by the local picks, so
            // position lines up only while each thumbnail maps to one non-empty full-size URL.
            if (mLicenseBean.sPicUrls == null || mLicenseBean.sPicUrls.isEmpty()) {
                urls = mBinding.imagePickerView.getImageUri();
            } else {
                urls = new ArrayList<>();
                for (String url : mLicenseBean.picUrls) {
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(Uri.parse(FrescoHelper.valiImageUrl(url)));
                    }
                }
                // 如果有本地URI
                if (mLicenseBean.localUris != null && mLicenseBean.localUris.size() > 0) {
                    urls.addAll(mLicenseBean.localUris);
                }
            }
            ImageBrowseActivity.start(mBaseActivity, v, urls, position);
        });
        // A deleted item may be a local pick or a server thumbnail. For a thumbnail, its index is
        // looked up in sPicUrls and removed from both parallel lists at the same index, keeping
        // their lengths equal.
        mBinding.imagePickerView.setOnItemDelListener((position, v, data) -> {
            if (mLicenseBean.localUris != null) {
                mLicenseBean.localUris.remove(data);
            }
            // 如果删除的数据来自于初始化，则删除维护的url列表
            if (mLicenseBean.sPicUrls != null) {
                for (int i = 0; i < mLicenseBean.sPicUrls.size(); i++) {
                    if (data.toString().equals(mLicenseBean.sPicUrls.get(i))) {
                        mLicenseBean.sPicUrls.remove(i);
                        mLicenseBean.picUrls.remove(i);
                        break;
                    }
                }
            }
        });

        mBinding.imagePickerView.show();
    }

    private void openAlbum() {
        // Read before the permission prompt, so that the picker only allows 5 minus the current
        // count: with 3 items already shown, at most 2 more can be selected.
        final int itemCount = mBinding.imagePickerView.getItemCount();
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(b -> {
                    if (b) {
                        Matisse.from(mBaseActivity)
                                .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                                .maxSelectable(5 - itemCount)
                                .addFilter(new ChosenFilter(mBinding.imagePickerView.getImageUri()))
                                .thumbnailScale(0.85f)
                                .imageEngine(new GYSGlideEngine())
                                .setOnSelectedListener(new OnSelectedListener() {
                                    @Override
                                    public void onSelected(
                                            @NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                        LoggerUtils.e("onSelected", "onSelected: pathList=" + pathList);
                                    }
                                })
                                .originalEnable(true)
                                .setOnCheckedListener(new OnCheckedListener() {
                                    @Override
                                    public void onCheck(boolean isChecked) {
                                        LoggerUtils.e("isChecked", "onCheck: isChecked=" + isChecked);
                                    }
                                })
                                .forResult(23);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * New picks go both into the picker and into localUris; localUris is what onClick checks to
     * decide whether an upload is needed. A null or empty result is ignored.
     */
    public void onMatisseResult(List<Uri> uris, List<String> paths) {
        if (uris != null && !uris.isEmpty()) {
            mBinding.imagePickerView.add(uris);
            if (mLicenseBean.localUris == null) {
                mLicenseBean.localUris = new ArrayList<>();
            }
            mLicenseBean.localUris.addAll(uris);
        }
    }

    /**
     * The checks run in order: license number, then at least one picture, then date order. The
     * first failure shows its message in the inline tip and stops before anything is sent.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.submit) {
            final String licenseNo = personIDNum.get();
            if (TextUtils.isEmpty(licenseNo)) {
                showInvalidTip("证照号不能为空");
                return;
            }
            // The form values are copied into the record before the picture check, so they are
            // already kept even if a later check fails.
            mLicenseBean.LicenseNo = licenseNo;
            mLicenseBean.IssuingDate = startTime.get();
            mLicenseBean.ExpiryDate = endTime.get();
            if ((mLicenseBean.sPicUrls == null || mLicenseBean.sPicUrls.isEmpty()) && (mLicenseBean.localUris == null || mLicenseBean.localUris.isEmpty())) {
                showInvalidTip("上传照片不能为空");
                return;
            }
            //判断合法性
            try {
                // Joda parses the yyyy-MM-dd text. Equal dates pass, and text it cannot parse
                // throws IllegalArgumentException, which is reported as an invalid date.
                if (new DateTime(startTime.get()).isAfter(new DateTime(endTime.get()))) {
                    showInvalidTip("结束时间不可以比开始时间早");
                    return;
                }
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
                showInvalidTip("输入日期非法");
                return;
            }
            // Any local pick forces an upload, which also merges the server URLs. Without local
            // picks, only deletions of server pictures need to be reflected.
            if (mLicenseBean.localUris != null && !mLicenseBean.localUris.isEmpty()) {
                uploadImages();
            } else if (mLicenseBean.sPicUrls != null) {
                final String[] ss = mLicenseBean.LicensePicturesUrl.split(S_SPLIT);
                // Keeps as many leading URL segments as thumbnails remain. For "a;b;c" with two
                // thumbnails left, the result is "a;b". When the counts already match, the string
                // is left as it is.
                if (ss.length > mLicenseBean.sPicUrls.size()) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mLicenseBean.sPicUrls.size(); i++) {
                        if (i > 0) {
                            builder.append(S_SPLIT);
                        }
                        builder.append(ss[i]);
                    }
                    mLicenseBean.LicensePicturesUrl = builder.toString();
                }
                sendEventAndFinish();
            }
        }
    }

    private void showInvalidTip(String msg) {
        mBinding.llInvalidTip.setVisibility(View.VISIBLE);
        mBinding.invalidText.setText(msg);
    }

    /**
     * Converts each local URI to a file path and sends all of them in a single uploadImgs call on
     * the io scheduler. The result is handled on the ui scheduler, and the loading animation stops
     * whether the call succeeds or fails.
     */
    private void uploadImages() {
        mBaseActivity.startAnimator(false, "上传照片...");
        Observable.fromIterable(mLicenseBean.localUris)
                .map(uri -> FileUtils.getFilePathFromUri(uri, mBaseActivity))
                .toList()
                .toObservable()
                .flatMap(uris -> mOpenAccountDataSource.uploadImgs(mBranchId, uris))
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // Only code 1 with a non-empty picUrls finishes the screen. Any other code
                    // toasts the server message, and a failed call is only printed, so the screen
                    // stays open with the user's input intact.
                    if (result.code == 1) {
                        if (!TextUtils.isEmpty(result.data.picUrls)) {
                            if (mLicenseBean.sPicUrls == null || mLicenseBean.sPicUrls.isEmpty()) {
                                mLicenseBean.LicensePicturesUrl = result.data.picUrls;
                            } else {
                                if (!TextUtils.isEmpty(mLicenseBean.LicensePicturesUrl)) {
                                    final String[] ss = mLicenseBean.LicensePicturesUrl.split(S_SPLIT);
                                    // The existing string is first trimmed to the remaining
                                    // thumbnail count, then the new URLs are appended. For "a;b;c"
                                    // with two thumbnails and new picUrls "x", the result is
                                    // "a;b;x".
                                    if (ss.length > mLicenseBean.sPicUrls.size()) {
                                        StringBuilder builder = new StringBuilder();
                                        for (int i = 0; i < mLicenseBean.sPicUrls.size(); i++) {
                                            if (i > 0) {
                                                builder.append(S_SPLIT);
                                            }
                                            builder.append(ss[i]);
                                        }
                                        mLicenseBean.LicensePicturesUrl = builder.toString() + S_SPLIT + result.data.picUrls;
                                    } else {
                                        mLicenseBean.LicensePicturesUrl = mLicenseBean.LicensePicturesUrl + S_SPLIT + result.data.picUrls;
                                    }
                                } else {
                                    mLicenseBean.LicensePicturesUrl = result.data.picUrls;
                                }
                            }
                            sendEventAndFinish();
                        } else {
                            ToastUtils.showShort("返回数据错误");
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    private void sendEventAndFinish() {
        // The record is flagged as uploaded before it is posted, so receivers get it marked,
        // together with the list position it was opened with.
        mLicenseBean.isUploaded = true;
        RxBusManager.getInstance().post(new LicenseUploadEvent(mLicenseBean, mPosition));
        if (!mBaseActivity.isFinishing()) {
            mBaseActivity.finish();
        }
    }

    /**
     * Matisse filter that rejects images whose URI is already in the given list. An empty or null
     * list lets every image through.
     */
    public static class ChosenFilter extends Filter {
        private List<Uri> list;

        public ChosenFilter(List<Uri> list) {
            this.list = list;
        }

        @Override
        public Set<MimeType> constraintTypes() {
            // Builds the same four image types that openAlbum passes to choose().
            return new HashSet<MimeType>() {{
                add(MimeType.JPEG);
                add(MimeType.PNG);
                add(MimeType.BMP);
                add(MimeType.WEBP);
            }};
        }

        @Override
        public IncapableCause filter(Context context, Item item) {
            if (list == null || list.isEmpty()) {
                return null;
            }
            // Only items for which needFiltering holds go on to the duplicate check; all others
            // are accepted.
            if (!needFiltering(context, item)) {
                return null;
            }
            if (list.contains(item.uri)) {
                return new IncapableCause(2, "重复选择");
            }
            return null;
        }
    }
}
