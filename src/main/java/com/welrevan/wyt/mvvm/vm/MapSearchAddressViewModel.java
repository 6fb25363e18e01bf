/*
 * Searches addresses as the user types, using the Baidu suggestion search limited to the city
 * reported by a Baidu location client, and shows the suggestions in a list. Tapping an address
 * posts it on the RxBus and finishes the activity. The activity constructs this object, calls init
 * with its binding, and forwards onResumed and onDestroyed. Each text change replaces the single
 * live SuggestionSearch, and callbacks from a replaced search are ignored. Suggestions are copied
 * into MapSearchAddressResult beans by a Gson round trip before reaching the adapter.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MapSearchAddressAdapter;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;
import com.welrevan.wyt.databinding.ActivityMapSearchAddressBinding;
import com.welrevan.wyt.event.MapSearchAddressRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MapSearchAddressViewModel implements MapSearchAddressAdapter.MapSearchAddressClickListener,
        SimpleActivityLifecycle {
    public ObservableField<String> keyword = new ObservableField<>();
    MapSearchAddressAdapter mAdapter;
    int page = 1;
    /**
     * Loading and empty views are swapped in as the adapter's empty view: loading while a request
     * runs, empty once it ends.
     */
    View mLoadingView;
    View mEmptyView;
    View mErrorView;
    ImageView progressImg;
    AnimationDrawable animation;
    Disposable listDisposable;
    boolean noRefreshMain;
    boolean noSelBranch;
    private ActivityMapSearchAddressBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * Starts as the nationwide scope and is overwritten by each location callback; the request
     * falls back to the same value if the callback stored null.
     */
    private String curCity = "全国";
    /**
     * Lets onResumed show the keyboard on the first resume only.
     */
    private boolean isFirstTime = true;
    /**
     * The one search whose results are accepted; it is destroyed whenever a new search starts or
     * the text is cleared.
     */
    private SuggestionSearch mCurSuggestionSearch;
    private LocationClient mLocClient;
    private MyLocationListenner myListener;

    public MapSearchAddressViewModel(BaseMVVMActivity context) {
        this.mContext = context;
    }


    public void init(ActivityMapSearchAddressBinding binding) {
        this.mViewDataBinding = binding;
        // Both flags default to false when the intent does not carry them.
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch", false);

        // The views are inflated without a parent so they can later be handed to the adapter as
        // empty views.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view2, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        progressImg = (ImageView) mLoadingView.findViewById(R.id.iv_loading);
        // Assumes the loading image's drawable is an AnimationDrawable; any other drawable makes
        // this cast throw.
        animation = (AnimationDrawable) progressImg.getDrawable();

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_data);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_default);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // The error view retries by restarting the search from the first page.
        mErrorView.setOnClickListener(v -> refreshData());
        //数据
        mAdapter = new MapSearchAddressAdapter(new ArrayList<>(), this);
        mViewDataBinding.list.setAdapter(mAdapter);
        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);

        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mViewDataBinding.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //没内容不显示清除按钮
                if (!"".equals(mViewDataBinding.etKeyword.getText().toString())) {
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.VISIBLE);
                    goSearch();
                } else {
                    // Clearing the field cancels the pending search, stops the loading animation
                    // and empties the list.
                    destroySuggestionSearch();
                    stopAnimator();
                    mAdapter.setNewData(new ArrayList<>());
                    mViewDataBinding.ivCancelkeyword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        myListener = new MyLocationListenner();
        mLocClient = new LocationClient(Utils.getApp());
        mLocClient.registerLocationListener(myListener);
        // 定位方式设置
        LocationClientOption option = new LocationClientOption();
        // 解析街道地址使用
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        // 启动定位
        mLocClient.start();
        //默认关闭加载更多
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getMapSearchUserAlList();
        });
    }

    // 定位回调，记录当前城市
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // May store null when no city is resolved; the request substitutes the nationwide
            // value then.
            curCity = location.getCity();
        }
    }


    /**
     * 设置关键字内容
     *
     * @param keyword 关键字内容
     */
    public void setKeyword(String keyword) {
        this.keyword.set(keyword);
    }

    /**
     * 清空关键字
     */
    public void cleanKeyword() {
        // Setting empty text fires onTextChanged, which clears the results and hides the clear
        // button.
        mViewDataBinding.etKeyword.setText("");
    }

    /**
     * 刷新数据 - 返回第一页
     */
    public void refreshData() {
        //初始化旧的数据信息
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        // Clears old rows, hands the keyword to the adapter and shows the loading view before the
        // request starts.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setKeyWord(keyword.get());
        mAdapter.setEmptyView(mLoadingView);
        page = 1;
        //开始获取网络数据
        getMapSearchUserAlList();
    }

    /**
     * 开始动画
     */
    private void startAnimator() {
        mAdapter.setEmptyView(mLoadingView);
        if (animation != null) {
            animation.start();
        }
    }

    /**
     * 停止动画
     */
    private void stopAnimator() {
        if (animation != null) {
            animation.stop();
        }
        // Leaving the empty view in place means a request that returns no rows shows the no-data
        // message.
        mAdapter.setEmptyView(mEmptyView);
    }

    /**
     * 获取地址列表
     */
    private void getMapSearchUserAlList() {
        closeListDisposable();
        startAnimator();
        // The previous search is destroyed before a new one is created, so at most one instance is
        // alive.
        destroySuggestionSearch();
        SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();
        mCurSuggestionSearch = mSuggestionSearch;
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A callback from a replaced or destroyed search fails this identity check,
                // because the field now holds another instance or null.
                if (mSuggestionSearch != mCurSuggestionSearch) {
                    return;
                }
                stopAnimator();
                mViewDataBinding.refreshLayout.finishLoadMore();
                // A missing result or suggestion list leaves only the empty view.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    // Gson serialises the Baidu suggestion objects and parses them into list
                    // beans, so only fields with matching names carry over.
                    String json = new Gson().toJson(suggestionResult.getAllSuggestions());
                    MapSearchAddressResult result = new MapSearchAddressResult();
                    result.data = new MapSearchAddressResult.DataBean();
                    result.data.addresslist = new ArrayList<>();
                    List<MapSearchAddressResult.DataBean.MapSearchAddressListBean> addressList = new Gson().fromJson(json, new TypeToken<List<MapSearchAddressResult.DataBean.MapSearchAddressListBean>>() {
                    }.getType());
                    result.data.addresslist.addAll(addressList);
                    mAdapter.setNewData(result.data.addresslist);

                }
            }
        });
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(keyword.get()).city(curCity == null ? "全国" : curCity));
    }

    /**
     * 跳转搜索
     */
    public void goSearch() {
        // Copies the field's text into keyword before checking it; a non-empty keyword restarts
        // the list from page one.
        setKeyword(mViewDataBinding.etKeyword.getText().toString());
        //先进行合法性检查
        if (null == keyword.get() || keyword.get().length() <= 0) {
            // Not reached from onTextChanged, which calls goSearch only for non-empty text.
            ToastUtils.showShort("查询关键字不能为空");
        } else {
            //获取地址列表
            refreshData();
        }
    }

    /**
     * 关闭 Disposable
     */
    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void destroySuggestionSearch() {
        // Nulling the field after destroy lets the identity check reject any late callback.
        if (mCurSuggestionSearch != null) {
            mCurSuggestionSearch.destroy();
            mCurSuggestionSearch = null;
        }
    }


    @Override
    public void onDestroyed() {
        // Disposes listDisposable and releases the suggestion search and location client.
        closeListDisposable();
        destroySuggestionSearch();
        // Null when init never ran, in which case only the disposable and search are released.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
    }

    @Override
    public void onResumed() {
        if (isFirstTime) {
            isFirstTime = false;
            // Waits 500 ms before showing the keyboard and skips it if the activity is already
            // finishing.
            new Handler().postDelayed(() -> {
                if (mContext.isFinishing()) return;
                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
            }, 500);
        }
    }

    @Override
    public void clickLocation(MapSearchAddressResult.DataBean.MapSearchAddressListBean item) {
        // Delivers the chosen address to bus listeners; finishing right after limits each screen
        // to one choice.
        RxBusManager.getInstance().post(new MapSearchAddressRefreshEvent(item));
        mContext.finish();

    }
}
