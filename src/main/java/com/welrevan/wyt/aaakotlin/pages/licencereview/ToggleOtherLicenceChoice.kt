/*
 * Toggles one licence's isChoice flag by rebuilding the view model's otherList with a changed copy
 * of that licence.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class ToggleOtherLicenceChoice(
    private val vm: LicenceChooseViewModel,
    private val item: LicenceModel
) : Function0<Unit> {
    override fun invoke() {
        // Matching uses equals, so each element equal to item is replaced by the same toggled
        // copy, and every other element stays as it is.
        vm.otherList = vm.otherList.map { listItem ->
            if (listItem == item) {
                // Only an explicit 0 becomes chosen; anything else, null included, becomes 0
                item.copy(isChoice = if (item.isChoice == 0) 1 else 0)
            } else {
                listItem
            }
        }
    }
}
