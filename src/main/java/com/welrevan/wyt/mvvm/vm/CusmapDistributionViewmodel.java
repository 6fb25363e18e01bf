/*
 * Shows one product's sales rate by area on a Baidu map, with one marker per area, a detail panel
 * for the tapped area and a slide-in filter panel. The caller must run init first, because it sets
 * the binding, activity and map that every other method uses; the lifecycle callbacks then pass
 * resume, pause and destroy to the MapView. Filter choices are stored as JSON in SPUtils under a
 * key per user and reloaded on start. Each fetch sends the current center, the rounded zoom and
 * the filter, and setCountData merges the returned areas into the markers by area name. Map-status
 * callbacks, pinch gestures and the noChangeData flag decide when a move fetches new data, and
 * mapHandler runnables run that fetch and place the center marker.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerType;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.model.CusmapDistributionFilter;
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustMapDistributionResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityCustMapDistributionBinding;
import com.welrevan.wyt.entity.DistributionParams;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * onResumed, onPaused and onDestroyed pass the lifecycle on to the bound MapView; the other public
 * methods are UI actions.
 */
public class CusmapDistributionViewmodel implements SimpleActivityLifecycle {
    /**
     * True only while the user drags the map; onMapStatusChangeFinish sets it back to false.
     */
    public ObservableField<Boolean> isShowCenter = new ObservableField<>(false);
    /**
     * Set to true when a user drag or pinch ends, at the moment the refresh starts, and set to
     * false when the next move begins.
     */
    public ObservableField<Boolean> isShowAnim = new ObservableField<>(false);
    public ObservableField<Boolean> isShowLocation = new ObservableField<>(true);
    public ObservableField<Boolean> isShowScreen = new ObservableField<>(false);
    public ObservableField<Boolean> isShowScreenType = new ObservableField<>(true);
    public ObservableField<Boolean> isShowCountEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isShowMineEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isInnerAccount = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Sent as the first argument of getAreaSalesRate for non-factory accounts; clickCustomerIndex
     * compares the new index with it before refetching.
     */
    public ObservableField<Integer> showCustomerIndex = new ObservableField<>(0);

    /**
     * Key under which each area marker's extra Bundle keeps its AreaInfo; marker clicks,
     * resetCountMarker and setCountData read the area back from it.
     */
    public static final String EXTRA_COUNT = "custcount";
    /**
     * Drawing order is location 10, area 60, center 80, selected area 100, so a tapped area marker
     * is drawn above the center marker and above every other area marker.
     */
    private static final int ZINDEX_LOCATION = 10;
    private static final int ZINDEX_CENTER = 80;
    private static final int ZINDEX_COUNT = 60;
    private static final int ZINDEX_TOP = 100;
    /**
     * True between the first onScale and onScaleEnd; the status listener then skips the drag
     * handling, because onScaleEnd runs its own refresh.
     */
    boolean isTouchZoom = false;
    /**
     * Starts true, so status callbacks that arrive before the first move finishes are handled as a
     * programmatic move.
     */
    boolean noChangeData = true;
    /**
     * True from a status change start until its finish; mapStatusFinishSetCenter checks it so the
     * center marker is only placed if the map is still when the 820 ms delay ends.
     */
    boolean isMove = true;

    private String mUserId;
    private String proNo;
    private String prodName;
    private String prodSpecification;
    private String supplierId;
    private String structureId;
    private String startDate;
    private String endDate;
    private String areaType;

    /**
     * Last zoom tier from getDataType. The start value 3 matches the default zoom 10, so the first
     * fetch at that zoom does not clear markers.
     */
    int currDataType = 3;
    /**
     * Center sent to the server and used as the pinch-zoom target. It changes only on drags,
     * location taps and top-area recentering, never on pinches.
     */
    LatLng currCenter;
    /**
     * User position from the location cache, or the map's first target when there is no cached
     * position; getLocation moves back to it.
     */
    LatLng currLocation;
    float currZoom = 10;
    BaiduMap mBaiduMap;
    /**
     * Area whose details fill the bottom panel; a map tap or a tier change clears it, and a marker
     * tap sets it.
     */
    CustMapDistributionResult.AreaInfo currCount;

    /**
     * Area markers now on the map. setCountData compares the response with it by areaName;
     * clearCountOverlay removes each marker and empties it.
     */
    List<Overlay> countOverlayList = new ArrayList<>();
    Marker locationOverlay;
    Marker centerOverlay;
    /**
     * Marker now drawn with the selected icon; resetCountMarker puts the normal icon back and
     * clears this field.
     */
    Marker selCountMarker;
    private ScaleGestureDetector mScaleGestureDetector;

    private TagAdapter mTagAdapter;
    DaysAdapter daysAdapter;
    private BaseEmptyMVVMActivity mContext;
    private ActivityCustMapDistributionBinding mViewDataBinding;
    /**
     * The fetch in progress. It is disposed before each new fetch and on a marker tap, so a late
     * response cannot replace markers after a newer request or a selection.
     */
    Disposable dataDisposable;

