/*
 * Drives the Compose screen for reviewing one member registration application: it loads the
 * application's detail, collects the reviewer's choices of team, business areas, shipper branches
 * and forbidden products, then refuses or approves it. initWith must run first, because the
 * application id is lateinit and every server call reads it. Choices made on other screens come
 * back as RxBus events registered in init, and these overwrite the observable state. Approval runs
 * in order: submit checks the inputs locally, checkSalesmanSellableConflict asks the server about
 * product conflicts, then doSubmit sends the approval, posts RefreshNewMemberState and reloads the
 * detail.
 */
package com.welrevan.wyt.aaakotlin.pages.newmemeberapply

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.ProjectConfig
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.api.toastMsg
import com.welrevan.wyt.aaakotlin.data.UserWorkType
import com.welrevan.wyt.cgi.data.NewMemberAuditResult
import com.welrevan.wyt.cgi.data.StructureResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository
import com.welrevan.wyt.event.ForbiddenGoodsUpdateEvent
import com.welrevan.wyt.event.RefreshNewMemberBranch
import com.welrevan.wyt.event.RefreshNewMemberState
import com.welrevan.wyt.event.StructChoiceEvent
import com.welrevan.wyt.mvvm.vm.ProductConflictManager
import com.welrevan.wyt.utils.TextUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.Serializable

/**
 * The mutableStateOf properties are read directly by Compose, so each assignment below, whether
 * from a coroutine, an Rx callback or a bus event, causes recomposition.
 */
class NewMemberViewModel : ViewModel() {

    /** 注册申请Id */
    private lateinit var supUserRegistApplyId: String

    /** 详情 */
    var detail by mutableStateOf<NewMemberAuditResult.SupUserRegisterDetail?>(null)

    /** loading */
    var isShowLoading by mutableStateOf(false)

    /** 账号类型 */
    var workType by mutableStateOf(UserWorkType.FullTime)

    /** 部门 */
    var department by mutableStateOf<StructureResult.DataBean.TreeListBean?>(null)

    /** 选择的业务区域 */
    var chooseAreaEvent by mutableStateOf(BuMenChooseAreaEvent())

    /** 发货方门店 */
    var supUserRegisterBranchList by mutableStateOf<List<NewMemberAuditResult.SupUserRegisterBranch>>(emptyList())

    /** 爆品禁销 */
    var forbidProdNoList by mutableStateOf<Array<String>>(emptyArray())

    /** 爆品冲突提示 */
    val productConflictManager = ProductConflictManager()

    /** 待审核 */
    val waitingAudit get() = detail?.auditState ?: -1 == 0

    /** 选择发货方名称 */
    val chooseBranchNames: String get() = supUserRegisterBranchList.filter { it.checked }.joinToString(" ") { it.branchName }

    /** 选择发货方id */
    val chooseBranchIds: String get() = supUserRegisterBranchList.filter { it.checked }.joinToString(",") { it.branchId }

    /** 作用区域 */
    val areaName: String get() = chooseAreaEvent.getChooseAreaNames().ifEmpty { detail?.businessAreaNames ?: ("") }
    /**
     * Falls back like areaName: picked ids win, else the detail's codes, else "". If no area was
     * picked and the detail holds codes, those codes are sent; after a team change clears them,
     * this becomes "" and submit stops.
     */
    val areaIds: String get() = chooseAreaEvent.getChooseIdStrings().ifEmpty { detail?.businessAreaCodes ?: ("") }

    /** 是否是团队商品 */
    var teamMerchandiseFlag by mutableStateOf(false)

