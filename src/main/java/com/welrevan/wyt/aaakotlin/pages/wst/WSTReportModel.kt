/*
 * One node in a nested entry tree, with a Compose-observed selection flag.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.cgi.httpclient.IgnoreGsonFiled

data class WSTReportModel(
	val id: Int = 0,
	val parentId: Int = 0,
	val dictType: String? = null,
	val dictName: String? = null,
	val children: List<WSTReportModel>? = null,
) {
	/**
	 * Declared in the body, so equals, hashCode and copy ignore it, and writes recompose its
	 * readers.
	 */
	@delegate:IgnoreGsonFiled
	var isSelected by mutableStateOf(false)
}
