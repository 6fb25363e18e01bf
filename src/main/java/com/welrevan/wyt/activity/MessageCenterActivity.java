/*
 * Message center screen that hosts a MessageCenterListFragment in R.id.container and keeps a
 * MessageCenterViewModel up to date. The view model is created with this activity and given the
 * binding and the fragment. refreshData runs on entry, on an RxBus MessageCenterRefreshEvent
 * (which also calls starIcomit), on a new intent, on any activity result and on the main
 * broadcast. Two not-exported receivers are registered in initAfterView and unregistered, with the
 * RxBus subscription, in onDestroy. As IMessageCenterType the activity exposes the view model's
 * ddztCname and the fixed name "ord".
 */
package com.welrevan.wyt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageCenterBinding;
import com.welrevan.wyt.event.MessageCenterRefreshEvent;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.inter.IMessageCenterType;
import com.welrevan.wyt.mvvm.vm.MessageCenterViewModel;

import io.reactivex.disposables.Disposable;

public class MessageCenterActivity extends BaseMVVMActivity<ActivityMessageCenterBinding, MessageCenterViewModel> implements
        IMessageCenterType {

    /**
     * One fragment instance is shared: the view model receives it in init, and BroadcastList adds
     * messages to it.
     */
    MessageCenterListFragment fragment;

    MessageCenterViewModel viewModel;

    /**
     * Both receivers are inner classes so they can reach viewModel and fragment; they are
     * registered in initAfterView and unregistered in onDestroy.
     */
    BroadcastMain receiver;
    BroadcastList receiverlist;

    Disposable refreshDisposable;

    @Override
    protected MessageCenterViewModel createViewModel() {
        return new MessageCenterViewModel(this);
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        fragment = MessageCenterListFragment.newInstance(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit() schedules the transaction rather than running it at once, so the fragment may
        // not be attached yet when the view model is initialised with it below.
        transaction.commit();
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding, fragment);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);

        receiver = new BroadcastMain();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrevan.sup.broadcast.msg.mainicomet");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; ContextCompat applies the
        // flag on the platform versions that require it.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        receiverlist = new BroadcastList();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.welrevan.sup.broadcast.msg.listicomet");
        ContextCompat.registerReceiver(this, receiverlist, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);

        //进入消息中心
        viewModel.refreshData();

        refreshDisposable = RxBusManager.getInstance().registerEvent(MessageCenterRefreshEvent.class, s -> {
            if (viewModel != null) {
                viewModel.refreshData();
                viewModel.starIcomit();

            }
        }, throwable -> throwable.printStackTrace());


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onClickRight(View view) {
        viewModel.onClickRight(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        unregisterReceiver(receiverlist);
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent means this existing instance was reused, so its fields are kept and only the
        // data is reloaded for the new launch.
        if (viewModel != null) {
            startAnimator(false, null);
            viewModel.refreshData();
        }
    }

    @Override
    public String getCname() {
        // Reads the view model's observable field, so this and setCname need initAfterView to have
        // run first.
        return viewModel.ddztCname.get();
    }

    @Override
    public void setCname(String cname) {
        viewModel.ddztCname.set(cname);
    }

    @Override
    public String getName() {
        return "ord";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes after every result, whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.refreshData();
    }


    public class BroadcastMain extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // readid defaults to 0 when absent, so a broadcast without the extra also refreshes;
            // any non-zero value is ignored.
            int res = intent.getIntExtra("readid", 0);
            if (res == 0) {
                viewModel.refreshData();
            }
        }
    }


    public class BroadcastList extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            int res = intent.getIntExtra("readid", 0);
            if (res == 0) {
                // The whole intent is passed on, and the fragment reads the message from it.
                fragment.addMessage(intent);
            }

        }
    }

}
