/*
 * Hosts a customer visit screen whose state lives in CustomerVisitViewModel. On setup it binds the
 * view model, listens on RxBus for CusChooseEvent to hand the chosen customer to salesManCust, and
 * shows an alert whose callback routes to /activity/searchCustomer. Photo picking goes through
 * CustomerVisitActivityPermissionsDispatcher, which calls openGallery once permissions are held;
 * the picker result comes back to onActivityResult under REQUEST_CODE_CHOOSE and reaches the view
 * model only when the user confirmed.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustomerVisitBinding;
import com.welrevan.wyt.event.CusChooseEvent;
import com.welrevan.wyt.mvvm.vm.CustomerVisitViewModel;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GYSGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.disposables.Disposable;

public class CustomerVisitActivity extends BaseMVVMActivity<ActivityCustomerVisitBinding, CustomerVisitViewModel> {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    public static final int REQUEST_CODE_CHOOSE = 100;
    private CustomerVisitViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_customer_visit;
    }

    @Override
    protected CustomerVisitViewModel createViewModel() {
        return new CustomerVisitViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        super.setOnToolbarItemClickListener(this::onToolbarItemClick);
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // init takes the base class's loading animator together with the binding and the activity.
        viewModel.init(getAnimatorLoading(), mViewDataBinding, this);

        // Each chosen customer from the bus is passed straight to the view model; bus errors are
        // only printed.
        disposable = RxBusManager.getInstance().registerEvent(CusChooseEvent.class, cusChooseEvent -> {
            viewModel.salesManCust(cusChooseEvent.cus);
        }, throwable -> throwable.printStackTrace());

        // Shown on every setup, including after recreation, since savedInstanceState is not
        // checked; the route is built with noRefreshMain set to true.
        DialogUtils.alert(this, "提示",  "功能即将停用，请使用“我的>工作管理>客户拜访“进行拜访","知道了", dialog -> {
            ARouter.getInstance()
                    .build("/activity/searchCustomer").withBoolean("noRefreshMain", true)
                    .navigation();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_visit, menu);
        return true;
    }

    boolean onToolbarItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_visit) {
            ARouter.getInstance()
                    .build("/activity/SearchCustVisitActivity")
                    .navigation(this);
        }
        // Returns true for any item, so every toolbar click is treated as handled.
        return true;
    }

    public void openGallery(int maxSelectable) {
        // Limits picks to JPEG and PNG up to maxSelectable, numbers each selected item, and offers
        // camera capture whose file goes through the given FileProvider authority.
        Matisse.from(CustomerVisitActivity.this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG)) // Set MIME type of selection
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.welrevan.wyt.FileProvider"))
                .theme(R.style.Matisse_Dracula)
                .maxSelectable(maxSelectable)
                .thumbnailScale(0.85f)
                .imageEngine(new GYSGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public void openGalleryWithPermissionCheck(int maxSelectable) {
        // Callers use this instead of openGallery so permissions are checked before the picker
        // opens.
        CustomerVisitActivityPermissionsDispatcher.openGalleryWithPermissionCheck(CustomerVisitActivity.this, maxSelectable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run the parked gallery open when all requested permissions were
        // granted.
        CustomerVisitActivityPermissionsDispatcher.onRequestPermissionsResult(CustomerVisitActivity.this, requestCode, grantResults);
    }


    private Disposable disposable;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code or a cancelled pick never reach the view model.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before the base teardown so the bus stops delivering CusChooseEvent to this
        // screen.
        disposable.dispose();
        super.onDestroy();
    }
}
