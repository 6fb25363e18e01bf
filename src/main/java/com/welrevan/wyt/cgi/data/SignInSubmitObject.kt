/*
 * Holds the sign-in fields sent together: type, address, coordinates as strings, and picture.
 */
package com.welrevan.wyt.cgi.data

data class SignInSubmitObject(
    val signType: Int,
    val signAddr: String,
    val signLon: String,
    val signLat: String,
    val signPic: String
)
