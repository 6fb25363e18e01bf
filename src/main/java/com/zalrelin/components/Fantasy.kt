/*
 * Holds the library version string and a list of supported project names.
 */
package com.zalrelin.components

object Fantasy {
    // 版本号
    const val version = "1.0.0"

    // 支持伙伴
    val supportProject = listOf("示例项目")
}
