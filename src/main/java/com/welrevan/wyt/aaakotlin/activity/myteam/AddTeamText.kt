/*
 * Supplies a navigation-bar action that routes to the universal page of type AddNewTeam when
 * tapped; the lambda runs in a RowScope so it can sit beside other bar items.
 */
package com.welrevan.wyt.aaakotlin.activity.myteam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.tools.routeToUniversal

// Navigation bar action that opens the page for joining a new team.
internal val AddTeamText: @Composable RowScope.() -> Unit = {
                Text(
                    text = "加入新团队",
                    modifier = Modifier.fantasyClick {
                        // The route runs only inside the fantasyClick handler, so nothing
                        // navigates during composition.
                        routeToUniversal(
                            UniversalPageType.AddNewTeam,
                        )
                    },
                    color = CustomColors.main,
                    fontSize = 14.sp
                )
            }
