/*
 * Shows LicenceClientInfoSureView in the IDE preview. It fills the view from LicenceModel.mock and
 * runs with a ColumnScope receiver, so it sits inside a column.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview.items

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.welrevan.wyt.aaakotlin.data.LicenceModel

@Suppress("PreviewAnnotationInFunctionWithParameters")
@Composable
@Preview(name = "LicenceClientInfoSureView")
fun ColumnScope.LicenceClientInfoSureViewPreview() {
    LicenceClientInfoSureView(LicenceModel.mock)
}
