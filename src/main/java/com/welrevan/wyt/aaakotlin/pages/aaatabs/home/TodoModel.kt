package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * Every field defaults to null, so a missing value arrives as null.
 */
data class TodoModel(val typeName: String? = null, val title: String? = null, val url: String? = null)
