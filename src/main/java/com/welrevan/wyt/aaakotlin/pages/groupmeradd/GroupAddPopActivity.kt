/*
 * Shows a bottom sheet listing the items of one group offer taken from the launching intent, with
 * its prices and a quantity stepper, and passes the chosen quantity to the view model's addCart.
 * onCreate reads the intent extras into pushMerDetailInput and groupModel and may seed vm.number.
 * ComposeContent then stacks a dimming backdrop, the sheet and a loading overlay in a
 * bottom-aligned Box. The quantity lives only in vm.number as a digit string: the minus, plus and
 * text-field handlers rewrite it, and the confirm button reads it. onCreate and finish pair
 * slide-in and slide-out transitions with a hold animation.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalrelin.components.extension.compose.Icon
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.theme.NDColor
import com.zalrelin.components.widget.FantasyBaseTextField
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyImage
import com.zalrelin.components.widget.FantasyLoading
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.TagView
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.data.GroupItemModel
import com.welrevan.wyt.aaakotlin.tools.freezeAndAction
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.getScreenHeight
import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.utils.MathUtils
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupAddPopActivity : BaseComposableActivity() {

    /**
     * Holds the quantity string and the request state; the viewModels delegate keeps both across
     * configuration changes.
     */
    private val vm by viewModels<GroupAddPopViewModel>()

    /**
     * Replaced in onCreate from the intent and handed unchanged to addCart.
     */
    var pushMerDetailInput = PushMerDetailInput()
    private var groupModel = GroupItemModel()

    /**
     * Drives the backdrop alpha. It starts false so the backdrop is transparent while the sheet
     * slides in.
     */
    private var showBg by mutableStateOf(false)

    override fun finish() {
        // Clearing the flag first makes the backdrop transparent as the sheet slides out, instead
        // of leaving a dim layer behind it.
        showBg = false
        super.finish()
        // overridePendingTransition only takes effect when called right after finish, so it must
        // stay after super.finish.
        overridePendingTransition(R.anim.activity_hold, R.anim.anim_bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_bottom_in, R.anim.activity_hold)

        // The safe cast means a missing extra, or one of another type, falls back to an empty
        // PushMerDetailInput instead of throwing.
        pushMerDetailInput = (intent.getSerializableExtra("pushMerDetailInput") as? PushMerDetailInput) ?: PushMerDetailInput()
        groupModel = intent.getParcelableExtra<GroupItemModel>("groupModel") ?: GroupItemModel()
        // The group's number replaces the view model's quantity only when it is non-empty;
        // otherwise vm.number keeps its own starting value.
        if (!groupModel.number.isNullOrEmpty()) {
            vm.number = groupModel.number ?: "1"
        }
    }

    @Composable
    override fun ComposeContent() {

        // Keyed on Unit, so it runs once when the content enters composition: it waits
        // localDelay(400), then turns the dim on.
        LaunchedEffect(Unit) {
            localDelay(400)
            showBg = true
        }

        Box(Modifier.fillMaxSize(),contentAlignment = Alignment.BottomStart){
            // The full-screen backdrop sits under the sheet; a tap on it closes the activity.
            Box(Modifier.fantasyClick { finish() }.fillMaxSize().background(Color.Black.copy(alpha = if (showBg) 0.3f else 0f)))
            GroupAddPopView()
            // Declared last so the loading overlay draws above the sheet while a request is in
            // progress.
            FantasyLoading(isLoading = vm.requestState.isLoading())
        }
    }

    @Composable
    fun GroupAddPopView(){
        val focusManager = LocalFocusManager.current
        val context = getCurrentActivity()

        // The empty click handler stops taps inside the sheet from reaching the backdrop behind
        // it, which would call finish. imePadding lifts the sheet above the soft keyboard.
        Column(Modifier
            .clip(RoundedCornerShape(topStart = 18.dp,topEnd = 18.dp))
            .fantasyClick{}
            .background(Color.White).fillMaxWidth()
            .imePadding(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Box(Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(top = 18.dp, bottom = 6.dp), contentAlignment = Alignment.Center){
                Text(groupModel.activityName ?: "", color = CustomColors.fc1, fontSize = 16.sp)
                Icon(R.drawable.ic_close, tint = CustomColors.fc3, modifier = Modifier.fantasyClick { finish() }.align(
                    Alignment.CenterEnd
                ).size(14.dp))
            }
            // Caps the list height at the screen height minus 450. For example, a getScreenHeight
            // of 800 gives at most 350.dp, so longer lists scroll inside the sheet.
            LazyColumn(Modifier.heightIn(max = (getScreenHeight() - 450).dp), verticalArrangement = Arrangement.spacedBy(12.dp),contentPadding = PaddingValues(horizontal = 14.dp)) {
                items(groupModel.items ?: emptyList()){
                    ProductCell(item = it)
                }
            }
            Row(Modifier.padding(horizontal = 18.dp),horizontalArrangement = Arrangement.spacedBy(12.dp),verticalAlignment = Alignment.Bottom){
                Column{
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp),verticalAlignment = Alignment.Bottom) {
                        // A null price shows as "0" after formatting rather than as a blank or
                        // "null".
                        Text(text = "￥${MathUtils.subZeroAndDot(groupModel.totalPrice ?: "0")}",color = CustomColors.danger,fontSize = 12.sp)
                        Text(text = "￥${MathUtils.subZeroAndDot(groupModel.originalPrice ?: "0")}",color = CustomColors.fc3,fontSize = 10.sp,textDecoration = TextDecoration.LineThrough)
                    }
                    Text(text = "已优惠￥${MathUtils.subZeroAndDot(groupModel.salesTotalPrice ?: "0")}",color = CustomColors.danger,fontSize = 12.sp)
                    Spacer(Modifier.height(4.dp))

                    Row(Modifier.clip(CircleShape).border(1.dp, CustomColors.b2, CircleShape).size(width = 130.dp, height = 32.dp), verticalAlignment = Alignment.CenterVertically) {
                        //减号
                        Box(contentAlignment = Alignment.Center, modifier = Modifier
                            .fantasyClick {
                                // An empty field becomes 1. Otherwise the value drops by one but
                                // never goes below 1: "3" gives "2" and "1" stays "1". BigInteger
                                // avoids overflow on long digit strings, and toBigInteger is safe
                                // here because the text-field handler only stores digits.
                                if (vm.number.isEmpty()) {
                                    vm.number = "1"
                                } else {
                                    vm.number =
                                        (vm.number.toBigInteger() - BigInteger.ONE).max(BigInteger.ONE).toString()
                                }
                            }
                            .fillMaxHeight()
                            .weight(1.2f)) {
                            Icon(R.drawable.minus, tint = CustomColors.fc2)
                        }

                        //数量
                        FantasyBaseTextField(
                            value = vm.number,
                            onValueChange = {
                                if (it == "" || it == "0") {
                                    // Exactly "" or "0" clears the field, which disables the
                                    // confirm button.
                                    vm.number = ""
                                } else {
                                    // Drops every non-digit, then strips leading zeros: "0a05"
                                    // becomes "005" and then "5". The digitToInt step only
                                    // rebuilds the same digit string.
                                    vm.number = it.replace("\\D+".toRegex(), "")
                                        .map(Char::digitToInt).joinToString("").trimStart('0')
                                    // Input made only of zeros longer than one character, such as
                                    // "00", strips down to empty and becomes 1, whereas a single
                                    // "0" is cleared.
                                    if (vm.number.isEmpty()) {
                                        vm.number = "1"
                                    }
                                }
                            },
                            textStyle = TextStyle.Default.copy(textAlign = TextAlign.Center),
                            modifier = Modifier
                                .background(CustomColors.bg)
                                .fillMaxHeight()
                                .weight(2f),
                            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number)
                        )
                        //加号
                        Box(contentAlignment = Alignment.Center, modifier = Modifier
                            .fantasyClick {
                                // An empty field becomes 1; otherwise the value rises by one.
                                // There is no upper bound here.
                                if (vm.number.isEmpty()) {
                                    vm.number = "1"
                                } else {
                                    vm.number =
                                        (vm.number.toBigInteger() + BigInteger.ONE).toString()
                                }
                            }
                            .fillMaxHeight()
                            .weight(1.2f)) {
                            Icon(R.drawable.plus, tint = CustomColors.fc2)
                        }
                    }
                }
                // Enabled only when a quantity is present, so a cleared field cannot trigger
                // addCart.
                FantasyButtonNormal(
                    enabled = vm.number.isNotEmpty(),
                    modifier = Modifier
                        .clip(CircleShape)
                        .weight(1f)
                        .height(44.dp),
                    onClick = {
                        vm.addCart(context, pushMerDetailInput, groupModel.groupId)
                    }
                ) {
                    Text(text = "选好了")
                }
            }
            // Bottom spacing below the action row.
            Box(Modifier.fillMaxWidth().height(8.dp))
        }
    }

    /**
     * Renders one item of the group with its image, name, specification, prices and count. A tap
     * does something only when describeType equals DESCRIBE_TYPE_PKG: it launches a coroutine that
     * runs ProductDetailRoute inside freezeAndAction on the main dispatcher.
     */
    @Composable
    fun ProductCell(item: MerchandiseModel){
        // The scope is tied to this cell's composition, so a launched route is cancelled if the
        // cell leaves composition.
        val scope = rememberCoroutineScope()

        Row(Modifier.fantasyClick {
            if (item.describeType == MerchandiseModel.DESCRIBE_TYPE_PKG){
                scope.launch {
                    freezeAndAction(Dispatchers.Main){
                        // Builds the route with the cell's scope, this activity and the item, then
                        // invokes it immediately.
                        ProductDetailRoute(scope, this@GroupAddPopActivity, item)()
                    }
                }
            }
        }, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            FantasyImage(
                item.cartProImage,
                modifier = Modifier.border(0.5.dp, NDColor.b2, RectangleShape).size(60.dp),
                placeholder = painterResource(id = R.drawable.mer_img_def)
            )

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = item.prodName ?: "", color = CustomColors.fc1, fontSize = 12.sp)
                Text(text = item.prodSpecification ?: "", color = CustomColors.fc3, fontSize = 10.sp)
                // The package tag is drawn for every item, whatever its describeType.
                TagView(text = "套餐", icon = R.drawable.tag_taocan, textColor = CustomColors.mainColor)
                Row(verticalAlignment = Alignment.Bottom){
                    Text(text = "￥${MathUtils.subZeroAndDot(item.groupPrice ?: "0")}", color = CustomColors.danger, fontSize = 12.sp)
                    Text(text = "￥${MathUtils.subZeroAndDot(item.salePrice ?: "0")}", color = CustomColors.fc3, fontSize = 10.sp, textDecoration = TextDecoration.LineThrough)
                    Spacer(Modifier.weight(1f))
                    // A null groupNum shows as "x0".
                    Text(text = "x${MathUtils.subZeroAndDot(item.groupNum ?: "0")}", color = CustomColors.fc2, fontSize = 12.sp)
                }
            }
        }
    }

}
