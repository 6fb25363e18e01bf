package com.welrevan.wyt.aaakotlin.data

/**
 * Shared deprecation message telling callers to use isChoice, matching the backend.
 */
const val deprecatedMsg = "不用这个了 直接用 isChoice 和后端保持统一"
