/*
 * Locates the device, centres a map on it and lists nearby customers of the selected branch, with
 * one marker per customer, so the user can pick one. setBinding wires the views and starts two
 * things: a five-second fallback timer and a location request. A good fix from the registered
 * listener clears the map, draws the user's marker and reloads page 1 through getCusList, whose
 * results feed both the list adapter and the marker lists. If the first load brings no location,
 * no customers or an error, or the timer runs out before any load finishes, the screen opens the
 * customer search route instead. The shared isJump and isFirst flags limit that navigation to
 * once. Branch changes from the popup or from checkBranch clear the list and rerun the location
 * step.
 */
package com.welrevan.wyt.mvvm.vm;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.adapter.CustomerListAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusMapBinding;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CartNumberEvent;
import com.welrevan.wyt.event.CusChooseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's click callback and as an activity lifecycle observer. It must be created
 * with the hosting activity and then given the binding through setBinding, because the adapter and
 * map it uses are only set up there.
 */
public class CusMapViewModel implements CustomerListAdapter.CusClickListener, SimpleActivityLifecycle {
    private ActivityCusMapBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * Branch whose customers are shown. Its branchId is sent with every search and license check,
     * so getCusList and checkLicense expect it to be set.
     */
    public ObservableField<BranchModel> currBranch = new ObservableField<>();
    BaiduMap mBaiduMap;
    /**
     * Last accepted GPS or network fix, null until one arrives. The search, the user's marker and
     * the update-position route all read it.
     */
    BDLocation location;
    Disposable listDisposable;
    /**
     * cusOverlayList and cusList are filled in step by addCusMap, so index i of one is the marker
     * for index i of the other. clickCus relies on that to find a customer's marker, and both are
     * cleared together on each new fix.
     */
    List<OverlayOptions> cusOverlayList;
    List<CustomerSerachResult.DataBean.SalesManCustListBean> cusList;
    /**
     * Options of the currently enlarged marker, kept so the next selection can shrink it back to
     * scale 1.
     */
    MarkerOptions lastMark;
    CustomerListAdapter mAdapter;
    View mLoadingView;
    View mErrorView;
    View mEmptyView;
    /**
     * Last page loaded successfully. Load-more asks for page + 1 and only a successful later page
     * increments it, so a failed load-more retries the same page number. refreshData resets it to
     * 1.
     */
    int page;
    public List<BranchModel> branchList;
    B2bArrayAdapter<String> branchAdapter;
    ListPopupWindow branchPopupWindow;
    DelayHandler delayHandler;
    private final int MSG_DELAY_TIME = 1;
    private final int MSG_DELAY_MAP = 2;
    /**
     * Intent flags. noRefreshMain makes a selection come back through CusChooseEvent and keeps
     * branch changes from being saved or broadcast. noSelBranch stops the branch popup from
     * opening. Both are forwarded to every route this screen opens.
     */
    boolean noRefreshMain, noSelBranch;
    /**
     * loadDone turns true when any search finishes, isJump records that a navigation to the search
     * screen was started, and isFirst stays true until the first search result or failure.
     * Together they keep the timer and the first-load fallbacks from navigating more than once.
     */
    boolean loadDone, isJump, isFirst;
    /**
     * True while the map is moving. The map status listener sets it, and MSG_DELAY_MAP clears it
     * after the camera move made by setMyLocation.
     */
    public ObservableField<Boolean> changeLocation = new ObservableField<>();
    Disposable checkDisposable;

    public CusMapViewModel(BaseMVVMActivity activity) {
        page = 1;
        loadDone = false;
        isJump = false;
        isFirst = true;
        cusOverlayList = new ArrayList<>();
        cusList = new ArrayList<>();
        lastMark = null;
        mContext = activity;
    }

