/*
 * Runs a Baidu map screen that highlights one customer and shows nearby customers as markers
 * around a center point. init configures the map, reads a saved position and the intent's center,
 * and subscribes to RxBus events. Slide events switch currMapState between 2, 3, 4 and 5, which
 * decides padding, zoom handling and which bound flags are shown. Set events recenter on a
 * customer and call getMapData, whose result setCustData diffs into overlayList. Marker clicks and
 * set events post CusMapSelectDetailEvent, and the lifecycle callbacks attach or release the
 * location listener and the subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ZoomControls;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.aaakotlin.tools.CustomerMapMarker;
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.databinding.FragmentCusmapDetailBinding;
import com.welrevan.wyt.event.CusMapBackDetailEvent;
import com.welrevan.wyt.event.CusMapChooseDetailEvent;
import com.welrevan.wyt.event.CusMapSelectDetailEvent;
import com.welrevan.wyt.event.CusMapSetDetailEvent;
import com.welrevan.wyt.event.CusMapSlideDetailEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * init must run before any other method, since nearly every method dereferences mBaiduMap,
 * mCustMapDetailActivity or mViewDataBinding without a null check.
 */
public class CusmapDetailViewmodel implements SimpleFragmentLifecycle {

    private FragmentCusmapDetailBinding mViewDataBinding;
    private CustMapDetailActivity mCustMapDetailActivity;
    private RxPermissions rxPermissions;
    /**
     * Area code from the latest accepted location fix or from the location cache; it is sent with
     * the customer list request and may be null.
     */
    String currAdcode;
    /**
     * currLocation is the user's position, currCenter is the query center and the anchor for the
     * center marker, and currDTZ is the position read from preferences, which is posted with
     * select events as 0.0 when absent.
     */
    LatLng currLocation, currCenter, currDTZ;
    BaiduMap mBaiduMap;
    /**
     * selCustMarker is the highlighted customer marker; when event handlers add it, it is also
     * stored in overlayList so later diffs and clears include it.
     */
    Marker centerOverlay, locationOverlay, selCustMarker;
    public ObservableField<Boolean> isShowLocation = new ObservableField<>(true);
    public ObservableField<Boolean> isShowShadow = new ObservableField<>(false);
    public ObservableField<Boolean> isShowShadowTrans = new ObservableField<>(false);
    public ObservableField<Boolean> isShowUpdateLocation = new ObservableField<>(false);
    public ObservableField<Boolean> isShowBackMain = new ObservableField<>(true);
    /**
     * Set to false when fromType is 1 or 3; after that, slide events never turn isShowBackMain
     * back on.
     */
    private boolean isShowGoMapMain = true;
    public static final String EXTRA_CUST = "customer";
    Disposable dataDisposable, stateDisposable, permissionsDisposable, custSetDisposable, updateLocationDisposable;
    boolean isTouchZoom = false;
    boolean isMove = true;
    /**
     * Starts at 17 and is refreshed from the map only while currMapState is 2 or 3.
     */
    float currZoom = 17.0f;
    CustomerModel currCust;
    /**
     * Customer markers currently on the map, used for diffing and clearing; the center and
     * location markers are kept in their own fields instead.
     */
    List<Overlay> overlayList = new ArrayList<>();
    private ScaleGestureDetector mScaleGestureDetector;
    LocationManager lm;
    /**
     * Starts at 2 and is then set only by slide events to 2, 3, 4 or 5.
     */
    int currMapState = 2;
    /**
     * Debounce timestamps: location taps are ignored for 1500 ms and marker taps for 500 ms after
     * the previous accepted one.
     */
    long clickLocationTime = 0, markClickTime = 0;

