package com.welrevan.wyt.aaakotlin.pages.licencereview

/**
 * Base values sit 10000 apart and must stay distinct.
 */
private const val CustTypeBaseCode = 10000
private const val BusinessBaseCode = 20000
private const val ProductBaseCode = 30000
private const val AddBaseCode = 40000
private const val OptionBaseCode = 50000
private const val IdentityBaseCode = 60000
