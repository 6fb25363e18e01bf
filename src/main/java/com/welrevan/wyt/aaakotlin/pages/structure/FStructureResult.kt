/*
 * Wraps an optional list of entries, null when not supplied.
 */
package com.welrevan.wyt.aaakotlin.pages.structure

data class FStructureResult(val treeList: List<FStructureModel>? = null)
