/*
 * On click, shows the invoice in the image browser, or shows a toast when the invoice is flagged
 * by dontImage.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.invoice

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.activity.ImageBrowseActivity

/** 发票是图片时打开图片浏览，否则提示用户下载查看 */
internal class ViewInvoiceClick(
    private val item: OrderInvoiceModel.OrderInvoiceVo,
): (() -> Unit) {

    override fun invoke() {
        if (item.dontImage) {
            ToastUtils.showShort("此发票文件非图片，请分享下载后查看")
        } else {
            // A null URL still yields a one-item list, holding an empty entry.
            ImageBrowseActivity.start(
                listOf(item.invoiceUrl ?: ""),
                0,
            )
        }
    }

}
