/*
 * Builds a Compose screen that shows a filter header above a lazy list of LicenceRectorItemModel
 * records. All filter state (auth type, status, date type, keyword) and the loading flag are read
 * from one CustApproveWQueryViewModel. The header hands that view model, and sometimes the current
 * View, to picker, setter and refresh action objects; the screen only displays what the view model
 * holds. List rows are emitted by CustApproveWQueryContentBuilder, which gets both the view model
 * and this activity. QueryCell draws a single record and routes its click to
 * CustApproveWQueryDetailAction.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyBaseTextField
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.LicenceApproveType
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity

class CustApproveWQueryActivity : BaseComposableActivity() {

    /**
     * The view model is scoped to the activity through viewModels(), and this single instance is
     * passed to both HeaderView and ContentView, so the header and the list read the same filter
     * state.
     */
    private val vm by viewModels<CustApproveWQueryViewModel>()

    @Composable
    override fun ComposeContent() {
        // While vm.isFirstLoading is true, the scaffold is told it is loading; the header and list
        // are its content either way.
        FantasyScaffold(
            title = "电子首营记录",
            isLoading = vm.isFirstLoading
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                HeaderView(vm)
                ContentView(vm)
            }
        }
    }

    @Composable
    fun HeaderView(vm: CustApproveWQueryViewModel) {
        val act = getCurrentActivity()
        // CompositionLocal values can only be read inside a composable, so the View is captured
        // here and then passed into the non-composable picker and refresh action objects.
        val view = LocalView.current
        Column(
            modifier = Modifier
                .background(CustomColors.bg)
                .padding(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clip comes first so the click area and the tinted background both follow the
                // rounded corners. Padding comes after background, so the tint also covers the
                // horizontal padding, and fillMaxHeight fills the 30dp row.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(CustApproveWQueryAuthTypePicker(view, this@CustApproveWQueryActivity, vm))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the selected type's name, or the prompt when vm.authType is null.
                    // Weight(1f) gives the text all the width the icon does not need, so the arrow
                    // stays at the right edge and long names are cut with an ellipsis on one line.
                    Text(
                        text = vm.authType?.name ?: "选择认证类型",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Icon(R.drawable.sv_down)
                }
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(CustApproveWQueryAuthStatusPicker(view, this@CustApproveWQueryActivity, vm))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same pattern as the type picker, driven by vm.status, with its own prompt
                    // when nothing is chosen.
                    Text(
                        text = vm.status?.name ?: "选择认证状态",
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Icon(R.drawable.sv_down)
                }
            }
            Row(
                modifier = Modifier.height(30.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the two pickers above, the date action is passed as an object with no
                // arguments, so it receives neither the view nor the view model here.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(CustApproveWQueryDateChooseAction)
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label comes from vm.dateType given a pattern with a two-digit year,
                    // month and day joined by dots, so the box stays short enough for its half of
                    // the row.
                    Text(
                        text = vm.dateType.titleWithFormat("yy.MM.dd"),
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc3,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Icon(R.drawable.sv_down)
                }
                // This box has no click handler of its own; input is handled by the text field
                // inside it.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .weight(1f)
                        .background(CustomColors.fc3.copy(alpha = 0.1f))
                        .padding(horizontal = 8.dp)
                        .fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The field is fully controlled: it shows vm.keyword, and every edit goes
                    // through CustApproveWQueryKeywordSetter, so text appears only once the view
                    // model holds it.
                    FantasyBaseTextField(
                        value = vm.keyword,
                        onValueChange = CustApproveWQueryKeywordSetter(vm),
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        placeholder = "输入客户名称",
                        leftView = { },
                        textStyle = TextStyle(
                            color = CustomColors.fc1,
                            fontSize = 12.sp
                        ),
                        placeholderStyle = TextStyle(
                            color = CustomColors.fc3,
                            fontSize = 12.sp
                        )
                    )
                }
                // Pressing this runs CustApproveWQueryRefreshAction with the view and view model.
                // fillMaxHeight makes the button fill the 30dp row, and wrapContentHeight then
                // centres the text vertically inside that height.
                Text(
                    text = "查询",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fantasyClick(CustApproveWQueryRefreshAction(view, vm))
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .fillMaxHeight()
                        .wrapContentHeight()
                        .padding(horizontal = 6.dp),
                    color = CustomColors.main,
                    fontSize = 12.sp
                )
            }
        }
    }

    @Composable
    fun ContentView(vm: CustApproveWQueryViewModel) {
        // The list state is remembered, so the scroll position survives recomposition.
        val listState = rememberLazyListState()
        // isScrollInProgress is observable state, so ContentView recomposes when scrolling starts.
        // Whenever a scroll is in progress, the soft keyboard opened by the keyword field is
        // hidden. The controller can be null, hence the safe call.
        if (listState.isScrollInProgress) {
            val keyboardController = LocalSoftwareKeyboardController.current
            keyboardController?.hide()
        }
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The builder is invoked with this LazyListScope, so every row it adds goes into this
            // LazyColumn, with its 10dp spacing and bottom padding.
            CustApproveWQueryContentBuilder(vm, this@CustApproveWQueryActivity).invoke(this)
        }
    }

    /**
     * Draws one full-width white cell. A tap anywhere on it runs the detail action for this item.
     */
    @Composable
    fun QueryCell(item: LicenceRectorItemModel) {
        Column(
            modifier = Modifier
                .fantasyClick(CustApproveWQueryDetailAction(item))
                .background(Color.White)
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The type tag appears only when the type has a title. The outer Column has only
            // vertical padding, so the tag sits flush with the left edge, and only its right
            // corners are rounded.
            item.type.title?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp))
                        .background(CustomColors.main.copy(alpha = 0.1f))
                        .padding(5.dp),
                    color = CustomColors.main,
                    fontSize = 12.sp
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The name takes the remaining width so the status stays at the right. Top
                // alignment keeps a long name that wraps aligned with the status text.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = item.custName.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = CustomColors.fc1,
                        fontSize = 16.sp
                    )
                    // The text comes from authStatusName, while the colour comes from item.status;
                    // these are two separate fields.
                    Text(
                        text = item.authStatusName.orEmpty(),
                        color = item.status.color,
                        fontSize = 15.sp
                    )
                }
                // The when covers every LicenceApproveType constant without an else branch. If a
                // constant is added, this code stops compiling until the new case is handled. For
                // 补充资质, a list ["A","B"] becomes "A B", and a null list becomes "".
                val content = when (item.type) {
                    LicenceApproveType.全部 -> ""
                    LicenceApproveType.开户 -> item.address.orEmpty()
                    LicenceApproveType.补充资质 -> item.licenceTypeNameList?.joinToString(" ").orEmpty()
                }
                // Skipping empty content avoids a blank row that would still add a 10dp gap from
                // spacedBy.
                if (content.isNotEmpty()) {
                    Text(
                        text = content, color = CustomColors.fc3, fontSize = 15.sp
                    )
                }
                // The creation time is always shown. When createDate is null, only the label
                // appears.
                Text(
                    text = "创建时间：${item.createDate.orEmpty()}",
                    color = CustomColors.fc3, fontSize = 15.sp
                )
            }
        }
    }

}
