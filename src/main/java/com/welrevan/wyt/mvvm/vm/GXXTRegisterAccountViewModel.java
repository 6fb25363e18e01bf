/*
 * Sends the user to one of two registration screens through ARouter: goSale opens the
 * /activity/instantlyRegister route and goSupply the /activity/gxxtRegister route, while init only
 * stores the activity and binding.
 */
package com.welrevan.wyt.mvvm.vm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterAccountBinding;

public class GXXTRegisterAccountViewModel {
    private BaseActivity mActivity;
    private ActivityGxxtRegisterAccountBinding mDataBinding;

    public void init(BaseActivity activity, ActivityGxxtRegisterAccountBinding binding) {
        mActivity = activity;
        mDataBinding = binding;
    }

    public void goSale() {
        ARouter.getInstance().build("/activity/instantlyRegister").navigation();
    }

    public void goSupply() {
        ARouter.getInstance().build("/activity/gxxtRegister").navigation();
    }
}
