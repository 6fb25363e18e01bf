/*
 * Waits for a first device location before opening a URL, using the shared LocationUtils client.
 * The init block registers a listener that stores each accepted fix and then fires the one-shot
 * locationSuccess callback once. jumpToBeforeLocation sets that callback, starts locating, shows a
 * loading animation and arms a 10-second timeout. commonInitLocation only asks for permission and
 * starts locating.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.utils.LocationUtils
import kotlinx.coroutines.launch

class LocationCheckViewModel: ViewModel() {

    companion object{
        val shared = LocationCheckViewModel()
    }

    /**
     * Read once when the instance is built and not changed here; while it is true, the listener
     * below ignores every fix.
     */
    private var hasLocation = LocationUtils.getInstance().locationCache != null

    init {
        // The cache and area code are written before the callback runs, so the callback's
        // locationCache check sees the new fix. The callback is cleared afterwards so that it
        // fires only once.
        LocationUtils.getInstance().registerListener(object :BDAbstractLocationListener(){
            override fun onReceiveLocation(location: BDLocation?) {
                location?.let {
                    if (!hasLocation) {
                        LocationUtils.getInstance().setLocationCache(LatLng(it.latitude, it.longitude))
                        LocationUtils.getInstance().putLocationAdCode(it.adCode)
                        locationSuccess?.let { success -> success() }
                        locationSuccess = null
                    }
                }
            }

            // These overrides only log an empty message.
            @Deprecated("Deprecated in Java")
            override fun onReceiveLocString(p0: String?) {
                ndLog("")
            }

            @Deprecated("Deprecated in Java")
            override fun onConnectHotSpotMessage(p0: String?, p1: Int) {
                ndLog("")
            }

            @Deprecated("Deprecated in Java")
            override fun onReceiveVdrLocation(p0: BDLocation?) {
                ndLog("")
            }

            @Deprecated("Deprecated in Java")
            override fun onLocDiagnosticMessage(p0: Int, p1: Int, p2: String?) {
                ndLog("")
            }
        })
    }

    fun commonInitLocation(context: Context) {
        // Drops any pending route callback, so a later fix starts no navigation. Locating starts
        // only when the permission result is 1.
        locationSuccess = null
        PermissionsAlert.shared.alertLocation(context, false) {
            if (it == 1) {
                LocationUtils.getInstance().start()
            }
        }
    }

    var locationSuccess: (()->Unit)? = null
    fun jumpToBeforeLocation(context: Context, url: String) {
        if (LocationUtils.getInstance().locationCache != null) {
            JumpTool.realRoute(context, url)
        } else {
            val base = context as? BaseActivity
            val baseCompose = context as? BaseComposeActivity
            base?.startAnimator()
            baseCompose?.mIAnimatorLoading?.startAnimator()

            LocationUtils.getInstance().start()
            // Stops both animations and the location client, then routes if a location is now
            // cached; otherwise it shows a toast.
            locationSuccess = {
                base?.stopAnimator()
                baseCompose?.mIAnimatorLoading?.stopAnimator()

                LocationUtils.getInstance().stop()
                if (LocationUtils.getInstance().locationCache != null) {
                    JumpTool.realRoute(context, url)
                } else {
                    ToastUtils.showShort("无定位信息，请稍后重试")
                }
            }

            // stop waiting for a location after 10 seconds
            val pending = locationSuccess
            viewModelScope.launch {
                localDelay(10000)
                // The check compares by identity. If the fix came first, the listener has already
                // set locationSuccess to null, so only the animator stop runs. If another call
                // replaced the callback, neither branch runs and that call's own timeout takes
                // over.
                if (locationSuccess === pending) {
                    LocationUtils.getInstance().stop()
                    locationSuccess = null
                }
                if (locationSuccess == null) {
                    base?.stopAnimator()
                    baseCompose?.mIAnimatorLoading?.stopAnimator()
                }
            }

        }
    }

}
