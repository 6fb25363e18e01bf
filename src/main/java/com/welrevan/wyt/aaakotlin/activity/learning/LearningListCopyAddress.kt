/*
 * Copies the model's scienceAddress string through Utils.copyStr when invoked as a no-argument
 * callback.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.utils.Utils

class LearningListCopyAddress(private val model: LearningProjectModel):()->Unit {
    override fun invoke() {
        Utils.copyStr(model.scienceAddress)
    }
}
