/*
 * Loads structure entries into selectable rows and publishes the rows the user picks.
 * initWithChooseId fills list in viewModelScope, pre-selecting rows whose ids appear in a
 * comma-separated string. It sets isShowLoading before the request and clears it after mapping.
 * clickSure reads the current selections and joins the ids and the supplier names into
 * comma-separated strings on one result bean. It posts that bean on the RxBus and then finishes
 * the activity.
 */
package com.welrevan.wyt.aaakotlin.pages.structure

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.cgi.data.StructureResult
import com.welrevan.wyt.event.StructChoiceEvent
import kotlinx.coroutines.launch

class FactoryStructureChooseViewModel : ViewModel() {

    var list by mutableStateOf(listOf<FStructureRow>())
        private set
    var isShowLoading by mutableStateOf(false)
        private set

    fun initWithChooseId(ids: String) {
        viewModelScope.launch {
            isShowLoading = true
            val res = networking.getBuinessSalesmanStructure()
            // With ids "a,b", a row whose id is "b" starts selected; a null response list yields
            // an empty list.
            list = res.data?.treeList?.map { model ->
                FStructureRow(model).apply {
                    // Membership test against the comma-separated ids; a null id is tested as "--".
                    isSelected = ids.split(",").contains(model.id ?: "--")
                }
            } ?: listOf()
            isShowLoading = false
        }
    }

    fun clickSure(activity: Activity?){
        val sList = list.filter { row -> row.isSelected }
            .map { row -> row.data }
        // With no rows selected, it shows a toast and returns, so nothing is posted.
        if(sList.isEmpty()){
            ToastUtils.showLong("请选择部门")
            return
        }
        val resBean = StructureResult.DataBean.TreeListBean()
        // Blank ids are skipped, so ids 1, null, 3 give "1,3".
        resBean.id = sList.filter { model ->
            !model.id.isNullOrEmpty()
        }.joinToString(",") { model ->
            model.id!!
        }
        resBean.supplierName = sList.filter { model ->
            !model.supplierName.isNullOrEmpty()
        }.joinToString(",") { model ->
            model.supplierName!!
        }
        RxBusManager.getInstance().post(StructChoiceEvent(resBean))
        // With a null activity, the event is still posted and only finishing is skipped.
        activity?.finish()
    }

}
