/*
 * Keeps a data binding and a MessageCenterListFragment set by init and passes refreshData through
 * to that fragment; onDestroyed does nothing.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import androidx.databinding.ObservableField
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityUniversalMessageListBinding
import com.welrevan.wyt.fragment.MessageCenterListFragment
import com.welrevan.wyt.impl.SimpleActivityLifecycle

class UniversalMessageListViewModel(private var mContext: BaseMVVMActivity<*, *>?) :
    SimpleActivityLifecycle {
    var fragment: MessageCenterListFragment? = null
    private var mViewDataBinding: ActivityUniversalMessageListBinding? = null
    /**
     * Starts out holding null until a value is set.
     */
    var cname: ObservableField<String> = ObservableField()


    fun init(
        binding: ActivityUniversalMessageListBinding?,
        fragment: MessageCenterListFragment?
    ) {
        mViewDataBinding = binding
        this.fragment = fragment
    }

    /**
     * Calling this before init has supplied a non-null fragment makes the !! throw a
     * NullPointerException.
     */
    fun refreshData() {
        fragment!!.activityRefreshFragment()
    }


    override fun onDestroyed() {}


}
