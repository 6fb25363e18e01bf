package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * Adds nothing of its own; all behaviour comes from HomeViewModel.
 */
class HomeSaleViewModel : HomeViewModel()
