/*
 * Builds the composable body of a padded screen: a column holding a scrollable list that takes all
 * spare height, with a submit button under it. The list content comes from
 * onlineOpenActivityComposeContent211, built from the model, the activity and the current context.
 * The click handler comes from onlineOpenActivityComposeContent212, built from the model and the
 * compat activity.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.zalrelin.components.widget.FantasyButtonNormal

internal fun OnlineOpenActivity.onlineOpenActivityFormWithSubmit(
    model: OnlineOpenAccountViewModel,
    activity: OnlineOpenActivity,
    compatActivity: AppCompatActivity,
): @Composable (PaddingValues) -> Unit = { innerPaddings ->
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier.padding(bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height the button does not use, which keeps the button
        // at the bottom of the column, above the 18dp bottom padding.
        LazyColumn(modifier = Modifier
            .weight(1f)
            .fillMaxWidth(), content = onlineOpenActivityComposeContent211(model, activity, context)
        )

        // The button keeps a fixed 44dp height with 16dp side padding.
        FantasyButtonNormal(
            onClick = onlineOpenActivityComposeContent212(model, compatActivity),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 16.dp),
            enable = model.canSubmit && model.licenceListVM.getCanSubmit(),
            content = ComposableSingletonsOnlineOpenActivity.submitText
        )
    }
}
