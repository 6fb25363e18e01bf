/*
 * Runs an attendance sign-in screen: it gets a location fix, turns it into a place name with the
 * Baidu reverse geocoder, loads today's sign record from the server, and keeps a ticking clock
 * that decides which sign action the submit button offers. Control runs init → startLocation →
 * actionAfterLocation → loadData → onGetReverseGeoCodeResult → fetchData → getTimeAndWeekText and
 * initData. The photo is taken with the camera and uploaded at once by uploadPics, and submitSure
 * sends the server path that the upload returns. init must set the activity and binding before any
 * other call, and onDestroyed disposes the subscriptions and the geocoder.
 */
package com.welrevan.wyt.mvvm.vm

import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.welrevan.b2b.platform.kit.util.FileUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.activity.AttendanceSignInActivity
import com.welrevan.wyt.activity.ImageBrowseActivity
import com.welrevan.wyt.activity.WebViewActivity
import com.welrevan.wyt.cgi.data.AttendanceSignInResult
import com.welrevan.wyt.cgi.data.ImageBean
import com.welrevan.wyt.cgi.data.OperationResult
import com.welrevan.wyt.cgi.data.UploadImgsResult
import com.welrevan.wyt.cgi.data.source.AccountRepository
import com.welrevan.wyt.cgi.data.source.VisitManageRepository
import com.welrevan.wyt.databinding.ActivityAttendanceSignInBinding
import com.welrevan.wyt.event.VisitCustSetEvent
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.DialogUtils
import com.welrevan.wyt.utils.FrescoHelper
import com.welrevan.wyt.utils.RxViewUtils
import com.welrevan.wyt.utils.SchedulerProviderUtil
import com.welrevan.wyt.version.VersionAndStartPageUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.File
import java.util.concurrent.TimeUnit

class AttendanceSignInViewModel : BaseLocationViewModel(), SimpleActivityLifecycle {
    /**
     * Toast texts used by submitFirst while the first photo is still local: the first while it is
     * uploading (state 1), the second for any other state.
     */
    private val SS_LEVEL_ONE_IMG_TIP = "图片上传中，请稍等"
    private val SS_LEVEL_ONE_IMG_FAILURE_TIP = "存在上传失败图片，请检查"

    /**
     * Both are assigned in init, and nearly every method dereferences them, so no other method may
     * run before init.
     */
    lateinit var mActivityAttendanceSignInBinding: ActivityAttendanceSignInBinding
    lateinit var mAttendanceSignInActivity: AttendanceSignInActivity
    /**
     * Each field holds the latest subscription of its kind so onDestroyed can dispose it; a later
     * assignment replaces the reference.
     */
    private var disposable: Disposable? = null
    private var disposableSubmit: Disposable? = null
    private var compositeDisposable: Disposable? = null
    private var compositeDisposableSubmit: Disposable? = null
    private var compositeDisposableLocation: Disposable? = null
    /**
     * Today's sign record; getTimeAndWeekText reads its duty windows and sign entries with !!, so
     * it must be set before that method runs.
     */
    var mData: ObservableField<AttendanceSignInResult.DataBean> = ObservableField()
    /**
     * 0 means signing is not allowed now, 1 is the on-duty sign and 2 the off-duty sign;
     * getTimeAndWeekText sets it and submitSure sends it unchanged.
     */
    private var signType: Int = 0
    /**
     * Server time in epoch milliseconds, seeded from the sign record and then advanced by 1000 on
     * each timer tick rather than read from the device clock; the initial 0 stops onResumed from
     * refreshing before any data has loaded.
     */
    var currentTime: ObservableField<Long> = ObservableField(0L)
    var currentTimeYear: ObservableField<String> = ObservableField()
    var currentTimeMinute: ObservableField<String> = ObservableField()
    var currentTimeWeek: ObservableField<String> = ObservableField()
    /**
     * Placeholder shown until the geocoder result or a VisitCustSetEvent replaces it; it is also
     * sent with uploads and with the sign.
     */
    var locationName = ObservableField("定位中")
    var name = ObservableField(AccountRepository.getInstance().currentAccount.linkMan)
    private var mTimerDisposable: Disposable? = null
    private var mVisitCustSetEventDisposable: Disposable? = null
    /**
     * The same radius is used for the reverse geocode query and is passed to the position screen
     * opened by clickPosition.
     */
    private val radius = 500
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view model;
     * showBadLocationDialog posts through it.
     */
    private val mHandler = Handler()
    /**
     * True from submitSure until its doFinally runs; while it is set, onBack and submitFirst do
     * nothing.
     */
    private var isSubmitting = false

