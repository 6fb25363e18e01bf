/*
 * Backs a screen where the user picks a nearby point of interest on a Baidu map and saves it as a
 * customer's position. init wires a single-choice list, a POI search listener and a map-tap
 * listener, then asks for a location fix. A fix, delivered to mListener, or a map tap centres the
 * map and starts a nearby search. The results fill both the list and a parallel list of map
 * markers, and tapping a row enlarges its marker. submit sends the selected POI's coordinates with
 * branchId and danwNm to CustomerRepository. On success it posts CusRefreshEvent and closes the
 * screen.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityUpdatePositionBinding;
import com.welrevan.wyt.event.CusRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpdatePositionViewModel implements SimpleActivityLifecycle {
    private BaseActivity context;
    private InnerAdapter mAdapter;
    private BitmapDescriptor locationBitmap, poiBitmap;

    /**
     * The user's position marker; setMyLocation replaces it, and every redraw re-adds it before
     * the POI markers.
     */
    OverlayOptions myOverlay;
    private BaiduMap mBaiduMap;
    private PoiSearch poi;
    /**
     * Points at the currently enlarged POI marker, so the next selection can shrink it back to
     * scale 1.
     */
    MarkerOptions lastOptions;
    ActivityUpdatePositionBinding mViewDataBinding;
    private Disposable disposable;
    private String branchId, danwNm;
    /**
     * POI markers kept in the same order as the adapter rows, so a list position also indexes its
     * marker. onMapClick empties this list before a new search appends to it.
     */
    List<OverlayOptions> cusOverlayList = new ArrayList<>();

    public void init(ActivityUpdatePositionBinding mViewDataBinding
            , BaseActivity context
            , BDLocation location
            , String branchId
            , String danwNm) {
        this.context = context;
        this.branchId = branchId;
        this.danwNm = danwNm;
        this.mViewDataBinding = mViewDataBinding;
        // The confirm text starts in the dialog_content colour and switches to main only after a
        // row is picked; each new result set or map tap resets it.
        mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.dialog_content));
        mAdapter = new InnerAdapter(R.layout.item_update_position);
        //单选
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picking a row enlarges its marker to 1.5 and restores the previous one to 1. The
            // markers are described by MarkerOptions, so the map is cleared and the user marker
            // plus all POI markers are re-added for the new scales to show. For example, picking
            // row 2 after row 0 sets marker 0 to 1, sets marker 2 to 1.5, and then redraws
            // everything.
            mAdapter.setSelectPosition(position);
            mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.main));
            if (lastOptions != null) {
                lastOptions.scaleX(1);
                lastOptions.scaleY(1);
            }
            if (cusOverlayList != null) {
                if (position < cusOverlayList.size()) {
                    if (cusOverlayList.get(position) != null && cusOverlayList.get(position) instanceof MarkerOptions) {
                        lastOptions = (MarkerOptions) cusOverlayList.get(position);
                        lastOptions.scaleX(1.5F);
                        lastOptions.scaleY(1.5F);
                    }
                }
            }
            mBaiduMap.clear();
            mBaiduMap.addOverlay(myOverlay);
            mBaiduMap.addOverlays(cusOverlayList);
        });
        locationBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);
        poiBitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_cus);

        poi = PoiSearch.newInstance();
        //POI搜索结果监听类
        poi.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // Only a NO_ERROR result fills the map and list. Each POI becomes a marker in
                // getAllPoi order, matching the rows given to replaceData, and the selection is
                // reset to -1 with the confirm colour dimmed. Network errors and RESULT_NOT_FOUND
                // show toasts, and other errors are silent. The animator is stopped afterwards in
                // every case, including a null result.
                if (poiResult != null) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        List<OverlayOptions> list = new ArrayList<OverlayOptions>();
                        for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                            list.add(new MarkerOptions().position(new LatLng(poiInfo.location.latitude, poiInfo.location.longitude))
                                    .title(poiInfo.name)
                                    .icon(poiBitmap));
                        }
                        mBaiduMap.addOverlays(list);
                        cusOverlayList.addAll(list);
                        mAdapter.selectedPosition = -1;

                        mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.dialog_content));

                        mAdapter.replaceData(poiResult.getAllPoi());
                        // The marker click listener returns false, so marker taps are not consumed
                        // here.
                        mBaiduMap.setOnMarkerClickListener(marker -> false);

                    } else if (poiResult.error == SearchResult.ERRORNO.NETWORK_TIME_OUT
                            || poiResult.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                        ToastUtils.showShort("网络错误");
                    } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        ToastUtils.showShort("RESULT_NOT_FOUND");
                    }
                }
                context.stopAnimator();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                context.stopAnimator();
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                context.stopAnimator();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }
        });
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mViewDataBinding.recyclerView.setAdapter(mAdapter);

        // Child index 1 of the MapView is hidden only when it is an ImageView or ZoomControls;
        // showZoomControls(false) below is applied as well.
        View child = mViewDataBinding.mapView.getChildAt(1);
        //隐藏缩放控件
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = mViewDataBinding.mapView.getMap();
        //隐藏缩放控件
        mViewDataBinding.mapView.showZoomControls(false);
        //隐藏指南针
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        //地图事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap resets all selection state, meaning the markers, the enlarged marker, the
                // row selection, the list and the confirm colour. The tapped point then becomes
                // the new centre: the user marker is drawn there and a search runs around it.
                cusOverlayList.clear();
                lastOptions = null;
                myOverlay = null;
                mAdapter.selectedPosition = -1;
                mAdapter.replaceData(new ArrayList<>());
                mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.dialog_content));
                setMyLocation(latLng);
                loadData(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        getLocation();
    }

    /**
     * Shows a loading animator whose key listener stops it on back and returns true for every key,
     * then starts location. The fix arrives in mListener, which must already be registered by
     * onStarted.
     */
    public void getLocation() {
        context.startAnimatorWithOnKey(false, null, (dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                context.stopAnimator();
            }
            return true;
        });
        LocationUtils.getInstance().start();
    }

    private void setMyLocation(LatLng latLng) {
        // Clears all overlays, places the user marker at latLng and centres the map there at zoom
        // 17. The marker is kept in myOverlay for later redraws.
        mBaiduMap.clear();
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(17f).build();
        myOverlay = new MarkerOptions().position(latLng).icon(locationBitmap);
        mBaiduMap.addOverlay((MarkerOptions) myOverlay);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Nearby search around latLng, sorted from near to far, with radius 1000, asking for the first
     * page of up to 20 results for the keyword. Results arrive in onGetPoiResult.
     */
    private void loadData(LatLng latLng) {
        /**
         区域内搜索POI
         */
        poi.searchNearby(new PoiNearbySearchOption()
                .sortType(PoiSortType.distance_from_near_to_far)//排列方式
                .location(latLng)//中心点
                .radius(1000)
                .keyword("诊所")
                .pageCapacity(20)
                .pageNum(0));
    }

    public void submit() {
        // While an earlier submit's Disposable is still undisposed, the call returns with the
        // choose-location toast, so repeated taps do not send a second request.
        if (disposable != null && !disposable.isDisposed()) {
            ToastUtils.showShort("请选择具体位置");
            return;
        }
        // A selectedPosition of -1 means no row has been picked since the last result set or map
        // tap.
        if (mAdapter.getSelectedPosition() < 0) {
            ToastUtils.showShort("请选择具体位置");
            return;
        }
        PoiInfo item = mAdapter.getItem(mAdapter.getSelectedPosition());
        if (item != null) {
            context.startAnimator(false, null);
            // The coordinates are sent as String.valueOf of the double latitude and longitude.
            disposable = CustomerRepository.getInstance()
                    .initCustPosition(branchId, danwNm, String.valueOf(item.location.latitude), String.valueOf(item.location.longitude))
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(operationResult -> {
                        // Only code 1 with data.success posts CusRefreshEvent and closes the
                        // screen. Code 1 without success just stops the animator, and any other
                        // code shows operationResult.msg. Errors stop the animator and print the
                        // stack trace.
                        if (operationResult.code == 1) {
                            OperationResult.DataBean data = operationResult.data;
                            if (data.success) {
                                RxBusManager.getInstance().post(new CusRefreshEvent());
                                context.finish();
                            }
                        } else {
                            ToastUtils.showShort(operationResult.msg);
                        }
                        context.stopAnimator();
                    }, throwable -> {
                        context.stopAnimator();
                        throwable.printStackTrace();
                    });
        } else {
            ToastUtils.showShort("请选择具体位置");
        }
    }

    /**
     * Accepts only GPS or network fixes; these are cached with their ad code in LocationUtils,
     * drawn and searched around. Any other type, or a null location, just stops the animator.
     * Location is stopped after every callback, so each getLocation yields at most one handled
     * fix.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                LocationUtils.getInstance().setLocationCache(latLng);
                LocationUtils.getInstance().putLocationAdCode(location.getAdCode());

                setMyLocation(latLng);
                loadData(latLng);
            } else {
                context.stopAnimator();
            }
            LocationUtils.getInstance().stop();
        }
    };

    /**
     * Listener registration follows onStarted and onStopped, and onStopped also stops any pending
     * location request.
     */
    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
        LocationUtils.getInstance().stop();
    }


    /**
     * Single-choice adapter over PoiInfo rows, where a selectedPosition of -1 means none. convert
     * marks both the name and the address views as selected for the matching row.
     */
    private static class InnerAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
        int selectedPosition = -1;

        InnerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiInfo item) {
            TextView textView = helper.getView(R.id.name);
            TextView tvAddress = helper.getView(R.id.address);
            textView.setSelected(helper.getAdapterPosition() == selectedPosition);
            tvAddress.setSelected(helper.getAdapterPosition() == selectedPosition);
            textView.setText(item.name);
            tvAddress.setText(item.address);
        }

        /**
         * notifyDataSetChanged redraws every row, so the previously selected row also loses its
         * selected state.
         */
        void setSelectPosition(int selectPosition) {
            selectedPosition = selectPosition;
            notifyDataSetChanged();
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
