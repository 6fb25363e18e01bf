/*
 * Device authorisation screen. It creates its view model and initialises it with the binding and
 * this activity, then binds it and ties it to the activity lifecycle. It also publishes the keys
 * of the intent extras that belong to this screen.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDeviceAuthorizedBinding;
import com.welrevan.wyt.mvvm.vm.DeviceAuthorizedViewModel;

public class DeviceAuthorizedActivity extends BaseMVVMActivity<ActivityDeviceAuthorizedBinding, DeviceAuthorizedViewModel> {

    /**
     * Public extra keys that other code uses with this screen's intents; none of them is read
     * inside this class.
     */
    public static final String EXTRA_ACCOUNT_ID = "accountId";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_LOGIN_NAME = "loginName";
    public static final String EXTRA_CONTACT_DATA = "contactData";
    public static final String EXTRA_USER_MAP_DATA = "userMapData";
    public static final String EXTRA_DEVICE_AUTHORIZED_TYPE = "deviceAuthorizedType";
    public static final String EXTRA_DEVICE_AUTHORIZED_SOURCE = "deviceAuthorizedSource";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_device_authorized;
    }

    @Override
    protected DeviceAuthorizedViewModel createViewModel() {
        return new DeviceAuthorizedViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A fresh view model each time the view is initialised; init runs before binding, so the
        // layout sees a prepared view model.
        DeviceAuthorizedViewModel viewViewModel = createViewModel();
        viewViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewViewModel);
        setActivityLifecycle(viewViewModel);
    }
}