    private lateinit var mGeoCoder: GeoCoder
    /**
     * Set from the location fix or from a type 2 VisitCustSetEvent; submitFirst refuses to submit
     * while it is null.
     */
    var locationLatLng: LatLng? = null

    /**
     * Photos backing the picker, which allows one item. An entry's path is a local camera file
     * until a successful upload replaces it with the returned URL.
     */
    var tempList: MutableList<ImageBean> = mutableListOf()


    /**
     * 上传图片列表
     */
    private val mImgsDisposableList: MutableList<Disposable?> = ArrayList()


    /**
     * On return to the screen, the time is refetched only when the locally ticked clock shows a
     * different HH:mm from the device clock, for example 09:15 against 09:17. A currentTime of 0
     * means nothing has loaded yet, so nothing is done.
     */
    override fun onResumed() {
        if (currentTime.get() != null) {
            if (currentTime.get()!! > 0) {
                if (DateTimeFormat.forPattern("HH:mm").print(currentTime.get()!!)
                    != DateTimeFormat.forPattern("HH:mm").print(System.currentTimeMillis())) {
                    fetchData(true)
                }
            }
        }
    }

    /**
     * Loads today's sign record. With onlyRefreshTime it keeps mData and only resyncs currentTime,
     * the button and the timer; otherwise it also replaces mData and the two signed photos. The
     * animator is started only for full loads, but doFinally stops it and shows the content in
     * both modes.
     */
    private fun fetchData(onlyRefreshTime: Boolean = false) {
        if (!onlyRefreshTime) mAttendanceSignInActivity.startAnimator(false, "")
        disposable = VisitManageRepository.getInstance().salesmanSignToday
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally {
                mAttendanceSignInActivity.stopAnimator()
                mActivityAttendanceSignInBinding.pl.showContent()
            }
            .subscribe(
               { result: AttendanceSignInResult ->
                   if (result.code == 1) {
                       if (onlyRefreshTime) {
                           // This branch relies on mData from an earlier full load, which
                           // onResumed ensures by requiring currentTime > 0, a value that only a
                           // successful fetch sets.
                           currentTime.set(result.data.now)
                           getTimeAndWeekText(true)
                           // Restarts the one-second ticker from the freshly synced time.
                           initData()
                       } else {
                           mData.set(result.data)
                           mActivityAttendanceSignInBinding.imageDutyOn.setImageURI(FrescoHelper.valiImageUrl(
                               mData.get()?.onDutySign?.signPic)
                           )
                           mActivityAttendanceSignInBinding.imageDutyOff.setImageURI(FrescoHelper.valiImageUrl(
                               mData.get()?.offDutySign?.signPic)
                           )
                           // currentTime must be set before getTimeAndWeekText, which formats it
                           // and compares it with the duty windows.
                           currentTime.set(mData.get()?.now)
                           getTimeAndWeekText(true)
                           initData()
                       }
                   } else {
                       // A code other than 1 only shows the server message; the button text and
                       // the timer stay as they were.
                       ToastUtils.showShort(result.msg)
                   }
               },
                // +	onError
                {
                        e: Throwable ->
                    e.printStackTrace()
                    // Any error closes the screen.
                    mAttendanceSignInActivity.finish()
                })
    }

    /**
     * Entry point called by the activity. The base-class init runs first with fixed flags, then
     * the lateinit fields are assigned; initOthers needs the binding to wire the picker. The
     * base-class location settings are applied before startLocation, whose result arrives in
     * actionAfterLocation.
     */
    fun init(
        mActivityAttendanceSignInBinding: ActivityAttendanceSignInBinding,
        mAttendanceSignInActivity: AttendanceSignInActivity
    ) {
        init(mAttendanceSignInActivity, false, true)
        this.mAttendanceSignInActivity = mAttendanceSignInActivity
        this.mActivityAttendanceSignInBinding = mActivityAttendanceSignInBinding
        initOthers()
        initEvents()
        setSkipLocation(true)
        toggleLocationListener(true)
        mActivityAttendanceSignInBinding.pl.showProgress()
        startLocation()
    }

