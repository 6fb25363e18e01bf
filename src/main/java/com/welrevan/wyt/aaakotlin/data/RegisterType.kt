/*
 * Two registration choices, each with a display title; items() returns both in declaration order.
 */
package com.welrevan.wyt.aaakotlin.data

enum class RegisterType(val title:String){
    HasInviteCode("我有邀请码"),NoInviteCode("没有邀请码");
    companion object{
        fun items():List<RegisterType>{
            return listOf(HasInviteCode, NoInviteCode)
        }
    }
}
