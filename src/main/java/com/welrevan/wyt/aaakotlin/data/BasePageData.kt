/*
 * Open base class, so subclasses inherit a total size and a next-page flag, which default to 0 and
 * false.
 */
package com.welrevan.wyt.aaakotlin.data

open class BasePageData(
    var totalSize: Int = 0,
    var isCanGoNext: Boolean = false
)
