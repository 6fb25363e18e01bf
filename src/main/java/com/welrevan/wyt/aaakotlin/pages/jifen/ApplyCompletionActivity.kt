/*
 * Shows the confirmation screen after an exchange application succeeds, made of one scrollable
 * card with two side-by-side buttons. The first button reads the "recordId" extra from the
 * launching intent and opens the exchange detail page with it as "id". The second button goes back
 * to the exchange home page using FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullStrokeButton
import com.welrevan.wyt.aaakotlin.components.NDNormalButton
import com.welrevan.wyt.aaakotlin.pages.jifen.items.JiFenCardWrapView
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class ApplyCompletionActivity : BaseComposableActivity() {

    @Composable
    override fun ComposeContent() {
        FantasyScaffold(
            title = "申请成功"
        ) {
            LazyColumn(
                contentPadding = PaddingValues(vertical = 15.dp),
                verticalArrangement = Arrangement.spacedBy(90.dp),
                modifier = Modifier.fillMaxSize()
            ) {
                item {
                    JiFenCardWrapView({ }, bottomBtns = {
                        Box(modifier = Modifier.weight(1f)) {
                            NDFullStrokeButton(
                                text = "查看申请记录"
                            ) {
                                // The extra is read on each click, not when the screen is
                                // composed. If it is missing, null is passed on as "id".
                                val recordId = intent.getStringExtra("recordId")
                                routeToPage("/activity/JiFenExchangeDetail"){
                                    withString("id", recordId)
                                }
                            }
                        }
                        Spacer(modifier = Modifier.width(15.dp))
                        NDNormalButton(
                            text = "返回兑换首页",
                            modifier = Modifier.weight(1f)
                        ) {
                            routeToPage("/activity/JiFenExchange"){
                                // If the exchange home page is already in the back stack, this
                                // flag finishes the activities above it, including this one,
                                // instead of opening another copy.
                                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }
                        }
                    })
                }
            }
        }
    }


    @Preview
    @Composable
    fun _preview() {
        // The preview can render without a real intent because the intent is only read inside the
        // click handler.
        ComposeContent()
    }

}
