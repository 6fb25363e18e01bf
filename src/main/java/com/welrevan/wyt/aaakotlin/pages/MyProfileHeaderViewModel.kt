/*
 * Keeps profile header data in Compose state and installs Compose content into host ComposeViews.
 * Each property reads and writes its own MutableState. The content built by buildViewWith and
 * buildOrderViewWith reads these properties, so assigning them after the view is built recomposes
 * that content. Properties may therefore be set before or after the build calls.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView

import com.welrevan.wyt.aaakotlin.pages.oder.OrderManagerCell
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult
import com.welrevan.wyt.cgi.data.MenuResponseResult
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel

class MyProfileHeaderViewModel {

    /**
     * Source for the dashboard content; its factoryUserPanel and helpDoc are read inside
     * setContent.
     */
    private val modelState: MutableState<MainSaleDataPanelResult.DataBean?> = mutableStateOf(null)
    var model: MainSaleDataPanelResult.DataBean?
        get() = modelState.value
        set(value) {
            modelState.value = value
        }

    /**
     * Menu entries for the order cell; the list and its elements may both be null.
     */
    private val orderManagerListState: MutableState<List<MenuResponseResult.ChildrenBean?>?> = mutableStateOf(null)
    var orderManagerList: List<MenuResponseResult.ChildrenBean?>?
        get() = orderManagerListState.value
        set(value) {
            orderManagerListState.value = value
        }

    private val orderNumberState: MutableState<MyProfileViewModel.OrderStateNum?> = mutableStateOf(null)
    var orderNumber: MyProfileViewModel.OrderStateNum?
        get() = orderNumberState.value
        set(value) {
            orderNumberState.value = value
        }

    /**
     * Reading model inside the content lambda subscribes the composition, so a later model
     * assignment redraws DashboardView.
     */
    fun buildViewWith(wrap: ComposeView) {
        wrap.setContent {
            val factoryUserPanel = model?.factoryUserPanel
            val helpDoc = model?.helpDoc
            DashboardView(
                model = factoryUserPanel,
                helpDoc = helpDoc,
            )
        }
    }

    fun buildOrderViewWith(wrap: ComposeView, onClick: (MenuResponseResult.ChildrenBean?) -> Unit) {
        wrap.setContent {
            // filterNotNull drops null entries but leaves a null list as null; onClick is
            // forwarded unchanged.
            OrderManagerCell(
                orderManagerList?.filterNotNull(),
                orderNumber,
                onClick,
            )
        }
    }
}
