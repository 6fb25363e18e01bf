/*
 * Handles a three-level area pick from the linkage dialog and writes the result into the view
 * model's customer. The area code is the deepest non-empty id, and the area name is the non-empty
 * display names joined with dots. When no name is present, a toast asks the user to pick again and
 * the customer is left unchanged.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.data.CustomerModel
import com.welrevan.wyt.cgi.data.AreaTreeResult
import com.welrevan.wyt.entity.LinkageBean
import com.welrevan.wyt.utils.DialogUtils

class CustAreaSelectListener(
    private val vm: LicenceReviewViewModel
) : DialogUtils.OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> {
    override fun onAreaSel(
        t1: LinkageBean<AreaTreeResult.DataBean.TreeListBean>,
        t2: LinkageBean<AreaTreeResult.DataBean.TreeListBean>,
        t3: LinkageBean<AreaTreeResult.DataBean.TreeListBean>
    ) {

        // The deepest level wins. With ids "A1", empty and "C3" the code is "C3". If all three ids
        // are null or empty, the code is the empty string.
        val itemCode: String = t3.t?.id?.takeIf { it.isNotEmpty() }
            ?: t2.t?.id?.takeIf { it.isNotEmpty() }
            ?: t1.t?.id?.takeIf { it.isNotEmpty() }
            ?: ""

        // Empty levels are skipped, so the names "A", empty and "C" give "A.C".
        val area = StringBuilder().run {
            if (!t1.showName.isNullOrEmpty()) {
                append(t1.showName)
            }
            if (!t2.showName.isNullOrEmpty()) {
                append(".")
                append(t2.showName)
            }
            if (!t3.showName.isNullOrEmpty()) {
                append(".")
                append(t3.showName)
            }
            toString()
        }

        if (area.isNotEmpty()) {

            // Copies the current customer. If vm.cust is null, it stays null and the pick is
            // dropped.
            vm.cust = vm.cust?.copy(adCode = itemCode, areaName = area)
        } else {
            ToastUtils.showShort("区域选择异常，请重新选择")
        }
    }
}
