/*
 * Drives a map screen where the user picks a new position for a customer. init sets up the list
 * and the map, then getLocation starts a location fix whose listener centers the map and starts a
 * reverse geocode. Each successful reverse geocode fills the adapter with nearby POIs. Tapping one
 * (clickLocation) records it and recenters the map, and submit sends its coordinates, together
 * with the region fields from the last geocode, to VisitRepository. Dragging the map clears the
 * overlays, redraws the markers and queries again around the new center, while the flags
 * noChangeData, isSelectItem and isFirstLoad keep programmatic moves and list taps from starting a
 * fresh query.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.MapSearchPositionAdapter;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;
import com.welrevan.wyt.cgi.data.MapSearchPositionResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.ActivityVisitCustUpdatePositionBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VisitCustUpdatePositionViewModel implements MapSearchPositionAdapter.MapSearchPositionClickListener, SimpleActivityLifecycle {

    /**
     * The POI the user tapped. submit refuses to run while it is null, and refreshData resets it
     * to null before each new query.
     */
    MapSearchPositionResult.DataBean.MapSearchPositionListBean curPositionbean;
    /**
     * The province, city and district from the most recent successful reverse geocode. submit
     * sends these alongside the tapped POI.
     */
    MapSearchPositionResult.DataBean.MapSearchPositionBean curMapSearchPositionBean;
    MapSearchPositionAdapter mAdapter;
    String custId;
    private BaseActivity mContext;
    private ActivityVisitCustUpdatePositionBinding mViewDataBinding;
    private BaiduMap mBaiduMap;
    /**
     * Raised while the map status is changed from code, so the status listener skips clearing and
     * re-querying. The listener's finish callback lowers it again.
     */
    private boolean noChangeData = false;
    private boolean isTouchZoom = false;
    /**
     * Makes only the first programmatic move use zoom 17. Later moves use currZoom.
     */
    private boolean isFirstLoad = true;
    /**
     * Set to true when a drag starts and to false when it finishes.
     */
    public ObservableField<Boolean> isShowCenter = new ObservableField<>(false);
    /**
     * The zoom the user last settled on, reused when recentering. getLocation and clickLocation
     * reset it to 17.
     */
    float currZoom = 17;
    LatLng mine = null;// 自己的定位位置
    private LatLng currCenter;
    /**
     * Set by clickLocation, so the next refreshData keeps the current list and selection instead
     * of querying again. refreshData clears it.
     */
    private boolean isSelectItem;

    public void init(ActivityVisitCustUpdatePositionBinding viewDataBinding, BaseActivity mContext, String custId) {
        this.mContext = mContext;
        this.custId = custId;
        mViewDataBinding = viewDataBinding;
        // The loading and empty views are inflated once here. refreshData and the geocode callback
        // then swap them into the adapter.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_cus_map, null, false);
        TextView emptyViewText = mEmptyView.findViewById(R.id.tv_empty);
        emptyViewText.setText(R.string.empty_data);
        mAdapter = new MapSearchPositionAdapter(new ArrayList<>(), this);
        mViewDataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.recyclerView.setLayoutManager(linearLayoutManager);

        mViewDataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // 隐藏地图的第二个子控件（图标或缩放控件）
        View child = mViewDataBinding.mapView.getChildAt(1);
        // The second child is hidden only when it is an ImageView or ZoomControls. Any other view
        // type is left visible.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = mViewDataBinding.mapView.getMap();
        // 隐藏缩放按钮
        mViewDataBinding.mapView.showZoomControls(false);
        // 不显示指南针
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(false);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // As soon as the user starts moving the map, every overlay is cleared and only the
                // own-location marker is redrawn.
                if (!noChangeData) {
                    mBaiduMap.clear();
                    setMyLocation(mine);
                    isShowCenter.set(true);
                }

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图移动结束
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (!noChangeData) {
                    // The zoom is recorded on every user-driven move, while a new center is taken
                    // and the list re-queried only when isTouchZoom is false.
                    currZoom = mapStatus.zoom;
                    if (!isTouchZoom) {
                        currCenter = mapStatus.target;
                        mBaiduMap.clear();
                        isShowCenter.set(false);
                        setMyLocation(mine);
                        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                        if (!isSelectItem) {
                            mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                        }
                        setCenter();
                        // Posting defers the query until this callback has returned.
                        new Handler().post(() -> refreshData());
                    }
                } else {
                    // A finish that follows a programmatic move is ignored here, and the flag is
                    // cleared so the next user move is handled.
                    noChangeData = false;
                }
            }
        });
        getLocation();
    }

    public void getLocation() {
        currZoom = 17;
        // Shows a blocking progress animation. Its key listener stops the animation on back and
        // consumes every key by returning true.
        mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }
            return true;
        });
        // The fix reaches mListener only while it is registered, that is, between onStarted and
        // onStopped.
        LocationUtils.getInstance().start();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            LatLng location = null;
            try {
                // Only GPS or network fixes are accepted. In any other case location stays null
                // and the current map center is kept.
                if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation ||
                        bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    currCenter = location;
                    LocationUtils.getInstance().setLocationCache(location);
                    LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
                } else {
                    currCenter = mBaiduMap.getMapStatus().target;
                }
                mBaiduMap.clear();
                mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                // Recenters on currCenter with noChangeData raised, so this move does not start a
                // second query. The refreshData posted below runs the query instead.
                moveCenterNoChange();
                setMyLocation(location);
                // Location is stopped after the first callback, so a single fix drives the screen.
                LocationUtils.getInstance().stop();
                new Handler().post(() -> refreshData());
            } catch (Exception e) {
                e.printStackTrace();
                // On any exception, location and the progress animation are both stopped, so the
                // screen is not left blocked.
                LocationUtils.getInstance().stop();
                mContext.stopAnimator();
            }
        }
    };

    /**
     * 设置自己的定位位置
     */
    private void setMyLocation(LatLng currentLocation) {
        // mine is fixed by the first non-null location. Later calls ignore the argument and redraw
        // the marker at that first point. A call with null before any fix draws nothing.
        if (mine == null) {
            mine = currentLocation;
        }
        if (mine == null) {
            return;
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_dqwz);
        MarkerOptions option = new MarkerOptions().position(mine).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    private void moveCenterNoChange() {
        noChangeData = true;
        MapStatus mapStatus;
        // For example, on the first fix the map zooms to 17 even if currZoom was changed, and
        // every later move keeps currZoom.
        if (isFirstLoad) {
            mapStatus = new MapStatus.Builder()
                    .target(currCenter)
                    .zoom(17)
                    .build();
            isFirstLoad = false;
        } else {
            mapStatus = new MapStatus.Builder()
                    .target(currCenter)
                    .zoom(currZoom)
                    .build();
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

        // The center marker is drawn inside the same guarded section as the move.
        setCenter();
        noChangeData = false;
    }

    private void setCenter() {
        // Without a center there is nothing to draw. This happens before any fix or map move.
        if (currCenter == null) {
            return;
        }
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine_0);
        MarkerOptions option = new MarkerOptions().position(currCenter).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * 地图搜索
     */
    public void onClickRight(View v) {
        // Opens the routed address search screen. The View parameter is ignored, and both
        // overloads behave the same.
        ARouter.getInstance().build("/activity/mapSearchAddress").navigation(mContext);
    }

    /**
     * 地图搜索
     */
    public void onClickRight() {
        ARouter.getInstance().build("/activity/mapSearchAddress").navigation(mContext);
    }

    /**
     * 刷新地图中心及数据
     */
    public void refreshMap(MapSearchAddressResult.DataBean.MapSearchAddressListBean item) {
        // A searched address moves the center and always queries again, because the list does not
        // yet reflect this place.
        currCenter = new LatLng(item.getPt().getLatitude(), item.getPt().getLongitude());
        refreshMap();
        refreshData();
    }

    /**
     * 刷新地图中心
     */
    public void refreshMap(MapSearchPositionResult.DataBean.MapSearchPositionListBean item) {
        // A tapped POI only moves the center, since the list already holds that entry.
        currCenter = new LatLng(item.getLocation().getLatitude(), item.getLocation().getLongitude());
        refreshMap();
    }

    public void refreshMap() {
        // Clearing removes every overlay, so both markers are redrawn: the center marker by
        // moveCenterNoChange and the own-location marker by setMyLocation.
        mBaiduMap.clear();
        moveCenterNoChange();
        setMyLocation(mine);
    }

    private void refreshData() {
        // A normal refresh shows the loading view over an empty list, drops the previous selection
        // and starts a reverse geocode. A refresh that follows a list tap keeps the list, marks
        // the submit text in the main color and clears the tap flag.
        if (!isSelectItem) {
            mAdapter.setEmptyView(mLoadingView);
            mAdapter.setNewData(new ArrayList<>());
            curPositionbean = null;
            getMapData();
        } else {
            mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.main));
            isSelectItem = false;
        }
    }

    public void submit() {
        // The request cannot be sent until a POI has been tapped.
        if (null == curPositionbean) {
            ToastUtils.showShort("请选择具体位置");
            return;
        }
        // Any update request still in flight is cancelled first, so only the latest submit can
        // finish the screen.
        closeDisposable();
        // The coordinates are sent as strings, longitude before latitude. The region fields come
        // from the last geocode, and the address comes from the tapped POI.
        disposable = VisitRepository.getInstance().updateCustLocation(custId,
                curPositionbean.getLocation().getLongitude() + "",
                curPositionbean.getLocation().getLatitude() + "",
                curMapSearchPositionBean.getProvince(),
                curMapSearchPositionBean.getCity(),
                curMapSearchPositionBean.getDistrict(),
                curPositionbean.getAddress())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(data -> {
                    // A missing body or success == false shows the server's message when one
                    // exists, and otherwise a generic failure text.
                    if (data == null || data.data == null || !data.data.success) {
                        ToastUtils.showShort(data != null && data.data != null ? data.data.message : "修改定位失败");
                    } else {
                        ToastUtils.showShort(data.data.message);
                        // On success, other screens are notified through the event bus with code 3
                        // before this screen closes.
                        RxBusManager.getInstance().post(new VisitCustSetEvent(3));
                        mContext.finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("修改定位失败");
                });
    }

    /**
     * Runs an asynchronous reverse geocode around currCenter with page size 31. Its callback fills
     * the list or shows the empty view.
     */
    private void getMapData() {
        // 1、新建地理编码检索实例
        GeoCoder mGeoCoder = GeoCoder.newInstance();
        // 2、创建地理编码检索监听者；
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null) {
                    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    }
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only a non-empty POI list is used. Null, error or empty results stop the
                // progress animation and show the empty view.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && null != result.getPoiList() && result.getPoiList().size() > 0) {
                    try {
                        Gson gson = new Gson();
                        // The SDK result objects are converted into the app's beans by serializing
                        // them to JSON with Gson and parsing them back.
                        String poiList = gson.toJson(result.getPoiList());
                        String addressDetail = gson.toJson(result.getAddressDetail());
                        MapSearchPositionResult mapSearch = new MapSearchPositionResult();
                        mapSearch.data = new MapSearchPositionResult.DataBean();
                        mapSearch.data.mapSearchPositionBean = gson.fromJson(addressDetail, MapSearchPositionResult.DataBean.MapSearchPositionBean.class);
                        curMapSearchPositionBean = mapSearch.data.mapSearchPositionBean;
                        ArrayList<MapSearchPositionResult.DataBean.MapSearchPositionListBean> mapSearchPositionListBeans = new ArrayList<>((Collection<MapSearchPositionResult.DataBean.MapSearchPositionListBean>) gson.fromJson(poiList, new TypeToken<List<MapSearchPositionResult.DataBean.MapSearchPositionListBean>>() {
                        }.getType()));
                        mAdapter.setNewData(new ArrayList<>(mapSearchPositionListBeans));
                    } catch (Exception e) {

                    } finally {
                        mContext.stopAnimator();
                    }
                } else {
                    mContext.stopAnimator();
                    mAdapter.setEmptyView(mEmptyView);
                }
            }
        };
        // 3、为地理编码检索设置结果监听者
        mGeoCoder.setOnGetGeoCodeResultListener(listener);
        // 4、设置反地理编码检索属性,发起反地理编码请求
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.pageSize(31);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption
                .location(currCenter));
        // 5、释放地理编码检索实例
        mGeoCoder.destroy();
    }

    @Override
    public void choosePoint(MapSearchUserUpdatePositionViewModel.Point item, int position) {

    }

    @Override
    public void clickLocation(MapSearchPositionResult.DataBean.MapSearchPositionListBean item, int position) {
        // The tapped POI is recorded for submit, and isSelectItem tells the next refreshData to
        // keep the list. The zoom is reset to 17 before recentering on the tap.
        curPositionbean = item;
        isSelectItem = true;
        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.main));
        // Setting selPosition and then notifying the adapter redraws the list with the tapped row
        // highlighted.
        mAdapter.selPosition = position;
        currZoom = 17;
        refreshMap(item);
        mAdapter.notifyDataSetChanged();
    }

    Disposable disposable;
    View mLoadingView;

    View mEmptyView;

    private void closeDisposable() {
        // Disposes only a live subscription, so calling this repeatedly or before any request is
        // harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels a pending location update when the screen is destroyed.
        closeDisposable();
    }

    @Override
    public void onStarted() {
        // Registering here pairs with the unregister in onStopped, so location results arrive only
        // while the screen is started.
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
        // Location is also stopped, so updates do not keep running while the screen is stopped.
        LocationUtils.getInstance().stop();
    }

    public void back() {
        mContext.finish();
    }

}
