/*
 * Two role kinds keyed by a string id, each with a drawable resource used as its icon; build maps
 * an id back to a kind.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class RoleType(val value:String,val icon:Int) {
    Factory("1", R.drawable.pn_role_factory),
    Sale("2",R.drawable.pn_role_sale);
    companion object{
        val items = listOf(Factory, Sale)
        /**
         * Returns null for null or unknown ids, unlike ResponsiblePartyType.build, which falls
         * back to a default.
         */
        fun build(value:String?) = when(value){
            "1" ->{ Factory }
            "2" ->{ Sale }
            else -> {null}
        }
    }
}
