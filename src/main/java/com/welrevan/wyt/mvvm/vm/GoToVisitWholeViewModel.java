/*
 * Drives the whole-visit form screen, from locating the user to submitting the filled form. init
 * checks location providers and permissions and starts a fix with a 30-second timeout. Each
 * accepted fix is reverse-geocoded into a place name, and only then is the visit template fetched.
 * transformResult turns the template's steps and typed fields into a flat list of rows (header,
 * title and input rows, note footer, end spacer) that the nested VisitWholeAdapter binds. Rows
 * edit each field's temporary state (tempList or tempText); writeValueFromTemp copies that into
 * value before a submit or before a per-customer draft is saved in onDestroyed. RxBus events can
 * switch the customer or adjust the location, and each captured photo uploads on its own as soon
 * as it is taken.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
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
import com.welrevan.wyt.aaakotlin.activity.webview.ComposeWebviewActivity;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool;
import com.welrevan.wyt.activity.GoToVisitWholeActivity;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.aop.annotation.SingleJztSupplierClick;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.welrevan.wyt.cgi.data.ImageBean;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.WholeVisitSubmitObject;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityWholeVisitMainBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.event.VisitMainRefreshEvent;
import com.welrevan.wyt.event.VisitSubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.RxViewUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.version.VersionAndStartPageUtils;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Gets lifecycle callbacks through SimpleActivityLifecycle: onStarted and onStopped register and
 * unregister the location listener, onPaused stops location, and onDestroyed disposes every
 * subscription and saves a draft. init must run before anything else, because it sets the
 * activity, binding, adapter and handler that the other methods use without null checks.
 */
public class GoToVisitWholeViewModel implements SimpleActivityLifecycle {

    /**
     * Returned by checkInput for a photo whose path is still a local capture: the first while its
     * state is 1 (upload running), the second for any other state, such as a failed upload.
     */
    private static String SS_LEVEL_ONE_IMG_TIP;
    private static String SS_LEVEL_ONE_IMG_FAILURE_TIP;

    /**
     * Format string with one %s, which checkInput fills with the name of a required field that is
     * still empty.
     */
    private static String SS_LEVEL_ONE_TIP;

    static {

        SS_LEVEL_ONE_IMG_TIP = "图片上传中，请稍等";
        SS_LEVEL_ONE_IMG_FAILURE_TIP = "存在上传失败图片，请检查";
        SS_LEVEL_ONE_TIP = "【%s】为空，无法提交";

    }

    /**
     * Set once in init and kept for the page's lifetime; almost every method reaches the
     * activity's intent, dialogs and animator through this reference.
     */
    private GoToVisitWholeActivity mGoToVisitWholeActivity;
    private ActivityWholeVisitMainBinding mActivityWholeVisitMainBinding;

    private RxPermissions rxPermissions;
    private LocationManager lm;
    private Disposable permissionsDisposable;
    private Handler mHandler;
    /**
     * Built by transformResult from the template and null until then; submit, isNeedToTip and
     * requestSubmit iterate its localFirstLevelList without a null check, while onBack,
     * saveToLocal and clearAllData check it first.
     */
    protected GoToWholeVisitResult.LocalDataBean mLocalData;

    /**
     * Holds the flat row list; PageControl fills it through setPageList, and
     * reconstructChoiceItems edits its data list in place.
     */
    private BaseQuickAdapter<MultiItemEntity, BaseViewHolder> mAdapter;
    private PageControl<MultiItemEntity> mPageControl;
    private Disposable mVisitMainRefreshEventDisposable;
    private Disposable mVisitCustSetEventDisposable, mVisitCustContactDisposable;
    /**
     * One entry per started photo upload; all are disposed in onDestroyed, and entries are never
     * removed, so the list grows with every upload and retry.
     */
    private List<Disposable> mImgsDisposableList = new ArrayList<>();

