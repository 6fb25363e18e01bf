package com.welrevan.wyt.aaakotlin.pages.structure

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType

// Title shown on the factory structure choose page
internal val factoryStructureChooseTitle: @Composable () -> Unit = {
    Text(
        text = UniversalPageType.FactoryStructureChoose.title,
        color = CustomColors.black,
        style = MaterialTheme.typography.h2
    )
}
