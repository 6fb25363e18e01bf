package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

/**
 * 工厂首页的商品视图模型；HomeFactoryFragment 只声明了它，没有用到任何成员
 */
class HomeProductViewModel : BaseViewModel()
