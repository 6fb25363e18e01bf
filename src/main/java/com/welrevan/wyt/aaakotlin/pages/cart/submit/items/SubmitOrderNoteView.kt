/*
 * Renders the order note input as a white rounded card row, with a bold label on the left and a
 * text field taking the rest of the width. The field is bound two ways to the note property of
 * SubmitOrderViewModel.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel
import com.welrevan.wyt.aaakotlin.pages.components.ndCard
import com.welrevan.wyt.aaakotlin.tools.currentActivity

@Composable
fun SubmitOrderNoteView(model: SubmitOrderViewModel = viewModel()) {
    val activity = currentActivity
    // background comes before padding, so the 10dp inset stays inside the white rounded area.
    Row(modifier = Modifier
        .ndCard()
        .background(Color.White, RoundedCornerShape(10.dp))
        .fillMaxWidth()
        .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(text = "备注", color = CustomColors.fc1, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // The field shows model.note and writes each edit back to it, so the text is held by the
        // ViewModel rather than by local state.
        FantasyBaseTextField(value = model.note, onValueChange = { model.note = it },
            Modifier
                .padding(top = 1.dp)
                .weight(1f), false, placeholder = "请输入...")
    }
}
