/*
 * Fills an ARouter navigation postcard with the supplier, the department structure and the
 * selected date range for one team's performance row.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.TeamPerformance

internal class ManagerYejiBuMenColumnViewArgs(
	vm: ManagerYejiViewModel,
	item: TeamPerformance
): (Postcard) -> Unit {
	/**
	 * Start, end and dateType all come from the same vm.dateType, so the three values stay
	 * consistent.
	 */
	override fun invoke(postcard: Postcard) {
		postcard.withString("supplierId",vm.supplierId)
		postcard.withString("structureId",item.structureId)
		postcard.withInt("dateType",vm.dateType.value)
		postcard.withString("start",vm.dateType.getStartTime())
		postcard.withString("end",vm.dateType.getEndTime())
		postcard.withBoolean("showclosebtn",true)
	}
	private val vm = vm
	private val item = item
}
