/*
 * Declares an inline top-level ndLog function that takes a message string.
 */
package com.welrevan.wyt.aaakotlin.tools

inline fun ndLog(msg: String) {
}
