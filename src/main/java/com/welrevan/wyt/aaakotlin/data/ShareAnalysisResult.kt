package com.welrevan.wyt.aaakotlin.data

/**
 * @desc 分享学习数据
 */
data class ShareAnalysisResult(val totalSize: Int, val isCanGoNext: Boolean = false, val list: List<LearningProjectModel>? = null)
