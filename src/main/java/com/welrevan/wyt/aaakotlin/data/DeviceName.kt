/*
 * Maps the running device's ROM vendor to a numbered enum constant with a display description.
 */
package com.welrevan.wyt.aaakotlin.data

import com.blankj.utilcode.util.RomUtils

enum class DeviceName(val value: Int, val desc: String) {
    Unknown(0, "未知"),

    Huawei(1, "华为"),

    Xiaomi(2, "小米"),

    Oppo(3, "Oppo"),

    Vivo(4, "Vivo"),;

    companion object {
        // Detects the device vendor from the ROM
        fun current() = when {
            // Checks run in order, so the first vendor that matches wins; a device matching none
            // yields Unknown (0).
            RomUtils.isHuawei() -> Huawei
            RomUtils.isXiaomi() -> Xiaomi
            RomUtils.isOppo() -> Oppo
            RomUtils.isVivo() -> Vivo
            else -> Unknown
        }
    }
}
