/*
 * Renders an invitation-code screen with Jetpack Compose: a navigation bar with a help title and
 * back button, a card for the current team and its invitation code, and a card for each invitation
 * record. ComposeContent obtains an InvitationCodeViewModel, starts a one-time load keyed on the
 * inspection-mode flag, and hands the body to InvitationCodeContent inside FantasyScaffold. The
 * team card and the navigation bar pass the activity itself to the picker, help and back action
 * objects. Missing text fields are shown as empty strings rather than failing.
 */
package com.welrevan.wyt.aaakotlin.pages.invitation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.data.TeamModel
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult
import com.welrevan.wyt.utils.WXShareUtils

/**
 * Hosts the whole screen; the content, team card, record cell and navbar composables are members
 * so that click handlers can pass this activity as a Context.
 */
class InvitationCodeActivity : BaseComposableActivity()  {

    @Composable
    override fun ComposeContent() {
        val vm: InvitationCodeViewModel = viewModel()
        // True when the screen is composed by a tooling preview, so Preview below drives the same
        // code path with the flag set.
        val booleanValue = LocalInspectionMode.current
        // Keying on Unit runs the load once per entry into composition; recompositions do not
        // start it again.
        LaunchedEffect(Unit) {
            loadInspectionData(inspectionModel = booleanValue, vm = vm)
        }
        // The content lambda builds InvitationCodeContent and immediately invokes the result with
        // the scaffold's padding value.
        FantasyScaffold(topBar = {
            navbar()
        }, content = { InvitationCodeContent(vm, this@InvitationCodeActivity)(it) })
    }

    /**
     * The default viewModel() resolves against the activity's ViewModelStoreOwner, so inside this
     * activity it yields the same instance ComposeContent uses.
     */
    @Composable
    fun currentTeamView(team: TeamModel, vm: InvitationCodeViewModel = viewModel()) {
        val topSpace = 10.dp
        // The same 10.dp gap separates the header rows and the rows inside the gradient card.
        Column(verticalArrangement = Arrangement.spacedBy(topSpace)) {
            Text(
                team.supplierName ?: "",
                color = CustomColors.fc1,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("您将邀请同事加入万药通", Modifier.weight(1f), color = CustomColors.fc3, fontSize = 16.sp)
                // The team-switch button gets its handler from TeamPickerAction, built from the
                // view model, this activity and the team currently shown.
                Text(
                    "换团队", modifier = Modifier
                    .fantasyClick(onClick = TeamPickerAction(vm, this@InvitationCodeActivity, team))
                    .border(1.dp, CustomColors.main, shape = RoundedCornerShape(4.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = CustomColors.main,
                    fontSize = 16.sp
                )
            }

            Column(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(listOf(Color(0xFFFF541E), Color(0xFFFF591E))),
                        RoundedCornerShape(size = 10.dp)
                    )
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(topSpace)
            ) {
                // Both texts carry weight(1f), so after the 1.dp divider the remaining width is
                // split evenly; the code is end-aligned so it hugs the right edge.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "邀请码", modifier = Modifier.weight(1f), color = CustomColors.white, fontSize = 38.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // A white 1×36 dp box used as a vertical separator between the label and the
                    // code.
                    Box(modifier = Modifier
                        .background(CustomColors.white)
                        .size(1.dp, 36.dp))
                    Text(
                        team.invitationCode ?: "", modifier = Modifier.weight(1f), color = CustomColors.white, fontSize = 38.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End
                    )
                }
                // fantasyClick is applied before background and padding, so the whole padded pill,
                // not just the text, receives the tap.
                Text(
                    "邀请加入", Modifier
                    .fantasyClick {
                        // The share fields are read from team when tapped, so a null shareUrl or
                        // title is passed through unchanged to the share helper.
                        WXShareUtils.getInstance().shareWXLink(
                            this@InvitationCodeActivity,
                            null,
                            team.shareUrl,
                            team.shareTitle,
                            team.shareContent
                        )
                    }
                    .background(CustomColors.white, shape = CircleShape)
                    .padding(10.dp)
                    .fillMaxWidth(), color = CustomColors.main, fontSize = 16.sp, textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }

    /**
     * Draws one invitation record as a white rounded card: name and audit status, a divider, phone
     * and creation time, then the target supplier.
     */
    @Composable
    fun cell(item: MyInvitationCodeResult.InvitationListBean) {
        Column(modifier = Modifier
            .background(CustomColors.white, shape = RoundedCornerShape(10.dp))
            .padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp),horizontalAlignment = Alignment.Start) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.registrantName ?: "",
                    Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // Status label and colour are chosen by the same auditState match: "1" uses the
                // danger colour, "2" uses ff34C759, and any other value, including null, falls to
                // the third label in fc3.
                val effectusForm = when (item.auditState) {
                    "1" -> "已拒绝"
                    "2" -> "已同意"
                    else -> "待审核"
                }
                Text(
                    effectusForm,
                    color = when (item.auditState) {
                        "1" -> CustomColors.danger
                        "2" -> CustomColors.ff34C759
                        else -> CustomColors.fc3
                    },
                    fontSize = 16.sp
                )
            }

            NDLine()

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    item.registrantPhone ?: "",
                    modifier = Modifier.weight(1f),
                    color = CustomColors.fc1,
                    fontSize = 16.sp
                )
                Text(item.createAt ?: "", color = CustomColors.fc1, fontSize = 16.sp)
            }
            // The prefix is styled fc1 through withStyle while the appended supplier name inherits
            // the outer fc3 colour.
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(color = CustomColors.fc1)) {
                        append("邀请至：")
                    }
                    append(item.supplierName ?: "")
                }, color = CustomColors.fc3, fontSize = 16.sp
            )
        }
    }

    /**
     * Title row and back image each delegate their clicks to action objects built from this
     * activity.
     */
    @Composable
    fun navbar() {
        FantasyNavigationBar(titleView = {
            Row(
                modifier = Modifier
                    .fantasyClick(onClick = NavbarHelpAction(this@InvitationCodeActivity)),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is capped at 0.8 of getScreenWith() taken as dp; a value of 400 gives
                // a maximum width of 320.dp.
                Text(
                    "邀请码",
                    modifier = Modifier.widthIn(max = (getScreenWith() * 0.8).dp),
                    color = CustomColors.fc1, fontSize = 18.sp
                )
                Icon(R.drawable.ic_help_grey)
            }
        }, leftView = {
            Image(
                painter = painterResource(id = R.drawable.back_dark),
                contentDescription = "back",
                modifier = Modifier.fantasyClick(onClick = NavbarBackAction(this@InvitationCodeActivity))
            )
        })
    }

    /**
     * Calls ComposeContent directly, so the preview builds its own view model and runs the
     * launched load with the inspection flag true.
     */
    @Preview
    @Composable
    fun Preview() {
        ComposeContent()
    }
}
