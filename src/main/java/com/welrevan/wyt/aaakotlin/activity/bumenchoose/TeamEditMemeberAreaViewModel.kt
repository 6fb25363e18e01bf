/*
 * Backs an area-picker screen. It loads an area tree for a structure area code and keeps it twice:
 * as nested roots and as a pre-order flat list of the same nodes. Selection lives in each node's
 * isSelected flag. Ids from config or from the search bus event mark matching nodes and their
 * whole subtrees, and clicks toggle subtrees and then recompute ancestors. On submit it either
 * posts the tree on RxBus or saves the topmost selected ids over the network, then finishes the
 * activity.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.api.isSuccess
import com.welrevan.wyt.aaakotlin.api.networking
import com.welrevan.wyt.aaakotlin.data.BuMenAreaModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import kotlinx.coroutines.launch

class TeamEditMemeberAreaViewModel : ViewModel() {

    /**
     * When true, onSubmit skips the network save and hands the tree back through
     * BuMenChooseAreaEvent.
     */
    private var dontAutoSave = false

    var isLoading by mutableStateOf(false)
        private set

    var list by mutableStateOf(listOf<BuMenAreaModel>())
        private set

    /**
     * Holds the same node objects as list, so setting a flag through either list shows in both. It
     * is used for parent lookup and for select-all.
     */
    var flatList by mutableStateOf(listOf<BuMenAreaModel>())
        private set

    private var structureAreaCode = ""
    private var structureCode = ""
    private var supUserId = ""
    private var supplierId = ""
    private var inputChooseIds: List<String> = listOf()

    init {
        viewModelScope.launch {
            SharedFlowBus.on<List<String>>("memberAreaSearchChoose").collect { chooseItems: List<String> ->
                inputChooseIds = getChooseIds().split(",").filter { it.length>0 } + chooseItems

                refreshAllSelected()
            }
        }

    }

    fun config(
        structureAreaCode: String, structureCode: String,
        supUserId: String, supplierId: String,
        chooseIds: String,
        dontAutoSave: Boolean
    ) {

        this.structureAreaCode = structureAreaCode
        this.structureCode = structureCode
        this.supUserId = supUserId
        this.supplierId = supplierId
        inputChooseIds = chooseIds.split(",")

        this.dontAutoSave = dontAutoSave

        viewModelScope.launch {
            isLoading = true

            val response = networking.getBusiAreaTree(structureAreaCode)
            val data = response.data

            // Null response data leaves both lists empty.
            list = data?.areaTree ?: listOf()

            flatList = arrayListOf<BuMenAreaModel>().apply {
                list.forEach {
                    addAll(flat(it))
                }
            }

            // Applies the input ids once the tree exists; before this, list is empty and nothing
            // can match.
            refreshAllSelected()

            isLoading = false
        }
    }

    private fun configSelfAndChildSelected(item: BuMenAreaModel, isSelect: Boolean = true) {
        item.isSelected = isSelect
        item.children.forEach {
            configSelfAndChildSelected(it, isSelect)
        }
    }

    private fun refreshAllSelected() {
        viewModelScope.launch {
            list.forEach {
                checkItem(it)
            }
        }
    }

    private fun checkItem(item: BuMenAreaModel) {
        // A match selects its entire subtree, and the loop then still visits those descendants.
        if (inputChooseIds.contains(item.id)) configSelfAndChildSelected(item)
        item.children.forEach {
            checkItem(it)
        }
    }

    private fun getParents(item: BuMenAreaModel): List<BuMenAreaModel> {
        var result = arrayListOf<BuMenAreaModel>()
        // Climbs by pid with a linear scan of flatList at each step, nearest parent first.
        // Example: C with pid B and B with pid A gives [B, A].
        var temp = flatList.firstOrNull { item.pid == it.id }
        while (temp != null) {
            result.add(temp)
            temp = flatList.firstOrNull { temp!!.pid == it.id }
        }
        return result
    }

    private fun flat(item: BuMenAreaModel): List<BuMenAreaModel> {
        return listOf(item) + item.children.flatMap {
            flat(it)
        }
    }

    // Topmost selected nodes only; descendants of a selected node are not listed separately
    private fun flatTopLevelSelected(item: BuMenAreaModel): List<BuMenAreaModel> {
        // Example: an unselected root A whose children B and C are selected yields [B, C].
        if (item.isSelected) return listOf(item)
        return item.children.flatMap {
            flatTopLevelSelected(it)
        }
    }

    private fun getChooseItems(): List<BuMenAreaModel> {
        return arrayListOf<BuMenAreaModel>().apply {
            list.forEach {
                addAll(flatTopLevelSelected(it))
            }
        }
    }

    private fun getChooseNames() = getChooseItems()
        .joinToString(",") { it.text }

    private fun getChooseIds() = getChooseItems()
        .joinToString(",") { it.id }

    fun getCanSave() = getChooseItems().isNotEmpty()

    /**
     * An empty flatList counts as all selected, since 0 equals 0.
     */
    fun isSelectedAll() = flatList.count {
        it.isSelected
    } == flatList.size

    fun clickAreaModel(model: BuMenAreaModel) {
        viewModelScope.launch {
            // The new state is the opposite of the clicked node's own flag. Each ancestor's flag
            // is then replaced by its isChildAllSelected value.
            configSelfAndChildSelected(model, !model.isSelected)
            getParents(model).forEach {
                it.isSelected = it.isChildAllSelected
            }
        }
    }

    fun clickAllSelected() {
        // Decided before launching: if every node is selected, all are cleared; otherwise all are
        // selected.
        val isSelect = !isSelectedAll()

        viewModelScope.launch {
            flatList.forEach {
                it.isSelected = isSelect
            }
        }
    }

    fun clickSearch() {
        routeToPage("/activity/TeamEditMemeberAreaSearch") {
            withString(
                "structureAreaCode",
                structureAreaCode
            )
        }
    }

    fun onSubmit(activity: Activity?) {
        // Does nothing unless at least one topmost node is selected.
        if (!getCanSave()) return
        if (dontAutoSave) {
            val event =
                BuMenChooseAreaEvent()
            // Sends the whole tree with its flags rather than ids.
            event.list = list
            RxBusManager.getInstance().post(event)

            activity?.finish()
        } else {
            viewModelScope.launch {
                isLoading = true
                val response = networking.saveSalesmanArea(
                    getChooseIds(),
                    structureCode,
                    supUserId,
                    supplierId
                )
                isLoading = false

                if (response.isSuccess()) {
                    // Ids and names are read again from the current selection after the save
                    // returns.
                    RxBusManager.getInstance().post(
                        EditMemeberAreaEvent(
                            getChooseIds(),
                            getChooseNames()
                        )
                    )
                    activity?.finish()
                } else {
                    // On failure the screen stays open and shows the server message.
                    ToastUtils.showLong(response.msg)
                }
            }
        }
    }

}
