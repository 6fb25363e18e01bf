/*
 * Drives a customer map screen that pairs a Baidu map with a customer list and a status filter
 * popup. setBinding must run first: it wires the map, list and popup, and once the map has loaded
 * it starts a location request whose listener centers the map and calls refreshData. Each reload
 * path clears overlayList, textOption and custMapData and calls getMapData, which asks
 * CustomerRepository for data around currCenter at the rounded zoom and chosen status.
 * setCustMapData then draws either numbered customer markers with a matching list, or one count
 * marker per area. Panning schedules a reload 820 ms after the map settles, while the flags
 * noChangeData and isTouchZoom keep code-driven moves and pinch zooms from reloading.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusmapMainBinding;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor only stores the activity; every view, map and adapter field is created in
 * setBinding, so nothing else here may be called before it.
 */
public class CusmapMainViewModel implements SimpleActivityLifecycle {
    private ActivityCusmapMainBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    BaiduMap mBaiduMap;
    CustomerMapListAdapter mAdapter;
    private ScaleGestureDetector mScaleGestureDetector;
    Disposable disposable;
    /**
     * Center of the last settled map view or chosen customer; null until a location fix, a settled
     * drag or a search result sets it, and getMapData reads its latitude and longitude.
     */
    LatLng currCenter;
    SortType currSort;
    /**
     * Observable flags and texts read by the layout's data binding; the code here only sets them.
     */
    public ObservableField<Boolean> isShowCenter = new ObservableField<>(false);
    public ObservableField<Boolean> isShowAnim = new ObservableField<>(false);
    B2bArrayAdapter<SortType> statusAdapter;
    ListPopupWindow statusPopupWindow;
    public ObservableField<String> sortTitle = new ObservableField<>("客户状态");
    public ObservableField<Boolean> isSortPopShow = new ObservableField<>(false);
    public ObservableField<Boolean> isShowCount = new ObservableField<>(false);
    public ObservableField<String> countTip = new ObservableField<>();
    View mLoadingView;
    View mEmptyView;
    TextView tvEmpty;
    /**
     * Zoom level kept in step with the map by the status-change listener and reset to 17 on each
     * location fix or search result; requests and status rules use it rounded.
     */
    float currZoom = 17f;
    /**
     * True from the first onScale of a pinch until onScaleEnd; while set, status-change callbacks
     * neither redraw markers nor schedule a reload.
     */
    boolean isTouchZoom = false;
    /**
     * Raised only around setMapStatus calls made by this class, so a status-change callback that
     * runs inside such a call skips the reload path.
     */
    boolean noChangeData = false;
    /**
     * Pending second scroll: moveToPosition sets rlMove and rlIndex when the target row is below
     * the visible rows, and the list's scroll listener finishes the move.
     */
    boolean rlMove = false;
    int rlIndex;
    /**
     * Set true when a map move starts and false when it finishes; the delayed reload runs only if
     * it is still false 820 ms later, meaning no newer move began.
     */
    boolean isMove = true;
    /**
     * Base z-index for markers; each marker click raises it by 2 so the clicked marker and its
     * label draw above earlier ones, and reloads reset it to 1.
     */
    int defZindex = 1;
    /**
     * Latest response data; null while a request is pending or after a reset, and both click
     * listeners ignore clicks while it is null.
     */
    CustomerMapResult.DataBean custMapData;
    /**
     * Search parameters set only by setCenterCus; refreshData clears them, so later reloads after
     * a pan or location fix no longer send them.
     */
    String custSurveyId = "";
    String supCustId = "";
    /**
     * Filter entries in popup order; the popup's click position indexes this list, so it must hold
     * the same entries in the same order as statusAdapter.
     */
    List<SortType> sortList = new ArrayList<>();
    /**
     * Marker options built by setCustMapData, each titled with its customer's index in custList;
     * the listeners re-add this list after every clear.
     */
    List<OverlayOptions> overlayList = new ArrayList<>();
    LinearLayoutManager llm;
    /**
     * Name label for the selected customer; re-added when a drag starts and dropped on map click
     * or reload.
     */
    OverlayOptions textOption;

    public CusmapMainViewModel(BaseMVVMActivity context){
        this.mContext = context;
    }

