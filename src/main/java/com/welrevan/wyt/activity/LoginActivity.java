/*
 * Login screen. initAfterView sets the base-class isOpenAlarm flag, turns off the base class's
 * keyboard hiding, builds a view model from this activity, initializes it with the binding and the
 * loading animator, and binds it. If the intent asks for it, start-page data is fetched as well. A
 * new intent delivered to an existing instance makes the logo visible again.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityLoginBinding;
import com.welrevan.wyt.entity.StartPageResource;
import com.welrevan.wyt.mvvm.vm.LoginViewModel;

@SuppressWarnings("ALL")
public class LoginActivity extends BaseMVVMActivity<ActivityLoginBinding, LoginViewModel> {

    public final static String S_IS_FROM_MEDIA = "is_from_media";//是否从媒体页面跳转过来的

    @Override
    protected LoginViewModel createViewModel() {
        return new LoginViewModel(this);
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        isOpenAlarm = true;
        disableHiddenKeyBoard();
        // A new model is constructed here rather than looked up, and it receives the base class's
        // loading animator for its progress display.
        LoginViewModel viewModel = createViewModel();
        viewModel.init(mViewDataBinding,getAnimatorLoading());
        mViewDataBinding.setViewmodel(viewModel);

        // The extra defaults to false, so the fetch runs only when a caller sets it explicitly.
        if (getIntent().getBooleanExtra("isNeedFetchStartPageInLogin",false)) {
            StartPageResource.fetchStartPageInfo();
        }

    }

    @Override
    public void startAnimator(boolean isCancelable, String msg) {
        super.startAnimator(isCancelable, msg);
    }

    @Override
    public void stopAnimator() {
        super.stopAnimator();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that reaches this instance through onNewIntent shows the logo again, whatever
        // visibility it had before.
        mViewDataBinding.logo.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_login;
    }
}
