/*
 * Wraps a nullable list of voting contests with nullable counts and a flag.
 */
package com.welrevan.wyt.aaakotlin.data

data class VotingContestResult(
    val total: Int?,
    val totalSize: Int?,
    val isCanGoNext: Boolean?,
    val data: List<VotingContestModel>?
)
