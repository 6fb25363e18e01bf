/*
 * Runs a customer map screen whose state lives in a CustMapViewModel, with this activity handling
 * navigation and dialogs. initAfterView binds the view model and subscribes to RxBus events for
 * panel select, cancel, back, info refresh and search results, and onDestroy disposes those
 * subscriptions. When customer details arrive through setCustInfoData, the bottom buttons are
 * wired for phone, order via a license check, online account opening, visits and route navigation.
 * Navigation launches an installed Baidu or Gaode map app through a URI intent, or opens that
 * provider's web page in a browser. Both the toolbar back and the hardware back key go to the view
 * model's backkey.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.aaakotlin.tools.TrackEvent;
import com.welrevan.wyt.aaakotlin.tools.TrackTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustMapBinding;
import com.welrevan.wyt.event.CusMapBackEvent;
import com.welrevan.wyt.event.CusMapCancelEvent;
import com.welrevan.wyt.event.CusMapChooseEvent;
import com.welrevan.wyt.event.CusMapSelEvent;
import com.welrevan.wyt.event.CusMapUpdateInfoEvent;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.mvvm.vm.CustMapViewModel;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GPSUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.OpenAccountUtils;
import com.welrevan.wyt.utils.OpenMapUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CustMapActivity extends BaseMVVMActivity<ActivityCustMapBinding, CustMapViewModel>
        implements IMapOperation {

    /**
     * RxBus subscriptions kept so onDestroy can dispose them; checkDisposable holds the pending
     * license check started by goToOrder.
     */
    Disposable updateInfoDisposable, disposable1, disposable2, disposable3, disposable4, checkDisposable;
    /**
     * Assigned in initAfterView; onBackPressed, onClickBack and the navigation code dereference it
     * without a null check, so they rely on that having run.
     */
    CustMapViewModel viewModel;
    /**
     * Menu entries loaded by fetchMenu, with "报表中心" top-level entries removed; null means not
     * loaded yet, which makes dispatchTip fetch before checking.
     */
    private List<MenuResponseResult.YwyResourceListBean> listBeans;
    /**
     * Set by setCustInfoData and read by the order flow, so goToOrder and goToOredr work only
     * after customer info has been delivered.
     */
    MapCustInfoResult.DataBean mapCustInfoResult;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_map;
    }


    @Override
    protected CustMapViewModel createViewModel() {
        return new CustMapViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        TrackTool.track(TrackEvent.客户线索);
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // The view model is created here and bound to the binding and to this activity as the
        // IMapOperation callback, so the event handlers below can use it.
        viewModel = createViewModel();
        viewModel.setBinding(mViewDataBinding, this, this);
        disableHiddenKeyBoard();
        setActivityLifecycle(viewModel);

        // A refresh event makes the view model reload customer info; errors in any subscription
        // here are only printed.
        updateInfoDisposable = RxBusManager.getInstance()
                .registerEvent(CusMapUpdateInfoEvent.class, event -> viewModel.updateCustInfo(), e -> e.printStackTrace());

        disposable1 = RxBusManager.getInstance()
                .registerEvent(CusMapCancelEvent.class, event -> {
                    // Cancel uses panel code 2, which the log below labels as hidden; select uses
                    // 1 and back uses 3.
                    viewModel.operatePanel(2, null, null, null);
                    LoggerUtils.d("operatePanel", "initAfterView: hidden");
                },  e -> e.printStackTrace());

        // The cached location is read on each event; if the cache is null, both coordinates go as
        // null, otherwise each double becomes a string, e.g. 31.25 gives "31.25".
        disposable2 = RxBusManager.getInstance()
                .registerEvent(CusMapSelEvent.class,
                event -> viewModel.operatePanel(1, event.custInfo, LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().latitude, LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().longitude), e -> e.printStackTrace());

        disposable3 = RxBusManager.getInstance()
                .registerEvent(CusMapBackEvent.class, event -> {
                    viewModel.operatePanel(3, null, null, null);
                    LoggerUtils.d("operatePanel", "initAfterView: back");
                },  e -> e.printStackTrace());

        disposable4 = RxBusManager.getInstance()
                .registerEvent(MapSearchUserRefreshEvent.class, event -> {
                    // A search result is re-posted as a choose event before the view model shows
                    // it, so subscribers to CusMapChooseEvent learn of the same customer.
                    RxBusManager.getInstance().post(new CusMapChooseEvent(event.custInfo));
                    viewModel.showCustInfo(event.custInfo);
                }, e -> e.printStackTrace());

        mViewDataBinding.tvDh.setOnClickListener(view -> showMapBottomDialog());

    }

    /**
     * The selected branch is stored on the view model, so getCurrentBranch reads back the same
     * object.
     */
    public void chooseBranch(BranchModel branchInfo) {
        viewModel.currentBranch = branchInfo;
    }

    public BranchModel getCurrentBranch() {
        return viewModel.currentBranch;
    }


    /**
     * Maps the Baidu button to OpenMap code 2 and the Gaode button to code 3; any other view id
     * does nothing.
     */
    public void onClickMap(View v) {
        switch (v.getId()) {
            case R.id.baidu_btn:
                OpenMap(2);
                break;
            case R.id.gaode_btn:
                OpenMap(3);
                break;
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guards against a new intent arriving before initAfterView has set the view model.
        if (viewModel != null)
            viewModel.hideSearch();
    }

    private void showMapBottomDialog() {
        UMengTrackingTool.getInstance().pushCustomerDetailNavigation();

        // 2 = Baidu installed, 3 = Gaode installed, 5 = both
        int ownMap = 0;
        if (isMapApp(OpenMapUtils.baiduPackage)) {
            ownMap += 2;
        }

        if (isMapApp(OpenMapUtils.gaodePackage)) {
            ownMap += 3;
        }

        if (ownMap == 0) {
            OpenMap(2);
            return;
        }

        switch (ownMap) {
            case 2:
            case 3:
                OpenMap(ownMap);
                break;
            case 5:
                DialogUtils.showBottomDialog(this);
                break;
        }
    }

    /**
     * Code 2 is Baidu and 3 is Gaode; installation is checked again here, so a direct call from
     * onClickMap also falls back to the browser page when the app is missing.
     */
    private void OpenMap(int ownMap) {
        switch (ownMap) {
            case 2:
                if (isMapApp(OpenMapUtils.baiduPackage)) {
                    try {
                        // Builds a Baidu driving route from the view model's lat/lng to the
                        // current customer's stored coordinates, both put into the URI as they
                        // are. Any exception while building or starting the intent shows the
                        // outdated-version alert.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("baidumap://map/direction?origin=name:起始位置|latlng:"
                                        + viewModel.lat + "," + viewModel.lng + "&destination=name:" + viewModel.curCust.custName + "|latlng:"
                                        + viewModel.curCust.lat + "," + viewModel.curCust.lng + "" + "&mode=driving&src=andr.baidu.openAPIdemo")));
                    } catch (Exception e) {
                        DialogUtils.alert(this, "提示", "百度地图app版本过低，请检查更新！", "确定",
                                (dialogInterface -> dialogInterface.cancel()));
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("http://map.baidu.com/zt/client/index/"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent); //启动浏览器
                }
                break;
            case 3:
                if (isMapApp(OpenMapUtils.gaodePackage)) {
                    try {
                        // viewModel.lat and lng are strings parsed with Double.parseDouble, so a
                        // null or non-numeric value throws and ends in the alert below. Origin and
                        // destination pass through the GPSUtils bd09_To_Gcj02 helpers, unlike the
                        // Baidu path.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat="
                                        + GPSUtils.bd09_To_Gcj02_lat(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lng)) + "&slon="
                                        + GPSUtils.bd09_To_Gcj02_lon(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lng)) + "&sname=起始位置&did=BGVIS2&dlat="
                                        + GPSUtils.bd09_To_Gcj02_lat(viewModel.curCust.lat, viewModel.curCust.lng) + "&dlon="
                                        + GPSUtils.bd09_To_Gcj02_lon(viewModel.curCust.lat, viewModel.curCust.lng) + "&dname="
                                        + viewModel.curCust.custName
                                        + "&dev=0&t=0")));
                    } catch (Exception e) {
                        DialogUtils.alert(this, "提示", "高德地图app版本过低，请检查更新！", "确定",
                                (dialogInterface -> dialogInterface.cancel()));
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri
                            .parse("http://daohang.amap.com/index.php"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent); //启动浏览器
                }
                break;
        }
    }

    /**
     * True when OpenMapUtils reports the package as installed.
     */
    private boolean isMapApp(String packName) {
        return OpenMapUtils.checkApkExist(this, packName);
    }

    @Override
    public void setCustInfoData(MapCustInfoResult.DataBean mapCustInfoResult) {
        this.mapCustInfoResult = mapCustInfoResult;
        mViewDataBinding.tvTel.setOnClickListener(view -> {
            //电话点击事件
            onTelEvent();
            // The contact dialog opens if either the customer phone or the invoicing contact phone
            // is set; only when both are empty does the toast appear.
            if (!StringUtils.isEmpty(mapCustInfoResult.getCustInfo().linkPhone) || !StringUtils.isEmpty(mapCustInfoResult.getCustInfo().kpyLinkPhone)) {
                DialogUtils.showDialogCallByCustDetail(this, "联系电话", "", mapCustInfoResult.getCustInfo().linkMan, mapCustInfoResult.getCustInfo().linkPhone, mapCustInfoResult.getCustInfo().kpyName, mapCustInfoResult.getCustInfo().kpyLinkPhone);
            } else {
                ToastUtils.showShort("抱歉，客户与开票员的电话都未维护～");
            }
        });
        // Customers in any status other than AccountUnopened get the "代报计划" button leading to
        // goToOrder; unopened customers have it hidden.
        if (mapCustInfoResult.getCustInfo().custStatusNew != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()) {
            mViewDataBinding.tvXd.setText("代报计划");
            mViewDataBinding.tvXd.setOnClickListener(view -> goToOrder());
        } else {
            mViewDataBinding.tvXd.setVisibility(View.GONE);
        }
        mViewDataBinding.tvOnlineOpen.setOnClickListener(view -> {
            JumpTool.INSTANCE.jumpToOpenAccountFromCustMap(this,mapCustInfoResult.getCustInfo());
        });
        mViewDataBinding.tvDh.setVisibility(View.VISIBLE);
        mViewDataBinding.tvVisit.setVisibility(mapCustInfoResult.getCustInfo().showVisit ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvVisit.setOnClickListener(view -> {
            // A visit dialog opens only when the customer has an erpId; otherwise the tap does
            // nothing.
            if (!StringUtils.isEmpty(mapCustInfoResult.getCustInfo().erpId)) {
                DialogUtils.showCommonVisitDialog(this, mapCustInfoResult.getCustInfo().erpId, "客户详情", 0);
            }
        });
        // This runs after the navigate button was made visible, so a latitude or longitude of
        // exactly 0 hides it again.
        if (mapCustInfoResult.getCustInfo().lng == 0 || mapCustInfoResult.getCustInfo().lat == 0) {
            mViewDataBinding.tvDh.setVisibility(View.GONE);
        }
        viewModel.isShowBottom = true;
        mViewDataBinding.vFade.setVisibility(View.GONE);
    }

    private void onTelEvent() {

    }


    private void goToOrder() {
        // The loading animator started here is stopped in doFinally, whether the check succeeds or
        // fails.
        startAnimator(false, null);
        checkDisposable = CustomerRepository.getInstance()
                .checkLicense(mapCustInfoResult.getCustInfo().branchId, mapCustInfoResult.getCustInfo().danwBh, mapCustInfoResult.getCustInfo().danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> stopAnimator())
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        // checkFlag 2 goes straight to ordering; any other value shows checkMsg in
                        // a dialog whose positive button continues to ordering anyway. A result
                        // with no data only shows its msg, if present.
                        if (result.data.checkFlag == 2) {
                            goToOredr();
                        } else {
                            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                            params.content = result.data.checkMsg;
                            params.globalListener = new SimpleDialogClickListener() {
                                @Override
                                public void clickNormalPositive() {
                                    goToOredr();
                                }
                            };

                            DialogUtils.buildNormalDialog(this, params).show();
                        }
                    } else {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                }, e -> e.printStackTrace());
    }


    private void goToOredr() {
        // Opens the merchandise list for this customer, with the store id from the local branch
        // rather than from the customer record.
        ARouter.getInstance().build("/activity/merchandiseList")
                .withString("storeId", BranchForCgiUtils.getLocalBranchId())
                .withString("custId", mapCustInfoResult.getCustInfo().getLocalCustId())
                .withString("custName", mapCustInfoResult.getCustInfo().custName)
                .withBoolean("is_continue_to_pay", true)
                .navigation();
    }

    private void goToOpenAccount(View view) {
        UMengTrackingTool.getInstance().pushCustomerDetailNewMemberRegister();

        // Checks the menu permissions for the open-account entry, loading the menu first if
        // needed.
        dispatchTip("OpenAccount_CustBaseInfo");
    }

    private void goToNewAccount(View view) {
        UMengTrackingTool.getInstance().pushCustomerDetailNewMemberRegister();

        // Goes straight to customer registration without any menu permission check.
        ARouter.getInstance().build("/activity/customerRegister").navigation();
    }

    private void dispatchTip(String url) {
        // With no cached menu, the fetch runs with toasts on and then does the check itself; with
        // a cached menu, the check runs at once.
        if (listBeans == null) {
            fetchMenu(true, url);
        } else {
            checkRegisterNewUser(url);
        }
    }

    /**
     * 获取菜单
     */
    private void fetchMenu(boolean toShowToast, String url) {
        if (toShowToast) {
            startAnimator(false, "获取菜单权限...");
        }
        AccountRepository
                .getInstance()
                .getMenu()
                .map(result -> {
                    // A non-1 code only shows a toast, and only when toShowToast is set; the
                    // result's data is still read afterwards.
                    if (toShowToast && result.code != 1) {
                        ToastUtils.showShort(result.msg);
                    }
                    return result.data.ywyResourceList;
                })
                .flatMap(Observable::fromIterable)
                .filter(x -> !("报表中心".equals(x.text)))
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    stopAnimator();
                })
                .subscribe(listBeans -> {
                    this.listBeans = listBeans;
                    if (toShowToast) {
                        checkRegisterNewUser(url);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    private void checkRegisterNewUser(String url){
        if (listBeans != null) {
            // Scans every child entry of every menu item for a url equal to the requested one; the
            // first match routes and returns. Example: "OpenAccount_CustBaseInfo" matching a child
            // clears OpenAccountUtils and opens the open-account screen.
            for (MenuResponseResult.YwyResourceListBean bean : listBeans) {
                if (bean.children != null) {
                    for (MenuResponseResult.ChildrenBean bean1 : bean.children) {
                        if (url.equals(bean1.url)) {
                            if ("CustRegister".equals(url)) {
                                ARouter.getInstance().build("/activity/customerRegister")
                                        .navigation(CustMapActivity.this);
                            } else {
                                OpenAccountUtils.clear();
                                ARouter.getInstance().build("/activity/openAccount").navigation(CustMapActivity.this);
                            }
                            return;
                        }
                    }
                }
            }
        }
            // Reached when the list is null or no child url matches.
            ToastUtils.showShort("菜单权限未配置，请联系管理员");
    }


    @Override
    public void updateTitle(String title) {
        setTitle(title);
    }

    @Override
    public void finishMap() {
        finish();
    }


    @Override
    public void onBackPressed() {
        // With the search panel open, the first back press only closes it; the next leaves the
        // screen.
        if (viewModel.isSearchVisible()) {
            viewModel.hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    public boolean isSearchVisible() {
        // Null-safe form for callers that may run before initAfterView.
        return viewModel != null && viewModel.isSearchVisible();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed so RxBus events and the pending license check no longer
        // call into a destroyed activity.
        if (updateInfoDisposable != null && !updateInfoDisposable.isDisposed()) {
            updateInfoDisposable.dispose();
        }
        if (disposable1 != null && !disposable1.isDisposed()) {
            disposable1.dispose();
        }
        if (disposable2 != null && !disposable2.isDisposed()) {
            disposable2.dispose();
        }
        if (disposable3 != null && !disposable3.isDisposed()) {
            disposable3.dispose();
        }
        if (disposable4 != null && !disposable4.isDisposed()) {
            disposable4.dispose();
        }
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }


    @Override
    protected void onClickBack(View view) {
        // The toolbar back goes through the same view-model handler as the back key.
        viewModel.backkey();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                //返回键
                viewModel.backkey();
                // Returning false without calling super skips the superclass key handling for
                // back, leaving it to backkey.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
