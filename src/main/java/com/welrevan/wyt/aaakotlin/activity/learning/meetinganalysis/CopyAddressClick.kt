/*
 * Click handler that copies the model's scienceAddress to the clipboard through Utils.copyStr when
 * invoked.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.data.LearningProjectModel
import com.welrevan.wyt.utils.Utils

class CopyAddressClick(private val model: LearningProjectModel): () -> Unit {
    override fun invoke() {
        // The address is read at click time.
        Utils.copyStr(model.scienceAddress)
    }
}
