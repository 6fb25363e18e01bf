/*
 * Runs the first step of a visit form. It checks that location services and permission are
 * available, then requests one location fix with a 15-second timeout and reverse-geocodes the fix
 * to a place name. After that it fetches the visit template, rebuilds it into local items merged
 * with saved history, and shows header, first-level, footer and note rows in one multi-type list.
 * All form state lives in the shared GoToVisitViewModel (mLevelOneHeader, mLevelOneFooter,
 * mLocalData): adapter rows read and write it directly, event-bus handlers update it from other
 * screens, and submit turns it into a VisitSubmitObject. The host must call init first; the
 * lifecycle callbacks then register and unregister the location listener, and onDestroyView
 * releases the subscriptions and the geocoder.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GoToVisitActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.VisitSubmitObject;
import com.welrevan.wyt.cgi.data.VisitSubmitResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentVisitMainBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.event.VisitMainRefreshEvent;
import com.welrevan.wyt.event.VisitSubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 去拜访主界面的逻辑
 */
public class VisitMainViewModel implements SimpleFragmentLifecycle {
    /**
     * Binding that supplies the list, the submit button, the submit container and the toolbar;
     * every method reaches views through it, so init must set it before anything else runs.
     */
    private FragmentVisitMainBinding mFragmentVisitMainBinding;

    /**
     * Adapter for all four row kinds; rows reach it only through mPageControl.setPageList in
     * configList.
     */
    private BaseQuickAdapter<MultiItemEntity, BaseViewHolder> mAdapter;
    private PageControl<MultiItemEntity> mPageControl;
    /**
     * First-level row the user tapped last; it is stored before openSecondLevel is called and is
     * readable through getFirstLevelItem.
     */
    private GoToVisitResult.FirstLevelItem mFirstLevelItem;

    private GeoCoder mGeoCoder;
    private LocationManager lm;
    /**
     * Time in milliseconds of the last accepted location request; doGetLocation ignores calls that
     * arrive within 1500 ms of it.
     */
    private long clickLocationTime = 0;

    /**
     * Each of these four subscriptions is disposed in onDestroyView through its own close helper.
     */
    private Disposable mVisitMainRefreshEventDisposable, permissionsDisposable, mVisitCustSetEventDisposable, mTimerDisposable;
    private RxPermissions rxPermissions;

    /**
     * Cleared when a location request starts and set once a usable fix arrives; the 15-second
     * timeout reads it to decide whether to report failure.
     */
    private boolean isLocationFinished;
    /**
     * Created on the thread that runs init; both failure dialogs are posted through it so they run
     * there even when triggered from permission, timer or location callbacks.
     */
    private Handler mHandler;
    private GoToVisitActivity mGoToVisitActivity;
    private GoToVisitViewModel mGoToVisitViewModel;

    /**
     * Wires views, adapter, geocoder and bus events, then picks the start path. With
     * needReloadLocation true it runs the full chain goCusMap, doGetLocation, location callback,
     * loadData, reverse geocode, fetchData and configList. With false it only rebuilds the list
     * from the mLocalData already held in the shared view model.
     */
    public void init(FragmentVisitMainBinding fragmentVisitMainBinding, GoToVisitActivity goToVisitActivity,
                     GoToVisitViewModel goToVisitViewModel, boolean needReloadLocation) {
        mGoToVisitActivity = goToVisitActivity;
        mFragmentVisitMainBinding = fragmentVisitMainBinding;
        mGoToVisitViewModel = goToVisitViewModel;

        rxPermissions = new RxPermissions(mGoToVisitActivity);
        mHandler = new Handler();

        mFragmentVisitMainBinding.list.setLayoutManager(new LinearLayoutManager(mGoToVisitActivity));

        // Starts with no data; configList later supplies the rows.
        mAdapter = new FirstLevelAdapter(null);
        mAdapter.bindToRecyclerView(fragmentVisitMainBinding.list);
        // Whole-row clicks go to onItemChildClick, where only first-level rows react.
        mAdapter.setOnItemClickListener(this::onItemChildClick);

        mPageControl = new PageControl<>(mAdapter, mFragmentVisitMainBinding.list);

        // The geocoder listener has to exist before goCusMap can lead to loadData, so initOthers
        // runs before the start path below.
        initOthers();
        initEvents();

        if (needReloadLocation) {
            goCusMap();
        } else {
            configList();
        }
    }

