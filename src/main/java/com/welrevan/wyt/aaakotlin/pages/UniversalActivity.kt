/*
 * Hosts several Compose pages in one Activity and picks which one to show from a numeric page id
 * carried in the launching Intent. The id is read as an int extra or a string extra and mapped
 * through UniversalPageType.init. ComposeContent then renders the matching composable, and unknown
 * ids fall back to TestPage. Page arguments come from model, and the enter and exit animation ids
 * are applied when the Activity opens and finishes; the Autowired injector can overwrite all three
 * from Intent extras. goCusMap opens the map address search after checking location providers and
 * permissions, and onDestroy releases the permission subscription.
 */
package com.welrevan.wyt.aaakotlin.pages

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.pages.addteam.AddNewTeamResultView
import com.welrevan.wyt.aaakotlin.pages.addteam.AddNewTeamView
import com.welrevan.wyt.aaakotlin.pages.limitSale.LimitSaleListView
import com.welrevan.wyt.aaakotlin.pages.qualification.QualificationListSampleView
import com.welrevan.wyt.aaakotlin.pages.structure.FactoryStructureChooseView
import com.welrevan.wyt.aaakotlin.pages.teamaashboard.TeamDashboardView
import com.welrevan.wyt.aaakotlin.pages.transport.ManagerTransportView
import com.welrevan.wyt.aaakotlin.tools.ndLog
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.LocationUtils
import io.reactivex.disposables.Disposable

@Route(path = "/universal/UniversalActivity")
class UniversalActivity : BaseComposableActivity(true) {

    /**
     * Public JVM field so the Autowired injector can assign it directly. Its default empty model
     * means LimitSaleList and FactoryStructureChoose receive empty strings when nothing is
     * injected.
     */
    @JvmField
    var model: UniversalModel? = UniversalModel()

    //通过Intent传递枚举值到活动开发页面
    fun getPageId(): Int {
        // An int extra wins unless it is absent or equal to -1; only then is a string extra tried.
        // For example, the string "17" gives 17, which selects LimitSaleList. With neither extra
        // the result is 0, which UniversalPageType.init maps to null and ComposeContent renders as
        // TestPage.
        val intPageId = intent.getIntExtra("pageId", -1)
        if (intPageId != -1) {
            return intPageId
        }
        val strPageId = intent.getStringExtra("pageId")
        return strPageId?.toInt() ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the incoming animation while the previous screen holds still; the !! requires
        // enter to be non-null at this point.
        overridePendingTransition(enter!!, R.anim.activity_hold)

        // The deep-link URI and the raw string page id are only logged here; neither value decides
        // which page is shown.
        val deepLink = intent.data
        val strPageId = intent.getStringExtra("pageId")
        ndLog("$deepLink")
        ndLog("$strPageId")
    }

    //页面进出场动画，可通过Intent的enter/exit覆盖
    @JvmField
    var enter: Int? = R.anim.fragment_next_enter

    /**
     * Exit animation played in finish; it keeps this default unless the injector finds an "exit"
     * int extra.
     */
    @JvmField
    var exit: Int? = R.anim.fragment_back_exit

    override fun finish() {
        super.finish()
        // Runs after super.finish so the closing screen plays exit while the screen underneath
        // holds still.
        overridePendingTransition(R.anim.activity_hold, exit!!)
    }

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so the page id is logged once when the content first composes, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            ndLog("pageid = ${getPageId()}")
        }
        // remember computes the page type once, so recompositions do not reread the Intent. A null
        // result from init reaches the else branch.
        when (remember { UniversalPageType.init(getPageId()) }) {
            //测试Activity
            UniversalPageType.Test -> TestPage()

            //资质上传示例页
            UniversalPageType.QualificationListSample -> QualificationListSampleView()

            //转运中心地址管理view
            UniversalPageType.ManagerTransport -> ManagerTransportView()

            //加入新团队
            UniversalPageType.AddNewTeam -> AddNewTeamView()

            //加入团队状态界面
            UniversalPageType.AddNewTeamResult -> AddNewTeamResultView(intent.getStringExtra("json"))

            //团队-数据看板
            UniversalPageType.TeamDashboard -> TeamDashboardView()

            //限价列表
            UniversalPageType.LimitSaleList -> LimitSaleListView(
                goodsName = model?.goodsName ?: "",
                goodsId = model?.goodsId ?: "",
            )

            //机构-部门选择
            UniversalPageType.FactoryStructureChoose -> FactoryStructureChooseView(
                initChooseIds = model?.initChooseIds ?: "",
            )

            else -> TestPage()
        }
    }

    //打开地址查询
    private val GET_ADDR = 103
    /**
     * Created lazily on the first goCusMap call and cleared in onDestroy; the disposable holds
     * only the latest permission request.
     */
    private var rxPermissions: RxPermissions? = null
    private var permissionsDisposable: Disposable? = null
    fun goCusMap() {
        val locManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // When at least one location provider is enabled, runtime location permission is
        // requested. Otherwise the request is skipped, and only a cached location can still open
        // the map search.
        if (gps || network) {
            if (rxPermissions == null) {
                rxPermissions = RxPermissions(this)
            }
            // request emits true only when both permissions are granted. Every outcome, including
            // an error, ends either in opening the map search with result code GET_ADDR or in the
            // no-location dialog.
            permissionsDisposable =
                rxPermissions?.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    ?.subscribe({ aBoolean ->
                        if (aBoolean) {
                            ARouter.getInstance().build("/activity/mapSearchPosition")
                                .withBoolean("getaddr", true)
                                .navigation(this@UniversalActivity, GET_ADDR)
                        } else {
                            // A denied permission still opens the search when LocationUtils
                            // already holds a cached location.
                            if (LocationUtils.getInstance().locationCache != null) {
                                ARouter.getInstance().build("/activity/mapSearchPosition")
                                    .withBoolean("getaddr", true)
                                    .navigation(this@UniversalActivity, GET_ADDR)
                            } else {
                                showNoLocationDialog()
                            }
                        }
                    }) { throwable ->
                        throwable.printStackTrace()
                        // A permission error is handled the same way as a denial.
                        if (LocationUtils.getInstance().locationCache != null) {
                            ARouter.getInstance().build("/activity/mapSearchPosition")
                                .withBoolean("getaddr", true)
                                .navigation(this@UniversalActivity, GET_ADDR)
                        } else {
                            showNoLocationDialog()
                        }
                    }
        } else {
            if (LocationUtils.getInstance().locationCache != null) {
                ARouter.getInstance().build("/activity/mapSearchPosition")
                    .withBoolean("getaddr", true)
                    .navigation(this@UniversalActivity, GET_ADDR)
            } else {
                showNoLocationDialog()
            }
        }
    }

    private fun showNoLocationDialog() {
        // Tells the user that location services are off and asks them to enable them in system
        // settings, with a single confirm button.
        DialogUtils.alert(
            this@UniversalActivity, "定位服务未开启",
            "请在系统设置中开启定位服务", "确定"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        rxPermissions = null
        // Disposing the pending permission subscription stops its callbacks from navigating after
        // the Activity is destroyed.
        permissionsDisposable?.dispose()
    }

}
