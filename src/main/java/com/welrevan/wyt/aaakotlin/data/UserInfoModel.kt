/*
 * Holds the signed-in account's profile, roles, team and branch lists, menu permission lists and
 * status flags, and parcels it field by field between Android components. writeToParcel writes
 * each constructor property in declaration order: booleans as 1/0 ints, and nullable lists as a
 * presence int, a count and the elements. CREATOR.createFromParcel reads that same sequence back,
 * partly into locals and partly straight into the constructor call. Adding, removing or reordering
 * a property therefore needs the matching change on both sides. Small helpers turn stored codes
 * into yes/no checks, and three nested types supply their own parcel formats.
 */
package com.welrevan.wyt.aaakotlin.data

import kotlinx.parcelize.parcelableCreator

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.jvm.JvmField

private val deprecatedReason = "新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回"


data class UserInfoModel constructor(
    @JvmField var success: Boolean = false,
    @JvmField var supAccountId:String? = null, //账号id
    var currentRole: String?=null,//当前角色
    var roleList:List<RoleModel>?=null, // 角色集合
    @JvmField var loginName:String? = null,
    @JvmField var linkMan:String? = null,//名称
    @JvmField var linkPhone:String? = null, //手机号
    @JvmField var supplierList:List<TeamModel>? = null,
    @JvmField var branchList:List<BranchModel>? = null,
    @JvmField var auditOrderFlag:Int =0,
    @JvmField var contactData:List<ContactDataBean>? = null,//联系人集合
    @JvmField var ywyResourceList:List<MenuModel>? = null,//订货角色菜单权限集合
    var assistantResourceList:List<MenuModel>? = null,//小店角色菜单权限集合
    var homeResourceList:List<MenuModel>? = null,//首页角色菜单权限集合

    @JvmField var bindMultiAccount:Boolean = false,

    @JvmField var loginSaveError:Int=0,
    @JvmField var pwdLevel:Int=0,
    @JvmField var weChatBindingFlag:Int =0,
    @JvmField var weChatNickName:String? = null,

    @JvmField var accountAttribute:Int =0,
    @JvmField var performanceProdUrl:String? = null,
    @JvmField var performanceSearchUrl:String? = null,

    var identityType:String? =null, //身份类型
    @JvmField var hasOwnerIdentity:Int = 0,
    @JvmField var hasDynamicBusinessIdentity:Int =0,//是否：1代表有，2代表没有
    @JvmField var experienceUser:Int = 0, // 是否  体验角色   只有工厂才有这个
    @JvmField var showTeamOrder:Boolean = false,//是否首页显示
    @JvmField var showOrderStatistics:Boolean = false,//是否首页显示
    @JvmField var supAccountRole:String? = null,
    @JvmField var thisWeekMerchantsProdCount:Int = 0,
    var statisticAmountSetting:String? = null,//1 统计应收金额 2：统计自定义金额
    var mastone:String? = null,
    val wycUser: WycUser? = null,
    @JvmField val showSpider:Boolean = false ,// 是否显示蜘蛛key
    val hasAuthentication :Boolean = false,// 是否显示实名认证
    val haveWithdrawalReviewPower :Boolean = false,
    val haveWarehouseReport:Boolean = false,// 是否显示拣货单报表
    val haveOrderOverviewByManufacturer:Boolean = false,
    val isPurchasePriceViewAuth:Boolean = false,// 是否有采购单价查看权限

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var supplierId: String?  = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var supUserId: String?  = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var supplierName:String? = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var isResponsiblePerson:Int = 0, //是否主账号
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var deviceUnauthorized:Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var isEidtOrderPrice:Int = 0,//0：无权限编辑订单售价  1：有权限编辑订单售价
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var reportScope:String? = null,//生鲜参多方客户报表： 参考  SuperviseViewAuthUserType 短信通知： 参考 SuperviseUserType
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var message:String? = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var flowAccount:String? = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var coreSupplierName:String? = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var roleType:Int = 0,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var haveVisistOrganization:Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var flowDownUser:Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var isSignInOpen:Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var openAccountFlag:Int = 0,//1代表审核通过  0 代表审核中 2：审核不通过
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var innerErpBranchId:String? = null,//所属平台id
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var innerErpBranchName:String? = null,//所属平台名称
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var innerAccountFlag: Int = 0,// 对接类型

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var isBindingCustRelation:Boolean = false,// 是否验证用户关联资质
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserState :Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserMsg: String?= null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserId: String?= null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserLoginName :String? = null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserBranchId: String?= null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var erpUserBranchName: String?= null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var isExportAccount:Boolean = false,//是否可以导出
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var invitationCode: String?=null,//邀请码
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var inviterAccount :String?= null,//邀请人账号，老用户账号
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var registrationTime: String?=null,//注册时间
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var registrationMethod: String?=null,//注册方式：老用户邀请，新用户邀请，其他

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var department :String?= null,//所属主体
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var organizationLevel: String?=null,//机构级别
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var branchAdmin: String?=null,//主/管理员/非管理员
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var loginFailReason: String?=null,//错误信息：登录失败or成功
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var validateCodeError:Int = 0,//错误状态码：0无错误，1未认证，2未审核，3网点不在可见列表中

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var userMapDataList:List<UserMapDataList>?= null,//当前手机号下可切换账号
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var supplierMapDataList: List<com.welrevan.wyt.aaakotlin.data.TeamModel>?=null,

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField val USERTYPE_SUPPLIER:Int = 5,//用户类型：1平台，2网点，3机构，4厂商, 5混合类型 6 客户提交的注册用户信息

    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var userType:Int = 0, //用户类型：1平台，2网点，3机构，4厂商
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var integralVal: String?=null,//积分
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var salesmanType: String?=null,//业务员类型
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var salesmanTypeStr: String?=null,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var email: String?=null,//邮箱
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var hasMyCust:Boolean = false,
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var employeeType: Int = 0, //1 内勤  2 外勤  3市场部
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var buinessInviteSupplier: String? = null,  // 是否显示招商（厂商）：0：不显示，1：显示
    @Deprecated("新万药通多团队下单时重构成按角色进入 APP 该此字段不再返回")
    @JvmField var buinessInviteService: List<ContactDataBean>? = null,
) : Parcelable {

    // True only when experienceUser is exactly 1; the default 0 and any other code give false.
    fun isExperience():Boolean {
        val isExperience=experienceUser==1
        return isExperience
    }

    // Parses currentRole afresh through getCurrentRoleType. When that yields null, the comparison
    // with RoleType.Factory is simply false.
    fun isFactory():Boolean  = getCurrentRoleType() == RoleType.Factory

    // Decided by presence alone: any non-null wycUser counts, even one whose fields are all null.
    fun isWyc():Boolean = wycUser != null

    // Codes 1 and 2 both count as manager; the default 0 and any other value do not.
    fun isManager(): Boolean = accountAttribute == 1 || accountAttribute == 2

    // 是否招商
    fun isZhaoShang():Boolean  = buinessInviteSupplier == "1"

    // Nothing is cached, so a change to currentRole shows up on the next call.
    fun getCurrentRoleType(): RoleType? = RoleType.build(currentRole)

    // Drops branches whose name is null and returns an empty list when branchList is null;
    // branches named "A", null and "B" give ["A", "B"].
    fun getBranchListNames(): List<String> = branchList?.mapNotNull { it.branchName } ?: listOf()

    // Zero means nothing here needs special marshalling such as a file descriptor.
    override fun describeContents(): Int = 0

    // The parcel layout is positional with no field tags, so this sequence and the reads in
    // CREATOR.createFromParcel must stay in step. A single missing or extra write shifts every
    // later read onto the wrong field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.success) 1 else 0)
        dest.writeString(this.supAccountId)
        dest.writeString(this.currentRole)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null in the
        // else branch, and keeps the size and the loop working on one list.
        val roleList = this.roleList
        // A null list is written as a single 0. An empty list is written as 1 then 0, so it reads
        // back as an empty list, not null.
        if (roleList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roleList.size)
            for (role in roleList) {
                // Written without a class-name prefix, so the reader must call RoleModel.CREATOR
                // directly for each element.
                role.writeToParcel(dest, flags)
            }
        }

        dest.writeString(this.loginName)
        dest.writeString(this.linkMan)
        dest.writeString(this.linkPhone)
        val supplierList = this.supplierList
        if (supplierList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(supplierList.size)
            for (supplier in supplierList) {
                // writeParcelable prefixes each element with its class name, so the reader must
                // use readParcelable with a class loader here, not a creator; mixing the two
                // styles misaligns the stream.
                dest.writeParcelable(supplier, flags)
            }
        }

        val branchList = this.branchList
        if (branchList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(branchList.size)
            for (branch in branchList) {
                dest.writeParcelable(branch, flags)
            }
        }

        // This int sits between the branch and contact lists, and the reader takes it at exactly
        // that point.
        dest.writeInt(this.auditOrderFlag)
        val contactData = this.contactData
        if (contactData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contactData.size)
            for (contact in contactData) {
                // Pairs with ContactDataBean.CREATOR on the reading side, which reads phone then
                // name.
                contact.writeToParcel(dest, flags)
            }
        }

        val ywyResourceList = this.ywyResourceList
        if (ywyResourceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ywyResourceList.size)
            for (menu in ywyResourceList) {
                // All three menu lists use the same framing and are read back through the
                // MenuModel creator obtained by parcelableCreator.
                menu.writeToParcel(dest, flags)
            }
        }

        val assistantResourceList = this.assistantResourceList
        if (assistantResourceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(assistantResourceList.size)
            for (menu in assistantResourceList) {
                menu.writeToParcel(dest, flags)
            }
        }

        val homeResourceList = this.homeResourceList
        if (homeResourceList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(homeResourceList.size)
            for (menu in homeResourceList) {
                menu.writeToParcel(dest, flags)
            }
        }

        // From here to mastone, scalar fields are written one after another; each boolean becomes
        // 1 or 0 and is read back as non-zero.
        dest.writeInt(if (this.bindMultiAccount) 1 else 0)
        dest.writeInt(this.loginSaveError)
        dest.writeInt(this.pwdLevel)
        dest.writeInt(this.weChatBindingFlag)
        dest.writeString(this.weChatNickName)
        dest.writeInt(this.accountAttribute)
        dest.writeString(this.performanceProdUrl)
        dest.writeString(this.performanceSearchUrl)
        dest.writeString(this.identityType)
        dest.writeInt(this.hasOwnerIdentity)
        dest.writeInt(this.hasDynamicBusinessIdentity)
        dest.writeInt(this.experienceUser)
        dest.writeInt(if (this.showTeamOrder) 1 else 0)
        dest.writeInt(if (this.showOrderStatistics) 1 else 0)
        dest.writeString(this.supAccountRole)
        dest.writeInt(this.thisWeekMerchantsProdCount)
        dest.writeString(this.statisticAmountSetting)
        dest.writeString(this.mastone)
        val wycUser = this.wycUser
        if (wycUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written after a presence 1; the reader calls the generated WycUser creator only when
            // that flag is non-zero.
            wycUser.writeToParcel(dest, flags)
        }

        // Everything from here on is read back inline as constructor arguments, so this order must
        // also follow the constructor's parameter order.
        dest.writeInt(if (this.showSpider) 1 else 0)
        dest.writeInt(if (this.hasAuthentication) 1 else 0)
        dest.writeInt(if (this.haveWithdrawalReviewPower) 1 else 0)
        dest.writeInt(if (this.haveWarehouseReport) 1 else 0)
        dest.writeInt(if (this.haveOrderOverviewByManufacturer) 1 else 0)
        dest.writeInt(if (this.isPurchasePriceViewAuth) 1 else 0)
        // Deprecated properties are still written, so whatever values they hold survive a round
        // trip.
        dest.writeString(this.supplierId)
        dest.writeString(this.supUserId)
        dest.writeString(this.supplierName)
        dest.writeInt(this.isResponsiblePerson)
        dest.writeInt(if (this.deviceUnauthorized) 1 else 0)
        dest.writeInt(this.isEidtOrderPrice)
        dest.writeString(this.reportScope)
        dest.writeString(this.message)
        dest.writeString(this.flowAccount)
        dest.writeString(this.coreSupplierName)
        dest.writeInt(this.roleType)
        dest.writeInt(if (this.haveVisistOrganization) 1 else 0)
        dest.writeInt(if (this.flowDownUser) 1 else 0)
        dest.writeInt(if (this.isSignInOpen) 1 else 0)
        dest.writeInt(this.openAccountFlag)
        dest.writeString(this.innerErpBranchId)
        dest.writeString(this.innerErpBranchName)
        dest.writeInt(this.innerAccountFlag)
        dest.writeInt(if (this.isBindingCustRelation) 1 else 0)
        dest.writeInt(if (this.erpUserState) 1 else 0)
        dest.writeString(this.erpUserMsg)
        dest.writeString(this.erpUserId)
        dest.writeString(this.erpUserLoginName)
        dest.writeString(this.erpUserBranchId)
        dest.writeString(this.erpUserBranchName)
        dest.writeInt(if (this.isExportAccount) 1 else 0)
        dest.writeString(this.invitationCode)
        dest.writeString(this.inviterAccount)
        dest.writeString(this.registrationTime)
        dest.writeString(this.registrationMethod)
        dest.writeString(this.department)
        dest.writeString(this.organizationLevel)
        dest.writeString(this.branchAdmin)
        dest.writeString(this.loginFailReason)
        dest.writeInt(this.validateCodeError)
        // The two account-switch lists use the same presence-and-count framing as the lists above.
        val userMapDataList = this.userMapDataList
        if (userMapDataList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userMapDataList.size)
            for (userMapData in userMapDataList) {
                userMapData.writeToParcel(dest, flags)
            }
        }

        // These elements use writeParcelable, unlike userMapDataList just above, so each list's
        // reader must keep its own matching style.
        val supplierMapDataList = this.supplierMapDataList
        if (supplierMapDataList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(supplierMapDataList.size)
            for (supplier in supplierMapDataList) {
                dest.writeParcelable(supplier, flags)
            }
        }

        // USERTYPE_SUPPLIER is a constructor val, and writing it keeps any non-default value
        // passed at construction across parcelling.
        dest.writeInt(this.USERTYPE_SUPPLIER)
        dest.writeInt(this.userType)
        dest.writeString(this.integralVal)
        dest.writeString(this.salesmanType)
        dest.writeString(this.salesmanTypeStr)
        dest.writeString(this.email)
        dest.writeInt(if (this.hasMyCust) 1 else 0)
        dest.writeInt(this.employeeType)
        dest.writeString(this.buinessInviteSupplier)

        // This is the final block; the reader's last constructor argument consumes it, so this
        // object's data ends here.
        val buinessInviteService = this.buinessInviteService
        if (buinessInviteService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(buinessInviteService.size)
            for (contact in buinessInviteService) {
                contact.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoModel> = object : Parcelable.Creator<UserInfoModel> {
            // Reads the first part, up to wycUser, into locals and then passes them with further
            // inline reads as constructor arguments. Kotlin evaluates arguments left to right,
            // which is what keeps those inline reads aligned with the write order.
            override fun createFromParcel(source: Parcel):UserInfoModel {
                // Each list stays null unless its presence flag is non-zero.
                var supplierList: MutableList<TeamModel>? = null
                var contactData: MutableList<ContactDataBean>? = null
                var ywyResourceList: MutableList<MenuModel>? = null
                var roleList: MutableList<RoleModel>? = null
                var assistantResourceList: MutableList<MenuModel>? = null
                var homeResourceList: MutableList<MenuModel>? = null
                var branchList: MutableList<BranchModel>? = null
                // Any non-zero int reads as true, matching the 1/0 written for booleans.
                val success = source.readInt() != 0
                val supAccountId = source.readString()
                val currentRole = source.readString()
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    // The count read from the parcel becomes the initial capacity, and the loop
                    // reads exactly that many elements.
                    val list = ArrayList<RoleModel>(size)
                    for (i in 0 until size) {
                        // Elements were written with writeToParcel alone, so they are rebuilt by
                        // calling the creator directly.
                        list.add(RoleModel.CREATOR.createFromParcel(source) as RoleModel)
                    }
                    roleList = list
                }

                val loginName = source.readString()
                val linkMan = source.readString()
                val linkPhone = source.readString()
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<TeamModel>(size)
                    for (i in 0 until size) {
                        // readParcelable uses this class's loader to resolve the class name
                        // written by writeParcelable; a null or differently typed element makes
                        // the cast throw.
                        list.add(source.readParcelable<Parcelable>(UserInfoModel::class.java.classLoader) as TeamModel)
                    }
                    supplierList = list
                }

                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<BranchModel>(size)
                    for (i in 0 until size) {
                        list.add(source.readParcelable<Parcelable>(UserInfoModel::class.java.classLoader) as BranchModel)
                    }
                    branchList = list
                }

                val auditOrderFlag = source.readInt()
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<ContactDataBean>(size)
                    for (i in 0 until size) {
                        list.add(ContactDataBean.CREATOR.createFromParcel(source) as ContactDataBean)
                    }
                    contactData = list
                }

                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<MenuModel>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up MenuModel's Creator, and the lookup is
                        // repeated on each pass of the loop.
                        list.add(parcelableCreator<MenuModel>().createFromParcel(source) as MenuModel)
                    }
                    ywyResourceList = list
                }

                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<MenuModel>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<MenuModel>().createFromParcel(source) as MenuModel)
                    }
                    assistantResourceList = list
                }

                if (source.readInt() != 0) {
                    val size = source.readInt()
                    val list = ArrayList<MenuModel>(size)
                    for (i in 0 until size) {
                        list.add(parcelableCreator<MenuModel>().createFromParcel(source) as MenuModel)
                    }
                    homeResourceList = list
                }

                // The scalar run read here mirrors the writes from bindMultiAccount through
                // mastone, one for one.
                val bindMultiAccount = source.readInt() != 0
                val loginSaveError = source.readInt()
                val pwdLevel = source.readInt()
                val weChatBindingFlag = source.readInt()
                val weChatNickName = source.readString()
                val accountAttribute = source.readInt()
                val performanceProdUrl = source.readString()
                val performanceSearchUrl = source.readString()
                val identityType = source.readString()
                val hasOwnerIdentity = source.readInt()
                val hasDynamicBusinessIdentity = source.readInt()
                val experienceUser = source.readInt()
                val showTeamOrder = source.readInt() != 0
                val showOrderStatistics = source.readInt() != 0
                val supAccountRole = source.readString()
                val thisWeekMerchantsProdCount = source.readInt()
                val statisticAmountSetting = source.readString()
                val mastone = source.readString()
                // Stays null when the presence flag is 0; otherwise WycUser's generated creator
                // reads its fields.
                var wycUser:WycUser? = null
                if (source.readInt() != 0) {
                    wycUser = parcelableCreator<WycUser>().createFromParcel(source)
                }

                // 其余字段按写入顺序依次读取
                return UserInfoModel(
                    success,
                    supAccountId,
                    currentRole,
                    roleList,
                    loginName,
                    linkMan,
                    linkPhone,
                    supplierList,
                    branchList,
                    auditOrderFlag,
                    contactData,
                    ywyResourceList,
                    assistantResourceList,
                    homeResourceList,
                    bindMultiAccount,
                    loginSaveError,
                    pwdLevel,
                    weChatBindingFlag,
                    weChatNickName,
                    accountAttribute,
                    performanceProdUrl,
                    performanceSearchUrl,
                    identityType,
                    hasOwnerIdentity,
                    hasDynamicBusinessIdentity,
                    experienceUser,
                    showTeamOrder,
                    showOrderStatistics,
                    supAccountRole,
                    thisWeekMerchantsProdCount,
                    statisticAmountSetting,
                    mastone,wycUser, source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    if (source.readInt() != 0) {
                        // This list is read inside the argument list, right after
                        // validateCodeError and before the supplier map list, at the same position
                        // where it was written.
                        val size = source.readInt()
                        val list = ArrayList<UserMapDataList>(size)
                        for (i in 0 until size) {
                            // Elements are rebuilt by UserMapDataList.CREATOR, matching the direct
                            // writeToParcel calls on the writing side.
                            list.add(UserMapDataList.CREATOR.createFromParcel(source) as UserMapDataList)
                        }
                        // The if-expression yields this list as the argument value, or null when
                        // the flag was 0.
                        list
                    } else null,
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        val list = ArrayList<TeamModel>(size)
                        for (i in 0 until size) {
                            // These elements were written with writeParcelable, so like
                            // supplierList they need readParcelable with a class loader.
                            list.add(source.readParcelable<Parcelable>(UserInfoModel::class.java.classLoader) as TeamModel)
                        }
                        // After this list come USERTYPE_SUPPLIER, userType, four strings,
                        // hasMyCust, employeeType and buinessInviteSupplier, read in that order.
                        list
                    } else null, source.readInt(), source.readInt(), source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() != 0) {
                        // This is the last read: buinessInviteService, framed like contactData and
                        // built from ContactDataBean elements.
                        val size = source.readInt()
                        val list = ArrayList<ContactDataBean>(size)
                        for (i in 0 until size) {
                            list.add(ContactDataBean.CREATOR.createFromParcel(source) as ContactDataBean)
                        }
                        list
                    } else null
                )
            }

            // Returns an array of nulls of the requested size for the platform to fill.
            override fun newArray(size: Int): Array<UserInfoModel?> {
                return arrayOfNulls<UserInfoModel>(size)
            }
        }


        /**
         * Builds sample data. The range (0..2) is inclusive, so it yields three RoleModel.mock()
         * entries, plus a fixed long contact name and defaults everywhere else.
         */
        fun mock()=UserInfoModel(roleList = (0..2).map {
            RoleModel.mock()
        }, linkMan = "李明李明李明李明")
    }

    // A phone and name pair, parcelled as two strings in that order. The outer class writes it
    // with writeToParcel and reads it with this CREATOR, so the two must agree on that order.
    @SuppressLint("ParcelCreator")
    data class ContactDataBean constructor(
        @JvmField var phone: String? =null,
        @JvmField var name: String? = null,
    ): Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Null strings are written as null and come back as null from readString.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phone)
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContactDataBean> = object : Parcelable.Creator<ContactDataBean> {
                override fun createFromParcel(source: Parcel): ContactDataBean = ContactDataBean(
                    source.readString(),
                    source.readString()
                )

                override fun newArray(size: Int): Array<ContactDataBean?> {
                    return arrayOfNulls<ContactDataBean>(size)
                }
            }
        }
    }

    // kotlinx.parcelize generates writeToParcel and the creator from the seven constructor
    // properties, so reordering them changes the stream format. The outer class reaches this
    // creator through parcelableCreator.
    @Parcelize
    data class WycUser(val loginName: String? = null,
                       val token: String? = null,
                       val linkName: String? = null,
                       val linkPhone: String? = null,
                       val storeId: String? = null,
                       val storeNo: String? = null,
                       val storeName: String? = null) : Parcelable

    // One switchable account entry, parcelled as three strings followed by isSelect as a 1/0 int.
    data class UserMapDataList constructor(
        @JvmField var loginName: String? = null,
        @JvmField var supAccountId: String? = null,
        @JvmField var supUserId: String? = null,
        @JvmField var isSelect: Boolean = false
    ): Parcelable {
        override fun describeContents(): Int =0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.loginName)
            dest.writeString(this.supAccountId)
            dest.writeString(this.supUserId)
            dest.writeInt(if (this.isSelect) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserMapDataList> = object : Parcelable.Creator<UserMapDataList> {
                // Reads in the same order the writer uses; any non-zero final int makes isSelect
                // true.
                override fun createFromParcel(source: Parcel): UserMapDataList = UserMapDataList(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0
                )

                override fun newArray(size: Int): Array<UserMapDataList?> {
                    return arrayOfNulls<UserMapDataList>(size)
                }
            }
        }
    }
}
