/*
 * Wraps one nullable LearningProjectModel as a learning project's detail.
 */
package com.welrevan.wyt.aaakotlin.data

data class LearningProjectDetailResult(val scienceDetail: LearningProjectModel?)
