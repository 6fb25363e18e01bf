/*
 * Two party kinds, each with a numeric code and a title, plus a lookup from code to kind.
 */
package com.welrevan.wyt.aaakotlin.data

enum class ResponsiblePartyType(val vaule:Int, val title: String) {
    team(1,"团队"),
    person(2,"个人");

    companion object{
        val items = listOf(team,person)
        /**
         * Maps 1 to team and 2 to person; null or any other code falls back to team, so the result
         * is never null.
         */
        fun build(value:Int?) = when (value) {
            1 -> {
                team
            }
            2 -> {
                person
            }
            else -> team
        }
    }
}
