/*
 * Holds a customer's province, city and area names and codes, each defaulting to empty, and
 * derives a single code and a display label from them.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

data class CustomerArea(
        public val provinceName: String = "",
        public val provinceCode: String = "",
        public val cityName: String = "",
        public val cityCode: String = "",
        public val areaName: String = "",
        public val areaCode: String = ""
) {

    /// Most specific non-empty code: area, then city, then province
    public val adCode : String
    get() {



        return if (areaCode.length > 0){
            areaCode
        } else if (cityCode.length > 0){
            cityCode
        } else if (provinceCode.length > 0){
            provinceCode
        }else{
            ""
        }
    }

    public fun getShowText() : String{
        // When the province and city names match, the city is left out, so names "A", "A", "B"
        // show as "AB" rather than "AAB".
        return if (provinceName == cityName) {
            provinceName + areaName
        } else {
            provinceName + cityName + areaName
        }
    }
}
