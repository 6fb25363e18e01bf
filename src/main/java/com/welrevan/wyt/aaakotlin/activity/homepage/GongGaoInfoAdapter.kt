/*
 * A vlayout section adapter that shows an announcement card, drawn with Jetpack Compose inside one
 * inflated view. config stores the data and refreshes the adapter. getItemCount returns one row
 * only when the information list has entries, so the whole card vanishes otherwise.
 * onCreateViewHolder sets the Compose content once, and the composables read model when they
 * compose. Tapping the card opens the announcement home route; tapping a row logs a tracking event
 * and then opens a web view for that entry.
 */
package com.welrevan.wyt.aaakotlin.activity.homepage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.WebViewActivity
import com.welrevan.wyt.cgi.data.MyInformationResult
import com.welrevan.wyt.databinding.FragmentSnapUpBinding
import com.welrevan.wyt.utils.UMengTrackingTool

class GongGaoInfoAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Each onCreateViewHolder call replaces this binding, so binding refers to the most recently
     * created holder's view and throws if read before the first creation.
     */
    private var _binding: FragmentSnapUpBinding? = null
    private val binding get() = _binding!!
    /**
     * Taken from the parent in onCreateViewHolder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private var model: MyInformationResult.DataBean? = null

    /**
     * A null model, or one with a null or empty informationList, makes getItemCount return 0.
     */
    fun config(model: MyInformationResult.DataBean?) {
        this.model = model
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        _binding = FragmentSnapUpBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.composeView.setContent {
            GongGaoInfoView()
        }
        return BaseViewHolder(binding.root)
    }

    /**
     * Every position reports the same fixed view type, 18.
     */
    override fun getItemViewType(position: Int): Int {
        return 18
    }

    /**
     * A linear helper stacks this section's single item as a full-width row.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    /**
     * Left empty because the Compose content is attached when the holder is created, not on each
     * bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // The whole list is drawn inside one card, so the count is 1 or 0. For example, a null
        // model or an empty list gives 0, and a list of three entries gives 1.
        return if (model?.informationList.orEmpty().isNotEmpty()) 1 else 0
    }

    @Composable
    fun GongGaoInfoView() {
        Surface(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .fantasyClick {
                ARouter.getInstance().build("/activity/ProclamationHomepage").navigation()
            },
            shape = RoundedCornerShape(6.dp),
            color = Color.White,
            elevation = 2.dp) {
            Box(contentAlignment = Alignment.TopStart) {
                // Box draws its children in order, so this background image sits at the top end,
                // behind the column drawn after it.
                Image(
                    painter = painterResource(id = R.drawable.notice_right_bg),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.TopEnd),
                    contentScale = ContentScale.Crop,
                )

                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(text = "公告资讯", fontSize = 16.sp, color = CustomColors.body1)
                        // The weighted spacer takes the free width and pushes the unread group to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The unread text appears only when both model and unreadCount are
                            // non-null, while the arrow is always shown.
                            model?.let { data ->
                                data.unreadCount?.let {
                                    Text(text = "$it 条未读",
                                        fontSize = 14.sp,
                                        color = CustomColors.fzFA021A)
                                }
                            }
                            Image(
                                painter = painterResource(id = R.drawable.arrow_right_red),
                                contentDescription = ""
                            )
                        }
                    }
                    // Each entry becomes one InfoCell, and the column spaces the cells 10dp apart.
                    model?.informationList?.forEach { InfoCell(it) }

                }


            }

        }

    }

    /**
     * One tappable announcement row showing a tinted type tag followed by the title.
     */
    @Composable
    fun InfoCell(info: MyInformationResult.MyInformationBean) {
        Row(modifier = Modifier.fantasyClick {
            // The query carries the entry's id and state after the INFORMATION prefix, for example
            // id 5 and state 1 give "?supInformationId=5&state=1".
            val url = WebViewActivity.INFORMATION + "?supInformationId=" + info.supInformationId + "&state=" + info.state
            // The tracking event is pushed before navigation, with the fixed label "我的" as its
            // last argument.
            UMengTrackingTool.getInstance()
                .pushAnnouncement(info.informationTypeName, info.informationTitle, info.informationAuthor, info.supInformationId, url, "我的");
            // The web view route receives the fixed type "7", the built url and a fixed title.
            ARouter.getInstance().build("/activity/webview")
                .withString("TYPE", "7")
                .withString("url", url)
                .withString(
                    "title",
                    "公告资讯明细"
                ).navigation()
        }, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The type name sits on a 5% alpha tint of its own text colour.
            Text(text = info.informationTypeName,
                modifier = Modifier
                    .background(color = CustomColors.fzFA021A.copy(alpha = .05f))
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                fontSize = 12.sp,
                color = CustomColors.fzFA021A)
            // The weight gives the title all remaining width, and long titles are cut to one line
            // with an ellipsis.
            Text(text = info.informationTitle,
                fontSize = 14.sp,
                color = CustomColors.fc444444,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f))
        }
    }
}
