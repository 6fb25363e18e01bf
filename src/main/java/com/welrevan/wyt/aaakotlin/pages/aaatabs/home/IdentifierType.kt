/*
 * Pairs each of two identifier kinds with a fixed integer code: 个人 is 2 and 团队 is 1.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

enum class IdentifierType(val value: Int) {
    个人(2),
    团队(1)
}
