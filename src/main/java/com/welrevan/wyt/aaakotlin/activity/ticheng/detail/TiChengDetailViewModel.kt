/*
 * Loads the integral income detail for one order, identified by the integralIncomeId intent extra,
 * and shows its product lines and the total earned. config must run first. It stores the activity
 * and binding, builds the adapter, empty view and spacers, and then makes a single request. The
 * response replaces the whole list at once, with no paging. The request's subscription lives in a
 * CompositeDisposable that is cleared on destroy.
 */
package com.welrevan.wyt.aaakotlin.activity.ticheng.detail

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.b2b.platform.customview.DividerItemDecoration
import com.welrevan.b2b.platform.kit.util.SizeUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.TiChengDetailModel
import com.welrevan.wyt.aaakotlin.tools.ApiTool
import com.welrevan.wyt.aaakotlin.tools.Tools
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.databinding.ActivityTiChengDetailBinding
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.FrescoHelper
import com.welrevan.wyt.utils.SchedulerProviderUtil
import io.reactivex.disposables.CompositeDisposable

class TiChengDetailViewModel : SimpleActivityLifecycle {

    private lateinit var baseActivity: BaseActivity
    private lateinit var binding: ActivityTiChengDetailBinding

    fun config(baseActivity: BaseActivity, binding: ActivityTiChengDetailBinding) {
        this@TiChengDetailViewModel.baseActivity = baseActivity
        this@TiChengDetailViewModel.binding = binding

        with(baseActivity) {
            binding.listView.addItemDecoration(DividerItemDecoration(this, 1, SizeUtils.dp2px(10F), R.color.transparent))
        }

        adapter = object : BaseQuickAdapter<TiChengDetailModel, BaseViewHolder>(R.layout.cell_ti_cheng_detail) {
            override fun convert(holder: BaseViewHolder, model: TiChengDetailModel) {
                FrescoHelper.fetchMerImage(holder.getView(R.id.iv_mer),
                        model.prodPicture.frontPic, true)
                holder.setText(R.id.prodName, model.prodName)
                holder.setText(R.id.prodCode, model.prodNo)
                holder.setText(R.id.guige, model.prodSpecification)
                holder.setText(R.id.factory, model.manufacturer)
                // Prices and quantity are formatted by string template, so an outPrice of 12.5 and
                // an outQuantity of 3 show as "￥12.5" and "x3".
                holder.setText(R.id.prodPrice, "￥${model.outPrice}")
                holder.setText(R.id.prodNumber, "x${model.outQuantity}")
                holder.setText(R.id.totalPrice, "￥${model.totalPrice}")
                // Type 1 shows a percentage rate and type 2 a fixed point value, and a null in
                // either prints "--": a rate of 5 gives "积分 5%" and a null rate gives "积分 --%".
                // Other types set nothing on this view.
                when (model.integralType) {
                    1 -> {
                        holder.setText(R.id.sss, "积分 ${model.integralRate ?: "--"}%")
                    }
                    2 -> {
                        holder.setText(R.id.sss, "积分 ${model.integralPoint ?: "--"}")
                    }
                }

                holder.setText(R.id.tichengPrice, "+${model.integralNumber}")
            }
        }

        with(baseActivity) {
            val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null, false)
            emptyView.findViewById<TextView>(R.id.empty_view_txt).setText("您还没有相关积分")
            emptyView.findViewById<ImageView>(R.id.empty_view_img).setImageResource(R.drawable.empty_order)
            adapter.emptyView = emptyView
            // The empty view stays hidden until a response leaves the list empty.
            adapter.isUseEmpty(false)
            adapter.addHeaderView(Tools.getVSpacer(this, 15))
            adapter.addFooterView(Tools.getVSpacer(this, 35))
        }

        adapter.bindToRecyclerView(binding.listView)

        requestData(true)
    }


    private var disposable = CompositeDisposable()

    /**
     * Declared after config but assigned only inside it, and requestData reads it, so requestData
     * must not run before config.
     */
    private lateinit var adapter: BaseQuickAdapter<TiChengDetailModel, BaseViewHolder>

    private fun requestData(isShowLoading: Boolean = false) {
        // Cancels any earlier request so only the latest response updates the screen.
        disposable.clear()
        if (isShowLoading) {
            baseActivity.startAnimator(false, "请求数据中...")
        }

        // The string template turns a missing extra into the text "null", so the request is still
        // sent.
        val d = ApiTool.getOrderIntegralDetail("${baseActivity.intent.getStringExtra("integralIncomeId")}")
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally {
                    // Runs after success, error or disposal, so the overlay is removed whichever
                    // way the request ends.
                    baseActivity.stopAnimator()
                }
                .subscribe({ result->
                    result.data?.let {
                        // setNewData replaces the list, and the header total is updated only when
                        // data is present.
                        adapter.setNewData(it.integralIncomeDetailVoList)
                        binding.totalTiCheng.text = "+${it.totalIntegralNumber}"
                    }

                    if (adapter.data.isEmpty()) {
                        adapter.isUseEmpty(true)
                    }
                }, Throwable::printStackTrace)
        disposable.add(d)
    }


    override fun onDestroyed() {
        super.onDestroyed()
        // Drops the pending request so it cannot touch views after the activity is destroyed.
        disposable.clear()
    }
}
