/*
 * Runs the customer map screen: it sets up the map view held by the binding, turns gestures and
 * map status changes into data requests, and draws either one marker per customer or one count
 * marker per area, depending on the rounded zoom. The flow starts in init, which wires listeners
 * and bus subscriptions. The map-loaded callback calls getLocation, and the location listener
 * recentres through moveCenterNoChange and then calls getMapData. getMapData hands results to
 * setCustData or setCountData, which add and remove overlays by comparing them with what is
 * already drawn. All listeners share currMapState, noChangeData, isTouchZoom, currZoom, currCenter
 * and currCust, and init must run before any other method, because the rest read the binding, the
 * map and the adapters it creates.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.aaakotlin.data.CustomerType;
import com.welrevan.wyt.aaakotlin.model.CusmapNewViewmodelFilter;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.aaakotlin.tools.CustomerMapMarker;
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool;
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert;
import com.welrevan.wyt.activity.CustMapActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustMapCountResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentCusmapMainBinding;
import com.welrevan.wyt.event.CusMapBackEvent;
import com.welrevan.wyt.event.CusMapCancelEvent;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.event.CusMapSelEvent;
import com.welrevan.wyt.event.CusMapSetEvent;
import com.welrevan.wyt.event.CusMapSlideEvent;
import com.welrevan.wyt.event.OnSearchMapEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements SimpleFragmentLifecycle so the host can forward lifecycle callbacks. Start and stop
 * register and unregister the location listener, pause and resume are passed on to the map view,
 * and destroy releases subscriptions and pending handler work.
 */
