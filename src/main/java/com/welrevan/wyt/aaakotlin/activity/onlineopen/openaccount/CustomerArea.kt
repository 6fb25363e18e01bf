/*
 * Holds a chosen province, city and area as names and codes, all empty by default, and derives a
 * code to submit and a label to show.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount

data class CustomerArea(
        val provinceName:String = "",//省名称
        val provinceCode:String = "",//省code
        val cityName:String = "",//市名称
        val cityCode:String = "",//市code
        val areaName:String = "",//区名称
        val areaCode:String = "",//区code
        val fullName:String = "",//省市区名称
        val adCode:String = "",//区划code
) {

    //依次取adCode、区code、市code中第一个非空的
    fun getInputAdCode():String {
        // Example: empty adCode with areaCode 110105 gives 110105; provinceCode is never used.
        return if (adCode.isNotEmpty()){
            adCode
        } else if (areaCode.isNotEmpty()){
            areaCode
        } else if (cityCode.isNotEmpty()){
            cityCode
        } else {
            ""
        }
    }

    //没有全称时由省市区拼接，省市同名时只取一次
    fun getShowText() :String{
        return if (fullName.isNotEmpty()){
            fullName
        } else if (provinceName == cityName){
            // Names join with no separator, and an area named 暂不选择 adds nothing.
            provinceName + (if (areaName != "暂不选择") areaName else  "")
        } else {
            provinceName + cityName + (if (areaName != "暂不选择") areaName else  "")
        }
    }
}
