/*
 * Screen for switching the app's API and IM domains. init fills two parallel lists, hosts and IM
 * hosts, with six preset entries each. It appends any history saved as JSON in SPUtils under
 * "hosts" and "imhosts", then shows the host list in a RecyclerView. Tapping row i stores the i-th
 * entry of both lists and throws HostConfigRestartException. confirm appends a typed pair to both
 * in-memory lists and to the saved history. Index i of one list belongs with index i of the other.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.common.Constants;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityHostSettingBinding;
import com.welrevan.wyt.exception.HostConfigRestartException;

import java.util.ArrayList;
import java.util.List;

public class HostSettingVewModel {
    public final ObservableField<String> input = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<String> imhint = new ObservableField<>();
    private ActivityHostSettingBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    /**
     * SPUtils key holding the saved host history as a JSON array of strings.
     */
    public static String sAllHost = "hosts";
    /**
     * SPUtils key holding the saved IM host history, kept in the same order as sAllHost.
     */
    public static String sAllimHost = "imhosts";
    private List<String> list = new ArrayList<>();
    private List<String> imlist = new ArrayList<>();
    public final ObservableField<String> iminput = new ObservableField<>();
    private HostAdapter hostAdapter;

    public void init(ActivityHostSettingBinding viewDataBinding, BaseActivity baseActivity) {
        mViewDataBinding = viewDataBinding;
        mBaseActivity = baseActivity;
        hint.set(String.format("现在域名为:%s", URLs.DOMAIN));
        imhint.set(String.format("现在Im域名为:%s", Constants.getUrl()));
        list.add("https://t-app.example");
        list.add("https://t2-app.example");
        list.add("https://d-app.example");
        list.add("https://d2-app.example");
        list.add("https://g-app.example");
        list.add("https://app.example");

        imlist.add("https://t-im.example");
        imlist.add("https://t2-im.example");
        imlist.add("https://d-im.example");
        imlist.add("https://d2-im.example");
        imlist.add("https://g-im.example");
        imlist.add("https://im.example");

        String hostJson = SPUtils.getInstance().getString(sAllHost);
        String imHostJson = SPUtils.getInstance().getString(sAllimHost);
        // History is loaded only when both keys have values, so the two lists stay the same
        // length.
        if (!TextUtils.isEmpty(hostJson) && !TextUtils.isEmpty(imHostJson)) {
            try {
                // 使用数据类型TypeToken的getType()方法区替代反射得到数据类型
                List<String> historylist = HttpClient.getGson().fromJson(hostJson, new TypeToken<List<String>>() {
                }.getType()); // Json -->List<String>
                list.addAll(historylist);

                List<String> imhistorylist = HttpClient.getGson().fromJson(imHostJson, new TypeToken<List<String>>() {
                }.getType()); // Json -->List<String>
                imlist.addAll(imhistorylist);
            } catch (JsonParseException e) {

            }

        }


        hostAdapter = new HostAdapter(R.layout.item_host, list);
        mViewDataBinding.hosts.setAdapter(hostAdapter);
        mViewDataBinding.hosts.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mViewDataBinding.hosts.addItemDecoration(new DividerItemDecoration(mBaseActivity, DividerItemDecoration.VERTICAL));
        // Picks the pair by index: row i stores list[i] as "customHost" and imlist[i] as "IM_URL".
        // Both puts run before the throw, so the values are saved when the exception leaves the
        // handler.
        hostAdapter.setOnItemClickListener((adapter, view, i) -> {
            SPUtils.getInstance().put("customHost", list.get(i), true);
            SPUtils.getInstance().put("IM_URL", imlist.get(i), true);
            throw new HostConfigRestartException();
        });

    }

    /**
     * Adds a host and IM host pair typed by the user. Both fields must be non-empty.
     */
    public void confirm(View view) {
        String s = input.get();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }
        String im = iminput.get();
        if (TextUtils.isEmpty(im)) {
            ToastUtils.showShort("输入im域名不能为空");
            return;
        }

        // A pair is rejected only when both values are already listed; a new host with a known IM
        // host is still added.
        if (list.contains(s) && imlist.contains(im)) {
            ToastUtils.showShort("不要重复设置host");
            return;
        }
        // Appends to both lists together so row indexes keep pointing at matching pairs.
        list.add(s);
        imlist.add(im);
        hostAdapter.notifyDataSetChanged();


        // Re-reads the saved history rather than reusing the in-memory lists, which also hold the
        // presets, so only user-added pairs are saved.
        String hostJson = SPUtils.getInstance().getString(sAllHost);
        String imhostJson = SPUtils.getInstance().getString(sAllimHost);

        try {
            List<String> historylist;
            if (TextUtils.isEmpty(hostJson)) {
                // With no saved history, a new list is started, e.g. it becomes a one-item array
                // holding s.
                historylist = new ArrayList<>();
            } else {
                historylist = HttpClient.getGson().fromJson(hostJson, new TypeToken<List<String>>() {
                }.getType()); // Json -->List<String>
            }
            historylist.add(s);

            SPUtils.getInstance().put(sAllHost, HttpClient.getGson().toJson(historylist));


            List<String> imhistorylist;
            if (TextUtils.isEmpty(imhostJson)) {
                imhistorylist = new ArrayList<>();
            } else {
                imhistorylist = HttpClient.getGson().fromJson(imhostJson, new TypeToken<List<String>>() {
                }.getType()); // Json -->List<String>
            }

            imhistorylist.add(im);

            SPUtils.getInstance().put(sAllimHost, HttpClient.getGson().toJson(imhistorylist));
        } catch (JsonParseException e) {

        }

        // Only the host field is cleared; the IM field keeps its text.
        input.set(null);

    }


    private static class HostAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HostAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Casts the row root directly, so item_host must be a TextView at its top level.
            TextView itemView = (TextView) helper.itemView;

            itemView.setText(item);


        }
    }
}
