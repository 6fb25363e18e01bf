/*
 * Holds five product picture references as strings, each empty by default.
 */
package com.welrevan.wyt.aaakotlin.data

data class ProduectPicture(val frontPic: String= "",
                           val backPic: String= "",
                           val fortyfivePic: String= "",
                           val disfrontPic: String= "",
                           val specificationPic: String= "")
