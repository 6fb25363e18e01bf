/*
 * Lets the work message-center screen ask its list fragment to reload. The activity builds it,
 * then calls init to hand over the binding and fragment. Only the fragment is used afterwards:
 * refreshData forwards to it.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageCenterWorkBinding;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

public class MessageCenterWorkViewModel implements SimpleActivityLifecycle {
    public ObservableField<String> cname = new ObservableField<>();
    private ActivityMessageCenterWorkBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    MessageCenterListFragment fragment;

    public MessageCenterWorkViewModel(BaseMVVMActivity context){
        mContext = context;

    }

    /**
     * Must run before refreshData, because the fragment field stays null until this call.
     */
    public void init(ActivityMessageCenterWorkBinding viewDataBinding,MessageCenterListFragment fragment){
        mViewDataBinding = viewDataBinding;
        this.fragment = fragment;
    }

    /**
     * 刷新
     */

    public void refreshData(){

        // The reload is handed to the fragment. This view model holds no list data of its own.
        fragment.activityRefreshFragment();
    }

    @Override
    public void onDestroyed() {

    }
}