    /**
     * Holds the four bus registrations and the in-flight conflict-check and approval requests, so
     * onCleared cancels all of them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // A team with a different id makes earlier areas invalid, so both the picker result and
        // the detail fallbacks are cleared. Without clearing the detail fields, areaIds would
        // still return the old team's codes.
        disposables.add(RxBusManager.getInstance().registerEvent(StructChoiceEvent::class.java, {
            // 如果更改了机构则重置业务区域
            if (it.department.id != department?.id) {
                chooseAreaEvent = BuMenChooseAreaEvent()
                detail?.businessAreaNames = ""
                detail?.businessAreaCodes = ""
            }
            department = it.department
        }, {
            it.printStackTrace()
        }))

        disposables.add(RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent::class.java, {
            chooseAreaEvent = it
        }, {
            it.printStackTrace()
        }))

        // Rows with itemType 1 are dropped. For example, a list of three rows where one has
        // itemType 1 leaves two rows. A null list keeps the current selection unchanged.
        disposables.add(RxBusManager.getInstance().registerEvent(RefreshNewMemberBranch::class.java, {
            val list = ArrayList<NewMemberAuditResult.SupUserRegisterBranch>()
            if (it?.branchList != null) {
                for (data in it.branchList) {
                    if (data.itemType != 1) {
                        list.add(data)
                    }
                }
                this.supUserRegisterBranchList = list
            }
        }, {
            it.printStackTrace()
        }))

        disposables.add(RxBusManager.getInstance().registerEvent(ForbiddenGoodsUpdateEvent::class.java, {
            // The empty check is needed because splitting "" would give [""], not an empty array;
            // "a,b" becomes ["a","b"].
            forbidProdNoList = if (it.forbidProdNoListStr.isNullOrEmpty()) {
                emptyArray()
            } else {
                it.forbidProdNoListStr.split(",").toTypedArray()
            }
        }, {
            it.printStackTrace()
        }))
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing stops bus callbacks and drops late responses, so state is not written after
        // the screen is gone.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Stores the id before loading, since refreshDetail, refuse and doSubmit all read it and would
     * throw UninitializedPropertyAccessException without it.
     */
    fun initWith(supUserRegistApplyId: String) {
        this.supUserRegistApplyId = supUserRegistApplyId
        refreshDetail()
    }

    /** 刷新详情 */
    private fun refreshDetail() {
        // Each reload overwrites workType, department and the branch list from the server,
        // discarding unsaved local picks. chooseAreaEvent and forbidProdNoList are left as they
        // are.
        viewModelScope.launch {
            isShowLoading = true
            val result = networking.getAuditState4RegistApply(supUserRegistApplyId, 1)
            detail = result.data?.supUserRegisterDetail
            // A response without data leaves detail null and the flag false.
            teamMerchandiseFlag = result.data?.teamMerchandiseFlag ?: false

            // 工种
            workType = UserWorkType.build(detail?.businessCategory)

            // 部门
            department = StructureResult.DataBean.TreeListBean().also {
                // id gets the supplier id, so a later StructChoiceEvent whose department id equals
                // it keeps the chosen areas.
                it.id = detail?.supplierId
                it.supplierId = detail?.supplierId
                it.supplierName = detail?.supplierName
                it.structureAreaCode = detail?.userStructureAreaCode
                it.structureAreaLevel = detail?.userStructureAreaLevel
                it.structureId = detail?.structureId
            }

            // 发货方门店
            supUserRegisterBranchList = detail?.supUserRegisterBranchList ?: emptyList()
            isShowLoading = false
        }
    }

    /** 选择团队 */
    fun chooseTeam() {
        // The current department is passed so the picker can start from it; its result arrives as
        // StructChoiceEvent.
        ARouter.getInstance()
            .build("/activity/departmentChoice")
            .withSerializable("department_choice", department)
            .withInt("from", 1)
            .withString("supplierId", detail?.supplierId)
            .withString("structureId", detail?.structureId)
            .navigation()
    }

    /** 选择区域 */
    fun chooseArea() {
        // Passes areaIds, which may still be the detail fallback, as the preselection. The result
        // arrives as BuMenChooseAreaEvent and replaces chooseAreaEvent.
        ARouter.getInstance()
            .build("/activity/TeamEditMemeberArea")
            .withString("structureAreaCode", department?.structureAreaCode)
            .withString("chooseIds", areaIds)
            .withBoolean("dontAutoSave", true)
            .navigation()
    }

    /** 禁销爆品 */
    fun onForbiddenGoodsClick() {
        // Only the team name is URI-encoded. The current forbidden products go comma-joined, and
        // updates reach this class through ForbiddenGoodsUpdateEvent.
        ARouter.getInstance()
            .build("/activity/ComposeWebview")
            .withString(
                "url",
                "${ProjectConfig.baseUrl}front/wytSaleReports/#/team-prohibition-products-choose?" +
                        "structureName=${android.net.Uri.encode(department?.supplierName)}" +
                        "&supplierId=${department?.supplierId}" +
                        "&forbidProdNoListStr=${if (forbidProdNoList.isNotEmpty()) forbidProdNoList.joinToString(",") else ""}"
            )
            .navigation()
    }

    /** 选择发货方 */
    fun chooseBranch(context: Context) {
        // Sends the whole list, checked flags included. The list is replaced whenever a
        // RefreshNewMemberBranch event arrives.
        ARouter.getInstance()
            .build("/activity/NewMemberAddBranch")
            .withSerializable("storeList", supUserRegisterBranchList as Serializable)
            .navigation(context)
    }

