/*
 * Shows a team order list by hosting an OrderListNewFragment built from the extras of the starting
 * intent.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import android.os.Bundle
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.event.OrderListEventNew
import com.welrevan.wyt.fragment.OrderListNewFragment
import com.welrevan.wyt.inter.IOrderStateDataNew

class TeamOrderListActivity: BaseActivity(), IOrderStateDataNew {
    /**
     * Returns a new OrderListEventNew on every call.
     */
    override fun getEvent(): OrderListEventNew = OrderListEventNew()

    override fun getLayoutResourceId(): Int = R.layout.activity_team_order_list

    override fun initAfterView(savedInstanceState: Bundle?) {
        super.initAfterView(savedInstanceState)

        // The fragment gets true plus the identityType and orderCodes extras, either of which may
        // be null. It is placed into fragment_container and replaces any fragment already there.
        val orderListFragment = OrderListNewFragment.newInstance(
            true,
            intent.getStringExtra("identityType"),
            intent.getStringExtra("orderCodes")
        )
        orderListFragment.finishFirstLoad()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, orderListFragment)
            .commit()
    }
}
