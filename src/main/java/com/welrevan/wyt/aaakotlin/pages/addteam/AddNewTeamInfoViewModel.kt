/*
 * Holds the state for a screen that applies to join a new team: the chosen department, chosen
 * areas and work type. These are Compose state, so the UI redraws when they change. initWith seeds
 * the department from an invitation-code check. chooseTeam and chooseArea open picker screens, and
 * their results arrive as RxBus events subscribed in init. clickApply sends the collected values,
 * and btnEnable gates it.
 */
package com.welrevan.wyt.aaakotlin.pages.addteam

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent
import com.welrevan.wyt.aaakotlin.api.getToastMsg
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.data.InvitationCodeCheckModel
import com.welrevan.wyt.aaakotlin.data.UserWorkType
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.routeToUniversal
import com.welrevan.wyt.cgi.data.StructureResult
import com.welrevan.wyt.event.StructChoiceEvent
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class AddNewTeamInfoViewModel : BaseViewModel() {
    /**
     * Keeps both RxBus subscriptions so onCleared can release them together; otherwise the lambdas
     * keep this view model referenced.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only by initWith; if that is never called, the invitation code, supplierId and
     * structureId go out as null.
     */
    private var invitationCodeCheckModel: InvitationCodeCheckModel? = null

    init {
        disposables.add(
            RxBusManager.getInstance().registerEvent(StructChoiceEvent::class.java,
                    {
                        // A different supplier invalidates the previously chosen areas
                        if (it.department.supplierId != department?.supplierId) {
                            chooseAreaEvent = BuMenChooseAreaEvent()
                        }
                        // Assigned after the supplier comparison so the check reads the previous
                        // department.
                        department = it.department
                    },
                    {
                        it.printStackTrace()
                    })
        )
        disposables.add(
            RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent::class.java,
                    {
                        // Replaces the whole area selection with the event's contents rather than
                        // merging with the earlier one.
                        chooseAreaEvent = it
                    },
                    {
                        it.printStackTrace()
                    })
        )
    }


    /**
     * Defaults to PartTime; clickApply sends its value field.
     */
    var workType: UserWorkType by mutableStateOf(UserWorkType.PartTime)
    var department: StructureResult.DataBean.TreeListBean? by mutableStateOf(null)
    var chooseAreaEvent: BuMenChooseAreaEvent by mutableStateOf(BuMenChooseAreaEvent())

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    fun initWith(invitationCodeCheckModel: InvitationCodeCheckModel?) {
        this.invitationCodeCheckModel = invitationCodeCheckModel
        val tree = StructureResult.DataBean.TreeListBean()
        // The id takes structureId if it is non-null, else supplierId, else an empty string; for
        // example a null structureId with supplierId "s1" gives id "s1". An empty but non-null
        // structureId still wins.
        tree.id = invitationCodeCheckModel?.structureId ?: invitationCodeCheckModel?.supplierId
                ?: ""
        tree.supplierName = invitationCodeCheckModel?.supplierName ?: ""
        tree.supplierId = invitationCodeCheckModel?.supplierId ?: ""
        tree.structureId = invitationCodeCheckModel?.structureId ?: ""
        tree.structureAreaLevel = invitationCodeCheckModel?.structureAreaLevel ?: ""
        tree.structureAreaCode = invitationCodeCheckModel?.structureAreaCode ?: ""
        // Replaces any earlier department in one state write, but leaves chooseAreaEvent as it
        // was.
        department = tree
    }

    fun chooseTeam() {
        ARouter.getInstance()
            .build("/activity/departmentChoice")
            .withSerializable("department_choice", department)
            .withInt("from", 1)
            .withString("supplierId", invitationCodeCheckModel?.supplierId)
            .withString("structureId", invitationCodeCheckModel?.structureId)
            .navigation()
    }

    fun chooseArea() {
        ARouter.getInstance()
            .build("/activity/TeamEditMemeberArea")
            .withString("structureAreaCode", department?.structureAreaCode)
            .withString("chooseIds", chooseAreaEvent.getChooseIdStrings())
            .withBoolean("dontAutoSave", true)
            .navigation()
    }

    fun clickApply(activity: Activity) {
        viewModelScope.launch {
            // Loading is shown for the duration of the request and set back to ok before the
            // result is inspected.
            setRequestState(RequestState.loading)
            val res = networking.applyJoinNewSupplier(
                invitationCodeCheckModel?.invitationCode,
                chooseAreaEvent.getChooseIdStrings(),
                workType.value,
                department?.structureId,
                department?.supplierId
            )
            setRequestState(RequestState.ok)
            val data = res.data
            // Comparing with == true sends a null data, a missing key or a non-Boolean value to
            // the toast branch.
            if (data?.get("success") == true) {
                // The supplier name is passed under the "json" key to the result page before this
                // screen is finished.
                routeToUniversal(UniversalPageType.AddNewTeamResult) {
                    withString("json", department?.supplierName)
                }
                activity.finish()
            } else {
                ToastUtils.showShort(res.getToastMsg())
            }
        }
    }

    val btnEnable: Boolean
        get() {
            // Both a department and at least one chosen area are required; after a supplier change
            // resets the areas, the button stays off until areas are picked again.
            if (department == null) return false
            if (chooseAreaEvent.getChooseIds().isEmpty()) return false
            return true
        }
}
