package com.welrevan.wyt.mvvm.vm;

import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.WorkSummarySubmitActivity;
import com.welrevan.wyt.aop.annotation.SingleJztSupplierClick;
import com.welrevan.wyt.cgi.data.ImageBean;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.WorkSummarySubmitObject;
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityWorkSummarySubmitBinding;
import com.welrevan.wyt.databinding.FooterWorkSummarySubmitBinding;
import com.welrevan.wyt.event.CheckInPersonsChangingEvent;
import com.welrevan.wyt.event.WorkSummarySubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.version.VersionAndStartPageUtils;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Of SimpleActivityLifecycle only onDestroyed is overridden here, and it is where the RxBus and
 * upload subscriptions end and the draft is written. Every other entry point (init, submit,
 * onBack, onImgSelect) is a plain public method the activity calls directly.
 */
public class WorkSummarySubmitViewModel implements SimpleActivityLifecycle {

    /**
     * Message templates returned by checkInput. The first is filled with the item's detailName
     * through String.format and says the field is empty and cannot be submitted. The second is
     * returned while an image is still uploading (state 1). The third is returned for an image
     * that failed.
     */
    private static String SS_LEVEL_ONE_TIP = "【%s】为空，无法提交";
    private static String SS_LEVEL_ONE_IMG_TIP = "图片上传中，请稍等";
    private static String SS_LEVEL_ONE_IMG_FAILURE_TIP = "存在上传失败图片，请检查";

    private ActivityWorkSummarySubmitBinding mActivityWorkSummarySubmitBinding;
    private WorkSummarySubmitActivity mWorkSummarySubmitActivity;
    private RxPermissions rxPermissions;
    private WorkSummaryFormAdapter mAdapter;
    private Handler mHandler;
    /**
     * Holds one subscription per single-image upload started by uploadPics or uploadPicsUri.
     * Entries are never removed one by one; closeImgsDisposable disposes whatever is still active
     * when the screen is destroyed.
     */
    private List<Disposable> mImgsDisposableList = new ArrayList<>();
    /**
     * Built by transformResult with the template id and name plus one DetailItemWrapper per
     * accepted template entry, in server order. It is the list that validation, submission, onBack
     * and saveToLocal walk. It stays null until a template with at least one entry arrives, which
     * is why onBack and saveToLocal test it first.
     */
    protected WorkSummaryWholeResult.LocalDataBean mLocalData;
    /**
     * Subscription that replaces the footer's person list whenever a CheckInPersonsChangingEvent
     * is posted; it is disposed in onDestroyed.
     */
    private Disposable checkInPersonDisposable;
    /**
     * The one header entity for the whole screen. transformResult puts it first in the row list,
     * and the adapter's convert reads this field directly rather than the bound item, so updating
     * its fields is enough before a refresh.
     */
    protected LevelOneHeader mLevelOneHeader = new LevelOneHeader();
    FooterWorkSummarySubmitBinding footer;
    /**
     * Existing report passed through the intent under "detail". When non-null the screen edits
     * that report: draft saving is turned off, the person editor item is hidden, people come from
     * the report, and transformResult overwrites field values with the report's stored values.
     */
    WorkSummaryDetailResult.DataBean detail;
    private String date;
    private String templateId;
    private PageControl<MultiItemEntity> mPageControl;
    /**
     * Guards submit and onBack while a submit request is in flight. submit sets it just before
     * sending, and the request's doFinally clears it on success and on error alike.
     */
    private boolean isSubmitting;
    //是否保存本地数据
    protected boolean isSaveToHistory = true;

