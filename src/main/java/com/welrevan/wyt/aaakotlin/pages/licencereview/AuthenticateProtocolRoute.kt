/*
 * Fills an ARouter postcard with the authentication protocol URL under the "url" key, for use as a
 * route config.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

internal object AuthenticateProtocolRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.authenticateProtocolUrl)
    }
}