    public void setBinding(ActivityCusMapBinding dataBinding) {
        mViewDataBinding = dataBinding;
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch", false);

        // The three state views are inflated once and swapped in as the adapter's empty view:
        // loading while locating or searching, empty after a result, error after a failed search.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_map_cus_str);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_cus_map);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);

        // Tapping the error view reruns page 1 with the last fix.
        mErrorView.setOnClickListener(view -> refreshData());

        mAdapter = new CustomerListAdapter(new ArrayList<>(), this, true, false, noRefreshMain);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);
        // Load-more stays off until a page reports isCanGoNext.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Requests the page after the last one loaded; page itself moves only when that request
        // succeeds.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCusList(page + 1));

        //隐藏地图logo或缩放控件
        View mapView = mViewDataBinding.mvBaidu.getChildAt(1);
        // Only the child at index 1 is checked, and it is hidden only when it is an ImageView or
        // ZoomControls.
        if (mapView != null && (mapView instanceof ImageView || mapView instanceof ZoomControls)){
            mapView.setVisibility(View.INVISIBLE);
        }
        mBaiduMap = mViewDataBinding.mvBaidu.getMap();
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mViewDataBinding.mvBaidu.showZoomControls(false);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Any camera change, including the animated move to the user's fix, marks the map
                // as moving.
                changeLocation.set(true);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });

        // Order matters: init picks currBranch and starts the timer before getLocation asks for a
        // fix, since the fix triggers a search that reads currBranch.
        init();
        getLocation();
    }

    /**
     * Bound to the looper of the thread that creates it in init. It handles two delayed messages:
     * the first-load fallback and the end of the map-moving flag.
     */
    private class DelayHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_DELAY_TIME:
                    // Acts five seconds after init only if no search has finished, no navigation
                    // was started and no first result or failure has come in. The screen then
                    // closes its loading dialog and replaces itself with the search screen.
                    if (!loadDone && !isJump && isFirst) {
                        mContext.stopAnimator();
                        isFirst = false;
                        isJump = true;
                        ARouter.getInstance().build("/activity/searchCustomer").withBoolean("isResult", false).
                                withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                                withBoolean("noSelBranch", noSelBranch).navigation();
                        mContext.finish();
                    }
                    break;
                case MSG_DELAY_MAP:
                    // Clears the moving flag 350 ms after setMyLocation starts its 300 ms camera
                    // animation.
                    changeLocation.set(false);
                    break;
                default:
                    break;
            }
        }
    }

    public void init() {
        delayHandler = new DelayHandler();
        // The timer starts before any location is requested, so it bounds the whole
        // locate-and-search sequence.
        delayHandler.sendEmptyMessageDelayed(MSG_DELAY_TIME, 5000);
        initBranch();
    }

    public void getLocation() {
        // Shows the loading view and a progress dialog. The dialog stays until the search's
        // doFinally, a rejected fix with an earlier fix, or the timer closes it.
        mAdapter.setEmptyView(mLoadingView);
        mContext.startAnimatorWithOnKey(false, null, (DialogInterface.OnKeyListener) (dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }
            // Returning true consumes every key, so back only closes the dialog and does not leave
            // the screen.
            return true;
        });
        // The fix arrives through mListener, which is registered only between onStarted and
        // onStopped.
        LocationUtils.getInstance().start();
    }

    /**
     * Expects location to be set. Centres the camera on the fix at zoom 17 over 300 ms and drops
     * the user's marker.
     */
    void setMyLocation() {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);
        OverlayOptions overlayOptions = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(bitmapDescriptor);
        MapStatus mapStatus = new MapStatus.Builder().target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(17).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus), 300);
        mBaiduMap.addOverlay(overlayOptions);
        // The delay is just past the 300 ms animation, so changeLocation resets after the camera
        // settles.
        delayHandler.sendEmptyMessageDelayed(MSG_DELAY_MAP, 350);
    }

    /**
     * Adds one marker per customer at its latitude and longitude, titled with its custId, in a
     * single addOverlays call. It then appends the options and the customers to the parallel lists
     * in the same order. Example: a first page of 30 customers and a second of 12 leave both lists
     * at 42 entries.
     */
    private void addCusMap(List<CustomerSerachResult.DataBean.SalesManCustListBean> list) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_cus);
        List<OverlayOptions> optionsList = new ArrayList<>();
        for (CustomerSerachResult.DataBean.SalesManCustListBean bean : list) {
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(new LatLng(bean.latitude, bean.longitude))
                    .title(bean.custId)
                    .icon(bitmapDescriptor);
            optionsList.add(overlayOptions);
        }
        mBaiduMap.addOverlays(optionsList);

        cusOverlayList.addAll(optionsList);
        cusList.addAll(list);
    }

    /**
     * Resets to page 1 by showing the loading view, turning load-more off and emptying the data
     * before the new request, so stale rows never mix with the new page.
     */
    private void refreshData() {
        mAdapter.setEmptyView(mLoadingView);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        page = 1;
        getCusList(page);
    }

    /**
     * Searches for nearby customers of currBranch at the current fix, 30 per page, with an empty
     * keyword. Any request still running is disposed first, so only the latest page request
     * updates the views. Expects both location and currBranch to be set.
     */
    void getCusList(int itemPage) {
        closeListDisposable();
        listDisposable = CustomerRepository.getInstance().searchCust(currBranch.get().branchId, "",
                location.getLatitude() + "", location.getLongitude() + "",
                itemPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success or failure. It ends the load-more spinner, marks a load
                    // as done so the five-second timer no longer navigates, and closes the loading
                    // dialog.
                    mViewDataBinding.refreshLayout.finishLoadMore();
                    loadDone = true;
                    mContext.stopAnimator();
                }).subscribe(result -> {
                    if (result != null && result.data != null && result.data.salesManCustList != null) {
                        // Page 1 replaces the list; later pages append.
                        if (itemPage == 1) {
                            if (result.data.salesManCustList.size() > 0) {
                                mViewDataBinding.tvConfirm.setVisibility(View.VISIBLE);
                                mAdapter.setNewData(result.data.salesManCustList);
                                // With a null model, clickCus only resets the confirm button to
                                // its unselected colour.
                                clickCus(null);
                                addCusMap(result.data.salesManCustList);
                            } else {
                                mViewDataBinding.tvConfirm.setVisibility(View.GONE);
                                // An empty first page on the very first load sends the user to the
                                // search screen and closes this one. On later reloads, such as
                                // after a branch change, the empty view is shown instead.
                                if (!isJump && isFirst) {
                                    isJump = true;
                                    ARouter.getInstance().build("/activity/searchCustomer").withBoolean("isResult", false).
                                            withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                                            withBoolean("noSelBranch", noSelBranch).navigation();
                                    mContext.finish();
                                }
                            }
                        } else {
                            // Only a successful later page advances page, matching the page + 1
                            // request.
                            page++;
                            mAdapter.addData(result.data.salesManCustList);
                            addCusMap(result.data.salesManCustList);
                        }
                        // The server's isCanGoNext decides whether more pages can be loaded.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                    } else {
                        // Reached when the response, its data or its customer list is null; the
                        // server message, if any, is shown.
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                        if (itemPage == 1) {
                            mViewDataBinding.tvConfirm.setVisibility(View.GONE);
                            clickCus(null);
                            // This fallback checks only isJump, and it opens the search screen
                            // without finishing this one.
                            if (!isJump) {
                                isJump = true;
                                ARouter.getInstance().build("/activity/searchCustomer").
                                        withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                                        withBoolean("noSelBranch", noSelBranch).withBoolean("isResult", false).navigation();
                            }
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }

                    // Set after either branch so an empty adapter shows the empty view instead of
                    // the loader.
                    mAdapter.setEmptyView(mEmptyView);

                    // From here on, the timer and the isFirst-guarded fallbacks no longer
                    // navigate.
                    isFirst = false;
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failure on any page swaps in the error view, whose tap reloads page 1.
                    mAdapter.setEmptyView(mErrorView);

                    // Only a failed first page hides the confirm button, turns off load-more and,
                    // on the first load, falls back to the search screen. A failed later page
                    // keeps the rows and load-more as they were.
                    if (itemPage == 1) {
                        mViewDataBinding.tvConfirm.setVisibility(View.GONE);
                        clickCus(null);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        if (!isJump && isFirst) {
                            isJump = true;
                            ARouter.getInstance().build("/activity/searchCustomer").
                                    withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                                    withBoolean("noSelBranch", noSelBranch).withBoolean("isResult", false).navigation();
                            mContext.finish();
                        }
                    }
                    isFirst = false;
                });
    }

    /**
     * Reads the account's branches and picks the current one: the locally saved branch if there is
     * one, otherwise the first in the list, otherwise none. The adapter and popup are built only
     * when the account has a branch list, so branchAdapter and branchPopupWindow stay null without
     * one.
     */
    public void initBranch() {
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            branchList = AccountRepository.getInstance().getCurrentAccount().branchList;
        }
        if (BranchForCgiUtils.getLocalBranch() != null) {
            currBranch.set(BranchForCgiUtils.getLocalBranch());
        } else {
            if (branchList != null && branchList.size() > 0) {
                currBranch.set(branchList.get(0));
            }
        }
        if (branchList != null) {
            List<String> branchNames = new ArrayList<>();
            // chosePos ends as the branchList index of the last entry whose id and name both match
            // currBranch, or 0 when none does.
            int chosePos = 0;
            for (int i = 0; i < branchList.size(); i++) {
                // Entries with a null branch or a null name are left out of the names shown.
                if (branchList.get(i) != null && branchList.get(i).branchName != null) {
                    branchNames.add(branchList.get(i).branchName);
                    if (currBranch.get() != null && branchList.get(i).branchId != null) {
                        if (branchList.get(i).branchId != null && branchList.get(i).branchId.equals(currBranch.get().branchId)
                                && branchList.get(i).branchName != null && branchList.get(i).branchName.equals(currBranch.get().branchName)) {
                            chosePos = i;
                        }
                    }
                }
            }

            // A row view is inflated fresh for every item. The row at chosenPosition gets the main
            // colour and the check mark; the others get the default colour with the mark hidden.
            branchAdapter = new ArrayAdapterBuilder<String>().
                    iGenerateItemView((int pos, View convertView, ViewGroup parent) -> {
                        @SuppressLint("ViewHolder") View v = LayoutInflater.from(mContext).inflate(R.layout.item_branch_sel, null);
                        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
                        View iv_sel = v.findViewById(R.id.iv_sel);

                        tv_name.setText(branchAdapter.getItem(pos));
                        if (branchAdapter.chosenPosition == pos) {
                            tv_name.setTextColor(mContext.getResources().getColor(R.color.main));
                            iv_sel.setVisibility(View.VISIBLE);
                        } else {
                            tv_name.setTextColor(mContext.getResources().getColor(R.color.item_filter_def));
                            iv_sel.setVisibility(View.GONE);
                        }
                        return v;
                    }).build(mContext);
            // The popup is anchored to the search bar. With more than 5 branches its height is
            // capped at 200 dp so the list scrolls; otherwise it wraps its rows. Example: 6
            // branches give 200 dp, 4 give wrap content.
            branchPopupWindow = new ListPopupWindowBuilder().
                    anchorView(mViewDataBinding.llSearch).
                    backView(mViewDataBinding.vSpace).
                    height(branchList.size() > 5 ? SizeUtils.dp2px(200) : ViewGroup.LayoutParams.WRAP_CONTENT).
                    backgroundColor(Color.TRANSPARENT).
                    adapter(branchAdapter).
                    onItemClickListener((parent, view, position, id) -> {
                        // Picking the branch already shown only closes the popup. A different
                        // branch clears the list and selection, becomes currBranch and the
                        // highlighted row, and reruns the location step, which reloads page 1 for
                        // it.
                        if (branchList != null && branchList.get(position) != null && branchList.get(position).branchId != null) {
                            if (currBranch.get() != null && !branchList.get(position).branchId.equals(currBranch.get().branchId)) {
                                mAdapter.setNewData(new ArrayList<>());
                                clickCus(null);

                                currBranch.set(branchList.get(position));
                                branchAdapter.chosenPosition = position;

                                // Unless the screen was opened with noRefreshMain, the choice is
                                // also broadcast and saved as the local branch, and the current
                                // customer is cleared.
                                if (!noRefreshMain) {
                                    RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                                    BranchForCgiUtils.putLocalBranch(currBranch.get());
                                    CustomerRepository.getInstance().setCurrentCustomer(null);
                                }
                                getLocation();
                            }
                        }

                        branchPopupWindow.dismiss();
                    }).
                    build(mContext);
            branchAdapter.addAll(branchNames);
            branchAdapter.chosenPosition = chosePos;
        }
    }

    /**
     * Does nothing when noSelBranch is set or when initBranch built no popup.
     */
    public void toggleBranch() {
        if (!noSelBranch) {
            if (branchPopupWindow != null) {
                branchPopupWindow.show();
            }
        }
    }

    /**
     * Setting loadDone and isJump first stops the five-second timer from opening a second search
     * screen; this screen stays open underneath.
     */
    public void goSearch() {
        loadDone = true;
        isJump = true;
        ARouter.getInstance().build("/activity/searchCustomer").
                withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                withBoolean("noSelBranch", noSelBranch).withBoolean("isResult", false).navigation();
    }

    /**
     * Called by the adapter on a row tap and internally with null. With a checked row and a model,
     * it colours the confirm button and shrinks the previously enlarged marker. It then enlarges
     * the checked customer's marker to 1.5 by matching custId through the parallel lists, and
     * redraws the map so the new scales show. Otherwise it only greys the confirm button.
     */
    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean model) {
        if (mAdapter.getCheckItem() != null && model != null) {
            mViewDataBinding.tvConfirm.setTextColor(mContext.getResources().getColor(R.color.main));
            if (lastMark != null) {
                lastMark.scaleX(1f);
                lastMark.scaleY(1f);
            }
            // If several entries share the custId, the last one found stays as lastMark.
            for (int i = 0; i < cusList.size(); i++) {
                if (cusList.get(i) != null && cusList.get(i).custId.equals(mAdapter.getCheckItem().custId) && i < cusOverlayList.size()) {
                    if (cusOverlayList.get(i) instanceof MarkerOptions) {
                        lastMark = (MarkerOptions) cusOverlayList.get(i);
                        lastMark.scaleX(1.5f);
                        lastMark.scaleY(1.5f);
                    }
                }
            }

            // The scales are set on the options objects, so the map is cleared and every customer
            // marker is added again. Clearing also removes the user's marker, which is then
            // redrawn after them.
            mBaiduMap.clear();
            mBaiduMap.addOverlays(cusOverlayList);

            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);
            OverlayOptions overlayOptions = new MarkerOptions()
                    .position(new LatLng(location.getLatitude(), location.getLongitude()))
                    .icon(bitmapDescriptor);
            mBaiduMap.addOverlay(overlayOptions);
        } else {
            mViewDataBinding.tvConfirm.setTextColor(mContext.getResources().getColor(R.color.dialog_content));
        }
    }

    /**
     * Opens the update-position screen with the current fix and the tapped customer's branchId and
     * danwNm.
     */
    @Override
    public void clickLocation(CustomerSerachResult.DataBean.SalesManCustListBean model) {
        ARouter.getInstance().build("/activity/updatePosition").
                withParcelable("location", location).withString("branchId", model.branchId).
                withString("danwNm", model.danwNm).navigation(mContext);
    }

    /**
     * Switches to a branch chosen elsewhere, or to the saved local branch when given null. It acts
     * only when the new branchId differs from the current one. It then re-highlights the matching
     * popup row, clears the list and selection, and reruns the location step. It relies on
     * initBranch having built branchList and branchAdapter.
     */
    public void checkBranch(BranchModel model) {
        if (model == null) {
            model = BranchForCgiUtils.getLocalBranch();
        }
        if (model != null && currBranch.get() != null && currBranch.get().branchId != null && !currBranch.get().branchId.equals(model.branchId)) {
            currBranch.set(model);
            int chosePos = 0;
            // Same match as in initBranch: id and name must both equal the new branch, otherwise
            // row 0 is highlighted.
            for (int i = 0; i < branchList.size(); i++) {
                if (branchList.get(i) != null && branchList.get(i).branchId != null && branchList.get(i).branchName != null) {
                    if (branchList.get(i).branchId != null && branchList.get(i).branchId.equals(currBranch.get().branchId)
                            && branchList.get(i).branchName != null && branchList.get(i).branchName.equals(currBranch.get().branchName)) {
                        chosePos = i;
                    }
                }
            }
            branchAdapter.chosenPosition = chosePos;

            mAdapter.setNewData(new ArrayList<>());
            clickCus(null);

            getLocation();
        }
    }

    /**
     * Lets the host reset the navigation guard; the timer and some fallbacks still also need
     * isFirst.
     */
    public void setJump(boolean jump) {
        isJump = jump;
    }

    /**
     * Confirms the checked customer, posting both events first in every case. With noRefreshMain,
     * the customer is handed back through CusChooseEvent and the screen closes without changing
     * the current customer. Otherwise, isExistLevelTwo of 1 opens the second-level list and leaves
     * this screen open. Any other value makes it the current customer, posts one more refresh
     * event and closes.
     */
    public void selCus() {
        if (mAdapter != null && mAdapter.getCheckItem() != null) {
            RxBusManager.getInstance().post(new CartNumberEvent(mAdapter.getCheckItem().custId, mAdapter.getCheckItem().custName, true));
            RxBusManager.getInstance().post(new BranchCusRefreshEvent());
            if (noRefreshMain) {
                RxBusManager.getInstance().post(new CusChooseEvent(mAdapter.getCheckItem()));
                mContext.finish();
            } else {
                CustomerSerachResult.DataBean.SalesManCustListBean item = mAdapter.getCheckItem();
                if (item.isExistLevelTwo == 1) {
                    ARouter.getInstance().build("/activity/listCustomerSecond").
                            withSerializable("customer", item).
                            withSerializable("branch", currBranch.get()).
                            withBoolean("noRefreshMain", noRefreshMain).
                            withBoolean("noSelBranch", noSelBranch).
                            navigation();
                } else {
                    CustomerRepository.getInstance().setCurrentCustomer(item);
                    RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                    mContext.finish();
                }
            }
        } else {
            // With nothing checked, only a short prompt is shown.
            ToastUtils.showShort("请选择客户");
        }
    }

    /**
     * Checks the customer's license under currBranch, disposing any earlier check and showing the
     * loading dialog until this one ends. checkFlag 2 goes straight to the same routing as selCus;
     * 1 and 0 first ask for confirmation with the server's checkMsg. Any other flag does nothing.
     * A null result or data shows the server message if present; errors are only printed.
     */
    private void checkLicense(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        closeCheckDisposable();
        mContext.startAnimator(false, null);
        checkDisposable = CustomerRepository.getInstance().checkLicense(currBranch.get().branchId, item.danwBh, item.danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator()).subscribe(result -> {
                    if (result != null && result.data != null) {
                        if (result.data.checkFlag == 2) {
                            if (item.isExistLevelTwo == 1) {
                                ARouter.getInstance().build("/activity/listCustomerSecond").
                                        withSerializable("customer", item).
                                        withSerializable("branch", currBranch.get()).
                                        withBoolean("noRefreshMain", noRefreshMain).
                                        withBoolean("noSelBranch", noSelBranch).navigation();
                            } else {
                                CustomerRepository.getInstance().setCurrentCustomer(item);
                                RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                                mContext.finish();
                            }
                        } else if (result.data.checkFlag == 1) {
                            showConfirmDialog(result.data.checkMsg, item);
                        } else if (result.data.checkFlag == 0) {
                            showConfirmDialog(result.data.checkMsg, item);
                        }
                    } else {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Only the normal positive button acts, repeating the selCus routing for the customer. The
     * other callbacks do nothing, so cancelling leaves the screen as it is.
     */
    private void showConfirmDialog(String checkMsg, CustomerSerachResult.DataBean.SalesManCustListBean item) {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = checkMsg;
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                if (item.isExistLevelTwo == 1) {
                    ARouter.getInstance().build("/activity/listCustomerSecond").
                            withSerializable("customer", item).
                            withSerializable("branch", currBranch.get()).
                            withBoolean("noRefreshMain", noRefreshMain).
                            withBoolean("noSelBranch", noSelBranch).
                            navigation();
                } else {
                    CustomerRepository.getInstance().setCurrentCustomer(item);
                    RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                    mContext.finish();
                }
            }

            @Override
            public void clickOrderPositive() {
            }

            @Override
            public void clickCartPositive(String deliveryTime, String remarkStr) {

            }

            @Override
            public void clickNegative() {

            }
        };

        DialogUtils.openDialog(mContext, params);
    }

    /**
     * Disposing stops a pending result from reaching the views; a null or already disposed
     * subscription is left alone.
     */
    private void closeCheckDisposable() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    /**
     * Disposes both requests and drops every pending handler message, so neither the five-second
     * fallback nor the map flag reset runs after the activity is gone.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeCheckDisposable();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Location results reach this model only while the activity is started; onStopped removes the
     * listener.
     */
    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    /**
     * Locating also stops on pause; a new fix is requested only when getLocation runs again.
     */
    @Override
    public void onPaused() {
        LocationUtils.getInstance().stop();
    }

    /**
     * Handles each location result, accepting only GPS or network fixes. An accepted fix is stored
     * and cached with its area code, the map and both marker lists are reset, the user's marker is
     * drawn and page 1 is reloaded. A rejected result keeps any earlier fix and shows the empty
     * view. If there was never a fix and nothing has navigated yet, it replaces this screen with
     * the search screen instead.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation)) {
                location = bdLocation;
                LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());

                mBaiduMap.clear();
                cusOverlayList.clear();
                cusList.clear();
                // lastMark is cleared with the lists, since the options it pointed to are gone.
                lastMark = null;
                setMyLocation();

                // Posting defers the reload to a later message on the calling thread's looper,
                // instead of running it inside the location callback.
                new Handler().post(() -> refreshData());
            } else {
                if (location != null) {
                    // loadDone keeps the five-second timer from navigating away.
                    loadDone = true;
                    new Handler().post(() -> {
                        mAdapter.setEmptyView(mEmptyView);
                        mContext.stopAnimator();
                    });
                } else if (!isJump && isFirst) {
                    isFirst = false;
                    isJump = true;
                    new Handler().post(() -> {
                        ARouter.getInstance().build("/activity/searchCustomer").withBoolean("isResult", false).
                                withSerializable("branch", currBranch.get()).withBoolean("noRefreshMain", noRefreshMain).
                                withBoolean("noSelBranch", noSelBranch).navigation();
                        mContext.finish();
                    });
                }
            }

            // Locating is stopped after every result, accepted or not.
            LocationUtils.getInstance().stop();
        }
    };
}
