/*
 * Declares a marker annotation with no parameters, kept at runtime by Kotlin's default retention.
 */
package com.zalrelin.components.widget.popup

annotation class ExperimentalSheetApi
