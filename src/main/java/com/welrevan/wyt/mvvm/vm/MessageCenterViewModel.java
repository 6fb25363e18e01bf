package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.cgi.Data.IMDigestResult;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.im.IMOptionManager;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMessageCenterBinding;
import com.welrevan.wyt.fragment.MessageCenterListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Holds unread counts and display names for three message categories, all filled from one system
 * user info request.
 */
public class MessageCenterViewModel implements SimpleActivityLifecycle {
    public ObservableField<String> ddztcount = new ObservableField<String>(); //未阅读订单状态
    public ObservableField<String> dhtxcount = new ObservableField<String>(); //未阅读到货提醒
    public ObservableField<String> xtxxcount = new ObservableField<String>(); //未阅读系统消息
    public ObservableField<String> ddztCname = new ObservableField<String>(); //订单状态名称
    public ObservableField<String> dhtxCname = new ObservableField<String>(); //到货提醒名称
    public ObservableField<String> xtxxCname = new ObservableField<String>(); //系统消息名称
    Disposable digesDisposable;
    IMDigestResult resultData;
    int page = 1;
    ImageView progressImg;
    AnimationDrawable animation;

    private ActivityMessageCenterBinding mViewDataBinding;

    private BaseMVVMActivity mContext;

    MessageCenterListFragment fragment;
    public MessageCenterViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    public void init(ActivityMessageCenterBinding viewDataBinding, MessageCenterListFragment fragment) {
        mViewDataBinding = viewDataBinding;
        // Counts start at "0" so the badges show a value before the first response arrives.
        ddztcount.set("0");
        dhtxcount.set("0");
        xtxxcount.set("0");
        this.fragment = fragment;
    }


    /**
     * init must run first, because the success callback uses the fragment.
     */
    public void refreshData(){
        //获取摘要
        digesDisposable = IMRepository.getInstance().getSysUserInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    List<IMSysUserInfoResult.DataBean> data =  result.getData();
                    //获取消息摘要
                    for(IMSysUserInfoResult.DataBean bean : data){
                        // Only the "ord", "arr" and "sys" user types are read; any other type is
                        // skipped and leaves every field as it was.
                        switch (bean.getUser_type()){
                            case "ord":
                                ddztcount.set(bean.getUnread());
                                ddztCname.set(bean.getCname());
                                break;
                            case "arr":
                                dhtxcount.set(bean.getUnread());
                                dhtxCname.set(bean.getCname());
                                break;
                            case "sys":
                                xtxxcount.set(bean.getUnread());
                                xtxxCname.set(bean.getCname());
                                break;
                        }
                    }

                    // The fragment is refreshed only after a successful response and after the
                    // counts are set; on error only the stack trace is printed.
                    fragment.activityRefreshFragment();

                },e -> e.printStackTrace());

    }

    public void starIcomit(){
        // Passes the order-status name, which stays null until a response containing an "ord"
        // entry has arrived.
        fragment.starIcomet(ddztCname.get());
    }



    /**
     * 跳到消息设置
     * @param view
     */
    public void onClickRight(View view){
        ARouter.getInstance().build("/activity/messageSetting").navigation(mContext);
    }

    /**
     * 订单状态
     */
    public void onClickOrd(){
    }

    /**
     * 到货提醒
     */
    public void onClickArr(){
        UMengTrackingTool.getInstance().pushMessageClick("到货提醒");

        // Forwards the name from the latest response; it is null if no "arr" entry has arrived
        // yet.
        ARouter.getInstance().build("/activity/messageArrList")
                .withString("cname",dhtxCname.get())
                .withString("title","到货提醒").navigation();

    }

    /**
     * 系统消息
     */
    public void onClickSys(){
        UMengTrackingTool.getInstance().pushMessageClick("系统消息");

        ARouter.getInstance().build("/activity/messageSysList")
                .withString("cname",xtxxCname.get())
                .withString("title","系统消息").navigation();
    }


    private void closeDisposable() {
        if (digesDisposable != null && !digesDisposable.isDisposed()) {
            digesDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing first means a response still pending cannot reach the fragment after the
        // screen is destroyed.
        closeDisposable();
        //关闭长链接服务
        IMOptionManager.getInstance().stopListICometService();
    }
}
