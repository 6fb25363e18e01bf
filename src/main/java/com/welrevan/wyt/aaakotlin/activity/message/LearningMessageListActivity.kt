package com.welrevan.wyt.aaakotlin.activity.message

import android.os.Bundle
import androidx.activity.compose.setContent
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold

/**
 * 学术课堂
 */
class LearningMessageListActivity:BaseComposeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires super.onCreate to be called; here it runs before any content is set.
        super.onCreate(savedInstanceState)
        setContent {
            // onBack only calls finish(), closing this screen without setting a result.
            FantasyScaffold(title = "学术课堂",
                onBack = {
                    finish()
                }) {
                //学术课堂消息列表
                LearningMessageListView()
            }
        }
    }
}
