/*
 * Builds the purchase system's main screen: five tabs in the tab host, the tab picked from the
 * intent's page extra, and the unread counts of order and system messages. init must run first,
 * since showPage and onNewIntent use the activity and binding it stores. Counts load on init, on
 * each new intent and on each switch to the message tab. Each load cancels the one still pending,
 * then replaces gxxtDynamicMessageCountBean and posts the change event on the UI scheduler.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;

import com.welrevan.b2b.platform.customview.MyFragmentTabHost;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GXXTMainActivity;
import com.welrevan.wyt.databinding.ActivityGxxtMainBinding;
import com.welrevan.wyt.event.GXXTDynamicMessageCountChangedEvent;
import com.welrevan.wyt.fragment.GXXTMainHomeFragment;
import com.welrevan.wyt.fragment.GXXTMainMineFragment;
import com.welrevan.wyt.fragment.GXXTMainMsgFragment;
import com.welrevan.wyt.fragment.GXXTMainOrderFragment;
import com.welrevan.wyt.fragment.GXXTMainSupplyFragment;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

/**
 * Shell of the purchase system: five tabs (home, messages, supply, orders, mine) in the tab host,
 * the page chosen by the "defPage" extra, and the unread counts of the order and system messages,
 * which the messages tab reads from gxxtDynamicMessageCountBean and from the
 * GXXTDynamicMessageCountChangedEvent posted after every load.
 */
public class GXXTMainViewModel {
    /**
     * These three arrays share one order, and the page constants act as their indexes for
     * setCurrentTab and the tab check, so reordering one breaks the others.
     */
    private static final String[] TAGS = {"home", "msg", "supply", "order", "mine"};
    private static final String[] TITLES = {"首页", "消息", "采购", "订单", "我的"};
    private static final Class<?>[] FRAGMENTS = {GXXTMainHomeFragment.class, GXXTMainMsgFragment.class,
            GXXTMainSupplyFragment.class, GXXTMainOrderFragment.class, GXXTMainMineFragment.class};

    /**
     * Null until the first successful load, then replaced by a new object on every load rather
     * than updated in place.
     */
    public GXXTDynamicMessageCountBean gxxtDynamicMessageCountBean;
    private GXXTMainActivity mActivity;
    private ActivityGxxtMainBinding mViewDataBinding;
    /**
     * Kept so a newer load can cancel an older one before its response arrives.
     */
    private Disposable countDisposable;

    /**
     * Unread count and channel name (cname) of the order messages and of the system messages.
     */
    public static class GXXTDynamicMessageCountBean implements Serializable {
        /**
         * Counts stay 0 and names null when the response has no entry of that type.
         */
        public int ordCount;
        public String ordCname;
        public int sysCount;
        public String sysCname;
    }

    public void init(GXXTMainActivity activity, ActivityGxxtMainBinding viewDataBinding) {
        mActivity = activity;
        mViewDataBinding = viewDataBinding;
        MyFragmentTabHost tabHost = viewDataBinding.tabhost;
        tabHost.setup(activity, activity.getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < TAGS.length; i++) {
            tabHost.addTab(tabHost.newTabSpec(TAGS[i]).setIndicator(TITLES[i]), FRAGMENTS[i], null);
        }
        // Leaving the message tab reloads the counts it shows.
        tabHost.setOnTabChangedListener(tabId -> {
            // The tab id compared is the message tab's tag, "msg", found through PAGE_MSG.
            if (TAGS[GXXTMainActivity.PAGE_MSG].equals(tabId)) {
                loadMessageCount();
            }
        });
        // The page is selected before the first count load starts.
        showPage(activity.getIntent());
        loadMessageCount();
    }

    /**
     * The activity is reused (CLEAR_TOP) with another "defPage", e.g. after an order is placed.
     */
    public void onNewIntent(Intent intent) {
        // Stored so later getIntent calls read the new extras.
        mActivity.setIntent(intent);
        showPage(intent);
        loadMessageCount();
    }

    private void showPage(Intent intent) {
        int page = intent == null ? GXXTMainActivity.PAGE_HOME
                : intent.getIntExtra(GXXTMainActivity.KEY_DEFPAGE, GXXTMainActivity.PAGE_HOME);
        // A missing extra gives PAGE_HOME, and a value outside PAGE_HOME to PAGE_MINE also falls
        // back to it.
        if (page < GXXTMainActivity.PAGE_HOME || page > GXXTMainActivity.PAGE_MINE) {
            page = GXXTMainActivity.PAGE_HOME;
        }
        mViewDataBinding.tabhost.setCurrentTab(page);
    }

    private void loadMessageCount() {
        // Without this, a slow older response could overwrite the counts of a newer one.
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
        countDisposable = IMRepository.getInstance().getSysUserInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // An empty response keeps the previous bean and posts no event.
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    GXXTDynamicMessageCountBean bean = new GXXTDynamicMessageCountBean();
                    // If a type appears twice, the later entry wins; other user types are ignored.
                    for (IMSysUserInfoResult.DataBean data : result.getData()) {
                        if ("ord".equals(data.getUser_type())) {
                            bean.ordCount = toCount(data.getUnread());
                            bean.ordCname = data.getCname();
                        } else if ("sys".equals(data.getUser_type())) {
                            bean.sysCount = toCount(data.getUnread());
                            bean.sysCname = data.getCname();
                        }
                    }
                    // The field is set before posting, so subscribers that read it see the new
                    // counts.
                    gxxtDynamicMessageCountBean = bean;
                    RxBusManager.getInstance().post(new GXXTDynamicMessageCountChangedEvent(bean));
                }, Throwable::printStackTrace);
    }

    /**
     * Parses the unread text, so " 3 " gives 3; null or non-numeric text such as "abc" gives 0,
     * and a negative number passes through unchanged.
     */
    private static int toCount(String unread) {
        try {
            return unread == null ? 0 : Integer.parseInt(unread.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The cover view only swallows clicks.
     */
    public void noClick() {
    }
}
