/*
 * Loads the records of one message channel into a recycler list page by page, merges messages
 * delivered as intents, and keeps the list sorted newest first. The hosting activity must
 * implement IMessageCenterType, which supplies the channel name and holds the resolved cname. init
 * sets up the adapter and refresh layout, then loads directly if a cname is already known or
 * resolves it first through refreshData. Both paths start the channel listening service once a
 * cname exists. curMsgId is the paging cursor shared by refresh and addMessage, and dataList feeds
 * the adapter after every sort.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.Data.IMChannelResult;
import com.welrevan.cgi.Data.IMSysUserInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.common.global.ServerRejectEvent;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.im.IMOptionManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.IMMessageType;
import com.welrevan.wyt.adapter.MessageCenterListAdapter;
import com.welrevan.wyt.databinding.FragmentMessageCenterListBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.inter.IMessageCenterType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageCenterListViewModel implements SimpleActivityLifecycle {
    IAnimatorLoading animatorLoading;
    IMessageCenterType iMessageCenterType;
    private FragmentMessageCenterListBinding mViewDataBinding;
    private MessageCenterListAdapter mAdapter;
    private CompositeDisposable mCompositeDisposable;
    private List<IMChannelResult.DataBean.RecordsBean> dataList;
    private Disposable disposable;
    /**
     * Paging cursor: the message id refresh sends to fetch older records. Null or empty means the
     * first page, which rebuilds dataList.
     */
    public String curMsgId = null;
    private Fragment fragment;

    public void init(Fragment f, FragmentMessageCenterListBinding viewDataBinding, IAnimatorLoading a) {
        fragment = f;
        mViewDataBinding = viewDataBinding;
        animatorLoading = a;
        // The host activity is cast directly, so an activity that does not implement
        // IMessageCenterType fails here with ClassCastException.
        iMessageCenterType = (IMessageCenterType) f.getActivity();
        mCompositeDisposable = new CompositeDisposable();
        dataList = new ArrayList<>();
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(f.getContext()));
        viewDataBinding.recyclerView.setHasFixedSize(true);

        // System-detail rows are the default. Only the Order type uses the detail layout, and a
        // name that yields no type keeps the default.
        int viewId = R.layout.item_message_center_sys_detail;
        IMMessageType msgType = IMMessageType.buildWithUserType(iMessageCenterType.getName());
        if (msgType != null) {
            switch (msgType) {
                case Order:
                    viewId = R.layout.item_message_center_detail;
                    break;
                default:
                    break;
            }
        }
        mAdapter = new MessageCenterListAdapter(new ArrayList<>(), iMessageCenterType.getName(), viewId);
        mAdapter.bindToRecyclerView(viewDataBinding.recyclerView);
        View holderView = LayoutInflater.from(f.getContext()).inflate(R.layout.empty_view2, null, false);
        ImageView img = holderView.findViewById(R.id.empty_view_img);
        img.setImageResource(R.drawable.empty_msg);
        TextView txt = holderView.findViewById(R.id.empty_view_txt);
        txt.setText("您还没有收到消息");
        mAdapter.setEmptyView(holderView);
        // The empty view stays hidden until a load returns no records or fails, so it does not
        // show before the first reply.
        mAdapter.isUseEmpty(false);
        mAdapter.notifyDataSetChanged();

        // Pull-to-refresh stays off. Load-more stays off until a page shows there is more; it then
        // calls refresh with the current cursor to fetch older records.
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refresh());
        if (StringUtils.isEmpty(iMessageCenterType.getCname())) {
            refreshData();
        } else {
            refresh();
            IMOptionManager.getInstance().startListICometService(iMessageCenterType.getCname());
        }

        // A server-reject event finishes the host activity. The subscription lives in the
        // composite that onDestroyed disposes.
        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(ServerRejectEvent.class, event -> {
            fragment.getActivity().finish();
        }, throwable -> {
            throwable.printStackTrace();
        }));

    }

    /**
     * Sets cname from every entry whose user_type equals getName(), so the last match wins. With
     * no match, cname stays empty, the loading animation stops and nothing loads.
     */
    public void refreshData() {
        animatorLoading.startAnimatorWithOnKey(false, "加载中...", (dialog, keyCode, event) -> {
            // Back stops the loading animation. Returning true consumes every key while the
            // animation shows.
            if (keyCode == KeyEvent.KEYCODE_BACK) animatorLoading.stopAnimator();
            return true;
        });
        mCompositeDisposable.add(IMRepository.getInstance().getSysUserInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    for (IMSysUserInfoResult.DataBean dataBean : result.getData()) {
                        if (iMessageCenterType.getName().equals(dataBean.getUser_type())) {
                            iMessageCenterType.setCname(dataBean.getCname());
                        }
                    }
                    if (StringUtils.isEmpty(iMessageCenterType.getCname())) {
                        animatorLoading.stopAnimator();
                        return;
                    }
                    refresh();
                    IMOptionManager.getInstance().startListICometService(iMessageCenterType.getCname());
                }, throwable -> {
                    throwable.printStackTrace();
                    animatorLoading.stopAnimator();
                    // If the cname cannot be resolved, the empty view is shown.
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();
                }));

    }

    /**
     * Builds a record from push intent extras. A missing msgid becomes 0. The record is added only
     * if the conversation name from sender and receiver equals this channel's name; the paging
     * cursor stays on the oldest page loaded.
     */
    public void addMessage(Intent intent) {
        IMChannelResult.DataBean.RecordsBean bean = new IMChannelResult.DataBean.RecordsBean();
        bean.setFrom(intent.getStringExtra("fromuid"));
        bean.setTitle(intent.getStringExtra("title"));
        bean.setTo(intent.getStringExtra("to"));
        bean.setMsg_id(intent.getIntExtra("msgid", 0));
        bean.setSend_time(intent.getLongExtra("sendtime", 0));
        bean.setCid(intent.getStringExtra("cid"));
        bean.setMsg_content(intent.getStringExtra("body"));
        bean.setMsg_type(intent.getStringExtra("msgtype"));
        bean.setTarget_url(intent.getStringExtra("target_url"));
        bean.setImage_url(intent.getStringExtra("image_url"));
        // A push without a sender is logged and dropped.
        if (bean.getFrom() == null) {
            Log.e("TAG", "addMessage: Error 了");
            return;
        }
        String cname = StringUtils.getUUCname(bean.getFrom(), bean.getTo());
        if (iMessageCenterType.getCname().equals(cname)) {
            // The duplicate check relies on RecordsBean's equals. The new record goes to the
            // front, and sort() then places it by send time.
            if (!dataList.contains(bean)) {
                dataList.add(0, bean);
            }
            // Only a list with no page loaded yet takes the pushed id as its cursor.
            if (StringUtils.isEmpty(curMsgId)) curMsgId = bean.getMsg_id() + "";
            sort();
            mAdapter.notifyLoadMoreToLoading();
        }

    }


    public void refresh() {
        // Without a cname there is no channel to load, so nothing happens and no animation starts.
        if (StringUtils.isEmpty(iMessageCenterType.getCname())) return;

        animatorLoading.startAnimatorWithOnKey(false, "加载中...", (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) animatorLoading.stopAnimator();
            return true;
        });
        // Adapter load-more is turned off while the request runs.
        mAdapter.setEnableLoadMore(false);
        disposable = IMRepository.getInstance().getChannel(iMessageCenterType.getCname(), curMsgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    animatorLoading.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                }).subscribe(result -> {
                    if (dataList == null) {
                        dataList = new ArrayList<>();
                    }
                    // An empty cursor means this reply is the first page, so earlier rows are
                    // dropped before merging.
                    if (StringUtils.isEmpty(curMsgId)) {
                        dataList.clear();
                    }
                    List<IMChannelResult.DataBean.RecordsBean> beans = result.getData().getRecords();
                    if (beans != null) {
                        for (IMChannelResult.DataBean.RecordsBean bean : beans) {
                            if (!dataList.contains(bean)) {
                                dataList.add(bean);
                            }
                        }
                    }
                    sort();
                    // After sorting, index 0 is the newest record, and its id is acknowledged for
                    // the channel.
                    if (dataList.size() > 0)
                        IMOptionManager.getInstance().setAck(iMessageCenterType.getCname(), dataList.get(0).getMsg_id() + "");
                    if (beans != null && beans.size() > 0) {
                        // The cursor moves to the first record of the reply in the server's order,
                        // not the first of the sorted list. An empty page keeps the old cursor and
                        // allows the empty view.
                        curMsgId = beans.get(0).getMsg_id() + "";
                    } else {
                        mAdapter.isUseEmpty(true);
                    }
                    if (!StringUtils.isEmpty(curMsgId)) {
                        // Example: a cursor of 57 keeps load-more on, while 1 or lower turns it
                        // off and tells the adapter there is nothing more.
                        if (Integer.valueOf(curMsgId) > 1) {
                            mViewDataBinding.refreshLayout.setEnableLoadMore(true);
                            mViewDataBinding.refreshLayout.setEnableAutoLoadMore(true);
                        } else {
                            mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                            mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                            mAdapter.setHasMore(false);
                        }
                    } else {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    mAdapter.isUseEmpty(true);
                    mAdapter.notifyDataSetChanged();

                });

    }

    /**
     * Cancels the current page request if it is still running.
     */
    public void closeListDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeListDisposable();
        // Unlike clear, dispose leaves the composite unusable, so this model cannot subscribe
        // again after destroy.
        mCompositeDisposable.dispose();
    }

    private void sort() {
        // Orders by send_time, newest first, so times 5, 9, 7 become 9, 7, 5. Collections.sort is
        // stable, so equal times keep their prior order.
        Collections.sort(dataList, new Comparator<IMChannelResult.DataBean.RecordsBean>() {
            @Override
            public int compare(IMChannelResult.DataBean.RecordsBean o1, IMChannelResult.DataBean.RecordsBean o2) {
                if (o1.getSend_time() < o2.getSend_time()) {
                    return 1;
                } else if (o1.getSend_time() == o2.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
        // The adapter's rows are replaced from dataList after every sort, which is how both page
        // loads and pushed messages reach the screen.
        mAdapter.replaceData(dataList);
    }

    private boolean ishave(IMChannelResult.DataBean.RecordsBean b) {
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getMsg_id() == b.getMsg_id()) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public void reset() {
        // Clears the adapter rows and hides the empty view. dataList and curMsgId are left
        // unchanged.
        mAdapter.isUseEmpty(false);
        mAdapter.setNewData(null);
    }
}
