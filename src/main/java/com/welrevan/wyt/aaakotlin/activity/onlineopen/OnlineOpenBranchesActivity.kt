/*
 * Shows the branches a customer can open an online account with, and wires a submit button for the
 * chosen ones. The activity reads its route arguments through ARouter and passes the two IDs to
 * the view model once. It then builds a scaffold whose body comes from OnlineOpenContent.
 * OnlineOpenBranchesView stacks the view model's list above a button whose enabled flag follows
 * vm.canSubmit. BranchCell draws each branch row and SectionTitleView draws each header.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.widget.FantasyImage
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.OnlineOpenBranchModel

class OnlineOpenBranchesActivity : BaseComposeActivity() {

    /**
     * Created lazily by viewModels() on first access, which happens in onCreate.
     */
    val vm: OnlineOpenBranchesViewModel by viewModels()

    @JvmField
    @Autowired
    var custErpId = ""

    @JvmField
    @Autowired
    var custSurveyId = ""

    @JvmField
    @Autowired
    var custName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before vm.config, or config would get the empty defaults instead of the routed
        // IDs.
        ARouter.getInstance().inject(this)
        // After a configuration change the retained view model already holds its items, so config
        // runs only when nothing was retained across recreation.
        if (lastNonConfigurationInstance == null) {
            vm.config(custErpId, custSurveyId)
        }
        setContent {
            FantasyScaffold(
                title = "选择开户的发货方",
                onBack = FinishScreenAction(this)
            ) {
                // OnlineOpenContent returns a composable lambda, which is called at once with the
                // scaffold's content parameter.
                OnlineOpenContent(this@OnlineOpenBranchesActivity)(it)
            }
        }
    }


    @Composable
    fun OnlineOpenBranchesView(vm: OnlineOpenBranchesViewModel) {
        Column(
            modifier = Modifier.padding(bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height the button leaves over, so the button stays
            // at the bottom and the list scrolls above it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.5.dp),
            ) {
                // The lambda returned by OnlineOpenBranchesLazyColumn is invoked with this
                // LazyListScope as its receiver, so it emits the list items.
                OnlineOpenBranchesLazyColumn(vm).invoke(this)
            }

            // Read during composition, so the button's enabled flag takes whatever value the view
            // model exposes at that time.
            val canSubmit = vm.canSubmit
            FantasyButtonNormal(
                onClick = SubmitOnlineOpenAction(vm, this@OnlineOpenBranchesActivity),
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(50))
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                enabled = canSubmit
            ) {
                Text(
                    text = "开户",
                    fontSize = 16.sp
                )
            }

        }
    }

    /**
     * This preview shows a single tag, not the branch list.
     */
    @Preview
    @Composable
    fun PreviewOnlineOpenBranchesView() {
        TagView(
            text = "电子首营",
            textColor = Color.White,
            bgColor = CustomColors.main
        )
    }
}


/**
 * Draws one branch row. onClick fires whether or not canChoose is true, so any gating must happen
 * in the callback. canChoose only greys the name (fc3 instead of fc1) and hides the selection
 * icon.
 */
@Composable
fun BranchCell(canChoose: Boolean, item: OnlineOpenBranchModel, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fantasyClick { onClick() }
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.branchName.orEmpty(),
            color = if (canChoose) CustomColors.fc1 else CustomColors.fc3,
            fontSize = 16.sp,
        )
        // 支持电子首营标签
        if (item.isSupportFelectron) {
            TagView(
                "电子首营",
                Color.White,
                CustomColors.main,
            )
        }
        // The weighted spacer pushes the selection icon to the row's right edge, after the name
        // and the optional tag.
        Spacer(Modifier.weight(1f))
        if (canChoose) {
            // Shows the selected drawable when item.isSelected is true, and the unselected one
            // otherwise.
            FantasyImage(
                if (item.isSelected) R.drawable.ic_delete_report_selected else R.drawable.ic_delete_report_unselected,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }
}

/**
 * Header with a fixed 36dp height. wrapContentHeight after height centres the text vertically
 * inside that box.
 */
@Composable
fun SectionTitleView(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .height(36.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        color = CustomColors.fc2,
        fontSize = 13.sp,
    )
}
