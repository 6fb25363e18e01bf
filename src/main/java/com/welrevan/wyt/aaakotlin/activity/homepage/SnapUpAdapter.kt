/*
 * Shows a flash-sale strip as one RecyclerView item inside a vlayout DelegateAdapter, drawing its
 * content with Jetpack Compose. config stores the area and its result list, and the list is
 * Compose state, so changing it redraws the row. onCreateViewHolder inflates a layout whose
 * ComposeView hosts SnapUpView, so onBindViewHolder has nothing to do. Taps on the header or any
 * item go to the Delegate with the stored area.
 */
package com.welrevan.wyt.aaakotlin.activity.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.SeckillArea
import com.welrevan.wyt.aaakotlin.data.SeckillModel
import com.welrevan.wyt.databinding.FragmentSnapUpBinding
import com.welrevan.wyt.utils.NumberShowUtils

class SnapUpAdapter(val delegate: Delegate) : DelegateAdapter.Adapter<BaseViewHolder> () {

    /**
     * Set by onCreateViewHolder. Reading binding before that call throws.
     */
    private var _binding : FragmentSnapUpBinding? = null
    private val binding get() = _binding!!
    private var model: SeckillArea? = null
    /**
     * Because this is snapshot state, any SnapUpView already composed redraws when config assigns
     * a new list, without a rebind.
     */
    private var list: List<SeckillModel> by mutableStateOf(listOf())
    lateinit var context: Context

    /**
     * A null model or a null resultList gives an empty list, which makes getItemCount return 0 and
     * hides the block.
     */
    fun config(model: SeckillArea?) {
        this.model = model
        this.list = model?.resultList ?: listOf()
        notifyDataSetChanged()
    }

    /**
     * The single item always reports the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 16
    }

    /**
     * Each call replaces _binding and context with the newest inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context =  parent.context
        _binding = FragmentSnapUpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.composeView.setContent {
            SnapUpView()
        }
        return BaseViewHolder(binding.root)
    }

    @Composable
    fun SnapUpView() {
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // Only the first four items are drawn, even if the list is longer.
        val list = list.take(4)
        // horizontal padding on both sides; 36 is the three 12dp gaps between four items
        val space = 24
        // For example, a 360dp screen gives (360 - 24 - 36) / 4 - 1 = 74dp per item, which is both
        // the column width and the square image size.
        val width = (screenWidthDp - space - 36) / 4 - 1
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp + 4.dp, vertical = 4.dp + 4.dp).padding(top = 8.dp).fantasyClick {
            // The non-null assertion relies on config having set a model. The row only exists when
            // the list is non-empty, which requires a non-null model.
            delegate.clickSnapUpLookAll(model!!)
        }) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Icon(painter = painterResource(id = R.drawable.ic_miaosha), contentDescription = null, modifier = Modifier.size(18.dp), tint = CustomColors.main)
                Text(text = "限时秒杀", color = CustomColors.front1, fontSize = 14.sp)
                // The weighted spacer pushes any later header content to the right edge.
                Spacer(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                list.forEach {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(width.dp).fantasyClick {
                        // Tapping an item also reports the whole area, not the single item.
                        delegate.clickSnapUpLookAll(model!!)
                    }) {
                        FantasyImage(model = it.merchandisePicture?.frontPic, modifier = Modifier.size(width.dp), placeholder = painterResource(id = R.drawable.mer_img_big_def), error = painterResource(id = R.drawable.mer_img_big_def))
                        // A missing seckill price is shown as "￥--" and is not formatted.
                        Text(text = "￥${if (it.seckillPrice != null) NumberShowUtils.getShowPrice(it.seckillPrice) else "--"}", modifier = Modifier.background(color = CustomColors.fzFA021A.copy(alpha = 0.3f), shape = CircleShape).padding(horizontal = 4.dp, vertical = 2.dp), color = CustomColors.fzFA021A, fontSize = 10.sp)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The whole strip is at most one adapter item, however many products there are.
        return if (list.isEmpty()) {
            0
        } else {
            1
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Left empty because the composable reads list and model directly from the adapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }

    interface Delegate {
        fun clickSnapUpLookAll(area: SeckillArea)
        fun clickMerchandise(item: SeckillModel)
    }
}
