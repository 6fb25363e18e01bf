/*
 * Hosts the order state search screen with its own title layout: initAfterView binds a
 * SearchOrderStateViewModel, sets the right title text, then initializes and registers the
 * ViewModel. Taps on the title's right button go to the ViewModel, and closing plays a custom exit
 * animation.
 */
package com.welrevan.wyt.activity

import android.os.Bundle
import android.view.View
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivitySearchOrderStateBinding
import com.welrevan.wyt.mvvm.vm.list.SearchOrderStateViewModel

/**
 *  搜索
 */
class SearchOrderStateActivity : BaseMVVMActivity<ActivitySearchOrderStateBinding, SearchOrderStateViewModel>() {

    private lateinit var mSearchOrderStateViewModel: SearchOrderStateViewModel

    override fun getLayoutResourceId() = R.layout.activity_search_order_state

    override fun getTitleLayout(): Int {
        return R.layout.title_search_order_state
    }

    override fun createViewModel(): SearchOrderStateViewModel {
        return SearchOrderStateViewModel()
    }

    override fun initAfterView(savedInstanceState: Bundle?) {
        mSearchOrderStateViewModel = findOrCreateViewModel() as SearchOrderStateViewModel
        mViewDataBinding.viewmodel = mSearchOrderStateViewModel
        setTitleRight("确定")
        mSearchOrderStateViewModel.init(this, mViewDataBinding)

        setActivityLifecycle(mSearchOrderStateViewModel)
    }


    /**
     * Forwards the tapped view unchanged; all handling of the right button lives in the ViewModel.
     */
    override fun onClickRight(view: View) {
        mSearchOrderStateViewModel.onClickRight(view)
    }

    /**
     * overridePendingTransition must follow finish directly to apply to this exit: the screen
     * below holds still while this one leaves with activity_top_exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_top_exit)
    }

}
