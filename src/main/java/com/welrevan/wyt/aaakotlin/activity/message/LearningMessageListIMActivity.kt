/*
 * Shows a message list fragment for one message category and keeps it current. initAfterView
 * places the fragment, builds and binds a view model holding the category name from the "cname"
 * extra, loads data, then registers a receiver that cannot be reached from other apps. Broadcasts
 * without a read id append messages to the fragment, new intents reload the list, and finishing
 * posts a refresh event on the bus.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityLearningMessageListImactivityBinding
import com.welrevan.wyt.event.MessageCenterRefreshEvent
import com.welrevan.wyt.fragment.MessageCenterListFragment
import com.welrevan.wyt.inter.IMessageCenterType

class LearningMessageListIMActivity : BaseMVVMActivity<ActivityLearningMessageListImactivityBinding, MessageCenterLearningViewModel>(),
    IMessageCenterType {

    var receiver: BroadcastReceiver? = null
    lateinit var fragment: MessageCenterListFragment
    lateinit var viewModel: MessageCenterLearningViewModel
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_learning_message_list_imactivity
    }

    override fun createViewModel(): MessageCenterLearningViewModel {
        return MessageCenterLearningViewModel(this)
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        val intent = intent
        ImmersionBar.with(this).init()
        fragment = MessageCenterListFragment.newInstance(this)
            .also { fragment ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        // The view model has to be set before binding, initData and the receiver, all of which use
        // it.
        viewModel = this.createViewModel()
        viewModel.init(this.mViewDataBinding, fragment)
        viewModel.cname.set(intent.getStringExtra("cname"))
        val binding = mViewDataBinding
        binding.viewmodel = viewModel
        initData()
        setActivityLifecycle(viewModel)
        receiver = BroadcastMain()
        val filter = IntentFilter()
        filter.addAction("com.welrevan.sup.broadcast.msg.listicomet")
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (this.viewModel != null) {
            startAnimator(false, null)
            // Reloads the list whenever the activity gets a new intent; that intent's extras are
            // not read.
            this.viewModel.refreshData()
        }
    }

    fun initData() {
        viewModel.refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering, such as when registration never happened, is printed
        // and ignored.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCname(): String? {
        return viewModel.cname.get()
    }

    override fun setCname(cname: String?) {
        viewModel.cname.set(cname)
    }

    /**
     * Fixed category name reported through IMessageCenterType.
     */
    override fun getName(): String {
        return "science"
    }

    override fun finish() {
        // Posted before super.finish, so the event is sent on every close that goes through
        // finish.
        RxBusManager.getInstance()
            .post(MessageCenterRefreshEvent())
        super.finish()
    }

    class BroadcastMain : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing readid reads as 0, so only broadcasts with no readid or readid 0 add a
            // message; readid 5 is ignored.
            val id = intent.getIntExtra("readid", 0)
            if (id == 0) {
                (context as? LearningMessageListIMActivity)?.fragment?.addMessage(intent)
            }
        }
    }

}
