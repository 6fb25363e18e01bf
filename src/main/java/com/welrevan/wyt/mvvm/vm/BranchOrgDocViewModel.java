/*
 * Drives a screen where the user picks organisations from a three-level tree fetched from a server
 * and hands the picks back to the caller. init reads the token, source and any earlier picks from
 * the launching Intent, wires the list and the check-all box, then calls loadData. loadData posts
 * the request, builds parent-child links off the main thread and gives the top level to the
 * adapter. Every tick change goes through updateSelectedCheck, which recounts ticked items via
 * getAllData and syncs the summary text and check-all box. submit returns the ticked items both as
 * an event and as the activity result, and onDestroyed cancels outstanding work.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.DeviceUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.httpclient.HttpException;
import com.welrevan.cgi.httpclient.HttpParams;
import com.welrevan.cgi.httpclient.HttpRequest;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.utils.LoggerUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.BranchOrgDocListActivity;
import com.welrevan.wyt.cgi.data.BranchOrgDocResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityBranchOrgDocListBinding;
import com.welrevan.wyt.event.BranchOrgDocEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class BranchOrgDocViewModel extends BaseObservable implements SimpleActivityLifecycle {

    private static final List<String> dicts = Arrays.asList("一级", "二级", "三级");

    /**
     * Holds the latest recount or check-all pass; each new pass disposes the previous one first,
     * so only one runs at a time.
     */
    private Disposable checkedDisposable;
    /**
     * Summary text bound to the layout: empty when nothing is ticked, otherwise the ticked count
     * formatted into a label, and refreshed through notifyChange.
     */
    public String selected;
    /**
     * Caller-supplied tag read from the Intent (default 0) and passed back unchanged in the
     * submitted event.
     */
    private int source;

    private InnerAdapter adapter;

    private BranchOrgDocListActivity activity;
    private ActivityBranchOrgDocListBinding binding;
    private Disposable disposable;

    private String mToken;
    private View mEmptyView;
    private View mErrorView;
    /**
     * Items ticked on an earlier visit, taken from the launching Intent; resetLevel re-ticks items
     * with matching ids, and this may be null.
     */
    private List<BranchOrgDocResult.BranchOrgDocBean> mBranchOrgDocBeanList;
    /**
     * Number of items in the last response at all depths; check-all shows ticked only when the
     * ticked count equals it.
     */
    private int dataCount;


    public void init(BranchOrgDocListActivity activity, ActivityBranchOrgDocListBinding binding) {
        this.activity = activity;
        this.binding = binding;
        mToken = activity.getIntent().getStringExtra("token");
        source = activity.getIntent().getIntExtra("source", 0);
        mBranchOrgDocBeanList = activity.getIntent().getParcelableArrayListExtra("BRANCH_ORG_DOC_LIST");
        // A checkbox toggle only writes the flag and recounts; the row already shows its new
        // state, so no redraw is requested here.
        adapter = new InnerAdapter((buttonView, isChecked, pos) -> {
            adapter.getData().get(pos).checked = isChecked;
            updateSelectedCheck();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Clicking a row flips the flag on the item, redraws the row and refreshes the count.
            adapter.getData().get(position).checked = !adapter.getData().get(position).checked;
            // The header count is added because adapter positions include header rows while the
            // data index does not.
            adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            updateSelectedCheck();
        });
        // The arrow is registered as a child view in convert, so this shows or hides one node's
        // children in the visible list.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            BranchOrgDocResult.BranchOrgDocBean nextData = adapter.getItem(position);
            if (nextData != null) {
                if (nextData.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            }
        });
        binding.checkAll.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        adapter.bindToRecyclerView(binding.list);
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        mErrorView = LayoutInflater.from(activity).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(v -> loadData());
        adapter.setEmptyView(mEmptyView);
        // The empty view stays hidden until the first load ends, so the list does not show as
        // empty while the request is running.
        adapter.isUseEmpty(false);
        adapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * Recounts ticked items after any single change. The check-all listener is removed around
     * setChecked; otherwise ticking or unticking the box from code would run onCheckedChanged and
     * overwrite every item's flag. Example: with 4 of 4 items ticked, check-all turns on; after
     * unticking one (3 of 4) it turns off and the other 3 stay ticked.
     */
    private void updateSelectedCheck() {
        if (checkedDisposable != null && !checkedDisposable.isDisposed()) {
            checkedDisposable.dispose();
        }
        checkedDisposable = getSelectedData()
                .subscribeOn(AppSchedulerProvider.getInstance().ui())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(bankCodes -> {
                    binding.checkAll.setOnCheckedChangeListener(null);
                    if (bankCodes.size() == 0) {
                        selected = "";
                    } else {
                        selected = String.format("已选择%s", bankCodes.size());
                    }
                    notifyChange();
                    LoggerUtils.i("TAG", "init: " + (bankCodes.size() == dataCount));
                    binding.checkAll.setChecked(bankCodes.size() == dataCount);
                    binding.checkAll.setOnCheckedChangeListener(this::onCheckedChanged);
                }, Throwable::printStackTrace);
    }

    /**
     * Shows the loading animation and fetches the list for the current account. On the io
     * scheduler it turns the flat response into a tree and passes the roots to the adapter on the
     * ui scheduler; doFinally stops the animation on both success and failure.
     */
    private void loadData() {
        activity.startAnimator(false, null);
        String flowAccount = AccountRepository.getInstance().getCurrentAccount() != null
                ? AccountRepository.getInstance().getCurrentAccount().flowAccount : null;
        disposable =
                GetBranchOrgDocList(mToken, flowAccount)
                        .map(bankCodeResult -> {
                            List<BranchOrgDocResult.BranchOrgDocBean> mBankCodeItems = new ArrayList<>();
                            // A response with no data becomes an empty list, so dataCount is 0 and
                            // the empty view is shown.
                            if (ObjectUtils.isNotEmpty(bankCodeResult.data)) {
                                mBankCodeItems.addAll(bankCodeResult.data);
                            }
                            dataCount = mBankCodeItems.size();
                            // Collects the distinct depth labels present, one per count of
                            // dot-separated segments in branchorgId (an id with two segments
                            // yields the second-level label), and the same list is attached to
                            // every bean. blockingSingle returns at once because the source is an
                            // in-memory list on this worker thread.
                            List<String> dictLevelList = Observable.fromIterable(mBankCodeItems)
                                    .map(bean -> bean.branchorgId.split("\\.").length + "级")
                                    .distinct()
                                    .sorted((s, s1) -> s.hashCode() - s1.hashCode())
                                    .toList()
                                    .toObservable()
                                    .blockingSingle();
                            List<BranchOrgDocResult.BranchOrgDocBean> parents = new ArrayList<>();
                            List<BranchOrgDocResult.BranchOrgDocBean> level2Result = new ArrayList<>();
                            // Splits items by getLevel into roots and second-level nodes; deeper
                            // items are reached only as children of a second-level node.
                            for (BranchOrgDocResult.BranchOrgDocBean bean : mBankCodeItems) {
                                bean.dictLevel = dictLevelList;
                                if (bean.getLevel() == 0) {
                                    parents.add(bean);
                                } else if (bean.getLevel() == 1) {
                                    level2Result.add(bean);
                                }
                            }
                            // Children are matched by parentId against the parent's branchorgCode,
                            // so each parent scans the whole list once.
                            for (BranchOrgDocResult.BranchOrgDocBean parent : parents) {
                                parent.addSubItem(subListByParentId(mBankCodeItems, parent.branchorgCode));
                            }
                            for (BranchOrgDocResult.BranchOrgDocBean bean : level2Result) {
                                bean.addSubItem(subListByParentId(mBankCodeItems, bean.branchorgCode));
                            }
                            return parents;
                        })
                        .map(branchOrgDocBeans -> resetLevel(branchOrgDocBeans, 0))
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(() -> activity.stopAnimator())
                        .subscribe(branchOrgDocResult -> {
                            // The empty view is enabled only now that data or an error has
                            // arrived.
                            adapter.isUseEmpty(true);
                            adapter.setEmptyView(mEmptyView);
                            adapter.notifyDataSetChanged();
                            adapter.replaceData(branchOrgDocResult);
                            updateSelectedCheck();
                        }, throwable -> {
                            adapter.isUseEmpty(true);
                            // An HTTP failure shows the plain empty view. Any other error,
                            // including a failure while building the tree, shows the error view,
                            // and clicking it calls loadData again.
                            if (throwable instanceof HttpException) {
                                adapter.setEmptyView(mEmptyView);
                            } else {
                                adapter.setEmptyView(mErrorView);
                            }
                            adapter.notifyDataSetChanged();
                            throwable.printStackTrace();
                        });
    }

    /**
     * Walks the tree depth first, giving each node its depth and ticking it when its branchorgId
     * matches an earlier pick. Example: a root gets 0, its children 1 and their children 2. Each
     * node is compared with every earlier pick, so the cost grows with nodes times picks.
     */
    private List<BranchOrgDocResult.BranchOrgDocBean> resetLevel(List<BranchOrgDocResult.BranchOrgDocBean> branchOrgDocBeans, int level) {
        for (BranchOrgDocResult.BranchOrgDocBean bean : branchOrgDocBeans) {
            if (ObjectUtils.isNotEmpty(mBranchOrgDocBeanList)) {
                for (BranchOrgDocResult.BranchOrgDocBean branchOrgDocBean : mBranchOrgDocBeanList) {
                    if (bean.branchorgId.equals(branchOrgDocBean.branchorgId)) {
                        bean.checked = true;
                    }
                }
            }
            bean.setLevel(level);
            if (bean.hasSubItem()) {
                resetLevel(bean.getSubItems(), level + 1);
            }
        }
        return branchOrgDocBeans;
    }

    /**
     * Returns the items whose parentId equals the given code, in list order; every item needs a
     * non-null parentId, or this throws and the load ends in the error path.
     */
    private List<BranchOrgDocResult.BranchOrgDocBean> subListByParentId(List<BranchOrgDocResult.BranchOrgDocBean> all, String parentId) {
        List<BranchOrgDocResult.BranchOrgDocBean> result = new ArrayList<>();
        for (BranchOrgDocResult.BranchOrgDocBean item : all) {
            if (item.parentId.equals(parentId)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Builds a JSON POST with the login name at the top level and, nested under busiParams, the
     * account contact details, the device ANDROID_ID under the key imei and the device model.
     * Contact fields are sent only when an account is signed in. The token is sent as the raw
     * Authorization header value, and the response is parsed into BranchOrgDocResult.
     */
    private Observable<BranchOrgDocResult> GetBranchOrgDocList(String token, String username) {
        HttpParams params = new HttpParams<>();
        HttpParams busiParams = new HttpParams<>();
        params.put("loginName", username);
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            busiParams.put("linkMan", AccountRepository.getInstance().getCurrentAccount().linkMan);
            busiParams.put("linkPhone", AccountRepository.getInstance().getCurrentAccount().linkPhone);
            busiParams.put("zytLoginName", AccountRepository.getInstance().getCurrentAccount().loginName);
        }
        busiParams.put("imei", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        busiParams.put("model", DeviceUtils.getModel());
        params.put("busiParams", busiParams);
        HttpRequest httpRequest = new HttpRequest.Builder()
                .url("https://api.example/flowmb/getBranchOrgDocList")
                .header("Accept", "application/json")
                .header("Authorization", token)
                .postJsonBody(params)
                .build();
        return HttpClient.getINSTANCE().submitRequest(
                httpRequest,
                new Converter<BranchOrgDocResult>() {
                });
    }

    /**
     * Check-all handler: sets every item at every depth to the new state, then redraws the list
     * once after all flags are written; with no scheduler given, it runs on the calling thread.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (checkedDisposable != null && !checkedDisposable.isDisposed()) {
            checkedDisposable.dispose();
        }
        checkedDisposable = getAllData()
                .map(item -> {
                    item.checked = isChecked;
                    return item;
                })
                .toList()
                .subscribe(branchOrgDocBeans -> {
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    /**
     * Bound to the submit control. With nothing ticked it only shows a toast; otherwise it posts
     * the ticked items with source on the bus, also sets them as the activity result, and closes
     * the screen.
     */
    public void submit(View view) {
        getSelectedData()
                .subscribe(branchOrgDocBeans -> {
                    if (branchOrgDocBeans.isEmpty()) {
                        ToastUtils.showShort("请选择公司!");
                    } else {
                        RxBusManager.getInstance().post(new BranchOrgDocEvent(source, branchOrgDocBeans));
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("BRANCH_ORG_DOC", new ArrayList<>(branchOrgDocBeans));
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    }
                }, Throwable::printStackTrace);
    }

    // Flattens the top-level items together with their two nested levels into one stream.
    private Observable<BranchOrgDocResult.BranchOrgDocBean> getAllData() {
        // Only roots start the walk, and each adds itself, then each child followed by that
        // child's own children, so nothing deeper than two levels below a root is included.
        return Observable.fromIterable(adapter.getData())
                .filter(item -> item.getLevel() == 0)
                .collect((Callable<ArrayList<BranchOrgDocResult.BranchOrgDocBean>>) ArrayList::new, (list, item) -> {
                    list.add(item);
                    if (item.hasSubItem()) {
                        for (BranchOrgDocResult.BranchOrgDocBean subItem : item.getSubItems()) {
                            list.add(subItem);
                            if (subItem.hasSubItem()) {
                                list.addAll(subItem.getSubItems());
                            }
                        }
                    }
                })
                .toObservable()
                .flatMap((Function<List<BranchOrgDocResult.BranchOrgDocBean>, ObservableSource<BranchOrgDocResult.BranchOrgDocBean>>) Observable::fromIterable);
    }

    /**
     * Ticked items across all three depths, in the same root-first order as getAllData.
     */
    private Single<List<BranchOrgDocResult.BranchOrgDocBean>> getSelectedData() {
        return getAllData().filter(item -> item.checked).toList();
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    private void closeDisposable() {
        // The load request and any pending count are cancelled here.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (checkedDisposable != null && !checkedDisposable.isDisposed()) {
            checkedDisposable.dispose();
        }
    }

    /**
     * Reports a row checkbox change together with the adapter position of the row that raised it.
     */
    interface OnItemCheckedChangeListener {
        void onItemCheckedChange(CompoundButton buttonView, boolean isChecked, int position);
    }

    /**
     * Adapter with one row layout for each item type 0, 1 and 2; expanding and collapsing come
     * from the base class.
     */
    static
    class InnerAdapter extends BaseMultiItemQuickAdapter<BranchOrgDocResult.BranchOrgDocBean, BaseViewHolder> {
        final OnItemCheckedChangeListener onItemCheckedChangeListener;

        public InnerAdapter(OnItemCheckedChangeListener onItemCheckedChangeListener) {
            super(null);
            addItemType(0, R.layout.item_check_level_1);
            addItemType(1, R.layout.item_check_level_2);
            addItemType(2, R.layout.item_check_level_3);
            this.onItemCheckedChangeListener = onItemCheckedChangeListener;
        }

        /**
         * Binds one row. The arrow appears only when the item has children, and its selected state
         * follows expansion; the checkbox shows the name and the stored tick. The listener reads
         * the holder's position at click time, so a recycled row reports its current position.
         */
        @Override
        protected void convert(BaseViewHolder helper, BranchOrgDocResult.BranchOrgDocBean item) {
            ImageView arrow = helper.getView(R.id.arrow);
            arrow.setVisibility(item.hasSubItem() ? View.VISIBLE : View.GONE);
            arrow.setSelected(item.isExpanded());
            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setText(item.branchorgName);
            checkBox.setChecked(item.checked);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckedChangeListener.onItemCheckedChange(buttonView, isChecked, helper.getAdapterPosition()));
            // Registers the arrow for child clicks, which init handles by expanding or collapsing.
            helper.addOnClickListener(R.id.arrow);
        }
    }
}