    private void initOthers() {
        //toolbar
        mFragmentVisitMainBinding.llToolbar.findViewById(R.id.back).setOnClickListener(view -> {
            mGoToVisitActivity.onBackPressed();
        });

        // The geocoder lives as long as the view; onDestroyView destroys it.
        mGeoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener geoCoderResultListener =
                new OnGetGeoCoderResultListener() {

                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                        //获取地理编码结果
                        if (result != null) {
                            SearchResult.ERRORNO errorno = result.error;
                            if (errorno == SearchResult.ERRORNO.NO_ERROR) {
                            }
                        }
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (result != null) {
                            if (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                                ToastUtils.showShort("RESULT_NOT_FOUND");
                                showBadLocationDialog();
                            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                                PoiInfo poi = null;
                                if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                                    // loadData asks for a single POI, so index 0 is the only
                                    // candidate.
                                    poi = result.getPoiList().get(0);
                                }
                                if (poi == null) {
                                    showBadLocationDialog();
                                } else {
                                    // The header row shows locationName, and submit sends both
                                    // values as signName and signPosition.
                                    mGoToVisitViewModel.mLevelOneHeader.locationName = poi.name;
                                    mGoToVisitViewModel.mLevelOneHeader.locationAddress = poi.address;

                                    // On the location path this is the only point that fetches the
                                    // template, so the form appears only after a place has been
                                    // resolved.
                                    fetchData();
                                }
                            } else if (result.error == SearchResult.ERRORNO.NETWORK_TIME_OUT ||
                                    result.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                                ToastUtils.showShort("网络错误");
                                showBadLocationDialog();
                            } else {
                                showBadLocationDialog();
                            }
                        } else {
                            showBadLocationDialog();
                        }
                    }
                };
        mGeoCoder.setOnGetGeoCodeResultListener(geoCoderResultListener);
    }

    private void initEvents() {
        // Rows render straight from the shared view model, so a full rebind is enough to pick up
        // changes made elsewhere.
        mVisitMainRefreshEventDisposable = RxBusManager.getInstance().registerEvent(VisitMainRefreshEvent.class, visitMainRefreshEvent -> {
            mAdapter.notifyDataSetChanged();
        }, Throwable::printStackTrace);

        mVisitCustSetEventDisposable = RxBusManager.getInstance().registerEvent(VisitCustSetEvent.class, visitCustSetEvent -> {
            // Type 1 sets the customer, type 2 replaces the sign-in place and coordinates, and
            // type 3 marks the current customer as having a location. Any other type only rebinds
            // the list.
            switch (visitCustSetEvent.type) {
                case 1:
                    // A chosen customer is all that configList also requires to enable submitting.
                    mFragmentVisitMainBinding.submitBtn.setEnabled(true);

                    if (mGoToVisitViewModel.mLevelOneHeader.cust != null &&
                            mGoToVisitViewModel.mLevelOneHeader.cust.custId != null &&
                            mGoToVisitViewModel.mLevelOneHeader.cust.custId.equals(visitCustSetEvent.cust.custId)) {
                        return;
                    } else {
                        // When a different customer replaces an existing one, the user is asked to
                        // confirm only if isNeedToTip finds entered data. clearForChangingUser
                        // runs only on the positive button. The early return skips the rebind
                        // because clearForChangingUser rebuilds the list itself.
                        if (mGoToVisitViewModel.mLevelOneHeader.cust != null) {
                            if (isNeedToTip()) {
                                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                dialogParams.type = 1;
                                dialogParams.title = "是否更换用户";
                                dialogParams.content = "确定更换后，当前页面信息不做保留";
                                dialogParams.negative = "取消";
                                dialogParams.positive = "确定";
                                dialogParams.globalListener = new SimpleDialogClickListener() {
                                    @Override
                                    public void clickNormalPositive() {
                                        clearForChangingUser(visitCustSetEvent.cust);
                                    }
                                };

                                DialogUtils.openDialog(mGoToVisitActivity, dialogParams);
                            } else {
                                clearForChangingUser(visitCustSetEvent.cust);
                            }
                            return;
                        } else {
                            // First customer on an empty form: nothing is cleared, and the contact
                            // phone is prefilled from the customer's principalTel.
                            mGoToVisitViewModel.mLevelOneHeader.cust = visitCustSetEvent.cust;

                            mGoToVisitViewModel.mLevelOneFooter.phone = mGoToVisitViewModel.mLevelOneHeader.cust.principalTel;
                        }
                    }
                    break;
                case 2:
                    // Only the name and coordinates change; locationAddress keeps the value from
                    // reverse geocoding. Submit sends the new coordinates.
                    mGoToVisitViewModel.mLevelOneHeader.locationName = visitCustSetEvent.address;
                    mGoToVisitViewModel.mLevelOneHeader.mLatLng = new LatLng(visitCustSetEvent.lat, visitCustSetEvent.lng);
                    break;
                case 3:
                    if (mGoToVisitViewModel.mLevelOneHeader.cust != null) {
                        // Setting hasLocation hides the update-location button in the header on
                        // the next bind.
                        mGoToVisitViewModel.mLevelOneHeader.cust.hasLocation = true;
                    }
                    break;
                default:
            }

            mAdapter.notifyDataSetChanged();
        }, Throwable::printStackTrace);
    }

    /**
     * Reports whether switching customer would discard input. It returns false without a customer.
     * Otherwise it returns true if any second-level answer value is non-empty, if notes are
     * non-empty, or if isChosen is TRUE. A "no" answer (isChosen false) does not count on its own.
     * The casts rely on the item shape transformResult builds.
     */
    public boolean isNeedToTip() {
        if (mGoToVisitViewModel.mLevelOneHeader.cust == null) {
            return false;
        }

        for (GoToVisitResult.FirstLevelItem firstLevelItem : mGoToVisitViewModel.mLocalData.firstLevelList) {
            for (GoToVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                if (!TextUtils.isEmpty(((GoToVisitResult.BaseType) ((GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) secondLevelItem).object).value)) {
                    return true;
                }
            }
        }

        if (!TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneFooter.notes)) {
            return true;
        }

        return !(mGoToVisitViewModel.mLevelOneFooter.isChosen == null || !mGoToVisitViewModel.mLevelOneFooter.isChosen);
    }

    /**
     * Clears the stored history and the shared form data first, then sets the new customer and its
     * principal phone, and rebuilds the list from whatever mLocalData remains.
     */
    private void clearForChangingUser(VisitCustomerResult.CustBean cust) {
        GoToWholeVisitResult.clearHistory();

        mGoToVisitViewModel.clearAllData();

        mGoToVisitViewModel.mLevelOneHeader.cust = cust;

        mGoToVisitViewModel.mLevelOneFooter.phone = mGoToVisitViewModel.mLevelOneHeader.cust.principalTel;

        configList();
    }

    /**
     * 检查定位服务和定位权限，通过后开始定位
     */
    public void goCusMap() {
        // Location services count as off only when both the GPS and network providers are
        // disabled; that case closes the page through the dialog without asking for permission.
        lm = (LocationManager) mGoToVisitActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!gps && !network) {
            showNoLocationDialog();
        } else {

            // RxPermissions emits a single combined result for the two permissions, true only when
            // both are granted. A refusal or an error shows the same closing dialog.
            permissionsDisposable = rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            doGetLocation();
                        } else {
                            showNoLocationDialog();
                        }
                    }, e -> {
                        e.printStackTrace();
                        showNoLocationDialog();
                    });
        }
    }

    /**
     * 防止重复点击，启动15秒超时计时后请求定位
     */
    void doGetLocation() {
        // Debounce: a call at 10,000 ms after one accepted at 9,000 ms gives a gap of 1000, which
        // is not over 1500, so it is ignored.
        if ((System.currentTimeMillis() - clickLocationTime) > 1500) {
            // Any earlier timeout is disposed, so at most one timeout is pending.
            closeTimerDisposable();
            isLocationFinished = false;
            // Fires once on the main thread after 15 seconds. If a fix arrived first it does
            // nothing; otherwise it stops location updates and shows the failure dialog.
            mTimerDisposable = Observable
                    .timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (isLocationFinished) {
                            return;
                        }

                        LocationUtils.getInstance()
                                .stop();
                        showBadLocationDialog();
                    }, Throwable::printStackTrace);
            mGoToVisitActivity.startAnimator(false, "");
            // Stamped only when a request is actually started, so ignored calls do not push the
            // debounce window forward.
            clickLocationTime = System.currentTimeMillis();

            if (LocationUtils.getInstance().requestLocation()) {
                // While waiting for a fix, the loading dialog consumes every key, and the back key
                // finishes the activity.
                mGoToVisitActivity.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mGoToVisitActivity.finish();
                    }
                    return true;
                });
            } else {
                mGoToVisitActivity.stopAnimator();
            }
        }

    }

    /**
     * 定位服务未开启的提示框，确定后关闭页面
     */
    private void showNoLocationDialog() {
        // Posted rather than run inline, and skipped if the activity is already finishing.
        // Confirming the dialog closes the page.
        mHandler.post(() -> {
            if (mGoToVisitActivity.isFinishing()) {
                return;
            }

            mGoToVisitActivity.stopAnimator();

            DialogUtils.alert(mGoToVisitActivity, "定位服务未开启", "请在系统设置中开启定位服务", "确定", 17, dialog -> {
                mGoToVisitActivity.finish();
            });
        });
    }

    /**
     * 定位失败的提示框，确定后关闭页面
     */
    private void showBadLocationDialog() {
        // Same pattern as showNoLocationDialog: the reverse-geocode listener, the location
        // listener and the timeout all end in this dialog, which also closes the page.
        mHandler.post(() -> {
            if (mGoToVisitActivity.isFinishing()) {
                return;
            }

            mGoToVisitActivity.stopAnimator();

            DialogUtils.alert(mGoToVisitActivity, "获取定位失败", "请检查网络或稍后重试", "确定", 17, dialog -> {
                mGoToVisitActivity.finish();
            });
        });
    }

    /**
     * Registered in onStarted and unregistered in onStopped, so fixes arrive only between those
     * calls.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        /**
         * 定位请求回调函数
         *
         * @param bdLocation 位置对象
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // Only GPS and network fix types are accepted; a null location or any other type
            // counts as failure.
            if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                    bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                //经纬度

                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // The coordinates are stored before geocoding, so submit has them even though the
                // place name arrives later.
                mGoToVisitViewModel.mLevelOneHeader.mLatLng = latLng;
                // Set before loadData so the pending 15-second timeout finds the request done and
                // stays silent.
                isLocationFinished = true;
                loadData(latLng);

                //逆地址查询
            } else {
                showBadLocationDialog();
            }
        }
    };


    private void configList() {

        // Resets paging before every rebuild so the new list replaces the old one instead of
        // adding to it.
        mPageControl.pageReset();// 初始化状态

        List<MultiItemEntity> list = null;
        // With no template data the list stays null and the submit container is not shown.
        if (mGoToVisitViewModel.mLocalData == null || mGoToVisitViewModel.mLocalData.firstLevelList == null ||
                mGoToVisitViewModel.mLocalData.firstLevelList.isEmpty()) {

        } else {
            list = new ArrayList<>();

            // Row order is header, then each first-level item, then footer, then note. convert
            // picks a layout by each row's item type.
            list.add(mGoToVisitViewModel.mLevelOneHeader);

            // Submitting is enabled only when a customer is set; a VisitCustSetEvent of type 1
            // enables it later.
            mFragmentVisitMainBinding.submitBtn.setEnabled(mGoToVisitViewModel.mLevelOneHeader.cust != null);
            list.addAll(mGoToVisitViewModel.mLocalData.firstLevelList);
            list.add(mGoToVisitViewModel.mLevelOneFooter);
            // A fresh note row on every rebuild; its text comes from mLevelOneFooter.notes, so
            // nothing is lost.
            list.add(new GoToVisitViewModel.LevelOneFooterNote());

            // fetchData hides this container while loading; it reappears only when rows exist.
            mFragmentVisitMainBinding.submit.setVisibility(View.VISIBLE);
        }

        mPageControl.setPageList(list);
    }

    public void onItemChildClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view, int position) {
        MultiItemEntity multiItemEntity = adapter.getItem(position);
        // Header, footer and note rows have their own view listeners, so their row clicks do
        // nothing here.
        switch (multiItemEntity.getItemType()) {
            case FirstLevelAdapter.TYPE_LEVEL_ONE_HEADER:

                break;
            case FirstLevelAdapter.TYPE_LEVEL_ONE_ITEM:
                // Second-level questions open only after a customer has been chosen.
                if (mGoToVisitViewModel.mLevelOneHeader.cust == null) {
                    ToastUtils.showShort("请选择拜访客户");
                    return;
                }

                mFirstLevelItem = (GoToVisitResult.FirstLevelItem) multiItemEntity;
                mGoToVisitViewModel.openSecondLevel();

                break;
            case FirstLevelAdapter.TYPE_LEVEL_ONE_FOOTER:

                break;
            case FirstLevelAdapter.TYPE_LEVEL_ONE_FOOTER_NOTE:

                break;
            default:
                break;
        }
    }

    /**
     * Inner class so bindings can read and write the shared view model and call the click handlers
     * of the enclosing instance. Each entity's getItemType must return one of the four constants
     * below to get a layout.
     */
    public class FirstLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_LEVEL_ONE_HEADER = 1;
        public static final int TYPE_LEVEL_ONE_ITEM = 2;
        public static final int TYPE_LEVEL_ONE_FOOTER = 3;
        public static final int TYPE_LEVEL_ONE_FOOTER_NOTE = 4;

        private int etFocusPos = -1;

        public FirstLevelAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_ONE_HEADER, R.layout.fragment_visit_main_header);
            addItemType(TYPE_LEVEL_ONE_ITEM, R.layout.item_visit_first_level);
            addItemType(TYPE_LEVEL_ONE_FOOTER, R.layout.fragment_visit_main_footer);
            addItemType(TYPE_LEVEL_ONE_FOOTER_NOTE, R.layout.fragment_visit_main_footer_note);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_ONE_HEADER:
                    // Listeners are reattached on every bind because holders are recycled. Tapping
                    // the tip hides only this bound view.
                    helper.getView(R.id.ll_visit_level_one_tip).setOnClickListener(view -> {
                        view.setVisibility(View.GONE);
                    });
                    // Falls back to a fixed label while no place name is known.
                    helper.setText(R.id.ll_visit_level_one_current_pos, TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneHeader.locationName) ? "未知位置" : mGoToVisitViewModel.mLevelOneHeader.locationName);

                    helper.getView(R.id.pos_reset).setOnClickListener(VisitMainViewModel.this::clickPosition);
                    helper.getView(R.id.cl_customer).setOnClickListener(VisitMainViewModel.this::clickCustomer);
                    helper.getView(R.id.general_agency_locate).setOnClickListener(VisitMainViewModel.this::clickGeneralAgencyLocate);

                    if (mGoToVisitViewModel.mLevelOneHeader.cust != null) {
                        helper.setText(R.id.visit_level_one_visit_customer, mGoToVisitViewModel.mLevelOneHeader.cust.custName);
                        // setGone takes a visible flag, so the customer name shows only when it is
                        // non-empty.
                        helper.setGone(R.id.visit_level_one_visit_customer, !TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneHeader.cust.custName));
                        if (AccountRepository.getInstance().mCurrentAccount == null) {
                            helper.setGone(R.id.general_agency_locate, false);
                        } else {
                            // The update-location button shows only when the current account has
                            // flowDownUser set and the customer has no location yet. It is hidden
                            // when no account is loaded or no customer is chosen.
                            helper.setGone(R.id.general_agency_locate, !(!AccountRepository.getInstance().mCurrentAccount.flowDownUser || mGoToVisitViewModel.mLevelOneHeader.cust.hasLocation));
                        }
                    } else {
                        helper.setGone(R.id.general_agency_locate, false);
                        helper.setGone(R.id.visit_level_one_visit_customer, false);
                    }

                    break;
                case TYPE_LEVEL_ONE_ITEM:
                    GoToVisitResult.FirstLevelItem firstLevelItem = (GoToVisitResult.FirstLevelItem) item;
                    // The confirm icon is visible when the item is finished.
                    helper.setGone(R.id.visit_level_one_confirm_icon, firstLevelItem.isFinished);
                    helper.setText(R.id.visit_level_one_name, firstLevelItem.firstLevelName);

                    break;
                case TYPE_LEVEL_ONE_FOOTER:
                    // In each animator, child 0 is the unselected look and child 1 the selected
                    // look. Both reset to 0 and are then set from isChosen, so null shows neither
                    // option selected.
                    final ViewAnimator if_met_leader_yes_view_animator = (ViewAnimator) helper.getView(R.id.if_met_leader_yes_view_animator);
                    final ViewAnimator if_met_leader_no_view_animator = (ViewAnimator) helper.getView(R.id.if_met_leader_no_view_animator);

                    if_met_leader_yes_view_animator.setDisplayedChild(0);
                    if_met_leader_no_view_animator.setDisplayedChild(0);

                    if (mGoToVisitViewModel.mLevelOneFooter.isChosen != null) {
                        if (mGoToVisitViewModel.mLevelOneFooter.isChosen) {
                            if_met_leader_yes_view_animator.setDisplayedChild(1);
                        } else {
                            if_met_leader_no_view_animator.setDisplayedChild(1);
                        }
                    }
                    // Tapping the option already selected does nothing. Tapping the other one
                    // flips both animators and records the answer; once chosen, it can switch
                    // between true and false but cannot go back to null.
                    helper.getView(R.id.if_met_leader_yes).setOnClickListener(v -> {
                        if (if_met_leader_yes_view_animator.getDisplayedChild() == 1) {
                            return;
                        }
                        if_met_leader_no_view_animator.setDisplayedChild(0);
                        if_met_leader_yes_view_animator.setDisplayedChild(1);

                        mGoToVisitViewModel.mLevelOneFooter.isChosen = true;
                    });
                    helper.getView(R.id.if_met_leader_no).setOnClickListener(v -> {
                        if (if_met_leader_no_view_animator.getDisplayedChild() == 1) {
                            return;
                        }
                        if_met_leader_yes_view_animator.setDisplayedChild(0);
                        if_met_leader_no_view_animator.setDisplayedChild(1);

                        mGoToVisitViewModel.mLevelOneFooter.isChosen = false;
                    });

                    // The stored phone is written to the field, and each later edit is copied back
                    // into mLevelOneFooter.phone for submit to validate.
                    EditText et = ((EditText) helper.getView(R.id.visit_customer_customer_tel));
                    et.setText(mGoToVisitViewModel.mLevelOneFooter.phone);
                    et.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            mGoToVisitViewModel.mLevelOneFooter.phone = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });

                    break;
                case TYPE_LEVEL_ONE_FOOTER_NOTE:
                    final EditText notes = ((EditText) helper.getView(R.id.notes));
                    // The watcher is added before setText so that restored notes also update the
                    // counter. For example, 12 restored characters show 12/500.
                    notes.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            ((TextView) helper.getView(R.id.input_text_num)).setText(s.length() + "/500");

                            mGoToVisitViewModel.mLevelOneFooter.notes = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    notes.setText(mGoToVisitViewModel.mLevelOneFooter.notes);

                    // Touch handling comes from the shared view model.
                    notes.setOnTouchListener(mGoToVisitViewModel.mOnTouchListener);

                    break;

                default:
                    break;
            }

        }
    }

    //点击定位的逻辑
    public void clickPosition(View view) {
        // Opens the location-trimming screen by route; this method does not read any result back.
        ARouter.getInstance().build("/activity/visitLocationTrimming").navigation();
    }

    //选择拜访客户
    public void clickCustomer(View view) {
        ARouter.getInstance().build("/activity/visitCustSearch").navigation();//拜访的客户选择页面
    }

    //更新客户定位
    public void clickGeneralAgencyLocate(View view) {
        // Reads custId from the current customer; the header shows this button only when a
        // customer is set.
        ARouter.getInstance().build("/activity/visitCustUpdateLocation")
                .withString("custId", mGoToVisitViewModel.mLevelOneHeader.cust.custId)
                .navigation();
    }

    public GoToVisitResult.FirstLevelItem getFirstLevelItem() {
        return mFirstLevelItem;
    }

    /**
     * Hides the submit container while loading. The template is chosen by the intent's type extra,
     * which defaults to 0. doFinally stops the loading animation started in doGetLocation. Code 1
     * builds mLocalData and the list; any other code shows the server message. A request error
     * shows an error view whose tap retries this method.
     */
    private void fetchData() {
        mFragmentVisitMainBinding.submit.setVisibility(View.GONE);
        VisitManageRepository.getInstance()
                .goToVisit(mGoToVisitActivity.getIntent().getIntExtra("type", 0))
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mGoToVisitActivity.stopAnimator())
                .subscribe(openApiResult -> {
                    if (openApiResult.code == 1) {
                        transformResult(openApiResult.data);
                        configList();
                    } else {
                        ToastUtils.showShort(openApiResult.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> fetchData()
                    );
                });
    }


    private void transformResult(GoToVisitResult.DataBean bean) {
        // An empty template leaves mLocalData and the header and footer fields untouched.
        if (bean.firstLevelList == null || bean.firstLevelList.isEmpty()) {
        } else {
            GoToVisitResult.HistoryData historyData = GoToVisitResult.getHistoryData();


            boolean showHistory = false;
            if (historyData == null) {
            } else {
                // Saved answers are reused only when the template id and version are both present
                // and match the fetched template, and the saved map is non-empty. A mismatch
                // discards the stored history.
                if (historyData.templateId == null || historyData.templateVersion == null) {
                } else {
                    //对比模版id和模版版本号
                    if (historyData.templateId.equals(bean.templateId) && historyData.templateVersion.equals(bean.templateVersion)) {
                        if (historyData.map == null || historyData.map.isEmpty()) {
                        } else {
                            showHistory = true;
                        }
                    } else {
                        GoToWholeVisitResult.clearHistory();

                        showHistory = false;
                    }
                }
            }

            // The customer, the met-principal answer, the notes and the phone are restored
            // whenever history exists, even when its answers are not reused.
            if (historyData != null) {
                mGoToVisitViewModel.mLevelOneHeader.cust = historyData.cust;
                mGoToVisitViewModel.mLevelOneFooter.isChosen = historyData.isChosen;
                mGoToVisitViewModel.mLevelOneFooter.notes = historyData.notes;
                mGoToVisitViewModel.mLevelOneFooter.phone = historyData.phone;
            }

            // Replaces the shared data with a filtered copy, so later reads see only items that
            // passed the checks below.
            mGoToVisitViewModel.mLocalData = new GoToVisitResult.DataBean();
            mGoToVisitViewModel.mLocalData.templateId = bean.templateId;
            mGoToVisitViewModel.mLocalData.templateName = bean.templateName;
            mGoToVisitViewModel.mLocalData.templateVersion = bean.templateVersion;
            // 初始化一级问题列表
            mGoToVisitViewModel.mLocalData.firstLevelList = new ArrayList<>();
            for (GoToVisitResult.FirstLevelItem firstLevelItem : bean.firstLevelList) {
                // First-level items without a name or without second-level items are dropped.
                if (TextUtils.isEmpty(firstLevelItem.firstLevelName) ||
                        firstLevelItem.secondLevelList == null || firstLevelItem.secondLevelList.isEmpty()) {
                    continue;
                }

                GoToVisitResult.FirstLevelItem formattedFirstLevelItem = new GoToVisitResult.FirstLevelItem();
                formattedFirstLevelItem.firstLevelName = firstLevelItem.firstLevelName;
                formattedFirstLevelItem.firstLevelId = firstLevelItem.firstLevelId;

                //二级问题列表
                List<GoToVisitResult.FirstLevelItem.SecondLevelItem> formattedSecondLevelItemList = new ArrayList<>();

                //是否有历史数据
                boolean hasHistoryData = false;

                for (GoToVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                    // A second-level item is skipped when its type is empty, its JSON is null, its
                    // type is unknown, a choice has no items, or parsing throws.
                    if (TextUtils.isEmpty(secondLevelItem.secondLevelType) || secondLevelItem.secondLevelJSON == null) {
                        continue;
                    }


                    try {
                        GoToVisitResult.FirstLevelItem.LocalSecondLevelItem localSecondLevelItem = null;

                        switch (secondLevelItem.secondLevelType) {
                            case "SingleChoiceType":
                                localSecondLevelItem = new GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.SingleChoiceType>();
                                localSecondLevelItem.object = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToVisitResult.SingleChoiceType.class);

                                if (((GoToVisitResult.SingleChoiceType) localSecondLevelItem.object).items == null || ((GoToVisitResult.SingleChoiceType) localSecondLevelItem.object).items.isEmpty()) {
                                    // This continue moves to the next second-level item, not out
                                    // of the switch, so the empty choice is never added.
                                    continue;
                                }

                                // Defaulted choices become the starting value; a saved history
                                // value can overwrite it below.
                                changeItemsToValue(localSecondLevelItem);
                                break;
                            case "MultiChoiceType":
                                localSecondLevelItem = new GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.MultiChoiceType>();
                                localSecondLevelItem.object = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToVisitResult.MultiChoiceType.class);

                                if (((GoToVisitResult.MultiChoiceType) localSecondLevelItem.object).items == null || ((GoToVisitResult.MultiChoiceType) localSecondLevelItem.object).items.isEmpty()) {
                                    continue;
                                }

                                changeItemsToValue(localSecondLevelItem);
                                break;
                            case "InputTextType":
                                localSecondLevelItem = new GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.InputTextType>();
                                localSecondLevelItem.object = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToVisitResult.InputTextType.class);

                                break;
                            case "PhotoType":
                                localSecondLevelItem = new GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.PhotoType>();
                                localSecondLevelItem.object = HttpClient.getGson().fromJson(secondLevelItem.secondLevelJSON, GoToVisitResult.PhotoType.class);
                                break;
                            default:
                                // 未知类型不添加到二级问题列表
                                continue;
                        }

                        localSecondLevelItem.secondLevelType = secondLevelItem.secondLevelType;
                        localSecondLevelItem.secondLevelJSON = secondLevelItem.secondLevelJSON;

                        // Every parsed object is treated as a BaseType and stamped with its parent
                        // step's id and name; these fields appear in what generateSelf produces at
                        // submit time.
                        GoToVisitResult.BaseType baseType = (GoToVisitResult.BaseType) localSecondLevelItem.object;
                        baseType.stepId = firstLevelItem.firstLevelId;
                        baseType.stepName = firstLevelItem.firstLevelName;
                        baseType.businessName = baseType.name;
                        baseType.type = localSecondLevelItem.secondLevelType;

                        if (showHistory) {
                            // Saved answers are looked up by a key built from the step id and the
                            // business id. Only a non-empty saved value overwrites the current
                            // one.
                            GoToVisitResult.SubmitType lastTimeValue = historyData.map.get(StringUtils.getHashKey(baseType.stepId, baseType.businessId));
                            if (lastTimeValue == null) {
                                //do nothing
                            } else {
                                if (TextUtils.isEmpty(lastTimeValue.value)) {
                                    //do nothing
                                } else {
                                    baseType.value = lastTimeValue.value;

                                    hasHistoryData = true;
                                }
                            }
                        }

                        formattedSecondLevelItemList.add(localSecondLevelItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                if (formattedSecondLevelItemList.size() > 0) {
                    formattedFirstLevelItem.secondLevelList = formattedSecondLevelItemList;
                    // The item starts out finished only when it took at least one saved value and
                    // checkInput reports no error for it.
                    formattedFirstLevelItem.isFinished = hasHistoryData && (VisitBranchViewModel.checkInput(formattedFirstLevelItem, false) == null);
                    mGoToVisitViewModel.mLocalData.firstLevelList.add(formattedFirstLevelItem);
                }
            }
        }
    }

    /**
     * Joins the names of the defaulted items with commas. For example, items A (defaulted), B and
     * C (defaulted) give "A,C"; no defaulted items give an empty string. The counter i ensures a
     * comma appears only before the second and later names.
     */
    private void changeItemsToValue(GoToVisitResult.FirstLevelItem.LocalSecondLevelItem<GoToVisitResult.ChoiceType> localSecondLevelItem) {
        StringBuffer buffer = new StringBuffer();
        int i = 0;
        for (GoToVisitResult.ChoiceType.ChoiceItem item : localSecondLevelItem.object.items) {
            if (!item.isDefaulted) {
                continue;
            }
            if (i++ > 0) {
                buffer.append(",");
            }
            buffer.append(item.itemName);
        }
        localSecondLevelItem.object.value = buffer.toString();
    }


    /**
     * Validation stops at the first problem: a missing customer, then the first first-level item
     * whose checkInput returns a message, then a phone that is filled in but not an exact mobile
     * number. An empty phone is accepted and sent as null.
     */
    public void submit(View view) {
        if (mGoToVisitViewModel.mLevelOneHeader.cust == null) {
            ToastUtils.showShort("请选择拜访客户");
            return;
        }

        //检验所有一级问题是否正确
        for (GoToVisitResult.FirstLevelItem firstLevelItem : mGoToVisitViewModel.mLocalData.firstLevelList) {
            String errMsg = VisitBranchViewModel.checkInput(firstLevelItem, false);

            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.showShort(errMsg);
                return;
            }
        }

        //检验联系人
        if (!TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneFooter.phone) && !RegexUtils.isMobileExact(mGoToVisitViewModel.mLevelOneFooter.phone)) {
            ToastUtils.showShort("请输入正确的负责人电话");
            return;
        }

        VisitSubmitObject object = new VisitSubmitObject();
        object.custId = mGoToVisitViewModel.mLevelOneHeader.cust.custId;
        object.custName = mGoToVisitViewModel.mLevelOneHeader.cust.custName;
        object.custSource = mGoToVisitViewModel.mLevelOneHeader.cust.custSource;
        // Coordinates come from the location fix, or from a type 2 customer event, and are sent as
        // decimal strings.
        object.lat = mGoToVisitViewModel.mLevelOneHeader.mLatLng.latitude + "";
        object.lon = mGoToVisitViewModel.mLevelOneHeader.mLatLng.longitude + "";

        // A null answer is sent as null, yes as 1 and no as 0.
        object.isMeetPrincipal = mGoToVisitViewModel.mLevelOneFooter.isChosen == null ? null : (mGoToVisitViewModel.mLevelOneFooter.isChosen ? 1 : 0);
        // Whitespace-only notes are sent as null; other notes are sent untrimmed.
        object.note = (mGoToVisitViewModel.mLevelOneFooter.notes == null || TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneFooter.notes.trim())) ? null : mGoToVisitViewModel.mLevelOneFooter.notes;
        object.principalTel = TextUtils.isEmpty(mGoToVisitViewModel.mLevelOneFooter.phone) ? null : mGoToVisitViewModel.mLevelOneFooter.phone;
        object.templateId = mGoToVisitViewModel.mLocalData.templateId;
        object.templateName = mGoToVisitViewModel.mLocalData.templateName;
        object.templateVersion = mGoToVisitViewModel.mLocalData.templateVersion;
        object.signName = mGoToVisitViewModel.mLevelOneHeader.locationName;
        object.signPosition = mGoToVisitViewModel.mLevelOneHeader.locationAddress;

        object.visitPlanId = mGoToVisitViewModel.mLevelOneHeader.cust.visitPlanId;
        object.branchId = mGoToVisitViewModel.mLevelOneHeader.cust.branchId;

        List<GoToVisitResult.SubmitType> list = new ArrayList<>();
        // Each second-level item, across all first-level items, adds one entry; a null value is
        // sent as an empty string.
        for (GoToVisitResult.FirstLevelItem firstLevelItem : mGoToVisitViewModel.mLocalData.firstLevelList) {
            for (GoToVisitResult.FirstLevelItem.SecondLevelItem secondLevelItem : firstLevelItem.secondLevelList) {
                GoToVisitResult.SubmitType submitType = ((GoToVisitResult.BaseType) ((GoToVisitResult.FirstLevelItem.LocalSecondLevelItem) secondLevelItem).object).generateSelf();
                if (submitType.value == null) {
                    submitType.value = "";
                }
                list.add(submitType);
            }
        }
        object.visitInfoList = list;

        mGoToVisitActivity.startAnimator(false, "");

        ApiServiceInstance.getInstance().submitVisit(object)
                .compose(new GlobalTransformer<VisitSubmitResult>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mGoToVisitActivity.stopAnimator())
                .subscribe(openApiResult -> {
                    // Only code 1 with data.success counts as success. It then clears the stored
                    // history, closes the page, turns off saving to history and notifies listeners
                    // through the bus. Request errors are only printed, after doFinally has
                    // stopped the animation.
                    if (openApiResult.code == 1) {
                        if (openApiResult.data.success) {
                            GoToWholeVisitResult.clearHistory();
                            mGoToVisitActivity.finish();
                            ToastUtils.showShort("提交成功");

                            mGoToVisitViewModel.isSaveToHistory = false;

                            RxBusManager.getInstance().post(new VisitSubmitedNotifyEvent());
                        } else {
                            ToastUtils.showShort("提交失败");
                        }
                    } else {
                        ToastUtils.showShort(openApiResult.msg);
                    }

                }, Throwable::printStackTrace);

    }


    /**
     * Each close helper does nothing when its subscription was never made or is already disposed,
     * so onDestroyView can call all of them.
     */
    private void closePermissions() {
        if (permissionsDisposable == null || permissionsDisposable.isDisposed()) {
            return;
        }

        permissionsDisposable.dispose();
    }

    private void closeVisitMainRefreshEventDisposable() {
        if (mVisitMainRefreshEventDisposable == null || mVisitMainRefreshEventDisposable.isDisposed()) {
            return;
        }

        mVisitMainRefreshEventDisposable.dispose();
    }

    private void closeVisitCustSetEventDisposable() {
        if (mVisitCustSetEventDisposable == null || mVisitCustSetEventDisposable.isDisposed()) {
            return;
        }

        mVisitCustSetEventDisposable.dispose();
    }

    private void closeTimerDisposable() {
        if (mTimerDisposable == null || mTimerDisposable.isDisposed()) {
            return;
        }

        mTimerDisposable.dispose();
    }


    /**
     * Searches within 1000 m of the fix and asks for the first page with one POI; the answer
     * arrives in the listener set in initOthers.
     */
    private void loadData(LatLng mLatLng) {
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().pageNum(0).pageSize(1).radius(1000).location(mLatLng));
    }

    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onPaused() {
        // Location updates stop whenever the page pauses; a timeout started in doGetLocation stays
        // pending.
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    @Override
    public void onDestroyView() {
        closePermissions();
        closeTimerDisposable();

        closeVisitMainRefreshEventDisposable();
        closeVisitCustSetEventDisposable();

        mGeoCoder.destroy();
    }



}