    /**
     * Rebuilds the picker from tempList: reset, then getList recomputes each entry's URI and
     * state, then show. It is called after every change to the list or to a photo's state.
     */
    fun notifyImageList(){
        with(mActivityAttendanceSignInBinding.imagePickerView) {
            this.setShowDelButton(true)
            this.setShowAddItem(true)
            this.setMaxCount(1)
            reset(false)
            add(getList(tempList))
            show()
        }
    }

    /**
     * Entries whose path lies in the camera directory are local photos: they get a FileProvider
     * URI, and a state of 0 or below becomes 1, so a new photo shows as uploading while a failed
     * one (2) keeps its state. Any other path is taken as an uploaded URL and set to state 0. The
     * beans are changed in place.
     */
    private fun getList(tempList: List<ImageBean>): ArrayList<ImageBean> {
        val mTempList = ArrayList<ImageBean>()
        for (temp in tempList) {
            if (temp.path.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
                temp.uri = FileProvider.getUriForFile(
                    mAttendanceSignInActivity,
                    mAttendanceSignInActivity.packageName + ".FileProvider",
                    File(temp.path)
                )
                if (temp.state <=0) temp.state=1
                mTempList.add(temp)
            } else {
                temp.uri = Uri.parse(FrescoHelper.valiImageUrl(temp.path))
                temp.state=0
                mTempList.add(temp)
            }
        }
        return mTempList
    }
    /**
     * Starts a one-second ticker that adds 1000 ms to currentTime and redraws only what changed:
     * crossing a date, for example 23:59:59 to 00:00:00, redoes the date, weekday and button,
     * while crossing only a minute redoes the HH:mm text and the button. The old ticker is
     * disposed first, so one timer runs at a time.
     */
    fun initData() {
        closeTimerDisposable()
        // The first emission comes at once, so currentTime moves forward one second as soon as the
        // timer starts.
        mTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val s1 = DateTimeFormat.forPattern("HH:mm").print(currentTime.get()!!)
                val s2 = DateTimeFormat.forPattern("yyyy-MM-dd").print(currentTime.get()!!)
                currentTime.set(currentTime.get()!! + 1000)
                val ms1 = DateTimeFormat.forPattern("HH:mm").print(currentTime.get()!!)
                val ms2 = DateTimeFormat.forPattern("yyyy-MM-dd").print(currentTime.get()!!)
                // The date check comes first because a date change also changes the minute text.
                if (ms2 != s2) {
                    getTimeAndWeekText(true)
                } else {
                    if (ms1 != s1) {
                        getTimeAndWeekText(false)
                    }
                }
            },
            {
                    e: Throwable ->
                e.printStackTrace()
            }
            )
    }

    /**
     * Clears isSubmitting, creates the geocoder with its result listener and wires the picker's
     * add, retry, click and delete callbacks before the first render.
     */
    private fun initOthers() {
        isSubmitting = false
        mGeoCoder = GeoCoder.newInstance()
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {
            }

            // Chooses the place name: the first POI region name, otherwise the semantic
            // description, otherwise the plain address; if all are empty, a dialog ends the
            // screen. Only a successful name leads to fetchData, so the sign record is loaded only
            // after a place is known. Error codes other than the four handled here only stop the
            // animator.
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                if (reverseGeoCodeResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    ToastUtils.showShort("RESULT_NOT_FOUND")
                    showBadLocationDialog("未找到相关地址信息")
                } else if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    val poiRegionInfo =
                        if (reverseGeoCodeResult.poiRegionsInfoList != null && reverseGeoCodeResult.poiRegionsInfoList.size > 0) {
                            reverseGeoCodeResult.poiRegionsInfoList[0]
                        } else null
                    if (poiRegionInfo == null) {
                        var address =
                            if (TextUtils.isEmpty(reverseGeoCodeResult.sematicDescription)) {
                                reverseGeoCodeResult.address
                            } else reverseGeoCodeResult.sematicDescription
                        if (TextUtils.isEmpty(address)) {
                            showBadLocationDialog("百度地图无维护信息")
                            // Returning skips the stopAnimator call below;
                            // showBadLocationDialog(msg) stops the animator itself.
                            return
                        } else {
                            locationName.set(address)
                        }
                    } else {
                        locationName.set(poiRegionInfo.regionName)
                    }
                    fetchData()
                } else if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NETWORK_TIME_OUT ||
                    reverseGeoCodeResult.error == SearchResult.ERRORNO.NETWORK_ERROR
                ) {
                    ToastUtils.showShort("网络错误")
                    // Calls the override below, which shows the error layout and then the
                    // base-class dialog.
                    showBadLocationDialog()
                }
                mAttendanceSignInActivity.stopAnimator()
            }
        })

        // Creates a target file, starts camera capture into it through a FileProvider URI, then
        // sets the result callback. If the URI or the capture call throws, the click ends without
        // a callback. On success, the photo's path goes into tempList, the picker is redrawn and
        // the upload starts.
        mActivityAttendanceSignInBinding.imagePickerView.setOnAddImageClickListener {
            val takePhotoFile: File =
                VersionAndStartPageUtils.getWorkSummaryResourceFile()
            try {
                val imgUrl: Uri = FileProvider.getUriForFile(
                    mAttendanceSignInActivity,
                    mAttendanceSignInActivity.packageName + ".FileProvider",
                    takePhotoFile
                )
                mAttendanceSignInActivity.getTakePhoto().onPickFromCapture(imgUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("相机调用出错")
                return@setOnAddImageClickListener
            }

            // The callback captures the file created for this click, so the path it adds is the
            // one the camera wrote to.
            mAttendanceSignInActivity.setIPhotoBack { tResult, isSucceed, msg ->
                if (isSucceed) {
                    val apply = takePhotoFile.toString()
                    val s = apply
                    val imageBean = ImageBean()
                    imageBean.path = s
                    tempList.add(imageBean)
                    notifyImageList()
                    uploadPics(imageBean)
                } else {
                    ToastUtils.showShort(msg)
                }
            }
        }
        // Uploads a failed photo again and marks it as uploading (1), which getList keeps because
        // the value is above 0.
        mActivityAttendanceSignInBinding.imagePickerView.setOnItemRetryListener { index, selectView, picData ->
            uploadPics(picData)
            picData.state = 1
            notifyImageList()
        }
        // Opens the viewer with just the tapped photo's URI.
        mActivityAttendanceSignInBinding.imagePickerView.setOnItemClickListener { index, selectView, picData ->
            val picList = ArrayList<Uri>()
            picList.add(picData.uri)
            ImageBrowseActivity.start(mAttendanceSignInActivity, selectView, picList, 0)
        }
        // Removes the bean at the picker's index only when that index exists in tempList; an index
        // out of range only redraws the picker.
        mActivityAttendanceSignInBinding.imagePickerView.setOnItemDelListener { index, selectView, picData ->
            if (index <= tempList.size - 1) {
                tempList.removeAt(index)
            } else {
                notifyImageList()
                return@setOnItemDelListener
            }
            notifyImageList()
        }
        // First render of the empty list, which shows only the add item.
        notifyImageList()
    }

    /**
     * Only type 2 events are applied; they replace the place name and coordinates, so the sign
     * then uses the event's values instead of the location fix.
     */
    private fun initEvents() {
        mVisitCustSetEventDisposable = RxBusManager.getInstance()
            .registerEvent(VisitCustSetEvent::class.java, { visitCustSetEvent: VisitCustSetEvent ->
                if (visitCustSetEvent.type == 2) {
                    locationName.set(visitCustSetEvent.address)
                    locationLatLng =
                        LatLng(visitCustSetEvent.lat, visitCustSetEvent.lng)
                }
            }, { throwable: Throwable -> throwable.printStackTrace() })
    }


    /**
     * Sets signType and the button from currentTime against mData's windows, both ends inclusive
     * and checked in order: inside the on-duty window it is 1 unless already signed, inside the
     * off-duty window 2 unless already signed, otherwise 0 and the button is disabled. For
     * example, an on-duty window of 08:00–09:30 with no onDutySign and a time of 08:45 gives 1
     * with the button enabled.
     */
    fun getTimeAndWeekText(refreshDay :Boolean) {
        currentTimeMinute.set(
            DateTimeFormat.forPattern("HH:mm")
                .print(currentTime.get()!!).toString()
        )
        val longValue = currentTime.get()!!
        // A time inside both windows resolves to on-duty, because this branch is tested first.
        if (longValue >= mData.get()?.onDutyStartTime!! && longValue <= mData.get()?.onDutyEndTime!!) {//上午
            if (mData.get()?.onDutySign == null) {
                signType = 1
                mActivityAttendanceSignInBinding.submitBtn.setEnabled(true)
                mActivityAttendanceSignInBinding.submitBtn.setText("上午上班签到")
            } else {
                signType = 0
                mActivityAttendanceSignInBinding.submitBtn.setEnabled(false)
                mActivityAttendanceSignInBinding.submitBtn.setText("上班已签到")
            }
        } else if (longValue >= mData.get()?.offDutyStartTime!! && longValue <= mData.get()?.offDutyEndTime!!) {//下午
            if (mData.get()?.offDutySign == null) {
                signType = 2
                mActivityAttendanceSignInBinding.submitBtn.setEnabled(true)
                mActivityAttendanceSignInBinding.submitBtn.setText("下午下班签到")
            } else {
                signType = 0
                mActivityAttendanceSignInBinding.submitBtn.setEnabled(false)
                mActivityAttendanceSignInBinding.submitBtn.setText("下班已签到")
            }
        } else {
            signType = 0
            mActivityAttendanceSignInBinding.submitBtn.setEnabled(false)
            mActivityAttendanceSignInBinding.submitBtn.setText("不在签到时间内")
        }
        // The date and weekday texts change only across a day, so minute ticks skip them.
        if (refreshDay) {
            currentTimeYear.set(
                DateTimeFormat.forPattern("yyyy-MM-dd")
                    .print(currentTime.get()!!).toString()
            )
            val dateTime = DateTime(currentTime.get()!!)
            currentTimeWeek.set(
                (when (dateTime.getDayOfWeek()) {
                    1 -> "周一"

                    2 -> "周二"

                    3 -> "周三"

                    4 -> "周四"

                    5 -> "周五"

                    6 -> "周六"

                    7 -> "周日"
                    else -> ""
                }).toString()
            )
        }
    }

    /**
     * Posting defers the dialog to the handler's looper. Nothing is shown once the activity is
     * finishing, and the dialog's only button closes the screen.
     */
    private fun showBadLocationDialog(msg: String) {
        mHandler.post {
            if (mAttendanceSignInActivity.isFinishing) return@post
            mAttendanceSignInActivity.stopAnimator()
            DialogUtils.alert(
                mAttendanceSignInActivity, "获取定位失败", msg, "确定",
                Gravity.CENTER or Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            ) { mAttendanceSignInActivity.finish() }
        }
    }

    /**
     * Each close helper disposes its subscription only when it exists and is still active, so
     * repeated calls, or calls before the subscription exists, do nothing.
     */
    private fun closeVisitCustSetEventDisposable() {
        if (mVisitCustSetEventDisposable != null) {
            if (!mVisitCustSetEventDisposable!!.isDisposed) {
                mVisitCustSetEventDisposable!!.dispose()
            }
        }
    }


    private fun closeTimerDisposable() {
        if (mTimerDisposable != null) {
            if (!mTimerDisposable!!.isDisposed) {
                mTimerDisposable!!.dispose()
            }
        }
    }

    /**
     * Disposes every upload subscription still running; the list itself is kept.
     */
    private fun closeImgsDisposable() {
        for (iDisposable in mImgsDisposableList) {
            if (iDisposable != null && !iDisposable.isDisposed) {
                iDisposable.dispose()
            }
        }
    }

    private fun closeDisposable() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable!!.dispose()
            }
        }
    }

    private fun closeSubmitDisposable() {
        if (disposableSubmit != null) {
            if (!disposableSubmit!!.isDisposed) {
                disposableSubmit!!.dispose()
            }
        }
    }


    private fun closeCompositeDisposable() {
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) {
                compositeDisposable!!.dispose()
            }
        }
    }

    private fun closeCompositeSubmitDisposable() {
        if (compositeDisposableSubmit != null) {
            if (!compositeDisposableSubmit!!.isDisposed) {
                compositeDisposableSubmit!!.dispose()
            }
        }
    }
    private fun closeCompositeLocationDisposable() {
        if (compositeDisposableLocation != null) {
            if (!compositeDisposableLocation!!.isDisposed) {
                compositeDisposableLocation!!.dispose()
            }
        }
    }

    /**
     * Disposes every held subscription, then destroys the geocoder only if initOthers created it.
     */
    override fun onDestroyed() {
        closeDisposable()
        closeImgsDisposable()
        closeTimerDisposable()
        closeVisitCustSetEventDisposable()
        closeSubmitDisposable()
        closeCompositeDisposable()
        closeCompositeSubmitDisposable()
        closeCompositeLocationDisposable()
        if (::mGeoCoder.isInitialized) mGeoCoder.destroy()
    }


    /**
     * Binds the statistics web page navigation through RxViewUtils.onClickDebounce and then clicks
     * the view, so the navigation runs through that binding; each call stores the new subscription
     * in compositeDisposable.
     */
    fun onClickRight(view: View?) {
        compositeDisposable = RxViewUtils.onClickDebounce(view) {
            ARouter.getInstance()
                .build("/activity/webview")
                .withString("url", WebViewActivity.ATTENDANCE_STATISTICS)
                .withString("title", "签到统计")
                .withString("TYPE", "8")
                .navigation()
        }
        view?.performClick()
    }
    /**
     * Back is ignored while a submit is in progress.
     */
    fun onBack() {
        if (isSubmitting) return
        mAttendanceSignInActivity.finish()
    }

    /**
     * Without a location fix the screen closes.
     */
    override fun notObtainedLocation() {
        mAttendanceSignInActivity.finish()
    }

    /**
     * Switches the layout to its error state before the base-class dialog appears.
     */
    override fun showBadLocationDialog() {
        mActivityAttendanceSignInBinding.pl.showError()
        super.showBadLocationDialog()
    }

    /**
     * Stores a copy of the fix, starts reverse geocoding, then turns the location listener off.
     */
    override fun actionAfterLocation(latLng: LatLng, bdLocation: BDLocation?) {
        locationLatLng = LatLng(latLng.latitude, latLng.longitude)
        loadData(latLng)
        toggleLocationListener(false)
    }

    /**
     * Requests the address and nearby POIs within the same radius, page 0 with up to 30 results;
     * the answer arrives in onGetReverseGeoCodeResult.
     */
    private fun loadData(ll: LatLng) {
        mGeoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .pageNum(0)
                .pageSize(30)
                .radius(radius)
                .location(ll)
        )
    }

    /**
     * Opens the stored on-duty or off-duty photo of whichever image was tapped; a missing sign or
     * picture gives null and opens nothing, and any other view maps to an empty string.
     */
    fun showDutyImage(view: View) {
        val url = when (view.id) {
            mActivityAttendanceSignInBinding.imageDutyOn.id -> {
                mData.get()?.onDutySign?.signPic
            }
            mActivityAttendanceSignInBinding.imageDutyOff.id -> {
                mData.get()?.offDutySign?.signPic
            }
            else -> {
                ""
            }
        }
        url?.let {
            val browseUrl = ArrayList<Uri>()
            browseUrl.add(Uri.parse(FrescoHelper.valiImageUrl(it)))
            ImageBrowseActivity.start(mAttendanceSignInActivity, view, browseUrl, 0)
        }
    }

    /**
     * Same click pattern as onClickRight, opening the position screen with the geocode radius.
     */
    fun clickPosition(view: View) {
        compositeDisposableLocation = RxViewUtils.onClickDebounce(view) {
            ARouter.getInstance()
                .build("/activity/visitLocationTrimming")
                .withInt("radius", radius)
                .navigation()
        }
        view.performClick()
    }
    /**
     * Sends signType, the place name, the coordinates and the first photo's server path. Callers
     * reach it through submitFirst's dialog, after its checks for a location and an uploaded first
     * photo. On success the photo is cleared and a full fetchData reloads the record, which
     * disables the button; doFinally clears isSubmitting either way.
     */
    fun submitSure() {
        mAttendanceSignInActivity.startAnimator(false, "")
        isSubmitting = true
        val disposable: Disposable = VisitManageRepository.getInstance().saveSalesmanSign(
            signType,
            locationName.get()!!,
            locationLatLng?.longitude.toString(),
            locationLatLng?.latitude.toString(),
            tempList.get(0).submitPath
        )
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally {
                mAttendanceSignInActivity.stopAnimator()
                isSubmitting = false
            }
            .subscribe(
                { visitSubmitResult: OperationResult ->
                    if (visitSubmitResult.code == 1) {
                        tempList.clear()
                        notifyImageList()
                        fetchData()
                    } else {
                        ToastUtils.showShort(visitSubmitResult.msg)
                    }
                }, // +	onError
                { throwable: Throwable -> throwable.printStackTrace() })

        disposableSubmit=disposable
    }

    /**
     * Same click pattern as onClickRight, with the handler running submitFirst.
     */
    fun submit(view: View) {
        compositeDisposableSubmit = RxViewUtils.onClickDebounce(view) {
            submitFirst()
        }
        view.performClick()
    }
    /**
     * Checks before the confirmation dialog: nothing happens while submitting, and a toast ends
     * the call without a location, without a photo or while the first photo is still local. If all
     * checks pass, the dialog's positive button calls submitSure.
     */
    private fun submitFirst() {
        if (isSubmitting) return
        if (locationLatLng == null) {
            ToastUtils.showShort("未获取到当前位置")
            return
        }
        if (tempList.size == 0) {
            ToastUtils.showShort("请上传相关照片为空，无法签到")
            return
        }
        // A successful upload replaces the camera path with the server URL, so a camera path here
        // means the upload is still running or has failed.
        if (tempList[0].path!!.contains(VersionAndStartPageUtils.CAMERA_DIR)) {
            if(tempList[0].state == 1){
                ToastUtils.showShort(SS_LEVEL_ONE_IMG_TIP)
            }else {
                ToastUtils.showShort(SS_LEVEL_ONE_IMG_FAILURE_TIP)
            }
            return
        }
        val openDialogParams = DialogUtils.DialogParams()
        openDialogParams.type = 1
        openDialogParams.title = "提示"
        openDialogParams.content = "上下班签到各只允许操作一次，提交后不可修改，是否确定提交？"
        openDialogParams.globalListener = object : com.welrevan.wyt.impl.SimpleDialogClickListener() {
            override fun clickNormalPositive() {
                submitSure()
            }
        }
        DialogUtils.openDialog(mAttendanceSignInActivity, openDialogParams)
    }

    /**
     * Uploads one local photo with the place name, after turning its path into a file path through
     * a FileProvider URI. If code is 1 and picUrls is not empty, the tempList entry with the same
     * path takes the first URL as its path, signPic as submitPath and state 0. Every other result
     * marks state 2 and shows a toast. The picker is redrawn on completion or on error.
     */
    private fun uploadPics(imageBean: ImageBean?) {
        if (imageBean == null || TextUtils.isEmpty(imageBean.path)) return
        if (!tempList.isNullOrEmpty()) {
            val mImgUrls: MutableList<String> = mutableListOf()
            mImgUrls.add(FileUtils.getFilePathFromUri(FileProvider.getUriForFile(mAttendanceSignInActivity,
                mAttendanceSignInActivity.packageName + ".FileProvider",
                File(imageBean.path))
                , mAttendanceSignInActivity)!!)
            val disposable: Disposable = VisitManageRepository.getInstance().uploadPicSign(
                locationName.get(),
                mImgUrls
            )
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(
                    { uploadImgsResult: UploadImgsResult ->
                        if (uploadImgsResult.code == 1) {
                            if (TextUtils.isEmpty(uploadImgsResult.data.picUrls)) {
                                imageBean.state = 2
                                ToastUtils.showShort("上传失败，请重试")
                                return@subscribe
                            }
                            // For example, picUrls "u1,u2" splits into two items, and only u1 is
                            // used.
                            val ss: Array<String> = uploadImgsResult.data.picUrls.split(",".toRegex()).toTypedArray()
                            if (ss.isEmpty()) return@subscribe
                            for (imageBean1 in tempList) {
                                if (imageBean1.path != null && imageBean1.path == imageBean.path) {
                                    imageBean1.path = ss[0]
                                    imageBean1.submitPath = uploadImgsResult.data.signPic
                                    imageBean1.state = 0
                                    return@subscribe
                                }
                            }
                        }
                        imageBean.state = 2
                        ToastUtils.showShort("上传失败，请重试")
                    }, // +	onError
                    Consumer { throwable: Throwable ->
                        throwable.printStackTrace()
                        imageBean.state = 2
                        ToastUtils.showShort("上传失败，请重试")
                        notifyImageList()
                    },
                    Action {
                        notifyImageList()
                    })

            // Kept so that closeImgsDisposable can dispose it when the screen is destroyed.
            mImgsDisposableList.add(disposable)
        }
    }
}
