/*
 * Shows a form where the user picks a work type, a team and a business area, then submits an
 * application. The activity seeds its view model once from an InvitationCodeCheckModel passed in
 * the intent. Each row reads its value from view-model state: the sale-type cell writes straight
 * back to workType, while the team and area rows hand clicks to chooseTeam and chooseArea. The
 * submit button follows btnEnable and passes the current activity to clickApply.
 */
package com.welrevan.wyt.aaakotlin.pages.addteam

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.data.InvitationCodeCheckModel
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterChooseDataCell
import com.welrevan.wyt.aaakotlin.pages.register.items.RegisterSaleTypeCell
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class AddNewTeamInfoActivity : BaseComposableActivity() {

    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes; that
     * is what lets onCreate skip re-initialising once a department is set.
     */
    val vm: AddNewTeamInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra key must match the one the sender used. A missing extra reaches initWith as
        // null.
        // A view model that kept its department across recreation keeps the user's choice.
        if (vm.department == null) {
            vm.initWith(intent.getParcelableExtra<InvitationCodeCheckModel>("invitationCodeCheckModel"))
        }
    }

    @Composable
    override fun ComposeContent() {
        // The result is nullable; the back handler uses a safe call, so finish is skipped when no
        // activity is found.
        val activity = getCurrentActivity()
        FantasyScaffold(
            title = UniversalPageType.AddNewTeam.title,
            onBack = {
                activity?.finish()
            }
        ) { pv ->
            Column(
                modifier = Modifier
                    .padding(18.dp)
            ) {
                // Clipping before the background keeps the white fill inside the 8dp rounded
                // corners, and spacedBy puts 18dp between the three rows.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .padding(horizontal = 12.dp, vertical = 18.dp),
                    verticalArrangement = Arrangement.spacedBy(18.dp),
                    horizontalAlignment = Alignment.Start,
                ) {

                    RegisterSaleTypeCell(
                        type = vm.workType,
                        onSelected = { saleType ->
                            vm.workType = saleType
                        }
                    )

                    // Shows the selected department's supplierName, which is null until a team has
                    // been chosen.
                    RegisterChooseDataCell(
                        "加入团队",
                        vm.department?.supplierName,
                        onClick = {
                            vm.chooseTeam()
                        }
                    )

                    // As the last row in the card, it turns off its bottom line; its text comes
                    // from the names held by chooseAreaEvent.
                    RegisterChooseDataCell(
                        title = "业务区域",
                        content = vm.chooseAreaEvent.getChooseAreaNames(),
                        isShowBottomLine = false,
                        onClick = {
                            vm.chooseArea()
                        }
                    )

                }

                Spacer(modifier = Modifier.height(32.dp))

                // Enabled state comes from vm.btnEnable on each recomposition, and clickApply
                // receives the activity non-null.
                NDFullButton(
                    text = "提交申请",
                    enabled = vm.btnEnable,
                    onClick = {
                        vm.clickApply(activity!!)
                    }
                )
            }
        }
    }
}
