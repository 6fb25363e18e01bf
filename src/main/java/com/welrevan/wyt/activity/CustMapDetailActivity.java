/*
 * Shows one customer's detail panel on a map screen and drives the actions on it: phone contact,
 * navigation through an installed map app or a web page, plan ordering after a license check, and
 * visits. The screen's state lives in CustMapDetailViewModel, which calls back through
 * IMapOperation (setCustInfoData, updateTitle, finishMap) once customer data is loaded. Four RxBus
 * subscriptions are created in initAfterView and recreated in onResume when absent or disposed;
 * they turn bus events into view model panel operations and are disposed in onDestroy. Menu
 * permissions are fetched on first need and cached in listBeans before routing to account screens.
 */
package com.welrevan.wyt.activity;

import android.content.DialogInterface;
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
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustMapDetailBinding;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.CusMapBackDetailEvent;
import com.welrevan.wyt.event.CusMapChooseDetailEvent;
import com.welrevan.wyt.event.CusMapSelectDetailEvent;
import com.welrevan.wyt.event.CusMapSetDetailEvent;
import com.welrevan.wyt.event.CusMapUpdateInfoEvent;
import com.welrevan.wyt.event.MapSearchUserRefreshEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel;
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
import io.reactivex.functions.Consumer;

import java.util.List;

public class CustMapDetailActivity extends BaseMVVMActivity<ActivityCustMapDetailBinding, CustMapDetailViewModel> implements IMapOperation {

    /**
     * Keys for intent extras; of these only fromType and special_handle are read here, in
     * initAfterView.
     */
    public static final String TAG_CHILD_INDEX = "childIndex";
    public static final String TAG_INDEX = "index";
    public static final String TAG_SHOW_ALL = "showAll";
    public static final String TAG_SHOW_ANCHORED = "showAnchored";
    public static final String TAG_FORM_SOURCE = "source";
    public static final String TAG_FROMTYPE = "fromType";
    public static final String TAG_SPECIAL_HANDLE = "special_handle";

    /**
     * Assigned in initAfterView before any bus subscription or click listener is set, since every
     * handler below dereferences it.
     */
    CustMapDetailViewModel viewModel;
    /**
     * Caller-supplied mode from the fromType extra, 0 when absent; values 1 and 4 make
     * setCustInfoData hide the navigation and visit buttons.
     */
    private int fromType;
    /**
     * Defaults to true when the extra is missing; only resetSpecialHandle clears it, and nothing
     * in this class sets it back to true.
     */
    private boolean isSpecialHandle;

    /**
     * Menu items fetched by fetchMenu, minus top-level entries whose text is the report-center
     * label; null means not fetched yet, which makes dispatchTip load it first.
     */
    private List<MenuResponseResult.YwyResourceListBean> listBeans;

    /**
     * Handles for the four bus subscriptions, kept so registerDisposable can tell which need
     * recreating and pauseDisposable can dispose them.
     */
    Disposable disposable1;
    Disposable disposable2;
    Disposable disposable3;
    Disposable disposable4;
    /**
     * Handle for the license check started by goToOrder, disposed together with the bus
     * subscriptions.
     */
    Disposable checkDisposable;

    /**
     * Stores the branch on the view model rather than in this activity, so getCurrentBranch and
     * the view model read the same value.
     */
    public void chooseBranch(BranchModel branch) {
        viewModel.currentBranch = branch;
    }

    public BranchModel getCurrentBranch() {
        return viewModel.currentBranch;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_map_detail;
    }

    @Override
    protected CustMapDetailViewModel createViewModel() {
        return new CustMapDetailViewModel();
    }

    /**
     * Customer data last delivered by setCustInfoData; goToOrder and goToOredr read it, which
     * works because the order button's listener is only attached inside setCustInfoData.
     */
    MapCustInfoResult.DataBean mapCustInfoResult;

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        fromType = getIntent().getIntExtra(TAG_FROMTYPE, 0);
        isSpecialHandle = getIntent().getBooleanExtra(TAG_SPECIAL_HANDLE, true);
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        viewModel = createViewModel();

