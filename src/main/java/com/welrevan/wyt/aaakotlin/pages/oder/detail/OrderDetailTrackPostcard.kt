/*
 * Fills a router postcard with a fixed title and a tracking page URL built from the package's
 * transport code.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.PackageTransport

class OrderDetailTrackPostcard(private val transport: PackageTransport) : (Postcard) -> Unit {
    override fun invoke(it: Postcard) {
        it.withString("title", "单号查询结果")
        // A null transport code produces an empty nu query value.
        it.withString("url", "https://m.kuaidi100.com/result.jsp?nu=${transport.transportCode ?: ""}")
    }
}
