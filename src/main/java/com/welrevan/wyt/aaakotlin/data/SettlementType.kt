/*
 * Maps integer codes to two settlement types, each with a display title.
 */
package com.welrevan.wyt.aaakotlin.data

enum class SettlementType(private val vaule:Int,private val title:String){
    month(1,"按月结算"),
    gun(2,"滚动结算");

    companion object{
        val items = listOf<SettlementType>(month, gun)
        /**
         * Any code other than 1 or 2, including null, falls back to month; e.g. build(2) gives gun
         * and build(5) gives month.
         */
        fun build(value: Int?) = when (value) {
            month.vaule -> SettlementType.month
            gun.vaule-> SettlementType.gun
            else -> SettlementType.month
        }
    }

    fun getTitle() = this.title
    fun getVaule() = this.vaule
}
