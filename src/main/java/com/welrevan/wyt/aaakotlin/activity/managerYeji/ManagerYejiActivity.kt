package com.welrevan.wyt.aaakotlin.activity.managerYeji

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.extension.compose.fantasyClick
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyNavigationBar
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.FlowEventBus
import com.welrevan.wyt.aaakotlin.tools.getScreenWith
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ManagerYejiActivity : BaseComposeActivity() {

    private val vm: ManagerYejiViewModel by viewModels()

    @Autowired(name = "showclosebtn")
    @JvmField
    var showclosebtn: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the composition reads showclosebtn, or the close button state
        // comes from the field default.
        ARouter.getInstance().inject(this)
        // dateType may arrive as a string or an int extra; the string form wins when it parses,
        // otherwise the int extra is read, giving -1 when it is absent.
        var dateType: Int? = intent.getStringExtra("dateType")?.toIntOrNull()
        if (dateType == null) {
            dateType = intent.getIntExtra("dateType", -1)
        }
        val supplierId = intent.getStringExtra("supplierId")
        val structureId = intent.getStringExtra("structureId")
        val start = intent.getStringExtra("start")
        val end = intent.getStringExtra("end")
        // build returns null for a type or range it can't resolve, including the -1 case above, so
        // the page falls back to this month rather than running without a filter.
        var dateFilterType: DateFilterType? = DateFilterType.build(dateType, start, end)
        if (dateFilterType == null) {
            dateFilterType = DateFilterType.ThisMonth
        }

        // Configured before setContent so the first composition already sees the supplier,
        // structure and date filter.
        vm.configStructureId(supplierId, structureId, dateFilterType)

        // Close this page whenever a close event is broadcast
        GlobalScope.launch {
            FlowEventBus.shared.manangerYejiClose.collect {
                finish()
            }
        }

        setContent {
            FantasyScaffold(topBar = {
                navbar()
            }) {
                ContentView()
            }
        }
    }

    @Composable
    private fun navbar() {
        val coroutineScope = rememberCoroutineScope()
        FantasyNavigationBar(leftContent = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.back_dark),
                    contentDescription = null,
                    modifier = Modifier.fantasyClick {
                        finish()
                    },
                )

                // A null flag counts as false, so the close button shows only when it is
                // explicitly true.
                if (showclosebtn == true) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.fantasyClick {
                            // Every open instance of this page collects this event, so one emit
                            // finishes all of them, while the back arrow finishes only this one.
                            coroutineScope.launch {
                                FlowEventBus.shared.manangerYejiClose.emit(true)
                            }
                        },
                    )
                }
            }
        }, centerContent = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .widthIn(max = (getScreenWith() * 0.7).dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Falls back to "团队" when the model or node list is null or the list is empty.
                    val titleStr = vm.model?.nodeList?.lastOrNull()?.nodeName ?: "团队"
                    Text(
                        text = "${titleStr}的业绩",
                        color = CustomColors.fc1,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_help_grey),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .size(16.dp)
                            .fantasyClick {
                                manangerYejiToUrl(this@ManagerYejiActivity, "https://h5.example/s3/index.html#/orderInstructions?backBtn=1&autoBack=1")
                            },
                    )
                }
            }
        })
    }

    @Composable
    private fun ContentView() {
        // Header, list and detail are one item each and render in this order.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            item {
                ContentViewHeader()
            }

            item {
                ContentViewList()
            }

            item {
                ContentViewDetail()
            }
        }
    }
}
