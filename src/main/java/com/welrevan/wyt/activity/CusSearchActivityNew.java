/*
 * Hosts a search screen whose logic lives in CusSearchViewModelNew. initAfterView styles the
 * toolbar and status bar, builds the view model, and binds it to the layout and the lifecycle. It
 * also subscribes to CloseCusEvent on RxBusManager so that another screen can close this one.
 * Voice input arrives through voiceResult, which fills the keyword field and asks the view model
 * to search. The bus subscription is kept until onDestroy releases it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusSearchNewBinding;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.inter.IVoiceResult;
import com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew;

import io.reactivex.disposables.Disposable;

public class CusSearchActivityNew extends BaseMVVMActivity<ActivityCusSearchNewBinding, CusSearchViewModelNew> implements IVoiceResult {

    CusSearchViewModelNew viewModel;


    @Override
    protected CusSearchViewModelNew createViewModel() {
        return new CusSearchViewModelNew();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_search_new;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        // The field keeps this instance so that voiceResult reaches the same view model the layout
        // is bound to.
        viewModel = createViewModel();
        disableHiddenKeyBoard();
        viewModel.setBinding(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
        // Any CloseCusEvent posted on the bus finishes this screen; errors in the stream are only
        // printed.
        closeDisposable = RxBusManager.getInstance().registerEvent(CloseCusEvent.class, closeCusEvent -> {
            finish();
        }, Throwable::printStackTrace);
    }

    @Override
    public void voiceResult(String voiceResult) {
        mViewDataBinding.etKeyword.setText(voiceResult);
        // Moves the cursor to the end of the inserted text.
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        // Covers a voice result that arrives before initAfterView has set the field.
        if (viewModel != null) {
            viewModel.goSearch(3);
        }
    }


    Disposable closeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing ends the bus subscription, so a later CloseCusEvent no longer reaches this
        // destroyed activity; the null check covers a destroy before initAfterView ran.
        if (closeDisposable != null && !closeDisposable.isDisposed()) {
            closeDisposable.dispose();
        }
    }
}
