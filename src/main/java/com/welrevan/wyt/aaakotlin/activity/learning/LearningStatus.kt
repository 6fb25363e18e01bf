/*
 * Status filters for learning projects, each holding an Int code, with All holding null.
 */
package com.welrevan.wyt.aaakotlin.activity.learning

enum class LearningStatus(val value : Int?) {
    All(null),
    Promotion(3),
    NoStaring(4),
    Overed(2)

}
