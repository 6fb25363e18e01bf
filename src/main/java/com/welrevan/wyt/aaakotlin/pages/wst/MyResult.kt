/*
 * Holds one MyOutput in a data class, so equality follows that value.
 */
package com.welrevan.wyt.aaakotlin.pages.wst

data class MyResult(
        val output: MyOutput
)
