/*
 * Listens for refreshed CustomerLicenceModel events on the licenceReviewRefreshAddLicences bus
 * key. It replaces the view model's additional and other licence lists with the new ones, and
 * carries over the inputs the user already entered.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal suspend fun collectAddLicences(viewModel: LicenceReviewViewModel) {
    SharedFlowBus.on<Any?>("licenceReviewRefreshAddLicences").collect {
        // A payload that isn't a CustomerLicenceModel throws ClassCastException out of collect.
        // Null lists, whether new or old, become empty.
        val addLicences = (it as CustomerLicenceModel).additionalLicenseList ?: emptyList()
        val otherLicences = it.otherLicenseList ?: emptyList()
        val oldAddLicences = viewModel.mod.additionalLicenseList ?: emptyList()
        val oldOtherLicences = viewModel.mod.otherLicenseList ?: emptyList()
        // Entries are matched by licenceType, and the first old entry of that type wins. A new
        // entry with no match keeps its own inputList and input.
        addLicences.forEach { add ->
            val old = oldAddLicences.find { old -> old.licenceType == add.licenceType }
            if (old != null) {
                add.inputList = old.inputList
                add.input = old.input
            }
        }
        // The other licences follow the same licenceType matching as the additional ones above.
        otherLicences.forEach { other ->
            val old = oldOtherLicences.find { old -> old.licenceType == other.licenceType }
            if (old != null) {
                other.inputList = old.inputList
                other.input = old.input
            }
        }
        viewModel.mod =
            viewModel.mod.copy(additionalLicenseList = addLicences, otherLicenseList = otherLicences)
    }
}
