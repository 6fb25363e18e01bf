/*
 * Runs the available-coupon screen. init reuses the list fragment or creates it from the launching
 * intent, and subscribes to two bus events that change this screen's views. noCoupon forwards a
 * call to the fragment and closes the activity. onDestroyed disposes both subscriptions, so init
 * must run before either of them.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.databinding.ActivityMyAvailableCouponBinding;
import com.welrevan.wyt.event.NoCouponChosenEvent;
import com.welrevan.wyt.event.ShowNoCouponEvent;
import com.welrevan.wyt.fragment.MyAvailableCouponListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

public class MyAvailableCouponViewModel implements SimpleActivityLifecycle {

    /**
     * Bus subscriptions are created in init and disposed together in closeEvent; they stay null if
     * init never ran, and closeEvent allows for that.
     */
    private Disposable mEventDisposable;
    private Disposable mShowEventDisposable;
    private BaseActivity mBaseActivity;
    private MyAvailableCouponListFragment mMyAvailableCouponListFragment;
    private ActivityMyAvailableCouponBinding mActivityMyAvailableCouponBinding;

    public void init(BaseActivity baseActivity, ActivityMyAvailableCouponBinding activityMyAvailableCouponBinding) {

        this.mBaseActivity = baseActivity;
        this.mActivityMyAvailableCouponBinding = activityMyAvailableCouponBinding;

        // The fragment is looked up first, so one the fragment manager already holds, as after the
        // activity is recreated, is reused rather than a second one being placed in the list
        // container.
        mMyAvailableCouponListFragment = (MyAvailableCouponListFragment) FragmentUtils.findFragment(
                baseActivity.getSupportFragmentManager(),
                MyAvailableCouponListFragment.class);

        if (mMyAvailableCouponListFragment == null) {
            // A new fragment gets the order check result and the current coupon id from the intent
            // extras "orderCheckResult" and "couponId"; either is null when its extra is absent.
            mMyAvailableCouponListFragment = MyAvailableCouponListFragment.newInstance(
                    (OrderCheckResult) baseActivity.getIntent()
                            .getParcelableExtra("orderCheckResult"),
                    baseActivity.getIntent().getStringExtra("couponId"));

            FragmentUtils.replace(
                    baseActivity.getSupportFragmentManager(),
                    mMyAvailableCouponListFragment,
                    R.id.list);
        }


        // When no coupon is chosen, the animator switches to its second child (index 1); errors
        // from the bus are only printed.
        mEventDisposable = RxBusManager.getInstance().registerEvent(NoCouponChosenEvent.class,
                event -> {

                    mActivityMyAvailableCouponBinding.ifUseCouponViewAnimator.setDisplayedChild(1);

                }, Throwable::printStackTrace);

        // Shows the no-coupon list view; nothing in this class hides it again.
        mShowEventDisposable = RxBusManager.getInstance().registerEvent(ShowNoCouponEvent.class,
                event -> {
                    mActivityMyAvailableCouponBinding.noCouponList.setVisibility(View.VISIBLE);

                }, Throwable::printStackTrace);

    }

    /**
     * Bound to a view click. The fragment field is null until init runs, so this must only be
     * reached after init.
     */
    public void noCoupon(View view) {
        mMyAvailableCouponListFragment.postEvent();
        mBaseActivity.finish();
    }

    private void closeEvent() {
        if (mEventDisposable != null && !mEventDisposable.isDisposed())
            mEventDisposable.dispose();
        if (mShowEventDisposable != null && !mShowEventDisposable.isDisposed())
            mShowEventDisposable.dispose();
    }

    @Override
    public void onDestroyed() {
        closeEvent();
    }
}
