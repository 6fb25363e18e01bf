/*
 * Screen for choosing an area. On setup it gets its view model, hands it this activity and the
 * binding, makes the back control close the screen and sets the title text. A right-side title
 * click is forwarded to the view model's submit, and every close plays a custom exit animation.
 */
package com.welrevan.wyt.activitykt

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaViewModel
import com.welrevan.wyt.activity.base.BaseMVVMActivity
import com.welrevan.wyt.databinding.ActivityBuMenChooseAreaBinding

class BuMenChooseAreaActivity : BaseMVVMActivity<ActivityBuMenChooseAreaBinding, BuMenChooseAreaViewModel>() {

    /**
     * Assigned in initAfterView. If onClickRight ran before that, reading this lateinit property
     * would throw.
     */
    lateinit var viewModel:BuMenChooseAreaViewModel

    override fun initAfterView(savedInstanceState: Bundle?) {
        viewModel = findOrCreateViewModel()
        viewModel.config(this,mViewDataBinding)

        // findViewById returns null when the id is absent from the bound view tree, and the !!
        // turns that into an immediate exception.
        mViewDataBinding.root.findViewById<TextView>(R.id.back)!!.setOnClickListener {
            finish()
        }
        mViewDataBinding.root.findViewById<TextView>(R.id.activity_title)!!.text = "选区域"
    }



    override fun createViewModel(): BuMenChooseAreaViewModel {
        return BuMenChooseAreaViewModel()
    }

    override fun getTitleLayout(): Int {
        return R.layout.title_bumen_choose_area
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_bu_men_choose_area
    }

    override fun onClickRight(view: View?) {
        viewModel.onSubmit()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so the custom pair replaces the default closing transition
        // for the back control and for any other caller of finish.
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_top_exit)
    }
}
