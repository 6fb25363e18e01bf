/*
 * Makes random alphanumeric strings for previews and fake data. Each character is drawn on its
 * own, with kotlin.random, from the 62-character pool.
 */
package com.zalrelin.components.extension

import kotlin.random.Random

/**
 * Pool of 62 characters; each pick is a uniform index into it.
 */
private const val randomChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

/**
 * 预览和假数据用：length 个随机字母数字
 */
fun randomString(length: Int = 6): String =
    (1..length).map { randomChars[Random.nextInt(randomChars.length)] }.joinToString("")

/**
 * 预览和假数据用的图片地址
 */
const val mockImage = "https://static.example/mock.png"

/**
 * Without the rename, this extension and randomString(Int) would both compile to a static
 * randomString(int) in the same file class and clash on the JVM.
 */
@JvmName("randomStringOfLength")
fun Int.randomString(): String = randomString(this)
