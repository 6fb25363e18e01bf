package com.welrevan.wyt.aaakotlin.pages.oder.quality

/**
 * Ignores case, so "A.PDF" matches too; only the name's ending is checked.
 */
fun String.isPdf() = endsWith(".pdf", true)
