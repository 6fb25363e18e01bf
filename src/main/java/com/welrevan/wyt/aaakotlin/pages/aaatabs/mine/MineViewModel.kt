package com.welrevan.wyt.aaakotlin.pages.aaatabs.mine

val String.routeUrl: String
    get() {
        return "gongyingshang:/$this"
    }
