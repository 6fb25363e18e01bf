/*
 * Holds a message-center screen's binding and its list fragment and forwards refresh requests to
 * that fragment. init must run before refreshData, since fragment is set only there. The public
 * cname field is never written here.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageCenterNotBinding;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

public class MessageCenterNotViewModel implements SimpleActivityLifecycle {

    public ObservableField<String> cname = new ObservableField<>();
    private ActivityMessageCenterNotBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    MessageCenterListFragment fragment;

    public MessageCenterNotViewModel(BaseMVVMActivity activity) {
        mContext = activity;
    }

    public void init(ActivityMessageCenterNotBinding viewDataBinding,MessageCenterListFragment f) {
        mViewDataBinding = viewDataBinding;
        fragment = f;
    }

    /**
     * Reloading is left entirely to the fragment.
     */
    public void refreshData() {
        fragment.activityRefreshFragment();
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroyed() {

    }
}
