/*
 * Backs the message-centre fragment: init hides the five category count badges and, when the host
 * is MainActivity, seeds countBean from that activity's existing counts, which setCountBean later
 * replaces. Each go method records a tracking click and opens its list page by route, passing that
 * category's cname from countBean when one is set. readAll only posts a read-all event on the bus.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentMainMessageBinding;
import com.welrevan.wyt.event.DynamicMessageCountReadAllEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;

public class MainMessageFrgViewModel implements SimpleFragmentLifecycle {
    private BaseMVVMActivity mActivity;
    private FragmentMainMessageBinding mViewDataBinding;
    /**
     * ObservableField.set does not notify when the same instance is set again, so callers follow
     * set with notifyChange to force rebinding.
     */
    public ObservableField<MainActivity.DynamicMessageCountBean> countBean = new ObservableField<>();

    public void init(BaseMVVMActivity activity, FragmentMainMessageBinding binding) {
        mActivity = activity;
        mViewDataBinding = binding;

        // All five count badges start hidden.
        mViewDataBinding.tvGztzCount.setVisibility(View.GONE);
        mViewDataBinding.tvPldzCount.setVisibility(View.GONE);
        mViewDataBinding.tvDdztCount.setVisibility(View.GONE);
        mViewDataBinding.tvDhtxCount.setVisibility(View.GONE);
        mViewDataBinding.tvXtxxCount.setVisibility(View.GONE);

        //使用MainActivity中已有的消息计数
        if(mActivity instanceof MainActivity && ((MainActivity)mActivity).dynamicMessageCountBean != null) {
            countBean.set(((MainActivity)mActivity).dynamicMessageCountBean);
            countBean.notifyChange();
        }
    }

    public void readAll() {
        RxBusManager.getInstance().post(new DynamicMessageCountReadAllEvent());
    }

    public void goSetting() {
        //消息设置页
        ARouter.getInstance().build("/activity/messageSetting").navigation(mActivity);
    }

    public void goWork() {
//消息中心 工作通知
        UMengTrackingTool.getInstance().pushMessageClick("工作通知");
        // cname is null when no counts have arrived yet.
        ARouter.getInstance().build("/activity/messageWorkList").withString("cname", countBean.get() != null ? countBean.get().workCname : null).navigation(mActivity);
    }

    public void goLikeComment() {
        UMengTrackingTool.getInstance().pushMessageClick("评论点赞");
        ARouter.getInstance().build("/activity/visitMsgList").navigation(mActivity);
    }

    public void goOrd() {
//消息中心点击订单状态通知
        UMengTrackingTool.getInstance().pushMessageClick("订单状态");
        ARouter.getInstance().build("/activity/messageCenter").withString("cname", countBean.get() != null ? countBean.get().ordCname : null).navigation(mActivity);
    }

    public void goArr() {
//消息中心点击到货提醒
        UMengTrackingTool.getInstance().pushMessageClick("到货提醒");
        ARouter.getInstance().build("/activity/messageArrList").withString("cname", countBean.get() != null ? countBean.get().arrCname : null).navigation(mActivity);
    }

    public void goSys() {
//消息中心点击系统消息
        UMengTrackingTool.getInstance().pushMessageClick("系统消息");
        ARouter.getInstance().build("/activity/messageSysList").withString("cname", countBean.get() != null ? countBean.get().sysCname : null).navigation(mActivity);
    }

    public String getShowCount(int count) {
        // Caps the badge text: 100 gives "99+", while 99 gives "99".
        return count > 99 ? "99+" : count + "";
    }

    public void setCountBean(MainActivity.DynamicMessageCountBean s) {
        // A null argument is ignored, so the current counts stay on screen.
        if (s != null) {
            countBean.set(s);

            countBean.notifyChange();
        }
    }
}
