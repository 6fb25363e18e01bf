/*
 * Base view model that gets one location fix for an activity and hands it to a subclass.
 * startLocation checks that a GPS or network provider is on and asks for coarse and fine location
 * permission; fetchLocation then starts a request through LocationUtils with a 15-second timeout
 * and an optional loading animation. mListener receives the result: a usable fix stops the request
 * and timer, is cached, and goes to actionAfterLocation, while a bad fix or a timeout shows a
 * failure dialog that ends in notObtainedLocation. init must run before startLocation, because it
 * sets the context, RxPermissions and Handler.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.impl.SimpleBaseLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class BaseLocationViewModel implements SimpleBaseLifecycle {

    /**
     * When true, onStarted and onStopped leave the listener alone, so the caller registers it
     * through registerLocation or toggleLocationListener, and onDestroyed unregisters it instead.
     */
    private boolean isSkipLocation;
    private boolean isShowLoading;
    private boolean isShowBadTip;
    private BaseActivity mContext;
    private Disposable permissionsDisposable;
    private RxPermissions rxPermissions;
    /**
     * Start time of the last request fetchLocation began; the initial 0 lets the first attempt
     * through.
     */
    private long clickLocationTime = 0;
    private Disposable mTimerDisposable;
    private Handler mHandler;
    private boolean isLocationFinished;

    public void setSkipLocation(boolean skipLocation) {
        isSkipLocation = skipLocation;
    }

    /**
     * The Handler binds to the looper of the calling thread, which is where showBadLocationDialog
     * later shows its dialog.
     */
    public void init(BaseActivity context, boolean isShowLoading, boolean isShowBadTip) {
        this.isShowLoading = isShowLoading;
        this.isShowBadTip = isShowBadTip;
        mContext = context;
        rxPermissions = new RxPermissions(mContext);
        mHandler = new Handler();
    }

    public void init(BaseActivity context) {
        init(context, true, true);
    }

    public void startLocation() {

        // Outside the 1500 ms debounce window, cancels the previous timeout first, so an old timer
        // cannot show the failure dialog during a new attempt.
        if ((System.currentTimeMillis() - clickLocationTime) > 1500) {
            closeTimerDisposable();
        }

        // With both providers off no fix is possible, so the dialog is shown without asking for
        // permissions.
        LocationManager locationManager= (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isOpenGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isOpenNET = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isOpenGPS && !isOpenNET){
            showNoLocationDialog();
            return;
        }
        // With several permissions, RxPermissions emits one boolean that is true only if all of
        // them are granted; a denial and an error lead to the same dialog.
        permissionsDisposable = rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        fetchLocation();
                    } else {
                        showNoLocationDialog();
                    }
                }, t -> {
                    t.printStackTrace();
                    showNoLocationDialog();
                });
    }

    private void fetchLocation() {
        // Calls within 1500 ms of the last started request are ignored: taps at 0 ms and 1000 ms
        // start one request, and a tap at 1600 ms starts a second.
        if ((System.currentTimeMillis() - clickLocationTime) > 1500) {

            closeTimerDisposable();
            isLocationFinished = false;
            // Timeout on the main thread; a successful fix disposes this timer through
            // closeResources before it fires.
            mTimerDisposable = Observable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (isLocationFinished) return;
                        showBadLocationDialog();
                    }, Throwable::printStackTrace);

            // Stamped before requestLocation, so even a request that fails to start blocks repeats
            // for 1500 ms.
            clickLocationTime = System.currentTimeMillis();
            if (LocationUtils.getInstance().requestLocation()) {
                if (isShowLoading) {
                    // Returning true consumes every key while the loading dialog is up; only Back
                    // acts, stopping the animation and the request.
                    mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            mContext.stopAnimator();
                            closeResources();
                        }
                        return true;
                    });
                }
            } else {
                // The request could not be started, so any loading animation is stopped.
                mContext.stopAnimator();
            }
        }
    }

    private void closePermissions() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    private void closeTimerDisposable() {
        if (mTimerDisposable != null && !mTimerDisposable.isDisposed()) {
            mTimerDisposable.dispose();
        }
    }

    /**
     * Stops the current request and its timeout but keeps the listener registered; used on
     * success, on failure and on Back.
     */
    protected void closeResources() {
        LocationUtils.getInstance().stop();
        closeTimerDisposable();
    }

    @Override
    public void onDestroyed() {
        closePermissions();
        closeTimerDisposable();
        if (isSkipLocation) {
            LocationUtils.getInstance().unregisterListener(mListener);
        }
    }

    public void registerLocation(){
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onPaused() {
        // Stops a running request on pause while the listener stays registered.
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onStarted() {
        if (isSkipLocation) return;
        registerLocation();
    }

    @Override
    public void onStopped() {
        if (isSkipLocation) return;
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    public void toggleLocationListener(boolean isOpen) {
        if (isOpen) {
            registerLocation();
        } else {
            LocationUtils.getInstance().stop();
            LocationUtils.getInstance().unregisterListener(mListener);
        }
    }


    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // Only a GPS fix or location type 161 is accepted; null or any other type counts as a
            // failure.
            if (location == null || (location.getLocType() != BDLocation.TypeGpsLocation && location.getLocType() != 161)) {
                showBadLocationDialog();
                return;
            }

            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Runs before the subclass callback, so the timeout cannot raise the failure dialog
            // after a success.
            closeResources();
            LocationUtils.getInstance().setLocationCache(latLng);
            actionAfterLocation(latLng, location);
        }
    };

    protected abstract void actionAfterLocation(LatLng latLng, BDLocation location);

    protected void showNoLocationDialog() {
        // With tips turned off, no dialog appears and notObtainedLocation is not called.
        if (!isShowBadTip) return;
        DialogUtils.alert(mContext, "定位服务未开启", "请在系统设置中开启定位服务", "确定", Gravity.CENTER,
                dialog -> notObtainedLocation());
    }

    /**
     * Reached from the listener and from the timer; posting to the Handler runs the UI work on the
     * thread of init, and the isFinishing check avoids a dialog on a closing activity. The
     * animation stops even when tips are hidden.
     */
    protected void showBadLocationDialog() {
        closeResources();
        mHandler.post(() -> {
            if (mContext.isFinishing()) return;
            mContext.stopAnimator();
            if (!isShowBadTip) return;
            DialogUtils.alert(mContext, "获取定位失败", "请检查网络或稍后重试", "确定", Gravity.CENTER,
                    dialog -> notObtainedLocation());
        });
    }

    protected abstract void notObtainedLocation();
}