    public void init(CustMapDetailActivity activity, FragmentCusmapDetailBinding binding) {
        mViewDataBinding = binding;
        mCustMapDetailActivity = activity;
        // fromType 1 or 3 hides the back-to-main button right away and keeps it hidden for the
        // life of the screen.
        if (mCustMapDetailActivity.getIntent().getIntExtra("fromType", 0) == 1
                || mCustMapDetailActivity.getIntent().getIntExtra("fromType", 0) == 3) {
            isShowGoMapMain = false;
            isShowBackMain.set(false);
            binding.goMapMain.setVisibility(View.GONE);
        }
        rxPermissions = new RxPermissions(mCustMapDetailActivity);
        mViewDataBinding.tvUpdateLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mViewDataBinding.tvUpdateLocation.getPaint().setAntiAlias(true); //抗锯齿
        // The map view's second child is hidden only if it is an ImageView or ZoomControls; a
        // child of any other type stays visible.
        View child = mViewDataBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.GONE);
        }
        mScaleGestureDetector = new ScaleGestureDetector(mCustMapDetailActivity, new ScaleGestureListener());
        mViewDataBinding.mapView.showZoomControls(false);
        mBaiduMap = mViewDataBinding.mapView.getMap();
        // Built-in zoom gestures are off so that pinch zoom goes only through
        // ScaleGestureListener; double-tap zoom stays enabled at 117.
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);  //禁用缩放手势
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false); //禁用俯视
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);  //禁用旋转
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);   //双击
        // A saved value that fails to parse leaves currDTZ unset; the intent center is still
        // applied.
        try {
            String dtzLatStr = SPUtils.getInstance().getString("curMapLat");
            String dtzLngStr = SPUtils.getInstance().getString("curMapLng");
            // The saved position is used only when both strings are present and both parse;
            // otherwise currDTZ stays null.
            if (dtzLatStr != null && dtzLngStr != null) {
                try {
                    double dtzLat = Double.parseDouble(dtzLatStr);
                    double dtzLng = Double.parseDouble(dtzLngStr);
                    currDTZ = new LatLng(dtzLat, dtzLng);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            String cLatStr = mCustMapDetailActivity.getIntent().getStringExtra("centerLat");
            String cLngStr = mCustMapDetailActivity.getIntent().getStringExtra("centerLng");
            // The intent center is applied only when both extras exist; a parse failure here is
            // caught by the outer catch, leaving currCenter null, and getMapData then returns
            // early.
            if (cLatStr != null && cLngStr != null) {
                double cLat = Double.parseDouble(cLatStr);
                double cLng = Double.parseDouble(cLngStr);
                currCenter = new LatLng(cLat, cLng);
                // Jumps to the intent center at the default zoom 17 and draws the center marker.
                moveCenterNoChange();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A cached position draws the location marker immediately, before any fresh fix arrives.
        if (LocationUtils.getInstance().getLocationCache() != null) {
            currLocation = LocationUtils.getInstance().getLocationCache();
            setMyLocation();
        }
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                isMove = true;
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) { }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Zoom is recorded only in states 2 and 3, so map zoom changes made in states 4
                // and 5, such as the fixed 19, never overwrite currZoom.
                if (currMapState == 2) {
                    currZoom = mapStatus.zoom;
                }
                if (currMapState == 3) {
                    currZoom = mapStatus.zoom;
                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isMove = false;
                if (currMapState == 2) {
                    currZoom = mapStatus.zoom;
                }
                if (currMapState == 3) {
                    currZoom = mapStatus.zoom;
                }
            }
        });
        // Removing before setting keeps a single copy of the listener if init runs more than once.
        mBaiduMap.removeMarkerClickListener(markerClickListener);
        mBaiduMap.setOnMarkerClickListener(markerClickListener);
        mBaiduMap.setOnMapDoubleClickListener(latLng -> { });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) { }
            @Override
            public void onMapPoiClick(MapPoi mapPoi) { }
        });
        // Every map touch goes to the scale detector, which converts pinches into zoom changes.
        mBaiduMap.setOnMapTouchListener(motionEvent -> {
            mScaleGestureDetector.onTouchEvent(motionEvent);
        });
        //重新刷新
        registerDisposable();
        // Takes a new position for the current customer; it is applied only when the event's
        // customer matches currCust by isSameCust and has latitude and longitude above zero.
        updateLocationDisposable = RxBusManager.getInstance().registerEvent(CusMapChooseDetailEvent.class, event -> {
            if (currCust != null && event != null && event.custInfo != null
                    && event.custInfo.lat > 0 && event.custInfo.lng > 0) {
                if (isSameCust(currCust.supCustId, currCust.custSurveyId,
                        event.custInfo.supCustId, event.custInfo.custSurveyId)) {
                    // If the customer already had coordinates and a highlighted marker, that
                    // marker is moved; otherwise a new highlighted marker is created and added to
                    // overlayList.
                    if (currCust.lat > 0 && currCust.lng > 0 && selCustMarker != null) {
                        currCust.lat = event.custInfo.lat;
                        currCust.lng = event.custInfo.lng;
                        selCustMarker.setPosition(new LatLng(currCust.lat, currCust.lng));
                    } else {
                        currCust.lat = event.custInfo.lat;
                        currCust.lng = event.custInfo.lng;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(EXTRA_CUST, currCust);
                        OverlayOptions markerOptions = getCustSelOptions(currCust, bundle);
                        if (markerOptions != null) {
                            selCustMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
                            overlayList.add(selCustMarker);
                        }
                    }
                    // In state 3 the map recenters on the customer at currZoom; in state 4 it pans
                    // with the same offset the state 4 slide event uses.
                    if (currMapState == 3) {
                        isShowShadow.set(false);
                        isShowUpdateLocation.set(false);
                        MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom)
                                .target(new LatLng(currCust.lat, currCust.lng)).build();
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    }
                    if (currMapState == 4) {
                        isShowShadowTrans.set(true);
                        isShowShadow.set(false);
                        isShowUpdateLocation.set(false);
                        Point point = mBaiduMap.getProjection().toScreenLocation(new LatLng(currCust.lat, currCust.lng));
                        // The target moves 35% of the screen height minus 24 dp below the
                        // customer, which puts the customer that far above center; for example,
                        // with a 2000 px screen and 72 px for 24 dp, the offset is 700 - 72 = 628
                        // px.
                        point.y += (int) (ScreenUtils.getScreenHeight() * 0.35) - SizeUtils.dp2px(24);
                        LatLng newLatLng = mBaiduMap.getProjection().fromScreenLocation(point);
                        MapStatus mapStatus = new MapStatus.Builder().target(newLatLng)
                                .build();
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 250);
                    }
                }
            }
        }, Throwable::printStackTrace);
        // The style file path is set before enabling the custom style; the file is expected in the
        // app's files directory.
        binding.mapView.setMapCustomStylePath(mCustMapDetailActivity.getFilesDir().getAbsolutePath()
                + File.separator + "map_style.sty");
        binding.mapView.setMapCustomStyleEnable(true);
        // Zoom is limited to 13 through 21 once the map has loaded; the pinch handler separately
        // refuses targets above 21.
        mBaiduMap.setOnMapLoadedCallback(() -> mBaiduMap.setMaxAndMinZoomLevel(21.0f, 13.0f));
    }


    /**
     * Customers match when both supplier ids are null or equal, and both survey ids are null or
     * equal, or one is null and the other is "0"; for example ("A", null) matches ("A", "0"), but
     * ("A", "1") does not match ("A", "0").
     */
    private boolean isSameCust(String supId, String surveyId, String supId2, String surveyId2) {
        if ((supId == null && supId2 == null
                || supId != null && supId.equals(supId2))
                &&
                (surveyId == null && surveyId2 == null
                || surveyId != null && surveyId.equals(surveyId2)
                || (surveyId == null && "0".equals(surveyId2))
                || (surveyId2 == null && "0".equals(surveyId)))
        ) {
            return true;
        }
        return false;
    }

    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // A tap within 500 ms of the last accepted one is ignored; every path in this listener
            // returns false.
            if (System.currentTimeMillis() - markClickTime < 500) {
                return false;
            }
            markClickTime = System.currentTimeMillis();
            // Only markers whose extra info holds a CustomerModel are handled, so taps on the
            // center and location markers only update the timestamp.
            if (marker.getExtraInfo() != null
                    && marker.getExtraInfo().getParcelable(EXTRA_CUST) instanceof CustomerModel) {
                CustomerModel newCust = marker.getExtraInfo().getParcelable(EXTRA_CUST);
                UMengTrackingTool.getInstance().pushMapCustomerFilter(newCust.custStatusNew, newCust.supCustId, newCust.custName);
                if (newCust != null) {
                    // Any pending customer list request is cancelled, so its result cannot land
                    // after the selection changes.
                    closeDataDisposable();
                    currCust = newCust;
                    if (selCustMarker != null) {
                        if (selCustMarker.getExtraInfo() != null
                                && selCustMarker.getExtraInfo().getParcelable(EXTRA_CUST) instanceof CustomerModel) {
                            CustomerModel oldCust = selCustMarker.getExtraInfo().getParcelable(EXTRA_CUST);
                            // The previous highlight is reset to the normal icon unless it is the
                            // same customer that was just tapped.
                            if (oldCust != null && !isSameCust(newCust.supCustId, newCust.custSurveyId, oldCust.supCustId, oldCust.custSurveyId)) {
                                resetCustMarker(selCustMarker);
                            }
                        }
                    }
                    setCustMarkerSel(newCust, marker);
                    // z-index 220 matches the value used for highlighted markers in
                    // getCustSelOptions.
                    marker.setZIndex(220);
                    selCustMarker = marker;
                    RxBusManager.getInstance().post(new CusMapSelectDetailEvent(newCust,
                            currDTZ != null ? currDTZ.latitude : 0.0,
                            currDTZ != null ? currDTZ.longitude : 0.0));
                }
            }
            return false;
        }
    };

    /**
     * Removes every customer marker, highlighted one included; the center and location markers are
     * untouched.
     */
    private void clearCustOverlay() {
        for (Overlay overlay : overlayList) {
            overlay.remove();
        }
        overlayList.clear();
    }

    //恢复原来的样子
    private void resetCustMarker(Marker newMarker) {
        if (newMarker != null) {
            Bundle bundle = newMarker.getExtraInfo();
            if (bundle != null) {
                CustomerModel cust = bundle.getParcelable(EXTRA_CUST);
                if (cust != null) {
                    newMarker.setIcon(CustomerMapMarker.getBitmap(cust.custStatusNew, cust.custType, false));
                    newMarker.setZIndex(CustomerMapMarker.getZindex(cust.custStatusNew));
                }
            }
        }
    }

    /**
     * Changes only the icon; callers set the z-index themselves.
     */
    private void setCustMarkerSel(CustomerModel newCust, Marker newMarker) {
        newMarker.setIcon(CustomerMapMarker.getBitmap(newCust.custStatusNew, newCust.custType, true));
    }

    /**
     * At least one of the GPS or network providers must be enabled before permissions are
     * requested. When granted, state 2 requests a fresh fix and state 3 animates to the known
     * location at zoom 17; other states do nothing. Denial, an error or disabled providers show
     * the settings dialog.
     */
    public void getLocation() {
        lm = (LocationManager) mCustMapDetailActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean ok1 = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean ok2 = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (ok1 || ok2) {
            permissionsDisposable = rxPermissions
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            if (currMapState == 2) {
                                doGetLocation();
                            } else if (currMapState == 3) {
                                if (currLocation != null) {
                                    currZoom = 17.0f;
                                    MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom).target(currLocation).build();
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 250);
                                }
                            }
                        } else {
                            showNoLocationDialog();
                            // Fallback when state 2 has no location yet: the cached location and
                            // area code become the center at zoom 17, then nearby customers are
                            // loaded; with no cache, getMapData returns early.
                            if (currLocation == null && currMapState == 2) {
                                currLocation = LocationUtils.getInstance().getLocationCache();
                                currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                                currCenter = currLocation;
                                currZoom = 17.0f;
                                moveCenterNoChange();
                                getMapData();
                            }
                        }
                    }, e -> {
                        e.printStackTrace();
                        showNoLocationDialog();
                        if (currLocation == null && currMapState == 2) {
                            currLocation = LocationUtils.getInstance().getLocationCache();
                            currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                            currCenter = currLocation;
                            currZoom = 17.0f;
                            moveCenterNoChange();
                            getMapData();
                        }
                    });
        } else {
            showNoLocationDialog();
            if (currLocation == null && currMapState == 2) {
                currLocation = LocationUtils.getInstance().getLocationCache();
                currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                currCenter = currLocation;
                currZoom = 17.0f;
                moveCenterNoChange();
                getMapData();
            }
        }
    }

    void doGetLocation() {
        // Calls within 1500 ms of the last accepted one are ignored; the loading animation starts
        // only if the location request reports success.
        if (System.currentTimeMillis() - clickLocationTime > 1500) {
            clickLocationTime = System.currentTimeMillis();
            if (LocationUtils.getInstance().requestLocation()) {
                // The dialog's key listener returns true for every key, and back also stops the
                // animation; a received location stops it too.
                mCustMapDetailActivity.startAnimatorWithOnKey(false, null, (dialog, i, keyEvent) -> {
                    if (i == KeyEvent.KEYCODE_BACK) {
                        mCustMapDetailActivity.stopAnimator();
                    }
                    return true;
                });
            }
        }
    }

    //地图定位权限未开启的对话框
    private void showNoLocationDialog() {
        PermissionsAlert.Companion.getShared().showNoLocationOpenSettingDialog(mCustMapDetailActivity);
    }

    /**
     * The marker is placed at currDTZ, or at currCenter when no saved position exists. currCenter
     * decides whether a marker is drawn at all and whether the existing one is kept.
     */
    private void setCenter() {
        if (currCenter != null) {
            if (centerOverlay != null) {
                if (centerOverlay.getPosition() != null && centerOverlay.getPosition().latitude == currCenter.latitude
                        && centerOverlay.getPosition().longitude == currCenter.longitude) {
                    return;
                } else {
                    centerOverlay.remove();
                }
            }
            // z-index 200 keeps the center marker above the location marker (20) and below
            // highlighted customers (220).
            BitmapDescriptor bitmapCenter = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_location_mine);
            MarkerOptions option2 = new MarkerOptions()
                    .position(currDTZ != null ? currDTZ : currCenter)
                    .zIndex(200)
                    .icon(bitmapCenter);
            centerOverlay = (Marker) (mBaiduMap.addOverlay(option2));
        }
    }

    private void getMapData() {
        // Without a center no request is made, and existing markers stay.
        if (currCenter == null) {
            return;
        }
        String branchId = BranchForCgiUtils.getLocalBranchId();
        // A non-empty branchId extra overrides the locally stored branch.
        String intentBranchId = mCustMapDetailActivity.getIntent().getStringExtra("branchId");
        if (!StringUtils.isEmpty(intentBranchId)) {
            branchId = intentBranchId;
        }
        closeDataDisposable();
        // Coordinates are sent as Java double strings, and missing location or customer values as
        // empty strings; the zoom argument is always "17", whatever currZoom is.
        dataDisposable = ApiServiceInstance.getInstance().custMapList(branchId, "", "", currCenter.latitude + "", currCenter.longitude + "", currCust != null ? currCust.custSurveyId : "",
                "", currLocation != null ? currLocation.latitude + "" : "", currLocation != null ? currLocation.longitude + "" : "",
                "", "", currCust != null ? currCust.supCustId : "", currAdcode, "17", "",
                MyCustomersViewModel.MembershipOfMyCustomers.All.getState())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                    // doFinally stops the loading animation on success, error and disposal alike.
                    mCustMapDetailActivity.stopAnimator();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.custList != null) {
                        if (result.data.custList.size() > 0) {
                            setCustData(result.data.custList);
                        } else {
                            // An empty or missing list clears markers and the current customer
                            // only in state 2; in other states the map is left as it is, and
                            // errors leave it unchanged too.
                            if (currMapState == 2) {
                                clearCustOverlay();
                                currCust = null;
                            }
                        }
                    } else {
                        if (currMapState == 2) {
                            clearCustOverlay();
                            currCust = null;
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Diffs the new list against the markers on the map: with A and B shown and a result of B and
     * C, A is removed, C is added and B is left as it is, keeping its icon. Every overlay in
     * overlayList must have extra info, since it is read without a null check.
     */
    private void setCustData(List<CustomerModel> newCusts) {
        List<CustomerModel> addList = new ArrayList<>();
        List<Overlay> removeList = new ArrayList<>();
        for (Overlay overlay : overlayList) {
            CustomerModel oldCust = overlay.getExtraInfo().getParcelable(EXTRA_CUST);
            boolean isContain = false;
            if (oldCust != null) {
                for (CustomerModel newCust : newCusts) {
                    if (newCust != null && isSameCust(newCust.supCustId, newCust.custSurveyId, oldCust.supCustId, oldCust.custSurveyId)) {
                        isContain = true;
                    }
                }
            }
            // An overlay whose bundle holds no customer never matches, so it is always removed.
            if (!isContain) {
                removeList.add(overlay);
            }
        }
        // New customers are checked only against markers already on the map, not against each
        // other, and null entries are skipped.
        for (CustomerModel newCust : newCusts) {
            boolean isContain = false;
            if (newCust != null) {
                for (Overlay overlay : overlayList) {
                    CustomerModel oldCust = overlay.getExtraInfo().getParcelable(EXTRA_CUST);
                    if (oldCust != null && isSameCust(newCust.supCustId, newCust.custSurveyId, oldCust.supCustId, oldCust.custSurveyId)) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    addList.add(newCust);
                }
            }
        }
        for (Overlay overlay : removeList) {
            overlay.remove();
        }
        overlayList.removeAll(removeList);
        if (addList.size() > 0) {
            List<OverlayOptions> optionsList = new ArrayList<>();
            for (CustomerModel cust : addList) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_CUST, cust);
                OverlayOptions option1 = getCustOption(cust, bundle);
                if (option1 != null) {
                    optionsList.add(option1);
                }
            }
            // All new markers are added in one batch, and the returned overlays are tracked for
            // the next diff.
            overlayList.addAll(mBaiduMap.addOverlays(optionsList));
        }
    }

    //customer的覆盖物marker
    private OverlayOptions getCustOption(CustomerModel cust, Bundle bundle) {
        OverlayOptions option1 = new MarkerOptions()
                .position(new LatLng(cust.lat, cust.lng))
                .extraInfo(bundle)
                .zIndex(CustomerMapMarker.getZindex(cust.custStatusNew))
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .icon(CustomerMapMarker.getBitmap(cust.custStatusNew, cust.custType, false));
        return option1;
    }

    private int getZoomInt() {
        // Math.rint rounds halves to even, so 16.5 gives 16 and 17.5 gives 18.
        return (int) Math.rint(currZoom);
    }

    private String getZoomStr() {
        return "" + (int) Math.rint(currZoom);
    }

    /**
     * Jumps without animation to currCenter at currZoom, then redraws the center marker if its
     * position changed.
     */
    private void moveCenterNoChange() {
        MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom).target(currCenter).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        setCenter();
    }

    public void gotoMyLocation() {
    }

    /**
     * Keeps the marker if it already sits at currLocation; otherwise it is replaced with one at
     * z-index 20.
     */
    private void setMyLocation() {
        if (currLocation != null) {
            if (locationOverlay != null) {
                if (locationOverlay.getPosition() != null && currLocation.latitude == locationOverlay.getPosition().latitude
                        && currLocation.longitude == locationOverlay.getPosition().longitude) {
                    return;
                } else {
                    locationOverlay.remove();
                    locationOverlay = null;
                }
            }
            BitmapDescriptor bitmapLocation = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_dqwz);
            MarkerOptions option2 = new MarkerOptions()
                    .position(currLocation)
                    .zIndex(20)
                    .icon(bitmapLocation);
            locationOverlay = (Marker) (mBaiduMap.addOverlay(option2));
        }
    }

    /**
     * Turns pinch span changes into zoom changes, because the map's own zoom gestures are disabled
     * in init.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        float scaleDiff = 0;

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            isTouchZoom = true;
            //要减去原来的,减去的太大数字后不能精确缩放
            float scale = getScaleDiff(scaleGestureDetector.getPreviousSpan(), scaleGestureDetector.getCurrentSpan());
            //每放大缩小一次增加一次,zoom值要增加这一次的差值
            if (scale - scaleDiff > 0.05f || scale - scaleDiff < -0.05f) {
                //大于最大zoom值就不再缩放了
                if (currZoom + scale - scaleDiff <= 21.0f) {
                    // State 2 zooms while keeping currCenter as the target, state 3 zooms around
                    // the current target, and other states do not zoom, though scaleDiff still
                    // advances.
                    if (currMapState == 2) {
                    MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom + scale - scaleDiff).target(currCenter).build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    } else if (currMapState == 3) {
                        MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom + scale - scaleDiff).build();
                        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                    }
                }
                scaleDiff = scale;
            }
            // Returning false keeps the detector's previous span at its value from the start of
            // the gesture, so getScaleDiff is cumulative and subtracting scaleDiff leaves only the
            // part not yet applied.
            return false;
        }

        //匹配放大缩小的较大数值
        private float getScaleDiff(float previousSpan, float currentSpan) {
            // For a 1080 px wide screen, a 300 px span increase gives 5 * 300 / (1.42 * 1080) ≈
            // 0.98 zoom levels.
            return 5 * (currentSpan - previousSpan) / (1.42f * Utils.getApp().getResources().getDisplayMetrics().widthPixels);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Each gesture starts with nothing applied.
            scaleDiff = 0f;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            isTouchZoom = false;
        }
    }

    public void goUpdateLocation() {
        // Without a current customer this does nothing; otherwise it opens the position search
        // route with that customer.
        if (currCust != null) {
            ARouter.getInstance().build("/activity/mapSearchPosition")
                    .withParcelable("custInfo", currCust)
                    .navigation();
        }
    }

    public void back(int backType) {
        // backType 2 posts a select event built with true; other types close the screen when
        // fromType is 1 to 4, and otherwise post a back event.
        if (backType == 2) {
            RxBusManager.getInstance().post(new CusMapSelectDetailEvent(true));
        } else {
            if (mCustMapDetailActivity.getFromType() == 1 || mCustMapDetailActivity.getFromType() == 2
                    || mCustMapDetailActivity.getFromType() == 3 || mCustMapDetailActivity.getFromType() == 4) {
                mCustMapDetailActivity.finish();
            } else {
                RxBusManager.getInstance().post(new CusMapBackDetailEvent());
            }
        }
    }

    public void backMain() {
        UMengTrackingTool.getInstance().pushBackMappage();
        // Activity subscriptions are paused before navigating, and FLAG_ACTIVITY_CLEAR_TOP is
        // passed along with the route.
        mCustMapDetailActivity.pauseDisposable();
        ARouter.getInstance().build("/activity/newCustMap").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(mCustMapDetailActivity);
    }

    public void closeShadow() {
        // Outside state 3 this acts as back(4), the non-2 path of back.
        if (currMapState != 3) {
            back(4);
        }
    }

    @Override
    public void onDestroyed() {
        // Releases all five subscriptions before destroying the map view; the location listener is
        // removed separately in onStopped.
        closeDataDisposable();
        closeStateDisposable();
        closePermissionsDisposable();
        closeCustSetDisposable();
        closeUpdateLocationDisposable();
        mViewDataBinding.mapView.onDestroy();   //销毁地图
    }

    private void closeDataDisposable() {
        // Each close helper can be called any number of times; a null or already disposed
        // subscription is skipped.
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
        }
    }

    private void closeStateDisposable() {
        if (stateDisposable != null && !stateDisposable.isDisposed()) {
            stateDisposable.dispose();
        }
    }

    private void closePermissionsDisposable() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    private void closeCustSetDisposable() {
        if (custSetDisposable != null && !custSetDisposable.isDisposed()) {
            custSetDisposable.dispose();
        }
    }

    private void closeUpdateLocationDisposable() {
        if (updateLocationDisposable != null && !updateLocationDisposable.isDisposed()) {
            updateLocationDisposable.dispose();
        }
    }

    @Override
    public void onStarted() {
        // registerDisposable re-subscribes only subscriptions that are missing or disposed, so
        // calling it here and in init does not duplicate them.
        LocationUtils.getInstance().registerListener(mListener);
        registerDisposable();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only fixes of type 61 or 161 are accepted and cached; any other result takes the
            // map's current target as the location, without redrawing the location marker.
            if (location != null && (location.getLocType() == 61 || location.getLocType() == 161)) {
                currLocation = new LatLng(location.getLatitude(), location.getLongitude());
                currAdcode = location.getAdCode();
                LocationUtils.getInstance().setLocationCache(currLocation);
                LocationUtils.getInstance().putLocationAdCode(currAdcode);
                setMyLocation();
            } else {
                currLocation = mBaiduMap.getMapStatus().target;
            }
            // The animation is stopped through a Handler post in both branches, after the current
            // callback finishes.
            new Handler().post(() -> mCustMapDetailActivity.stopAnimator());
        }
    };

    private void registerDisposable() {
        if (stateDisposable == null || stateDisposable.isDisposed()) {
            stateDisposable = RxBusManager.getInstance().registerEvent(CusMapSlideDetailEvent.class, event -> {
                System.out.println("cus map slide state:" + event.state);
                System.out.println("cus map slide height:" + event.height);
                System.out.println("cus map slide customer:" + event.curCust);
                if (event != null) {
                    int state = event.state;
                    // State 3 requires a customer; coming from state 4 or 5, the map recenters on
                    // it at currZoom, or on currCenter if it has no coordinates.
                    if (event.state == 3) {
                        if (event.curCust == null) {
                            return;
                        }
                        currCust = event.curCust;
                        if (currMapState == 4 || currMapState == 5) {
                            if (currCust.lat > 0 && currCust.lng > 0) {
                                MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom).target(new LatLng(currCust.lat, currCust.lng)).build();
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            } else {
                                MapStatus mapStatus = new MapStatus.Builder().zoom(currZoom).target(currCenter).build();
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            }
                        }
                        if (currCust.lat > 0 && currCust.lng > 0) {
                            isShowShadow.set(false);
                            isShowUpdateLocation.set(false);
                        } else {
                            isShowShadow.set(true);
                            isShowUpdateLocation.set(true);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mViewDataBinding.llUpdateLocation.getLayoutParams());
                            params.setMargins(SizeUtils.dp2px(48), SizeUtils.dp2px(360), SizeUtils.dp2px(48), 0);
                            mViewDataBinding.llUpdateLocation.setLayoutParams(params);
                        }
                        isShowShadowTrans.set(false);
                        currMapState = event.state;
                        isShowLocation.set(true);
                        if (isShowGoMapMain) {
                            isShowBackMain.set(true);
                        }
                        mViewDataBinding.mapView.showScaleControl(true);
                        // Bottom padding equal to the event height keeps the map's center inside
                        // the uncovered area, and the location button is raised by the same height
                        // plus 21 dp.
                        mBaiduMap.setViewPadding(0, 0, 0, event.height);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mViewDataBinding.ivLocation.getLayoutParams());
                        params.setMargins(0, 0, SizeUtils.dp2px(13), SizeUtils.dp2px(21) + event.height);
                        params.gravity = (Gravity.RIGHT | Gravity.BOTTOM);
                        mViewDataBinding.ivLocation.setLayoutParams(params);
                    }
                    // Returning from state 3 reapplies currCenter and currZoom; padding and the
                    // shadows are cleared.
                    if (event.state == 2) {
                        if (currMapState == 3) {
                            moveCenterNoChange();
                        }
                        currMapState = event.state;
                        mViewDataBinding.mapView.showScaleControl(true);
                        mBaiduMap.setViewPadding(0, 0, 0, 0);
                        isShowLocation.set(true);
                        isShowShadow.set(false);
                        isShowShadowTrans.set(false);
                        isShowUpdateLocation.set(false);
                    }
                    // State 4 requires a customer; the 19 zoom and the delayed pan happen only
                    // when coming from state 3 or 5.
                    if (event.state == 4) {
                        if (event.curCust == null) {
                            return;
                        }
                        currCust = event.curCust;
                        if (currMapState == 3 || currMapState == 5) {
                            if (currCust != null && currCust.lat > 0 && currCust.lng > 0) {
                                // The state becomes 4 before the zoom to 19, so the status
                                // listener does not copy that zoom into currZoom.
                                currMapState = event.state;
                                MapStatus mapStatus = new MapStatus.Builder().zoom(19f).build();
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                            }
                            // The pan offset is computed 100 ms later from the projection at that
                            // moment, after the zoom to 19 has been applied, using the same
                            // 35%-minus-24-dp shift as the choose event.
                            new Handler().postDelayed(() -> {
                                if (currCust != null && currCust.lat > 0 && currCust.lng > 0 && mBaiduMap != null && mBaiduMap.getProjection() != null) {
                                    Point point = mBaiduMap.getProjection().toScreenLocation(new LatLng(currCust.lat, currCust.lng));
                                    point.y += (int) (ScreenUtils.getScreenHeight() * 0.35) - SizeUtils.dp2px(24);
                                    LatLng newLatLng = mBaiduMap.getProjection().fromScreenLocation(point);
                                    MapStatus mapStatus = new MapStatus.Builder().target(newLatLng)
                                            .build();
                                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 250);
                                }
                            }, 100);
                        }
                        if (currCust != null && currCust.lat > 0 && currCust.lng > 0) {
                            isShowShadow.set(false);
                            isShowShadowTrans.set(true);
                            isShowUpdateLocation.set(false);
                        } else {
                            // A customer without coordinates shows the update-location prompt 90
                            // dp from the top.
                            isShowShadow.set(true);
                            isShowShadowTrans.set(false);
                            isShowUpdateLocation.set(true);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mViewDataBinding.llUpdateLocation.getLayoutParams());
                            params.setMargins(SizeUtils.dp2px(48), SizeUtils.dp2px(90), SizeUtils.dp2px(48), 0);
                            mViewDataBinding.llUpdateLocation.setLayoutParams(params);
                        }
                        currMapState = event.state;
                        mViewDataBinding.mapView.showScaleControl(false);
                        if (isShowGoMapMain) {
                            isShowBackMain.set(false);
                        }
                        isShowLocation.set(false);
                    }
                    if (event.state == 5) {
                        // State 5 only records the state; its layout changes come from the other
                        // branches on later events.
                        currMapState = 5;
                    }
                }
            }, e -> {
                e.printStackTrace();
            });
        }
        if (custSetDisposable == null || custSetDisposable.isDisposed()) {
            custSetDisposable = RxBusManager.getInstance().registerEvent(CusMapSetDetailEvent.class, event -> {
                if (event != null && event.custInfo != null) {
                    // The old highlight is reset before any clearing; the activity's
                    // special-handle flag consumes this set event instead of posting a select
                    // event.
                    currCust = event.custInfo;
                    resetCustMarker(selCustMarker);
                    if (mCustMapDetailActivity.isSpecialHandle()) {
                        mCustMapDetailActivity.resetSpecialHandle();
                    } else {
                        RxBusManager.getInstance().post(new CusMapSelectDetailEvent(currCust,
                                currDTZ == null ? 0d : currDTZ.latitude,
                                currDTZ == null ? 0d : currDTZ.longitude));
                    }
                    // Only a customer with coordinates moves the map: all markers are cleared, the
                    // map centers on the customer at zoom 17, and a highlighted marker is added.
                    if (currCust.lat > 0 && currCust.lng > 0){
                        clearCustOverlay();
                        currCenter = new LatLng(currCust.lat, currCust.lng);
                        currZoom = 17.0f;
                        moveCenterNoChange();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(EXTRA_CUST, currCust);
                        OverlayOptions markerOptions = getCustSelOptions(currCust, bundle);
                        if (markerOptions != null) {
                            selCustMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
                            overlayList.add(selCustMarker);
                            // Loading after the highlighted marker is in overlayList lets
                            // setCustData match that customer and skip adding a second, unselected
                            // marker for it.
                            getMapData();
                        }
                    }
                }
            }, e -> {
                e.printStackTrace();
            });
        }
    }
    /**
     * Always non-null; highlighted icon, z-index 220 and no grow animation.
     */
    private OverlayOptions getCustSelOptions(CustomerModel newCust, Bundle bundle) {
        OverlayOptions markerOptions = new MarkerOptions()
                .position(new LatLng(newCust.lat, newCust.lng))
                .zIndex(220)
                .extraInfo(bundle)
                .icon(CustomerMapMarker.getBitmap(newCust.custStatusNew, newCust.custType, true));
        return markerOptions;
    }

    /**
     * Closes the set and slide subscriptions; registerDisposable recreates them on the next call.
     */
    private void pauseDisposable() {
        closeCustSetDisposable();
        closeStateDisposable();
    }

    @Override
    public void onStopped() {
        // Only the location listener is removed here; the bus subscriptions stay active until they
        // are disposed.
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    @Override
    public void onResumed() {
        mViewDataBinding.mapView.onResume();
    }
}
