package com.welrevan.wyt.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.customview.MyFragmentTabHost;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.im.IMOptionManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.dynamicbusiness.DynamicBusinessFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.helpper.HelperFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeFactoryFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.HomeFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.mine.MineFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.query.QueryFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.SaleSuggestFactoryFragment;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.salesuggest.SaleSuggestFragment;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityMainBinding;
import com.welrevan.wyt.entity.StartPageResource;
import com.welrevan.wyt.event.DynamicMessageCountChangedEvent;
import com.welrevan.wyt.event.DynamicMessageCountReadAllEvent;
import com.welrevan.wyt.event.DynamicMessageCountRefreshEvent;
import com.welrevan.wyt.event.VisitMsgUnreadCountEvent;
import com.welrevan.wyt.fragment.CartFragment;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Main shell of the sales app: the bottom tabs (home, cart, dynamic business, sales suggestion,
 * helper, patrol query, mine), the tab chosen by the "defPage" extra, the unread message counts the tabs show,
 * and the "jumpUri" link that a start or a login hands on. A purchase-system account is handed on to its own shell.
 */
public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, MainAViewModel> {
    public static final String KEY_DEFPAGE = "defPage";
    public static final int PAGE_HOME = 0;
    public static final int PAGE_CART = 1;

    /**
     * Unread visit comments, read by the business-circle list when it is built.
     */
    public static int visitMsgUnreadCount = 0;

    public DynamicMessageCountBean dynamicMessageCountBean;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Unread count and channel name (cname) of each message channel, by its user type ("work",
     * "ord", "arr", "sys", and the others of IMMessageType), and their sum.
     */
    public static class DynamicMessageCountBean implements Serializable {
        public int workCount;
        public String workCname;
        public int ordCount;
        public String ordCname;
        public int arrCount;
        public String arrCname;
        public int sysCount;
        public String sysCname;
        public int totalCount;
        public HashMap<String, Integer> unreadCounts = new HashMap<>();
        public HashMap<String, String> cnames = new HashMap<>();
    }

    @Override
    protected MainAViewModel createViewModel() {
        return new ViewModelProvider(this).get(MainAViewModel.class);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        if (AccountRepository.getInstance().isGXXTAccount()) {
            ARouter.getInstance().build("/activity/gxxtMain").withInt(KEY_DEFPAGE, getIntent().getIntExtra(KEY_DEFPAGE, PAGE_HOME))
                    .withString("jumpUri", getIntent().getStringExtra("jumpUri")).navigation(this);
            finish();
            return;
        }
        isOpenAlarm = true;
        ImmersionBar.with(this).keyboardEnable(true).init();
        disableHiddenKeyBoard();
        mViewDataBinding.setViewmodel(createViewModel());

        MyFragmentTabHost tabHost = getTabHost();
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        UserInfoModel userInfo = UserInfoForCgiUtils.getLocalUserInfo();
        boolean isFactory = userInfo != null && userInfo.isFactory();
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("首页"),
                isFactory ? HomeFactoryFragment.class : HomeFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("cart").setIndicator("购物车"), CartFragment.class, null);
        if (userInfo != null && userInfo.hasDynamicBusinessIdentity == 1) {
            tabHost.addTab(tabHost.newTabSpec("business").setIndicator("动态商机"), DynamicBusinessFragment.class, null);
        }
        tabHost.addTab(tabHost.newTabSpec("salesuggest").setIndicator("业绩参谋"),
                isFactory ? SaleSuggestFactoryFragment.class : SaleSuggestFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("helper").setIndicator("营销助手"), HelperFragment.class, null);
        if (userInfo != null && userInfo.showSpider) {
            tabHost.addTab(tabHost.newTabSpec("query").setIndicator("巡查"), QueryFragment.class, null);
        }
        tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("我的"), MineFragment.class, null);

        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(DynamicMessageCountRefreshEvent.class,
                event -> loadMessageCount(), Throwable::printStackTrace));
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(DynamicMessageCountReadAllEvent.class,
                event -> readAll(), Throwable::printStackTrace));

        if (getIntent().getBooleanExtra("isNeedFetchStartPage", false)) {
            StartPageResource.fetchStartPageInfo();
        }
        showPage(getIntent());
        loadMessageCount();
    }

    public MyFragmentTabHost getTabHost() {
        return mViewDataBinding.tabhost;
    }

    /**
     * The activity is reused (CLEAR_TOP) with another "defPage", e.g. back to the cart after an
     * order, or with a link to open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPage(intent);
    }

    private void showPage(Intent intent) {
        int page = intent.getIntExtra(KEY_DEFPAGE, PAGE_HOME);
        if (page < 0 || page >= getTabHost().getTabWidget().getTabCount()) {
            page = PAGE_HOME;
        }
        getTabHost().setCurrentTab(page);
        // A link that started the app (push, scheme) is opened once the shell is up, the way the
        // scheme filter routes it: "gongyingshang://activity/X?k=v" opens /activity/X with k.
        String jumpUri = intent.getStringExtra("jumpUri");
        if (!StringUtils.isEmpty(jumpUri) && jumpUri.contains(":/")) {
            intent.removeExtra("jumpUri");
            int query = jumpUri.indexOf("?");
            String path = query > 0 ? jumpUri.substring(jumpUri.indexOf(":/") + 2, query) : jumpUri.substring(jumpUri.indexOf(":/") + 2);
            Postcard postcard = ARouter.getInstance().build(path);
            Uri uri = Uri.parse(jumpUri);
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                    postcard.withBoolean(name, "true".equalsIgnoreCase(value));
                } else {
                    postcard.withString(name, value);
                }
            }
            postcard.navigation(this);
        }
    }

    /**
     * Reloads the unread counts of every message channel and of the visit comments, and hands
     * them to the tabs (bus event, shared flow) and to the pages that read them from here.
     */
    private void loadMessageCount() {
        mCompositeDisposable.add(IMRepository.getInstance().getSysUserInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    DynamicMessageCountBean bean = new DynamicMessageCountBean();
                    for (IMSysUserInfoResult.DataBean data : result.getData()) {
                        int count = toCount(data.getUnread());
                        String type = data.getUser_type();
                        bean.unreadCounts.put(type, count);
                        bean.cnames.put(type, data.getCname());
                        bean.totalCount += count;
                        if ("work".equals(type)) {
                            bean.workCount = count;
                            bean.workCname = data.getCname();
                        } else if ("ord".equals(type)) {
                            bean.ordCount = count;
                            bean.ordCname = data.getCname();
                        } else if ("arr".equals(type)) {
                            bean.arrCount = count;
                            bean.arrCname = data.getCname();
                        } else if ("sys".equals(type)) {
                            bean.sysCount = count;
                            bean.sysCname = data.getCname();
                        }
                    }
                    dynamicMessageCountBean = bean;
                    RxBusManager.getInstance().post(new DynamicMessageCountChangedEvent(bean));
                    SharedFlowBus.postMessageCount(bean);
                }, Throwable::printStackTrace));
        mCompositeDisposable.add(VisitManageRepository.getInstance().getVisitMsgUnreadCount()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    visitMsgUnreadCount = result != null && result.data != null ? result.data.unreadCount : 0;
                    RxBusManager.getInstance().post(new VisitMsgUnreadCountEvent(visitMsgUnreadCount));
                }, Throwable::printStackTrace));
    }

    /**
     * Marks every channel with unread messages read up to its newest message, and the visit
     * comments, then reloads the counts.
     */
    private void readAll() {
        List<Observable<?>> acks = new ArrayList<>();
        if (dynamicMessageCountBean != null) {
            for (String type : dynamicMessageCountBean.unreadCounts.keySet()) {
                String cname = dynamicMessageCountBean.cnames.get(type);
                if (dynamicMessageCountBean.unreadCounts.get(type) > 0 && !StringUtils.isEmpty(cname)) {
                    acks.add(IMRepository.getInstance().getLastMsg(cname).doOnNext(last -> {
                        if (last.getData() != null && last.getData().getRecords() != null
                                && !last.getData().getRecords().isEmpty()) {
                            IMOptionManager.getInstance().setAck(cname, last.getData().getRecords().get(0).getMsg_id() + "");
                        }
                    }));
                }
            }
        }
        acks.add(VisitManageRepository.getInstance().readAllComment());
        mCompositeDisposable.add(Observable.mergeDelayError(acks)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(this::loadMessageCount)
                .subscribe(result -> { }, Throwable::printStackTrace));
    }

    private static int toCount(String unread) {
        try {
            return unread == null ? 0 : Integer.parseInt(unread.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Starting at 0 means the first back press always shows the toast.
     */
    long clickTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press only exits if it comes within 2500 ms of the previous one.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ((System.currentTimeMillis() - clickTime) > 2500)) {
            clickTime = System.currentTimeMillis();
            ToastUtils.showShort("再按一次退出!");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
