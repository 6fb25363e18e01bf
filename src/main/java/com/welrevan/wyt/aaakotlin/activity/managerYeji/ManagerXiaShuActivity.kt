/*
 * Hosts the performance screen for one salesperson. It reads supUserId and linkMan from the
 * launching intent, titles the page with linkMan or a fallback label, and places
 * OuterSupplierPerformanceFragment for that supUserId into the container. The base activity takes
 * the layout and title bar from getLayoutResourceId and getTitleLayout, and initAfterView wires
 * the title-bar buttons once the views exist. Close differs from back by also emitting true on
 * FlowEventBus's manangerYejiClose flow.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.databinding.ActivityManagerXiaShuBinding
import com.welrevan.wyt.fragment.OuterSupplierPerformanceFragment
import com.welrevan.wyt.utils.DialogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ManagerXiaShuActivity : BaseMVVMActivity<ActivityManagerXiaShuBinding, ManagerXiaShuViewModel>() {
    override fun createViewModel(): ManagerXiaShuViewModel {
        return ManagerXiaShuViewModel()
    }

    /**
     * This calls createViewModel directly, so the activity builds its own new instance when it is
     * constructed.
     */
    private val viewModel: ManagerXiaShuViewModel = createViewModel()

    var supUserId: String? = null
    var linkMan: String? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_manager_xia_shu
    }

    override fun getTitleLayout(): Int {
        return R.layout.title_club
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel.init(this)
        supUserId = intent.getStringExtra("supUserId")
        linkMan = intent.getStringExtra("linkMan")

        // The fixed label is used when the intent has no linkMan extra.
        getViewDataBinding().root.findViewById<TextView>(R.id.tv_title).text =
            (if (linkMan == null) "个人" else linkMan) + "的业绩"

        getViewDataBinding().root.findViewById<View>(R.id.close).visibility = View.VISIBLE
        getViewDataBinding().root.findViewById<View>(R.id.close).setOnClickListener {
            finish()
            // The emission runs in GlobalScope rather than a scope tied to this activity, so
            // finish() does not cancel it.
            GlobalScope.launch {
                FlowEventBus.shared.manangerYejiClose.emit(true)
            }
        }
        getViewDataBinding().root.findViewById<View>(R.id.help).setOnClickListener {
            DialogUtils.alert(this, "提示", "业务员业绩是业务员所有品种与客户在今日和本月发生的销售数据统计", "知道了")
        }
        getViewDataBinding().root.findViewById<View>(R.id.back).setOnClickListener {
            finish()
        }
        // A null supUserId is passed to newInstance unchanged.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, OuterSupplierPerformanceFragment.newInstance(supUserId))
            .commit()
    }
}
