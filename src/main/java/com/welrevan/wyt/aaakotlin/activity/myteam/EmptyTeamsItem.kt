package com.welrevan.wyt.aaakotlin.activity.myteam

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrelin.components.widget.FantasyEmptyView
import com.welrevan.wyt.R

// List item shown when there are no teams.
internal val EmptyTeamsItem: @Composable LazyItemScope.() -> Unit = {
                Spacer(modifier = Modifier.height(100.dp))
                FantasyEmptyView(
                    R.drawable.empty_default,
                    ""
                )
            }
