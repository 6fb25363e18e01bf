/*
 * Supplies a preview lambda that stacks an ErpLicenceCell with a no-op click handler above an
 * ErpLicencePreviewCell. Each is given its own licence model with a random ten-character id and
 * the same fixed licence type text.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.zalrelin.components.extension.randomString
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModel
import com.welrevan.wyt.aaakotlin.data.ErpBranchLicenceModelState

object ComposableSingletonsErpLicenceCellKt {
  /**
   * Each call to randomString draws a new id, so the two cells get different ids, and new ones are
   * drawn every time the lambda runs.
   */
  internal val previewCells: @Composable ColumnScope.() -> Unit = {
      ErpLicenceCell(
        state = ErpBranchLicenceModelState(
          data = ErpBranchLicenceModel(
            itemId = randomString(
              len = 10,
            ),
            licenceType = "请上传客户法人身份证正反面与客户法人委托书",
          ),
        ),
        onClick = {},
      )
      ErpLicencePreviewCell(
        itemsErp = ErpBranchLicenceModel(
          itemId = randomString(
            len = 10,
          ),
          licenceType = "请上传客户法人身份证正反面与客户法人委托书",
        ),
      )
    }
}
