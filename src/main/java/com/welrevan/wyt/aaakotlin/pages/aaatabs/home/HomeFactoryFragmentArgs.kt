package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * HomeFactoryFragment 的启动参数；HomeFactoryFragment 只声明了它，没有用到任何成员
 */
class HomeFactoryFragmentArgs