    /**
     * Must run before any other method, since the adapter, footer, intent values and RxBus
     * subscription used everywhere else are set here. The last step, fetchData, starts the
     * template load that fills the form.
     */
    public void init(WorkSummarySubmitActivity workSummarySubmitActivity,
                     ActivityWorkSummarySubmitBinding activityWorkSummarySubmitBinding) {
        mWorkSummarySubmitActivity = workSummarySubmitActivity;
        mActivityWorkSummarySubmitBinding = activityWorkSummarySubmitBinding;
        rxPermissions = new RxPermissions(mWorkSummarySubmitActivity);
        // The callback writes to footer, which this method only assigns further down. It therefore
        // depends on no CheckInPersonsChangingEvent being delivered before the footer inflation
        // below has run.
        checkInPersonDisposable = RxBusManager.getInstance().registerEvent(CheckInPersonsChangingEvent.class,
                event -> footer.personList.set(event.list),
                throwable -> throwable.printStackTrace());
        mHandler = new Handler();
        mActivityWorkSummarySubmitBinding.list.setLayoutManager(new LinearLayoutManager(mWorkSummarySubmitActivity));
        mAdapter = new WorkSummaryFormAdapter(null);
        mAdapter.bindToRecyclerView(mActivityWorkSummarySubmitBinding.list);
        mAdapter.setOnItemClickListener(this::onItemChildClick);
        // PageControl wraps the adapter and RecyclerView and owns the loading, empty and error
        // views as well as the row data. fetchData and transformResult only talk to the list
        // through it.
        mPageControl = new PageControl<>(mAdapter, mActivityWorkSummarySubmitBinding.list);
        isSubmitting = false;
        // As soon as the user starts dragging the list, the soft keyboard is hidden. This keeps an
        // EditText that has focus from holding the keyboard over rows that are scrolling away.
        mActivityWorkSummarySubmitBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideSoftInput(mWorkSummarySubmitActivity);
                }
            }
        });
        // Inflated without a parent. It only becomes part of the list when transformResult calls
        // addFooterView after a template with entries has loaded, so before that the footer exists
        // but is not shown.
        footer = DataBindingUtil.inflate(LayoutInflater.from(workSummarySubmitActivity),
                R.layout.footer_work_summary_submit, null, false);

        date = mWorkSummarySubmitActivity.getIntent().getStringExtra("day");
        templateId = mWorkSummarySubmitActivity.getIntent().getStringExtra("supWorkTemplateId");
        detail = (WorkSummaryDetailResult.DataBean) mWorkSummarySubmitActivity.getIntent().getSerializableExtra("detail");
        // Edit mode: draft saving is switched off so onDestroyed never overwrites history with an
        // existing report. The title changes, and the people already on the report fill the footer
        // list so fetchData's user list does not replace them.
        if (detail != null) {
            isSaveToHistory = false;
            workSummarySubmitActivity.setTitle("修改日报");
            if (detail.workReportVo != null && detail.workReportVo.userList != null) {
                footer.personList.set(detail.workReportVo.userList);
            }
        }
        // The "day" extra is parsed by Joda's DateTime constructor as an ISO date string, so a
        // value like yyyy-MM-dd becomes a header like "yyyy年MM月dd日 日报". An empty or missing day
        // leaves mLevelOneHeader.date null, and a string Joda cannot parse throws out of init.
        if (!StringUtils.isEmpty(date)) {
            DateTime dateTime = new DateTime(date);
            mLevelOneHeader.date = dateTime.toString("yyyy年MM月dd日") + " 日报";
        }
        //修改已提交的日报时，不显示人员编辑项
        footer.personList.setShowEditItem(detail == null);
        //不可编辑且没有人员时，显示无数据提示
        if (!footer.personList.isShowEdit() && (footer.personList.getList() == null || footer.personList.getList().size() == 0)) {
            // When the person list cannot be edited (edit mode) and holds nobody, the no-data text
            // replaces the list so the footer does not show an empty block.
            footer.tvNodata.setVisibility(View.VISIBLE);
            footer.personList.setVisibility(View.GONE);
        }

        fetchData();
    }

    /**
     * Loads the template for date and templateId and hands it to transformResult; it is also the
     * retry action of the error view. It resets paging and shows the loading state first, so a
     * retry starts from a clean list.
     */
    private void fetchData() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mPageControl.pageReset();
        // The progress animation started here is stopped by doFinally whether the request
        // succeeds, is rejected or throws.
        mWorkSummarySubmitActivity.startAnimator(false, "");
        // The submit button stays hidden until transformResult has built the form. It is also
        // never shown when the template comes back without entries, which prevents submit running
        // with mLocalData still null.
        mActivityWorkSummarySubmitBinding.submit.setVisibility(View.GONE);
        VisitManageRepository.getInstance()
                .getWorkSummaryTemplate(date, templateId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mWorkSummarySubmitActivity.stopAnimator())
                .subscribe((result) -> {
                    // Only code 1 with a data body counts as a response. Within it, data.success
                    // decides between building the form and showing the server's message.
                    if (result.code == 1 && result.data != null) {
                        if (result.data.success) {
                            mLevelOneHeader.custCount = result.data.visitCustCount;
                            // In edit mode the people were already taken from the report in init,
                            // so the server's list is only used for a new report.
                            if (detail == null) {
                                footer.personList.set(result.data.userList);
                            }
                            transformResult(result.data.workTemplateDataVo);
                        } else {
                            // Rejected template: draft saving is turned off before the dialog so
                            // that closing the screen does not store an empty draft. The dialog's
                            // button finishes the activity, and for a new report it also posts
                            // WorkSummarySubmitedNotifyEvent.
                            isSaveToHistory = false;
                            DialogUtils.alert(mWorkSummarySubmitActivity, "提示", result.data.message, "确定", Gravity.LEFT, dialog -> {
                                dialog.cancel();
                                mWorkSummarySubmitActivity.finish();
                                if (detail == null) {
                                    RxBusManager.getInstance().post(new WorkSummarySubmitedNotifyEvent());
                                }
                            }, false);
                        }
                    } else {
                        // Any other code only shows the server message in a toast. No retry view
                        // is installed for this case; only a thrown error gets one.
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error view's click reruns the whole fetch, including the loading state
                    // and a paging reset.
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
                        fetchData();
                    });
                });
    }

    /**
     * Builds the form from the template. Each entry is parsed into its typed inputType, seeded
     * with template defaults, then with a matching draft or the edited report. Entries are
     * collected into mLocalData, turned into adapter rows, linked to their appendix notes, and
     * finally shown together with the footer.
     */
    private void transformResult(WorkSummaryWholeResult.WorkTemplateDataVo dataBean) {
        // With no entries the method ends before mLocalData is created and before the submit
        // button is shown. onBack and saveToLocal then find mLocalData null and do nothing with
        // it.
        if (dataBean.workTemplateDetailDataVoList == null ||
                dataBean.workTemplateDetailDataVoList.isEmpty()) {
            return;
        }
        //恢复历史数据
        WorkSummaryWholeResult.HistoryData history = WorkSummaryWholeResult.getHistoryData();
        // A saved draft is only restored for a new report whose date and template id both equal
        // the draft's. For example, a draft for the same day but another template is ignored and
        // keeps its stored data untouched.
        boolean regainHistory = history != null && detail == null && date != null && date.equals(history.date)
                && templateId != null && templateId.equals(history.templateId);
        // The header's save-time label only appears when drafts are being saved. It shows the
        // restored draft's own time string when one exists, and otherwise the default
        // real-time-save label.
        if (isSaveToHistory) {
            if (regainHistory && history != null && !StringUtils.isEmpty(history.saveTimeStr)) {
                mLevelOneHeader.saveTime = history.saveTimeStr;
            } else {
                mLevelOneHeader.saveTime = "实时保存";
            }
        }
        // mLocalData is created again on each call, so it only ever holds the entries of the
        // latest template.
        mLocalData = new WorkSummaryWholeResult.LocalDataBean();
        mLocalData.supWorkTemplateId = dataBean.supWorkTemplateId;
        mLocalData.workTemplateName = dataBean.workTemplateName;
        mLocalData.localLevelList = new ArrayList<>();
        WorkSummaryWholeResult.DetailItemWrapper levelItem;
        mPageControl.pageReset();

        //第一级标题
        List<MultiItemEntity> levelOneItemList = new ArrayList<>();
        // The shared header is always the first row, ahead of every template row.
        levelOneItemList.add(mLevelOneHeader);

        //第二级项目
        List<WorkSummaryWholeResult.DetailItemWrapper> levelData = new ArrayList<>();
        List<WorkSummaryWholeResult.AppendixType> appendixList = new ArrayList<>();
        // Each entry needs both a type name and JSON. Gson parses the JSON into the class for that
        // type; the choice types are skipped when they have no items, and unknown type names are
        // skipped too. Because continue sits inside the for loop, it moves on to the next entry
        // rather than leaving the switch.
        for (WorkSummaryWholeResult.WorkTemplateDetailDataVo dataVo : dataBean.workTemplateDetailDataVoList) {
            if (!TextUtils.isEmpty((dataVo.detailType)) && dataVo.detailJSON != null) {
                try {
                    switch (dataVo.detailType) {
                        case "MultiChoiceType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            // The three choice types share this pattern: parse, drop the entry
                            // when items is null or empty, then have changeItemsToValue turn the
                            // default-marked items into an initial detailValue.
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.MultiChoiceType.class);
                            if (((WorkSummaryWholeResult.MultiChoiceType) levelItem.inputType).items == null ||
                                    ((WorkSummaryWholeResult.MultiChoiceType) levelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            changeItemsToValue(levelItem);
                            break;
                        case "SingleChoiceType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.SingleChoiceType.class);
                            if (((WorkSummaryWholeResult.SingleChoiceType) levelItem.inputType).items == null ||
                                    ((WorkSummaryWholeResult.SingleChoiceType) levelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            changeItemsToValue(levelItem);

                            break;
                        case "VisitEventChoiceType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.VisitEventChoiceType.class);
                            if (((WorkSummaryWholeResult.VisitEventChoiceType) levelItem.inputType).items == null ||
                                    ((WorkSummaryWholeResult.VisitEventChoiceType) levelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            changeItemsToValue(levelItem);

                            break;
                        case "PhotoType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.PhotoType.class);
                            break;
                        case "InputTextType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.InputTextType.class);
                            break;
                        case "InputShortTextType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.InputShortTextType.class);
                            break;
                        case "MobileType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.MobileType.class);
                            break;
                        case "FeeType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.FeeType.class);
                            break;
                        case "NumberType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.NumberType.class);
                            break;
                        case "DateType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.DateType.class);
                            break;
                        case "AppendixType":
                            levelItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
                            levelItem.inputType = HttpClient.getGson().fromJson(dataVo.detailJSON, WorkSummaryWholeResult.AppendixType.class);
                            // Appendix entries are kept in this separate list as well, so they can
                            // be attached to their parent entries after every entry has been
                            // parsed.
                            appendixList.add((WorkSummaryWholeResult.AppendixType) levelItem.inputType);
                            break;
                        default:
                            continue;
                    }
                    // The type name is copied onto both the wrapper and the parsed inputType, so
                    // code holding only the inputType can still tell which type it is.
                    levelItem.detailType = dataVo.detailType;
                    levelItem.detailJSON = dataVo.detailJSON;
                    levelItem.inputType.detailType = levelItem.detailType;

                    //更新历史数据
                    if (regainHistory) {
                        WorkSummaryWholeResult.SubmitType resultItem = history.map.get(levelItem.inputType.supWorkTemplateDetailId);
                        if (resultItem != null && !TextUtils.isEmpty(resultItem.detailValue)) {
                            levelItem.inputType.detailValue = resultItem.detailValue;
                            levelItem.inputType.detailShowValue = resultItem.detailShowValue;
                        }
                    }
                    //更新详情
                    if (detail != null && detail.workReportVo != null &&
                            detail.workReportVo.workReportDetailVoList != null &&
                            detail.workReportVo.workReportDetailVoList.size() > 0) {
                        for (WorkSummaryDetailResult.WorkReportDetail workReportDetail : detail.workReportVo.workReportDetailVoList) {
                            if (levelItem.inputType.supWorkTemplateDetailId != null &&
                                    levelItem.inputType.supWorkTemplateDetailId.equals(workReportDetail.supWorkTemplateDetailId)) {
                                levelItem.inputType.detailValue = workReportDetail.detailValue;
                                levelItem.inputType.detailShowValue = workReportDetail.picUrls;
                            }
                        }
                    }

                    // The same wrapper goes into levelData, which is used to build rows, and into
                    // mLocalData.localLevelList, which is used for validation, submission and
                    // saving.
                    levelData.add(levelItem);
                    mLocalData.localLevelList.add(levelItem);
                } catch (Exception e) {
                    e.printStackTrace();
                    MobclickAgent.reportError(Utils.getApp(), e);
                }
            }
        }
        // Row construction follows levelData order, so rows appear in the same order as the
        // template entries.
        transformSecondResult(levelOneItemList, levelData);

        //第三级备注
        if (appendixList.size() > 0) {
            for (WorkSummaryWholeResult.AppendixType appendixType : appendixList) {
                if (TextUtils.isEmpty(appendixType.parentId)) {
                    continue;
                }
                for (WorkSummaryWholeResult.DetailItemWrapper wrapper : mLocalData.localLevelList) {
                    if (appendixType.parentId.equals(wrapper.inputType.supWorkTemplateDetailId)) {
                        wrapper.appendixType = appendixType;
                        break;
                    }
                }
            }
        }

        // Everything is in place at this point, so the submit button can be shown.
        mActivityWorkSummarySubmitBinding.submit.setVisibility(View.VISIBLE);
        // An anonymous MultiItemEntity whose only job is to produce the trailing spacer row
        // (TYPE_END_SPACE) after all template rows.
        levelOneItemList.add(() -> WorkSummaryFormAdapter.TYPE_END_SPACE);
        mAdapter.addFooterView(footer.getRoot());
        mPageControl.setPageList(levelOneItemList);
        // While the soft keyboard is taller than the navigation bar, the submit button is hidden
        // so it does not sit on top of the keyboard; it comes back when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(mWorkSummarySubmitActivity, height -> {
            mActivityWorkSummarySubmitBinding.submit.setVisibility(height > BarUtils.getNavBarHeight() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Joins the names of the default-marked items with commas into detailValue, keeping item
     * order. For example, items A (default), B and C (default) give "A,C", and no defaults give
     * "". transformChoiceItems later splits that string back into the selected set.
     */
    private void changeItemsToValue(WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.ChoiceType> levelItem) {
        StringBuffer buffer = new StringBuffer();
        int count = 0;
        for (WorkSummaryWholeResult.ChoiceType.ChoiceItem item : levelItem.inputType.items) {
            if (!item.isDefaulted) continue;
            if (count > 0) {
                buffer.append(",");
            }
            buffer.append(item.itemName);
            count++;
        }
        levelItem.inputType.detailValue = buffer.toString();
    }

    /**
     * 提交日报
     */
    @SingleJztSupplierClick
    public void submit(boolean allowCheck) {
        // A second submit while one is pending is ignored. The checks below run first, and
        // isSubmitting is only set once they pass, so a failed check never locks the form.
        if (isSubmitting) {
            return;
        }
        // checkInput returns "" for an empty optional item and null for a filled valid one, and
        // TextUtils.isEmpty lets both through. The first non-empty message, in template order, is
        // shown and stops the submit.
        String error;
        for (WorkSummaryWholeResult.DetailItemWrapper item : mLocalData.localLevelList) {
            if (!TextUtils.isEmpty(error = checkInput(
                    item))) {
                ToastUtils.showShort(error);
                return;
            }
        }
        // At least one item must hold input according to checkEmpty. Types that checkEmpty does
        // not list count as empty here, so a visit-event choice on its own does not satisfy this
        // rule.
        boolean ok = false;
        for (WorkSummaryWholeResult.DetailItemWrapper item : mLocalData.localLevelList) {
            if (!checkEmpty(item)) {
                ok = true;
            }
        }
        if (!ok) {
            ToastUtils.showShort("请至少填写一项内容");
            return;
        }
        // Packs tempText and tempList back into detailValue (and detailShowValue for photos)
        // before generateSelf reads them for the request.
        for (WorkSummaryWholeResult.DetailItemWrapper item : mLocalData.localLevelList) {
            writeValueFromTemp(item);
        }
        WorkSummarySubmitObject obj = new WorkSummarySubmitObject();
        obj.supWorkTemplateId = mLocalData.supWorkTemplateId;
        obj.dailySubmitDate = date;
        // The report id is only set when editing a report that has one; for a new report it stays
        // unset.
        if (detail != null && detail.workReportVo != null && !StringUtils.isEmpty(detail.workReportVo.supWorkReportId)) {
            obj.supWorkReportId = detail.workReportVo.supWorkReportId;
        }
        List<WorkSummaryWholeResult.SubmitType> submitTypeList = new ArrayList<>();
        for (WorkSummaryWholeResult.DetailItemWrapper levelItem : mLocalData.localLevelList) {
            // A missing value is sent as an empty string, so every template entry appears in the
            // request even when left blank.
            WorkSummaryWholeResult.SubmitType submitType = levelItem.inputType.generateSelf();
            if (submitType.detailValue == null) {
                submitType.detailValue = "";
            }
            submitTypeList.add(submitType);
        }
        obj.workReportDetailVoList = submitTypeList;
        // allowCheck goes to the server as isCheckUser. The confirmation dialog calls
        // submit(false) to send the same form again with the flag cleared.
        obj.isCheckUser = allowCheck;
        obj.userList = footer.personList.getList();
        //友盟打点统计
        UMengTrackingTool.getInstance().pushUploadDaily(obj.userList != null ? obj.userList.size() : 0);
        mWorkSummarySubmitActivity.startAnimator(false, "");
        // Set right before the request; the doFinally below is the only place that clears it.
        isSubmitting = true;
        VisitManageRepository.getInstance().submitWorkSummary(obj)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mWorkSummarySubmitActivity.stopAnimator();
                    isSubmitting = false;
                })
                .subscribe((imgsContentNetResult -> {
                    // On success the draft is cleared for new reports, the activity finishes, and
                    // other screens are notified. A checkUserMessage opens the confirmation dialog
                    // instead of failing outright, and any other result only shows a toast.
                    if (imgsContentNetResult.code == 1 && imgsContentNetResult.data != null) {
                        if (imgsContentNetResult.data.success) {
                            // Only new reports clear the saved draft; edit mode never wrote one.
                            if (detail == null) {
                                WorkSummaryWholeResult.clearHistory();
                            }
                            mWorkSummarySubmitActivity.finish();
                            ToastUtils.showShort("提交成功");
                            // finish does not destroy the activity at once, so clearing the flag
                            // here still happens before onDestroyed, which then skips writing a
                            // draft of a report that was just submitted.
                            isSaveToHistory = false;
                            RxBusManager.getInstance().post(new WorkSummarySubmitedNotifyEvent());
                        } else if (!StringUtils.isEmpty(imgsContentNetResult.data.checkUserMessage)) {
                            showConfirmDialog(imgsContentNetResult.data.checkUserMessage);
                        } else {
                            ToastUtils.showShort("提交失败,请重新提交");
                        }
                    } else {
                        ToastUtils.showShort(imgsContentNetResult.msg);
                    }
                }), throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Only the normal positive button has an action. It calls submit(false), so confirming sends
     * the form again without the people check; the other callbacks do nothing.
     */
    private void showConfirmDialog(String infoMessage) {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.title = "提示";
        params.content = infoMessage;
        params.positive = "确定提交";
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                submit(false);
            }

            @Override
            public void clickCartPositive(String needFillInfo, String mechanismOrderType) {

            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickNegative() {
            }
        };
        DialogUtils.openDialog(mWorkSummarySubmitActivity, params);
    }


    public void onItemChildClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view,
                                 int position) {
    }

    /**
     * Ends the RxBus subscription for person changes; a subscription that is already disposed is
     * left alone.
     */
    private void closeCheckInDisposable() {
        if (checkInPersonDisposable != null && !checkInPersonDisposable.isDisposed()) {
            checkInPersonDisposable.dispose();
        }
    }

    /**
     * Disposes every upload that has not finished yet. Their callbacks would otherwise still touch
     * beans and the adapter after the screen is gone.
     */
    private void closeImgsDisposable() {
        for (Disposable disposable : mImgsDisposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /**
     * Ignored while a submit is in flight. Without a built form the screen just closes. If any
     * photo is still uploading, a dialog warns that leaving will make the upload fail and only
     * closes on confirmation. Otherwise the screen closes at once.
     */
    public void onBack() {
        if (isSubmitting) return;
        if (mLocalData == null || mLocalData.localLevelList == null) {
            mWorkSummarySubmitActivity.finish();
            return;
        }
        boolean hasChange = false;
        for (WorkSummaryWholeResult.DetailItemWrapper detailItemWrapper : mLocalData.localLevelList) {
            if (checkIfHasChange(detailItemWrapper)) {
                hasChange = true;
                break;
            }
        }
        if (hasChange) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "提示";
            params.content = "图片正在上传，离开会导致上传失败确定离开?";
            params.negative = "取消";
            params.positive = "确定";
            params.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    mWorkSummarySubmitActivity.finish();
                }
            };
            DialogUtils.openDialog(mWorkSummarySubmitActivity, params);
        } else {
            mWorkSummarySubmitActivity.finish();
        }

    }

    /**
     * Reports true only for a PhotoType item holding a bean in state 1 (uploading) that is either
     * a local camera file or a gallery pick with a uri. Finished, failed or remote images, and
     * every other type, give false.
     */
    private boolean checkIfHasChange(WorkSummaryWholeResult.DetailItemWrapper detailItemWrapper) {
        switch (detailItemWrapper.detailType) {
            case "PhotoType":
                if (((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList != null &&
                        ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList.size() > 0) {
                    for (ImageBean bean : ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList) {
                        if ((bean.state == 1 && bean.path.contains(VersionAndStartPageUtils.CAMERA_DIR))
                                || (bean.state == 1 && bean.uri != null)) {
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 根据第一级列表，生成第二、三级列表
     */
    private void transformSecondResult(List<MultiItemEntity> levelOneItemList,
                                       List<WorkSummaryWholeResult.DetailItemWrapper> levelData) {
        // Turns each wrapper into its rows in levelData order. Photo and text-like items get their
        // editable state seeded from detailValue, and choices get theirs through
        // transformChoiceItems.
        for (WorkSummaryWholeResult.DetailItemWrapper specificLevelItem : levelData) {
            switch (specificLevelItem.detailType) {
                case "PhotoType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_PHOTO,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).tempList = new ArrayList<>();
                    List<ImageBean> list = null;
                    if (!TextUtils.isEmpty(((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).detailValue)
                            && !TextUtils.isEmpty(((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).detailShowValue)) {
                        // The stored value and show value are parallel comma lists: value i is the
                        // submit path and show value i is the display path. For example "s1,s2"
                        // and "p1,p2" give two beans (p1,s1) and (p2,s2). If the counts differ,
                        // tempList ends as null. Beans whose display path contains CAMERA_DIR are
                        // left out.
                        String[] values = ((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).detailValue.split(",");
                        String[] submitValues = ((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).detailShowValue.split(",");
                        if (values.length > 0 && submitValues.length > 0 && values.length == submitValues.length) {
                            list = new ArrayList<>();
                            for (int i = 0; i < values.length; i++) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.path = submitValues[i];
                                imageBean.submitPath = values[i];
                                if (imageBean.path == null || !imageBean.path.contains(VersionAndStartPageUtils.CAMERA_DIR))
                                    list.add(imageBean);
                            }
                        }
                    }
                    ((WorkSummaryWholeResult.PhotoType) specificLevelItem.inputType).tempList = list;
                    break;
                // Appendix, date, number, fee, short text, mobile and text items all follow one
                // pattern. They get a row, a title row as well except for appendix, and their
                // detailValue is copied into tempText so the field opens with the stored value.
                case "AppendixType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_TYPE_APPENDIX,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.AppendixType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.AppendixType) specificLevelItem.inputType).detailValue;
                    break;
                case "DateType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_TYPE_DATE,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.DateType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.DateType) specificLevelItem.inputType).detailValue;
                    break;
                case "NumberType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_TYPE_NUMBER,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.NumberType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.NumberType) specificLevelItem.inputType).detailValue;
                    break;
                case "FeeType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_TYPE_FEE,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.FeeType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.FeeType) specificLevelItem.inputType).detailValue;
                    break;

                case "InputShortTextType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_INPUT_SHORT_TEXT,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.InputShortTextType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.InputShortTextType) specificLevelItem.inputType).detailValue;
                    break;

                // Multi and single choices get one row per option. Visit-event choices are passed
                // separated = false, so they get one row that opens a picker dialog.
                case "MultiChoiceType":
                    transformChoiceItems(WorkSummaryFormAdapter.TYPE_MULTI_CHOICE, specificLevelItem, levelOneItemList);
                    break;
                case "SingleChoiceType":
                    transformChoiceItems(WorkSummaryFormAdapter.TYPE_SINGLE_CHOICE, specificLevelItem, levelOneItemList);
                    break;
                case "VisitEventChoiceType":
                    transformChoiceItems(WorkSummaryFormAdapter.TYPE_VISIT_EVENT_CHOICE,
                            specificLevelItem, levelOneItemList, false);
                    break;
                case "MobileType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_TYPE_MOBILE,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.MobileType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.MobileType) specificLevelItem.inputType).detailValue;
                    break;
                case "InputTextType":
                    transformOneValueItem(WorkSummaryFormAdapter.TYPE_INPUT_TXT,
                            specificLevelItem, levelOneItemList);
                    ((WorkSummaryWholeResult.InputTextType) specificLevelItem.inputType).tempText =
                            ((WorkSummaryWholeResult.InputTextType) specificLevelItem.inputType).detailValue;
                    break;
            }
        }
    }

    /**
     * Short form that lays out one row per option (separated = true).
     */
    private <T extends WorkSummaryWholeResult.ChoiceType> void transformChoiceItems(int type,
                                                                                    WorkSummaryWholeResult.DetailItemWrapper<T> specificLevelItem,
                                                                                    List<MultiItemEntity> levelOneItemList) {
        transformChoiceItems(type, specificLevelItem, levelOneItemList, true);

    }

    /**
     * Adds a title row and then either one row per option, with the last one flagged by isLast, or
     * a single visit-event row. Every row shares the same inputType, so a selection made in any
     * row updates tempList for the whole group.
     */
    private <T extends WorkSummaryWholeResult.ChoiceType> void transformChoiceItems(int type, WorkSummaryWholeResult.DetailItemWrapper<T> specificLevelItem, List<MultiItemEntity> levelOneItemList, boolean separated) {
        WorkSummaryWholeResult.DetailItemWrapper<T> titleItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
        titleItem.itemType = WorkSummaryFormAdapter.TYPE_TITLE;
        titleItem.isFirstItemOfStep = specificLevelItem.isFirstItemOfStep;
        titleItem.inputType = specificLevelItem.inputType;
        levelOneItemList.add(titleItem);
        if (separated) {
            for (int i = 0; i < specificLevelItem.inputType.items.size(); i++) {
                WorkSummaryWholeResult.ChoiceType.ChoiceItem choiceItem = specificLevelItem.inputType.items.get(i);
                WorkSummaryWholeResult.DetailChoiceItemWrapper itemWrapper = new WorkSummaryWholeResult.DetailChoiceItemWrapper();
                itemWrapper.itemType = type;
                itemWrapper.inputType = specificLevelItem.inputType;
                itemWrapper.choiceItem = choiceItem;
                // isLast is true only on the final option row; handleChoices uses it to show the
                // space view below that row alone.
                if (i == specificLevelItem.inputType.items.size() - 1) {
                    itemWrapper.isLast = true;
                }
                levelOneItemList.add(itemWrapper);
            }
        } else {
            WorkSummaryWholeResult.DetailItemWrapper itemLast = new WorkSummaryWholeResult.DetailItemWrapper<>();
            itemLast.itemType = WorkSummaryFormAdapter.TYPE_VISIT_EVENT_CHOICE;
            itemLast.isFirstItemOfStep = specificLevelItem.isFirstItemOfStep;
            itemLast.inputType = specificLevelItem.inputType;
            levelOneItemList.add(itemLast);
        }
        // The current detailValue is split into the selected set. For example "A,C" becomes
        // {"A","C"}, and repeated names collapse into one entry. An empty detailValue leaves
        // tempList as it was, which is null on first load.
        Set<String> list = null;
        if (!TextUtils.isEmpty(specificLevelItem.inputType.detailValue)) {
            String[] originValues = specificLevelItem.inputType.detailValue.split(",");
            if (originValues.length > 0) {
                list = new HashSet<>();
                for (String value : originValues) {
                    list.add(value);
                }
            }
        }

        if (list != null && !list.isEmpty()) {
            specificLevelItem.inputType.tempList = list;
        }
    }

    /**
     * Adds a title row, skipped for appendix items, and then the item's own row of the given view
     * type. Both rows share the item's inputType, so text typed into the row goes straight into
     * the object kept in mLocalData.
     */
    private <T extends WorkSummaryWholeResult.BaseType> void transformOneValueItem(int type,
                                                                                   WorkSummaryWholeResult.DetailItemWrapper<T> specificLevelItem,
                                                                                   List<MultiItemEntity> levelOneItemList) {
        if (type != WorkSummaryFormAdapter.TYPE_TYPE_APPENDIX) {
            WorkSummaryWholeResult.DetailItemWrapper<T> titleItem = new WorkSummaryWholeResult.DetailItemWrapper<>();
            titleItem.itemType = WorkSummaryFormAdapter.TYPE_TITLE;
            titleItem.isFirstItemOfStep = specificLevelItem.isFirstItemOfStep;
            titleItem.inputType = specificLevelItem.inputType;
            levelOneItemList.add(titleItem);
        }

        WorkSummaryWholeResult.DetailItemWrapper<T> itemSelf = new WorkSummaryWholeResult.DetailItemWrapper<>();
        itemSelf.itemType = type;
        itemSelf.inputType = specificLevelItem.inputType;
        levelOneItemList.add(itemSelf);
    }

    /**
     * 针对单张图片上传
     */

    private void uploadPics(WorkSummaryWholeResult.PhotoType photo, ImageBean bean) {
        // Uploads one image by its file path. Nothing happens when the bean has no path or the
        // item has no images. The bean must already be in tempList, because the result is written
        // into the tempList entry with the same path.
        if (bean == null || TextUtils.isEmpty(bean.path)) {
            return;
        }
        if (photo.tempList == null || photo.tempList.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        // The file path is wrapped in a FileProvider uri and resolved back to a path by
        // FileUtils.getFilePathFromUri, and the upload gets that resolved path.
        list.add(FileUtils.getFilePathFromUri(FileProvider.getUriForFile(mWorkSummarySubmitActivity,
                mWorkSummarySubmitActivity.getPackageName() + ".FileProvider", new File(bean.path)),
                mWorkSummarySubmitActivity));
        Disposable disposable = VisitManageRepository.getInstance()
                .upWorkSummaryLoadImg(photo.detailName, list)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe((result -> {
                    // Success needs code 1, data.success and both URL lists non-empty. The first
                    // display URL and the first submit URL then replace the path of the tempList
                    // entry that still has the original path, and its state drops to 0.
                    if (result.code == 1 && result.data != null && result.data.success
                            && result.data.picDomainUrlList != null && result.data.picUrlList != null
                            && result.data.picUrlList.size() > 0 && result.data.picDomainUrlList.size() > 0
                            && photo.tempList != null) {
                        for (ImageBean tempBean : photo.tempList) {
                            if (tempBean.path != null && tempBean.path.equals(bean.path)) {
                                tempBean.path = result.data.picDomainUrlList.get(0);
                                tempBean.submitPath = result.data.picUrlList.get(0);
                                tempBean.state = 0;
                                // Returning here skips the failure marking. The list refresh for
                                // the success case comes from the completion callback.
                                return;
                            }
                        }
                    }
                    // Reached when the response is not a success, or when no tempList entry still
                    // has the original path, for example because it was deleted while uploading.
                    // The bean is marked failed (state 2) and a retry toast is shown.
                    bean.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                }), (t) -> {
                    t.printStackTrace();
                    bean.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                    mAdapter.notifyDataSetChanged();
                }, () -> {
                    mAdapter.notifyDataSetChanged();
                });
        mImgsDisposableList.add(disposable);
    }

    /**
     * 针对单张图片上传
     */

    private void uploadPicsUri(WorkSummaryWholeResult.PhotoType photo, ImageBean bean) {
        // Same as uploadPics for an image picked from the gallery: the bean is found again by uri
        // instead of by path. On success the bean keeps its uri while path and submitPath take the
        // returned URLs.
        if (bean == null || bean.uri == null) {
            return;
        }
        if (photo.tempList == null || photo.tempList.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(FileUtils.getFilePathFromUri(bean.uri, mWorkSummarySubmitActivity));
        Disposable disposable = VisitManageRepository.getInstance()
                .upWorkSummaryLoadImg(photo.detailName, list)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe((result -> {
                    if (result.code == 1 && result.data != null && result.data.success
                            && result.data.picDomainUrlList != null && result.data.picUrlList != null
                            && result.data.picUrlList.size() > 0 && result.data.picDomainUrlList.size() > 0
                            && photo.tempList != null) {
                        for (ImageBean tempBean : photo.tempList) {
                            if (tempBean.uri != null && tempBean.uri.equals(bean.uri)) {
                                tempBean.path = result.data.picDomainUrlList.get(0);
                                tempBean.submitPath = result.data.picUrlList.get(0);
                                tempBean.state = 0;
                                return;
                            }
                        }
                    }
                    bean.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                }), (t) -> {
                    t.printStackTrace();
                    bean.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                    mAdapter.notifyDataSetChanged();
                }, () -> {
                    mAdapter.notifyDataSetChanged();
                });
        mImgsDisposableList.add(disposable);
    }

    /**
     * 检测输入是否合法
     */
    public static String checkInput(WorkSummaryWholeResult.DetailItemWrapper levelItem) {
        // Returns an error message when the item blocks submission, "" when it holds no input and
        // that is allowed, and null when it holds valid input. submit treats both "" and null as
        // passing, and a null item yields "".
        boolean inputEmpty = true;
        if (levelItem != null) {
            boolean isRequiredButEmpty = false;
            // The switch is on detailType, which transformResult always sets; a null String here
            // would throw NullPointerException.
            switch (levelItem.detailType) {
                case "MultiChoiceType":
                case "SingleChoiceType":
                case "VisitEventChoiceType":
                    // The three choice types share one check: no selection is a problem only when
                    // the item is required, otherwise it simply counts as empty.
                    if (((WorkSummaryWholeResult.ChoiceType) levelItem.inputType).tempList == null
                            || ((WorkSummaryWholeResult.ChoiceType) levelItem.inputType).tempList.isEmpty()) {
                        isRequiredButEmpty = ((WorkSummaryWholeResult.ChoiceType) levelItem.inputType).isRequired;
                        break;
                    } else {
                        inputEmpty = false;
                        break;
                    }
                case "PhotoType":
                    if (((WorkSummaryWholeResult.PhotoType) levelItem.inputType).tempList == null
                            || ((WorkSummaryWholeResult.PhotoType) levelItem.inputType).tempList.isEmpty()) {
                        isRequiredButEmpty = ((WorkSummaryWholeResult.PhotoType) levelItem.inputType).isRequired;
                        break;
                    } else {
                        inputEmpty = false;
                        // The first bean that is still a local camera file, or a gallery pick in
                        // state above 0, decides the result: state 1 gives the uploading message
                        // and any other state the failure message. For example a bean in state 2
                        // returns the failure message at once.
                        for (ImageBean imgBean : ((WorkSummaryWholeResult.PhotoType) levelItem.inputType).tempList) {
                            if (imgBean.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                                return imgBean.state == 1 ? SS_LEVEL_ONE_IMG_TIP : SS_LEVEL_ONE_IMG_FAILURE_TIP;
                            } else if (imgBean.uri != null && imgBean.state > 0) {
                                return imgBean.state == 1 ? SS_LEVEL_ONE_IMG_TIP : SS_LEVEL_ONE_IMG_FAILURE_TIP;
                            }
                        }
                        break;
                    }
                case "DateType":
                case "NumberType":
                case "FeeType":
                case "AppendixType":
                case "MobileType":
                case "InputTextType":
                case "InputShortTextType":
                    // Whitespace-only text counts as empty. A filled mobile field must also pass
                    // RegexUtils.isMobileSimple, or the phone-number message is returned.
                    if (((WorkSummaryWholeResult.TextType) levelItem.inputType).tempText == null
                            || TextUtils.isEmpty(((WorkSummaryWholeResult.TextType) levelItem.inputType).tempText.trim())) {
                        isRequiredButEmpty = ((WorkSummaryWholeResult.TextType) levelItem.inputType).isRequired;
                        break;
                    } else {
                        inputEmpty = false;
                        if (levelItem.detailType.equals("MobileType")
                                && !RegexUtils.isMobileSimple(((WorkSummaryWholeResult.TextType) levelItem.inputType).tempText)) {
                            return "请输入正确的负责人电话";
                        }
                        break;
                    }
            }
            // A required but empty item passes when its linked appendix has text; that text is not
            // trimmed, so any character counts. Without a linked note the formatted empty-field
            // message is returned, for example with the item's detailName in the brackets.
            if (isRequiredButEmpty) {
                //添加备注后，不会提示
                if (levelItem.appendixType != null && !TextUtils.isEmpty(levelItem.appendixType.tempText)) {
                    inputEmpty = false;
                } else {
                    return String.format(SS_LEVEL_ONE_TIP,
                            ((WorkSummaryWholeResult.BaseType) levelItem.inputType).detailName);
                }
            }
        }
        // "" means nothing was entered, while null means the item holds input. submit ignores the
        // difference, but the at-least-one rule relies on checkEmpty instead.
        return inputEmpty ? "" : null;
    }

    /**
     * True when the item holds no user input: text types need non-blank tempText, and multi,
     * single and photo items need a non-empty tempList. A null item, and any type not listed here
     * such as VisitEventChoiceType, counts as empty.
     */
    public static boolean checkEmpty(WorkSummaryWholeResult.DetailItemWrapper item) {
        boolean isEmpty = true;
        if (item != null) {
            switch (item.detailType) {
                case "AppendixType":
                case "MobileType":
                case "InputTextType":
                case "InputShortTextType":
                case "FeeType":
                case "NumberType":
                case "DateType":
                    isEmpty = ((WorkSummaryWholeResult.TextType) item.inputType).tempText == null ||
                            TextUtils.isEmpty(((WorkSummaryWholeResult.TextType) item.inputType).tempText.trim());
                    break;
                case "MultiChoiceType":
                case "SingleChoiceType":
                    isEmpty = ((WorkSummaryWholeResult.ChoiceType) item.inputType).tempList == null ||
                            ((WorkSummaryWholeResult.ChoiceType) item.inputType).tempList.size() <= 0;
                    break;
                case "PhotoType":
                    isEmpty = ((WorkSummaryWholeResult.PhotoType) item.inputType).tempList == null ||
                            ((WorkSummaryWholeResult.PhotoType) item.inputType).tempList.size() <= 0;
                    break;
            }
        }
        return isEmpty;
    }

    /**
     * The subscriptions are disposed first so no callback runs during or after saving. The draft
     * is only written while isSaveToHistory is still set, which excludes edit mode, a rejected
     * template and a successful submit.
     */
    @Override
    public void onDestroyed() {
        closeCheckInDisposable();
        closeImgsDisposable();
        if (isSaveToHistory) {
            saveToLocal();
        }
    }


    /**
     * Data of the top row: header date text, save-time label and visited-customer count. Its view
     * type is fixed to TYPE_LEVEL_ONE_HEADER.
     */
    public static class LevelOneHeader implements MultiItemEntity {
        public String date;
        public String saveTime;
        public int custCount;

        @Override
        public int getItemType() {
            return WorkSummaryFormAdapter.TYPE_LEVEL_ONE_HEADER;
        }
    }

    /**
     * Multi-type adapter for the form. It is an inner class, so convert reads the view model's
     * header, date and activity and calls its upload and camera methods. Rows hold
     * DetailItemWrapper or DetailChoiceItemWrapper objects whose inputType is shared with
     * mLocalData.
     */
    public class WorkSummaryFormAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * View-type ids used as itemType by the row wrappers and mapped to layouts in the
         * constructor; each value must stay unique.
         */
        public static final int TYPE_LEVEL_ONE_HEADER = 11;
        public static final int TYPE_TITLE = 22;
        public static final int TYPE_PHOTO = 31;
        public static final int TYPE_SINGLE_CHOICE = 32;
        public static final int TYPE_MULTI_CHOICE = 33;
        public static final int TYPE_INPUT_TXT = 34;
        public static final int TYPE_TYPE_APPENDIX = 35;
        public static final int TYPE_TYPE_DATE = 36;
        public static final int TYPE_TYPE_FEE = 37;
        public static final int TYPE_TYPE_MOBILE = 38;
        public static final int TYPE_VISIT_EVENT_CHOICE = 40;
        public static final int TYPE_INPUT_SHORT_TEXT = 41;
        public static final int TYPE_TYPE_NUMBER = 42;
        public static final int TYPE_END_SPACE = 99;


        /**
         * Registers the layout for every view type; a row whose type is not registered here has no
         * layout to inflate.
         */
        public WorkSummaryFormAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_ONE_HEADER, R.layout.item_worksummary_header);

            addItemType(TYPE_TITLE, R.layout.item_visit_type_title);
            addItemType(TYPE_PHOTO, R.layout.item_visit_state_type_photo);
            addItemType(TYPE_SINGLE_CHOICE, R.layout.item_visit_type_single_choice);
            addItemType(TYPE_MULTI_CHOICE, R.layout.item_visit_type_multi_choice);
            addItemType(TYPE_INPUT_TXT, R.layout.item_visit_type_input_text);
            addItemType(TYPE_TYPE_APPENDIX, R.layout.item_visit_type_appendix_input_text);
            addItemType(TYPE_TYPE_DATE, R.layout.item_visit_type_date);
            addItemType(TYPE_TYPE_FEE, R.layout.item_visit_type_fee);
            addItemType(TYPE_TYPE_NUMBER, R.layout.item_visit_type_number);
            addItemType(TYPE_TYPE_MOBILE, R.layout.item_visit_type_mobile);
            addItemType(TYPE_VISIT_EVENT_CHOICE, R.layout.item_visit_type_choose_event);
            addItemType(TYPE_INPUT_SHORT_TEXT, R.layout.item_visit_type_input_short_text);
            addItemType(TYPE_END_SPACE, R.layout.item_visit_type_end_space);
        }

        /**
         * Builds the picker's list from tempList in the same order and sets each bean's uri and
         * state as it goes. A gallery pick still in progress or failed is kept as is. A local
         * camera file gets a FileProvider uri and at least state 1. Anything else is treated as a
         * remote image: its uri is parsed from FrescoHelper.valiImageUrl(path) and its state set
         * to 0.
         */
        private ArrayList<ImageBean> getList(WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.PhotoType> detailItemWrapper) {
            ArrayList<ImageBean> netList = new ArrayList<>();
            for (ImageBean bean : detailItemWrapper.inputType.tempList) {
                if (bean.uri != null && bean.state > 0) {
                    netList.add(bean);
                } else {
                    if (bean.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                        bean.uri = FileProvider.getUriForFile(mWorkSummarySubmitActivity,
                                mWorkSummarySubmitActivity.getPackageName() + ".FileProvider",
                                new File(bean.path));
                        if (bean.state <= 0) {
                            bean.state = 1;
                        }
                        netList.add(bean);
                    } else {
                        bean.uri = Uri.parse(FrescoHelper.valiImageUrl(bean.path));
                        bean.state = 0;
                        netList.add(bean);
                    }
                }
            }
            return netList;
        }

        /**
         * Binds one option row of a single or multi choice. The checked look comes from whether
         * the option's name is in the shared tempList. Tapping the row changes that set and then
         * redraws the list.
         */
        private void handleChoices(BaseViewHolder helper, ViewAnimator viewAnimator, MultiItemEntity item, boolean isMultiType) {
            WorkSummaryWholeResult.DetailChoiceItemWrapper<WorkSummaryWholeResult.ChoiceType, WorkSummaryWholeResult.ChoiceType.ChoiceItem> wrapper
                    = (WorkSummaryWholeResult.DetailChoiceItemWrapper) item;
            helper.setText(R.id.single_choice_txt, wrapper.choiceItem.itemName);
            boolean checked = wrapper.inputType.tempList != null && wrapper.inputType.tempList.contains(wrapper.choiceItem.itemName);
            helper.setGone(R.id.space, wrapper.isLast);
            // Child 1 of the ViewAnimator is shown for a checked option and child 0 for an
            // unchecked one.
            viewAnimator.setDisplayedChild(checked ? 1 : 0);
            // The help icon is hidden by default and only shown when the option has helpText.
            // Tapping it shows that text in a dialog titled with the option name.
            helper.setGone(R.id.help_text, false);
            View recommendationLayout = helper.getView(R.id.product_recommendation);
            if (recommendationLayout != null) {
                recommendationLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(wrapper.choiceItem.helpText)) {
                helper.setGone(R.id.help_text, true);
            }
            helper.getView(R.id.help_text).setOnClickListener(v -> {
                DialogUtils.alert(mWorkSummarySubmitActivity, wrapper.choiceItem.itemName, wrapper.choiceItem.helpText, "确定", 17, null);
            });
            // With no set yet, a tap selects the option for either type. In multi mode a tap
            // toggles the option. In single mode, tapping another option replaces the selection,
            // for example {A} becomes {B}, and tapping the selected one clears the set.
            helper.itemView.setOnClickListener(v -> {
                if (wrapper.inputType.tempList == null) {
                    wrapper.inputType.tempList = new HashSet<>();
                    wrapper.inputType.tempList.add(wrapper.choiceItem.itemName);
                } else {
                    if (isMultiType) {
                        if (wrapper.inputType.tempList.contains(wrapper.choiceItem.itemName)) {
                            wrapper.inputType.tempList.remove(wrapper.choiceItem.itemName);
                        } else {
                            wrapper.inputType.tempList.add(wrapper.choiceItem.itemName);
                        }
                    } else {
                        if (!wrapper.inputType.tempList.contains(wrapper.choiceItem.itemName)) {
                            wrapper.inputType.tempList.clear();
                            wrapper.inputType.tempList.add(wrapper.choiceItem.itemName);
                        } else {
                            wrapper.inputType.tempList.clear();
                        }
                    }
                }
                // The whole list is redrawn because in single mode the other option rows of the
                // group must drop their checked look too.
                notifyDataSetChanged();
            });
        }

        /**
         * Set when a photo row's add button is tapped. onImgSelect later uses them to know which
         * photo item gallery picks belong to and which row to refresh.
         */
        public int imgPosition;
        public WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.PhotoType> imgLevelItemWrapper;

        /**
         * Dispatches on the view type to bind each row. position is captured once so the photo
         * callbacks refresh the row that was bound.
         */
        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            final int position = helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                // The visited-customer count row is shown only when the count is above 0, and
                // tapping it opens the personal-visit route with the report date as both start and
                // end.
                case TYPE_LEVEL_ONE_HEADER:
                    helper.setText(R.id.tv_date, mLevelOneHeader.date);
                    helper.setText(R.id.tv_save_time, mLevelOneHeader.saveTime);
                    helper.setGone(R.id.ll_cust_count, mLevelOneHeader.custCount > 0);
                    helper.setText(R.id.tv_cust_count, mLevelOneHeader.custCount + "家");
                    helper.getView(R.id.ll_cust_count).setOnClickListener(v -> {
                        ARouter.getInstance()
                                .build("/activity/personalVisit")
                                .withString("startTime", date)
                                .withString("endTime", date)
                                .withString("zhuGeSource", "工作总结")
                                .navigation();
                    });
                    break;
                // Photo row: the picker allows deleting and adding up to 10 images, is rebuilt
                // from tempList on every bind, and routes camera, gallery, retry, preview and
                // delete actions back into the view model.
                case TYPE_PHOTO:
                    WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.PhotoType> photoLevelItemWrapper =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    ImagePickerStateView pickerView = helper.getView(R.id.imagePickerView);
                    pickerView.setShowDelButton(true);
                    pickerView.setShowAddItem(true);
                    pickerView.setMaxCount(10);
                    if (photoLevelItemWrapper.inputType.tempList == null) {
                        photoLevelItemWrapper.inputType.tempList = new ArrayList<>();
                    }
                    // The picker is cleared and filled again from getList each time, so it always
                    // mirrors tempList in the same order.
                    pickerView.reset(false);
                    pickerView.add(getList(photoLevelItemWrapper));
                    pickerView.setOnAddImageClickListener(v -> {
                        imgLevelItemWrapper = photoLevelItemWrapper;
                        imgPosition = position;
                        DialogUtils.showWorkSummaryImgDialog(
                                mWorkSummarySubmitActivity, cameraView -> {
                                    goTakePhoto(photoLevelItemWrapper, position);
                                }, galleryView -> {
                                    // The gallery is asked for no more than the free slots, for
                                    // example 10 - 7 = 3 when seven images are shown.
                                    mWorkSummarySubmitActivity.openGalleryWithPermissionCheck(
                                            pickerView.getMaxCount() - pickerView.getItemCount());
                                });
                    });
                    // A retry uploads again by path and marks the bean as uploading before
                    // refreshing the row.
                    pickerView.setOnItemRetryListener((position1, itemView, bean) -> {
                        uploadPics(photoLevelItemWrapper.inputType, bean);
                        bean.state = 1;
                        notifyItemChanged(position, photoLevelItemWrapper);
                    });
                    pickerView.setOnItemClickListener((position1, itemView, bean) -> {
                        ArrayList<Uri> uriArrayList = new ArrayList<>();
                        uriArrayList.add(bean.uri);
                        ImageBrowseActivity.start(mWorkSummarySubmitActivity, itemView, uriArrayList, 0);
                    });
                    // getList keeps tempList order, so the picker's position1 indexes tempList
                    // directly when removing.
                    pickerView.setOnItemDelListener((position1, itemView, bean) -> {
                        photoLevelItemWrapper.inputType.tempList.remove(position1);
                        notifyItemChanged(position, photoLevelItemWrapper);
                    });
                    pickerView.show();
                    break;
                case TYPE_SINGLE_CHOICE:
                case TYPE_MULTI_CHOICE:
                    ViewAnimator viewAnimator = helper.getView(R.id.if_met_leader_yes_view_animator);
                    handleChoices(helper, viewAnimator, item, item.getItemType() == TYPE_MULTI_CHOICE);
                    break;
                case TYPE_INPUT_SHORT_TEXT:
                case TYPE_INPUT_TXT:
                    // Text rows are not recycled, and any old watcher stored in the view's tag is
                    // removed first. This stops an EditText from carrying a previous item's
                    // watcher, which would write typed text into another item's tempText.
                    helper.setIsRecyclable(false);
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.InputTextType> itemWrapper =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final EditText vINItEText = helper.getView(R.id.notes);
                    if (vINItEText.getTag() instanceof TextWatcher) {
                        vINItEText.removeTextChangedListener((TextWatcher) vINItEText.getTag());
                    }
                    if (item.getItemType() == TYPE_INPUT_TXT) {
                        // Only the long text field gets the shared touch listener, so its own
                        // scrolling can work inside the scrolling list.
                        vINItEText.setOnTouchListener(mOnTouchListener);
                    }
                    TextWatcher inpuTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            final TextView numTxt = (TextView) helper.getView(R.id.input_text_num);
                            // The counter shows length against the limit, 500 for long text and 20
                            // for short text; for example five characters in a short field show
                            // "5/20".
                            numTxt.setText((s.length()) + "/" + (item.getItemType() == TYPE_INPUT_TXT ? 500 : 20));
                            itemWrapper.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    vINItEText.addTextChangedListener(inpuTextWatcher);
                    vINItEText.setTag(inpuTextWatcher);
                    vINItEText.setHint(itemWrapper.inputType.tipText);
                    // setText runs after the new watcher is attached, so the counter and tempText
                    // are refreshed right away from the stored value.
                    vINItEText.setText(itemWrapper.inputType.tempText);
                    break;
                case TYPE_TYPE_APPENDIX:
                    // Appendix rows follow the same pattern as text rows, with a fixed 500 counter
                    // and the shared touch listener.
                    helper.setIsRecyclable(false);
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.AppendixType> inputTypeDetailItemWrapper =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final EditText etAppendix = helper.getView(R.id.notes);
                    if (etAppendix.getTag() instanceof TextWatcher) {
                        etAppendix.removeTextChangedListener((TextWatcher) etAppendix.getTag());
                    }
                    etAppendix.setOnTouchListener(mOnTouchListener);
                    TextWatcher appendixTextWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            final TextView numTxt = (TextView) helper.getView(R.id.input_text_num);
                            numTxt.setText(s.length() + "/500");
                            inputTypeDetailItemWrapper.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    etAppendix.addTextChangedListener(appendixTextWatcher);
                    etAppendix.setTag(appendixTextWatcher);
                    etAppendix.setHint(inputTypeDetailItemWrapper.inputType.tipText);
                    etAppendix.setText(inputTypeDetailItemWrapper.inputType.tempText);
                    break;
                case TYPE_TYPE_DATE:
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.DateType> inputTypeDetailItemWrapperDate =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final TextView textViewDate = helper.getView(R.id.date);
                    if (textViewDate.getTag() instanceof TextWatcher) {
                        textViewDate.removeTextChangedListener((TextWatcher) textViewDate.getTag());
                    }
                    // Tapping the date field opens the date dialog and writes the choice as
                    // yyyy-MM-dd. The watcher below copies that text into tempText, so the value
                    // is only stored through the text-change callback.
                    textViewDate.setOnClickListener(view -> {
                        DialogUtils.showTimeDialogYMForVisitCreate(mWorkSummarySubmitActivity, (date, calendarView) -> textViewDate.setText(new DateTime(date).toString("yyyy-MM-dd")));
                    });
                    TextWatcher dateWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputTypeDetailItemWrapperDate.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    textViewDate.addTextChangedListener(dateWatcher);
                    textViewDate.setTag(dateWatcher);
                    textViewDate.setHint(inputTypeDetailItemWrapperDate.inputType.tipText);
                    textViewDate.setText(inputTypeDetailItemWrapperDate.inputType.tempText);
                    break;
                case TYPE_TYPE_FEE:
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.FeeType> inputTypeDetailItemWrapperFee =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final EditText editViewFee = helper.getView(R.id.fee);
                    if (editViewFee.getTag() instanceof TextWatcher) {
                        editViewFee.removeTextChangedListener((TextWatcher) editViewFee.getTag());
                    }
                    // Every keystroke is copied into tempText first. afterTextChanged then checks
                    // the result: empty text and text accepted by RegexUtils.isVisitPriceDot stay.
                    // Other text that RegexUtils.isValidVisitPriceTwoPointFloat rejects is
                    // replaced by the snapshot taken in beforeTextChanged.
                    TextWatcher feeWatcher = new TextWatcher() {

                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputTypeDetailItemWrapperFee.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String curr = s.toString();
                            if (TextUtils.isEmpty(curr)) {
                                return;
                            }
                            if (RegexUtils.isVisitPriceDot(curr)) {
                                return;
                            }
                            // replace fires this watcher again, and that pass rewrites tempText
                            // with the restored text.
                            if (!RegexUtils.isValidVisitPriceTwoPointFloat(s)) {
                                s.replace(0, curr.length(), before);
                            }

                        }
                    };
                    editViewFee.addTextChangedListener(feeWatcher);
                    editViewFee.setTag(feeWatcher);
                    editViewFee.setHint(inputTypeDetailItemWrapperFee.inputType.tipText);
                    editViewFee.setText(inputTypeDetailItemWrapperFee.inputType.tempText);
                    break;
                case TYPE_TYPE_NUMBER:
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.NumberType> inputTypeDetailItemWrapperNum =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final EditText editViewNum = helper.getView(R.id.fee);
                    if (editViewNum.getTag() instanceof TextWatcher) {
                        editViewNum.removeTextChangedListener((TextWatcher) editViewNum.getTag());
                    }
                    // Number fields use the same check and revert logic as the fee field, on the
                    // same view id R.id.fee in their own layout.
                    TextWatcher numWatcher = new TextWatcher() {

                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputTypeDetailItemWrapperNum.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String curr = s.toString();
                            if (TextUtils.isEmpty(curr)) {
                                return;
                            }
                            if (RegexUtils.isVisitPriceDot(curr)) {
                                return;
                            }
                            if (!RegexUtils.isValidVisitPriceTwoPointFloat(s)) {
                                s.replace(0, curr.length(), before);
                            }

                        }
                    };
                    editViewNum.addTextChangedListener(numWatcher);
                    editViewNum.setTag(numWatcher);
                    editViewNum.setHint(inputTypeDetailItemWrapperNum.inputType.tipText);
                    editViewNum.setText(inputTypeDetailItemWrapperNum.inputType.tempText);
                    break;
                case TYPE_TYPE_MOBILE:
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.MobileType> inputTypeDetailItemWrapperMobile =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final EditText editViewMobile = helper.getView(R.id.mobile);
                    if (editViewMobile.getTag() instanceof TextWatcher) {
                        editViewMobile.removeTextChangedListener((TextWatcher) editViewMobile.getTag());
                    }
                    // Mobile input is reverted to its previous text whenever the new text fails
                    // RegexUtils.isMobileNumber. Empty text is allowed so the field can be
                    // cleared.
                    TextWatcher mobileWatcher = new TextWatcher() {

                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            inputTypeDetailItemWrapperMobile.inputType.tempText = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String curr = s.toString();
                            if (TextUtils.isEmpty(curr)) {
                                return;
                            }
                            if (!RegexUtils.isMobileNumber(s)) {
                                s.replace(0, curr.length(), before);
                            }

                        }
                    };
                    editViewMobile.addTextChangedListener(mobileWatcher);
                    editViewMobile.setTag(mobileWatcher);
                    editViewMobile.setHint(inputTypeDetailItemWrapperMobile.inputType.tipText);
                    editViewMobile.setText(inputTypeDetailItemWrapperMobile.inputType.tempText);
                    break;
                // The required marker is visible only when the item's isRequired is set.
                case TYPE_TITLE:
                    WorkSummaryWholeResult.DetailItemWrapper titleWrapper = (WorkSummaryWholeResult.DetailItemWrapper) item;
                    helper.setText(R.id.title, titleWrapper.inputType.detailName);
                    helper.setGone(R.id.is_required, titleWrapper.inputType.isRequired);
                    break;
                case TYPE_VISIT_EVENT_CHOICE:
                    final WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.VisitEventChoiceType> choiceType =
                            (WorkSummaryWholeResult.DetailItemWrapper) item;
                    final TextView textViewChoice = helper.getView(R.id.event);
                    // Shows the current selection when there is one. Otherwise an empty set is
                    // created here, because the dialog callback below clears and adds to it
                    // without a null check.
                    if (choiceType.inputType.tempList != null && choiceType.inputType.tempList.size() > 0) {
                        textViewChoice.setText(choiceType.inputType.tempList.iterator().next());
                    } else {
                        choiceType.inputType.tempList = new HashSet<>();
                    }
                    final List<String> items = new ArrayList<>();
                    if (choiceType.inputType.items != null) {
                        for (WorkSummaryWholeResult.ChoiceType.ChoiceItem choiceItem : choiceType.inputType.items) {
                            if (!TextUtils.isEmpty(choiceItem.itemName)) {
                                items.add(choiceItem.itemName);
                            }
                        }
                    }
                    // The dialog gets the current text and the non-empty option names. The chosen
                    // index is looked up in that filtered list, and the single selection replaces
                    // whatever the set held.
                    textViewChoice.setOnClickListener(v -> {
                        DialogUtils.showEventDialogForVisitCreate(mWorkSummarySubmitActivity, textViewChoice.getText() + "", items, (position1, v2, v3, dialog) -> {
                            choiceType.inputType.tempList.clear();
                            String selected = items.get(position1);
                            choiceType.inputType.tempList.add(selected);
                            textViewChoice.setText(selected);
                        });
                    });
                // The visit-event case has no break and so ends here as well, where nothing else
                // happens.
                default:
                    //do nothing
                    break;
            }
        }

    }

    /**
     * A single static listener shared by every long text and appendix field. It lets a field
     * scroll its own content inside the list and hands the gesture back to the parent at either
     * end. Its position field is shared too, and holds the last raw Y of the touch in progress.
     */
    public static View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        // 保存上一次滑动的位置
        private float position;

        public boolean onTouch(View v, MotionEvent event) {
            TextView clickEditText = (TextView) v;
            // 获取控件的内容高度
            int contentHeight = clickEditText.getLineCount() * clickEditText.getLineHeight();
            // 控件内容高度大于控件可见的高度（说明有滚动条）
            boolean haveScrollbar = contentHeight > v.getHeight();
            // 滑动且有滚动条时，不让父容器拦截触屏滑动事件
            if ((event.getAction() == MotionEvent.ACTION_MOVE) && haveScrollbar) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // 还没有记录上一次的位置时不做判断
                if (position != 0f) {
                    // 现在获取触屏的位置
                    float nowY = event.getRawY();
                    // 已滚动到底部且继续上滑，交还父控件拦截事件
                    if ((nowY <= position && clickEditText.getLayout()
                            .getLineTop(clickEditText.getLineCount()) ==
                            clickEditText.getLayout()
                                    .getLineTop(clickEditText.getMaxLines()) + clickEditText.getScrollY())
                            // 已在顶部且继续下滑，交还父控件拦截事件
                            || (nowY >= position && clickEditText.getScrollY() == 0)) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            } else {
                // For a field that cannot scroll, or any non-move event, the parent is blocked
                // only on ACTION_DOWN; every other action lets it intercept again.
                v.getParent()
                        .requestDisallowInterceptTouchEvent(event.getAction() == MotionEvent.ACTION_DOWN);
            }
            // Down and move record the finger's raw Y. Up, cancel and other actions reset it to 0,
            // which the move branch treats as no previous position.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                position = event.getRawY();
            } else {
                position = 0;
            }

            // Returning false lets the EditText handle the touch itself, so focus, cursor and
            // scrolling still work.
            return false;
        }
    };

    /**
     * Starts the camera writing into the file from getWorkSummaryResourceFile, shared through the
     * FileProvider. If the launch throws, a toast is shown and no result callback is registered.
     * On success the photo is added to tempList, the row refreshed and the upload started.
     */
    private void goTakePhoto(WorkSummaryWholeResult.DetailItemWrapper<WorkSummaryWholeResult.PhotoType> photoLevelItemWrapper, final int position) {
        final File workSummaryResourceFile = VersionAndStartPageUtils.getWorkSummaryResourceFile();
        try {
            mWorkSummarySubmitActivity.getTakePhoto().onPickFromCapture(
                    FileProvider.getUriForFile(mWorkSummarySubmitActivity,
                            mWorkSummarySubmitActivity.getPackageName() + ".FileProvider", workSummaryResourceFile));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("相机调用出错");
            return;
        }
        // Registered after each launch and replacing any earlier callback, so the result always
        // goes to the item and row that started this capture.
        mWorkSummarySubmitActivity.setIPhotoBack((result, success, message) -> {

            if (success) {
                String path = workSummaryResourceFile.toString();
                ImageBean imgBean = new ImageBean();
                imgBean.path = path;
                // The bean is added to tempList before uploadPics runs, because uploadPics returns
                // early for an empty list and later finds the bean by its path in that list.
                photoLevelItemWrapper.inputType.tempList.add(imgBean);
                mAdapter.notifyItemChanged(position, photoLevelItemWrapper);
                uploadPics(photoLevelItemWrapper.inputType, imgBean);
            } else {
                ToastUtils.showShort(message);
            }

        });
    }

    /**
     * Receives gallery picks for the photo item recorded on the last add tap, so it expects
     * imgLevelItemWrapper to be set. Each uri becomes a bean in state 1 with its resolved path, is
     * appended and uploaded by uri. A single row refresh at imgPosition follows the loop.
     */
    public void onImgSelect(List<Uri> list) {
        for (Uri uri : list) {
            ImageBean imgBean = new ImageBean();
            imgBean.uri = uri;
            imgBean.path = FileUtils.getFilePathFromUri(uri, mWorkSummarySubmitActivity);
            imgBean.state = 1;
            mAdapter.imgLevelItemWrapper.inputType.tempList.add(imgBean);
            uploadPicsUri(mAdapter.imgLevelItemWrapper.inputType, imgBean);
        }
        mAdapter.notifyItemChanged(mAdapter.imgPosition, mAdapter.imgLevelItemWrapper);
    }

    /**
     * 将界面暂存的输入写回detailValue
     */
    private void writeValueFromTemp(WorkSummaryWholeResult.DetailItemWrapper detailItemWrapper) {
        // Copies the editable state back into the values that submit and saveToLocal read. Choices
        // are joined by commas, text types copy tempText unchanged, and photos build the parallel
        // display and submit lists.
        switch (detailItemWrapper.detailType) {
            case "MultiChoiceType":
            case "SingleChoiceType":
            case "VisitEventChoiceType":
                // An empty or missing selection clears detailValue. Otherwise the names are joined
                // in the HashSet's iteration order, so {"A","B"} may come out as "A,B" or "B,A".
                if (((WorkSummaryWholeResult.ChoiceType) detailItemWrapper.inputType).tempList == null || ((WorkSummaryWholeResult.ChoiceType) detailItemWrapper.inputType).tempList.isEmpty()) {
                    ((WorkSummaryWholeResult.ChoiceType) detailItemWrapper.inputType).detailValue = null;
                } else {
                    StringBuffer buffer = new StringBuffer();
                    int count = 0;
                    for (String selected : ((WorkSummaryWholeResult.ChoiceType) detailItemWrapper.inputType).tempList) {
                        if (count > 0) {
                            buffer.append(",");
                        }
                        buffer.append(selected);
                        count++;
                    }
                    ((WorkSummaryWholeResult.ChoiceType) detailItemWrapper.inputType).detailValue = buffer.toString();
                }
                break;
            // Text-like types take tempText as it is, untrimmed, so leading and trailing spaces
            // are kept in the submitted value.
            case "AppendixType":
            case "InputShortTextType":
            case "MobileType":
            case "InputTextType":
            case "FeeType":
            case "NumberType":
            case "DateType":
                ((WorkSummaryWholeResult.TextType) detailItemWrapper.inputType).detailValue = ((WorkSummaryWholeResult.TextType) detailItemWrapper.inputType).tempText;
                break;
            // With no images both values become null. Otherwise the display paths and submit paths
            // are joined in tempList order, for example beans (p1,s1),(p2,s2) give detailShowValue
            // "p1,p2" and detailValue "s1,s2", which transformSecondResult can split back into
            // beans.
            case "PhotoType":
                if (((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList == null || ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList.isEmpty()) {
                    ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).detailShowValue = null;
                    ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).detailValue = null;
                } else {
                    StringBuilder picsBuilder = new StringBuilder();
                    StringBuilder submitPicsBuilder = new StringBuilder();
                    for (int i = 0; i < ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList.size(); i++) {
                        if (i > 0) {
                            picsBuilder.append(",");
                            submitPicsBuilder.append(",");
                        }
                        picsBuilder.append(((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList.get(i).path);
                        submitPicsBuilder.append(((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).tempList.get(i).submitPath);
                    }
                    ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).detailShowValue = picsBuilder.toString();
                    ((WorkSummaryWholeResult.PhotoType) detailItemWrapper.inputType).detailValue = submitPicsBuilder.toString();
                }
                break;
        }
    }

    /**
     * Writes the current form as the history draft for this date and template. Nothing happens
     * before a template has loaded. Each item's temp state is packed first, and only items with a
     * non-empty detailValue are stored, keyed by template detail id.
     */
    public void saveToLocal() {
        if (mLocalData == null) {
            return;
        }
        WorkSummaryWholeResult.HistoryData historyData = new WorkSummaryWholeResult.HistoryData();
        historyData.templateId = mLocalData.supWorkTemplateId;
        historyData.date = date;
        historyData.map = new HashMap<>();
        if (mLocalData.localLevelList != null) {
            for (WorkSummaryWholeResult.DetailItemWrapper levelItem : mLocalData.localLevelList) {
                //从列表添值
                writeValueFromTemp(levelItem);
                // Empty values are not stored, and on restore transformResult leaves defaults in
                // place for fields without an entry, so a blank field does not overwrite a
                // template default.
                if (levelItem != null && !TextUtils.isEmpty(levelItem.inputType.detailValue)) {
                    WorkSummaryWholeResult.SubmitType item = new WorkSummaryWholeResult.SubmitType();
                    item.supWorkTemplateDetailId = levelItem.inputType.supWorkTemplateDetailId;
                    item.detailValue = levelItem.inputType.detailValue;
                    item.detailShowValue = levelItem.inputType.detailShowValue;
                    historyData.map.put(levelItem.inputType.supWorkTemplateDetailId, item);
                }
            }
        }
        // The time label is only set when something was stored; an empty draft carries no
        // saveTimeStr, and transformResult then shows the default label.
        if (historyData.map.size() > 0) {
            DateTime dateTime = new DateTime();
            String dateFormat = dateTime.toString("MM-dd HH:mm");
            historyData.saveTimeStr = "实时保存 " + dateFormat;
        }
        // The draft is handed to addToHistory even when its map is empty.
        WorkSummaryWholeResult.addToHistory(historyData);

    }
}
