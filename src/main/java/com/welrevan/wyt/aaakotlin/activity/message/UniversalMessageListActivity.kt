/*
 * Shows a message-center list for one message category, chosen by the router-injected userType,
 * which also sets the screen title. A list fragment is placed in the container and shared with a
 * view model that is bound to the layout, holds cname and loads the data. While the activity
 * lives, a broadcast receiver passes matching intents to that fragment, and onDestroy unregisters
 * it. A new intent reloads the list, and finish posts a refresh event on the rx bus.
 */
package com.welrevan.wyt.aaakotlin.activity.message

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.IMMessageType
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityUniversalMessageListBinding
import com.welrevan.wyt.event.MessageCenterRefreshEvent
import com.welrevan.wyt.fragment.MessageCenterListFragment
import com.welrevan.wyt.inter.IMessageCenterType

class UniversalMessageListActivity :
    BaseMVVMActivity<ActivityUniversalMessageListBinding, UniversalMessageListViewModel>(),
    IMessageCenterType {

    @Autowired
    @JvmField
    var cname: String = ""

    @Autowired
    @JvmField
    var userType: String = "sys"

    /**
     * When buildWithUserType returns null for the injected userType, such as an unrecognised
     * string, the category falls back to System.
     */
    private val messageType: IMMessageType
        get() = IMMessageType.buildWithUserType(userType) ?: IMMessageType.System

    /**
     * The IMessageCenterType name is the raw userType route parameter, which is "sys" unless the
     * router injects another value.
     */
    override fun getName(): String {
        return userType
    }

    override fun createViewModel(): UniversalMessageListViewModel {
        return UniversalMessageListViewModel(this)
    }

    lateinit var viewModel: UniversalMessageListViewModel

    /**
     * Injection has to run before the title is set, because messageType reads the injected
     * userType.
     */
    override fun initAfterView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        title = messageType.title

        ARouter.getInstance().inject(this)

        ImmersionBar.with(this)
            .init()


        // The fragment field is assigned before the receiver is registered, because onReceive
        // reads it, and viewModel.init also receives it.
        fragment = MessageCenterListFragment.newInstance(this@UniversalMessageListActivity)
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.container, fragment)
            it.commit()
        }


        this.viewModel = createViewModel()

        viewModel.init(mViewDataBinding, fragment)
        // Copies the injected cname into the view model's observable field, which getCname and
        // setCname then read and write.
        viewModel.cname.set(cname)
        mViewDataBinding.viewmodel = viewModel


        viewModel.refreshData()
        setActivityLifecycle(viewModel)



        receiver = BroadcastMain()

        val filter = IntentFilter()

        filter.addAction("com.welrevan.sup.broadcast.msg.listicomet")

        // Registered as not exported, so it only takes broadcasts sent from inside this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (viewModel != null) {
            startAnimator(false, null)
            viewModel.refreshData()
        }
    }

    fun initData() {
        viewModel.refreshData()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_universal_message_list
    }


    lateinit var fragment: MessageCenterListFragment


    var receiver: BroadcastReceiver? = null

    /**
     * Forwards an intent only when its readid extra is absent or 0, since getIntExtra defaults to
     * 0, and only when the context is this activity.
     */
    class BroadcastMain : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val readid = intent.getIntExtra("readid", 0)
            if (readid == 0) {

                if (context is UniversalMessageListActivity) {

                    val fragment = context.fragment

                    fragment.addMessage(intent)

                }

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from unregistering is printed, so destruction still completes.
        try {
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCname(): String {
        return viewModel.cname.get() as String
    }

    override fun setCname(cname: String) {
        viewModel.cname.set(cname)
    }

    override fun finish() {
        // The event is posted before super.finish, so subscribers are told to refresh each time
        // this screen closes through finish.
        RxBusManager.getInstance().post(MessageCenterRefreshEvent())
        super.finish()
    }
}
