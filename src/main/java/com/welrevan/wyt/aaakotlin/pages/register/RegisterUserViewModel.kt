/*
 * Holds the state of a sign-up form in Compose-observable values: phone, code, name, work type,
 * department and chosen areas. It sends a verification code and runs a countdown, then submits the
 * registration. `initWith` seeds the department from an invitation check result. `chooseTeam` and
 * `chooseArea` open picker pages through ARouter. RxBus events of `StructChoiceEvent` and
 * `BuMenChooseAreaEvent`, subscribed in `init`, replace the department and area choice. The two
 * enable flags are recomputed on each read, so UI that reads them follows the backing states.
 * Subscriptions are released in `onCleared`.
 */
package com.welrevan.wyt.aaakotlin.pages.register

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.InvitationCodeCheckModel
import com.welrevan.wyt.aaakotlin.data.UserWorkType
import com.welrevan.wyt.aaakotlin.tools.JumpTool
import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.StructureResult
import com.welrevan.wyt.event.StructChoiceEvent
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import kotlinx.coroutines.launch

class RegisterUserViewModel : BaseViewModel() {
    /**
     * Each property below wraps a private MutableState, so Compose code that reads the property
     * recomposes when it is set.
     */
    private val phoneState = mutableStateOf("")

    var phone: String
        get() = phoneState.value
        set(value) {
            phoneState.value = value
        }

    private val countdownState = mutableStateOf(0)

    var countdown: Int
        get() = countdownState.value
        set(value) {
            countdownState.value = value
        }

    /**
     * Sending is allowed only when no countdown is running and the phone is exactly 11 characters;
     * for example, with countdown at 57 or a 10-digit phone it stays false.
     */
    val sendCodeBtnEnable: Boolean
        get() = (countdown == 0) && (phone.length == 11)

    fun sendCode(context: Context) {
        // Repeated taps during a countdown or with a short phone do nothing.
        if (!sendCodeBtnEnable)  return

        viewModelScope.launch {
            // Loading is shown only for the network call; ok is set before the result is
            // inspected, so the countdown below runs without a loading state.
            requestState = RequestState.loading

            val response = networking.getVerificationCodeNew(phone)
            requestState = RequestState.ok

            val resultData = response.data
            // A null data falls through every branch to the generic toast; otherwise auditStatus 2
            // hands the phone to JumpTool, and 0 or 1 show a fixed message.
            if (resultData?.success == true) {
                // 119 one-second ticks bring countdown to 0, which re-enables sending; the loop
                // lives in viewModelScope, so clearing the view model cancels it.
                countdown = 119

                while (countdown > 0) {
                    localDelay(1000)
                    countdown--
                }
            } else if (resultData?.auditStatus == 2) {
                JumpTool.alertOrRouteFindPassword(context = context,
                    tel = phone)
            } else if (resultData?.auditStatus == 0 || resultData?.auditStatus == 1) {
                ToastUtils.showShort("登录名已被禁用或审核中，请联系管理员！")
            } else {
                ToastUtils.showShort(response.getToastMsg())
            }
        }
    }

    private val codeState = mutableStateOf("")

    var code: String
        get() = codeState.value
        set(value) {
            codeState.value = value
        }

    private val nameState = mutableStateOf("")

    var name: String
        get() = nameState.value
        set(value) {
            nameState.value = value
        }

    private val workTypeState = mutableStateOf<UserWorkType>(UserWorkType.PartTime)

    var workType: UserWorkType
        get() = workTypeState.value
        set(value) {
            workTypeState.value = value
        }

    private val departmentState = mutableStateOf<StructureResult.DataBean.TreeListBean?>(null)

    var department: StructureResult.DataBean.TreeListBean?
        get() = departmentState.value
        set(value) {
            departmentState.value = value
        }