    /** 拒绝 */
    fun refuse(msg: String?) {
        // Refusal uses the same endpoint as loading, with 0 and the reviewer's message.
        viewModelScope.launch {
            isShowLoading = true
            val result = networking.getAuditState4RegistApply(supUserRegistApplyId, 0, msg)
            if (!result.isSuccess) {
                ToastUtils.showLong(result.toastMsg)
            } else {
                // 刷新详情
                refreshDetail()
                // Reloads the detail and tells listeners about this application's new state only
                // after the server accepted the refusal.
                RxBusManager.getInstance().post(RefreshNewMemberState(supUserRegistApplyId, 1, 2))
            }
            isShowLoading = false
        }
    }

    /** 提交 */
    fun submit() {
        // Both checks run before any request, so an empty area or branch choice never reaches the
        // server.
        if (areaIds.isEmpty()) {
            ToastUtils.showShort("请选择业务区域")
            return
        }

        if (chooseBranchIds.isEmpty()) {
            ToastUtils.showShort("请选择发货方")
            return
        }

        checkSalesmanSellableConflict()
    }

    /** 校验爆品分配冲突 */
    fun checkSalesmanSellableConflict() {
        // The catch covers building the JSON and subscribing; failed requests go to the error
        // callback instead.
        try {
            // Without loaded detail there is nothing to check, and nothing is submitted.
            val detail = this.detail ?: return

            // 查询入参json字符串
            val jsonBody = JSONObject()
            jsonBody.put("supUserId", "")
            jsonBody.put("structureCode", detail.structureCode)
            jsonBody.put("supplierId", detail.supplierId)
            jsonBody.put("salesManAreaCodeStr", areaIds)
            jsonBody.put("forbidProdNoStr", if (forbidProdNoList.isNotEmpty()) "${forbidProdNoList.joinToString(",")}" else "")

            isShowLoading = true
            disposables.add(
                OrganizationalManagementRepository
                    .getInstance()
                    .checkSalesmanSellableConflict(jsonBody.toString())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe({
                        isShowLoading = false

                        val conflictList = it.data?.conflictList
                        // Only a response with code 1 and a non-empty conflict list stops for the
                        // dialog. Any other code, or a missing or empty list, goes straight on to
                        // approval.
                        if (it.code != 1 || conflictList == null || conflictList.isEmpty()) {
                            doSubmit()
                        } else {
                            // 爆品冲突
                            productConflictManager.showProductConflictAlert(conflictList, null) {
                                // doSubmit is the dialog's callback, so the approval runs only if
                                // ProductConflictManager invokes it.
                                doSubmit()
                            }
                        }
                    }, {
                        it.printStackTrace()
                        isShowLoading = false
                        // A failed conflict check ends the flow: loading is cleared and no
                        // approval is sent.
                        ToastUtils.showShort("网络异常，请稍后重试")
                    })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the checked branch ids, a flag for workType value 1, that value as text, the areas,
     * the team's supplier and structure ids, and the comma-joined forbidden products.
     */
    fun doSubmit() {
        isShowLoading = true
        disposables.add(
            AccountRepository
                .getInstance()
                .addUser4RegistApply(
                    supUserRegistApplyId,
                    chooseBranchIds,
                    workType.value == 1,
                    "${workType.value}",
                    null,
                    null,
                    areaIds,
                    department?.supplierId,
                    department?.structureId,
                    if (forbidProdNoList.isNotEmpty()) forbidProdNoList.joinToString(",") else ""
                )
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe({
                    isShowLoading = false
                    // With code 1 the server message is always shown. A successful approval posts
                    // a fixed state, and a failure posts the returned auditState when present. The
                    // detail is then reloaded in both cases.
                    if (it.code == 1) {
                        val data = it.data
                        ToastUtils.showLong(data.message)

                        if (data.success) {
                            // 审核成功
                            RxBusManager.getInstance().post(RefreshNewMemberState(supUserRegistApplyId, 2, 2))
                        } else {
                            if (!TextUtils.isEmpty(data.auditState)) {
                                RxBusManager.getInstance().post(RefreshNewMemberState(supUserRegistApplyId, data.auditState.toInt(), 2))
                            }
                        }

                        // 刷新详情
                        refreshDetail()
                    } else {
                        // Any other code shows the server's message and keeps the current state
                        // without reloading.
                        ToastUtils.showShort(it.msg)
                    }
                }, {
                    it.printStackTrace()
                    isShowLoading = false
                    ToastUtils.showShort("网络异常，请稍后重试")
                })
        )
    }
}
