/*
 * Sets up a message list screen: init stores the binding and activity, reads type, cname and title
 * from the launching intent, puts a MessageCenterListFragment into R.id.container and registers a
 * receiver for one broadcast action, then asks the fragment to refresh. The fragment is handed
 * this object as its IMessageCenterType, so getName and getCname supply the message category it
 * shows. Matching broadcasts with no readid are passed to the fragment through addMessage. init
 * must run before refreshData, because the fragment is created inside initData, and onDestroyed
 * undoes the registration.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.GxxtActivityMessageCenterBinding;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IMessageCenterType;

public class GXXTMessageCenterViewModel implements SimpleActivityLifecycle, IMessageCenterType {

	public ObservableField<String> cname = new ObservableField<>();
	private GxxtActivityMessageCenterBinding mViewDataBinding;
	private BaseActivity mBaseActivity;

	private MessageCenterListFragment fragment;
	private int type;
	private BroadcastMain receiver;

	@Override
	public void onDestroyed() {
		try {
			// Wrapped so teardown never throws: if init never ran, mBaseActivity is null, and
			// unregistering a receiver that is not registered raises an exception; both are only
			// printed.
			mBaseActivity.unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getName() {
		// Maps the intent's type to a category key, for example 1 gives "ord" and 2 gives "sys";
		// any other value, including the default 0 when the extra is missing, gives an empty
		// string.
		switch (type) {
			case 1:
				return "ord";
			case 2:
				return "sys";
			default:
				return "";
		}
	}

	@Override
	public String getCname() {
		return cname.get();
	}

	@Override
	public void setCname(String cname) {
		this.cname.set(cname);
	}

	public void init(GxxtActivityMessageCenterBinding activityMessageCenterBinding, BaseActivity baseActivity) {
		mViewDataBinding = activityMessageCenterBinding;
		mBaseActivity = baseActivity;
		initData();
		refreshData();
	}

	private void initData() {
		type = mBaseActivity.getIntent().getIntExtra("type", 0);
		cname.set(mBaseActivity.getIntent().getStringExtra("cname"));
		mBaseActivity.setTitle(mBaseActivity.getIntent().getStringExtra("title"));

		fragment = MessageCenterListFragment.newInstance(this);
		FragmentManager fragmentManager = mBaseActivity.getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container, fragment);
		transaction.commit();

		receiver = new BroadcastMain();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.welrevan.sup.broadcast.msg.listicomet");
		// RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
		ContextCompat.registerReceiver(mBaseActivity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	public void refreshData() {
		// Throws if called before init, since fragment is still null then.
		fragment.activityRefreshFragment();
	}

	public class BroadcastMain extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only unread messages (no read id) are added to the list
			if (intent.getIntExtra("readid", 0) == 0) {
				fragment.addMessage(intent);
			}
		}
	}
}