    private var invitationCodeCheckModel: InvitationCodeCheckModel? = null
    /**
     * A null model yields a department whose fields are all empty strings. The id prefers
     * structureId, then supplierId, then empty: with structureId null and supplierId "S1", id
     * becomes "S1".
     */
    fun initWith(invitationCodeCheckModel: InvitationCodeCheckModel?) {
        this.invitationCodeCheckModel = invitationCodeCheckModel

        val team = StructureResult.DataBean.TreeListBean()
        team.id = invitationCodeCheckModel?.structureId?:invitationCodeCheckModel?.supplierId ?: ""
        team.supplierName = invitationCodeCheckModel?.supplierName ?: ""
        team.supplierId = invitationCodeCheckModel?.supplierId ?: ""
        team.structureId = invitationCodeCheckModel?.structureId ?: ""
        team.structureAreaLevel = invitationCodeCheckModel?.structureAreaLevel ?: ""
        team.structureAreaCode = invitationCodeCheckModel?.structureAreaCode ?: ""
        // After this call department is never null, so the department check in `btnEnable` passes
        // even for a null invitation.
        department = team
    }

    /**
     * Passes the current department and the invitation's supplier and structure ids to the picker;
     * a choice arrives back only as a `StructChoiceEvent` handled in `init`.
     */
    fun chooseTeam() {
        ARouter.getInstance().build("/activity/departmentChoice")
            .withSerializable("department_choice",
                department as Serializable?)
            .withInt("from",
                1)
            .withString("supplierId",
                invitationCodeCheckModel?.supplierId)
            .withString("structureId",
                invitationCodeCheckModel?.structureId)
            .navigation()
    }

    private val chooseAreaEventState: MutableState<BuMenChooseAreaEvent> = mutableStateOf(
        BuMenChooseAreaEvent()
    )

    var chooseAreaEvent: BuMenChooseAreaEvent
        get() = chooseAreaEventState.value
        set(value) {
            chooseAreaEventState.value = value
        }

    /**
     * Sends the department's area code and the already chosen ids, with dontAutoSave set; the
     * result is taken from the `BuMenChooseAreaEvent` subscription.
     */
    fun chooseArea() {
        ARouter.getInstance()
            .build("/activity/TeamEditMemeberArea")
            .withString("structureAreaCode", department?.structureAreaCode)
            .withString("chooseIds", chooseAreaEvent.getChooseIdStrings())
            .withBoolean("dontAutoSave", true)
            .navigation()
    }

    /**
     * Requires all five inputs, including at least one chosen area; workType always has a value,
     * so it is not checked.
     */
    val btnEnable: Boolean get() {
        return phone.length == 11 &&
                code.isNotEmpty() &&
                name.isNotEmpty() &&
                department != null &&
                chooseAreaEvent.getChooseIds().isNotEmpty()
    }

    /**
     * Does not check `btnEnable` itself; callers must gate the button.
     */
    fun register(context: Activity) {
        viewModelScope.launch {
            requestState = RequestState.loading

            val response = networking.onlineRegister(
                phone = phone,
                verificationCode = code,
                invitationCode = invitationCodeCheckModel?.invitationCode,
                name = name,
                businessCategory = workType.value,
                businessAreaCodes = chooseAreaEvent.getChooseIdStrings(),
                supplierId = department?.supplierId,
                structureId = department?.structureId
            )

            requestState = RequestState.ok

            val resultData = response.data
            if (resultData?.success == true) {
                // On success the finished page gets the supplier name, and the activity is
                // finished only after the route completes.
                routeToPage("/activity/registerFinished", onRouteCompleted = { context.finish() }
                ) {
                    withString("supplierName", department?.supplierName)
                }
            } else {
                // A failed result shows a toast only when `isSuccess` holds for the response;
                // otherwise nothing is shown here.
                if (response.isSuccess()) {
                    ToastUtils.showLong(response.getToastMsg())
                }
            }
        }
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        // A new department with a different supplierId discards the chosen areas. The comparison
        // must run before department is replaced, or it would always compare the new value with
        // itself.
        disposables.add(RxBusManager.getInstance().registerEvent(StructChoiceEvent::class.java,
            { structChoiceEvent ->
                if (structChoiceEvent.department.supplierId != department?.supplierId) {
                    chooseAreaEvent = BuMenChooseAreaEvent()
                }
                department = structChoiceEvent.department
            }) { obj -> obj.printStackTrace() })

        disposables.add(RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent::class.java,
            { buMenChooseAreaEvent ->
                chooseAreaEvent = buMenChooseAreaEvent
            }) { obj -> obj.printStackTrace() })
    }

    /**
     * Disposing stops both RxBus callbacks from writing into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }
}
