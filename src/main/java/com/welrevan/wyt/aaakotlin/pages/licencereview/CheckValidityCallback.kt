/*
 * For each failed certificate, copies its expiry date into every '有效期至' field of licences with the
 * same type name, both in the chosen customer type's list and in the additional list, then submits
 * again.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager.CertificateItem

/** checkValidity 回调：把校验失败证照的有效期写回对应字段后重新提交。 */
internal class CheckValidityCallback(private val model: LicenceReviewViewModel) : (List<CertificateItem>) -> Unit {
    override fun invoke(failList: List<CertificateItem>) {
        val m = model
        // An empty list writes nothing but still reaches submit below.
        failList.forEach { certificateItem ->
            m.chooseCustType?.custTypeLicenceList?.forEach { licenceModel ->
                if (licenceModel.licenceTypeName == certificateItem.name) {
                    // Matching is by exact name, so several licences with that name are all
                    // updated.
                    licenceModel.licenceTypeFieldList?.forEach { it1 ->
                        if (it1.name == "有效期至") {
                            // The field is changed in place.
                            it1.input = certificateItem.expiryDate
                        }
                    }
                }
            }
            // Both lists are scanned, so a licence present in each gets updated in both.
            m.mod.additionalLicenseList?.forEach { licenceModel ->
                if (licenceModel.licenceTypeName == certificateItem.name) {
                    licenceModel.licenceTypeFieldList?.forEach { it1 ->
                        if (it1.name == "有效期至") {
                            it1.input = certificateItem.expiryDate
                        }
                    }
                }
            }
        }
        // Called once, after every date is written, with default submit arguments.
        m.submit()
    }
}
