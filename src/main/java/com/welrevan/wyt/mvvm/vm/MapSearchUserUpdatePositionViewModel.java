/*
 * Lets the user pick a map position for a customer: a one-shot location fix centers the map, and
 * the map center is reverse-geocoded into a list of nearby places shown in the RecyclerView. Each
 * user drag that finishes re-runs the lookup, while tapping a list item recenters the map without
 * reloading the list. The flags noChangeData and isSelectItem, shared between the map listener,
 * refreshData and the click handlers, decide whether a map move triggers a reload. submit either
 * hands the chosen place back over RxBus or sends it to the repository to update the customer's
 * location. Location results arrive only while the listener attached in onStarted is registered.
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
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.MapSearchPositionAdapter;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;
import com.welrevan.wyt.cgi.data.MapSearchPositionResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.ActivityMapSearchUserPositionBinding;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapSearchUserUpdatePositionViewModel implements MapSearchPositionAdapter.MapSearchPositionClickListener, SimpleActivityLifecycle {
    private BaseActivity mContext;
    /**
     * While true, the start and change callbacks skip their redraw, and a finished move only
     * resets this flag to false instead of reloading. It starts true, so the first finished move
     * after init is not reloaded.
     */
    private boolean noChangeData = true;
    /**
     * When true, onMapStatusChangeFinish only records the zoom and returns before recentering or
     * reloading.
     */
    private boolean isTouchZoom = false;
    /**
     * Only the first programmatic move also sets zoom 17. Later moves just pan and keep the user's
     * zoom.
     */
    private boolean isFirstLoad = true;
    /**
     * Observable flag set true while the user moves the map and reset to false when the move
     * finishes.
     */
    public ObservableField<Boolean> isShowCenter = new ObservableField<>(false);
    /**
     * Zoom of the last finished move. getLocation and clickLocation reset it to 17.
     */
    float currZoom = 17f;
    private CustomerModel custInfo;
    private ActivityMapSearchUserPositionBinding mViewDataBinding;
    View mLoadingView;
    View mEmptyView;
    /**
     * The place that submit sends. It is null until an item is tapped or choosePoint fills it, and
     * refreshData clears it on every reload.
     */
    MapSearchPositionResult.DataBean.MapSearchPositionListBean curPositionbean;
    /**
     * Province, city and district details from the latest successful reverse-geocode. Null before
     * the first one.
     */
    MapSearchPositionResult.DataBean.MapSearchPositionBean curMapSearchPositionBean;

    private String custSurveyId;//客户拜访id
    private String erpCustId;
    private String supCustId;
    /**
     * The point being looked up. It is set by a location fix, a finished drag, an address-search
     * hit or a tapped item.
     */
    private LatLng currCenter;
    /**
     * Entry built from an address-search hit. Each reload pins it to the top of the list until a
     * gesture drag clears it.
     */
    private MapSearchPositionResult.DataBean.MapSearchPositionListBean mMapSearchPositionListBean;
    /**
     * When true, submit returns the choice over RxBus and closes, with no server call.
     */
    private boolean getAddr;
    /**
     * Copies the customer ids (left null when custInfo is null), builds the list and map
     * listeners, then starts locating.
     */
    public void init(ActivityMapSearchUserPositionBinding viewDataBinding, BaseActivity activity, CustomerModel custInfo, boolean getAddr){
        mContext=activity;
        this.custInfo = custInfo;
        this.getAddr = getAddr;
        if (custInfo != null){
            this.erpCustId = custInfo.erpCustId;
            this.supCustId = this.custInfo.supCustId;
            this.custSurveyId = this.custInfo.custSurveyId;
        }
        mViewDataBinding = viewDataBinding;
        // Both views are inflated without a parent so the adapter can show them as its empty view:
        // loading while geocoding, empty after a failed lookup.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_cus_map, null, false);
        ((TextView)mEmptyView.findViewById(R.id.tv_empty)).setText(R.string.empty_data);


        mAdapter = new MapSearchPositionAdapter(new ArrayList(), this);
        mViewDataBinding.recyclerView.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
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

        // The map view's child at index 1 is hidden only when it is an ImageView or ZoomControls.
        // Any other child type is left visible.
        View child = mViewDataBinding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = mViewDataBinding.mapView.getMap();
        mViewDataBinding.mapView.showZoomControls(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {
                // A gesture move drops the item picked from address search, so a later
                // reload does not pin it to the top of the list.
                if (reason == BaiduMap.REASON_GESTURE) {
                    mMapSearchPositionListBean = null;
                }
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                // At the start of a move not flagged as programmatic, all overlays are removed and
                // only the own-location marker is redrawn.
                if (!noChangeData){
                    mBaiduMap.clear();
                    setMyLocation(mine);
                    isShowCenter.set(true);
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                if (!noChangeData && !isShowCenter.get()) {//手动拖动时显示中心点
                    isShowCenter.set(true);

                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //地图状态改变结束
                if (!noChangeData){
                    // The zoom is stored even on the touch-zoom path, so it stays current when the
                    // method returns early.
                    currZoom = mapStatus.zoom;
                    if (isTouchZoom){//触摸放大或者缩小
                        return;
                    }
                    currCenter = mapStatus.target;
                    mBaiduMap.clear();
                    // The highlight is reset unless a tapped item's recenter is finishing without
                    // a drag. Example: after clickLocation, isSelectItem is true and isShowCenter
                    // is false, so the highlight stays, and refreshData then only clears
                    // isSelectItem instead of reloading.
                    if (!isSelectItem || isShowCenter.get()) {
                        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                        isSelectItem = false;
                    }

                    isShowCenter.set(false);


                    setMyLocation(mine);
                    setCenter();
                    // Posting defers the reload until this callback has returned, so it runs after
                    // the markers are redrawn.
                    new Handler().post(() -> refreshData());
                }else{
                    noChangeData = false;
                }

            }
        });
        //start location
        getLocation();
    }
    MapSearchPositionAdapter mAdapter;


    LatLng mine = null;//最开始定位的地址

    /**
     * Resets zoom and selection, then shows a progress animation whose key handler consumes every
     * key and stops the animation on back. The fix arrives in mListener.
     */
    public void getLocation(){
        currZoom = 17f;
        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
        isSelectItem=false;
        mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }
            return true;
        });
        LocationUtils.getInstance().start();
    }

    /**
     * The first non-null point becomes mine and is never replaced. Every later call redraws the
     * marker at mine, whatever point is passed, and nothing is drawn while mine is still null.
     */
    private void setMyLocation(LatLng latLng) {
        if (mine == null)
            mine = latLng;
        if (mine == null){
            return;
        }
        // 初始化 bitmap 信息
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_dqwz);
        MarkerOptions option = new MarkerOptions().position(mine).icon(bitmap);
        // 在地图上添加 Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * 移动中心点  非手动
     */
    private void moveCenterNoChange(boolean isChange){
        // Draws the center marker before moving. When isChange is false, noChangeData is true only
        // around setMapStatus and is set back to false afterwards.
        setCenter();
        // 更新地图状态
        if(!isChange)
            noChangeData = true;
        if(isFirstLoad){
            MapStatus mMapStatus = new MapStatus.Builder().target(currCenter).zoom(17).build();
            isFirstLoad = false;
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

        }else {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(currCenter);
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }
        if(!isChange)
            noChangeData = false;

    }

    /**
     * 显示中心点
     */
    private void setCenter() {
        // Does nothing until a center is known.
        if (currCenter!=null){
            BitmapDescriptor bitmapCenter = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine_0);
            MarkerOptions optionCenter = new MarkerOptions().position(currCenter).icon(bitmapCenter);
            mBaiduMap.addOverlay(optionCenter);
        }
    }

    /**
     * Both overloads open the same address-search route.
     */
    public void onClickRight(View view) {
        ARouter.getInstance().
                build("/activity/mapSearchAddress").navigation(mContext);
    }
    public void onClickRight() {
        ARouter.getInstance().
                build("/activity/mapSearchAddress").navigation(mContext);
    }


    private BaiduMap mBaiduMap;
    private boolean isSelectItem;
    /**
     * Turns an address-search hit into a list entry and reloads around it. Example: city "A",
     * district "B" and address "C" give the address "ABC", and the name is taken from the hit's
     * key.
     */
    public void refreshMap(MapSearchAddressResult.DataBean.MapSearchAddressListBean o){
        currCenter = new LatLng(o.getPt().getLatitude(), o.getPt().getLongitude());
        mMapSearchPositionListBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean();
        mMapSearchPositionListBean.setName(o.getKey());
        mMapSearchPositionListBean.setAddress(o.getCity()+o.getDistrict()+o.getAddress());
        MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean locationBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean();
        locationBean.setLatitude(currCenter.latitude);
        locationBean.setLongitude(currCenter.longitude);
        mMapSearchPositionListBean.setLocation(locationBean);
        // Passing true leaves noChangeData untouched, and the list is reloaded explicitly two
        // lines below.
        refreshMap(true);
        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
        isSelectItem = false;
        refreshData();
    }

    public void refreshMap(MapSearchPositionResult.DataBean.MapSearchPositionListBean selItem){
        // Recenters on the tapped item with noChangeData raised around the move.
        currCenter = new LatLng(selItem.getLocation().getLatitude(), selItem.getLocation().getLongitude());
        refreshMap(false);
    }
    public void refreshMap(boolean isChange){
        // clear removes every overlay, so both markers are drawn again.
        mBaiduMap.clear();
        moveCenterNoChange(isChange);
        setMyLocation(mine);
    }

    /**
     * Without a pending item selection, shows the loading view, drops the chosen place and starts
     * a new lookup. Otherwise it only consumes the selection flag and marks tvSub as selected.
     */
    private void refreshData() {
        if (!isSelectItem) {
            mAdapter.setEmptyView(mLoadingView);
            curPositionbean = null;
            getMapData();
        } else {
            mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.main));
            isSelectItem = false;
        }
    }

    /**
     * 确定地址
     */
    public void submit() {
        // A place must be chosen first.
        if (curPositionbean == null) {
            ToastUtils.showShort("请选择具体位置");
            return;
        }
        if(getAddr){
            // Both beans are posted, and the detail bean may be null if no lookup has succeeded.
            RxBusManager.getInstance().post(curMapSearchPositionBean);
            RxBusManager.getInstance().post(curPositionbean);
            mContext.finish();
            return;
        }
        // Province, city and district are sent as null when there is no detail bean. The
        // coordinates go as strings, and the address falls back to the name when the address is
        // empty. The subscription is kept so onDestroyed can dispose it.
        disposable = MapSearchUserRepository.getInstance()
                .searchMapSearchUpdateLocation(erpCustId, supCustId, curMapSearchPositionBean==null?null: curMapSearchPositionBean.getProvince(),
                        curPositionbean.getLocation().getLongitude() + "",curPositionbean.getLocation().getLatitude()+ "",
                        custSurveyId,
                        curMapSearchPositionBean==null?null:curMapSearchPositionBean.getCity(),
                        curMapSearchPositionBean==null?null:curMapSearchPositionBean.getDistrict()
                        ,!TextUtils.isEmpty(curPositionbean.getAddress())?curPositionbean.getAddress():curPositionbean.getName())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // The progress animation stops on both success and error.
                    mContext.stopAnimator();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.isSuccess()) {
                        if (custInfo != null){
                            // The customer's coordinates are updated in place before the refresh
                            // event carries the model.
                            custInfo.lat = curPositionbean.getLocation().getLatitude();
                            custInfo.lng = curPositionbean.getLocation().getLongitude();
                            // The event is posted 500 ms later from a Handler, after finish has
                            // already been called.
                            new Handler().postDelayed(() -> RxBusManager.getInstance().post(new MapSearchUserRefreshEvent(custInfo)), 500);
                        }
                        mContext.finish();
                    } else {
                        ToastUtils.showShort(result.data.getMessage());
                    }
                }, error -> {
                    error.printStackTrace();
                    ToastUtils.showShort("修改定位失败");
                });

    }


    /**
     * 获取地址信息
     */
    private void getMapData() {
        // 创建地理编码检索实例
        GeoCoder mCoder = GeoCoder.newInstance();
        // 设置地理编码检索监听者
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {// 详细地址获取成功
                }
            }


            /** 反向地理编码*/
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {// 反向地理编码 获取成功
                    try {
                        // The SDK's POI list and address detail are converted to app beans by
                        // round-tripping them through Gson JSON, which matches fields by name.
                        String json = new Gson().toJson(result.getPoiList());
                        String jsonProvince = new Gson().toJson(result.getAddressDetail());
                        MapSearchPositionResult mapSearchPositionResult = new MapSearchPositionResult();
                        mapSearchPositionResult.data = new MapSearchPositionResult.DataBean();
                        mapSearchPositionResult.data.mapSearchPositionBean = new Gson().fromJson(jsonProvince, MapSearchPositionResult.DataBean.MapSearchPositionBean.class);
                        curMapSearchPositionBean = mapSearchPositionResult.data.mapSearchPositionBean;
                        List datas = new ArrayList();
                        if (result.getPoiList() != null && result.getPoiList().size() > 0) {
                            datas.addAll((List)new Gson().fromJson(json, new TypeToken<List<MapSearchPositionResult.DataBean.MapSearchPositionListBean>>() {
                            }.getType()));
                            // Ends as the index of the last POI whose coordinates equal the center
                            // exactly or whose name equals the search entry's name. It stays -1 if
                            // none matches.
                            int realIdx = -1;
                            for (int i = 0; i < datas.size(); ++i) {
                                MapSearchPositionResult.DataBean.MapSearchPositionListBean item = (MapSearchPositionResult.DataBean.MapSearchPositionListBean) datas.get(i);
                                if (currCenter.latitude == item.getLocation().getLatitude() && currCenter.longitude == item.getLocation().getLongitude()) {
                                    realIdx = i;
                                }
                                else if (mMapSearchPositionListBean != null && mMapSearchPositionListBean.getName()!=null && mMapSearchPositionListBean.getName().equals(item.getName())) {
                                    realIdx = i;
                                }
                            }
                            // Example: a match at 3 swaps entries 0 and 3. No match with a search
                            // entry inserts that entry at the top, and a match at 0 changes
                            // nothing.
                            if(realIdx!=0) {
                                if (realIdx > 0) {
                                    Collections.swap(datas, 0, realIdx);
                                }
                                else if (mMapSearchPositionListBean != null){
                                    datas.add(0, mMapSearchPositionListBean);
                                }
                            }
                        }
                        // Builds an entry for the exact center, which is wrapped in Point and
                        // always inserted at index 0, ahead of all POIs.
                        MapSearchPositionResult.DataBean.MapSearchPositionListBean mapSearchPositionListBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean();
                        MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean locationBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean();
                        locationBean.setLatitude(currCenter.latitude);
                        locationBean.setLongitude(currCenter.longitude);
                        mapSearchPositionListBean.setLocation(locationBean);
                        String address = result.getAddress()+result.getSematicDescription();
                        // The address plus the semantic description is used as-is when the
                        // description is non-empty or when there are no POIs. Otherwise the first
                        // POI's address and a fixed suffix are appended.
                        mapSearchPositionListBean.setAddress( (!TextUtils.isEmpty(result.getSematicDescription()) && !TextUtils.isEmpty(address)) || datas == null || datas.size() <=0 ? address : address+((MapSearchPositionResult.DataBean.MapSearchPositionListBean) datas.get(0)).getAddress()+"附近");
                        datas.add(0, new Point(mapSearchPositionListBean));
                        mAdapter.setNewData(datas);
                    } catch (Exception e) {
                    }finally {
                        mContext.stopAnimator();
                    }
                } else {
                    mAdapter.setEmptyView(mEmptyView);
                    mContext.stopAnimator();
                }
            }
    };
        mCoder.setOnGetGeoCodeResultListener(listener);
        //获取反向地理编码结果  中心点改变就重新获取信息到底部列表
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().pageSize(31).location(currCenter));
        mCoder.destroy();// 释放地理编码检索实例
    }

    @Override
    public void clickLocation(MapSearchPositionResult.DataBean.MapSearchPositionListBean o, int pos) {
        curPositionbean = o;
        isSelectItem = true;
        mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.main));
        mAdapter.selPosition = pos;
        currZoom= 17f;
        refreshMap(o);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void choosePoint(Point o, int pos) {
        if (!isSelectItem)
            curPositionbean = o.mapSearchPositionListBean;
        submit();
    }

    Disposable disposable;

    private void closeListDisposable() {
        // Only a live subscription is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeListDisposable();
    }

    @Override
    public void onStarted() {
        // Location callbacks reach the view model only between onStarted and onStopped.
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
        // Location also stops on leaving the screen, not only after a fix.
        LocationUtils.getInstance().stop();
    }

    /**
     * 实现定位回调
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            try {
                // 只采用 GPS 或网络定位成功的结果，否则使用地图当前中心点
                if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    currCenter = new LatLng(location.getLatitude(), location.getLongitude());
                    LocationUtils.getInstance().setLocationCache(currCenter);
                    LocationUtils.getInstance().putLocationAdCode(location.getAdCode());
                }else{
                    currCenter = mBaiduMap.getMapStatus().target;
                }
                mBaiduMap.clear();
                mViewDataBinding.tvSub.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
                moveCenterNoChange(false);
                // The first fix seen becomes the permanent own-location point in setMyLocation.
                setMyLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationUtils.getInstance().stop();
                new Handler().post(() -> refreshData());

            } catch (Exception e) {
            }finally {
                // The progress animation stops even if handling fails.
                mContext.stopAnimator();
            }
        }
    };

    /**
     * Wraps the center entry so the multi-type adapter sees item type 2 for it, and choosePoint
     * receives it.
     */
    public static class Point implements MultiItemEntity {
        private MapSearchPositionResult.DataBean.MapSearchPositionListBean mapSearchPositionListBean;
        public Point(MapSearchPositionResult.DataBean.MapSearchPositionListBean mapSearchPositionListBean) {
            this.mapSearchPositionListBean = mapSearchPositionListBean;
        }


        @Override
        public int getItemType() {
            return  2;
        }

    }

    /**
     * Closes the screen without submitting.
     */
    public void back() {
        mContext.finish();
    }
}