    /**
     * Time of the last accepted location tap, used to ignore taps that come within 500 ms of it.
     */
    long clickLocationTime = 0;
    /**
     * Bound to the looper of the thread that built this object; onDestroyed removes the runnables
     * posted to it.
     */
    Handler mapHandler = new Handler();

    private CusmapDistributionFilter filter = new CusmapDistributionFilter();
    private DistributionParams distributionParams = new DistributionParams();

    /**
     * Prefixed with mUserId when read or written, so each user keeps separate filter settings.
     */
    private final String f_sp_distribution_params_key = "sp_distribution_params_key_6.5.0";

    /**
     * Whenever the value is set to true, the overridden set first fills the panel's filter labels
     * from distributionParams, so showCountDetail sets it before the slide-in starts.
     */
    public ObservableField<Boolean> isShowCountDetail = new ObservableField<Boolean>(false) {
        @Override
        public void set(Boolean value) {
            super.set(value);
            if (value) {
                mViewDataBinding.tvFilterTime.setText(distributionParams.time + "天");
                String des = "";
                if (distributionParams.isAll) {
                    if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {
                        des = "全部";
                    } else {
                        des = "全部客户";
                    }
                } else {
                    // custType is a comma-separated list of codes. Each code is looked up by getNo
                    // among the selected customer types, and the titles are joined with "、"; for
                    // example, "A,B" with both types selected gives "TitleA、TitleB".
                    if (!TextUtils.isEmpty(distributionParams.custType)) {
                        try {
                            String[] types = distributionParams.custType.split(",");
                            if (types.length > 0) {
                                for (int i = 0; i < types.length; i++) {
                                    String type = types[i];
                                    for (CustomerType item : filter.getSelectedCustomerType()) {
                                        if (item.getNo().equals(type)) {
                                            if (i != 0) {
                                                des += "、";
                                            }
                                            des += item.getTitle();
                                            break;
                                        }
                                    }
                                }
                            }

                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                mViewDataBinding.tvFilterCustomerType.setText(des.trim());
            }
        }
    };


    /**
     * Switches the customer index and refetches with goToTopArea true, so the map recenters on the
     * area the server reports. The old markers are cleared first and the panels closed, so nothing
     * from the old index stays on the map.
     */
    public void clickCustomerIndex(Integer index) {
        if (index == showCustomerIndex.get()) {
            return;
        }
        showCustomerIndex.set(index);
        setScreenColor();
        closeShadow();
        clearCountOverlay();
        getMapData(true);
        showCountDetail(false);
    }


    /**
     * Must run before any other method, because it sets mViewDataBinding, mContext and mBaiduMap.
     * If there is no account or no prodNo it finishes the activity and returns before the map is
     * set up.
     */
    public void init(Activity activity, ActivityCustMapDistributionBinding dataBinding) {
        this.mViewDataBinding = dataBinding;
        mContext = (BaseEmptyMVVMActivity) activity;
        // Asks for location permission before anything else; the callback's result is ignored.
        PermissionsAlert.Companion.getShared().alertLocation(mContext, true, integer -> null);

        UserInfoModel accountInfo = AccountRepository.getInstance().getCurrentAccount();
        if (accountInfo == null) {
            ToastUtils.showShort("账户信息错误");
            activity.finish();
            return;
        }
        mUserId = accountInfo.supUserId;

        mViewDataBinding.custChooseLeftText.setText("全部类型");
        // Product and filter values come from the launching Intent; a non-empty areaType hides the
        // time filter (see isNotFromHome) and sets the first zoom.
        proNo = mContext.getIntent().getStringExtra("prodNo");
        prodName = mContext.getIntent().getStringExtra("prodName");
        prodSpecification = mContext.getIntent().getStringExtra("prodSpecification");
        supplierId = mContext.getIntent().getStringExtra("supplierId");
        structureId = mContext.getIntent().getStringExtra("structureId");
        startDate = mContext.getIntent().getStringExtra("startDate");
        endDate = mContext.getIntent().getStringExtra("endDate");
        areaType = mContext.getIntent().getStringExtra("areaType");

        if (isNotFromHome()) {
            mViewDataBinding.timeWrap.setVisibility(View.GONE);
        }
        mViewDataBinding.lookDetailText.setVisibility(View.GONE);
        mViewDataBinding.topSegment.setVisibility(View.GONE);
        mViewDataBinding.help.setVisibility(View.GONE);

        if (StringUtils.isEmpty(proNo)) {
            ToastUtils.showShort("商品信息错误");
            activity.finish();
            return;
        }

        title.set(prodName + prodSpecification);
        isInnerAccount.set(AccountRepository.getInstance().isNotExternalAccount());

        // Hides the MapView's second child when it is an ImageView or ZoomControls, in addition to
        // turning off the SDK zoom controls below.
        View zoomView = mViewDataBinding.mapView.getChildAt(1);
        if (zoomView != null && (zoomView instanceof ImageView || zoomView instanceof ZoomControls)) {
            zoomView.setVisibility(View.GONE);
        }

        // The SDK zoom gesture is turned off and pinches go to this detector through the map touch
        // listener instead, so every zoom keeps currCenter as the target and the fetch timing
        // stays under this class's control.
        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureListener());
        mViewDataBinding.mapView.showZoomControls(false);

        mBaiduMap = mViewDataBinding.mapView.getMap();
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                isShowCountEmpty.set(false);
                isMove = true;
                isShowAnim.set(false);
                // The pulse animation is stopped on the next pass of the message loop, not inside
                // the map callback.
                new Handler().post(() -> {
                    if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                    }
                });
                if (!isTouchZoom && !noChangeData) {
                    isShowCenter.set(true);
                    if (centerOverlay != null) {
                        centerOverlay.remove();
                        centerOverlay = null;
                    }
                } else {
                    isShowCenter.set(false);
                }
                mapHandler.post(() -> showCountDetail(false));
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Shows the indicator here as well in case the start callback did not show it, and
                // keeps currZoom current so that pinch steps add to the latest zoom.
                if (!isTouchZoom && !noChangeData && !isShowCenter.get()) {
                    isShowCenter.set(true);
                    if (centerOverlay != null) {
                        centerOverlay.remove();
                        centerOverlay = null;
                    }
                }
                currZoom = mapStatus.zoom;
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // noChangeData is read and then cleared, so only the first finish after
                // moveCenterNoChange counts as programmatic. After a user drag the new target
                // becomes currCenter, the data is fetched at once and the center marker is placed
                // 820 ms later; removeCallbacks keeps only one placement pending.
                isShowCenter.set(false);
                isMove = false;
                boolean programmaticMove = noChangeData;
                noChangeData = false;
                if (!programmaticMove) {
                    currZoom = mapStatus.zoom;
                    if (!isTouchZoom) {
                        currCenter = mapStatus.target;
                        isShowAnim.set(true);
                        if (centerOverlay != null) {
                            centerOverlay.remove();
                            centerOverlay = null;
                        }
                        mapHandler.post(mapStatusFinishRefresh);
                        mapHandler.removeCallbacks(mapStatusFinishSetCenter);
                        mapHandler.postDelayed(mapStatusFinishSetCenter, 820);
                    }
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        });
        // Only markers whose Bundle holds an AreaInfo under EXTRA_COUNT react, so the center and
        // location markers do nothing here. The previous selection is reset only when its areaName
        // differs from the new one, and the tapped marker is raised to ZINDEX_TOP with the
        // selected icon.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            if (marker.getExtraInfo() != null) {
                if (marker.getExtraInfo().getParcelable(EXTRA_COUNT) instanceof CustMapDistributionResult.AreaInfo) {
                    CustMapDistributionResult.AreaInfo clickCountBean = marker.getExtraInfo().getParcelable(EXTRA_COUNT);
                    if (clickCountBean != null) {
                        // Cancels the fetch in progress so that its response cannot redraw the
                        // markers while this one is being selected.
                        closeDataDisposable();
                        currCount = clickCountBean;
                        if (selCountMarker != null && selCountMarker.getExtraInfo() != null) {
                            CustMapDistributionResult.AreaInfo pastClickCountBean = selCountMarker.getExtraInfo().getParcelable(EXTRA_COUNT);
                            if (pastClickCountBean != null && pastClickCountBean.areaName != null && !pastClickCountBean.areaName.equals(clickCountBean.areaName)) {
                                resetCountMarker(selCountMarker);
                            }
                        }
                        marker.setZIndex(ZINDEX_TOP);
                        marker.setIcon(BitmapDescriptorFactory.fromView(genCountViewSel(clickCountBean)));
                        selCountMarker = marker;
                        showCountDetail(true);
                    }
                }
            }
            return false;
        });
        mBaiduMap.setOnMapDoubleClickListener(latLng -> {
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map clears the selection; showCountDetail(false) also puts the
                // normal icon back on the selected marker.
                currCount = null;
                showCountDetail(false);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        mBaiduMap.setOnMapTouchListener(event -> mScaleGestureDetector.onTouchEvent(event));

        initScreen();

        // Tells the MapView to use the style file map_style.sty from the app's files directory.
        dataBinding.mapView.setMapCustomStylePath(mContext.getFilesDir().getAbsolutePath() + File.separator + "map_style.sty");
        dataBinding.mapView.setMapCustomStyleEnable(true);
        // Runs once the map is ready. It limits zoom to 4..12 and picks the first zoom from
        // areaType: "1" gives 7, "3" gives 12, and "2", any other value or null gives 10. It then
        // centers on the cached location, or on the map's own target when there is none, places
        // the location marker and fetches with goToTopArea true.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            mBaiduMap.setMaxAndMinZoomLevel(12, 4);
            if (areaType != null) {
                switch (areaType) {
                    case "2":
                        currZoom = 10;
                        break;
                    case "1":
                        currZoom = 7;
                        break;
                    case "3":
                        currZoom = 12;
                        break;
                    default:
                        currZoom = 10;
                        break;
                }
            } else {
                currZoom = 10;
            }

            if (LocationUtils.getInstance().getLocationCache() != null) {
                currCenter = LocationUtils.getInstance().getLocationCache();
                currLocation = LocationUtils.getInstance().getLocationCache();
            } else {
                currCenter = mBaiduMap.getMapStatus().target;
                currLocation = mBaiduMap.getMapStatus().target;
            }
            // Moves without starting a fetch from the status listener; the getMapData call at the
            // end of this callback does the one fetch.
            moveCenterNoChange();
            setMyLocation();
            if (!UserInfoForCgiUtils.isOpenScreen()) {
                showScreen();
                UserInfoForCgiUtils.setOpenScreen();
            }
            getMapData(true);
        });
        // Opens the filter panel at once during init, before the map has loaded; showScreen does
        // nothing if the panel is already open.
        showScreen();
    }

    /**
     * True when areaType is non-empty; init then hides the time filter.
     */
    private boolean isNotFromHome() {
        return areaType != null && !areaType.isEmpty();
    }

    /**
     * Loads the JSON that saveParams wrote for this user and syncs the filter and the type mode
     * with it. If nothing is stored or the JSON is malformed, the default DistributionParams are
     * kept.
     */
    private void restoreParams() {
        try {
            String str = SPUtils.getInstance().getString(mUserId + f_sp_distribution_params_key);
            if (!TextUtils.isEmpty(str)) {
                distributionParams = HttpClient.getGson().fromJson(str, DistributionParams.class);
                isShowScreenType.set(!distributionParams.isAll);
                filter.initWith(distributionParams.time, distributionParams.custType);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * restoreParams must run first, because the day list and the preselected tags are built from
     * the restored filter. Days are shown in a three-column grid.
     */
    private void initScreen() {
        restoreParams();
        daysAdapter = new DaysAdapter(filter.getDaysList());
        mViewDataBinding.rvDays.setAdapter(daysAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mViewDataBinding.rvDays.setLayoutManager(layoutManager);

        mTagAdapter = new TagAdapter<CustomerType>(filter.getAllCustomerType()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomerType o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_map_custtype,
                        mViewDataBinding.tflWords, false);
                // Width is 266/375 of the screen minus 48dp, halved, so two tags fit per row. For
                // example, a 1080 px screen at 3x density gives 1080*266/375 = 766, minus 144 is
                // 622, so the minimum width is 311 px.
                int width = ScreenUtils.getScreenWidth() * 266 / 375 - SizeUtils.dp2px(48);
                tv.setMinWidth(width / 2);
                tv.setText(o.getTitle());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                filter.selected(position);
                refreshUIForConfirmBtn();
            }

            @Override
            public void unSelected(int position, View view) {
                filter.unSelected(position);
                refreshUIForConfirmBtn();
            }

            // A tag starts selected when its code appears in the filter's selected values.
            @Override
            public boolean setSelected(int position, CustomerType customerType) {
                return filter.getSelectedCustomerTypeValues().contains(customerType.getNo());
            }
        };
        mViewDataBinding.tflWords.setAdapter(mTagAdapter);
        initScreenData();
        setScreenColor();
    }

    private void initScreenData() {
        daysAdapter.setSelPosition(filter.getCurrentDayIndex());
        isShowScreenType.set(!distributionParams.isAll);
    }

    public void clickHelp(View view) {
        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {
            DialogUtils.alertDistributionFactoryHelp(mContext);
        } else {
            DialogUtils.alertDistributionHelp(mContext);
        }
    }

    /**
     * The confirm button is off only in customer-type mode with no type selected; confirmScreen
     * reads this enabled state as its guard.
     */
    private void refreshUIForConfirmBtn() {
        if (isShowScreenType.get() && filter.getSelectedCustomerType().isEmpty()) {
            mViewDataBinding.tvConfirm.setEnabled(false);
        } else {
            mViewDataBinding.tvConfirm.setEnabled(true);
        }
    }

    /**
     * The highlight follows filter.getCurrDay(). Tapping a day only changes the filter and redraws
     * the list; nothing is saved or fetched until confirmScreen.
     */
    public class DaysAdapter extends BaseQuickAdapter<SortType, BaseViewHolder> {
        public int selPosition = 0;

        public DaysAdapter(List data) {
            super(R.layout.item_days, data);
        }

        public void setSelPosition(int selPosition) {
            this.selPosition = selPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, final SortType item) {
            helper.setText(R.id.tv_name, item.title);
            if (item.value.equals(filter.getCurrDay().value)) {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.map_screen_bg_sel);
            } else {
                helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.map_screen_bg);
            }
            helper.getView(R.id.tv_name).setOnClickListener(view -> {
                filter.setCurrDay(item);
                notifyDataSetChanged();
            });
        }
    }


    /**
     * true switches to choosing customer types, so saveParams stores isAll as false; false means
     * all customers.
     */
    public void toggleScreenType(boolean isModal) {
        isShowScreenType.set(isModal);
        refreshUIForConfirmBtn();
    }

    /**
     * Puts the panel back to customer-type mode and the filter defaults. Nothing is saved or
     * fetched until confirmScreen.
     */
    public void resetScreen() {
        isShowScreenType.set(true);
        filter.reset();
        daysAdapter.notifyDataSetChanged();
        mTagAdapter.notifyDataChanged();
        refreshUIForConfirmBtn();
        refreshUIForConfirmBtn();
    }

    /**
     * Saves first, so that setScreenColor and getMapData read the new params; the old markers are
     * cleared before the fetch, so markers from the old filter are not kept.
     */
    public void confirmScreen() {
        if (mViewDataBinding.tvConfirm.isEnabled()) {
            saveParams();
            setScreenColor();
            closeShadow();
            clearCountOverlay();
            getMapData(true);
            showCountDetail(false);
        }
    }

    /**
     * The filter button shows as not selected only for the default filter of 30 days with all
     * customers; for example, time "7" or a type filter shows it as selected.
     */
    private void setScreenColor() {
        if ("30".equals(distributionParams.time) && distributionParams.isAll) {
            mViewDataBinding.tvScreen.setSelected(false);
        } else {
            mViewDataBinding.tvScreen.setSelected(true);
        }
    }

    /**
     * isAll is the opposite of customer-type mode, and the JSON written here is what restoreParams
     * reads on the next start.
     */
    private void saveParams() {
        distributionParams.time = filter.getCurrDay().value;
        distributionParams.isAll = !isShowScreenType.get();
        distributionParams.custType = filter.getSelectedCustomerTypeValues();
        SPUtils.getInstance().put(mUserId + f_sp_distribution_params_key, HttpClient.getGson().toJson(distributionParams));
    }

    /**
     * For true, a current area is required. The labels are filled and the panel slides up only if
     * it is hidden; when the slide ends, the map gets 160dp of bottom padding and the location
     * button moves 160dp above its 13dp margin. For false, the selected marker is always reset; if
     * the panel is showing it slides down, and only then is the flag cleared and the 21dp margin
     * restored.
     */
    private void showCountDetail(boolean showCountDetail) {
        if (showCountDetail) {
            if (currCount != null) {
                setCountDetail(currCount);
                if (!isShowCountDetail.get()) {
                    isShowCountDetail.set(showCountDetail);
                    YoYo.with(Techniques.SlideInUp).duration(250).onEnd(animator -> {
                        mBaiduMap.setViewPadding(0, 0, 0, SizeUtils.dp2px(160));
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mViewDataBinding.ivLocation.getLayoutParams());
                        layoutParams.setMargins(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(13) + SizeUtils.dp2px(160));
                        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                        mViewDataBinding.ivLocation.setLayoutParams(layoutParams);
                    }).playOn(mViewDataBinding.llCountDetail);
                }
            }
        } else {
            resetCountMarker(selCountMarker);
            if (isShowCountDetail.get()) {
                YoYo.with(Techniques.SlideOutDown).duration(250).onEnd(animator -> {
                    isShowCountDetail.set(showCountDetail);
                    mBaiduMap.setViewPadding(0, 0, 0, 0);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(mViewDataBinding.ivLocation.getLayoutParams());
                    layoutParams.setMargins(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(21));
                    layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    mViewDataBinding.ivLocation.setLayoutParams(layoutParams);
                }).playOn(mViewDataBinding.llCountDetail);
            }
        }
    }


    /**
     * Removes every area marker from the map and empties the list.
     */
    private void clearCountOverlay() {
        for (Overlay overlay : countOverlayList) {
            overlay.remove();
        }
        countOverlayList.clear();
    }

    /**
     * Puts the normal icon and ZINDEX_COUNT back on the marker and clears selCountMarker. If the
     * marker is null or has no extra info, nothing changes and selCountMarker stays as it was.
     */
    private void resetCountMarker(Marker marker) {
        if (marker != null) {
            if (marker.getExtraInfo() != null) {
                CustMapDistributionResult.AreaInfo countBean = marker.getExtraInfo().getParcelable(EXTRA_COUNT);
                marker.setZIndex(ZINDEX_COUNT);
                marker.setIcon(BitmapDescriptorFactory.fromView(genCountView(countBean)));
                selCountMarker = null;
            }
        }
    }

    /**
     * Stops and then starts the pulse animation so it plays again from its first frame, then
     * fetches without recentering.
     */
    private Runnable mapStatusFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).start();
            }
            getMapData(false);
        }
    };
    /**
     * Places the center marker only if no new move has started during the delay.
     */
    private Runnable mapStatusFinishSetCenter = new Runnable() {
        @Override
        public void run() {
            if (!isMove) {
                setCenter();
            }
        }
    };

    /**
     * Turns pinches into zoom steps around currCenter. Because onScale returns false, the detector
     * keeps adding movement from the gesture's first span, so each step's value covers the whole
     * pinch so far, and scaleDiff holds the part already applied.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        float scaleDiff = 0f;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isShowCountEmpty.set(false);
            showCountDetail(false);
            isTouchZoom = true;
            // Zooms by the amount not yet applied, but only when it is above 0.07 levels either
            // way. For example, on a 1080 px screen a total span growth of 40 px gives 40*5/1533.6
            // ≈ 0.130, which is applied; at 55 px the total is 0.179 and the unapplied 0.049 is
            // skipped. Steps that would go past zoom 12 are not applied, but scaleDiff still moves
            // forward.
            float scale = getScaleDiff(detector.getPreviousSpan(), detector.getCurrentSpan());
            if (scale - scaleDiff > 0.07f || scale - scaleDiff < -0.07f) {
                if (currZoom + scale - scaleDiff <= 12) {
                    MapStatus mapstate = new MapStatus.Builder()
                            .zoom(currZoom + scale - scaleDiff)
                            .target(currCenter)
                            .build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapstate));
                }
                scaleDiff = scale;
            }
            return false;
        }

        // Converts the pinch span change into a zoom level delta relative to the screen width
        private float getScaleDiff(float previousSpan, float currentSpan) {
            return (currentSpan - previousSpan) * 5f
                    / (Utils.getApp().getResources().getDisplayMetrics().widthPixels * 1.42f);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleDiff = 0f;
            return true;
        }

        /**
         * Does the same refresh and delayed center marker as the drag finish, which the status
         * listener skipped during the pinch; currCenter stays the same.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isTouchZoom = false;
            isShowAnim.set(true);

            if (centerOverlay != null) {
                centerOverlay.remove();
                centerOverlay = null;
            }
            mapHandler.post(mapStatusFinishRefresh);
            mapHandler.removeCallbacks(mapStatusFinishSetCenter);
            mapHandler.postDelayed(mapStatusFinishSetCenter, 820);
        }
    }

    /**
     * Moves back to the user's position and fetches without the top-area jump; taps within 500 ms
     * of the last accepted tap are ignored, as is any tap when there is no position.
     */
    public void getLocation() {
        if (currLocation != null) {
            if (System.currentTimeMillis() - clickLocationTime > 500) {
                clickLocationTime = System.currentTimeMillis();
                currCenter = currLocation;
                moveCenterNoChange();
                getMapData(false);
            }
        }
    }

    /**
     * Keeps the center marker as it is when its position exactly equals currCenter; otherwise it
     * removes the marker and adds a new one at currCenter.
     */
    private void setCenter() {
        if (currCenter != null) {
            if (centerOverlay != null) {
                if (centerOverlay.getPosition() != null && centerOverlay.getPosition().latitude == currCenter.latitude &&
                        centerOverlay.getPosition().longitude == currCenter.longitude) {
                    return;
                } else {
                    centerOverlay.remove();
                }
            }
            BitmapDescriptor centerBitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_location_mine);
            OverlayOptions option = new MarkerOptions()
                    .position(currCenter).zIndex(ZINDEX_CENTER)
                    .icon(centerBitmap);
            centerOverlay = (Marker) mBaiduMap.addOverlay(option);
        }
    }


    /**
     * Factory accounts never show the add-customer placeholder.
     */
    private void showEmptyCustomerAddPlaceholder(boolean show) {
        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {
            isShowMineEmpty.set(false);
            return;
        }
        isShowMineEmpty.set(show);
    }


    /**
     * Takes a tier from the rounded zoom; when the tier changes, the selection and markers are
     * cleared before the fetch. Factory accounts use getBusinessAreaSalesRate with the Intent's
     * branchId, and other accounts send the customer index, goToTopArea as "1"/"0" and the Intent
     * filters. Latitude and longitude are sent as strings, or null when there is no center, and
     * isAll is sent as 1, otherwise 2.
     */
    public void getMapData(Boolean goToTopArea) {
        if (getDataType() != currDataType) {
            currCount = null;
            clearCountOverlay();
            isShowCountEmpty.set(false);
        }
        currDataType = getDataType();
        closeDataDisposable();
        Observable<CustMapDistributionResult> resultObservable = null;
        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {
            String branchId = mContext.getIntent().getStringExtra("branchId");
            resultObservable = ApiServiceInstance.getInstance().getBusinessAreaSalesRate(branchId,
                    currCenter == null ? null : currCenter.latitude + "",
                    currCenter == null ? null : currCenter.longitude + "",
                    distributionParams.custType,
                    proNo,
                    distributionParams.time,
                    getZoomStr(),
                    distributionParams.isAll ? 1 : 2)
                    .compose(new GlobalTransformer<>()).map(new GlobalMapFunction<>());
        } else {
            resultObservable = ApiServiceInstance.getInstance().getAreaSalesRate(showCustomerIndex.get(), BranchForCgiUtils.getLocalBranchId(),
                    currCenter == null ? null : currCenter.latitude + "",
                    currCenter == null ? null : currCenter.longitude + "",
                    distributionParams.custType,
                    proNo,
                    distributionParams.time,
                    getZoomStr(),
                    distributionParams.isAll ? 1 : 2,
                    UserInfoForCgiUtils.getLocalUserInfo().innerAccountFlag,
                    goToTopArea ? "1" : "0", supplierId, structureId, startDate, endDate);
        }
        // The request runs on the io scheduler and the result is handled on the ui scheduler; a
        // null result or null data changes nothing.
        dataDisposable = resultObservable
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result == null || result.data == null) {
                        return;
                    }
                    // When asked, the map recenters on the server's top area, or on the cached
                    // location when there is no top area. It uses moveCenterNoChange so the move
                    // does not start a second fetch.
                    if (goToTopArea) {
                        if (result.data.topArea != null) {
                            currCenter = new LatLng(result.data.topArea.lat, result.data.topArea.lng);
                        } else if (LocationUtils.getInstance().getLocationCache() != null) {
                            currCenter = LocationUtils.getInstance().getLocationCache();
                        }
                        moveCenterNoChange();
                    }

                    // In all-customers mode, isBindingMyCust false shows the placeholder with 60dp
                    // of map padding and clears the markers; success false with a message shows
                    // that message and the empty hint.
                    if (distributionParams.isAll) {
                        if (result.data.isBindingMyCust == false) {
                            isShowCountEmpty.set(false);
                            showEmptyCustomerAddPlaceholder(true);
                            mBaiduMap.setViewPadding(0, 0, 0, SizeUtils.dp2px(60));
                            clearCountOverlay();
                        } else {
                            showEmptyCustomerAddPlaceholder(false);
                            if (!result.data.success && !TextUtils.isEmpty(result.data.message)) {
                                clearCountOverlay();
                                isShowCountEmpty.set(true);
                                ToastUtils.showShort(result.data.message);
                            } else if (result.data.areaList != null && result.data.areaList.size() > 0) {
                                setCountData(result.data.areaList);
                            } else {
                                isShowCountEmpty.set(true);
                                clearCountOverlay();
                            }
                        }
                    } else {
                        showEmptyCustomerAddPlaceholder(false);
                        if (result.data.areaList != null && result.data.areaList.size() > 0) {
                            setCountData(result.data.areaList);
                        } else {
                            isShowCountEmpty.set(true);
                            clearCountOverlay();
                        }
                    }
                }, throwable -> {
                    // On failure the error is logged and a toast is shown; the markers on the map
                    // stay as they were.
                    throwable.printStackTrace();
                    ToastUtils.showShort("数据加载失败，请稍后重试");
                });
    }

    /**
     * Markers are matched by areaName. Markers for areas missing from the response are removed,
     * areas new to the map are added with a grow animation, and areas on both sides keep their
     * marker and icon. For example, markers A,B and a response of B,C remove A, add C and keep B.
     */
    private void setCountData(List<CustMapDistributionResult.AreaInfo> countList) {
        isShowCountEmpty.set(false);
        List<CustMapDistributionResult.AreaInfo> additionCountOverlayList = new ArrayList<>();
        List<Overlay> removeCountOverlay = new ArrayList<>();
        for (Overlay overlay : countOverlayList) {
            boolean toRemove = true;
            CustMapDistributionResult.AreaInfo countBean = overlay.getExtraInfo().getParcelable(EXTRA_COUNT);
            if (countBean != null) {
                for (CustMapDistributionResult.AreaInfo temp : countList) {
                    if (temp != null && temp.areaName != null && temp.areaName.equals(countBean.areaName)) {
                        toRemove = false;
                    }
                }
            }
            if (toRemove) {
                removeCountOverlay.add(overlay);
            }
        }
        for (CustMapDistributionResult.AreaInfo temp : countList) {
            if (temp != null) {
                boolean isExist = false;
                for (Overlay overlay : countOverlayList) {
                    CustMapDistributionResult.AreaInfo inner = overlay.getExtraInfo().getParcelable(EXTRA_COUNT);
                    if (inner != null && inner.areaName != null && inner.areaName.equals(temp.areaName)) {
                        isExist = true;
                    }
                }
                if (!isExist) {
                    additionCountOverlayList.add(temp);
                }
            }
        }
        for (Overlay overlay : removeCountOverlay) {
            overlay.remove();
        }
        countOverlayList.removeAll(removeCountOverlay);
        if (additionCountOverlayList.size() > 0) {
            List<OverlayOptions> overlayOptionsList = new ArrayList<>();
            for (CustMapDistributionResult.AreaInfo countBean : additionCountOverlayList) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_COUNT, countBean);
                BitmapDescriptor bitmapDes = BitmapDescriptorFactory
                        .fromView(genCountView(countBean));
                OverlayOptions option = new MarkerOptions()
                        .position(new LatLng(countBean.lat, countBean.lng))
                        .extraInfo(bundle)
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                        .zIndex(ZINDEX_COUNT)
                        .icon(bitmapDes);
                overlayOptionsList.add(option);
            }
            countOverlayList.addAll(mBaiduMap.addOverlays(overlayOptionsList));
        }
    }

    /**
     * Builds a new view each time; BitmapDescriptorFactory.fromView turns it into the marker icon.
     */
    private View genCountView(CustMapDistributionResult.AreaInfo countBean) {
        View countView = LayoutInflater.from(mContext).inflate(R.layout.item_cusmap_count, null, false);
        TextView nameTv = countView.findViewById(R.id.tv_name);
        nameTv.setText(countBean.areaName);
        TextView countTv = countView.findViewById(R.id.tv_count);
        countTv.setText(countBean.salesRate);
        return countView;
    }

    private View genCountViewSel(CustMapDistributionResult.AreaInfo countBean) {
        View countView = LayoutInflater.from(mContext).inflate(R.layout.item_cusmap_count_sel2, null, false);
        TextView countTv = countView.findViewById(R.id.tv_count);
        countTv.setText(countBean.salesRate);
        return countView;
    }


    /**
     * The title reads as "name (rate)", followed by the two customer counts as text.
     */
    private void setCountDetail(CustMapDistributionResult.AreaInfo countBean) {
        if (countBean != null) {
            mViewDataBinding.tvCountName.setText(countBean.areaName + " (" + countBean.salesRate + ")");
            mViewDataBinding.tvSaleCuscount.setText("" + countBean.custCount);
            mViewDataBinding.tvTotalCuscount.setText("" + countBean.countSum);
        }
    }

    /**
     * Maps the rounded zoom to a tier: 13 and up gives 1, 11–12 gives 2, 8–10 gives 3, 6–7 gives 4
     * and lower gives 5. For example, zoom 7.5 rounds to 8 and gives 3, while 6.5 rounds to 6 and
     * gives 4.
     */
    private int getDataType() {
        if (getZoomInt() >= 13) {
            return 1;
        } else if (getZoomInt() >= 11) {
            return 2;
        } else if (getZoomInt() >= 8) {
            return 3;
        } else if (getZoomInt() >= 6) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Math.rint rounds halves to the even integer, so 10.5 becomes 10 and 11.5 becomes 12;
     * getZoomStr sends the same value as text.
     */
    private int getZoomInt() {
        return (int) Math.rint(currZoom);
    }

    private String getZoomStr() {
        return (int) Math.rint(currZoom) + "";
    }

    private void moveCenterNoChange() {
        // Sets noChangeData for this programmatic move; the status listener clears it when the
        // move finishes. The status listener reads
        // it, so callbacks that arrive while it is true neither show the floating center indicator
        // nor start a refresh. Callers fetch data themselves afterwards where they need it.
        noChangeData = true;
        MapStatus mapstate = new MapStatus.Builder()
                .zoom(currZoom)
                .target(currCenter)
                .build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapstate));
        // Places the center marker at once, because the status listener skips the delayed
        // placement for programmatic moves.
        setCenter();
    }

    /**
     * Like setCenter: the marker is kept when its position matches currLocation, otherwise it is
     * replaced.
     */
    private void setMyLocation() {
        if (currLocation != null) {
            if (locationOverlay != null) {
                if (locationOverlay.getPosition() != null && currLocation.latitude == locationOverlay.getPosition().latitude &&
                        currLocation.longitude == locationOverlay.getPosition().longitude) {
                    return;
                } else {
                    locationOverlay.remove();
                    locationOverlay = null;
                }
            }
            BitmapDescriptor centerBitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_dqwz);
            OverlayOptions option = new MarkerOptions()
                    .position(currLocation).zIndex(ZINDEX_LOCATION)
                    .icon(centerBitmap);
            locationOverlay = (Marker) mBaiduMap.addOverlay(option);
        }
    }


    /**
     * Slides the filter panel in and updates the confirm button only if the panel is not already
     * open.
     */
    public void showScreen() {
        if (!isShowScreen.get()) {
            isShowScreen.set(true);
            refreshUIForConfirmBtn();
            YoYo.with(Techniques.SlideInRight).duration(250).onEnd(animator -> {
            }).playOn(mViewDataBinding.llScreen);
        }
    }

    public void back() {
        mContext.finish();
    }


    /**
     * isShowScreen becomes false only after the slide-out ends.
     */
    public void closeShadow() {
        if (isShowScreen.get()) {
            YoYo.with(Techniques.SlideOutRight).duration(250).onEnd(animator -> {
                isShowScreen.set(false);

            }).playOn(mViewDataBinding.llScreen);
        }
    }

    /**
     * Opens the add-customer screen with the current center as string coordinates; it does nothing
     * when there is no center.
     */
    public void goBindingMine() {
        if (currCenter != null) {
            ARouter.getInstance().build("/activity/AddCustByExternalActivity")
                    .withString("mCenterLat", currCenter.latitude + "")
                    .withString("mCenterLng", currCenter.longitude + "")
                    .navigation();
        }
    }

    /**
     * Disposes the fetch in progress and removes the pending runnables, so that neither can touch
     * the map after the MapView is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeDataDisposable();
        mViewDataBinding.mapView.onDestroy();
        mapHandler.removeCallbacks(mapStatusFinishRefresh);
        mapHandler.removeCallbacks(mapStatusFinishSetCenter);
    }

    @Override
    public void onResumed() {
        mViewDataBinding.mapView.onResume();
    }

    @Override
    public void onPaused() {
        mViewDataBinding.mapView.onPause();
    }


    /**
     * Disposing an already disposed or null subscription is skipped.
     */
    private void closeDataDisposable() {
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
        }
    }

    public void goCountDetail() {

    }

}
