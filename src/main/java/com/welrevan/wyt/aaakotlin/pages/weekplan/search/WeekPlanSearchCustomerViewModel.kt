package com.welrevan.wyt.aaakotlin.pages.weekplan.search

/**
 * File-private constant whose value equals its name.
 */
private const val WeekPlanSearchCustomerHistoryKey = "WeekPlanSearchCustomerHistoryKey"
