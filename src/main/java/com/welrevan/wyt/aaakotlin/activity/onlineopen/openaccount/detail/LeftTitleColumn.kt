/*
 * Builds the column content for the account detail header: six labelled rows, each preceded by an
 * NDLine divider and pairing a fixed title with a text lambda from this package bound to the same
 * view model. Each value lambda reads vm.model when invoked, so a null model leaves every value
 * blank while the titles and dividers still show.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LeftTitleAttachView
import com.welrevan.wyt.aaakotlin.components.NDLine

/**
 * columnScope.run makes the caller's ColumnScope the receiver for these calls, and the order of
 * the calls below is the order the rows appear on screen.
 */
internal fun LeftTitleColumn(vm: OnlineOpenAccountDetailViewModel): @Composable (ColumnScope) -> Unit = { columnScope ->
        columnScope.run {
            //1.客户名称
            NDLine()
            LeftTitleAttachView(
                title = "客户名称",
                verticalAlignment = Alignment.Bottom,
                attach = ClientNameText(vm)
            )

            //2.联系人
            NDLine()
            LeftTitleAttachView(
                title = "联系人",
                verticalAlignment = Alignment.Bottom,
                attach = ContactNameText(vm)
            )

            //3.客户电话
            NDLine()
            LeftTitleAttachView(
                title = "客户电话",
                verticalAlignment = Alignment.Bottom,
                attach = LinkPhoneText(vm)
            )

            //4.所属区域名称：showArea
            NDLine()
            LeftTitleAttachView(
                title = "客户区域",
                verticalAlignment = Alignment.Bottom,
                attach = ShowAreaText(vm)
            )

            //5.地址
            NDLine()
            LeftTitleAttachView(
                title = "客户地址",
                verticalAlignment = Alignment.Bottom,
                attach = AddressText(vm)
            )

            //6.客户类型
            NDLine()
            LeftTitleAttachView(
                title = "客户类型",
                verticalAlignment = Alignment.Bottom,
                attach = CustTypeNameText(vm)
            )
        }
}
