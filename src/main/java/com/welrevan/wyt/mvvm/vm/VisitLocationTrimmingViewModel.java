/*
 * Gets the device position once, marks it on the Baidu map, turns it into a list of nearby places
 * by reverse geocoding, lets the user pick one, and posts the chosen place's coordinates and name
 * on the RxBus before closing the screen. init wires the list adapter, the GeoCoder and the map,
 * then calls getLocation, which shows a loading animator and asks LocationUtils for a fix. That
 * fix arrives at mListener, which is registered in onStarted and unregistered in onStopped. The
 * listener draws the marker and calls loadData. The GeoCoder callback fills mAdapter and
 * preselects row 0, and submit reads whatever row mAdapter has selected.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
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
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MapSearchPositionResult;
import com.welrevan.wyt.databinding.ActivityVisitLocationTrimmingBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.LocationUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitLocationTrimmingViewModel implements SimpleActivityLifecycle {
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch;
    private InnerAdapter mAdapter;
    ActivityVisitLocationTrimmingBinding mViewDataBinding;
    private BaseActivity context;
    private BitmapDescriptor locationBitmap;
    OverlayOptions myOverlay;
    /**
     * Set to the address detail of the most recent successful reverse geocode, converted into the
     * app's bean type.
     */
    MapSearchPositionResult.DataBean.MapSearchPositionBean curMapSearchPositionBean;
    /**
     * One-shot fix handler: only GPS or network fixes go on to drawing and geocoding; a null or
     * other fix type just closes the loading animator.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                // Caches the fix and its area code in LocationUtils.
                LocationUtils.getInstance().setLocationCache(latLng);
                LocationUtils.getInstance().putLocationAdCode(location.getAdCode());
                setMyLocation(latLng);
                loadData(latLng);
            } else {
                context.stopAnimator();
            }
            // Stops locating after every callback, good or bad, so each getLocation call yields at
            // most one fix.
            LocationUtils.getInstance().stop();
        }
    };

    public void init(ActivityVisitLocationTrimmingBinding binding, BaseActivity context) {
        this.context = context;
        this.mViewDataBinding = binding;
        // The confirm button starts in the muted colour and switches to the main colour once a row
        // is selected.
        binding.tvConfirm.setTextColor(context.getResources().getColor(R.color.dialog_content));
        mAdapter = new InnerAdapter(R.layout.item_update_position);
        // Tapping a row moves the highlight and enables the look of the confirm button; submit
        // reads this selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectPosition(position);
            mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.main));
        });

        locationBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_location_mine);
        //初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // The forward geocode result is not used; the callback only closes the animator
                // and releases the GeoCoder.
                context.stopAnimator();
                mSearch.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A list is built only for an error-free result with at least one POI; any other
                // result just closes the animator and releases the GeoCoder.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && reverseGeoCodeResult.getPoiList() != null && reverseGeoCodeResult.getPoiList().size() > 0) {
                    try {
                        // Round-trips the SDK objects through Gson JSON so they become the app's
                        // bean classes, matching them by field name.
                        String addressListJson = new Gson().toJson(reverseGeoCodeResult.getPoiList());
                        String mapSearchPositionBeanJson = new Gson().toJson(reverseGeoCodeResult.getAddressDetail());
                        MapSearchPositionResult result = new MapSearchPositionResult();
                        result.data = new MapSearchPositionResult.DataBean();
                        result.data.mapSearchPositionBean = new Gson().fromJson(mapSearchPositionBeanJson, MapSearchPositionResult.DataBean.MapSearchPositionBean.class);
                        curMapSearchPositionBean = result.data.mapSearchPositionBean;
                        result.data.addresslist = new ArrayList<>();
                        // The TypeToken keeps the generic element type so Gson yields
                        // MapSearchPositionListBean items, not maps.
                        result.data.addresslist.addAll(new Gson().fromJson(addressListJson, new TypeToken<List<MapSearchPositionResult.DataBean.MapSearchPositionListBean>>() {
                        }.getType()));
                        // Puts an entry for the located point itself at index 0. Its name is the
                        // first POI region's name if regions exist, otherwise the semantic
                        // description, falling back to the plain address when that is empty. With
                        // POIs A and B and no regions, the list becomes [point, A, B].
                        if (reverseGeoCodeResult.getPoiRegionsInfoList() != null && reverseGeoCodeResult.getPoiRegionsInfoList().size() > 0) {
                            MapSearchPositionResult.DataBean.MapSearchPositionListBean addressListBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean();
                            addressListBean.setName(reverseGeoCodeResult.getPoiRegionsInfoList().get(0).getRegionName());

                            MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean locationBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean();
                            locationBean.setLatitude(reverseGeoCodeResult.getLocation().latitude);
                            locationBean.setLongitude(reverseGeoCodeResult.getLocation().longitude);
                            addressListBean.setLocation(locationBean);
                            addressListBean.setAddress(reverseGeoCodeResult.getAddress());
                            result.data.addresslist.add(0, addressListBean);
                        } else {
                            MapSearchPositionResult.DataBean.MapSearchPositionListBean addressListBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean();
                            addressListBean.setName(TextUtils.isEmpty(reverseGeoCodeResult.getSematicDescription()) ? reverseGeoCodeResult.getAddress() : reverseGeoCodeResult.getSematicDescription());

                            MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean locationBean = new MapSearchPositionResult.DataBean.MapSearchPositionListBean.LocationBean();
                            locationBean.setLatitude(reverseGeoCodeResult.getLocation().latitude);
                            locationBean.setLongitude(reverseGeoCodeResult.getLocation().longitude);
                            addressListBean.setLocation(locationBean);
                            addressListBean.setAddress(reverseGeoCodeResult.getAddress());
                            result.data.addresslist.add(0, addressListBean);
                        }
                        // Preselects the synthesized first entry so submit works without a tap;
                        // the confirm colour is updated to match.
                        mAdapter.setNewData(result.data.addresslist);
                        mAdapter.setSelectPosition(0);
                        mViewDataBinding.tvConfirm.setTextColor(context.getResources().getColor(R.color.main));
                    } catch (Exception exc) {

                    } finally {
                        // Runs whether or not conversion threw, so the animator is always closed
                        // and the GeoCoder released after a successful lookup.
                        context.stopAnimator();
                        mSearch.destroy();
                    }
                } else {
                    context.stopAnimator();
                    mSearch.destroy();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(mAdapter);

        //隐藏缩放控件
        View child = binding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = binding.mapView.getMap();
        binding.mapView.showZoomControls(false);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        // Map and POI taps do nothing, so the chosen place can only come from the list.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        getLocation();
    }

    public void getLocation() {
        // While loading, the back key closes the animator; every key event returns true, so the
        // dialog consumes all keys.
        context.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                context.stopAnimator();
            }
            return true;
        });
        LocationUtils.getInstance().requestLocation();
    }

    /**
     * Clears every overlay before adding the marker, so repeated fixes leave a single marker, then
     * centres the map on the point at zoom 17.
     */
    private void setMyLocation(LatLng latLng) {
        mBaiduMap.clear();
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng).zoom(17).build();

        myOverlay = new MarkerOptions().position(latLng).icon(locationBitmap);
        mBaiduMap.addOverlay(myOverlay);

        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Reads an optional "radius" intent extra, default 0. Only a positive value is passed to the
     * search; otherwise the SDK's own radius applies. Each request asks for a page of 31 POIs.
     */
    private void loadData(LatLng latLng) {
        int radius = context.getIntent().getIntExtra("radius", 0);
        if (radius > 0) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng)
                    .radius(radius)
                    .pageSize(31));
        } else {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latLng)
                    .pageSize(31));
        }
    }

    /**
     * Does nothing while no row is selected (index -1). Otherwise it posts longitude, latitude and
     * name, in that argument order, and finishes the activity; a null item shows a toast instead.
     */
    public void submit() {
        if (mAdapter.getSelectedPosition() >= 0) {
            MapSearchPositionResult.DataBean.MapSearchPositionListBean entity = mAdapter.getItem(mAdapter.getSelectedPosition());
            if (entity != null) {
                RxBusManager.getInstance().post(new VisitCustSetEvent(entity.getLocation().getLongitude(), entity.getLocation().getLatitude(), entity.getName()));
                context.finish();
            } else {
                ToastUtils.showShort("请选择具体位置");
            }
        }
    }

    /**
     * List adapter that tracks one selected row by adapter position.
     */
    private static class InnerAdapter extends BaseQuickAdapter<MapSearchPositionResult.DataBean.MapSearchPositionListBean, BaseViewHolder> {
        /**
         * -1 means no row is selected; it stays so until a tap or a geocode result sets it.
         */
        int selectedPosition = -1;

        InnerAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, MapSearchPositionResult.DataBean.MapSearchPositionListBean item) {
            TextView nameView = helper.getView(R.id.name);
            TextView addressView = helper.getView(R.id.address);
            // The selected state on both text views drives their styling for the highlighted row.
            nameView.setSelected(helper.getAdapterPosition() == selectedPosition);
            addressView.setSelected(helper.getAdapterPosition() == selectedPosition);
            nameView.setText(item.getName());
            addressView.setText(item.getAddress());
        }


        void setSelectPosition(int position) {
            this.selectedPosition = position;
            // Rebinds every row so the previously highlighted one is cleared too.
            notifyDataSetChanged();
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

    }

    @Override
    public void onStarted() {
        // Fixes reach mListener only while it is registered, from start to stop of the activity.
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        // Unregisters and stops locating so no fix is delivered to a stopped screen.
        LocationUtils.getInstance().unregisterListener(mListener);
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onDestroyed() {
        // A GeoCoder that never finished a lookup is released here.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }
}
