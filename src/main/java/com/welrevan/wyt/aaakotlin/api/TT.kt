/*
 * Declares a ResponseBasePage subclass adding one string, empty by default.
 */
package com.welrevan.wyt.aaakotlin.api

import com.welrevan.wyt.cgi.data.ResponseBasePage

data class TT(val i: String = "") : ResponseBasePage()
