/*
 * Picks the confirmation content shown in a licence dialog from the licence's licenceType code.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.runtime.Composable
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.aaakotlin.pages.licencereview.items.LicenceClientInfoSureView
import com.welrevan.wyt.aaakotlin.pages.licencereview.items.LicenceContractInfoSureView
import com.welrevan.wyt.aaakotlin.pages.licencereview.items.LicencePromoterAuthView

/**
 * 弹窗内容块：按证照类型显示对应的确认视图
 */
@Composable
internal fun LicenceAlertContent(
    licence: LicenceModel,
    model: LicenceReviewViewModel
) {
    // Codes pair up: "20"/"90" show LicencePromoterAuthView, "21"/"91"
    // LicenceContractInfoSureView, "22"/"92" call generatePlatformServiceAgreement, and any other
    // or unknown code gets LicenceClientInfoSureView. Since this is composable, the "22"/"92" call
    // repeats on each recomposition.
    when (licence.licenceType) {
        "20", "90" -> LicencePromoterAuthView(licence, model)
        "21", "91" -> LicenceContractInfoSureView(licence, model)
        "22", "92" -> model.generatePlatformServiceAgreement(licence)
        else -> LicenceClientInfoSureView(licence, model)
    }
}
