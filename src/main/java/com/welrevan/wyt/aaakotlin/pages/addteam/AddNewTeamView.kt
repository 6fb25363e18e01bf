/*
 * Builds a Compose screen where the user enters a code and submits it through AddNewTeamViewModel.
 * The view model's code field is the only store for the text field's value: each edit writes the
 * trimmed text back, and the submit button is enabled only while that code is not blank. Pressing
 * submit passes the current activity to clickSave, and the loading indicator follows the model's
 * isRequesting flag.
 */
package com.welrevan.wyt.aaakotlin.pages.addteam

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.components.NDFullButton
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType
import com.welrevan.wyt.aaakotlin.pages.transport.items.RowContentView
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

@Composable
fun AddNewTeamView(
    model: AddNewTeamViewModel = viewModel(),
) {
    // This may be null; back then does nothing because of the safe call, and clickSave receives
    // the same possibly null activity.
    val currentActivity = getCurrentActivity()
    FantasyScaffold(
        title = UniversalPageType.AddNewTeam.title,
        onBack = { currentActivity?.finish() }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(18.dp)
        ) {
            Column(
                modifier = Modifier.clip(RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                RowContentView {
                    Text(
                        text = "邀请码",
                        fontSize = 15.sp,
                        color = CustomColors.fc1,
                        modifier = Modifier.width(62.dp)
                    )
                    FantasyBaseTextField(
                        value = model.code,
                        onValueChange = {
                            model.code = it.trim()
                        },
                        placeholder = "填写推荐人给您的邀请码",
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Ascii
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(32.dp))

            NDFullButton(
                text = "提交",
                enabled = model.code.isNotBlank()
            ){
                model.clickSave(currentActivity)
            }
        }

        // This view only reads isRequesting and never sets it, so showing and hiding the indicator
        // is up to the model.
        FantasyLoading(model.isRequesting)
    }
}

@Composable
@Preview(showBackground = true)
fun AddNewTeamViewPreview() {
    // The default viewModel() argument is used here, so the preview obtains an AddNewTeamViewModel
    // the same way the real screen does.
    AddNewTeamView()
}
