/*
 * Shows one message-center list: a MessageCenterListFragment is placed in R.id.container, and a
 * MessageCenterNotViewModel receives both the binding and that fragment. The view model's cname is
 * seeded from the launching intent, and then the view model refreshes. BroadcastMain pushes
 * matching in-app broadcasts straight into the same fragment, and a re-delivered intent triggers
 * another refresh. Leaving through finish() posts a MessageCenterRefreshEvent on the RxBus, and
 * onDestroy unregisters the receiver.
 */
package com.welrevan.wyt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageCenterNotBinding;
import com.welrevan.wyt.event.MessageCenterRefreshEvent;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.inter.IMessageCenterType;
import com.welrevan.wyt.mvvm.vm.MessageCenterNotViewModel;

public class MessageCenterNotActivity extends BaseMVVMActivity<ActivityMessageCenterNotBinding, MessageCenterNotViewModel>  implements IMessageCenterType {


    /**
     * Assigned in initAfterView and null before that; onNewIntent checks for null, but getCname,
     * setCname and initData dereference it without a check.
     */
    MessageCenterNotViewModel viewModel;
    /**
     * One instance is shared by the view model and BroadcastMain, so broadcast messages land in
     * the list the view model manages.
     */
    MessageCenterListFragment fragment;
    BroadcastMain receiver;

    @Override
    protected MessageCenterNotViewModel createViewModel() {
        return new MessageCenterNotViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        ImmersionBar.with(this).init();

        fragment = MessageCenterListFragment.newInstance(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        // commit() schedules the replace instead of running it at once, so the fragment may not be
        // attached yet when init and refreshData run below.
        ft.commit();

        viewModel = createViewModel();
        viewModel.init(mViewDataBinding, fragment);
        // A launcher that omits the "cname" extra stores null here, and getCname then returns
        // null.
        viewModel.cname.set(intent.getStringExtra("cname"));
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.refreshData();

        setActivityLifecycle(viewModel);

        receiver = new BroadcastMain();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrevan.sup.broadcast.msg.listicomet");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The receiver is registered
        // last, after fragment has been assigned, because onReceive uses that field.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * The view model is refreshed again, but the new intent's extras, including cname, are not
     * read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(viewModel != null){

            startAnimator(false, null);

            viewModel.refreshData();

        }
    }

    public class BroadcastMain extends BroadcastReceiver {

        public BroadcastMain() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing "readid" extra reads as 0 and counts as a new message; a broadcast with
            // readid 7, say, is dropped.
            int readid = intent.getIntExtra("readid", 0);
            if (readid == 0) {
                fragment.addMessage(intent);
            }
        }
    }

    /**
     * Public reload hook; it needs initAfterView to have run first.
     */
    public void initData(){
        viewModel.refreshData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_message_center_not;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // If unregistering throws, for example because the receiver was never registered, the
        // exception is printed and kept from leaving onDestroy.
        try{
            unregisterReceiver(receiver);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getCname() {
        return viewModel.cname.get();
    }

    @Override
    public void setCname(String cname) {
        viewModel.cname.set(cname);
    }

    @Override
    public String getName() {
        // Fixed tag returned through IMessageCenterType; each of the four message-center
        // activities returns a different one.
        return "arr";
    }

    @Override
    public void finish() {
        // The event is posted only when the activity closes through finish(); a destroy that
        // bypasses finish() posts nothing.
        RxBusManager.getInstance().post(new MessageCenterRefreshEvent());
        super.finish();
    }
}
