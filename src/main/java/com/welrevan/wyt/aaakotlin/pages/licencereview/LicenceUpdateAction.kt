package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class LicenceUpdateAction(
    private val item: LicenceModel,
) : Function0<Unit> {
    /**
     * Mutates item in place: isUpdate becomes 1, inputList is cleared and input is marked
     * "isUpdate".
     */
    override fun invoke() {
        item.isUpdate = 1
        item.inputList = emptyList()
        item.input = "isUpdate"
    }
}
