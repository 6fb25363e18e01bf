/*
 * Turns a menu entry and the current activity into a no-argument click callback that opens the
 * entry's URL through the jump helper.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.data.MenuModel
import com.welrevan.wyt.aaakotlin.tools.JumpTool

internal class HomeMenuItemClick(
    private val item: MenuModel,
    private val activity: AppCompatActivity?
): () -> Unit {
    override fun invoke() {
        val url = item.url
        // A null URL is passed on as an empty string.
        JumpTool.jumpForItemUrl(url ?: "", activity!!)
    }
}
