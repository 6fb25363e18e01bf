/*
 * Declares an empty class with no members or behaviour.
 */
package com.welrevan.wyt.mvvm.vm

class SearchOrderSummaryCompose
