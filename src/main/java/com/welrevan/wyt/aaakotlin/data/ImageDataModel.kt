/*
 * Carries nullable full and thumbnail image URLs, passable between Android components as a
 * Parcelable.
 */
package com.welrevan.wyt.aaakotlin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageDataModel(
     val originalPicUrl: String?,//原始图片url
     val thumbnailPicUrl: String?// 缩略图url
) : Parcelable
