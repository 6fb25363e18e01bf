/*
 * Runs the feedback screen, with FeedbackViewModel doing the work and the activity feeding it
 * three triggers. A RefreshFeedbackEvent from the RxBus and a new intent to this running activity
 * both reload the data, and the soft keyboard closing makes the view model hide its edit area. The
 * bus subscription is opened in initAfterView and disposed in onDestroy, so events stop reaching
 * the view model once the activity is destroyed.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFeedbackBinding;
import com.welrevan.wyt.event.RefreshFeedbackEvent;
import com.welrevan.wyt.mvvm.vm.FeedbackViewModel;
import com.welrevan.wyt.utils.SoftKeyboardListener;

import io.reactivex.disposables.Disposable;

/**
 * 意见反馈页面
 *
 */
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    FeedbackViewModel viewModel;

    /**
     * Handle to the RxBus subscription, kept so onDestroy can dispose it.
     */
    Disposable disposable;
    @Override
    protected FeedbackViewModel createViewModel() {
        return new FeedbackViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        disableHiddenKeyBoard();
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding,this);
        setActivityLifecycle(viewModel);
        // 收到刷新事件后刷新反馈数据
        disposable = RxBusManager.getInstance().registerEvent(RefreshFeedbackEvent.class, event -> {
            // Null events are ignored, and so is any event that arrives while no view model is
            // set.
            if (event != null && viewModel != null) {
                viewModel.refreshData();
            }
        }, e -> e.printStackTrace());

        // Only the hide callback acts; showing the keyboard changes nothing.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (viewModel != null) {
                    viewModel.hideEdit();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (viewModel != null) {
            // Runs when the activity is brought back with a new intent instead of being created
            // again, so the existing view model reloads its data rather than a new one being
            // built.
            startAnimator(false, null);
            viewModel.refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes only a subscription that exists and is still live.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_feedback;
    }
}
