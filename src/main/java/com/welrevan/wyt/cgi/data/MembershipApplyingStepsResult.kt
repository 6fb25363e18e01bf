/*
 * Models the response to a multi-step membership application: DataBean holds a success flag, a
 * message and a WandianUnionDetail, which keeps one optional object per step. Each step class
 * extends Available, so every step carries an isAvailable flag beside its own fields. Every
 * property is nullable, and all but wandianUnionDetail have defaults.
 */
package com.welrevan.wyt.cgi.data

import java.math.BigDecimal

/**
 * The DataBean type argument sets the payload type of ResponseBaseResult to this file's step
 * structure.
 */
class MembershipApplyingStepsResult: ResponseBaseResult<MembershipApplyingStepsResult.DataBean>() {

    /**
     * wandianUnionDetail has no default, so every constructor call must pass it, even if only as
     * null.
     */
    data class DataBean(
        var success: Boolean? = false,
        var message: String? = "",
        var wandianUnionDetail: WandianUnionDetail?
    )

    /**
     * Each step is held separately, so a null step leaves the others unaffected.
     */
    data class WandianUnionDetail(
            var memberId: String? = "",
            var membershipApplication: MembershipApplication? = null,
            var membershipSignature: MembershipSignature? = null,
            var businessLicenceChecking: BusinessLicenceChecking? = null,
            var onlineTrainingChoosing: OnlineTrainingChoosing? = null,
            var signboardMaking: SignboardMaking? = null,
            var unionBrandImage: UnionBrandImage? = null,
            var businessCertificateChecking: BusinessCertificateChecking? = null
    )

    /**
     * Integer flags default to 0 but the amounts default to null, so an unset amount is distinct
     * from zero.
     */
    data class MembershipApplication(
            // 数据审核：企业联系方式
            var ownerName: String? = "",
            // 数据审核：企业经理手机
            var storePhone: String? = "",
            // 数据审核：单位名称
            var storeName: String? = "",
            // 数据审核：单位地址
            var storeAddress: String? = "",
            // 数据审核：经营/质量负责人
            var qualityManager: String? = "",
            // 数据审核：经营面积
            var manageArea: BigDecimal? = null,
            // 数据审核：月销额
            var monthlySales: BigDecimal? = null,
            // 数据审核：参加医保
            var isYibao: Int? = 0,
            // 数据审核：是否商铺房
            var isCommercialHouse: Int? = 0,
            // 数据审核：是否新开门店
            var isNewStore: Int? = 0,
            // 数据审核：租房合同到期日
            var rentExpireTime: String? = "",
            // 数据审核：营业证到期日
            var licenseExpireTime: String? = "",
            // 数据审核：原配送商
            var branchId: String? = "",
            // 图片审核：法人身份证图片集
            var identityCardsImgUrl: List<String>? = emptyList(),
            // 图片审核：营业执照
            var businessLicenseImgUrl: List<String>? = emptyList(),
            var drugLicenseImgUrl: List<String>? = emptyList()
    ) : Available()

    data class MembershipSignature(
            // 数据审核：合同照片
            var contractImgUrl: List<String>? = emptyList(),
            // 图片审核：缴费通知照片
            var preparationNoticeImgUrl: List<String>? = emptyList()
    ) : Available()

    /**
     * isCheckName defaults to null, unlike the 0 defaults of the flags in MembershipApplication.
     */
    data class BusinessLicenceChecking(
            var isCheckName: Int? = null,
            // 图片审核：营业执照照片
            var businessLicenseForNewImgUrl: List<String>? = emptyList()
    ) : Available()

    /**
     * This flag defaults to 1, the opposite of the 0 defaults in MembershipApplication.
     */
    data class OnlineTrainingChoosing(
            // 数据审核：是否培训
            var isTrainOnline: Int? = 1
    ) : Available()

    /**
     * Data class equality uses BigDecimal.equals, so 0 and 0.00 compare unequal here.
     */
    data class SignboardMaking(
            var signLength: BigDecimal? = BigDecimal("0"),
            var signWidth: BigDecimal? = BigDecimal("0"),
            var signHeight: BigDecimal? = BigDecimal("0"),
            // 图片审核：原门头/定位照 - 图片审核 - wandianUnionDetail : signboardMaking : oldSignImg
            var oldSignImg: List<String>? = emptyList()
    ) : Available()

    data class UnionBrandImage(
            // 图片审核：加盟品牌形象照
            var brandImageImg: List<String>? = emptyList()
    ) : Available()

    data class BusinessCertificateChecking(
            // 图片审核：药品经营许可证图片集
            var businessCertificateImg: List<String>? = emptyList()
    ) : Available()

    /**
     * isAvailable is declared in a class body rather than a constructor, so the subclasses'
     * equals, hashCode, toString and copy ignore it, and copy() yields false.
     */
    open class Available {
        var isAvailable: Boolean = false
    }
}
