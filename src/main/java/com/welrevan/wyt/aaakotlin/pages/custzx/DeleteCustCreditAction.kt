/*
 * A no-argument callback that deletes its one credit entry through the view model's
 * deleteCustCredit.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.data.CustCreditModel

internal class DeleteCustCreditAction(private val vm:CustomZXListViewModel,private val item:CustCreditModel) :Function0<Unit>{
    override fun invoke() {
        vm.deleteCustCredit(item)
    }
}
