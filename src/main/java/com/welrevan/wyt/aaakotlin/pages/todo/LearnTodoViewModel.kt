package com.welrevan.wyt.aaakotlin.pages.todo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.welrevan.wyt.aaakotlin.api.getNetworking
import com.welrevan.wyt.aaakotlin.base.BaseViewModel
import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.MyTodos
import kotlinx.coroutines.launch

class LearnTodoViewModel : BaseViewModel() {
    var myTodos: MyTodos by mutableStateOf(MyTodos())

    init {
        fetchMyTodos()
    }

    fun fetchMyTodos() {
        viewModelScope.launch {
            setRequestState(RequestState.loading)
            val dt = getNetworking().getSupUserTodoList()
            // A null data body resets the list to an empty MyTodos, so the previous result is
            // dropped.
            myTodos = dt.data ?: MyTodos()
            setRequestState(RequestState.ok)
        }
    }
}