    public void setBinding(ActivityCusmapMainBinding binding) {
        this.mViewDataBinding = binding;
        // Pinch input reaches this detector through the map touch listener set below, because the
        // map's own zoom gestures are turned off.
        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureListener());
        mAdapter = new CustomerMapListAdapter(new ArrayList<>());
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_cus_map, null, false);
        tvEmpty = mEmptyView.findViewById(R.id.tv_empty);
        mViewDataBinding.rvList.setAdapter(mAdapter);
        llm = new LinearLayoutManager(mContext);
        mViewDataBinding.rvList.setLayoutManager(llm);
        // Completes the two-step scroll started by moveToPosition when the target row was not yet
        // laid out.
        mViewDataBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on any scroll state change; the flag is cleared before the call, so
                // moveToPosition can set it again if the target is still below the last visible
                // row.
                if (rlMove) {
                    rlMove = false;
                    moveToPosition(rlIndex);
                }
            }
        });
        // 隐藏百度logo
        View child = mViewDataBinding.mvBaidu.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //不显示缩放控件
        mViewDataBinding.mvBaidu.showZoomControls(false);

        mBaiduMap = mViewDataBinding.mvBaidu.getMap();
        //取消地图默认手势操作
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        //禁止旋转手势
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        //设置指南针
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        //设置初始地图状态，设置中心点经纬度，放大倍数
        MapStatus mapStatus  = new MapStatus.Builder().zoom(4.5f).target(new LatLng(33.68194, 104.383318)).build();
        // The initial status is applied with noChangeData raised so this code-driven move cannot
        // clear the map or schedule a reload.
        noChangeData = true;
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        noChangeData = false;

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {

            }

            // A move is starting: the location animation is hidden and stopped, and isMove is
            // raised to cancel any reload still waiting from a previous move.
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                isMove = true;
                isShowAnim.set(false);
                // Posted to this thread's message queue, so the animation stop runs after the
                // current callback has returned.
                new Handler().post(() -> {
                    if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                    }
                });
                // Pinch zooms and code-driven moves only hide the center indicator; a user drag
                // clears the map and re-adds the customer markers and label without the location
                // marker from setCenter, and raises isShowCenter instead.
                if (isTouchZoom || noChangeData) {
                    isShowCenter.set(false);
                } else {
                    mBaiduMap.clear();
                    isShowCenter.set(true);
                    mBaiduMap.addOverlays(overlayList);
                    if (textOption != null) {
                        mBaiduMap.addOverlay(textOption);
                    }
                }
            }

            // Keeps currZoom current during the move, so each pinch step in ScaleGestureListener
            // adds onto the zoom the map actually has.
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                currZoom = mapStatus.zoom;
            }

            // A drag that ends outside a code-driven move clears the map, takes the new target as
            // currCenter, restarts the location animation and waits 820 ms before reloading;
            // isMove is lowered in every case.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (!noChangeData) {
                    currZoom = mapStatus.zoom;
                    if (!isTouchZoom) {
                        mBaiduMap.clear();
                        currCenter = mapStatus.target;
                        isShowCenter.set(false);
                        isShowAnim.set(true);
                        // The animation is stopped before it is started so it always replays from
                        // its first frame.
                        new Handler().post(() -> {
                            if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).start();
                            }
                        });
                        // Example: a drag ends at 0 ms and lowers isMove; if another drag starts
                        // at 500 ms it raises isMove, this task skips at 820 ms, and the second
                        // drag's finish schedules its own reload.
                        new Handler().postDelayed(() -> {
                            if (!isMove) {
                                defZindex = 1;
                                setCenter();
                                refreshData();
                            }
                        }, 820);
                    }
                }
                isMove = false;
            }
        });
        // The marker title is parsed back into an index. In customer mode the click selects that
        // customer and scrolls the list to it; in count mode it only raises the tapped marker
        // above the others.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            if (!StringUtils.isEmpty(marker.getTitle()) && custMapData != null) {
                if (custMapData.isShowCust) {
                    clickCustOverlay(Integer.parseInt(marker.getTitle()));
                    moveToPosition(Integer.parseInt(marker.getTitle()));
                } else {
                    defZindex += 2;
                    marker.setZIndex(defZindex);
                }
            }
            return false;
        });
        // In customer mode a tap on empty map clears the selection: the label is dropped, the
        // location marker is redrawn at z-index 1 under the customer markers, and the list
        // highlight is removed.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (custMapData != null && custMapData.isShowCust) {
                    mBaiduMap.clear();
                    textOption = null;
                    if (currCenter != null) {
                        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);
                        OverlayOptions option1 = new MarkerOptions()
                                .position(currCenter)
                                .zIndex(1)
                                .icon(bitmap1);
                        mBaiduMap.addOverlay(option1);
                    }
                    mBaiduMap.addOverlays(overlayList);
                    mAdapter.selPosition = -1;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });
        // All map touch events go to the scale detector, which turns pinch spans into zoom steps.
        mBaiduMap.setOnMapTouchListener(event -> mScaleGestureDetector.onTouchEvent(event));
        initCustStatus();
        // The custom style is read from map_style.sty in the app's internal files directory.
        binding.mvBaidu.setMapCustomStylePath(mContext.getFilesDir().getAbsolutePath()
                + File.separator + "map_style.sty");
        binding.mvBaidu.setMapCustomStyleEnable(true);
        // Once the map has drawn its first frame at zoom 4.5, the area it shows between two
        // opposite screen corners becomes the limit for all later map states, and only then does
        // locating start.
        mBaiduMap.setOnMapLoadedCallback(() -> {
            Point pLeftTop = new Point(mViewDataBinding.mvBaidu.getWidth(), 0);
            Point pRightBottom = new Point(0, mViewDataBinding.mvBaidu.getHeight());
            LatLngBounds bound = new LatLngBounds.Builder()
                    .include(mBaiduMap.getProjection().fromScreenLocation(pLeftTop))
                    .include(mBaiduMap.getProjection().fromScreenLocation(pRightBottom))
                    .build();
            mBaiduMap.setMapStatusLimits(bound);
            getLocation();
        });
    }
    /**
     * Jumps the map to currCenter at currZoom without triggering a reload, then draws the location
     * marker; callers set currCenter first and usually clear the map before.
     */
    private void moveCenterNoChange() {
        noChangeData = true;
        MapStatus mapStatus  = new MapStatus.Builder().zoom(currZoom).target(currCenter).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        noChangeData = false;
        setCenter();
    }


    /**
     * Builds the status filter. Non-inner accounts get four entries with values 0, 2, 1 and 4;
     * inner accounts get a fifth entry with value 3 inserted at index 3, so the entry with value 4
     * is last in both cases.
     */
    private void initCustStatus() {
        currSort = new SortType("全部", "0");
        sortList.add(currSort);
        sortList.add(new SortType("活动客户", "2"));
        sortList.add(new SortType("会员店客户", "1"));
        sortList.add(new SortType("未开户", "4"));
        if (AccountRepository.getInstance().isInnerAccount()) {
            sortList.add(3, new SortType("休眠客户", "3"));
        }
        statusAdapter = new ArrayAdapterBuilder<SortType>()
                .iGenerateItemView((position, convertView, parent) -> {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_custstatus_sel, null);
                    TextView tvName = itemView.findViewById(R.id.tv_name);
                    View ivSel = itemView.findViewById(R.id.iv_sel);
                    ImageView ivStatus = itemView.findViewById(R.id.iv_status);
                    tvName.setText(statusAdapter.getItem(position).title);
                    // chosenPosition marks the active filter row with the main color and a check
                    // view.
                    if (statusAdapter.chosenPosition == position) {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.main));
                        ivSel.setVisibility(View.VISIBLE);
                    } else {
                        tvName.setTextColor(mContext.getResources().getColor(R.color.item_filter_def));
                        ivSel.setVisibility(View.GONE);
                    }
                    // Each status value from 1 to 4 has its own icon; value 0, the entry for all
                    // customers, shows none.
                    if ("0".equals(statusAdapter.getItem(position).value)) {
                        ivStatus.setVisibility(View.GONE);
                    } else if ("1".equals(statusAdapter.getItem(position).value)) {
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.custstatus_hydkh);
                    } else if ("2".equals(statusAdapter.getItem(position).value)) {
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.custstatus_hdkh);
                    } else if ("3".equals(statusAdapter.getItem(position).value)) {
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.custstatus_xmkh);
                    } else if ("4".equals(statusAdapter.getItem(position).value)) {
                        ivStatus.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.drawable.custstatus_wkh);
                    }
                    return itemView;
                }).build(mContext);
        statusPopupWindow = new ListPopupWindowBuilder()
                .anchorView(mViewDataBinding.llToolbar)
                .backView(mViewDataBinding.vSpace)
                .backgroundColor(Color.TRANSPARENT)
                .adapter(statusAdapter)
                .onItemClickListener((parent, view, position, id) -> {
                    // Choosing the status already in force only closes the popup; otherwise the
                    // map, list and overlays are reset and data is requested for the new status.
                    if (sortList != null && sortList.get(position) != null
                            && !sortList.get(position).value.equals(currSort.value)) {
                        currSort = sortList.get(position);
                        statusAdapter.chosenPosition = position;
                        // The entry for all customers puts the generic toolbar title back instead
                        // of its own title.
                        if (!"全部".equals(currSort.title)) {
                            sortTitle.set(currSort.title);
                        } else {
                            sortTitle.set("客户状态");
                        }
                        // supCustId and custSurveyId are not cleared here, so a filter change
                        // right after a search still sends the searched customer's ids.
                        mBaiduMap.clear();
                        defZindex = 1;
                        setCenter();
                        tvEmpty.setText("");
                        mAdapter.setEmptyView(mLoadingView);
                        mAdapter.setNewData(new ArrayList<>());
                        overlayList.clear();
                        textOption = null;
                        custMapData = null;
                        isShowCount.set(false);
                        getMapData();
                    }
                    statusPopupWindow.dismiss();
                })
                .build(mContext);
        // Dismissal by any route hides the backing view and lowers isSortPopShow.
        statusPopupWindow.setOnDismissListener(() -> {
            mViewDataBinding.vSpace.setVisibility(View.GONE);
            isSortPopShow.set(false);
        });
        // chosenPosition 0 matches currSort, which was set to the entry for all customers above.
        statusAdapter.addAll(sortList);
        statusAdapter.chosenPosition = 0;
    }

    /**
     * Only non-inner accounts are affected: the entry at index 3, value 4, is offered only at
     * rounded zoom 13 and above. Example: currZoom 12.4 rounds to 12 and removes it, 12.6 rounds
     * to 13 and keeps it. If the removed entry was the active filter, the filter falls back to all
     * customers before the request is sent.
     */
    private void checkStatusList() {
        if (!AccountRepository.getInstance().isInnerAccount()) {
            if (getZoomInt() < 13) {
                statusAdapter.notifyDataSetChanged();
                if (sortList.size() == 4) {
                    if (statusAdapter.chosenPosition == 3) {
                        statusAdapter.chosenPosition = 0;
                        currSort = new SortType("全部", "0");
                        sortTitle.set("客户状态");
                    }
                    // The adapter and sortList lose the same entry so popup positions keep
                    // indexing sortList correctly.
                    statusAdapter.remove(sortList.get(3));
                    sortList.remove(3);
                }
            } else {
                // Re-added at the end, which is index 3 again, and only when exactly three entries
                // remain so it is never added twice.
                if (sortList.size() == 3) {
                    SortType type = new SortType("未开户", "4");
                    sortList.add(type);
                    statusAdapter.add(type);

                }
            }
        }
    }

    /**
     * Full reload at the current center: search ids are cleared, the list shows the loading view,
     * and checkStatusList runs before getMapData so the request uses the filter as adjusted for
     * this zoom.
     */
    private void refreshData() {
        tvEmpty.setText("");
        supCustId = "";
        custSurveyId = "";
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setNewData(new ArrayList<>());
        overlayList.clear();
        textOption = null;
        custMapData = null;
        isShowCount.set(false);
        checkStatusList();
        getMapData();
    }


    /**
     * Skipped while the activity is finishing, or before setBinding has built the popup.
     */
    public void showSortPop() {
        if (statusPopupWindow != null && !mContext.isFinishing()) {
            statusPopupWindow.show();
            isSortPopShow.set(true);
        }
    }

    /**
     * Shows the activity's loading animator while locating; its key listener returns true so every
     * key is consumed, and the back key also stops the animator. getMapData's doFinally stops it
     * otherwise. The fix arrives in mListener, which is registered only between onStarted and
     * onStopped.
     */
    public void getLocation(){
        mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }
            return true;
        });
        LocationUtils.getInstance().start();
    }

    public void searchNoLocationCust() {
        ARouter.getInstance().build("/activity/mapSearchUNList").navigation();
    }
    public void searchLocationCust() {
        ARouter.getInstance().build("/activity/mapSearchAL").navigation();
    }


    /**
     * Handles one fix per getLocation call: zoom resets to 17, a result is used only when its
     * location type is 61 or 161, otherwise the current map target is kept, and locating is
     * stopped after the first result.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            currZoom = 17;
            if (bdLocation != null && (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161)) {
               currCenter = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            } else {
                currCenter = mBaiduMap.getMapStatus().target;
            }
            mBaiduMap.clear();
            defZindex = 1;
            // moveCenterNoChange keeps this move from scheduling the 820 ms reload, so the posted
            // refreshData is the only request it causes.
            moveCenterNoChange();
            LocationUtils.getInstance().stop();
            // 定位完刷新接口
            new Handler().post(() -> refreshData());
        }
    };

    /**
     * 获取地图数据
     */
    private void getMapData() {
        // Disposing the previous subscription means only the newest request's result reaches the
        // map and list.
        closeDisposable();
        // The query sends the survey id, status value, currCenter as latitude and longitude
        // strings, supCustId and the rounded zoom; currCenter must be set before this runs. Work
        // runs on the io scheduler and the result is handled on the ui scheduler.
        disposable = CustomerRepository.getInstance()
                .custMapCustList(custSurveyId, currSort.value, "" + currCenter.latitude, "" + currCenter.longitude, supCustId, getZoomStr())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                }).subscribe(result -> {
                    // A null result or data leaves the map and list as the caller reset them. An
                    // error is printed and the list shows its empty view. Either way, doFinally
                    // stops the loading animation.
                    if (result != null && result.data != null) {
                        custMapData = result.data;
                        setCustMapData();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the list shows the empty view with the move-the-map hint, and
                    // custMapData stays null from the caller's reset.
                    mAdapter.setEmptyView(mEmptyView);
                    tvEmpty.setText(getEmptyString());
                });
    }


    /**
     * Math.rint rounds to the nearest integer with ties to even, so 12.5 gives "12", 13.5 gives
     * "14" and 16.7 gives "17".
     */
    private String getZoomStr() {
        return "" + (int) Math.rint(currZoom);
    }


    /**
     * Same rounding as getZoomStr, used for the status-list and count-tip thresholds.
     */
    private int getZoomInt() {
        return (int) Math.rint(currZoom);
    }


    /**
     * The response's isShowCust picks one of two modes. In customer mode the list is filled and
     * each customer gets a marker; in count mode each area count becomes a marker and isShowCount
     * raises the count tip.
     */
    private void setCustMapData() {
        if (custMapData != null) {
            isShowCount.set(!custMapData.isShowCust);
            if (custMapData.isShowCust) {
                mAdapter.setNewData(custMapData.custList);
                // The empty view is set after the data, so it appears only when custList is empty.
                mAdapter.setEmptyView(mEmptyView);
                tvEmpty.setText(getEmptyString());
                // Four shared icons cover every customer from the fourth on; the first three each
                // load a distinct icon, so markers read 1, 2, 3 like the numbered list rows.
                if (custMapData.custList != null && custMapData.custList.size() > 0) {
                    BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hydkh);
                    BitmapDescriptor bitmap11 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hdkh);
                    BitmapDescriptor bitmap12 = BitmapDescriptorFactory.fromResource(R.drawable.icon_xmkh);
                    BitmapDescriptor bitmap13 = BitmapDescriptorFactory.fromResource(R.drawable.icon_wkh);
                    // Cleared again here because each marker's index in this list is looked up by
                    // marker clicks and clickCustOverlay.
                    overlayList.clear();
                    for (int i = 0; i < custMapData.custList.size(); i ++) {
                        // Within each position group, status "1", "2", "3" and "4" pick the
                        // matching icon family; any other status adds no marker for that customer.
                        // Only the first entry is checked for null.
                        if (i == 0) {
                            if (custMapData.custList.get(i) != null) {
                                if ("1".equals(custMapData.custList.get(i).custStatus)) {
                                    BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hydkh1);
                                    //构建MarkerOption，用于在地图上添加Marker
                                    OverlayOptions option2 = new MarkerOptions()
                                            .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                            .title(i + "")
                                            .icon(bitmap2);
                                    overlayList.add(option2);
                                } else if ("2".equals(custMapData.custList.get(i).custStatus)) {
                                    BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hdkh1);
                                    //构建MarkerOption，用于在地图上添加Marker
                                    OverlayOptions option2 = new MarkerOptions()
                                            .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                            .title(i + "")
                                            .icon(bitmap2);
                                    overlayList.add(option2);
                                } else if ("3".equals(custMapData.custList.get(i).custStatus)) {
                                    BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_xmkh1);
                                    //构建MarkerOption，用于在地图上添加Marker
                                    OverlayOptions option2 = new MarkerOptions()
                                            .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                            .title(i + "")
                                            .icon(bitmap2);
                                    overlayList.add(option2);
                                } else if ("4".equals(custMapData.custList.get(i).custStatus)) {
                                    BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_wkh1);
                                    //构建MarkerOption，用于在地图上添加Marker
                                    OverlayOptions option2 = new MarkerOptions()
                                            .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                            .title(i + "")
                                            .icon(bitmap2);
                                    overlayList.add(option2);
                                }
                            }
                        } else if (i == 1) {
                            // Second customer: same status rules with the second numbered icon
                            // set.
                            if ("1".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hydkh2);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("2".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hdkh2);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("3".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_xmkh2);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("4".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_wkh2);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            }
                        } else if (i == 2) {
                            // Third customer: same status rules with the third numbered icon set.
                            if ("1".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hydkh3);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("2".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_hdkh3);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("3".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_xmkh3);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            } else if ("4".equals(custMapData.custList.get(i).custStatus)) {
                                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.icon_wkh3);
                                //构建MarkerOption，用于在地图上添加Marker
                                OverlayOptions option2 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap2);
                                overlayList.add(option2);
                            }
                        } else {
                            //构建MarkerOption，用于在地图上添加Marker
                            if ("1".equals(custMapData.custList.get(i).custStatus)) {
                                // Fourth customer onward: the shared plain icons loaded before the
                                // loop.
                                OverlayOptions option1 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap1);
                                overlayList.add(option1);
                            } else if ("2".equals(custMapData.custList.get(i).custStatus)) {
                                OverlayOptions option1 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap11);
                                overlayList.add(option1);
                            } else if ("3".equals(custMapData.custList.get(i).custStatus)) {
                                OverlayOptions option1 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap12);
                                overlayList.add(option1);
                            } else if ("4".equals(custMapData.custList.get(i).custStatus)) {
                                OverlayOptions option1 = new MarkerOptions()
                                        .position(new LatLng(custMapData.custList.get(i).lat, custMapData.custList.get(i).lng))
                                        .title(i + "")
                                        .icon(bitmap13);
                                overlayList.add(option1);
                            }
                        }
                    }
                    //在地图上添加Marker，并显示
                    mBaiduMap.addOverlays(overlayList);
                }
            } else {
                // The tip text depends on the current zoom; see getCountTip.
                countTip.set(getCountTip());
                overlayList.clear();
                // Null count entries are skipped, and each marker's z-index is the defZindex in
                // force when the data arrived.
                if (custMapData.countList != null && custMapData.countList.size() > 0) {
                    for (int i = 0; i < custMapData.countList.size(); i ++) {
                        if (custMapData.countList.get(i) != null) {
                            // Each area's label view is inflated and turned into the marker
                            // bitmap, so the counts are drawn into the marker image.
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(genCountView(custMapData.countList.get(i)));
                            OverlayOptions option2 = new MarkerOptions()
                                    .position(new LatLng(custMapData.countList.get(i).lat, custMapData.countList.get(i).lng))
                                    .title(i + "")
                                    .zIndex(defZindex)
                                    .icon(descriptor);
                            overlayList.add(option2);
                        }
                    }

                }
                mBaiduMap.addOverlays(overlayList);
            }
        }
    }

    /**
     * Rounded zoom 11 and above gives "片区", 8 to 10 "市区", 6 to 7 "省份", and below 6 "全国". Example:
     * currZoom 7.6 rounds to 8 and gives "市区".
     */
    private String getCountTip() {
        String str = getZoomInt() >= 11 ? "片区" : (getZoomInt() >= 8 ? "市区" : (getZoomInt() >= 6 ? "省份" : "全国"));
        return "以上是按" + str + "统计的客户数据";
    }

    /**
     * Shows the area name, and each count text view only when its count string is non-empty; empty
     * counts leave those views at their layout default.
     */
    private View genCountView(CustomerMapResult.CountBean countBean) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_count_map, null, false);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        tvName.setText(countBean.areaName);
        // activeCust fills tv_hdcount, vipCust fills tv_hydcount, sleepCust fills tv_xmcount and
        // noOpenedCust fills tv_wkhcount.
        if (!StringUtils.isEmpty(countBean.activeCust)) {
            TextView tvHyd = itemView.findViewById(R.id.tv_hdcount);
            tvHyd.setVisibility(View.VISIBLE);
            tvHyd.setText(countBean.activeCust);
        }
        if (!StringUtils.isEmpty(countBean.vipCust)) {
            TextView tvHdkh = itemView.findViewById(R.id.tv_hydcount);
            tvHdkh.setVisibility(View.VISIBLE);
            tvHdkh.setText(countBean.vipCust);
        }
        if (!StringUtils.isEmpty(countBean.sleepCust)) {
            TextView tvXmkh = itemView.findViewById(R.id.tv_xmcount);
            tvXmkh.setVisibility(View.VISIBLE);
            tvXmkh.setText(countBean.sleepCust);
        }
        if (!StringUtils.isEmpty(countBean.noOpenedCust)) {
            TextView tvWkh = itemView.findViewById(R.id.tv_wkhcount);
            tvWkh.setVisibility(View.VISIBLE);
            tvWkh.setText(countBean.noOpenedCust);
        }
        return itemView;
    }

    /**
     * Selects customer i, from a marker or a list row: the map recenters on its marker without
     * reloading, the marker is raised, the list row is highlighted and the name label is placed at
     * the marker. Indexes outside overlayList do nothing.
     */
    private void clickCustOverlay(int i) {
        if (overlayList.size() > i && overlayList.get(i) instanceof MarkerOptions) {
            mBaiduMap.clear();
            currCenter = ((MarkerOptions) overlayList.get(i)).getPosition();
            moveCenterNoChange();
            // Example: with defZindex 1, setCenter drew the location marker at 3, defZindex
            // becomes 3, the marker gets 3 and the label 4; a second click gives 5, 5 and 6.
            defZindex = defZindex + 2;
            ((MarkerOptions) overlayList.get(i)).zIndex(defZindex);
            mBaiduMap.addOverlays(overlayList);
            mAdapter.selPosition = i;
            mAdapter.notifyDataSetChanged();
            textOption = new TextOptions()
                    .bgColor(0x00ffffff)
                    .fontSize(SizeUtils.sp2px(14))
                    .fontColor(0xFFFF6F21)
                    .zIndex(defZindex + 1)
                    .align(1, 16)
                    .text(mAdapter.getItem(i) == null ? "" : subText(mAdapter.getItem(i).custName))
                    .position(currCenter);
            mBaiduMap.addOverlay(textOption);
        }
    }

    /**
     * Splits names longer than 11 characters into chunks of 11 joined by a single backslash, with
     * two leading spaces; up to four chunks, the last holding the rest. Example: a 25-character
     * name becomes the two spaces, characters 0 to 10, a backslash, 11 to 21, a backslash, then 22
     * to 24. Names of 11 characters or fewer are returned unchanged.
     */
    private String subText(String custName) {
        int length = custName.length();
        if (length > 33) {
            custName = "  " + custName.substring(0, 11) + "\\" + custName.substring(11, 22) + "\\"
                + custName.substring(22, 33)+ "\\"  + custName.substring(33);
        } else if (length > 22) {
            custName = "  " + custName.substring(0, 11) + "\\" + custName.substring(11, 22) + "\\"
                    + custName.substring(22);
        } else if (length > 11) {
            custName = "  " + custName.substring(0, 11) + "\\" + custName.substring(11);
        }
        return custName;
    }

    /**
     * Tries to bring row positon to the top of the list. Example: rows 4 to 9 are visible; target
     * 2 uses smoothScrollToPosition; target 6 is child 2 and is scrolled up by that child's top;
     * target 15 scrolls into view first and the scroll listener calls this again to finish.
     */
    private void moveToPosition(int positon) {
        int firstItem = mViewDataBinding.rvList.getChildLayoutPosition(mViewDataBinding.rvList.getChildAt(0));

        int lastItem = mViewDataBinding.rvList.getChildLayoutPosition(mViewDataBinding.rvList.getChildAt(mViewDataBinding.rvList.getChildCount() - 1));

//然后区分情况
        if (positon <= firstItem) {
//当要置顶的项在当前显示的第一个项的前面时
            mViewDataBinding.rvList.smoothScrollToPosition(positon);
        } else if (positon <= lastItem) {
//当要置顶的项已经在屏幕上显示时
            int movePosition = positon - firstItem;
            // Guards getChildAt against an offset outside the attached children.
            if (movePosition >= 0 && movePosition < mViewDataBinding.rvList.getChildCount()) {
                int top = mViewDataBinding.rvList.getChildAt(movePosition).getTop();
                mViewDataBinding.rvList.smoothScrollBy(0, top);
            }
        } else {
//当要置顶的项在当前显示的最后一项的后面时
            mViewDataBinding.rvList.smoothScrollToPosition(positon);
            //recycleView目前还没有滚动到要移动到的item,还需重新获取该item的position然后再滚动,
            //这个工作在滚动监听中完成.
            rlIndex = positon;
            rlMove = true;
        }
    }




    /**
     * Turns pinch spans into small zoom steps around currCenter, since the map's own zoom gestures
     * are off.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        /**
         * Zoom change from this pinch that has already been applied, reset to 0 when a pinch
         * begins.
         */
        float scaleDiff = 0;
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isTouchZoom = true;
            // onScale returns false, so the detector keeps the previous span from the pinch's
            // start and diff is the total change so far; only the part not yet applied is added.
            // Example: 1080 px wide screen, span 300 to 340 gives diff 0.13, applied; 350 gives
            // 0.16, step 0.03 is below 0.05 and skipped; 370 gives 0.23, step 0.10 applied.
            float diff = getScaleDiff(detector.getPreviousSpan(), detector.getCurrentSpan());
            if (diff - scaleDiff > 0.05f || diff - scaleDiff < -0.05f) {
                // Steps that would take the zoom above 19 are not applied, but scaleDiff still
                // records them.
                if (currZoom + diff - scaleDiff <= 19) {
                    MapStatus mapStatus  = new MapStatus.Builder()
                            .zoom(currZoom + diff - scaleDiff).target(currCenter).build();
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                }
                scaleDiff = diff;
            }
            return false;
        }

        /**
         * Five times the span change, divided by 1.42 screen widths; a span growth of 1.42 screen
         * widths adds five zoom levels.
         */
        private float getScaleDiff(float perSpan, float currentSpan) {
            float scaleDiff = (currentSpan - perSpan) * 5;
            return scaleDiff / (Utils.getApp().getResources().getDisplayMetrics().widthPixels * 1.42f);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on delivering onScale calls for this pinch.
            scaleDiff = 0;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isTouchZoom = false;
        }
    }


    /**
     * Hint shown in the list's empty view both when no customers come back and when the request
     * fails.
     */
    private String getEmptyString() {
        return "当前位置暂无客户，移动地图试试";
    }


    /**
     * Rows mirror custList order; positions 0 to 2 get the numbered status icons like their map
     * markers, later rows a _num0 icon, and selPosition colors the selected row's name.
     */
    public class CustomerMapListAdapter extends BaseQuickAdapter<CustomerMapResult.CustBean, BaseViewHolder> {
        /**
         * Adapter position of the selected customer, or -1 for none; setNewData and map clicks
         * reset it.
         */
        public int selPosition = -1;

        public CustomerMapListAdapter(List data) {
            super(R.layout.item_customer_map, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustomerMapResult.CustBean item) {
            helper.setText(R.id.tv_name, item.custName);
            helper.setText(R.id.tv_addr, item.address);
            if (helper.getLayoutPosition() == selPosition) {
                ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.main));
            } else {
                ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.dialog_content));
            }

            if (helper.getLayoutPosition() == 0) {
                if ("1".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hydkh_num1);
                } else if ("2".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hdkh_num1);
                } else if ("3".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_xmkh_num1);
                } else if ("4".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_wkh_num1);
                }
            } else if (helper.getLayoutPosition() == 1) {
                if ("1".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hydkh_num2);
                } else if ("2".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hdkh_num2);
                } else if ("3".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_xmkh_num2);
                } else if ("4".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_wkh_num2);
                }
            } else if (helper.getLayoutPosition() == 2) {
                if ("1".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hydkh_num3);
                } else if ("2".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hdkh_num3);
                } else if ("3".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_xmkh_num3);
                } else if ("4".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_wkh_num3);
                }
            } else {
                if ("1".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hydkh_num0);
                } else if ("2".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_hdkh_num0);
                } else if ("3".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_xmkh_num0);
                } else if ("4".equals(item.custStatus)) {
                    helper.setImageResource(R.id.iv_status, R.drawable.icon_wkh_num0);
                }
            }
            // The detail button opens the user info screen with this row's customer passed as a
            // parcelable.
            helper.getView(R.id.iv_godetail).setOnClickListener(view -> ARouter.getInstance().build("/activity/userInfo")
                    .withParcelable(UserInfoViewModel.KEY_USER_INFO, item).navigation());
            // The row's current layout position is read at click time and used as the overlayList
            // index in clickCustOverlay.
            helper.getView(R.id.rl_cus).setOnClickListener(view-> clickCustOverlay(helper.getLayoutPosition()));
        }

        @Override
        public void setNewData(List<CustomerMapResult.CustBean> data) {
            // A new data set drops the selection, so no stale row stays highlighted.
            selPosition = -1;
            super.setNewData(data);
        }
    }

    /**
     * Draws the location marker at currCenter with z-index defZindex + 2; nothing is drawn while
     * currCenter is null.
     */
    private void setCenter() {
        if (currCenter != null) {
            BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);
            OverlayOptions option1 = new MarkerOptions()
                    .position(currCenter)
                    .zIndex(defZindex + 2)
                    .icon(bitmap1);
            mBaiduMap.addOverlay(option1);
        }
    }

    /**
     * Centers on a customer chosen from search at zoom 17 and requests data with its supCustId and
     * custSurveyId, with the filter reset to its first entry. getMapData is called directly, so
     * the ids are kept and checkStatusList is skipped. An exception, such as unparsable
     * coordinates, is printed, and steps already done remain applied.
     */
    public void setCenterCus(MapSearchUserAlResult.DataBean.MapSearchUserAlListBean cus) {
        try {
            mBaiduMap.clear();
            currZoom = 17;
            currCenter = new LatLng(Double.parseDouble(cus.getLat()), Double.parseDouble(cus.getLng()));
            defZindex = 1;
            moveCenterNoChange();
            tvEmpty.setText("");
            supCustId = cus.getSupCustId() + "";
            custSurveyId = cus.getCustSurveyId() + "";
            mAdapter.setEmptyView(mLoadingView);
            mAdapter.setNewData(new ArrayList<>());
            overlayList.clear();
            textOption = null;
            custMapData = null;
            isShowCount.set(false);
            currSort = sortList.get(0);
            statusAdapter.chosenPosition = 0;
            sortTitle.set("客户状态");
            getMapData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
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
     * Safe to call repeatedly: a null or already disposed subscription is left alone.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
