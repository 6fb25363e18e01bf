/*
 * Page data that carries only a name, on top of BasePageData.
 */
package com.welrevan.wyt.aaakotlin.data

data class TestUsing(
    val name: String
) : BasePageData()
