/*
 * Shows the regions available to the current account as a sorted list with sticky letter headers,
 * and returns the one tapped. init reads a token and a source code from the launching intent, sets
 * up an uppercase, tone-free pinyin format and starts loadData. loadData posts the account's login
 * name and device details, then converts each region's division to pinyin with HanZi2PingYin. It
 * sorts the regions by that pinyin and replaces the adapter data, and getHeaderId groups rows by
 * the first pinyin letter. A tap posts a RegionBeanEvent on the RxBus, sets the activity result
 * and finishes; the single disposable is disposed in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.welrevan.b2b.platform.kit.util.DeviceUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.httpclient.HttpException;
import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.cgi.httpclient.HttpRequest;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.RegionTreeActivity;
import com.welrevan.wyt.cgi.data.RegionResult;
import com.welrevan.wyt.cgi.data.RegionResult.RegionBean;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityRegionTreeBinding;
import com.welrevan.wyt.event.RegionBeanEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class RegionTreeViewModel extends BaseObservable implements SimpleActivityLifecycle {
    private RegionTreeActivity activity;
    private ActivityRegionTreeBinding binding;
    private Disposable disposable;
    private InnerAdapter adapter;

    private String mToken;
    /**
     * Read from the intent extra, 0 when absent, and passed back unchanged in every
     * RegionBeanEvent.
     */
    private int source;
    private HanyuPinyinOutputFormat pinyinOutputFormat;

    private View mEmptyView;
    private View mErrorView;

    public void init(RegionTreeActivity activity, ActivityRegionTreeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        mToken = activity.getIntent().getStringExtra("token");
        source = activity.getIntent().getIntExtra("source", 0);
        pinyinOutputFormat = new HanyuPinyinOutputFormat();
        // Pinyin comes out uppercase and without tones, with ü written as v, so sort keys and
        // header letters are plain uppercase letters.
        pinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        pinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        adapter = new InnerAdapter(R.layout.item_region_tree);
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            RegionBean regionBean = this.adapter.getItem(i);
            if (regionBean != null) {
                // The choice is delivered twice: as an RxBus event for subscribers, and as
                // Division and RegionCode extras for the activity that started this one for a
                // result.
                RxBusManager.getInstance().post(new RegionBeanEvent(source, regionBean));
                intent.putExtra("Division", regionBean.division);
                intent.putExtra("RegionCode", regionBean.regionCode);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
        // Headers come from the adapter's StickyRecyclerHeadersAdapter methods and are drawn as an
        // item decoration over the list.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.list.addItemDecoration(decoration);

        loadData();

        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null,false);
        mErrorView = LayoutInflater.from(activity).inflate(R.layout.error_view, null,false);
        // Tapping the error view retries the request
        mErrorView.setOnClickListener(view -> loadData());
        adapter.setEmptyView(mEmptyView);
        // The empty view is registered but disabled until the first response, so it does not show
        // while the request is in flight.
        adapter.isUseEmpty(false);
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        activity.startAnimator(true, null);
        String m_sMobile = AccountRepository.getInstance().getCurrentAccount().flowAccount;
        // The chain flattens result.data into single regions, fills each pingyin, sorts them and
        // collects them back into one list, all on the io scheduler. Only the finished list or the
        // error is delivered on the UI thread.
        disposable = GetRegionByUserName(mToken, m_sMobile)
                .flatMap(result -> Observable.fromIterable(result.data))
                .map(regionBean -> {
                    // HanZi2PingYin may throw its format exception; RxJava's map forwards a thrown
                    // exception to the error callback below.
                    regionBean.pingyin = HanZi2PingYin(regionBean.division);
                    return regionBean;
                })
                .sorted((bean1, bean2) -> bean1.pingyin.compareTo(bean2.pingyin))
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(regionBeans -> {
                    adapter.replaceData(regionBeans);
                    activity.stopAnimator();
                    adapter.isUseEmpty(true);
                    adapter.setEmptyView(mEmptyView);
                    adapter.notifyDataSetChanged();
                }, e -> {
                    e.printStackTrace();
                    // On failure the list is emptied and the empty slot enabled. An HttpException
                    // shows the plain empty view; any other error shows the error view, whose tap
                    // calls loadData again.
                    adapter.setNewData(null);
                    activity.stopAnimator();
                    adapter.isUseEmpty(true);
                    if (e instanceof HttpException) {
                        adapter.setEmptyView(mEmptyView);
                    } else {
                        adapter.setEmptyView(mErrorView);
                    }
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Builds the POST body with loginName at the top level. busiParams holds the account's contact
     * fields when an account exists, plus the device's ANDROID_ID under the imei key and its
     * model. The token goes in the Authorization header.
     */
    private Observable<RegionResult> GetRegionByUserName(String token, String sMobile) {
        Map<String, Object> map = new HashMap<>();
        HttpParams params = new HttpParams();
        map.put("loginName", sMobile);
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            params.put("linkMan", AccountRepository.getInstance().getCurrentAccount().linkMan);
            params.put("linkPhone", AccountRepository.getInstance().getCurrentAccount().linkPhone);
            params.put("zytLoginName", AccountRepository.getInstance().getCurrentAccount().loginName);
        }

        params.put("imei", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("model", DeviceUtils.getModel());
        map.put("busiParams", params);

        HttpRequest request=new HttpRequest.Builder()
                .url("https://api.example/flowmb/getRegionByUserName")
                .header("Accept","application/json")
                .header("Authorization",token)
                .postJsonBody(map)
                .build();
        return HttpClient.getINSTANCE().submitRequest(request,new Converter<RegionResult>(){});
    }

    static class InnerAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder>
            implements StickyRecyclerHeadersAdapter<InnerHeaderViewHolder> {

        public InnerAdapter(int layoutResId) {
            super(layoutResId);
            setHasStableIds(true);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegionBean item) {
            TextView tv_sales_name = helper.getView(R.id.textView);
            tv_sales_name.setText(item.division);
        }

        @Override
        public long getHeaderId(int i) {
            long id = 0;
            RegionBean bean = getItem(i);
            if (bean != null) {
                // Rows that share a first pinyin letter share an id and so sit under one sticky
                // header; e.g. BEIJING gives 'B', id 66. A missing item gives 0.
                id = bean.pingyin.charAt(0);
            }
            return id;
        }

        @Override
        public InnerHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_man_head, parent, false);
            return new InnerHeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(InnerHeaderViewHolder holder, int position) {
            RegionBean bean = getItem(position);
            if (bean != null) {
                // The header shows the same first letter that getHeaderId uses, so grouping and
                // label agree.
                holder.textView.setText(String.valueOf(bean.pingyin.charAt(0)));
            }
        }
    }

    static class InnerHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public InnerHeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Converts each character to its first pinyin reading; characters without one are kept as they are.
     */
    private String HanZi2PingYin(String src) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder stringBuilder = new StringBuilder();
        // Uppercasing first means characters with no pinyin reading, such as Latin letters or
        // digits, come out uppercase too; e.g. ab1 becomes AB1.
        char[] chars = src.toUpperCase().toCharArray();
        for (char c : chars) {
            String[] temp = PinyinHelper.toHanyuPinyinStringArray(c, pinyinOutputFormat);
            if (temp != null && temp.length > 0) {
                stringBuilder.append(temp[0]);
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    private void closeDisposable() {
        // Disposes only a subscription that exists and is not yet disposed, so calling this before
        // any load does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