public class CusmapNewViewmodel implements SimpleFragmentLifecycle {
    /**
     * Bundle keys for a marker's extra info. A customer marker carries a CustomerModel under
     * EXTRA_CUST and an area marker carries a CountInfo under EXTRA_COUNT, and click, diff and
     * refresh code tell marker kinds apart by which key is present.
     */
    public static final String EXTRA_CUST = "customer";
    public static final String EXTRA_COUNT = "custcount";
    /**
     * The built-in zoom gesture is turned off in init, so map touches are fed to this detector and
     * pinch zoom is computed by ScaleGestureListener instead.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * Shows a floating centre pin while the user drags the map in state 2; the centre marker is
     * removed at the same time, so only one of the two is visible.
     */
    public ObservableField<Boolean> isShowCenter = new ObservableField<>(false);
    /**
     * Set when a pan or pinch ends on the home state and a refresh starts, and cleared as soon as
     * the next movement begins.
     */
    public ObservableField<Boolean> isShowAnim = new ObservableField<>(false);
    public ObservableField<Boolean> isShowLocation = new ObservableField<>(true);
    public ObservableField<Boolean> isShowCusCount = new ObservableField<>(false);
    public ObservableField<Boolean> isShowCusEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isShowScreen = new ObservableField<>(false);
    public ObservableField<Boolean> isShowInner = new ObservableField<>(false);
    public ObservableField<Boolean> isShowNoInner = new ObservableField<>(false);
    public ObservableField<Boolean> isShowShadow = new ObservableField<>(false);
    public ObservableField<Boolean> isShowShadowTrans = new ObservableField<>(false);
    public ObservableField<Boolean> isShowUpdateLocation = new ObservableField<>(false);
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(true);
    public ObservableField<Boolean> isShowCountEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isShowCountDetail = new ObservableField<>(false);
    public ObservableField<Boolean> isShowTips = new ObservableField<>(false);
    public ObservableField<Boolean> isShowRightMenus = new ObservableField<>(false);
    /**
     * Starts from the locally stored branch, which can be null; init then falls back to the user's
     * first branch, so later calls to currentBranch.get().branchId expect a value here.
     */
    public ObservableField<BranchModel> currentBranch = new ObservableField<>(BranchForCgiUtils.getLocalBranch());
    /**
     * Customer type mode, 1 by default. In mode 1 the confirm button also needs at least one
     * selected type, and the value is passed to filter.getSelectedCustTypes when customers are
     * requested.
     */
    public ObservableField<Integer> showCustomerTypeIndex = new ObservableField<>(1);
    /**
     * True from the first onScale until onScaleEnd. While it is set, the status listeners neither
     * show the centre pin nor fetch, and onScaleEnd runs the refresh instead.
     */
    boolean isTouchZoom = false;
    /**
     * When true, a finished map movement does not fetch data. It starts true until the map has
     * loaded, is set true when a customer is selected or a detail state is entered, and goes back
     * to false in state 2.
     */
    boolean noChangeData = true;
    /**
     * True from the start of a map movement until its finish; the delayed centre-marker task only
     * draws when no newer movement has begun.
     */
    boolean isMove = true;
    /**
     * Zoom kept in step with the map in states 2 and 3. It is rounded to an int both for choosing
     * the data type and for the request.
     */
    float currZoom = 17;
    /**
     * Centre used for data requests: the map target after a pan, or the device location after a
     * fix.
     */
    LatLng currCenter;
    /**
     * Last device location, or the cached one or the map target when no usable fix is available.
     */
    LatLng currLocation;
    LocationManager lm;
    /**
     * The centre marker drawn by setCenter, the device-location marker drawn by setMyLocation, and
     * the currently highlighted customer and area markers.
     */
    Marker centerOverlay;
    Marker locationOverlay;
    Marker selCustMarker;
    Marker selCountMarker;
    /**
     * Cast from the Activity passed to init, so init only works when it is called from
     * CustMapActivity.
     */
    private CustMapActivity mContext;//上下文
    private FragmentCusmapMainBinding mViewDataBinding;
    BaiduMap mBaiduMap;
    /**
     * Area code from the latest location fix; when it is null, the count request falls back to the
     * cached area code.
     */
    String currAdcode;
    /**
     * Data type of the last request: 1 means customer markers and 2 to 5 mean area counts. When
     * the zoom yields a different type, getMapData clears all overlays before fetching.
     */
    int currDataType = 1;
    /**
     * Customer markers currently on the map, including the highlighted one. setCustData compares
     * this list with each response.
     */
    List<Overlay> overlayList = new ArrayList<>();
    /**
     * Area count markers currently on the map, compared by area name in setCountData.
     */
    List<Overlay> countOverlayList = new ArrayList<>();
    /**
     * Only one data request is kept alive. It is disposed before each new request and on marker
     * clicks, so a late response cannot redraw markers after a selection.
     */
    Disposable dataDisposable;
    private CusmapNewViewmodelFilter filter = new CusmapNewViewmodelFilter();
    Disposable stateDisposable;
    Disposable custSetDisposable;
    Disposable updateLocationDisposable;
    Disposable permissionsDisposable;
    public ObservableField<Boolean> isVipCheck = new ObservableField<>(false);
    /**
     * Selected customer. It is cleared on map clicks, data type changes and empty results, and the
     * right-side menus are shown only while it is null.
     */
    CustomerModel currCust;
    /**
     * When this is a member state, count text and the detail panel show only the VIP count.
     */
    CustMapCountResult.CountInfo currCount;
    MyCustomersViewModel.MembershipOfMyCustomers vipStatus;
    /**
     * 停留在地图首页------2
     * 选中客户，显示客户详情------4
     * 显示“更新坐标”弹窗------3
     * 地图跳客户列表------5
     */
    int currMapState = 2;
    /**
     * Runs posted UI work and the delayed centre marker. onDestroyed removes every pending
     * callback on it.
     */
    Handler mapHandler = new Handler();
    private RxPermissions rxPermissions;
    /**
     * Restarts the location animation from its first frame by stopping it and then starting it,
     * and then fetches data for the new centre and zoom.
     */
    private Runnable mapStatusFinishRefresh = new Runnable() {
        @Override
        public void run() {
            if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).start();
            }
            getMapData();
        }
    };
    /**
     * Posted 820 ms after a pan or pinch ends. Callers remove the earlier copy before posting, so
     * only the latest movement draws the centre marker, and it is skipped if the map has started
     * moving again.
     */
    private Runnable mapStatusFinishSetCenter = new Runnable() {
        @Override
        public void run() {
            if (isMove == false) {
                setCenter();
            }
        }
    };


    /**
     * The picker position indexes the user's branchList, and the displayed names come from the
     * same user info, so position and list entry line up. The picker opens at index 0.
     */
    public void chooseBranch() {
        DialogUtils.showSelections(mContext, (position, option2, option3, view) -> {
            final BranchModel branch = LocalUserManager.Companion.getShared().getUserInfo().branchList.get(position);
            if (branch != null) {
                currentBranch.set(branch);
                mContext.chooseBranch(branch);

            }
        }, 0, LocalUserManager.Companion.getShared().getUserInfo().getBranchListNames(), "");
    }

    /**
     * Slides the area detail panel in or out. On show, the map gets a 210 dp bottom padding and
     * the location button is lifted by the same amount. setCountDetail runs before the animation
     * and again at its end, because setCountProgress reads measured bar heights.
     */
    private void showCountDetail(boolean isShow) {
        if (isShow) {
            if (currCount != null) {
                if (isShowCountDetail.get() == false) {
                    isShowCountDetail.set(true);
                    setCountDetail(currCount);
                    YoYo.with(Techniques.SlideInUp)
                            .duration(500)
                            .onEnd(animator -> {
                                mBaiduMap.setViewPadding(0, 0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(210));
                                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                                        (mViewDataBinding.ivLocation.getLayoutParams());
                                lp.setMargins(0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(13),
                                        com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(13) + com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(210));
                                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                                mViewDataBinding.ivLocation.setLayoutParams(lp);
                                setCountDetail(currCount);
                            })
                            .playOn(mViewDataBinding.llCountDetail);

                } else {
                    setCountDetail(currCount);
                }

            }
        } else {
            // Hiding always un-highlights the selected area marker first, even when the panel is
            // already hidden.
            resetCountMarker(selCountMarker);
            if (isShowCountDetail.get() == true) {
                YoYo.with(Techniques.SlideOutDown)
                        .duration(500)
                        .onEnd(animator -> {
                            // The visibility flag is cleared only when the slide-out ends, so the
                            // panel stays visible while it animates away.
                            isShowCountDetail.set(isShow);
                            mBaiduMap.setViewPadding(0, 0, 0, 0);
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                                    (mViewDataBinding.ivLocation.getLayoutParams());
                            lp.setMargins(0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(13),
                                    com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(21));
                            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            mViewDataBinding.ivLocation.setLayoutParams(lp);
                        })
                        .playOn(mViewDataBinding.llCountDetail);


            }
        }
    }

    /**
     * Fills the area detail panel. Each bar is a percentage of the largest relevant count, and the
     * labels are placed 100 ms or 200 ms later, after the bars have their progress. Inner accounts
     * use four status bars; other accounts use the opened and unopened bars. A null argument does
     * nothing.
     */
    private void setCountDetail(CustMapCountResult.CountInfo countBean) {
        if (countBean != null) {
            mViewDataBinding.tvCountName.setText(countBean.areaName + " (" + getShowCount(countBean) + ")");
            mViewDataBinding.tvVipkhCount.setText("" + countBean.vipCust);
            mViewDataBinding.tvHdkhCount.setText("" + countBean.activeStatusCount);
            mViewDataBinding.tvYkhCount.setText("" + countBean.openCustCount);
            mViewDataBinding.tvQlkhCount.setText("" + countBean.potentialStatusCount);
            mViewDataBinding.tvDjhkhCount.setText("" + countBean.unActiveStatusCount);
            mViewDataBinding.tvWkhCount.setText("" + countBean.noOpenedCust);
            // Example: for an inner account with active 40, potential 10, inactive 5 and unopened
            // 20, max is 40, so the bars get 100, 25, 12 and 50.
            int max = getMaxCount(countBean);
            mViewDataBinding.pbVipkh.setProgress(getProgress(countBean.vipCust, max));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCountProgress(mViewDataBinding.pbVipkh, mViewDataBinding.tvVipkhCount, mViewDataBinding.vVipkhEmpty, countBean.vipCust);
                }
            }, 100);

            // Each branch sets only the bars shown for that account kind; setCountDetailProgress
            // then decides which columns are visible.
            if (AccountRepository.getInstance().isInnerAccount()) {
                mViewDataBinding.pbHdkh.setProgress(getProgress(countBean.activeStatusCount, max));
                mViewDataBinding.pbQlkh.setProgress(getProgress(countBean.potentialStatusCount, max));
                mViewDataBinding.pbDjhkh.setProgress(getProgress(countBean.unActiveStatusCount, max));
                mViewDataBinding.pbWkh.setProgress(getProgress(countBean.noOpenedCust, max));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCountProgress(mViewDataBinding.pbHdkh, mViewDataBinding.tvHdkhCount, mViewDataBinding.vHdkhEmpty, countBean.activeStatusCount);
                        setCountProgress(mViewDataBinding.pbQlkh, mViewDataBinding.tvQlkhCount, mViewDataBinding.vQlkhEmpty, countBean.potentialStatusCount);
                        setCountProgress(mViewDataBinding.pbDjhkh, mViewDataBinding.tvDjhkhCount, mViewDataBinding.vDjhkhEmpty, countBean.unActiveStatusCount);
                        setCountProgress(mViewDataBinding.pbWkh, mViewDataBinding.tvWkhCount, mViewDataBinding.vWkhEmpty, countBean.noOpenedCust);
                    }
                }, 200);

            } else {
                mViewDataBinding.pbYkh.setProgress(getProgress(countBean.openCustCount, max));
                mViewDataBinding.pbWkh.setProgress(getProgress(countBean.noOpenedCust, max));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCountProgress(mViewDataBinding.pbYkh, mViewDataBinding.tvYkhCount, mViewDataBinding.vYkhEmpty, countBean.openCustCount);
                        setCountProgress(mViewDataBinding.pbWkh, mViewDataBinding.tvWkhCount, mViewDataBinding.vWkhEmpty, countBean.noOpenedCust);
                    }
                }, 200);
            }
            // Visibility is set after the bars, but the delayed label placement still runs later.
            setCountDetailProgress();
        }

    }


    /**
     * Places a count label just above the top of its bar, measured from the bottom. A full bar
     * uses its full height plus 28 dp. A zero count uses a fixed 31 dp and shows the empty
     * placeholder view. Other counts use the height times the progress, with at least 2 percent.
     * Example: a 300 px bar at 40 percent puts the label 120 px plus 28 dp up.
     */
    private void setCountProgress(ProgressBar pb, TextView tv, View v, int count) {
        if (pb.getProgress() == 100) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                    (tv.getLayoutParams());
            lp.setMargins(0, 0, 0, pb.getHeight() + com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(28));
            lp.gravity = Gravity.BOTTOM;
            v.setVisibility(View.GONE);
            tv.setLayoutParams(lp);
        } else if (count == 0) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                    (tv.getLayoutParams());
            lp.setMargins(0, 0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(31));
            lp.gravity = Gravity.BOTTOM;
            v.setVisibility(View.VISIBLE);
            tv.setLayoutParams(lp);
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                    (tv.getLayoutParams());
            lp.setMargins(0, 0, 0, pb.getHeight() * (pb.getProgress() > 2 ? pb.getProgress() : 2) / 100 + com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(28));
            lp.gravity = Gravity.BOTTOM;
            v.setVisibility(View.GONE);
            tv.setLayoutParams(lp);
        }
    }

    /**
     * Picks the largest count among the bars shown for the account kind. Ties end on the same
     * value whichever check wins, and all zeros give 0, which getProgress turns into empty bars.
     */
    private int getMaxCount(CustMapCountResult.CountInfo countBean) {
        int max = 0;
        if (AccountRepository.getInstance().isInnerAccount()) {
            if (countBean.activeStatusCount >= countBean.potentialStatusCount && countBean.activeStatusCount >= countBean.unActiveStatusCount
                    && countBean.activeStatusCount >= countBean.noOpenedCust) {
                max = countBean.activeStatusCount;
            }
            if (countBean.potentialStatusCount >= countBean.activeStatusCount && countBean.potentialStatusCount >= countBean.unActiveStatusCount
                    && countBean.potentialStatusCount >= countBean.noOpenedCust) {
                max = countBean.potentialStatusCount;
            }
            if (countBean.unActiveStatusCount >= countBean.activeStatusCount && countBean.unActiveStatusCount >= countBean.potentialStatusCount
                    && countBean.unActiveStatusCount >= countBean.noOpenedCust) {
                max = countBean.unActiveStatusCount;
            }
            if (countBean.noOpenedCust >= countBean.activeStatusCount && countBean.noOpenedCust >= countBean.potentialStatusCount
                    && countBean.noOpenedCust >= countBean.unActiveStatusCount) {
                max = countBean.noOpenedCust;
            }
        } else {
            if (countBean.openCustCount >= countBean.noOpenedCust) {
                max = countBean.openCustCount;
            } else {
                max = countBean.noOpenedCust;
            }
        }
        return max;
    }

    /**
     * Shows only the VIP column for member status. Otherwise it shows the columns for the account
     * kind: every status when the filter is all-chosen, and only the unopened column when that
     * status is selected. In any other filter state the visibilities are left as they were.
     */
    private void setCountDetailProgress() {
        if (vipStatus != null && vipStatus.getState() == MyCustomersViewModel.MembershipOfMyCustomers.Member.getState()) {
            mViewDataBinding.flVipkhCount.setVisibility(View.VISIBLE);
            mViewDataBinding.flHdkhCount.setVisibility(View.GONE);
            mViewDataBinding.flYkhCount.setVisibility(View.GONE);
            mViewDataBinding.flQlkhCount.setVisibility(View.GONE);
            mViewDataBinding.flDjhkhCount.setVisibility(View.GONE);
            mViewDataBinding.flWkhCount.setVisibility(View.GONE);
        } else {
            mViewDataBinding.flVipkhCount.setVisibility(View.GONE);
            if (AccountRepository.getInstance().isInnerAccount()) {
                mViewDataBinding.flYkhCount.setVisibility(View.GONE);
                if (filter.isAllChoose()) {
                    mViewDataBinding.flHdkhCount.setVisibility(View.VISIBLE);
                    mViewDataBinding.flQlkhCount.setVisibility(View.VISIBLE);
                    mViewDataBinding.flDjhkhCount.setVisibility(View.VISIBLE);
                    mViewDataBinding.flWkhCount.setVisibility(View.VISIBLE);
                } else {
                    if (filter.getHasAccountUnopened()) {
                        mViewDataBinding.flHdkhCount.setVisibility(View.GONE);
                        mViewDataBinding.flQlkhCount.setVisibility(View.GONE);
                        mViewDataBinding.flDjhkhCount.setVisibility(View.GONE);
                        mViewDataBinding.flWkhCount.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                mViewDataBinding.flHdkhCount.setVisibility(View.GONE);
                mViewDataBinding.flQlkhCount.setVisibility(View.GONE);
                mViewDataBinding.flDjhkhCount.setVisibility(View.GONE);
                if (filter.isAllChoose()) {
                    mViewDataBinding.flYkhCount.setVisibility(View.VISIBLE);
                    mViewDataBinding.flWkhCount.setVisibility(View.VISIBLE);
                } else {
                    if (filter.getHasAccountUnopened()) {
                        mViewDataBinding.flYkhCount.setVisibility(View.GONE);
                        mViewDataBinding.flWkhCount.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Count text for an area, used by the markers and the panel title. For member status it is the
     * VIP count; for an all-chosen filter it is opened plus unopened (12 and 5 give "17"); with
     * only the unopened status it is that count. Otherwise it is an empty string.
     */
    public String getShowCount(CustMapCountResult.CountInfo countBean) {
        String result = "";
        if (vipStatus != null && vipStatus.getState() == MyCustomersViewModel.MembershipOfMyCustomers.Member.getState()) {
            result = "" + countBean.vipCust;
        } else {
            if (filter.isAllChoose()) {
                result = "" + (countBean.openCustCount + countBean.noOpenedCust);
            } else {
                if (filter.getHasAccountUnopened()) {
                    result = "" + countBean.noOpenedCust;
                }
            }
        }
        return result;
    }

    /**
     * Sets up the screen once. The binding and context are stored first because every later step
     * uses them. Then come the map settings, listeners and bus subscriptions, the custom style,
     * and the loaded callback that triggers the first location. The adapters are created before
     * showScreen, which needs statusAdapter.
     */
    public void init(Activity context, FragmentCusmapMainBinding viewDataBinding) {
        // Uses the user's first branch when no local branch is stored; this expects a non-empty
        // branch list.
        if (currentBranch.get() == null) {
            final BranchModel branch = LocalUserManager.Companion.getShared().getUserInfo().branchList.get(0);
            currentBranch.set(branch);
        }

        mViewDataBinding = viewDataBinding;
        this.mContext = (CustMapActivity) context;
        // The tips overlay stays on until closeTips stores the preference flag.
        isShowTips.set(!SPUtils.getInstance().getBoolean("hasShowCustMapTips", false));
        rxPermissions = new RxPermissions(mContext);
        mViewDataBinding.tvUpdateLocation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);                         //下划线
        mViewDataBinding.tvUpdateLocation.getPaint().setAntiAlias(true);//抗锯齿
        // Pads the map view 12 dp on the left and bottom.
        int padding = SizeUtils.dp2px(12);
        mViewDataBinding.mapView.setPadding(padding, 0, 0, padding);
        mScaleGestureDetector = new ScaleGestureDetector(mContext, new ScaleGestureListener());
        mViewDataBinding.mapView.showZoomControls(false);
        mBaiduMap = mViewDataBinding.mapView.getMap();

        // Built-in pinch zoom, tilt, rotation and compass are off. Double-tap zoom stays on and
        // still ends in the normal status-change callbacks.
        mBaiduMap.getUiSettings().setZoomGesturesEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setEnlargeCenterWithDoubleClickEnable(true);

        // The status listener drives refreshes. Start hides the hints and the detail panel, change
        // tracks zoom per state, and finish schedules a fetch and the centre marker for user pans
        // on the home state.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                isShowCusEmpty.set(false);
                isShowCountEmpty.set(false);
                isMove = true;
                isShowAnim.set(false);

                // Stopping the drawable is posted to the handler instead of being done inside the
                // map callback.
                mapHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mViewDataBinding.ivLocationAnim.getDrawable() instanceof AnimationDrawable) {
                            ((AnimationDrawable) mViewDataBinding.ivLocationAnim.getDrawable()).stop();
                        }
                    }
                });
                // Shows the floating pin only for a finger pan (not a pinch) on the home state
                // after data loading is on, and removes the centre marker so it doesn't show
                // twice.
                if (isTouchZoom == false && noChangeData == false && currMapState == 2) {
                    isShowCenter.set(true);
                    if (centerOverlay != null) {
                        centerOverlay.remove();
                        centerOverlay = null;
                    }
                } else {
                    isShowCenter.set(false);
                }
                mapHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showCountDetail(false);
                    }
                });

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                // Repeats the pin logic in case the start callback did not enable it; the
                // isShowCenter check stops the marker from being removed again on every frame.
                if (isTouchZoom == false && noChangeData == false && currMapState == 2 && !(isShowCenter.get())) {
                    isShowCenter.set(true);
                    if (centerOverlay != null) {
                        centerOverlay.remove();
                        centerOverlay = null;
                    }
                }
                // Home and update-location states keep currZoom in step with the map, and the home
                // state also keeps the detail panel hidden while moving.
                if (currMapState == 2) {
                    currZoom = mapStatus.zoom;
                    mapHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showCountDetail(false);
                        }
                    });
                }
                if (currMapState == 3) {
                    currZoom = mapStatus.zoom;
                    isShowCenter.set(false);
                }
                // 选中客户，显示客户详情
                if (currMapState == 4) {
                    isShowCenter.set(false);
                }
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                isShowCenter.set(false);
                isMove = false;

                // Fetches only on the home state with data loading on, and only for pans, since
                // pinches refresh in onScaleEnd. The new centre is stored before the posted
                // refresh reads it.
                if (noChangeData == false && currMapState == 2) {
                    currZoom = mapStatus.zoom;
                    if (isTouchZoom == false) {
                        // Reports the resulting zoom to the tracking tool.
                        UMengTrackingTool.getInstance().pushMapOperation(currZoom);
                        currCenter = mapStatus.target;
                        isShowAnim.set(true);
                        if (centerOverlay != null) {
                            centerOverlay.remove();
                            centerOverlay = null;
                        }
                        mapHandler.post(mapStatusFinishRefresh);
                        // Removing the earlier copy first makes the 820 ms delay count from the
                        // latest finish.
                        mapHandler.removeCallbacks(mapStatusFinishSetCenter);
                        mapHandler.postDelayed(mapStatusFinishSetCenter, 820);
                    }
                }

                // In the update-location state only the zoom is tracked; no data is fetched.
                if (currMapState == 3) {
                    currZoom = mapStatus.zoom;
                    isShowCenter.set(false);
                    isShowAnim.set(false);
                }
            }
        });

        // Removes any earlier registration of this listener before adding it again.
        mBaiduMap.removeMarkerClickListener(markerClickListener);
        mBaiduMap.setOnMarkerClickListener(markerClickListener);
        mBaiduMap.setOnMapDoubleClickListener(new BaiduMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {

            }
        });
        // A tap on empty map clears the selection for the current level. At customer level it
        // drops the selected customer, posts a cancel event and un-highlights its marker; at area
        // level it clears the area and hides the panel.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (getDataType() == 1) {
                    currCust = null;
                    RxBusManager.getInstance().post(new CusMapCancelEvent());
                    resetCustMarker(selCustMarker);
                } else {
                    currCount = null;
                    mapHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showCountDetail(false);
                        }
                    });
                }
                isShowRightMenus.set(currCust == null);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // Every touch goes to the scale detector; this is the only path that turns pinches into
        // zoom.
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                mScaleGestureDetector.onTouchEvent(motionEvent);
            }
        });
        // Handles state changes posted by the customer sheet. Event state values use the same
        // codes as currMapState, and height is the sheet's height, used as bottom map padding.
        // State 1 only freezes data loading.
        stateDisposable = RxBusManager.getInstance().registerEvent(CusMapSlideEvent.class, era -> {
            System.out.println("cus map slide state:" + era.state);
            System.out.println("cus map slide height:" + era.height);
            System.out.println("cus map slide customer:" + era.curCust);

            if (era != null) {
                if (era.state == 1) {
                    noChangeData = true;
                }
                // State 3 needs a customer. Coming from states 4 or 5, it recentres on the
                // customer, or on the last centre when the customer has no coordinates.
                if (era.state == 3) {
                    if (era.curCust == null) {
                        return;
                    }
                    currCust = era.curCust;
                    isShowCenter.set(false);
                    if (currMapState == 4 || currMapState == 5) {
                        // A positive latitude and longitude is the test this class uses for
                        // whether a customer has coordinates.
                        if (currCust.lat > 0 && currCust.lng > 0) {
                            MapStatus mMapStatus = new MapStatus.Builder()
                                    .zoom(currZoom)
                                    .target(new LatLng(currCust.lat, currCust.lng))
                                    .build();
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                            mBaiduMap.setMapStatus(mMapStatusUpdate);
                        } else {
                            MapStatus mMapStatus = new MapStatus.Builder()
                                    .zoom(currZoom)
                                    .target(currCenter)
                                    .build();
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                            mBaiduMap.setMapStatus(mMapStatusUpdate);
                        }
                    }
                    if (currCust.lat > 0 && currCust.lng > 0) {
                        isShowShadow.set(false);
                        isShowUpdateLocation.set(false);
                    } else {
                        isShowShadow.set(true);
                        isShowUpdateLocation.set(true);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                                (mViewDataBinding.llUpdateLocation.getLayoutParams());
                        lp.setMargins(com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 48), com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 360),
                                com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 48), 0);
                        mViewDataBinding.llUpdateLocation.setLayoutParams(lp);
                    }
                    isShowShadowTrans.set(false);
                    currMapState = era.state;
                    isShowLocation.set(true);
                    mViewDataBinding.mapView.showScaleControl(true);
                    setShowCusCount(false);
                    // A minimum zoom of 13 keeps the map at customer-marker level, since
                    // getDataType returns 1 from rounded zoom 13 upward.
                    mBaiduMap.setMaxAndMinZoomLevel(21, 13);
                    mBaiduMap.setViewPadding(0, 0, 0, era.height);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                            (mViewDataBinding.ivLocation.getLayoutParams());
                    lp.setMargins(0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(13),
                            com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(21) + era.height);
                    lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    mViewDataBinding.ivLocation.setLayoutParams(lp);
                    isShowInner.set(false);
                    isShowNoInner.set(false);
                    isShowSearch.set(true);
                    isShowCenter.set(false);
                    noChangeData = true;
                }
                // State 2 returns to the home map. Coming from state 3, it first re-applies the
                // stored centre and zoom. It then restores the 4 to 21 zoom range and zero
                // padding, turns data loading back on, shows the count bar only if customer
                // markers exist, and un-highlights the selected marker.
                if (era.state == 2) {
                    if (currMapState == 3) {
                        moveCenterNoChange();
                    }
                    currMapState = era.state;
                    mViewDataBinding.mapView.showScaleControl(true);
                    mBaiduMap.setMaxAndMinZoomLevel(21, 4);
                    mBaiduMap.setViewPadding(0, 0, 0, 0);
                    isShowLocation.set(true);
                    isShowShadow.set(false);
                    isShowShadowTrans.set(false);
                    isShowUpdateLocation.set(false);
                    isShowSearch.set(true);
                    noChangeData = false;
                    if (overlayList.size() == 0) {
                        setShowCusCount(false);
                    } else {
                        setShowCusCount(true);
                    }
                    resetCustMarker(selCustMarker);
                    initInnerState();
                }
                // State 4 shows a customer's detail. Coming from states 3 or 5 with coordinates,
                // it zooms to 19 at once and, 100 ms later, when the projection reflects the new
                // zoom, animates so the customer sits above the detail sheet.
                if (era.state == 4) {
                    if (era.curCust == null) {
                        return;
                    }
                    currCust = era.curCust;
                    if (currMapState == 3 || currMapState == 5) {
                        if (currCust != null && currCust.lat > 0 && currCust.lng > 0) {
                            currMapState = era.state;
                            MapStatus mMapStatus = new MapStatus.Builder()
                                    .zoom(19)
                                    .build();
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                            mBaiduMap.setMapStatus(mMapStatusUpdate);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (currCust != null && currCust.lat > 0 && currCust.lng > 0) {
                                    Point point = mBaiduMap.getProjection().toScreenLocation(new LatLng(currCust.lat, currCust.lng));
                                    // Moving the new target down by 35 percent of screen height
                                    // minus 24 dp leaves the customer that far above centre.
                                    // Example: a 2000 px screen at density 3 gives 700 minus 72,
                                    // or 628 px.
                                    point.y += (int) (ScreenUtils.getScreenHeight() * 0.35) - com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 24);
                                    LatLng latLng = mBaiduMap.getProjection().fromScreenLocation(point);
                                    MapStatus mMapStatus = new MapStatus.Builder()
                                            .target(latLng)
                                            .build();
                                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                                    mBaiduMap.animateMapStatus(mMapStatusUpdate, 250);
                                }
                            }
                        }, 100);


                    }
                    isShowCenter.set(false);
                    if (currCust != null && currCust.lat > 0 && currCust.lng > 0) {
                        isShowShadow.set(false);
                        isShowShadowTrans.set(true);
                        isShowUpdateLocation.set(false);
                    } else {
                        isShowShadow.set(true);
                        isShowShadowTrans.set(false);
                        isShowUpdateLocation.set(true);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                                (mViewDataBinding.llUpdateLocation.getLayoutParams());
                        lp.setMargins(com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 48), com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 90),
                                com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 48), 0);
                        mViewDataBinding.llUpdateLocation.setLayoutParams(lp);
                    }
                    currMapState = era.state;
                    // In detail state the scale, location, account and search controls are hidden
                    // and data loading is frozen.
                    mViewDataBinding.mapView.showScaleControl(false);
                    isShowLocation.set(false);
                    isShowInner.set(false);
                    isShowNoInner.set(false);
                    isShowSearch.set(false);
                    isShowCenter.set(false);
                    noChangeData = true;
                }
                // State 5 only records the state; the 3 and 4 handlers treat it as a state to
                // recentre from.
                if (era.state == 5) {
                    currMapState = 5;
                }
                isShowRightMenus.set(currCust == null);
            }
        }, error -> error.printStackTrace());

        // Selects a customer handed in from outside. It first posts the selection with the
        // customer's own coordinates, or the current centre when it has none. With coordinates, it
        // clears every overlay, centres on the customer at zoom 17, draws a highlighted marker and
        // fetches the surrounding customers.
        custSetDisposable = RxBusManager.getInstance().registerEvent(CusMapSetEvent.class, era -> {
            if (era != null) {
                if (era.custInfo != null) {
                    currCust = era.custInfo;
                    resetCustMarker(selCustMarker);
                    if (currCust.lat > 0 && currCust.lng > 0) {
                        RxBusManager.getInstance().post(new CusMapSelEvent(currCust, currCust.lat, currCust.lng));
                    } else {
                        RxBusManager.getInstance().post(new CusMapSelEvent(currCust, currCenter.latitude, currCenter.longitude));
                    }
                    if (currCust.lat > 0 && currCust.lng > 0) {
                        clearCustOverlay();
                        clearCountOverlay();
                        currCenter = new LatLng(currCust.lat, currCust.lng);
                        currZoom = 17;
                        moveCenterNoChange();
                        // Recording the data type here keeps getMapData from clearing the marker
                        // just added, since zoom 17 maps to type 1.
                        currDataType = getDataType();
                        Bundle b = new Bundle();
                        b.putParcelable(EXTRA_CUST, currCust);
                        OverlayOptions option = getCustSelOptions(currCust, b);
                        if (option != null) {
                            // The marker joins overlayList, so setCustData keeps it if the
                            // response has the same customer and removes it otherwise.
                            selCustMarker = (Marker) (mBaiduMap.addOverlay(option));
                            overlayList.add(selCustMarker);
                            isShowCusEmpty.set(false);
                            isShowCountEmpty.set(false);
                            isShowCenter.set(false);
                            getMapData();
                        }
                    }
                }
            }
            isShowRightMenus.set(currCust == null);
        }, error -> error.printStackTrace());
        // Applies new coordinates for a customer and ignores events without positive coordinates.
        // For the selected customer, it moves its existing marker or adds a highlighted one, then
        // recentres for state 3 or applies the sheet offset for state 4. Any other customer's
        // marker is moved, or added unhighlighted.
        updateLocationDisposable = RxBusManager.getInstance().registerEvent(CusMapChooseEvent.class, era -> {
            if (era != null && era.custInfo != null && era.custInfo.lat > 0 && era.custInfo.lng > 0) {
                if (currCust != null && isSameCust(currCust, era.custInfo)) {
                    if (currCust.lat > 0 && currCust.lng > 0) {
                        currCust.lat = era.custInfo.lat;
                        currCust.lng = era.custInfo.lng;
                        // Moves the highlighted marker directly only when it is still on the map
                        // and carries the same customer; otherwise it searches the overlay list.
                        if (selCustMarker != null && overlayList.contains(selCustMarker) && selCustMarker.getExtraInfo() != null
                                && isSameCust(currCust, selCustMarker.getExtraInfo().getParcelable(EXTRA_CUST))) {
                            selCustMarker.setPosition(new LatLng(currCust.lat, currCust.lng));
                        } else {
                            checkUpdateLocationCust(currCust);
                        }
                    } else {
                        // The customer had no marker before, so one is created in the highlighted
                        // style.
                        currCust.lat = era.custInfo.lat;
                        currCust.lng = era.custInfo.lng;
                        Bundle b = new Bundle();
                        b.putParcelable(EXTRA_CUST, currCust);
                        OverlayOptions option = getCustSelOptions(currCust, b);
                        if (option != null) {
                            selCustMarker = (Marker) (mBaiduMap.addOverlay(option));
                            overlayList.add(selCustMarker);
                        }
                    }
                    if (currMapState == 3) {
                        isShowShadow.set(false);
                        isShowUpdateLocation.set(false);
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .zoom(currZoom)
                                .target(new LatLng(currCust.lat, currCust.lng))
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    }
                    if (currMapState == 4) {
                        isShowShadowTrans.set(true);
                        isShowShadow.set(false);
                        isShowUpdateLocation.set(false);
                        Point point = mBaiduMap.getProjection().toScreenLocation(new LatLng(currCust.lat, currCust.lng));
                        point.y += (int) (ScreenUtils.getScreenHeight() * 0.35) - com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 24);
                        LatLng latLng = mBaiduMap.getProjection().fromScreenLocation(point);
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .target(latLng)
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.animateMapStatus(mMapStatusUpdate, 250);
                    }
                } else {
                    checkUpdateLocationCust(era.custInfo);
                }
            }

        }, error -> error.printStackTrace());
        // Chooses which of the two account-specific layouts to show.
        initCustStatus();
        // Loads the custom map style from a file in the app's files directory and turns it on.
        viewDataBinding.mapView.setMapCustomStylePath(mContext.getFilesDir().getAbsolutePath() + File.separator + "map_style.sty");
        viewDataBinding.mapView.setMapCustomStyleEnable(true);
        // Data loading and the first location request wait for the map to finish loading. Passing
        // false means a permission refusal falls back to the cache without a dialog.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mBaiduMap.setMaxAndMinZoomLevel(21, 4);
                noChangeData = false;
                getLocation(false);
            }
        });
        // Status rows act on the shared filter. A click toggles that status and redraws the list,
        // and the choice takes effect only on confirm.
        statusAdapter = new CustStateAdapter(filter);
        mViewDataBinding.rvScreen.setAdapter(statusAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.rvScreen.setLayoutManager(linearLayoutManager);
        statusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                filter.clickStatus(position);
                refreshFilterView();
            }
        });
        // Init ends with the filter panel open.
        showScreen();
    }

    private void refreshFilterView() {
        statusAdapter.notifyDataSetChanged();
    }

    /**
     * Moves the marker of the first overlay whose customer matches by isSameCust. When none
     * matches, it adds an unhighlighted marker for the customer.
     */
    private void checkUpdateLocationCust(CustomerModel newCust) {
        Overlay deleteOverlay = null;
        boolean hasExist = false;
        for (Overlay overlay : overlayList) {
            CustomerModel model = overlay.getExtraInfo().getParcelable(CusmapNewViewmodel.EXTRA_CUST);
            if (model != null) {
                if (isSameCust(model, newCust)) {
                    hasExist = true;
                    deleteOverlay = overlay;
                    break;
                }
            }
        }
        if (hasExist && deleteOverlay != null && deleteOverlay instanceof Marker) {
            ((Marker) deleteOverlay).setPosition(new LatLng(newCust.lat, newCust.lng));
        } else {
            Bundle b = new Bundle();
            b.putParcelable(CusmapNewViewmodel.EXTRA_CUST, newCust);
            OverlayOptions option = getCustOption(newCust, b);
            if (option != null) {
                overlayList.add(mBaiduMap.addOverlay(option));
            }
        }
    }

    /**
     * Opens the filter panel. The type adapter is rebuilt each time, so tag selection is read
     * again from the filter through setSelected, and the confirm button state is worked out before
     * the slide-in.
     */
    public void showScreen() {
        isShowScreen.set(true);
        CusmapNewViewmodelFilter mFilter = filter;
        statusAdapter.refreshWithList(mFilter);
        typeAdapter = new CustTypeAdapter(mFilter);
        mViewDataBinding.tflWords.setAdapter(typeAdapter);
        refreshUIForConfirmBtn();
        mViewDataBinding.tflWords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                refreshUIForConfirmBtn();
                return true;
            }
        });
        YoYo.with(Techniques.SlideInRight)
                .duration(250)
                .onEnd(animator -> {
                })
                .playOn(mViewDataBinding.llScreen);
    }

    /**
     * Confirm stays disabled until at least one status is chosen. In type mode 1 it also needs at
     * least one selected customer type.
     */
    public void refreshUIForConfirmBtn() {
        if (!filter.getHasChooseCustStaus()) {
            mViewDataBinding.tvConfirm.setEnabled(false);
        } else {
            if (showCustomerTypeIndex.get() == 1 && typeAdapter.myFilter.getSelectedCustomerType().isEmpty()) {
                mViewDataBinding.tvConfirm.setEnabled(false);
            } else {
                mViewDataBinding.tvConfirm.setEnabled(true);
            }
        }
    }

    /**
     * Switches the customer type mode and re-checks whether confirm is allowed.
     */
    public void chooseCusttype(Integer custIndex) {
        showCustomerTypeIndex.set(custIndex);
        refreshUIForConfirmBtn();
    }

    CustStateAdapter statusAdapter;
    CustTypeAdapter typeAdapter;

    /**
     * List of customer statuses taken from the filter. The check icon comes from filter.has, and
     * clicks are handled in init.
     */
    public class CustStateAdapter extends BaseQuickAdapter<MyCustomersViewModel.StatusOfMyCustomers, BaseViewHolder> {
        public CusmapNewViewmodelFilter myFilter;

        public CustStateAdapter(CusmapNewViewmodelFilter mFilter) {
            super(R.layout.item_custstate, mFilter.getAllCustStatus());
            this.myFilter = mFilter;
        }

        /**
         * Rebinds the adapter to a filter and reloads its status list.
         */
        public void refreshWithList(CusmapNewViewmodelFilter mFilter) {
            this.myFilter = mFilter;
            setNewData(mFilter.getAllCustStatus());
        }

        @Override
        protected void convert(BaseViewHolder helper, MyCustomersViewModel.StatusOfMyCustomers item) {
            helper.setText(R.id.title, item.filterTitle());
            helper.setText(R.id.subtitle, item.filterSubTitle());
            helper.setImageResource(R.id.isChoose, filter.has(item) ? R.drawable.cart_chosen : R.drawable.cart_un_chosen);
            helper.setImageResource(R.id.status, item.getDrawableRes());
        }

    }

    public void clickHelp() {
        KTDialogTool.showCustomerMapMarkerIconDialog(this.mContext);
    }

    /**
     * Clears the visibility flag only after the slide-out ends, and does nothing when the panel is
     * already hidden.
     */
    public void hideScreen() {
        if (isShowScreen.get() == true) {
            YoYo.with(Techniques.SlideOutRight)
                    .duration(250)
                    .onEnd(animator -> isShowScreen.set(false))
                    .playOn(mViewDataBinding.llScreen);
        }
    }

    /**
     * Restores the local branch, or the first branch, clears the filter, rebuilds both adapters
     * and resets the type mode to 1. It does not fetch; the map keeps its data until confirm.
     */
    public void resetScreen() {
        if (BranchForCgiUtils.getLocalBranch() != null) {
            currentBranch.set(BranchForCgiUtils.getLocalBranch());
        } else {
            final BranchModel branch = LocalUserManager.Companion.getShared().getUserInfo().branchList.get(0);
            currentBranch.set(branch);
        }
        filter.reset();
        statusAdapter.refreshWithList(filter);
        typeAdapter = new CustTypeAdapter(filter);
        mViewDataBinding.tflWords.setAdapter(typeAdapter);
        showCustomerTypeIndex.set(1);
        refreshUIForConfirmBtn();
        refreshFilterView();
    }

    /**
     * Applies the selections. At customer level it refetches. At area level it only redraws the
     * existing count markers and panel, because their text comes from getShowCount, which reads
     * the filter.
     */
    public void confirmScreen() {
        filter.setSelectedCustomerStatus(statusAdapter.myFilter.getSelectedCustomerStatus());
        filter.setSelectedCustomerType(typeAdapter.myFilter.getSelectedCustomerType());
        if (currDataType == 1) {
            isShowCusEmpty.set(false);
            getMapData();
        } else {
            refreshCountMarker();
        }
        hideScreen();
    }


    /**
     * Customer type tags. Selection changes are written straight into the filter, and setSelected
     * pre-checks the tags that the filter already holds.
     */
    public class CustTypeAdapter extends TagAdapter<CustomerType> {
        public CusmapNewViewmodelFilter myFilter;


        public CustTypeAdapter(CusmapNewViewmodelFilter mFilter) {
            super(mFilter.getAllCustomerType());
            this.myFilter = mFilter;
        }


        @Override
        public View getView(FlowLayout parent, int position, CustomerType custType) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_map_custtype,
                    mViewDataBinding.tflWords, false);
            // Minimum width is 266/375 of the screen width, minus 48 dp, halved. Example: 1080 px
            // at density 3 gives 766 minus 144, halved, so 311 px.
            tv.setMinWidth((ScreenUtils.getScreenWidth() * 266 / 375 - com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(48)) / 2);
            tv.setText(custType.getTitle());
            return tv;
        }

        @Override
        public void onSelected(int position, View view) {
            myFilter.selected(position);
        }

        @Override
        public void unSelected(int position, View view) {
            myFilter.unSelected(position);
        }

        @Override
        public boolean setSelected(int position, CustomerType custType) {
            return myFilter.getSelectedCustomerType().contains(custType);
        }
    }

    /**
     * Timestamps used to debounce location requests by 1500 ms and marker clicks by 500 ms.
     */
    long clickLocationTime = 0;
    long markClickTime = 0;

    /**
     * Gets a location, or falls back to a stored one. With both providers off, the settings dialog
     * is always shown. With permission granted, state 2 requests a fresh fix and state 3 animates
     * to the last known location. On refusal or error the dialog appears only for user-triggered
     * calls, and state 2 with no location uses the cached location, area code and zoom 17.
     */
    public void getLocation(boolean isEvent) {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean ok1 = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean ok2 = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!ok1 && !ok2) {
            showNoLocationDialog();
            if (currLocation == null) {
                if (currMapState == 2) {
                    currLocation = LocationUtils.getInstance().getLocationCache();
                    currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                    currCenter = currLocation;
                    currZoom = 17;
                    moveCenterNoChange();
                    getMapData();
                }
            }
        } else {
            permissionsDisposable = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        if (granted) {
                            if (currMapState == 2) {
                                doGetLocation();
                            } else if (currMapState == 3) {
                                if (currLocation != null) {
                                    currZoom = 17;
                                    MapStatus mMapStatus = new MapStatus.Builder()
                                            .zoom(currZoom)
                                            .target(currLocation)
                                            .build();
                                    MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                                    mBaiduMap.animateMapStatus(mMapStatusUpdate, 250);
                                }
                            }
                        } else {
                            if (isEvent) {
                                showNoLocationDialog();
                            }
                            if (currLocation == null) {
                                if (currMapState == 2) {
                                    currLocation = LocationUtils.getInstance().getLocationCache();
                                    currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                                    currCenter = currLocation;
                                    currZoom = 17;
                                    moveCenterNoChange();
                                    getMapData();
                                }
                            }
                        }
                    }, error -> {
                        error.printStackTrace();
                        if (isEvent) {
                            showNoLocationDialog();
                        }
                        if (currLocation == null) {
                            if (currMapState == 2) {
                                currLocation = LocationUtils.getInstance().getLocationCache();
                                currAdcode = LocationUtils.getInstance().getLocationAdCodeCache();
                                currCenter = currLocation;
                                currZoom = 17;
                                moveCenterNoChange();
                                getMapData();
                            }
                        }
                    });
        }
    }

    /**
     * Ignores calls within 1500 ms of the last request. When the helper accepts a request, it
     * shows a blocking progress dialog that the back key closes. The location listener and the
     * customer fetch's doFinally close it.
     */
    void doGetLocation() {
        if (System.currentTimeMillis() - clickLocationTime > 1500) {
            clickLocationTime = System.currentTimeMillis();
            if (LocationUtils.getInstance().requestLocation()) {
                mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        mContext.stopAnimator();
                    }
                    return true;
                });
                isShowCusEmpty.set(false);
                isShowCountEmpty.set(false);
            }
        }
    }

    /**
     * Skips the dialog once the activity is finishing.
     */
    private void showNoLocationDialog() {
        if (!mContext.isFinishing()) {
            PermissionsAlert.Companion.getShared().showNoLocationOpenSettingDialog(mContext);
        }

    }

    /**
     * Draws the centre marker at z-index 200, unless a marker is already at exactly this centre.
     * It also stores the centre as strings in preferences.
     */
    private void setCenter() {
        if (currCenter != null) {
            if (centerOverlay != null) {
                if (centerOverlay.getPosition() != null && centerOverlay.getPosition().latitude == currCenter.latitude && centerOverlay.getPosition().longitude == currCenter.longitude) {
                    return;
                } else {
                    centerOverlay.remove();
                }
            }
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_mine);//构建Marker图标
            OverlayOptions option = new MarkerOptions()
                    .position(currCenter)
                    .zIndex(200)
                    .icon(bitmap);
            SPUtils.getInstance().put("curMapLat", currCenter.latitude + "");
            SPUtils.getInstance().put("curMapLng", currCenter.longitude + "");
            centerOverlay = (Marker) (mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Fetches data for the centre at the current rounded zoom. It does nothing without a centre or
     * while search is visible. When the zoom moves to a different data type, it drops the
     * selection and every overlay first. Type 1 asks for customers, and the other types ask for
     * area statistics.
     */
    private void getMapData() {
        if (currCenter == null) {
            return;
        }
        if (mContext.isSearchVisible() == true) {
            return;
        }
        if (getDataType() != currDataType) {
            currCust = null;
            clearCustOverlay();
            clearCountOverlay();
            isShowCusEmpty.set(false);
            isShowCountEmpty.set(false);
            setShowCusCount(false);
        }
        currDataType = getDataType();
        // Disposing the earlier request keeps an older response from overwriting this one.
        closeDataDisposable();
        if (currDataType == 1) {
            // Empty strings fill the query fields not used here, and device coordinates are sent
            // as empty when there is no location. Member status defaults to the "all" state.
            dataDisposable = ApiServiceInstance.getInstance().custMapList(currentBranch.get().branchId, filter.getSelectedCustTypes(showCustomerTypeIndex.get()),
                    "", "" + currCenter.latitude, "" + currCenter.longitude,
                    currCust != null ? currCust.custSurveyId : "", "",
                    "" + (currLocation != null ? currLocation.latitude : ""),
                    "" + (currLocation != null ? currLocation.longitude : ""), "",
                    "", currCust != null ? currCust.supCustId : "",
                    currAdcode,
                    getZoomStr(), filter.getSelectedCustStatus(), vipStatus != null ? vipStatus.getState() : MyCustomersViewModel.MembershipOfMyCustomers.All.getState())
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mContext.stopAnimator();
                        }
                    }).subscribe(result -> {
                        // A missing or empty customer list clears the markers and shows the empty
                        // hint, but only on the home state, so detail states keep what they show.
                        if (result != null && result.data != null && result.data.custList != null) {
                            if (result.data.custList.size() > 0) {
                                setCustData(result.data.custList);
                            } else {
                                if (currMapState == 2) {
                                    clearCustOverlay();
                                    currCust = null;
                                    setShowCusCount(false);
                                    isShowCusEmpty.set(true);
                                    mViewDataBinding.tvCount.setText("");
                                }
                            }
                        } else {
                            if (currMapState == 2) {
                                clearCustOverlay();
                                currCust = null;
                                setShowCusCount(false);
                                isShowCusEmpty.set(true);
                                mViewDataBinding.tvCount.setText("");
                            }
                        }
                        isShowRightMenus.set(currCust == null);
                    }, error -> {
                        error.printStackTrace();
                    });
        } else {
            // Area statistics use the location's area code, or the cached one when none has been
            // received.
            dataDisposable = CustomerRepository.getInstance()
                    .custInfoStatitic(currAdcode != null ? currAdcode : LocationUtils.getInstance().getLocationAdCodeCache(),
                            "" + currCenter.latitude,
                            "" + currCenter.longitude,
                            getZoomStr())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        // An empty response shows the empty hint and removes all area markers.
                        if (result != null && result.data != null && result.data.countList != null
                                && result.data.countList.size() > 0) {
                            setCountData(result.data.countList);
                        } else {
                            isShowCountEmpty.set(true);
                            clearCountOverlay();
                        }
                    }, error -> error.printStackTrace());
        }
    }

    /**
     * Compares the area markers with the response by area name: markers for areas no longer
     * returned are removed, and new areas get grown markers at z-index 180. Markers for areas
     * already shown are left as they are, with their stored CountInfo and label unchanged. Each
     * pass compares every marker with every entry.
     */
    private void setCountData(List<CustMapCountResult.CountInfo> countLists) {
        isShowCountEmpty.set(false);
        List<CustMapCountResult.CountInfo> addList = new ArrayList<>();
        List<Overlay> removeList = new ArrayList<>();
        for (Overlay com : countOverlayList) {
            CustMapCountResult.CountInfo innerResult = com.getExtraInfo().getParcelable(CusmapNewViewmodel.EXTRA_COUNT);
            boolean exist = false;
            if (innerResult != null) {
                for (CustMapCountResult.CountInfo pre : countLists) {
                    if (pre != null) {
                        if (pre.areaName != null && pre.areaName.equals(innerResult.areaName)) {
                            exist = true;
                        }
                    }
                }
            }
            if (exist == false) {
                removeList.add(com);
            }
        }
        for (CustMapCountResult.CountInfo pre : countLists) {
            if (pre != null) {
                boolean exist = false;
                for (Overlay com : countOverlayList) {
                    CustMapCountResult.CountInfo innerResult = com.getExtraInfo().getParcelable(CusmapNewViewmodel.EXTRA_COUNT);
                    if (innerResult != null) {
                        if (innerResult.areaName != null && innerResult.areaName.equals(pre.areaName)) {
                            exist = true;
                        }
                    }
                }
                if (exist == false) {
                    addList.add(pre);
                }
            }
        }
        for (Overlay removeOverlay : removeList) {
            removeOverlay.remove();
        }
        countOverlayList.removeAll(removeList);
        if (addList.size() > 0) {
            List<OverlayOptions> options = new ArrayList<>();
            for (CustMapCountResult.CountInfo addInfo : addList) {
                Bundle b = new Bundle();
                b.putParcelable(CusmapNewViewmodel.EXTRA_COUNT, addInfo);
                // The inflated view is turned into the marker bitmap, so a later label change
                // needs a new icon, as refreshCountMarker does.
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(genCountView(addInfo));//构建Marker图标
                OverlayOptions option = new MarkerOptions()
                        .position(new LatLng(addInfo.lat, addInfo.lng))
                        .extraInfo(b)
                        .animateType(MarkerOptions.MarkerAnimateType.grow)
                        .zIndex(180)
                        .icon(bitmap);
                options.add(option);
            }
            // One batch add for all new markers; the returned overlays go into the tracked list.
            countOverlayList.addAll(mBaiduMap.addOverlays(options));
        }
    }

    private View genCountView(CustMapCountResult.CountInfo countBean) {
        View viewMarker = LayoutInflater.from(mContext).inflate(R.layout.item_cusmap_count, null, false);
        ((TextView) viewMarker.findViewById(R.id.tv_name)).setText(countBean.areaName);
        ((TextView) viewMarker.findViewById(R.id.tv_count)).setText(getShowCount(countBean));
        return viewMarker;
    }

    /**
     * The highlighted version shows only the count, without the area name.
     */
    private View genCountViewSel(CustMapCountResult.CountInfo countBean) {
        View viewMarker = LayoutInflater.from(mContext).inflate(R.layout.item_cusmap_count_sel, null, false);
        ((TextView) viewMarker.findViewById(R.id.tv_count)).setText(getShowCount(countBean));
        return viewMarker;
    }

    /**
     * Compares customer markers with the response using isSameCust, removes missing ones and adds
     * new ones. A customer whose status changed therefore gets its marker replaced. It then always
     * shows the nearby-list bar.
     */
    private void setCustData(List<CustomerModel> customerModelList) {
        isShowCusEmpty.set(false);
        List<CustomerModel> addList = new ArrayList<>();
        List<Overlay> removeList = new ArrayList<>();
        for (Overlay com : overlayList) {
            CustomerModel innerResult = com.getExtraInfo().getParcelable(CusmapNewViewmodel.EXTRA_CUST);
            boolean exist = false;
            if (innerResult != null) {
                for (CustomerModel pre : customerModelList) {
                    if (pre != null) {
                        if (CusmapNewViewmodel.isSameCust(pre, innerResult)) {
                            exist = true;
                        }
                    }
                }
            }
            if (exist == false) {
                removeList.add(com);
            }
        }
        for (CustomerModel pre : customerModelList) {
            if (pre != null) {
                boolean exist = false;
                for (Overlay com : overlayList) {
                    CustomerModel innerResult = com.getExtraInfo().getParcelable(CusmapNewViewmodel.EXTRA_CUST);
                    if (innerResult != null) {
                        if (CusmapNewViewmodel.isSameCust(pre, innerResult)) {
                            exist = true;
                        }
                    }
                }
                if (exist == false) {
                    addList.add(pre);
                }
            }
        }
        for (Overlay removeOverlay : removeList) {
            removeOverlay.remove();
        }
        overlayList.removeAll(removeList);
        if (addList.size() > 0) {
            List<OverlayOptions> options = new ArrayList<>();
            for (CustomerModel addCust : addList) {
                Bundle b = new Bundle();
                b.putParcelable(CusmapNewViewmodel.EXTRA_CUST, addCust);
                OverlayOptions option = getCustOption(addCust, b);
                if (option != null) {
                    options.add(option);
                }
            }
            overlayList.addAll(mBaiduMap.addOverlays(options));
        }
        mViewDataBinding.tvCount.setText("附近客户列表");
        setShowCusCount(true);
    }

    /**
     * The location button sits 72 dp up while the customer count bar is visible and 21 dp up
     * otherwise; this is applied only on the home state.
     */
    private void setShowCusCount(boolean isShow) {
        isShowCusCount.set(isShow);
        if (currMapState == 2) {
            if (isShow) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                        (mViewDataBinding.ivLocation.getLayoutParams());
                lp.setMargins(0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px(13), com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 72));
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mViewDataBinding.ivLocation.setLayoutParams(lp);
            } else {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams
                        (mViewDataBinding.ivLocation.getLayoutParams());
                lp.setMargins(0, 0, com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 13), com.welrevan.b2b.platform.kit.util.SizeUtils.dp2px((float) 21));
                lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mViewDataBinding.ivLocation.setLayoutParams(lp);
            }
        }
    }

    /**
     * Rebuilds area marker icons after a filter change. The z-index tells them apart: 180 gets the
     * normal view and 220 the highlighted view. The detail panel is then refreshed, which does
     * nothing when no area is selected.
     */
    void refreshCountMarker() {
        if (countOverlayList.size() > 0) {
            for (Overlay overlay : countOverlayList) {
                if (overlay != null && overlay.getExtraInfo() != null && overlay instanceof Marker) {
                    if (overlay.getExtraInfo().getParcelable(EXTRA_COUNT) != null &&
                            overlay.getExtraInfo().getParcelable(EXTRA_COUNT) instanceof CustMapCountResult.CountInfo) {
                        Marker mark = (Marker) overlay;
                        CustMapCountResult.CountInfo currBean = overlay.getExtraInfo().getParcelable(EXTRA_COUNT);
                        if (mark.getZIndex() == 180) {
                            mark.setIcon(BitmapDescriptorFactory.fromView(genCountView(currBean)));
                        } else {
                            if (mark.getZIndex() == 220) {
                                mark.setIcon(BitmapDescriptorFactory.fromView(genCountViewSel(currBean)));
                            }
                        }
                    }
                }
            }
            setCountDetail(currCount);
        }
    }

    /**
     * Unselected customer marker. Its icon and z-index depend on the customer's status, and it
     * grows in when added.
     */
    private OverlayOptions getCustOption(CustomerModel newCust, Bundle b) {
        BitmapDescriptor bitmap = CustomerMapMarker.getBitmap(newCust.custStatusNew, newCust.custType, false);//构建Marker图标
        OverlayOptions option = new MarkerOptions()
                .position(new LatLng(newCust.lat, newCust.lng))
                .extraInfo(b)
                .zIndex(CustomerMapMarker.getZindex(newCust.custStatusNew))
                .animateType(MarkerOptions.MarkerAnimateType.grow)
                .icon(bitmap);
        return option;
    }

    /**
     * Two customers are the same only when both ids are non-null and equal and their statuses
     * match. Any null gives false.
     */
    public static boolean isSameCust(CustomerModel cust1, CustomerModel cust2) {
        if (cust1 != null && cust2 != null && cust1.supCustId != null
                && cust2.supCustId != null && cust1.supCustId.equals(cust2.supCustId)) {
            if (cust1.custSurveyId != null && cust2.custSurveyId != null && cust1.custSurveyId.equals(cust2.custSurveyId)) {
                if (cust1.custStatusNew == cust2.custStatusNew) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes every customer marker from the map and empties the tracking list.
     */
    private void clearCustOverlay() {
        for (Overlay com : overlayList) {
            com.remove();
        }
        overlayList.clear();
    }

    private void clearCountOverlay() {
        for (Overlay com : countOverlayList) {
            com.remove();
        }
        countOverlayList.clear();
    }

    /**
     * Account flag 2 or 3 selects the inner-account layout; any other value selects the other
     * layout.
     */
    private void initCustStatus() {
        int flag = AccountRepository.getInstance().getCurrentAccount().innerAccountFlag;
        if (flag == 2 || flag == 3) {
            isShowInner.set(true);
            isShowNoInner.set(false);
        } else {
            isShowInner.set(false);
            isShowNoInner.set(true);
        }
    }

    /**
     * Maps rounded zoom to a data level: 13 and up is customers (1), 11 to 12 is 2, 8 to 10 is 3,
     * 6 to 7 is 4, and below 6 is 5. Example: zoom 12.6 rounds to 13, giving customers, and 10.4
     * rounds to 10, giving 3.
     */
    private int getDataType() {
        int dataType;
        if (getZoomInt() >= 13) {   // 客户点位
            dataType = 1;
        } else if (getZoomInt() >= 11) {
            dataType = 2;
        } else if (getZoomInt() >= 8) {
            dataType = 3;
        } else if (getZoomInt() >= 6) {
            dataType = 4;
        } else {
            dataType = 5;
        }
        return dataType;
    }

    /**
     * Math.rint rounds halves to even, so 12.5 becomes 12 (level 2) while 13.5 becomes 14.
     */
    private int getZoomInt() {
        return (int) Math.rint(currZoom);
    }

    private String getZoomStr() {
        return (int) Math.rint(currZoom) + "";
    }

    /**
     * Jumps the map to the stored centre and zoom without animation, then draws the centre marker
     * there.
     */
    private void moveCenterNoChange() {
        noChangeData = true;
        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(currZoom)
                .target(currCenter)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        noChangeData = false;
        setCenter();
    }

    /**
     * Draws the device-location marker at z-index 20, below customer and centre markers. It
     * replaces an older marker unless that one is already at exactly this position.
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
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_dqwz);//构建Marker图标
            OverlayOptions option = new MarkerOptions()
                    .position(currLocation)
                    .zIndex(20)
                    .icon(bitmap);
            locationOverlay = (Marker) (mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Needs a centre. Index 2 opens the nearby-customer page with the branch and centre; any other
     * index opens the external customer list.
     */
    public void goMyCustomer(int index) {
        if (currCenter == null) {
            return;
        }
        ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
        queryParams.centerLat = currCenter != null ? currCenter.latitude + "" : "";
        queryParams.centerLng = currCenter != null ? currCenter.longitude + "" : "";
        queryParams.zoom = getZoomInt();
        if (index == 2) {
            ARouter.getInstance().build("/activity/NearByCustomer")
                    .withString("branchId", currentBranch.get().branchId)
                    .withDouble("latitude", currCenter.latitude)
                    .withDouble("longitude", currCenter.longitude)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/myCustomersByExternal").navigation();
        }
    }

    public void checkVip() {

    }

    public void goCountDetail() {

    }

    /**
     * Opens the distribution product list, but only after a centre exists.
     */
    public void goDistribution() {
        if (currCenter == null) {
            return;
        }
        ARouter.getInstance().build("/activity/searchproductsofdistributionlist")
                .navigation();
    }

    /**
     * Opens the position search page with the selected customer; it does nothing without one.
     */
    public void goUpdateLocation() {
        if (currCust == null) {
            return;
        }
        ARouter.getInstance().build("/activity/mapSearchPosition")
                .withParcelable("custInfo", currCust)
                .navigation();
    }


    /**
     * Posts a search request carrying the current centre and branch; it does nothing before a
     * centre exists.
     */
    public void onSearch(View view) {
        if (currCenter != null) {
            RxBusManager.getInstance().post(new OnSearchMapEvent(currCenter.latitude, currCenter.longitude, currentBranch.get().branchId));
        }
    }

    /**
     * Reports a return home only when no customer is selected, and always posts the back event.
     */
    public void back() {
        if (currCust == null) {
            UMengTrackingTool.getInstance().pushBackHome();
        }
        RxBusManager.getInstance().post(new CusMapBackEvent());
    }

    /**
     * In the update-location state the shadow cancels that state; elsewhere it acts as back.
     */
    public void closeShadow() {
        if (currMapState == 3) {
            RxBusManager.getInstance().post(new CusMapCancelEvent());
        } else {
            back();
        }
    }

    /**
     * Hides the tips and stores the flag so init keeps them hidden later.
     */
    public void closeTips() {
        isShowTips.set(false);
        SPUtils.getInstance().put("hasShowCustMapTips", true);
    }

    /**
     * Re-applies the account layout when returning to the home state.
     */
    public void initInnerState() {
        int flag = AccountRepository.getInstance().getCurrentAccount().innerAccountFlag;
        if (flag == 2 || flag == 3) {
            isShowInner.set(true);
            isShowNoInner.set(false);
        } else {
            isShowInner.set(false);
            isShowNoInner.set(true);
        }
    }

    /**
     * Handles marker taps and ignores taps within 500 ms of the last one. At customer level it
     * stops any pending fetch, highlights the tapped marker at z-index 220, un-highlights a
     * different earlier one, freezes data loading and posts the selection with the current centre.
     * At area level it highlights the area and opens the detail panel.
     */
    BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker mark) {
            if (System.currentTimeMillis() - markClickTime < 500) {
                return false;
            }
            markClickTime = System.currentTimeMillis();
            if (getDataType() == 1) {
                if (mark.getExtraInfo() != null) {
                    if (mark.getExtraInfo().getParcelable(EXTRA_CUST) instanceof CustomerModel) {
                        CustomerModel currBean = mark.getExtraInfo().getParcelable(EXTRA_CUST);
                        if (currBean != null) {
                            closeDataDisposable();
                            currCust = currBean;
                            isShowRightMenus.set(currCust == null);
                            if (selCustMarker != null) {
                                if (selCustMarker.getExtraInfo() != null) {
                                    if (selCustMarker.getExtraInfo().getParcelable(EXTRA_CUST) instanceof CustomerModel) {
                                        CustomerModel oldBean = selCustMarker.getExtraInfo().getParcelable(EXTRA_CUST);
                                        if (oldBean != null) {
                                            if (isSameCust(currBean, oldBean) == false) {
                                                resetCustMarker(selCustMarker);
                                            }
                                        }
                                    }
                                }
                            }
                            setCustMarkerSel(currBean, mark);
                            mark.setZIndex(220);
                            selCustMarker = mark;
                            noChangeData = true;
                            if (currMapState == 2) {
                                setShowCusCount(false);
                            }
                            // Posts 0,0 as the centre when none is known yet.
                            RxBusManager.getInstance().post(new CusMapSelEvent(currBean, currCenter != null ? currCenter.latitude : 0.0, currCenter != null ? currCenter.longitude : 0.0));
                        }
                    }
                }
            } else {
                if (mark.getExtraInfo() != null) {
                    if (mark.getExtraInfo().getParcelable(EXTRA_COUNT) instanceof CustMapCountResult.CountInfo) {
                        CustMapCountResult.CountInfo currBean = mark.getExtraInfo().getParcelable(EXTRA_COUNT);
                        if (currBean != null) {
                            closeDataDisposable();
                            currCount = currBean;
                            if (selCountMarker != null) {
                                if (selCountMarker.getExtraInfo() != null) {
                                    CustMapCountResult.CountInfo oldBean = selCountMarker.getExtraInfo().getParcelable(EXTRA_COUNT);
                                    if (oldBean != null) {
                                        // The old area marker is reset only when both names are
                                        // known and differ; tapping the same area keeps it
                                        // highlighted.
                                        if (oldBean.areaName != null && oldBean.areaName.equals(currBean.areaName) == false) {
                                            resetCountMarker(selCountMarker);
                                        }
                                    }
                                }
                            }
                            mark.setZIndex(220);
                            mark.setIcon(BitmapDescriptorFactory.fromView(genCountViewSel(currBean)));
                            selCountMarker = mark;
                            showCountDetail(true);
                        }
                    }
                }
            }
            // Returns false in every case, including the debounce.
            return false;
        }
    };

    /**
     * Restores a customer marker's status icon and z-index; markers without a stored customer are
     * left as they are.
     */
    private void resetCustMarker(Marker mark) {
        if (mark != null) {
            if (mark.getExtraInfo() != null) {
                CustomerModel currBean = mark.getExtraInfo().getParcelable(EXTRA_CUST);
                if (currBean != null) {
                    mark.setIcon(CustomerMapMarker.getBitmap(currBean.custStatusNew, currBean.custType, false));
                    mark.setZIndex(CustomerMapMarker.getZindex(currBean.custStatusNew));
                }
            }
        }
    }

    /**
     * Swaps in the highlighted icon only; callers set the z-index.
     */
    private void setCustMarkerSel(CustomerModel newCust, Marker marker) {
        marker.setIcon(CustomerMapMarker.getBitmap(newCust.custStatusNew, newCust.custType, true));
    }

    /**
     * Restores an area marker to z-index 180 with the normal view and clears the selected area
     * marker reference.
     */
    private void resetCountMarker(Marker mark) {
        if (mark != null) {
            if (mark.getExtraInfo() != null) {
                CustMapCountResult.CountInfo currBean = mark.getExtraInfo().getParcelable(EXTRA_COUNT);
                mark.setZIndex(180);
                mark.setIcon(BitmapDescriptorFactory.fromView(genCountView(currBean)));
                selCountMarker = null;
            }
        }
    }

    /**
     * Highlighted customer marker at z-index 220, without the grow animation, used when a marker
     * is added already selected.
     */
    private OverlayOptions getCustSelOptions(CustomerModel cusfInfo, Bundle b) {
        BitmapDescriptor bitmap = CustomerMapMarker.getBitmap(cusfInfo.custStatusNew, cusfInfo.custType, true);
        OverlayOptions option = new MarkerOptions()
                .position(new LatLng(cusfInfo.lat, cusfInfo.lng))
                .zIndex(220)
                .extraInfo(b)
                .icon(bitmap);
        return option;
    }

    /**
     * Disposes all five subscriptions, drops every pending handler task and destroys the map view,
     * in that order.
     */
    @Override
    public void onDestroyed() {
        closeDataDisposable();
        closeStateDisposable();
        closePermissionsDisposable();
        closeCustSetDisposable();
        closeUpdateLocationDisposable();
        mapHandler.removeCallbacksAndMessages(null);
        mViewDataBinding.mapView.onDestroy();
    }

    private void closeDataDisposable() {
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

    /**
     * Location callback. Only location types 61 and 161 are stored, cached and drawn as the device
     * marker; any other result uses the map's current target as the location. It then closes the
     * progress dialog and, on the home state, recentres at zoom 17 and decides whether to refetch.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161)) {
                currLocation = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                currAdcode = bdLocation.getAdCode();
                LocationUtils.getInstance().setLocationCache(currLocation);
                LocationUtils.getInstance().putLocationAdCode(currAdcode);
                setMyLocation();
            } else {
                currLocation = mBaiduMap.getMapStatus().target;
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mContext.stopAnimator();
                }
            });
            if (currMapState == 2) {
                boolean isNeedSearch = true;
                if (currCenter != null) {
                    // Exact coordinate equality with the current centre is the only case that
                    // allows skipping the fetch; each rule below can turn it back on.
                    if (currLocation.latitude == currCenter.latitude && currLocation.longitude == currCenter.longitude) {    //中心点未变化，不变化查询条件
                        isNeedSearch = false;
                    } else {
                        isNeedSearch = true;
                    }
                }
                // 筛选条件非全选时，也要重新取数据
                if (!filter.isAllChoose()) {
                    isNeedSearch = true;
                }
                // 筛选了会员状态时，也要重新取数据
                if (vipStatus != null && vipStatus.getState() != MyCustomersViewModel.MembershipOfMyCustomers.All.getState()) {
                    isNeedSearch = true;
                }
                // 当前不在客户点位级别时，清空统计覆盖物
                if (getDataType() != 1) {
                    // Away from customer level, the area markers are removed before refetching at
                    // zoom 17.
                    clearCountOverlay();
                    isNeedSearch = true;
                }
                currCenter = currLocation;
                if (getZoomInt() != 17) {
                    // 缩放级别将被重置，需重新取数据
                    isNeedSearch = true;
                }
                currZoom = 17;
                moveCenterNoChange();
                if (isNeedSearch) {
                    // Posting the fetch lets it run after the recentre, and the data type is
                    // recorded first, so getMapData does not clear the overlays again.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            currDataType = getDataType();
                            getMapData();
                        }
                    });
                }

            }

        }

    };

    /**
     * The location listener is attached only between start and stop.
     */
    @Override
    public void onStarted() {
        // 注册定位监听接口
        LocationUtils.getInstance().registerListener(mListener);
    }

    /**
     * Pausing stops the location helper as well as the map view.
     */
    @Override
    public void onPaused() {
        LocationUtils.getInstance().stop();
        mViewDataBinding.mapView.onPause();
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    @Override
    public void onResumed() {
        mViewDataBinding.mapView.onResume();
    }

    /**
     * Turns a count into a bar percentage of maxCount. Zero max or zero count gives 0, and a count
     * at or above max gives 100. Any other count is truncated, but never below 1. Example: 3 of
     * 400 gives 0.75, shown as 1; 150 of 400 gives 37.
     */
    private int getProgress(int count, int maxCount) {
        int progress = 0;
        if (maxCount != 0) {
            if (count >= maxCount) {
                progress = 100;
            } else if (count != 0) {
                int percent = (int) ((double) count / maxCount * 100.0);
                // 非零数量至少显示 1%
                progress = percent == 0 ? 1 : percent;
            }
        }
        return progress;
    }

    /**
     * Converts pinch spans into zoom changes. onScale returns false, so the detector keeps the
     * span from the start of the gesture as the previous span, and diff is the total change since
     * the pinch began. scaleDiff holds the part already applied, so each step adds only the new
     * part.
     */
    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        float scaleDiff = 0;

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            isShowCusEmpty.set(false);
            isShowCountEmpty.set(false);
            showCountDetail(false);
            isTouchZoom = true;
            float diff = getScaleDiff(scaleGestureDetector.getPreviousSpan(), scaleGestureDetector.getCurrentSpan());
            // Applies a step only when it exceeds 0.07 zoom levels either way, and never past zoom
            // 21. Example: a 1080 px width gives a divisor of 1533.6, so spreading 100 px gives
            // 0.326; with 0.2 already applied, the map zooms by 0.126.
            if ((diff - scaleDiff) > 0.07F || (diff - scaleDiff) < -0.07F) {
                if ((currZoom + diff - scaleDiff) <= 21) {
                    // The home state keeps the query centre as the zoom target; the
                    // update-location state zooms around the map's current target. Other states
                    // ignore the pinch.
                    if (currMapState == 2) {
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .zoom(currZoom + diff - scaleDiff)
                                .target(currCenter)
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    } else if (currMapState == 3) {
                        MapStatus mMapStatus = new MapStatus.Builder()
                                .zoom(currZoom + diff - scaleDiff)
                                .build();
                        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                        mBaiduMap.setMapStatus(mMapStatusUpdate);
                    }
                }
                scaleDiff = diff;
            }
            return false;
        }

        private float getScaleDiff(float lastScaleDiff, float diffScale) {
            return (5 * (diffScale - lastScaleDiff)) / (Utils.getApp().getResources().getDisplayMetrics().widthPixels * 1.42f);
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Resets the applied part so each pinch starts from zero.
            scaleDiff = 0;
            return true;
        }

        /**
         * Ends the pinch and runs the same refresh and delayed centre marker as a finished pan,
         * but only on the home state with data loading on.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            isTouchZoom = false;
            if (noChangeData == false && currMapState == 2) {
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
}