    private GeoCoder mGeoCoder;
    private Disposable mTimerDisposable;
    /**
     * isSuccessful turns true once the template loads, and the location listener then ignores
     * later fixes; isFromWeekList marks a launch with a plan customer; isSubmitting blocks a
     * second submit and the back handling while a request runs.
     */
    private boolean isSuccessful, isFromWeekList, isSubmitting;
    /**
     * Stays "default" unless a plan supplies its day; it is saved with the draft, and
     * transformResult reuses a plan-flow draft only when the days match or this value is empty.
     */
    private String dayPlanTime = "default";
    /**
     * Time of the last accepted location request; doGetLocation drops any call that comes within
     * 1500 ms of it.
     */
    private long clickLocationTime = 0L;
    /**
     * Single header row, always the first list row; it carries the customer, the coordinates and
     * the place name and address that requestSubmit sends as signName and signPosition.
     */
    protected LevelOneHeader mLevelOneHeader = new LevelOneHeader();
    /**
     * Only notes is used: the note row writes it on every keystroke, and requestSubmit sends it
     * when it is not blank.
     */
    protected LevelOneFooter mLevelOneFooter = new LevelOneFooter();//备注
    /**
     * Debounce subscription from clickPosition; each click overwrites the reference, and
     * onDestroyed disposes the latest one.
     */
    private Disposable compositeDisposable;
    /**
     * Cleared after a successful submit, so onDestroyed does not save the submitted form as a new
     * draft.
     */
    protected boolean isSaveToHistory = true;
    /**
     * Image tags from the template; when null or empty, tapping a photo opens the viewer directly
     * instead of the tag menu.
     */
    private List<GoToWholeVisitResult.Tag> mTagList;
    /**
     * Shared touch handler for multi-line text fields inside the scrolling list. It keeps the
     * gesture in the text field while the text can still scroll that way, and releases it to the
     * list once the text reaches its top or bottom. Because it is one static instance, the
     * position field is shared by every view that uses it.
     */
    public static View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        // Raw Y of the last DOWN or MOVE event, reset to 0 on any other action; a value of 0 means
        // no earlier point to compare against.
        private float position;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView tv = (TextView) v;
            // Approximates the content height as line count times line height. Example: 12 lines
            // of 40 px give 480 px, so in a 300 px box the text can scroll.
            int lineHeight = tv.getLineCount() * tv.getLineHeight();
            int boxHeight = v.getHeight();
            final boolean isTouchScroll = lineHeight > boxHeight;
            if (event.getAction() == MotionEvent.ACTION_MOVE && isTouchScroll) {
                if (position != 0) {
                    float currentYPosition = event.getRawY();
                    // The parent may intercept (false) when the finger moves up while the last
                    // line already sits at the bottom, or moves down while scrollY is 0; in every
                    // other case the text field keeps the drag.
                    v.getParent().requestDisallowInterceptTouchEvent(
                            (currentYPosition <= position && tv.getLayout().getLineTop(tv.getLineCount()) == (tv.getLayout().getLineTop(tv.getMaxLines()) + tv.getScrollY()))
                                    || (currentYPosition >= position && tv.getScrollY() == 0) ? false : true);
                } else {
                    // First move with no earlier point recorded: keep the gesture in the text
                    // field.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            } else {
                // For DOWN the parent is stopped from intercepting; for UP, CANCEL, or a move on
                // text that cannot scroll, the hold is released.
                v.getParent().requestDisallowInterceptTouchEvent(event.getAction() == MotionEvent.ACTION_DOWN);
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
                position = event.getRawY();
            else
                position = 0;
            // Returning false leaves normal EditText handling (cursor, selection, internal scroll)
            // in place.
            return false;
        }
    };
    /**
     * The ResponsiblePersonType field that transformSecondResult finds; while it is null,
     * fetchResponsibleOwners and the option rebuild do nothing.
     */
    private GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ResponsiblePersonType> mResponsiblePersonChoiceItem;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS or network fixes are accepted; a null location or any other fix type shows
            // the failure dialog, which closes the page when confirmed.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                // Once the template has loaded, further fixes are ignored so the form is not reset
                // under the user.
                if (isSuccessful) {
                    return;
                }
                LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // The fix and its ad code are cached in LocationUtils, and the header keeps the
                // coordinates that submit sends; isLocated lets the timeout message tell a missing
                // fix from a missing address.
                LocationUtils.getInstance().setLocationCache(mLatLng);
                LocationUtils.getInstance().putLocationAdCode(location.getAdCode());
                mLevelOneHeader.mLatLng = mLatLng;
                isLocated = true;
                // Starts reverse geocoding; its callback calls fetchData, so the template request
                // always follows a resolved address.
                loadData(mLatLng);

            } else {
                showBadLocationDialog("定位失败");
            }
        }
    };
    /**
     * isLocationFinished is set once reverse geocoding succeeds, and the 30-second timer checks
     * it; isLocated is set when a usable fix arrives.
     */
    private boolean isLocationFinished, isLocated;

    /**
     * Backs the note footer: the note editor stores its text in notes, which requestSubmit reads.
     */
    public static class LevelOneFooter implements MultiItemEntity {
        public Boolean isChosen = false;
        public String notes, phone;

        @Override
        public int getItemType() {
            return VisitWholeAdapter.TYPE_LEVEL_ONE_FOOTER;
        }
    }

    /**
     * Row with no data of its own; transformResult appends one so the adapter shows the note
     * editor, which writes into mLevelOneFooter.
     */
    public static class LevelOneFooterNote implements MultiItemEntity {

        @Override
        public int getItemType() {
            return VisitWholeAdapter.TYPE_LEVEL_ONE_FOOTER_NOTE;
        }
    }

    /**
     * Header row type; one shared instance is bound at the top of the list and read again at
     * submit.
     */
    public static class LevelOneHeader implements MultiItemEntity {
        public VisitCustomerResult.CustBean cust;
        public LatLng mLatLng;

        public String locationName;
        public String locationAddress;

        @Override
        public int getItemType() {
            return VisitWholeAdapter.TYPE_LEVEL_ONE_HEADER;
        }
    }

    /**
     * Wiring order matters: the adapter must exist before initEvents, because event handlers call
     * notifyDataSetChanged, and the geocoder is created in initOthers before goCusMap can produce
     * a fix that calls loadData.
     */
    public void init(GoToVisitWholeActivity goToVisitWholeActivity, ActivityWholeVisitMainBinding binding) {
        mGoToVisitWholeActivity = goToVisitWholeActivity;
        mActivityWholeVisitMainBinding = binding;

        rxPermissions = new RxPermissions(mGoToVisitWholeActivity);
        mHandler = new Handler();

        mActivityWholeVisitMainBinding.list.setLayoutManager(new LinearLayoutManager(mGoToVisitWholeActivity));
        // Starts with no data; fetchData and transformResult fill it through PageControl.
        mAdapter = new VisitWholeAdapter(null);
        mAdapter.bindToRecyclerView(mActivityWholeVisitMainBinding.list);
        mAdapter.setOnItemClickListener(this::onItemChildClick);

        // PageControl switches the list between the loading, error and data states and owns
        // setting the row list.
        mPageControl = new PageControl<>(mAdapter, mActivityWholeVisitMainBinding.list);
        initEvents();
        initOthers();

        goCusMap();
    }


    /**
     * 初始化其他
     */
    private void initOthers() {
        // Resets the submit guard on init; the rest of this method sets up the geocoder callback
        // and a scroll listener.
        isSubmitting = false;

        mGeoCoder = GeoCoder.newInstance();

        // Handles reverse-geocode results: a success fills the header's place name and address and
        // moves on to the template request, and failures show a dialog that closes the page.
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            // 反地理编码查询结果回调函数
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null) {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                        PoiInfo poi = null;
                        // loadData asks for one POI, so only index 0 is read.
                        if (result.getPoiList() != null && result.getPoiList().size() > 0)
                            poi = result.getPoiList().get(0);
                        if (poi == null) {
                            // With no POI, the semantic description is used if present, otherwise
                            // the plain address, for both name and address. Example: empty
                            // description and address "X Road" give locationName = locationAddress
                            // = "X Road".
                            String address = TextUtils.isEmpty(result.getSematicDescription()) ? result.getAddress() : result.getSematicDescription();
                            if (TextUtils.isEmpty(address)) {
                                showBadLocationDialog("百度地图无维护信息");
                                return;
                            }
                            mLevelOneHeader.locationAddress = mLevelOneHeader.locationName = address;
                        } else {
                            mLevelOneHeader.locationName = poi.name;
                            mLevelOneHeader.locationAddress = poi.address;
                        }
                        // Must be set before the 30-second timer fires, or the timeout dialog
                        // would close the page after a good result.
                        isLocationFinished = true;
                        fetchData();

                        UMengTrackingTool.getInstance().pushAccessToLocation(true);
                    } else if (result.error == SearchResult.ERRORNO.NETWORK_TIME_OUT || result.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                        ToastUtils.showShort("网络错误");
                        showBadLocationDialog();
                    } else if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        ToastUtils.showShort("RESULT_NOT_FOUND");
                        showBadLocationDialog("未找到相关地址信息");
                    }
                } else {
                    showBadLocationDialog();
                }
            }

            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null) {
                    if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    }
                }
            }
        };
        // Only the reverse-geocode path is used; loadData is the sole caller of the geocoder.
        mGeoCoder.setOnGetGeoCodeResultListener(listener);
        // Hides the soft keyboard when the user starts dragging the list, so an open text row does
        // not keep the keyboard over the scrolled content.
        mActivityWholeVisitMainBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    KeyboardUtils.hideSoftInput(mGoToVisitWholeActivity);
            }
        });
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        // A refresh event only rebinds every row from current state; no data is fetched again.
        mVisitMainRefreshEventDisposable = RxBusManager.getInstance().registerEvent(VisitMainRefreshEvent.class,
                event -> mAdapter.notifyDataSetChanged(),
                e -> e.printStackTrace()
        );
        // Event type 1 picks a customer, 2 adjusts the sign-in location, and 3 reports that the
        // customer now has a stored location; any other type only rebinds the rows.
        mVisitCustSetEventDisposable = RxBusManager.getInstance().registerEvent(VisitCustSetEvent.class,
                visitCustSetEvent -> {
                    switch (visitCustSetEvent.type) {
                        // 选择客户
                        case 1:
                            // Picking the customer already shown keeps all input and only
                            // refreshes the responsible-person contacts.
                            if (mLevelOneHeader.cust != null && mLevelOneHeader.cust.custId != null && mLevelOneHeader.cust.custId.equals(visitCustSetEvent.cust.custId)) {
                                fetchResponsibleOwners(true);
                                return;
                            }
                            // Switching from one customer to another asks for confirmation only
                            // when some field holds pending input; either way clearForChangingUser
                            // wipes the form.
                            if (mLevelOneHeader.cust != null) {
                                if (isNeedToTip()) {
                                    DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                                    params.type = 1;
                                    params.title = "是否更换用户";
                                    params.content = "确定更换后，当前页面信息不做保留";
                                    params.negative = "取消";
                                    params.positive = "确定";
                                    params.globalListener = new SimpleDialogClickListener() {
                                        @Override
                                        public void clickNormalPositive() {
                                            clearForChangingUser(visitCustSetEvent.cust);
                                        }
                                    };
                                    DialogUtils.openDialog(mGoToVisitWholeActivity, params);
                                } else {
                                    clearForChangingUser(visitCustSetEvent.cust);
                                }
                                // Returns before the final notify; clearAllData already rebinds,
                                // and a cancelled dialog leaves everything as it was.
                                return;
                            } else {
                                // First customer on an empty header: no input belongs to another
                                // customer, so nothing is cleared.
                                mLevelOneHeader.cust = visitCustSetEvent.cust;
                                fetchResponsibleOwners(true);
                            }
                            break;
                        // 调整定位位置
                        case 2:
                            // Updates only the place name and coordinates; locationAddress keeps
                            // its geocoded value, and submit sends it as signPosition.
                            mLevelOneHeader.locationName = visitCustSetEvent.address;
                            mLevelOneHeader.mLatLng = new LatLng(visitCustSetEvent.lat, visitCustSetEvent.lng);
                            break;
                        // 客户已设置位置
                        case 3:
                            if (mLevelOneHeader.cust != null) {
                                // Marking hasLocation makes the header hide the general-agency
                                // locate button on the next bind.
                                mLevelOneHeader.cust.hasLocation = true;
                            }
                            break;
                    }

                    mAdapter.notifyDataSetChanged();
                }, e -> e.printStackTrace());
    }

    /**
     * Reports whether any field holds pending input: a non-empty tempList for photo or choice
     * fields, or non-empty tempText for text-like fields. It returns false when there is no
     * customer, and otherwise needs mLocalData to be set.
     */
    public boolean isNeedToTip() {
        if (mLevelOneHeader.cust == null) return false;
        for (GoToWholeVisitResult.LocalFirstLevelItem firstLevelItem : mLocalData.localFirstLevelList) {
            for (GoToWholeVisitResult.SecondLevelItemWrapper local : firstLevelItem.secondLevelItemWrapperList) {
                switch (local.secondLevelType) {
                    case "PhotoType":
                        if (((GoToWholeVisitResult.PhotoType) local.inputType).tempList != null
                                && ((GoToWholeVisitResult.PhotoType) local.inputType).tempList.size() > 0) {
                            return true;
                        }
                        break;
                    case "SingleChoiceType":
                    case "VisitEventChoiceType":
                    case "ResponsiblePersonType":
                    case "MultiChoiceType":
                        if (((GoToWholeVisitResult.ChoiceType) local.inputType).tempList != null
                                && ((GoToWholeVisitResult.ChoiceType) local.inputType).tempList.size() > 0) {
                            return true;
                        }
                        break;
                    case "DateType":
                    case "InputTextType":
                    case "InputShortTextType":
                    case "FeeType":
                    case "AppendixType":
                    case "MobileType":
                    case "NumberType":
                        if (!TextUtils.isEmpty(((GoToWholeVisitResult.TextType) local.inputType).tempText)) {
                            return true;
                        }
                        break;
                    // Types not listed here never count as input.
                    default:
                }
            }
        }
        return false;
    }

    /**
     * Deletes the saved draft of the customer being switched to, clears every field's temp state
     * and value, then sets the new customer and refetches its contacts, which rebuilds the
     * responsible-person rows.
     */
    private void clearForChangingUser(VisitCustomerResult.CustBean cust) {
        GoToWholeVisitResult.clearHistory(cust);
        clearAllData();
        mLevelOneHeader.cust = cust;
        fetchResponsibleOwners(true);
    }

    /**
     * 把定位搞好
     */
    public void goCusMap() {
        // With both GPS and network providers off, the page shows the location-off dialog and
        // closes on confirm; otherwise both location permissions are requested.
        lm = (LocationManager) (mGoToVisitWholeActivity.getSystemService(Context.LOCATION_SERVICE));
        boolean isGPS = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean Network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGPS && !Network) {
            showNoLocationDialog();
            return;
        }
        permissionsDisposable = rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(aBoolean -> {
                    if (aBoolean) {
                        doGetLocation();
                    } else {
                        showNoLocationDialog();
                    }
                }, e -> {
                    e.printStackTrace();
                    showNoLocationDialog();
                });
    }

    /**
     * Starts one location attempt: it resets the flags, arms a 30-second timeout on the main
     * thread, shows the loading animator and asks LocationUtils for a fix, which mListener then
     * receives. Calls within 1500 ms of the last accepted one are dropped.
     */
    void doGetLocation() {
        if (System.currentTimeMillis() - clickLocationTime > 1500) {
            // Disposes the previous timer so only the newest attempt can time out.
            closeTimerDisposable();
            isLocationFinished = isLocated = false;
            mTimerDisposable = Observable.timer(30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (isLocationFinished) {
                            return;
                        }
                        LocationUtils.getInstance().stop();
                        // The message depends on isLocated: a fix that never got an address gives
                        // the surroundings-timeout text, no fix at all gives the location-timeout
                        // text, and both add a network hint.
                        showBadLocationDialog((isLocated ? "获取周边信息超时" : "定位超时").concat("，请检查网络环境"));
                    }, e -> e.printStackTrace());
            mGoToVisitWholeActivity.startAnimator(false, "");
            clickLocationTime = System.currentTimeMillis();
            // When the request is accepted, the loading animator is re-shown with a key handler in
            // which back closes the page and every key is consumed; when refused, the animator
            // simply stops.
            if (LocationUtils.getInstance().requestLocation()) {
                mGoToVisitWholeActivity.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mGoToVisitWholeActivity.finish();
                    }
                    return true;
                });
            } else {
                mGoToVisitWholeActivity.stopAnimator();
            }
        }
    }

    /**
     * Dialogs are posted through mHandler so they run after the current callback returns, and are
     * skipped while the activity is finishing.
     */
    private void showNoLocationDialog() {
        mHandler.post(() -> {
            if (mGoToVisitWholeActivity.isFinishing()) return;
            mGoToVisitWholeActivity.stopAnimator();
            DialogUtils.alert(mGoToVisitWholeActivity, "定位服务未开启", "请在系统设置中开启定位服务",
                    "确定", Gravity.CENTER, dialog -> mGoToVisitWholeActivity.finish());
        });
    }

    private void showBadLocationDialog() {
        showBadLocationDialog("请检查网络或稍后重试");
    }

    /**
     * Both failure dialogs close the page when confirmed, so there is no retry from this screen.
     */
    private void showBadLocationDialog(String msg) {
        mHandler.post(() -> {
            if (mGoToVisitWholeActivity.isFinishing()) return;
            mGoToVisitWholeActivity.stopAnimator();
            DialogUtils.alert(mGoToVisitWholeActivity, "获取定位失败", msg,
                    "确定", Gravity.CENTER, dialog -> mGoToVisitWholeActivity.finish());
        });
        // The failed-location event is tracked right away, even when the posted dialog is later
        // skipped.
        UMengTrackingTool.getInstance().pushAccessToLocation(false);
    }

    /**
     * 请求页面数据接口
     */
    private void fetchData() {
        // Shows the loading state, resets paging and hides submit until transformResult shows it
        // again. The request takes the intent's "type" (default 0) and "supUserId" extras.
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);

        mPageControl.pageReset();
        mGoToVisitWholeActivity.startAnimator(false, "");
        mActivityWholeVisitMainBinding.submit.setVisibility(View.GONE);
        ApiServiceInstance.getInstance().goToWholeVisit(
                mGoToVisitWholeActivity.getIntent().getIntExtra("type", 0),
                mGoToVisitWholeActivity.getIntent().getStringExtra("supUserId")
        ).compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(mGoToVisitWholeActivity::stopAnimator)
                .subscribe(
                        result -> {
                            // Only code 1 builds the form; any other code shows the server message
                            // and leaves the list in its loading state.
                            if (result.code == 1) {
                                transformResult(result.data);
                                // Set after the rows are built, so location fixes arriving from
                                // now on are ignored.
                                isSuccessful = true;
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        },
                        e -> {
                            e.printStackTrace();
                            // A network failure shows the error view; tapping it runs the whole
                            // fetch again.
                            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> {
                                fetchData();
                            });
                        }
                );
    }

    /**
     * 请求负责人信息
     */
    private void fetchResponsibleOwners(boolean isNeedReConstruct) {
        // Needs a responsible-person field and a current customer, whose branchId and danwNm are
        // passed. Any earlier request is disposed first, so only the newest answer changes the
        // options.
        if (mResponsiblePersonChoiceItem == null) return;
        closeVisitCustContactDisposable();
        mVisitCustContactDisposable = VisitManageRepository.getInstance().getCustContact(
                mLevelOneHeader.cust.branchId,
                mLevelOneHeader.cust.danwNm
        ).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Trims the options before the result is read, so contacts are always appended
                    // after one base option.
                    if (!initResponsiblePerson()) {
                        return;
                    }
                    // Example: template options [A, B] and contacts ["c1", "", "c2"] become [A,
                    // c1, c2]: the trim keeps A, blank names are dropped, and the rest are
                    // appended.
                    if (result.code == 1 && result.data.success) {
                        List<String> list = new ArrayList<>();
                        if (result.data.custContactList != null) {
                            for (String s : result.data.custContactList) {
                                if (!TextUtils.isEmpty(s)) {
                                    list.add(s);
                                }
                            }
                        }
                        // With no usable contacts it returns before the rows are rebuilt or the
                        // adapter is notified.
                        if (list.isEmpty()) {
                            return;
                        }
                        for (String s : list) {
                            GoToWholeVisitResult.ChoiceType.ChoiceItem item = new GoToWholeVisitResult.ChoiceType.ChoiceItem();
                            item.itemName = s;
                            mResponsiblePersonChoiceItem.inputType.items.add(item);
                        }
                        reconstructChoiceItems();
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Code other than 1 or success false: the rows are rebuilt from the trimmed
                    // option list alone.
                    reconstructChoiceItems();
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    e.printStackTrace();
                    // On error, the first call from transformSecondResult (false) leaves the
                    // parsed options untouched, while a customer change (true) trims and rebuilds
                    // them.
                    if (!isNeedReConstruct) {
                        return;
                    }
                    initResponsiblePerson();
                    reconstructChoiceItems();
                    mAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Keeps only the first option through subList, or adds a default "no responsible person met"
     * option when the list is empty. Example: [A, B, C] becomes [A]; [] becomes [default]. Returns
     * false only when no responsible-person field exists.
     */
    private boolean initResponsiblePerson() {
        if (mResponsiblePersonChoiceItem == null) {
            return false;
        }
        if (mResponsiblePersonChoiceItem.inputType.items == null) {
            mResponsiblePersonChoiceItem.inputType.items = new ArrayList<>();
        }
        if (mResponsiblePersonChoiceItem.inputType.items.size() > 0) {
            mResponsiblePersonChoiceItem.inputType.items = mResponsiblePersonChoiceItem.inputType.items.subList(0, 1);
        } else {
            GoToWholeVisitResult.ChoiceType.ChoiceItem item = new GoToWholeVisitResult.ChoiceType.ChoiceItem();
            item.itemName = "未遇到负责人";
            mResponsiblePersonChoiceItem.inputType.items.add(item);
        }
        return true;
    }

    /**
     * Swaps the adapter's responsible-person option rows for one row per current option, inserted
     * where the first old row was, with the last one flagged isLast. Example: rows [header, title,
     * P(A), P(B), ...] with options [A, c1, c2] become [header, title, P(A), P(c1), P(c2), ...].
     * The title row is untouched, nothing happens if no such rows exist, and the caller must
     * notify the adapter.
     */
    private void reconstructChoiceItems() {
        if (mResponsiblePersonChoiceItem != null && mResponsiblePersonChoiceItem.inputType.items != null && !mResponsiblePersonChoiceItem.inputType.items.isEmpty() &&
                mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
            int firstIndex = -1;
            boolean isFirstFound = false;
            List<MultiItemEntity> originDataList = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MultiItemEntity entity = mAdapter.getData().get(i);
                if (entity.getItemType() == VisitWholeAdapter.TYPE_RESPONSIBLE_PERSON) {
                    if (!isFirstFound) {
                        isFirstFound = true;
                        firstIndex = i;
                    }
                    originDataList.add(entity);
                }
            }
            if (firstIndex >= 0) {
                mAdapter.getData().removeAll(originDataList);
                List<MultiItemEntity> list = new ArrayList<>();
                for (int i = 0; i < mResponsiblePersonChoiceItem.inputType.items.size(); i++) {
                    GoToWholeVisitResult.ChoiceType.ChoiceItem item = mResponsiblePersonChoiceItem.inputType.items.get(i);
                    GoToWholeVisitResult.SecondLevelChoiceItemWrapper<GoToWholeVisitResult.ResponsiblePersonType, GoToWholeVisitResult.ChoiceType.ChoiceItem> choiceWrapper =
                            new GoToWholeVisitResult.SecondLevelChoiceItemWrapper<>();
                    choiceWrapper.itemType = VisitWholeAdapter.TYPE_RESPONSIBLE_PERSON;
                    choiceWrapper.inputType = mResponsiblePersonChoiceItem.inputType;
                    choiceWrapper.choiceItem = item;
                    if (i == mResponsiblePersonChoiceItem.inputType.items.size() - 1) {
                        choiceWrapper.isLast = true;
                    }
                    list.add(choiceWrapper);
                }
                mAdapter.getData().addAll(firstIndex, list);
            }
        }
    }

    /**
     * 转换拿到的结果
     *
     * @param result
     */
    private void transformResult(GoToWholeVisitResult.DataBean result) {
        // An empty template returns early, leaving submit hidden and the list in its loading
        // state.
        if (result.firstLevelList == null || result.firstLevelList.isEmpty()) {
            return;
        }
        // A plan extra that carries a customer switches to plan mode: the plan's day is kept and
        // its customer becomes the header customer.
        PlanItem planItem = (PlanItem) mGoToVisitWholeActivity.getIntent().getSerializableExtra("plan");
        if (planItem != null && planItem.cust != null) {
            isFromWeekList = true;
            dayPlanTime = planItem.dayPlanTime;
            // The Gson round trip turns the plan's customer object into a CustBean by matching
            // field names.
            Gson gson = new Gson();
            String json = gson.toJson(planItem.cust);
            mLevelOneHeader.cust = gson.fromJson(json, VisitCustomerResult.CustBean.class);
        }
        mTagList = result.tagList;
        boolean isHistoryEnable = false;
        // A saved draft is considered when one exists and either this is not a plan launch, the
        // plan day is empty, or the days match. Its values are reused only when template id and
        // version both match and its map is not empty; a draft with another id or version is
        // deleted; a draft missing either is neither used nor deleted.
        GoToWholeVisitResult.HistoryData historyData = GoToWholeVisitResult.getHistoryData(mLevelOneHeader.cust);
        if (historyData != null && (!isFromWeekList ||
                TextUtils.isEmpty(dayPlanTime) || dayPlanTime.equals(historyData.dayPlanTime))) {
            if (historyData.templateId != null && historyData.templateVersion != null) {
                if (historyData.templateId.equals(result.templateId) &&
                        historyData.templateVersion.equals(result.templateVersion)) {
                    isHistoryEnable = historyData.map != null && !historyData.map.isEmpty();
                } else {
                    GoToWholeVisitResult.clearHistory(mLevelOneHeader.cust);
                }
            }
        }
        // Outside the plan flow, the draft's customer replaces the header customer, so an
        // unfinished visit reopens for the same customer.
        if (!isFromWeekList && historyData != null) {
            mLevelOneHeader.cust = historyData.cust;
        }
        mLocalData = new GoToWholeVisitResult.LocalDataBean();
        mLocalData.templateId = result.templateId;
        mLocalData.templateName = result.templateName;
        mLocalData.templateType = result.templateType;
        mLocalData.templateVersion = result.templateVersion;
        mLocalData.localFirstLevelList = new ArrayList<>();
        mPageControl.pageReset();
        // Row order: header first, then per step a title row and input rows for each field, then
        // the note footer and an end spacer.
        List<MultiItemEntity> list = new ArrayList<>();
        list.add(mLevelOneHeader);

        // Collects appendix fields so that, after all steps are built, each can be linked to the
        // field its parentId names.
        List<GoToWholeVisitResult.AppendixType> specialList = new ArrayList<>();
        for (GoToWholeVisitResult.FirstLevelItem firstLevelItem : result.firstLevelList) {
            // A step with no fields is skipped and does not appear in mLocalData.
            if (firstLevelItem.secondLevelList == null || firstLevelItem.secondLevelList.isEmpty()) {
                continue;
            }
            GoToWholeVisitResult.LocalFirstLevelItem localFirstLevelItem = new GoToWholeVisitResult.LocalFirstLevelItem();
            localFirstLevelItem.firstLevelName = firstLevelItem.firstLevelName;
            localFirstLevelItem.firstLevelId = firstLevelItem.firstLevelId;
            List<GoToWholeVisitResult.SecondLevelItemWrapper> list1 = new ArrayList<>();
            boolean hasTempItemInput = false;
            int secondItemIndex = 0;
            for (GoToWholeVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                // Fields with no type or JSON are skipped, as are unknown types (default branch)
                // and choice fields that parse with no options.
                if (TextUtils.isEmpty(secondLevelItem.secondLevelType) || secondLevelItem.secondLevelJSON == null) {
                    continue;
                }
                try {
                    GoToWholeVisitResult.SecondLevelItemWrapper localSecondLevelItem;
                    switch (secondLevelItem.secondLevelType) {
                        case "MultiChoiceType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            // Each field type is parsed from its own JSON string into its concrete
                            // class with the shared HttpClient Gson.
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.MultiChoiceType.class);
                            if (((GoToWholeVisitResult.MultiChoiceType) localSecondLevelItem.inputType).items == null
                                    || ((GoToWholeVisitResult.MultiChoiceType) localSecondLevelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            // Seeds value with the options marked as default; transformChoiceItems
                            // later splits it into tempList, so those options start selected.
                            changeItemsToValue(localSecondLevelItem);
                            break;
                        case "SingleChoiceType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.SingleChoiceType.class);
                            if (((GoToWholeVisitResult.SingleChoiceType) localSecondLevelItem.inputType).items == null
                                    || ((GoToWholeVisitResult.SingleChoiceType) localSecondLevelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            changeItemsToValue(localSecondLevelItem);
                            break;
                        case "VisitEventChoiceType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.VisitEventChoiceType.class);
                            if (((GoToWholeVisitResult.VisitEventChoiceType) localSecondLevelItem.inputType).items == null
                                    || ((GoToWholeVisitResult.VisitEventChoiceType) localSecondLevelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            changeItemsToValue(localSecondLevelItem);
                            break;

                        case "ResponsiblePersonType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.ResponsiblePersonType.class);
                            if (((GoToWholeVisitResult.ResponsiblePersonType) localSecondLevelItem.inputType).items == null
                                    || ((GoToWholeVisitResult.ResponsiblePersonType) localSecondLevelItem.inputType).items.isEmpty()) {
                                continue;
                            }
                            // A saved option list replaces the template's only when it has more
                            // than one entry, meaning contacts were appended in an earlier session
                            // (the trim always leaves one base option).
                            if ((historyData != null && historyData.cust != null && historyData.responsiblePersonItems != null && historyData.responsiblePersonItems.size() > 1)) {
                                ((GoToWholeVisitResult.ResponsiblePersonType) localSecondLevelItem.inputType).items = historyData.responsiblePersonItems;
                            }
                            changeItemsToValue(localSecondLevelItem);
                            break;
                        case "PhotoType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.PhotoType.class);
                            break;
                        case "InputTextType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.InputTextType.class);
                            break;
                        case "InputShortTextType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.InputShortTextType.class);
                            break;
                        case "MobileType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.MobileType.class);
                            break;
                        case "FeeType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.FeeType.class);
                            break;
                        case "NumberType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.NumberType.class);
                            break;
                        case "DateType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.DateType.class);
                            break;
                        case "AppendixType":
                            localSecondLevelItem = new GoToWholeVisitResult.SecondLevelItemWrapper<>();
                            localSecondLevelItem.inputType = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToWholeVisitResult.AppendixType.class);
                            specialList.add((GoToWholeVisitResult.AppendixType) localSecondLevelItem.inputType);
                            break;
                        default:
                            continue;
                    }
                    // Copies the step id and name, the field's display name and the type string
                    // onto the parsed field; the draft key and the submit entries are built from
                    // this field object.
                    localSecondLevelItem.secondLevelType = secondLevelItem.secondLevelType;
                    localSecondLevelItem.secondLevelJSON = secondLevelItem.secondLevelJSON;
                    localSecondLevelItem.inputType.stepId = firstLevelItem.firstLevelId;
                    localSecondLevelItem.inputType.stepName = firstLevelItem.firstLevelName;
                    localSecondLevelItem.inputType.businessName = ((GoToWholeVisitResult.BaseType) localSecondLevelItem.inputType).name;
                    localSecondLevelItem.inputType.type = localSecondLevelItem.secondLevelType;

                    if (isHistoryEnable) {
                        // Drafts are keyed by StringUtils.getHashKey(stepId, businessId), the same
                        // key saveToLocal writes. A restored value overrides the defaults set
                        // above; image tags are restored even when the value is empty.
                        GoToWholeVisitResult.SubmitType findItem = historyData.map.get(StringUtils.getHashKey(localSecondLevelItem.inputType.stepId, localSecondLevelItem.inputType.businessId));
                        if (findItem != null) {
                            localSecondLevelItem.inputType.imageTagList = findItem.imageTagList;
                            if (!TextUtils.isEmpty(findItem.value)) {
                                hasTempItemInput = true;
                                localSecondLevelItem.inputType.value = findItem.value;
                            }
                        }
                    }
                    // Counts only fields that survived the skips, so the first kept field of each
                    // step carries the flag that its title row uses.
                    localSecondLevelItem.isFirstItemOfStep = secondItemIndex == 0;
                    list1.add(localSecondLevelItem);
                    secondItemIndex++;
                } catch (Exception e) {
                    e.printStackTrace();
                    MobclickAgent.reportError(Utils.getApp(), e);
                }
            }
            if (list1.size() > 0) {
                localFirstLevelItem.secondLevelItemWrapperList = list1;
                // isFinished needs restored draft input and checkInput returning null, which
                // happens only when some field has input and no check fails; checkInput reads the
                // temp fields, which transformSecondResult fills on the next line.
                localFirstLevelItem.isFinished = hasTempItemInput && checkInput(localFirstLevelItem) == null;
                mLocalData.localFirstLevelList.add(localFirstLevelItem);
                // Appends this step's rows and fills temp state from each field's value.
                transformSecondResult(list, localFirstLevelItem);
            }
        }
        // Links each appendix to the first field, in any step, whose businessId equals its
        // parentId, and stops searching after that match; appendices with an empty parentId are
        // ignored. checkInput then lets a required but empty field pass when its appendix holds
        // text.
        if (specialList.size() > 0) {
            for (GoToWholeVisitResult.AppendixType appendix : specialList) {
                if (TextUtils.isEmpty(appendix.parentId)) {
                    continue;
                }
                boolean isContinue = false;
                for (GoToWholeVisitResult.LocalFirstLevelItem itemInside : mLocalData.localFirstLevelList) {
                    if (isContinue) {
                        break;
                    }
                    for (GoToWholeVisitResult.SecondLevelItemWrapper secondLevelItemWrapper : itemInside.secondLevelItemWrapperList) {
                        if (appendix.parentId.equals(secondLevelItemWrapper.inputType.businessId)) {
                            secondLevelItemWrapper.appendixType = appendix;
                            isContinue = true;
                            break;
                        }
                    }
                }
            }
        }
        // Submit appears only after the full row list is ready.
        mActivityWholeVisitMainBinding.submit.setVisibility(View.VISIBLE);
        list.add(new LevelOneFooterNote());
        // The end spacer is an inline MultiItemEntity that only reports its view type.
        list.add(() -> VisitWholeAdapter.TYPE_END_SPACE);
        mPageControl.setPageList(list);
        // Hides submit while the keyboard is taller than the navigation bar and shows it again
        // when the keyboard closes; a new listener is registered each time a template loads.
        KeyboardUtils.registerSoftInputChangedListener(mGoToVisitWholeActivity, height -> {
            mActivityWholeVisitMainBinding.submit.setVisibility(height > BarUtils.getNavBarHeight() ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Joins the names of options marked default with commas. Example: A (default), B, C (default)
     * give "A,C"; with no defaults the value is "".
     */
    private void changeItemsToValue(GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ChoiceType> localSecondLevelItem) {
        StringBuffer buffer = new StringBuffer();
        int index = 0;
        for (GoToWholeVisitResult.ChoiceType.ChoiceItem item : localSecondLevelItem.inputType.items) {
            if (!item.isDefaulted) continue;
            if (index > 0) buffer.append(",");
            buffer.append(item.itemName);
            index++;
        }
        localSecondLevelItem.inputType.value = buffer.toString();
    }

    /**
     * 点击提交点击
     *
     * @param view
     */
    @SingleJztSupplierClick
    public void submit(View view) {
        // Checks run in order: a submit already running, a missing customer, then each step's
        // checkInput, where the first non-empty message stops the submit. Both null and "" pass.
        if (isSubmitting) return;
        if (mLevelOneHeader.cust == null) {
            ToastUtils.showShort("请选择拜访客户");
            return;
        }
        for (GoToWholeVisitResult.LocalFirstLevelItem item : mLocalData.localFirstLevelList) {
            String message = checkInput(item);
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showShort(message);
                return;
            }
        }
        // A customer farther than 200 (the same threshold that shows the header's distance tip)
        // needs confirmation before the request is sent.
        if (mLevelOneHeader.cust.distance > 200) {
            // The callback returns null to satisfy the tool's return-value signature; it only
            // starts the request.
            KTDialogTool.openNormal(mGoToVisitWholeActivity, "若无异常请正常提交，平台会进行客户地址修正，否则本次异常拜访将会上报团队管理员", "当前定位与客户距离较远，请确认是否在客户区域内", "取消", "确定", () -> {
                requestSubmit();
                return null;
            });
            return;
        }
        requestSubmit();
    }

    /**
     * Writes every field's temp state into value first, so the fields turned into submit entries
     * below carry what the user entered.
     */
    private void requestSubmit() {

        for (GoToWholeVisitResult.LocalFirstLevelItem localFirstLevelItem : mLocalData.localFirstLevelList) {
            for (GoToWholeVisitResult.SecondLevelItemWrapper secondLevelItemWrapper : localFirstLevelItem.secondLevelItemWrapperList) {
                writeValueFromTemp(secondLevelItemWrapper);
            }
        }

        WholeVisitSubmitObject submitObject = new WholeVisitSubmitObject();
        submitObject.custId = mLevelOneHeader.cust.custId;
        submitObject.custName = mLevelOneHeader.cust.custName;
        submitObject.custSource = mLevelOneHeader.cust.custSource;
        // Coordinates are sent as decimal strings and left unset when no location was stored.
        if (mLevelOneHeader.mLatLng != null) {
            submitObject.lat = mLevelOneHeader.mLatLng.latitude + "";
            submitObject.lon = mLevelOneHeader.mLatLng.longitude + "";
        }
        submitObject.templateId = mLocalData.templateId;
        submitObject.templateName = mLocalData.templateName;
        submitObject.templateVersion = mLocalData.templateVersion;
        submitObject.signName = mLevelOneHeader.locationName;
        submitObject.signPosition = mLevelOneHeader.locationAddress;
        submitObject.visitPlanId = mLevelOneHeader.cust.visitPlanId;
        submitObject.branchId = mLevelOneHeader.cust.branchId;
        // A blank or whitespace-only note is sent as null; otherwise the note is sent untrimmed.
        submitObject.note = (mLevelOneFooter.notes == null || TextUtils.isEmpty(mLevelOneFooter.notes.trim())) ? null : mLevelOneFooter.notes;
        List<GoToWholeVisitResult.SubmitType> visitInfoList = new ArrayList<>();
        for (GoToWholeVisitResult.LocalFirstLevelItem localFirstLevelItem : mLocalData.localFirstLevelList) {
            for (GoToWholeVisitResult.SecondLevelItemWrapper secondLevelItemWrapper : localFirstLevelItem.secondLevelItemWrapperList) {
                // Each field builds its own submit entry; a null value is sent as "".
                GoToWholeVisitResult.SubmitType submitType = secondLevelItemWrapper.inputType.generateSelf();
                if (submitType.value == null) {
                    submitType.value = "";
                }
                visitInfoList.add(submitType);

            }
        }
        submitObject.visitInfoList = visitInfoList;
        submitObject.supUserId = mGoToVisitWholeActivity.getIntent().getStringExtra("supUserId");
        mGoToVisitWholeActivity.startAnimator(false, "");
        // Set just before the request and cleared in doFinally, so submit and back are blocked
        // until a response or error.
        isSubmitting = true;
        ApiServiceInstance.getInstance().submitVisit(submitObject)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mGoToVisitWholeActivity.stopAnimator();
                    isSubmitting = false;
                })
                .subscribe(
                        result -> {
                            if (result.code == 1) {
                                // Success clears the customer's draft, closes the page, stops
                                // onDestroyed from saving it again and broadcasts
                                // VisitSubmitedNotifyEvent.
                                if (result.data.success) {
                                    GoToWholeVisitResult.clearHistory(mLevelOneHeader.cust);
                                    mGoToVisitWholeActivity.finish();
                                    ToastUtils.showShort("提交成功");
                                    isSaveToHistory = false;

                                    RxBusManager.getInstance().post(new VisitSubmitedNotifyEvent());
                                    PlanItem plan = (PlanItem) mGoToVisitWholeActivity.getIntent().getSerializableExtra("plan");
                                    boolean isFromDialog = mGoToVisitWholeActivity.getIntent().getBooleanExtra("isFromDialog", false);
                                    // Navigation after success: with the compose web page in the
                                    // stack the page only closes; a plan launch whose customer has
                                    // an empty visitPlanId and not from the dialog returns to the
                                    // week plan with CLEAR_TOP; a launch from the dialog opens the
                                    // personal visit page.
                                    if (ActivityUtils.isActivityExistsInStack(ComposeWebviewActivity.class)) {
                                        mGoToVisitWholeActivity.finish();
                                    } else if (plan != null && StringUtils.isEmpty(plan.cust.visitPlanId) && !isFromDialog) {
                                        ARouter.getInstance().build("/activity/weekPlan")
                                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                .navigation(mGoToVisitWholeActivity);
                                    } else if (isFromDialog) {
                                        ARouter.getInstance().build("/activity/personalVisit").navigation(mGoToVisitWholeActivity);
                                    }
                                } else {
                                    // The server answered but reported failure; the form stays for
                                    // another attempt.
                                    ToastUtils.showShort("提交失败,请重新提交");
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        },
                        e -> e.printStackTrace()
                );
    }

    /**
     * 关闭定位权限请求
     */
    private void closePermissions() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    /**
     * 关闭本页面刷新消息
     */
    private void closeVisitMainRefreshEventDisposable() {
        if (mVisitMainRefreshEventDisposable != null && !mVisitMainRefreshEventDisposable.isDisposed()) {
            mVisitMainRefreshEventDisposable.dispose();
        }
    }

    /**
     * 关闭客户选择事件的回调
     */
    private void closeVisitCustSetEventDisposable() {
        if (mVisitCustSetEventDisposable != null && !mVisitCustSetEventDisposable.isDisposed()) {
            mVisitCustSetEventDisposable.dispose();
        }
    }

    /**
     * 关闭位置调整点击的防抖订阅
     */
    private void closeCompositeDisposable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * 关闭定位超时计时
     */
    private void closeTimerDisposable() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * 关闭获取客户联系人的请求
     */
    private void closeVisitCustContactDisposable() {
        if (mVisitCustContactDisposable != null && !mVisitCustContactDisposable.isDisposed()) {
            mVisitCustContactDisposable.dispose();
        }
    }

    /**
     * 关闭所有的ImgsDispo
     */
    private void closeImgsDisposable() {
        // Disposes every tracked upload; the list keeps its entries, and disposing twice is
        // skipped through isDisposed.
        for (Disposable disposable : mImgsDisposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    private void loadData(LatLng latLng) {
        // Asks for the first page with one POI within radius 1000 of the fix; the answer arrives
        // in the listener set in initOthers.
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().pageNum(0).pageSize(1).radius(1000).location(latLng));
    }

    /**
     * Ignored while submitting. It asks for confirmation only when a photo is still uploading and
     * otherwise closes at once; saving the draft is left to onDestroyed.
     */
    public void onBack() {
        if (isSubmitting) return;
        boolean isListen = false;
        if (mLocalData != null && mLocalData.localFirstLevelList != null) {
            for (GoToWholeVisitResult.LocalFirstLevelItem firstLevelItem : mLocalData.localFirstLevelList) {
                for (GoToWholeVisitResult.SecondLevelItemWrapper itemWrapper : firstLevelItem.secondLevelItemWrapperList) {
                    if (checkIfHasChange(itemWrapper)) {
                        isListen = true;
                        // This break leaves only the inner loop; the outer loop goes on, but the
                        // result is already decided.
                        break;
                    }
                }
            }
        }
        if (isListen) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "提示";
            params.content = "图片正在上传，离开会导致上传失败确定离开?";
            params.negative = "取消";
            params.positive = "确定";
            params.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    mGoToVisitWholeActivity.finish();
                }
            };
            DialogUtils.openDialog(mGoToVisitWholeActivity, params);
            return;
        }
        mGoToVisitWholeActivity.finish();
    }

    /**
     * Only photo fields count: true when any image still has state 1 and a local capture path,
     * meaning its upload has not replaced the path with a server URL.
     */
    private boolean checkIfHasChange(GoToWholeVisitResult.SecondLevelItemWrapper secondLevelItemWrapper) {
        switch (secondLevelItemWrapper.secondLevelType) {
            case "PhotoType":
                if (((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList != null
                        && ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList.size() > 0) {
                    for (ImageBean imageBean : ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList) {
                        if (imageBean.state == 1) {
                            if (imageBean.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                                return true;
                            }
                        }
                    }
                }
                break;
        }
        return false;
    }

    /**
     * 将返回的第二级对象解析到 localList
     *
     * @param localList
     * @param localFirstLevelItem
     */
    private void transformSecondResult(List<MultiItemEntity> localList,
                                       GoToWholeVisitResult.LocalFirstLevelItem localFirstLevelItem) {
        // Per field, this appends its rows and moves the restored value into temp state so the
        // rows show it.
        for (GoToWholeVisitResult.SecondLevelItemWrapper secondLevelItemWrapper : localFirstLevelItem.secondLevelItemWrapperList) {
            switch (secondLevelItemWrapper.secondLevelType) {
                case "PhotoType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_PHOTO, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList = new ArrayList<>();
                    // Photo values are comma-separated paths; local capture paths are dropped, so
                    // only uploaded images return from a draft. Example: "u1,<capture dir>/x.jpg"
                    // restores only u1, and an empty value leaves tempList null.
                    List<ImageBean> imageBeans = null;
                    if (!TextUtils.isEmpty(((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).value)) {
                        String[] split = ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).value.split(",");
                        if (split.length > 0) {
                            imageBeans = new ArrayList<>();
                            for (String s : split) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.path = s;
                                if (!s.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                                    imageBeans.add(imageBean);
                                }
                            }
                        }
                    }
                    ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList = imageBeans;
                    break;
                case "SingleChoiceType":
                    transformChoiceItems(VisitWholeAdapter.TYPE_SINGLE_CHOICE, (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ChoiceType>) secondLevelItemWrapper, localList);
                    break;
                case "VisitEventChoiceType":
                    transformChoiceItems(VisitWholeAdapter.TYPE_VISIT_EVENT_CHOICE, (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ChoiceType>) secondLevelItemWrapper, localList, false);
                    break;
                case "MultiChoiceType":
                    transformChoiceItems(VisitWholeAdapter.TYPE_MULTI_CHOICE, (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ChoiceType>) secondLevelItemWrapper, localList);
                    break;

                case "ResponsiblePersonType":
                    // Records the responsible-person field and, when a customer is already known,
                    // starts the contact fetch; its result comes through the ui scheduler after
                    // these rows are in the list, so reconstructChoiceItems can find them.
                    mResponsiblePersonChoiceItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ResponsiblePersonType>) secondLevelItemWrapper;
                    if (mLevelOneHeader.cust != null) {
                        fetchResponsibleOwners(false);
                    }
                    transformChoiceItems(VisitWholeAdapter.TYPE_RESPONSIBLE_PERSON, (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ChoiceType>) secondLevelItemWrapper, localList);
                    break;
                // Text-like fields copy value into tempText, so their editors open with the
                // restored or default text.
                case "InputTextType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_INPUT_TXT, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.InputTextType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.InputTextType) secondLevelItemWrapper.inputType).value;
                    break;
                case "InputShortTextType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_INPUT_SHORT_TEXT, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.InputShortTextType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.InputShortTextType) secondLevelItemWrapper.inputType).value;
                    break;
                case "FeeType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_TYPE_FEE, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.FeeType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.FeeType) secondLevelItemWrapper.inputType).value;
                    break;
                case "AppendixType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_TYPE_APPENDIX, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.AppendixType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.AppendixType) secondLevelItemWrapper.inputType).value;
                    break;
                case "DateType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_TYPE_DATE, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.DateType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.DateType) secondLevelItemWrapper.inputType).value;
                    break;
                case "MobileType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_TYPE_MOBILE, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.MobileType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.MobileType) secondLevelItemWrapper.inputType).value;
                    break;
                case "NumberType":
                    transformOneValueItem(VisitWholeAdapter.TYPE_TYPE_NUMBER, secondLevelItemWrapper, localList);
                    ((GoToWholeVisitResult.NumberType) secondLevelItemWrapper.inputType).tempText = ((GoToWholeVisitResult.NumberType) secondLevelItemWrapper.inputType).value;
                    break;
            }
        }
    }

    /**
     * Shows every option as its own row.
     */
    private <T extends GoToWholeVisitResult.ChoiceType>
    void transformChoiceItems(int itemType,
                              GoToWholeVisitResult.SecondLevelItemWrapper<T> secondLevelItemWrapper,
                              List<MultiItemEntity> localList) {
        transformChoiceItems(itemType, secondLevelItemWrapper, localList, true);
    }

    /**
     * Adds a title row, then either one row per option (last flagged isLast) or, when all is
     * false, a single picker row for the visit event. Then value is split on commas into the
     * tempList set. Example: value "A,C" gives {A, C}; duplicates collapse; an empty value leaves
     * tempList as parsed.
     */
    private <T extends GoToWholeVisitResult.ChoiceType>
    void transformChoiceItems(int itemType,
                              GoToWholeVisitResult.SecondLevelItemWrapper<T> secondLevelItemWrapper,
                              List<MultiItemEntity> localList, boolean all) {
        GoToWholeVisitResult.SecondLevelItemWrapper localTitle = new GoToWholeVisitResult.SecondLevelItemWrapper<T>();
        localTitle.itemType = VisitWholeAdapter.TYPE_TITLE;
        localTitle.isFirstItemOfStep = secondLevelItemWrapper.isFirstItemOfStep;
        localTitle.inputType = secondLevelItemWrapper.inputType;
        localList.add(localTitle);

        if (all) {
            for (int i = 0; i < secondLevelItemWrapper.inputType.items.size(); i++) {
                GoToWholeVisitResult.ChoiceType.ChoiceItem item = secondLevelItemWrapper.inputType.items.get(i);
                GoToWholeVisitResult.SecondLevelChoiceItemWrapper<T, GoToWholeVisitResult.ChoiceType.ChoiceItem> choiceWrapper =
                        new GoToWholeVisitResult.SecondLevelChoiceItemWrapper<>();
                choiceWrapper.itemType = itemType;
                choiceWrapper.inputType = secondLevelItemWrapper.inputType;
                choiceWrapper.choiceItem = item;
                if (i == secondLevelItemWrapper.inputType.items.size() - 1) {
                    choiceWrapper.isLast = true;
                }
                localList.add(choiceWrapper);
            }
        } else {
            GoToWholeVisitResult.SecondLevelItemWrapper<T> eventItem = new GoToWholeVisitResult.SecondLevelItemWrapper<T>();
            eventItem.itemType = VisitWholeAdapter.TYPE_VISIT_EVENT_CHOICE;
            eventItem.isFirstItemOfStep = secondLevelItemWrapper.isFirstItemOfStep;
            eventItem.inputType = secondLevelItemWrapper.inputType;
            localList.add(eventItem);
        }

        Set<String> values = null;
        if (!TextUtils.isEmpty(secondLevelItemWrapper.inputType.value)) {
            String[] split = secondLevelItemWrapper.inputType.value.split(",");
            if (split.length > 0) {
                values = new HashSet<>();
                for (String s : split) {
                    values.add(s);
                }
            }
        }
        if (values != null && !values.isEmpty()) {
            secondLevelItemWrapper.inputType.tempList = values;
        }
    }

    /**
     * Adds a title row, except for appendix fields, followed by the input row. Both rows share the
     * field object, so edits in the row go straight into the field held in mLocalData.
     */
    @SuppressWarnings("ConstantConditions")
    private <T extends GoToWholeVisitResult.BaseType> void transformOneValueItem(int itemType,
                                                                                 GoToWholeVisitResult.SecondLevelItemWrapper<T> secondLevelItemWrapper,
                                                                                 List<MultiItemEntity> localList) {
        if (itemType != VisitWholeAdapter.TYPE_TYPE_APPENDIX) {
            GoToWholeVisitResult.SecondLevelItemWrapper localTitle = new GoToWholeVisitResult.SecondLevelItemWrapper<T>();
            localTitle.itemType = VisitWholeAdapter.TYPE_TITLE;
            localTitle.isFirstItemOfStep = secondLevelItemWrapper.isFirstItemOfStep;
            localTitle.inputType = secondLevelItemWrapper.inputType;
            localList.add(localTitle);
        }

        GoToWholeVisitResult.SecondLevelItemWrapper<T> eventItem = new GoToWholeVisitResult.SecondLevelItemWrapper<T>();
        eventItem.itemType = itemType;
        eventItem.inputType = secondLevelItemWrapper.inputType;
        localList.add(eventItem);
    }

    /**
     * Inner adapter that reads and writes the view model's state directly while binding. Each
     * TYPE_ constant is a view type tied to a layout in the constructor, and convert picks the
     * binding by that type.
     */
    public class VisitWholeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_LEVEL_ONE_HEADER = 11;
        public static final int TYPE_LEVEL_ONE_ITEM = 21;
        public static final int TYPE_LEVEL_ONE_FOOTER = 51;
        public static final int TYPE_LEVEL_ONE_FOOTER_NOTE = 52;
        public static final int TYPE_TYPE_DATE = 36;
        public static final int TYPE_TYPE_FEE = 37;
        public static final int TYPE_TYPE_APPENDIX = 35;

        public static final int TYPE_TYPE_NUMBER = 42;
        public static final int TYPE_TYPE_MOBILE = 38;
        public static final int TYPE_VISIT_EVENT_CHOICE = 40;
        public static final int TYPE_TITLE = 22;
        public static final int TYPE_PHOTO = 31;
        public static final int TYPE_SINGLE_CHOICE = 32;
        public static final int TYPE_MULTI_CHOICE = 33;
        public static final int TYPE_RESPONSIBLE_PERSON = 39;

        public static final int TYPE_INPUT_TXT = 34;
        public static final int TYPE_INPUT_SHORT_TEXT = 41;
        public static final int TYPE_END_SPACE = 99;

        /**
         * Starts with the given data (null here) and maps each view type to its row layout.
         */
        public VisitWholeAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_ONE_HEADER, R.layout.fragment_visit_main_header);
            addItemType(TYPE_LEVEL_ONE_ITEM, R.layout.item_visit_first_level);
            addItemType(TYPE_TITLE, R.layout.item_visit_type_title);
            addItemType(TYPE_PHOTO, R.layout.item_visit_state_type_photo);
            addItemType(TYPE_SINGLE_CHOICE, R.layout.item_visit_type_single_choice);
            addItemType(TYPE_MULTI_CHOICE, R.layout.item_visit_type_multi_choice);
            addItemType(TYPE_RESPONSIBLE_PERSON, R.layout.item_visit_type_responsible_person_choice);

            addItemType(TYPE_INPUT_TXT, R.layout.item_visit_type_input_text);
            addItemType(TYPE_TYPE_APPENDIX, R.layout.item_visit_type_appendix_input_text);

            addItemType(TYPE_TYPE_DATE, R.layout.item_visit_type_date);
            addItemType(TYPE_TYPE_FEE, R.layout.item_visit_type_fee);
            addItemType(TYPE_TYPE_NUMBER, R.layout.item_visit_type_number);
            addItemType(TYPE_TYPE_MOBILE, R.layout.item_visit_type_mobile);
            addItemType(TYPE_VISIT_EVENT_CHOICE, R.layout.item_visit_type_choose_event);
            addItemType(TYPE_INPUT_SHORT_TEXT, R.layout.item_visit_type_input_short_text);
            addItemType(TYPE_END_SPACE, R.layout.item_visit_type_end_space);
            addItemType(TYPE_LEVEL_ONE_FOOTER_NOTE, R.layout.fragment_visit_main_footer_note);
        }

        /**
         * Binds one option row. It is chosen when the field's tempList has its name; the animator
         * shows child 1 when chosen and 0 otherwise. The help link shows for non-empty help text
         * except the recommendation marker, which instead controls the recommendation button.
         */
        private void handleChoices(BaseViewHolder helper, ViewAnimator sva,
                                   MultiItemEntity item, boolean isMultiChoice) {
            GoToWholeVisitResult.SecondLevelChoiceItemWrapper<GoToWholeVisitResult.ChoiceType, GoToWholeVisitResult.ChoiceType.ChoiceItem>
                    localSecondLevelItem = (GoToWholeVisitResult.SecondLevelChoiceItemWrapper<GoToWholeVisitResult.ChoiceType, GoToWholeVisitResult.ChoiceType.ChoiceItem>) item;

            helper.setText(R.id.single_choice_txt, localSecondLevelItem.choiceItem.itemName);
            boolean isChosen = localSecondLevelItem.inputType.tempList != null && localSecondLevelItem.inputType.tempList.contains(localSecondLevelItem.choiceItem.itemName);
            helper.setGone(R.id.space, localSecondLevelItem.isLast);
            sva.setDisplayedChild(isChosen ? 1 : 0);
            helper.setGone(R.id.help_text, false);
            View recommendation = helper.getView(R.id.product_recommendation);
            if (recommendation != null) {
                recommendation.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(localSecondLevelItem.choiceItem.helpText)) {
                if (localSecondLevelItem.choiceItem.helpText.equals("tuipinzhong")) {
                    if (recommendation != null) {
                        // Shows the recommendation button only when templateType is 1 and the
                        // account is not an outer partner.
                        recommendation.setVisibility(
                                !(mLocalData.templateType != 1
                                        || AccountRepository.getInstance().isOutterAndPartner())
                                        ? View.VISIBLE : View.GONE
                        );
                        recommendation.setOnClickListener(v -> {
                            ARouter.getInstance().build("/activity/productRecommendation")
                                    .withString("custId", mLevelOneHeader.cust.custId)
                                    .withString("branchId", mLevelOneHeader.cust.branchId)
                                    .withString("custName", mLevelOneHeader.cust.custName)
                                    .navigation();
                        });
                    }
                } else {
                    helper.setGone(R.id.help_text, true);
                }
            }
            helper.getView(R.id.help_text).setOnClickListener(v -> {
                DialogUtils.alert(mGoToVisitWholeActivity, localSecondLevelItem.choiceItem.itemName, localSecondLevelItem.choiceItem.helpText,
                        "确定", Gravity.CENTER, null);
            });

            // Example, single choice with {A}: tapping B gives {B}, tapping A again gives {}.
            // Multi choice with {A}: tapping B gives {A, B}. The first tap on a field with null
            // tempList creates the set holding this option.
            helper.itemView.setOnClickListener(v -> {
                if (localSecondLevelItem.inputType.tempList == null) {
                    localSecondLevelItem.inputType.tempList = new HashSet<>();
                    localSecondLevelItem.inputType.tempList.add(localSecondLevelItem.choiceItem.itemName);
                } else {
                    if (isMultiChoice) {
                        if (localSecondLevelItem.inputType.tempList.contains(localSecondLevelItem.choiceItem.itemName)) {
                            localSecondLevelItem.inputType.tempList.remove(localSecondLevelItem.choiceItem.itemName);
                        } else {
                            localSecondLevelItem.inputType.tempList.add(localSecondLevelItem.choiceItem.itemName);
                        }
                    } else {
                        if (localSecondLevelItem.inputType.tempList.contains(localSecondLevelItem.choiceItem.itemName)) {
                            localSecondLevelItem.inputType.tempList.clear();
                        } else {
                            localSecondLevelItem.inputType.tempList.clear();
                            localSecondLevelItem.inputType.tempList.add(localSecondLevelItem.choiceItem.itemName);
                        }
                    }
                }
                // Rebinds the whole list, because the other option rows of the same field must
                // redraw their state too.
                notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Position at bind time; the photo callbacks below use it later with
            // notifyItemChanged.
            final int pos = helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_ONE_ITEM:
                    helper.setText(R.id.visit_level_one_name, ((GoToWholeVisitResult.LocalFirstLevelItem) item).firstLevelName);
                    break;
                case TYPE_LEVEL_ONE_HEADER:
                    helper.getView(R.id.ll_visit_level_one_tip).setOnClickListener(v -> {
                        v.setVisibility(View.GONE);
                    });
                    // setGone's boolean here is the visible flag: a missing place name shows an
                    // unknown-location text, and the customer selector shows only outside the plan
                    // flow.
                    helper.setText(R.id.ll_visit_level_one_current_pos, TextUtils.isEmpty(mLevelOneHeader.locationName) ? "未知位置" : mLevelOneHeader.locationName);
                    helper.getView(R.id.pos_reset).setOnClickListener(
                            GoToVisitWholeViewModel.this::clickPosition);
                    helper.setGone(R.id.visit_customer_select, !isFromWeekList);
                    helper.getView(R.id.general_agency_locate).setOnClickListener(GoToVisitWholeViewModel.this::clickGeneralAgencyLocate);
                    if (mLevelOneHeader.cust != null) {
                        helper.setText(R.id.visit_level_one_visit_customer, mLevelOneHeader.cust.custName);
                        helper.setGone(R.id.visit_level_one_visit_customer, !TextUtils.isEmpty(mLevelOneHeader.cust.custName));
                        if (AccountRepository.getInstance().mCurrentAccount == null) {
                            helper.setGone(R.id.general_agency_locate, false);
                        } else {
                            // The locate button shows only for accounts with flowDownUser set and
                            // a customer without a stored location.
                            helper.setGone(R.id.general_agency_locate, AccountRepository.getInstance().mCurrentAccount.flowDownUser && !mLevelOneHeader.cust.hasLocation);
                        }
                        // The distance tip shows above 200, the same threshold at which submit
                        // asks for confirmation.
                        helper.setGone(R.id.distanceTip, mLevelOneHeader.cust.distance > 200);

                    } else {
                        helper.setGone(R.id.general_agency_locate, false);
                        helper.setGone(R.id.visit_level_one_visit_customer, false);
                    }
                    // Opening customer details is enabled only when the customer's source is not
                    // "4", and the arrow shows then.
                    if (mLevelOneHeader.cust != null && !"4".equals(mLevelOneHeader.cust.custSource)) {
                        helper.getView(R.id.cl_customer).setOnClickListener(
                                GoToVisitWholeViewModel.this::clickCustomer);
                        helper.setGone(R.id.visit_customer_arrow, true);
                    }

                    break;
                case TYPE_LEVEL_ONE_FOOTER_NOTE:
                    final EditText notes = ((EditText) helper.getView(R.id.notes));
                    // The watcher is added before setText, so binding also fills the length counter.
                    notes.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            ((TextView) helper.getView(R.id.input_text_num)).setText(s.length() + "/500");
                            // The note lives in mLevelOneFooter rather than the row, so it
                            // survives rebinds and is read at submit.
                            mLevelOneFooter.notes = s.toString();
                        }
                    });
                    notes.setText(mLevelOneFooter.notes);
                    notes.setOnTouchListener(mOnTouchListener);
                    break;
                case TYPE_INPUT_SHORT_TEXT:
                case TYPE_INPUT_TXT:
                    // Text rows are not recycled, and the watcher kept in the tag is removed
                    // before a new one is added, so a rebind does not leave an older watcher
                    // writing into another field.
                    helper.setIsRecyclable(false);
                    boolean isInputText = (helper.getItemViewType() == TYPE_INPUT_TXT);
                    final GoToWholeVisitResult.SecondLevelItemWrapper<
                            GoToWholeVisitResult.TextType>
                            inputTxtLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<
                            GoToWholeVisitResult.TextType>) item;
                    EditText ed = (EditText) helper.getView(R.id.notes);
                    if (ed.getTag() instanceof TextWatcher) {
                        ed.removeTextChangedListener((TextWatcher) ed.getTag());
                    }
                    if (isInputText) {
                        ed.setOnTouchListener(mOnTouchListener);
                    }
                    TextWatcher hasEditStringListener = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            final TextView num = helper.getView(R.id.input_text_num);
                            // Shows the length against 500 for long text and 20 for short text,
                            // and mirrors the text into tempText.
                            num.setText(charSequence.length() + "/" + (isInputText ? 500 : 20));
                            inputTxtLocalSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    };
                    ed.addTextChangedListener(hasEditStringListener);
                    ed.setTag(hasEditStringListener);
                    ed.setHint(inputTxtLocalSecondLevelItem.inputType.tipText);
                    // setText runs after the watcher is attached, so it also fills the counter and
                    // writes back the same tempText.
                    ed.setText(inputTxtLocalSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_TYPE_APPENDIX:
                    // Same watcher swap as the text rows, with a 500 counter; its text goes to the
                    // appendix's tempText, which checkInput accepts in place of an empty required
                    // parent field.
                    helper.setIsRecyclable(false);
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.AppendixType> appendixLocalSecondLevelItem =
                            (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.AppendixType>) item;
                    EditText ed1 = (EditText) helper.getView(R.id.notes);
                    if (ed1.getTag() instanceof TextWatcher) {
                        ed1.removeTextChangedListener((TextWatcher) ed1.getTag());
                    }
                    ed1.setOnTouchListener(mOnTouchListener);

                    TextWatcher hasEditStringListener1 = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            final TextView num = helper.getView(R.id.input_text_num);
                            num.setText(charSequence.length() + "/" + (500));
                            appendixLocalSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    };
                    ed1.addTextChangedListener(hasEditStringListener1);
                    ed1.setTag(hasEditStringListener1);
                    ed1.setHint(appendixLocalSecondLevelItem.inputType.tipText);
                    ed1.setText(appendixLocalSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_TYPE_MOBILE:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.MobileType> mobileLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.MobileType>) item;
                    EditText etMobile = (EditText) helper.getView(R.id.mobile);
                    if (etMobile.getTag() instanceof TextWatcher) {
                        etMobile.removeTextChangedListener((TextWatcher) etMobile.getTag());
                    }
                    // Keeps the text from before each edit; an edit whose result fails
                    // RegexUtils.isMobileNumber is replaced by that earlier text, and empty text
                    // is allowed.
                    TextWatcher mobileTextWatcher = new TextWatcher() {
                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            mobileLocalSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String after = editable.toString();
                            if (TextUtils.isEmpty(after)) return;
                            if (!RegexUtils.isMobileNumber(editable)) {
                                editable.replace(0, after.length(), before);
                            }
                        }
                    };
                    etMobile.addTextChangedListener(mobileTextWatcher);
                    etMobile.setTag(mobileTextWatcher);
                    etMobile.setHint(mobileLocalSecondLevelItem.inputType.tipText);
                    etMobile.setText(mobileLocalSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_TYPE_FEE:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.FeeType> feeLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.FeeType>) item;
                    EditText etFee = (EditText) helper.getView(R.id.fee);
                    if (etFee.getTag() instanceof TextWatcher) {
                        etFee.removeTextChangedListener((TextWatcher) etFee.getTag());
                    }

                    // Empty text and text matching isVisitPriceDot are kept; any other text must
                    // pass isValidVisitPriceTwoPointFloat, or the edit is undone back to the
                    // earlier text.
                    TextWatcher feeTextWatcher = new TextWatcher() {
                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            feeLocalSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String after = editable.toString();
                            if (TextUtils.isEmpty(after)) return;
                            if (RegexUtils.isVisitPriceDot(after))
                                return;
                            if (!RegexUtils.isValidVisitPriceTwoPointFloat(editable)) {
                                editable.replace(0, after.length(), before);
                            }
                        }
                    };
                    etFee.addTextChangedListener(feeTextWatcher);
                    etFee.setTag(feeTextWatcher);
                    etFee.setHint(feeLocalSecondLevelItem.inputType.tipText);
                    etFee.setText(feeLocalSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_TYPE_NUMBER:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.NumberType> inputNumberSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.NumberType>) item;
                    EditText inputNumber = (EditText) helper.getView(R.id.fee);

                    if (inputNumber.getTag() instanceof TextWatcher) {
                        inputNumber.removeTextChangedListener((TextWatcher) inputNumber.getTag());
                    }

                    // Same rules as the fee row; the number layout also uses the R.id.fee editor.
                    TextWatcher inputNumberTextWatcher = new TextWatcher() {
                        private String before;

                        @Override
                        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                            before = s.toString();
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            inputNumberSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String after = editable.toString();
                            if (TextUtils.isEmpty(after)) return;
                            if (RegexUtils.isVisitPriceDot(after))
                                return;
                            if (!RegexUtils.isValidVisitPriceTwoPointFloat(editable)) {
                                editable.replace(0, after.length(), before);
                            }
                        }
                    };
                    inputNumber.addTextChangedListener(inputNumberTextWatcher);
                    inputNumber.setTag(inputNumberTextWatcher);
                    inputNumber.setHint(inputNumberSecondLevelItem.inputType.tipText);
                    inputNumber.setText(inputNumberSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_TYPE_DATE:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.DateType> dateLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.DateType>) item;
                    final TextView date = (TextView) helper.getView(R.id.date);
                    if (date.getTag() instanceof TextWatcher) {
                        date.removeTextChangedListener((TextWatcher) date.getTag());
                    }
                    // The picked date is written as year-month-day with dashes into the TextView,
                    // and the watcher then stores it in tempText.
                    date.setOnClickListener(v -> DialogUtils.showTimeDialogYMForVisitCreate(mGoToVisitWholeActivity,
                            (selectedDate, selectView) -> date.setText(new DateTime(selectedDate).toString("yyyy-MM-dd"))));
                    TextWatcher dateTextWatcher = new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            dateLocalSecondLevelItem.inputType.tempText = charSequence.toString();
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    date.addTextChangedListener(dateTextWatcher);
                    date.setTag(dateTextWatcher);
                    date.setHint(dateLocalSecondLevelItem.inputType.tipText);
                    date.setText(dateLocalSecondLevelItem.inputType.tempText);
                    break;
                case TYPE_VISIT_EVENT_CHOICE:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.VisitEventChoiceType> eventLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.VisitEventChoiceType>) item;
                    final TextView event = (TextView) helper.getView(R.id.event);
                    // The picker keeps at most one event in tempList, and its element is shown; a
                    // null or empty set is replaced with an empty one so the selection callback
                    // can clear it.
                    if (!(eventLocalSecondLevelItem.inputType.tempList == null || eventLocalSecondLevelItem.inputType.tempList.size() <= 0)) {
                        Iterator<String> iterator = eventLocalSecondLevelItem.inputType.tempList.iterator();
                        event.setText(iterator.next());
                    } else {
                        eventLocalSecondLevelItem.inputType.tempList = new HashSet<>();
                    }
                    List<String> eventList = new ArrayList<>();
                    if (eventLocalSecondLevelItem.inputType.items != null) {
                        for (GoToWholeVisitResult.ChoiceType.ChoiceItem item1 : eventLocalSecondLevelItem.inputType.items) {
                            if (!TextUtils.isEmpty(item1.itemName)) {
                                eventList.add(item1.itemName);
                            }
                        }
                    }
                    // The picker lists only option names that are not empty, starting from the
                    // text currently shown.
                    event.setOnClickListener(v -> DialogUtils.showEventDialogForVisitCreate(mGoToVisitWholeActivity,
                            event.getText().toString(), eventList, (options1, option2, option3, optionView) -> {
                                eventLocalSecondLevelItem.inputType.tempList.clear();
                                // options1 indexes eventList, which skipped empty names, so it
                                // matches the shown list, not the items list.
                                String name = eventList.get(options1);
                                eventLocalSecondLevelItem.inputType.tempList.add(name);
                                event.setText(name);
                            }));
                    break;

                case TYPE_SINGLE_CHOICE:
                case TYPE_MULTI_CHOICE:

                    handleChoices(helper, helper.getView(R.id.if_met_leader_yes_view_animator), item,
                            item.getItemType() == TYPE_MULTI_CHOICE);
                    break;

                case TYPE_RESPONSIBLE_PERSON:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ResponsiblePersonType> personLocalSecondLevelItem =
                            (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.ResponsiblePersonType>) item;
                    ViewAnimator singleChoiceAnimator = helper.getView(R.id.if_single_choice_view_animator);
                    ViewAnimator multiChoiceAnimator = helper.getView(R.id.if_multi_choice_view_animator);
                    singleChoiceAnimator.setVisibility(View.GONE);
                    multiChoiceAnimator.setVisibility(View.GONE);
                    ViewAnimator choiceAnimator;
                    // Shows the single or the multi animator according to the field's
                    // isMultiChoice and hides the other, then binds like any choice row.
                    if (personLocalSecondLevelItem.inputType.isMultiChoice) {
                        multiChoiceAnimator.setVisibility(View.VISIBLE);
                        choiceAnimator = multiChoiceAnimator;
                    } else {
                        singleChoiceAnimator.setVisibility(View.VISIBLE);
                        choiceAnimator = singleChoiceAnimator;
                    }
                    handleChoices(helper, choiceAnimator, item, personLocalSecondLevelItem.inputType.isMultiChoice);
                    break;

                case TYPE_TITLE:
                    GoToWholeVisitResult.SecondLevelItemWrapper titleLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper) item;
                    // The title row shows the field's name and a required marker when isRequired
                    // is set.
                    helper.setText(R.id.title, ((GoToWholeVisitResult.BaseType) titleLocalSecondLevelItem.inputType).name);
                    helper.setGone(R.id.is_required, ((GoToWholeVisitResult.BaseType) titleLocalSecondLevelItem.inputType).isRequired);
                    break;

                case TYPE_PHOTO:
                    final GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.PhotoType> photoLocalSecondLevelItem = (GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.PhotoType>) item;
                    ImagePickerStateView imageView = helper.getView(R.id.imagePickerView);
                    imageView.setShowDelButton(true);
                    imageView.setShowAddItem(true);
                    // Limits the picker to between 5 and 10 photos. Example: picNum 3 gives 5, 8
                    // gives 8, 20 gives 10.
                    imageView.setMaxCount(Math.max(Math.min(10, photoLocalSecondLevelItem.inputType.picNum), 5));
                    if (photoLocalSecondLevelItem.inputType.tempList == null) {
                        photoLocalSecondLevelItem.inputType.tempList = new ArrayList<>();
                    }
                    // The picker is cleared and refilled from tempList on every bind, since
                    // getList also refreshes URIs, states and tag flags.
                    imageView.reset(false);
                    imageView.add(getList(photoLocalSecondLevelItem));
                    // A customer is needed first, because the capture file's location comes from
                    // the customer. The camera writes to that file through a FileProvider URI, and
                    // on success the path is added, the row refreshed and the upload started.
                    imageView.setOnAddImageClickListener(v -> {
                        if (mLevelOneHeader.cust == null) {
                            ToastUtils.showShort("请选择拜访客户");
                            return;
                        }
                        File resourceFile = VersionAndStartPageUtils.getVisitPlanCameraResourceFile(mLevelOneHeader.cust);
                        try {
                            Uri imageUri = FileProvider.getUriForFile(
                                    mGoToVisitWholeActivity, mGoToVisitWholeActivity.getPackageName() + ".FileProvider", resourceFile);
                            mGoToVisitWholeActivity.getTakePhoto().onPickFromCapture(imageUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("相机调用出错");
                            return;
                        }
                        mGoToVisitWholeActivity.setIPhotoBack((arrayList, isSuccess, msg) -> {
                            if (isSuccess) {
                                final String x = resourceFile.toString();
                                ImageBean bean1 = new ImageBean();
                                bean1.path = x;
                                photoLocalSecondLevelItem.inputType.tempList.add(bean1);
                                notifyItemChanged(pos, photoLocalSecondLevelItem);
                                uploadPics(photoLocalSecondLevelItem.inputType, bean1);
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        });
                    });
                    // Retry starts a new upload of the same image and shows it as uploading again.
                    imageView.setOnItemRetryListener((position, imgView, imageBean) -> {
                        uploadPics(photoLocalSecondLevelItem.inputType, imageBean);
                        imageBean.state = 1;
                        notifyItemChanged(pos, photoLocalSecondLevelItem);
                    });
                    // Without template tags a tap opens the viewer; with tags, a menu offers tag
                    // editing or the viewer.
                    imageView.setOnItemClickListener((position, imgView, imageBean) -> {
                        if (mTagList == null || mTagList.isEmpty()) {
                            ArrayList<Uri> list2 = new ArrayList<>();
                            list2.add(imageBean.uri);
                            ImageBrowseActivity.start(mGoToVisitWholeActivity, imgView, list2, 0);
                        } else {
                            DialogUtils.showVisitPicClickMenu(mGoToVisitWholeActivity, dialog -> {
                                        DialogUtils.showVisitPicTags(mGoToVisitWholeActivity, photoLocalSecondLevelItem.inputType,
                                                mTagList, imageBean.path, () -> {
                                                    notifyItemChanged(pos, photoLocalSecondLevelItem);
                                                });
                            }, dialog -> {
                                ArrayList<Uri> list2 = new ArrayList<>();
                                list2.add(imageBean.uri);
                                ImageBrowseActivity.start(mGoToVisitWholeActivity, imgView, list2, 0);
                            });
                        }
                    });
                    // A position past the list end only refreshes the row. Otherwise the image is
                    // removed along with the first tag entry whose path matches it.
                    imageView.setOnItemDelListener((position, imgView, imageBean) -> {
                        if (position > photoLocalSecondLevelItem.inputType.tempList.size() - 1) {
                            notifyItemChanged(pos, photoLocalSecondLevelItem);
                            return;
                        }
                        ImageBean de = photoLocalSecondLevelItem.inputType.tempList.remove(position);
                        if (photoLocalSecondLevelItem.inputType.imageTagList != null) {
                            for (GoToWholeVisitResult.ImageTag tag : photoLocalSecondLevelItem.inputType.imageTagList) {
                                if (TextUtils.isEmpty(tag.path)) continue;
                                if (tag.path.equals(de.path)) {
                                    photoLocalSecondLevelItem.inputType.imageTagList.remove(tag);
                                    break;
                                }
                            }
                        }
                        notifyItemChanged(pos, photoLocalSecondLevelItem);
                    });
                    imageView.show();
                    break;
            }
        }

        /**
         * Prepares tempList images in place for the picker. Local captures get a FileProvider URI
         * and move from state 0 or below to 1 (uploading) while keeping a failed 2; remote paths
         * get a URL through FrescoHelper and state 0. hasTag is true when a tag entry with the
         * same path has tags.
         */
        private ArrayList<ImageBean> getList(GoToWholeVisitResult.SecondLevelItemWrapper<GoToWholeVisitResult.PhotoType> photoLocalSecondLevelItem) {
            ArrayList<ImageBean> imageBeans = new ArrayList<>();
            for (ImageBean bean : photoLocalSecondLevelItem.inputType.tempList) {
                if (bean.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                    bean.uri = FileProvider.getUriForFile(
                            mGoToVisitWholeActivity, mGoToVisitWholeActivity.getPackageName() + ".FileProvider", new File(bean.path));
                    if (bean.state <= 0) bean.state = 1;
                    imageBeans.add(bean);
                } else {
                    bean.uri = Uri.parse(FrescoHelper.valiImageUrl(bean.path));
                    bean.state = 0;
                    imageBeans.add(bean);
                }

                boolean isFound = false;
                if (photoLocalSecondLevelItem.inputType.imageTagList != null) {
                    for (int i = 0; i < photoLocalSecondLevelItem.inputType.imageTagList.size(); i++) {
                        GoToWholeVisitResult.ImageTag tag = photoLocalSecondLevelItem.inputType.imageTagList.get(i);
                        if (bean.path != null && bean.path.equals(tag.path)) {
                            isFound = tag.tagList != null && tag.tagList.size() > 0;
                            break;
                        }
                    }
                }
                bean.hasTag = isFound;

            }
            return imageBeans;
        }
    }

    private void uploadPics(GoToWholeVisitResult.PhotoType photoType, ImageBean recorded) {
        // Does nothing without a path or when the field has no images.
        if (recorded == null || TextUtils.isEmpty(recorded.path)) return;
        if (photoType.tempList == null || photoType.tempList.isEmpty()) return;
        List<String> list = new ArrayList<>();
        // The local path goes through a FileProvider URI and is turned back into a file path by
        // FileUtils before upload.
        Uri takemUri = FileProvider.getUriForFile(
                mGoToVisitWholeActivity, mGoToVisitWholeActivity.getPackageName() + ".FileProvider", new File(recorded.path));
        list.add(
                FileUtils.getFilePathFromUri(
                        takemUri, mGoToVisitWholeActivity
                ));
        // Uploads one file with the field name, customer name, the account's contact name (a
        // single space when no account) and the place name.
        Disposable d = VisitManageRepository.getInstance().upVisitSingleLoadImg(photoType.name,
                mLevelOneHeader.cust.custName,
                AccountRepository.getInstance().mCurrentAccount == null ? " " : AccountRepository.getInstance().mCurrentAccount.linkMan,
                mLevelOneHeader.locationName,
                list)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (TextUtils.isEmpty(result.data.picUrls)) {
                            return;
                        }
                        final String[] picUrls = result.data.picUrls.split(",");
                        if (picUrls.length == 0) {
                            return;
                        }
                        if (photoType.tempList == null) {
                            return;
                        }
                        // On success, the first image whose path matches the upload's path takes
                        // the returned URL and state 0, so checkInput and onBack stop treating it
                        // as pending.
                        for (ImageBean bean : photoType.tempList) {
                            if (bean.path != null && bean.path.equals(recorded.path)) {
                                // Example: picUrls "u1,u2" gives path "u1"; only one file is sent,
                                // so only the first URL is used.
                                bean.path = picUrls[0];
                                bean.state = 0;
                                // This return leaves only the success handler; the completion
                                // handler still rebinds the list.
                                return;
                            }
                        }
                    }
                    // Reached when the code is not 1 or no image matches any more (for example,
                    // deleted meanwhile). Empty URLs or a null tempList return earlier and leave
                    // the state as it was.
                    recorded.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                }, e -> {
                    e.printStackTrace();

                    // A network error marks the image failed (state 2), which enables its retry
                    // action and makes checkInput block the submit.
                    recorded.state = 2;
                    ToastUtils.showShort("上传失败，请重试");
                    mAdapter.notifyDataSetChanged();
                }, () -> {
                    mAdapter.notifyDataSetChanged();
                });
        // Tracked so that onDestroyed can dispose uploads still running.
        mImgsDisposableList.add(d);

    }

    /**
     * Opens the customer location update page with the customer id; the header shows this button
     * only when the customer has no location.
     */
    public void clickGeneralAgencyLocate(View view) {

        ARouter.getInstance().build("/activity/visitCustUpdateLocation")
                .withString("custId", mLevelOneHeader.cust.custId)
                .navigation();
    }

    /**
     * Passes the customer's ids and map center to the map detail page; coordinates that fail to
     * parse leave the model's lat and lng at their defaults, while the raw strings are still
     * passed.
     */
    public void clickCustomer(View view) {
        CustomerModel cus = new CustomerModel();
        cus.supCustId = mLevelOneHeader.cust.supCustId;
        cus.custSurveyId = mLevelOneHeader.cust.custSurveyId;
        try {
            cus.lat = Double.valueOf(mLevelOneHeader.cust.centerLat);
            cus.lng = Double.valueOf(mLevelOneHeader.cust.centerLng);
        } catch (Exception e) {

        }
        ARouter.getInstance().build("/activity/custMapDetail")
                .withInt("fromType", 1)
                .withBoolean("special_handle", true)
                .withBoolean("showAnchored", true)
                .withString("centerLat", mLevelOneHeader.cust.centerLat)
                .withString("centerLng", mLevelOneHeader.cust.centerLng)
                .withParcelable("cus", cus)
                .navigation();
        UMengTrackingTool.getInstance().pushVisitCustomerDetailsClick();
    }

    public void clickPosition(View view) {

        // Sets up the debounced handler through RxViewUtils, then performClick sends the current
        // tap through it; the subscription replaces the previous one and is disposed in
        // onDestroyed.
        compositeDisposable = RxViewUtils.onClickDebounce(view, new Runnable() {
            @Override
            public void run() {
                ARouter.getInstance().build("/activity/visitLocationTrimming").navigation();
                UMengTrackingTool.getInstance().pushEventChangePositionClick();
            }
        });
        view.performClick();
    }

    public void onItemChildClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view, int position) {
    }

    /**
     * Copies one field's temp state into value. Choice fields join tempList with commas in HashSet
     * order, not option order; text fields copy tempText; photo fields join image paths, remote
     * URLs or local paths. An empty or null choice or photo list sets value to null.
     */
    private void writeValueFromTemp(
            GoToWholeVisitResult
                    .SecondLevelItemWrapper<? extends GoToWholeVisitResult.BaseType> secondLevelItemWrapper
    ) {
        switch (secondLevelItemWrapper.secondLevelType) {

            case "SingleChoiceType":
            case "VisitEventChoiceType":
            case "MultiChoiceType":
            case "ResponsiblePersonType":
                if (((GoToWholeVisitResult.ChoiceType) secondLevelItemWrapper.inputType).tempList == null
                        || ((GoToWholeVisitResult.ChoiceType) secondLevelItemWrapper.inputType).tempList.isEmpty()) {
                    ((GoToWholeVisitResult.ChoiceType) secondLevelItemWrapper.inputType).value = null;
                    return;
                }
                StringBuffer buffer = new StringBuffer();
                int index = 0;
                for (String str : ((GoToWholeVisitResult.ChoiceType) secondLevelItemWrapper.inputType).tempList) {
                    if (index > 0) buffer.append(",");
                    buffer.append(str);
                    index++;
                }
                ((GoToWholeVisitResult.ChoiceType) secondLevelItemWrapper.inputType).value = buffer.toString();
                break;
            case "DateType":
            case "InputTextType":
            case "MobileType":
            case "InputShortTextType":
            case "NumberType":
            case "FeeType":
            case "AppendixType":
                ((GoToWholeVisitResult.TextType) secondLevelItemWrapper.inputType).value = ((GoToWholeVisitResult.TextType) secondLevelItemWrapper.inputType).tempText;
                break;
            case "PhotoType":
                if (((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList == null
                        || ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList.isEmpty()) {
                    ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).value = null;
                    return;
                }
                StringBuilder photoBuilder = new StringBuilder();
                index = 0;
                for (ImageBean imageBean : ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).tempList) {
                    if (index > 0) photoBuilder.append(",");
                    photoBuilder.append(imageBean.path);
                    index++;
                }
                ((GoToWholeVisitResult.PhotoType) secondLevelItemWrapper.inputType).value = photoBuilder.toString();
                break;
        }

    }

    /**
     * The location listener is active only between start and stop; pausing also stops location
     * updates.
     */
    @Override
    public void onStarted() {

        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

        LocationUtils.getInstance().stop();
    }

    @Override
    public void onStopped() {

        LocationUtils.getInstance().unregisterListener(mListener);
    }

    /**
     * Writes every field's temp state into value, then saves each field with a non-empty value
     * under getHashKey(stepId, businessId), together with template id and version, plan day,
     * customer and current responsible-person options. The draft is stored for the header customer
     * through addToHistory, and nothing happens before a template loads.
     */
    public void saveToLocal() {
        if (mLocalData == null) return;
        GoToWholeVisitResult.HistoryData data = new GoToWholeVisitResult.HistoryData();
        data.templateId = mLocalData.templateId;
        data.dayPlanTime = dayPlanTime;
        data.templateVersion = mLocalData.templateVersion;
        data.map = new HashMap<>();
        if (mResponsiblePersonChoiceItem != null) {
            data.responsiblePersonItems = mResponsiblePersonChoiceItem.inputType.items;
        } else {
            data.responsiblePersonItems = null;
        }
        data.cust = mLevelOneHeader.cust;
        if (mLocalData.localFirstLevelList != null) {
            for (GoToWholeVisitResult.LocalFirstLevelItem item : mLocalData.localFirstLevelList) {
                for (GoToWholeVisitResult.SecondLevelItemWrapper itemWrapper : item.secondLevelItemWrapperList) {
                    writeValueFromTemp(itemWrapper);
                    if (itemWrapper == null) continue;
                    if (TextUtils.isEmpty(itemWrapper.inputType.value)) continue;
                    GoToWholeVisitResult.SubmitType type = new GoToWholeVisitResult.SubmitType();
                    type.stepId = itemWrapper.inputType.stepId;
                    type.businessId = itemWrapper.inputType.businessId;
                    type.value = itemWrapper.inputType.value;
                    // The map holds the field object itself; transformResult later reads its value
                    // and imageTagList from it.
                    data.map.put(StringUtils.getHashKey(itemWrapper.inputType.stepId, itemWrapper.inputType.businessId), itemWrapper.inputType);
                }
            }
        }

        GoToWholeVisitResult.addToHistory(data, mLevelOneHeader.cust);
    }

    @Override
    public void onDestroyed() {

        // Disposes permission, upload, timer, click, contact and event subscriptions so no
        // callback reaches the closed activity, then saves the draft unless a submit has
        // succeeded.
        closePermissions();
        closeImgsDisposable();
        closeTimerDisposable();
        closeCompositeDisposable();
        closeVisitCustContactDisposable();
        closeVisitCustSetEventDisposable();
        closeVisitMainRefreshEventDisposable();

        if (isSaveToHistory) {
            saveToLocal();
        }
    }

    /**
     * Resets every field's temp state and value and each step's isFinished, then rebinds; it does
     * nothing while no template is loaded.
     */
    public void clearAllData() {
        if (mLocalData == null || mLocalData.localFirstLevelList == null || mLocalData.localFirstLevelList.isEmpty()) {
            return;
        }
        for (GoToWholeVisitResult.LocalFirstLevelItem item : mLocalData.localFirstLevelList) {
            item.isFinished = false;
            if (item.secondLevelItemWrapperList == null || item.secondLevelItemWrapperList.isEmpty()) {
                continue;
            }
            for (GoToWholeVisitResult.SecondLevelItemWrapper wrapper : item.secondLevelItemWrapperList) {
                wrapper.clearTemp();
                wrapper.inputType.value = null;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Validates one step against the temp fields (not value) and returns the first problem: a null
     * step, a step with no fields, a malformed phone, a photo still local, or an empty required
     * field without appendix text. With no problem it returns "" when no field has input and null
     * when at least one does. Example: an optional text "abc" plus a required photo with one
     * uploaded URL gives null; two empty optional fields give "".
     */
    public static String checkInput(GoToWholeVisitResult.LocalFirstLevelItem localFirstLevelItem) {
        if (localFirstLevelItem == null) {
            return "第一级内容为空";
        }
        if (localFirstLevelItem.secondLevelItemWrapperList == null || localFirstLevelItem.secondLevelItemWrapperList.isEmpty()) {
            return "第二级列表内容为空";
        }
        boolean allNotRequired = true;
        for (GoToWholeVisitResult.SecondLevelItemWrapper itemWrapper : localFirstLevelItem.secondLevelItemWrapperList) {
            if (itemWrapper == null) continue;
            boolean isEmpty = true;
            boolean isRequired = false;
            switch (itemWrapper.secondLevelType) {
                case "SingleChoiceType":
                case "VisitEventChoiceType":
                case "ResponsiblePersonType":
                case "MultiChoiceType":
                    isEmpty = ((GoToWholeVisitResult.ChoiceType) itemWrapper.inputType).tempList == null
                            || ((GoToWholeVisitResult.ChoiceType) itemWrapper.inputType).tempList.isEmpty();
                    isRequired = ((GoToWholeVisitResult.ChoiceType) itemWrapper.inputType).isRequired;
                    break;
                case "DateType":
                case "InputTextType":
                case "InputShortTextType":
                case "FeeType":
                case "NumberType":
                case "AppendixType":
                case "MobileType":
                    // Whitespace-only text counts as empty; the trim is used only for this check.
                    isEmpty = ((GoToWholeVisitResult.TextType) itemWrapper.inputType).tempText == null || TextUtils.isEmpty(((GoToWholeVisitResult.TextType) itemWrapper.inputType).tempText.trim());
                    // The phone format is checked with isMobileSimple whenever the text is not
                    // empty, whether or not the field is required.
                    if (!isEmpty && itemWrapper.secondLevelType.equals("MobileType")) {
                        if (!RegexUtils.isMobileSimple(((GoToWholeVisitResult.TextType) itemWrapper.inputType).tempText)) {
                            return "请输入正确的负责人电话";
                        }
                    }
                    isRequired = ((GoToWholeVisitResult.TextType) itemWrapper.inputType).isRequired;
                    break;
                case "PhotoType":
                    isEmpty = ((GoToWholeVisitResult.PhotoType) itemWrapper.inputType).tempList == null
                            || ((GoToWholeVisitResult.PhotoType) itemWrapper.inputType).tempList.isEmpty();
                    if (!isEmpty) {
                        for (ImageBean imageBean : ((GoToWholeVisitResult.PhotoType) itemWrapper.inputType).tempList) {
                            // The first local image decides: state 1 gives the uploading tip, any
                            // other state the failure tip, whether or not the field is required.
                            if (imageBean.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                                return imageBean.state == 1 ? SS_LEVEL_ONE_IMG_TIP : SS_LEVEL_ONE_IMG_FAILURE_TIP;
                            }
                        }
                    }
                    isRequired = ((GoToWholeVisitResult.PhotoType) itemWrapper.inputType).isRequired;
                    break;
            }
            if (isEmpty && isRequired) {
                // A required empty field passes only when its linked appendix has text, and that
                // still counts as input.
                if (itemWrapper.appendixType == null || TextUtils.isEmpty(itemWrapper.appendixType.tempText)) {
                    return String.format(SS_LEVEL_ONE_TIP, ((GoToWholeVisitResult.BaseType) itemWrapper.inputType).name);
                } else {
                    allNotRequired = false;
                }
            } else if (!isEmpty) {
                // 只有已填写的项才算作有输入
                allNotRequired = false;
            }
        }
        if (allNotRequired) {
            return "";
        }
        return null;
    }
}