        // A non-empty branchId extra becomes a BranchModel carrying only that id; an empty or
        // missing one leaves currentBranch untouched.
        String branchId = getIntent().getStringExtra("branchId");
        if (!StringUtils.isEmpty(branchId)) {
            BranchModel model = new BranchModel();
            model.branchId = branchId;
            chooseBranch(model);
        }

        viewModel.setBinding(mViewDataBinding, this, this);
        disableHiddenKeyBoard();
        // 绑定生命周期
        setActivityLifecycle(viewModel);
        // Reloads customer info on the view model whenever an update event is posted; errors are
        // only printed.
        disposable1 = RxBusManager.getInstance().registerEvent(CusMapUpdateInfoEvent.class, new Consumer<CusMapUpdateInfoEvent>() {
            @Override
            public void accept(CusMapUpdateInfoEvent event) throws Exception {
                viewModel.updateCustInfo();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        // scrollToBottom moves the panel; otherwise panel mode 1 opens for the event's customer
        // with the cached location, passed as strings built by "" + latitude, or null for both
        // coordinates when no location is cached.
        disposable2 = RxBusManager.getInstance().registerEvent(CusMapSelectDetailEvent.class, new Consumer<CusMapSelectDetailEvent>() {
            @Override
            public void accept(CusMapSelectDetailEvent event) throws Exception {
                if (event.scrollToBottom) {
                    viewModel.changePostion();
                } else {
                    viewModel.operatePanel(1, event.custInfo,
                            LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().latitude,
                            LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().longitude);
                    LoggerUtils.d("operatePanel", "initAfterView: qiehuan");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        // Mode 3 with no customer or coordinates takes the panel back from the detail view.
        disposable3 = RxBusManager.getInstance().registerEvent(CusMapBackDetailEvent.class, new Consumer<CusMapBackDetailEvent>() {
            @Override
            public void accept(CusMapBackDetailEvent event) throws Exception {
                viewModel.operatePanel(3, null, null, null);
                LoggerUtils.d("operatePanel", "initAfterView: back");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        // Forwards the search result as a CusMapChooseDetailEvent for other subscribers, then
        // shows it on this screen's panel.
        disposable4 = RxBusManager.getInstance().registerEvent(MapSearchUserRefreshEvent.class, new Consumer<MapSearchUserRefreshEvent>() {
            @Override
            public void accept(MapSearchUserRefreshEvent event) throws Exception {
                RxBusManager.getInstance().post(new CusMapChooseDetailEvent(event.custInfo));
                viewModel.showCustInfo(event.custInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

        mViewDataBinding.tvDh.setOnClickListener(view -> {
            UMengTrackingTool.getInstance().pushCustomerDetailNavigation();
            showMapBottomDialog();
        });

        // With special handling the passed customer opens panel mode 1 directly; otherwise a
        // CusMapSetDetailEvent is posted so it is handled through the bus. A missing extra does
        // nothing.
        CustomerModel model = getIntent().getParcelableExtra("cus");
        if (model != null) {
            if (isSpecialHandle) {
                viewModel.operatePanel(1, model,
                        LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().latitude,
                        LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().longitude);
            } else {
                RxBusManager.getInstance().post(new CusMapSetDetailEvent(model));
            }
        }
    }

    public int getFromType() {
        return fromType;
    }

    public boolean isSpecialHandle() {
        return isSpecialHandle;
    }

    public void resetSpecialHandle() {
        isSpecialHandle = false;
    }

    /**
     * Button ids map to the same codes OpenMap uses: 2 for the baidu button and 3 for the gaode
     * button.
     */
    public void onClickMap(View view) {
        switch (view.getId()) {
            case R.id.baidu_btn:
                OpenMap(2);
                break;
            case R.id.gaode_btn:
                OpenMap(3);
                break;
        }
    }

    private void onTelEvent() {

    }

    /**
     * Each installed app adds its code to status, so the sum identifies the combination: none
     * gives 0, baidu only 2, gaode only 3, both 2 + 3 = 5. For 0, OpenMap(2) finds the app absent
     * and opens the web page; for 5 a bottom dialog lets the user choose.
     */
    private void showMapBottomDialog() {
        int status = 0;
        if (isMapApp(OpenMapUtils.baiduPackage)) {
            status += 2;
        }
        if (isMapApp(OpenMapUtils.gaodePackage)) {
            status += 3;
        }
        switch (status) {
            case 0:
                OpenMap(2);
                break;
            case 2:
            case 3:
                OpenMap(status);
                break;
            case 5:
                DialogUtils.showBottomDialog(this);
                break;
        }
    }

    /**
     * Code 2 builds a baidumap direction URI from the view model's current position to curCust;
     * code 3 builds an amapuri route URI with both points first passed through GPSUtils
     * bd09_To_Gcj02. When the package is absent a browser intent opens the vendor's web page.
     * Other codes do nothing.
     */
    private void OpenMap(int status) {
        switch (status) {
            case 2:
                if (isMapApp(OpenMapUtils.baiduPackage)) {
                    // Any exception from building or starting the intent ends in the alert dialog
                    // instead of propagating.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("baidumap://map/direction?"
                                        + "origin=name:起始位置|latlng:"
                                        + viewModel.lat + "," + viewModel.lng
                                        + "&destination=name:" + viewModel.curCust.custName
                                        + "|latlng:" + viewModel.curCust.lat + "," + viewModel.curCust.lng + "&mode=driving"
                                        + "&src=andr.baidu.openAPIdemo"));
                        startActivity(intent);
                    } catch (Exception e) {
                        DialogUtils.alert(this,
                                "提示",
                                "百度地图app版本过低，请检查更新！",
                                "确定",
                                DialogInterface::cancel);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri
                            .parse("http://map.baidu.com/zt/client/index/"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
                break;
            case 3:
                if (isMapApp(OpenMapUtils.gaodePackage)) {
                    // 跳转高德
                    try {
                        // Double.parseDouble throws on a null or non-numeric viewModel.lat or lng;
                        // that is caught below and shown as the same alert.
                        Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat="
                                        + GPSUtils.bd09_To_Gcj02_lat(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lng))
                                        + "&slon=" + GPSUtils.bd09_To_Gcj02_lon(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lng))
                                        + "&sname=起始位置&did=BGVIS2&dlat="
                                        + GPSUtils.bd09_To_Gcj02_lat(viewModel.curCust.lat, viewModel.curCust.lng)
                                        + "&dlon=" + GPSUtils.bd09_To_Gcj02_lon(viewModel.curCust.lat, viewModel.curCust.lng)
                                        + "&dname=" + viewModel.curCust.custName
                                        + "&dev=0&t=0"));
                        startActivity(intent1);
                    } catch (Exception e) {
                        DialogUtils.alert(this,
                                "提示",
                                "高德地图app版本过低，请检查更新！",
                                "确定",
                                DialogInterface::cancel);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setData(Uri
                            .parse("http://daohang.amap.com/index.php"));
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Package presence is decided by OpenMapUtils.checkApkExist.
     */
    private boolean isMapApp(String packName) {
        return OpenMapUtils.checkApkExist(this, packName);
    }

    @Override
    public void setCustInfoData(MapCustInfoResult.DataBean data) {
        mapCustInfoResult = data;
        mViewDataBinding.tvTel.setVisibility(View.VISIBLE);
        mViewDataBinding.tvTel.setOnClickListener(view -> {
            onTelEvent();
            // The dialog is shown when either linkPhone or kpyLinkPhone is set.
            if (StringUtils.isEmpty(data.getCustInfo().linkPhone) && StringUtils.isEmpty(data.getCustInfo().kpyLinkPhone)) ToastUtils.showShort("抱歉，客户与开票员的电话都未维护～");
            else
                DialogUtils.showDialogCallByCustDetail(this, "联系电话", "", data.getCustInfo().linkMan, data.getCustInfo().linkPhone,
                        data.getCustInfo().kpyName, data.getCustInfo().kpyLinkPhone);
        });
        // Customers in any status other than account-unopened get the plan-order button; for
        // unopened ones it is removed.
        if (data.getCustInfo().custStatusNew != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()) {
            mViewDataBinding.tvXd.setText("代报计划");
            mViewDataBinding.tvXd.setOnClickListener(view -> {
                goToOrder(view);
            });
        } else {
            mViewDataBinding.tvXd.setVisibility(View.GONE);
        }
        mViewDataBinding.tvOnlineOpen.setOnClickListener(view -> JumpTool.INSTANCE.jumpToOpenAccountFromCustMap(this, data.getCustInfo()));
        mViewDataBinding.tvDh.setVisibility(View.VISIBLE);
        mViewDataBinding.tvVisit.setVisibility(!data.getCustInfo().showVisit ? View.GONE : View.VISIBLE);
        mViewDataBinding.tvVisit.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(data.getCustInfo().erpId)) {
                DialogUtils.showCommonVisitDialog(this, data.getCustInfo().erpId, "客户详情", 0);
            }
        });
        // fromType 1 or 4 hides navigation and visit regardless; otherwise navigation is hidden
        // when either coordinate is exactly 0.0, e.g. lat 31.2 with lng 0.0 hides it.
        if (fromType == 1 || fromType == 4) {
            mViewDataBinding.tvDh.setVisibility(View.GONE);
            mViewDataBinding.tvVisit.setVisibility(View.GONE);
        } else {
            if (data.getCustInfo().lat == 0.0 || data.getCustInfo().lng == 0.0) mViewDataBinding.tvDh.setVisibility(View.GONE);
        }
        // Marks the bottom bar as shown and removes the fade overlay.
        viewModel.isShowBottom = true;
        mViewDataBinding.vFade.setVisibility(View.GONE);
    }

    private void goToOrder(View view) {
        // Loading is shown before the check; doFinally stops it on success, error or disposal.
        startAnimator(false, null);
        checkDisposable = CustomerRepository.getInstance().checkLicense(mapCustInfoResult.getCustInfo().branchId, mapCustInfoResult.getCustInfo().danwBh, mapCustInfoResult.getCustInfo().danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(this::stopAnimator)
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        // checkFlag 2 goes straight to ordering; any other flag shows checkMsg in
                        // a dialog whose positive button continues anyway. A null result or null
                        // data only toasts msg when one is present.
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
                        if (result != null && result.msg != null) ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Routes to the merchandise list with the local branch id as storeId plus this customer's
     * local id and name; is_continue_to_pay is always true here.
     */
    private void goToOredr() {
        ARouter.getInstance().build("/activity/merchandiseList")
                .withString("storeId", BranchForCgiUtils.getLocalBranchId())
                .withString("custId", mapCustInfoResult.getCustInfo().getLocalCustId())
                .withString("custName", mapCustInfoResult.getCustInfo().custName)
                .withBoolean("is_continue_to_pay", true)
                .navigation();
    }

    /**
     * Records a tracking event, then checks the open-account menu permission before routing.
     */
    private void goToOpenAccount(View view) {
        UMengTrackingTool.getInstance().pushCustomerDetailNewMemberRegister();
        dispatchTip("OpenAccount_CustBaseInfo");
    }

    /**
     * Goes straight to customer registration without a menu permission check.
     */
    private void goToNewAccount(View view) {
        UMengTrackingTool.getInstance().pushCustomerDetailNewMemberRegister();
        ARouter.getInstance().build("/activity/customerRegister").navigation();
    }

    /**
     * 检测权限
     */
    private void dispatchTip(String key) {
        // The first call fetches the menu and checks after it arrives; later calls use the cached
        // list.
        if (listBeans == null) fetchMenu(true, key);
        else checkRegisterNewUser(key);
    }

    /**
     * With load true it shows a loading message, toasts msg for a response code other than 1, and
     * runs the permission check on success; with load false it only fills the cache. Errors are
     * printed and listBeans keeps its old value.
     */
    private void fetchMenu(boolean load, String key) {
        if (load) startAnimator(false, "获取菜单权限...");
        AccountRepository.getInstance().getMenu()
                .map(menuResponseResult -> {
                    if (load && menuResponseResult.code != 1) ToastUtils.showShort(menuResponseResult.msg);
                    return menuResponseResult.data.ywyResourceList;
                })
                .flatMap(Observable::fromIterable)
                .filter(ywyResourceListBean -> !"报表中心".equals(ywyResourceListBean.text))
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(this::stopAnimator)
                .subscribe(listBeans -> {
                    this.listBeans = listBeans;
                    if (load) checkRegisterNewUser(key);
                }, Throwable::printStackTrace);
    }

    /**
     * Scans each item's children for a url equal to key and stops at the first match:
     * "CustRegister" opens registration, any other key clears OpenAccountUtils and opens account
     * opening. No match, a null list or null children everywhere ends in the
     * permission-not-configured toast.
     */
    private void checkRegisterNewUser(String key) {
        if (listBeans != null)
            for (MenuResponseResult.YwyResourceListBean item : listBeans) {
                if (item.children != null)
                    for (MenuResponseResult.ChildrenBean ywyResourceListBean : item.children) {
                        if (key.equals(ywyResourceListBean.url)) {
                            if ("CustRegister".equals(key)) ARouter.getInstance().build("/activity/customerRegister").navigation(this);
                            else {
                                OpenAccountUtils.clear();
                                ARouter.getInstance().build("/activity/openAccount").navigation(this);
                            }
                            return;
                        }
                    }
            }
        ToastUtils.showShort("菜单权限未配置，请联系管理员");
    }

    /**
     * IMapOperation callbacks through which the view model sets the title and closes the screen.
     */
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
        // An open search view is closed first; only the next back press goes to the default
        // handling.
        if (viewModel.isSearchVisible()) {
            viewModel.hideSearch();
        } else super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Re-registers before the base onResume runs.
        registerDisposable();
        super.onResume();
    }

    /**
     * Recreates only subscriptions that are null or disposed, so those made in initAfterView are
     * kept as they are on the first onResume. The CusMapSelectDetailEvent handler created here
     * always opens panel mode 1 and does not read scrollToBottom.
     */
    private void registerDisposable() {
        if (disposable1 == null || disposable1.isDisposed()) {
            disposable1 = RxBusManager.getInstance().registerEvent(CusMapUpdateInfoEvent.class, new Consumer<CusMapUpdateInfoEvent>() {
                @Override
                public void accept(CusMapUpdateInfoEvent event) throws Exception {
                    viewModel.updateCustInfo();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }
        if (disposable2 == null || disposable2.isDisposed()) {
            disposable2 = RxBusManager.getInstance().registerEvent(CusMapSelectDetailEvent.class, new Consumer<CusMapSelectDetailEvent>() {
                @Override
                public void accept(CusMapSelectDetailEvent event) throws Exception {
                    viewModel.operatePanel(1, event.custInfo,
                            LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().latitude,
                            LocationUtils.getInstance().getLocationCache() == null ? null : "" + LocationUtils.getInstance().getLocationCache().longitude);
                    LoggerUtils.d("operatePanel", "initAfterView: qiehuan");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }

        if (disposable3 == null || disposable3.isDisposed()) {
            disposable3 = RxBusManager.getInstance().registerEvent(CusMapBackDetailEvent.class, new Consumer<CusMapBackDetailEvent>() {
                @Override
                public void accept(CusMapBackDetailEvent event) throws Exception {
                    viewModel.operatePanel(3, null, null, null);
                    LoggerUtils.d("operatePanel", "initAfterView: back");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }
        if (disposable4 == null || disposable4.isDisposed()) {
            disposable4 = RxBusManager.getInstance().registerEvent(MapSearchUserRefreshEvent.class, new Consumer<MapSearchUserRefreshEvent>() {
                @Override
                public void accept(MapSearchUserRefreshEvent event) throws Exception {
                    RxBusManager.getInstance().post(new CusMapChooseDetailEvent(event.custInfo));
                    viewModel.showCustInfo(event.custInfo);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Disposes each live subscription and the license check; null or already-disposed handles are
     * skipped, so repeated calls have no further effect. Called from onDestroy.
     */
    public void pauseDisposable() {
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
    protected void onDestroy() {
        // When the view model's hasAlter flag is set, CusAlterEvent is posted before the
        // subscriptions are disposed.
        if (viewModel.hasAlter) {
            RxBusManager.getInstance().post(new CusAlterEvent());
        }
        pauseDisposable();
        super.onDestroy();
    }

    @Override
    protected void onClickBack(View view) {
        // The toolbar back button is routed to the view model instead of finishing directly.
        viewModel.backkey();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                viewModel.backkey();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
