/*
 * Holds message-count state for a message tab. init hides two count badges, seeds countBean from
 * the host GXXTMainActivity's view model when that bean exists, and subscribes to RxBus
 * count-change events that feed setCountBean. goMessage opens the message list route for a
 * category, passing the name taken from the current bean. The event subscription lives in
 * mCompositeDisposable from init until onDestroyView.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.GXXTMainActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentGxxtMainMsgBinding;
import com.welrevan.wyt.event.GXXTDynamicMessageCountChangedEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

import io.reactivex.disposables.CompositeDisposable;

public class GXXTMainMsgFrgViewModel implements SimpleFragmentLifecycle {

    private BaseActivity mActivity;
    private FragmentGxxtMainMsgBinding mViewDataBinding;
    public ObservableField<GXXTMainViewModel.GXXTDynamicMessageCountBean> countBean = new ObservableField<>();
    private CompositeDisposable mCompositeDisposable;

    public void init(BaseActivity activity, FragmentGxxtMainMsgBinding viewDataBinding, boolean initFlag) {
        mActivity = activity;
        mViewDataBinding = viewDataBinding;

        mViewDataBinding.tvDdztCount.setVisibility(View.GONE);
        mViewDataBinding.tvXtxxCount.setVisibility(View.GONE);


        // Only a GXXTMainActivity host can seed the counts; other hosts leave countBean empty
        // until the first event arrives.
        if (null != mActivity && mActivity instanceof GXXTMainActivity && null != ((GXXTMainActivity) mActivity).mGXXTMainViewModel.gxxtDynamicMessageCountBean) {
            countBean.set(((GXXTMainActivity) mActivity).mGXXTMainViewModel.gxxtDynamicMessageCountBean);
            // notifyChange refreshes bound views even when the same bean instance is set again.
            countBean.notifyChange();
        }


        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(RxBusManager
                .getInstance()
                .registerEvent(GXXTDynamicMessageCountChangedEvent.class,
                        event -> {
                            setCountBean(event.gxxtDynamicMessageCountBean);
                        }, Throwable::printStackTrace));
    }

    public void goMessage(int category) {
        GXXTMainViewModel.GXXTDynamicMessageCountBean bean = countBean.get();
        // Category 1 takes the order name and any other value the system name; with no bean yet,
        // null is passed.
        String cname = null == bean ? null : (category == 1 ? bean.ordCname : bean.sysCname);

        ARouter.getInstance().build("/activity/gxxtMessageSysList")
                .withString("cname", cname)
                .withInt("type", category)
                .withString("title", category == 1 ? "订单消息" : "系统消息")
                .navigation(mActivity);
    }


    /**
     * Caps the badge text, e.g. 5 gives "5" and 100 gives "99+".
     */
    public String getShowCount(int count) {
        return count > 99 ? "99+" : ("" + count);
    }


    public void setCountBean(GXXTMainViewModel.GXXTDynamicMessageCountBean countBean) {
        // Null beans are ignored, so the last known counts stay on screen.
        if (null != countBean) {
            this.countBean.set(countBean);
            this.countBean.notifyChange();
        }
    }


    @Override
    public void onDestroyView() {
        // init must have run first, since it creates mCompositeDisposable.
        mCompositeDisposable.dispose();
    }
}
