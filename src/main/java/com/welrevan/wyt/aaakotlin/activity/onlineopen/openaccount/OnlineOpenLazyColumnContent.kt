/*
 * Builds the rows of the online account-opening form as a function value applied to a
 * LazyListScope. The rows are a fixed header, then one item holding the certificate, address and
 * area sections from the activity plus input and choice cells bound to view-model fields. Next
 * come a spacer, one row per entry in the view model's licence list, and a blank tail row. Each
 * edit writes straight back into view-model properties, so the form reads its state from there on
 * recomposition.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenChooseCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenInputCell
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory
import com.welrevan.wyt.aaakotlin.data.LicenceModel
import com.welrevan.wyt.utils.DialogUtils

class OnlineOpenLazyColumnContent(
    private val vm: OnlineOpenAccountViewModel,
    private val activity: OnlineOpenActivity,
    private val context: Context
) : (LazyListScope) -> Unit {



    override fun invoke(lazyListScope: LazyListScope) {

        lazyListScope.apply {

            item(content = ComposableSingletonsOnlineOpenActivity.headerTip)

            item {
                activity.cerInfo()

                // Name edits are cut to 30 characters; while vm.customer is null the copy also
                // yields null, so the edit is dropped.
                OnlineOpenInputCell(
                    title = "客户名称",
                    placeholder = "请输入与营业执照一致的企业名称",
                    value = vm.customer?.custName ?: "",
                    onValueChange = { vm.customer = vm.customer?.copy(custName = it.take(30)) }
                )

                activity.address()

                activity.area()

                // The type list is built once and kept across recompositions, so indices returned
                // by the picker refer to this same list.
                val types = remember { CustomerTypeFactory.allCustomerType() }

                // The picker lists titles in the same order as types, so options1 indexes straight
                // back into types; it opens at option 0.
                OnlineOpenChooseCell(
                    title = "客户类型",
                    placeholder = "请选择客户类型",
                    text = vm.customerType?.title,
                    onClick = {

                        DialogUtils.showSelections(
                            context,
                            OnOptionsSelectListener { options1, options2, options3, v ->
                                vm.chooseCustomerType(types[options1])
                            },
                            0,
                            types.map { it.title },
                            "请选择客户类型"
                        )
                    }
                )

                OnlineOpenInputCell(
                    title = "联系人",
                    placeholder = "请输入联系人姓名",
                    value = vm.linkMan,
                    onValueChange = { vm.linkMan = it }
                )

                // Phone input is cut to 11 characters.
                OnlineOpenInputCell(
                    title = "联系方式",
                    keyboardType = KeyboardType.Phone,
                    placeholder = "请输入客户电话",
                    value = vm.phone,
                    onValueChange = { vm.phone = it.take(11) }
                )

            }

            item(content = ComposableSingletonsOnlineOpenActivity.sectionSpacer)

            // Items are cast to LicenceModel, so any other entry throws; each row passes its own
            // index to activity.openGallery when tapped.
            itemsIndexed(
                items = vm.licenceListVM.items
            ) { index, item ->

                item as LicenceModel

                val type = item.licenceTypeName

                // Only the licence type with exactly this name gets the extra tip view; every
                // other type uses the plain cell.
                if (type == "企业真实凭证") {

                    LicenceCell(
                        item = item,
                        tipView = ComposableSingletonsOnlineOpenActivity.licenceTip
                    ) {

                        activity.openGallery(index)

                    }

                } else {

                    LicenceCell(
                        item = item
                    ) {

                        activity.openGallery(index)

                    }

                }

            }

            item {

                // Empty 50dp box that leaves blank space after the last row.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .fillMaxWidth(),
                )
            }

        }

    }


}
