/*
 * Fills the invitation view model for the page, either with fixed sample data when the flag is set
 * or with the current first team otherwise. In the sample case it also sets the counts and three
 * list entries, and marks the request ok. In the other case items and request state are left as
 * they were.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import com.zalrelin.components.extension.randomString
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult

/**
 * 玩机模式的模拟数据
 */
internal fun loadInspectionData(inspectionModel: Boolean, vm: InvitationCodeViewModel) {
    if (inspectionModel) {
        vm.currentTeam = TeamModel.mock()
        vm.totalSize = 3
        vm.auditPassCount = 2
        vm.items.addAll(
            arrayListOf<MyInvitationCodeResult.InvitationListBean>().apply {
                (0..2).forEach { ii ->
                    add(MyInvitationCodeResult.InvitationListBean(0).apply {
                        registrantName = randomString(3)
                        registrantPhone = "12345678901"
                        createAt = "2022-01-01 12:00:00"
                        // The audit state is the loop index as text, so the three entries get "0",
                        // "1" and "2".
                        auditState = ii.toString()
                        supplierName = randomString(30)
                    })
                }
            })
        // The request is set to ok because the sample data is already complete.
        vm.requestState = RequestState.ok

    } else {
        vm.currentTeam = TeamModel.currentFirstTeam()
    }
}
