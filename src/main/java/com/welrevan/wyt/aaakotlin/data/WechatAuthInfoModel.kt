/*
 * Holds an authorization result as plain strings; every field has a default, so an instance can be
 * built from any subset of values.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * Token and expiry each appear in two separately stored spellings; name is the only nullable
 * field.
 */
data class WechatAuthInfoModel(
    val openid: String = "",
    val unionid: String = "",
    val country: String = "",
    val gender: String = "",
    val city: String = "",
    val language: String = "",
    val profile_image_url: String = "",
    val accessToken: String = "",
    val access_token: String = "",
    val uid: String = "",
    val province: String = "",
    val screen_name: String = "",
    val name: String? = "",
    val iconurl: String = "",
    val expiration: String = "",
    val expires_in: String = "",
    val refreshToken: String = "",
)
