package com.welrevan.wyt.aaakotlin.pages.oder.state

import androidx.compose.runtime.Composable

@Composable
fun OrderListNewView(){
}
