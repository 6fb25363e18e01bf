/*
 * Keeps a data binding and a MessageCenterListFragment handed over by init, and forwards
 * refreshData to that fragment; the lifecycle teardown hook does nothing.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.databinding.ObservableField
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityLearningMessageListImactivityBinding
import com.welrevan.wyt.fragment.MessageCenterListFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle

class MessageCenterLearningViewModel(private var mContext: BaseMVVMActivity<*, *>?) :
    SimpleActivityLifecycle {
    var fragment: MessageCenterListFragment? = null
    private var mViewDataBinding: ActivityLearningMessageListImactivityBinding? = null
    /**
     * Starts out holding null until a value is set.
     */
    var cname: ObservableField<String> = ObservableField()


    fun init(
        binding: ActivityLearningMessageListImactivityBinding?,
        fragment: MessageCenterListFragment?
    ) {
        mViewDataBinding = binding
        this.fragment = fragment
    }

    /**
     * init must first have received a non-null fragment, otherwise the !! throws a
     * NullPointerException.
     */
    fun refreshData() {
        fragment!!.activityRefreshFragment()
    }


    override fun onDestroyed() {}


}
