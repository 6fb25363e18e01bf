/*
 * Drives a customer search screen: it binds to the activity's generated layout, lets the user type
 * a keyword, and shows two tabbed customer lists, "my customers" from order history and nearby
 * customers from the current location. Setup runs in setBinding, then init, then the tab, list,
 * history and association steps. After that, data moves on three paths: a debounced text stream
 * that fills a suggestion list, location callbacks that load the nearby list, and tab clicks that
 * switch lists through switchList. All three share mCustSource, which marks the visible tab so
 * late network results do not overwrite it. Picking a customer, or submitting a keyword, posts bus
 * events and finishes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.pages.AlertComposeTool;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.AssociateSearchCusAdapter;
import com.welrevan.wyt.adapter.CustomerListAdapterNew;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusSearchNewBinding;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.event.CusRefreshEvent;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.CusSearchHisUtilsNew;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * The activity forwards its lifecycle calls to this class, and the customer list adapter calls
 * back into it when a row is tapped.
 */
public class CusSearchViewModelNew implements SimpleActivityLifecycle, CustomerListAdapterNew.CusClickListener {

    private ActivityCusSearchNewBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * When the intent sets isResult, a submitted keyword is posted back on the bus instead of
     * opening the customer list page.
     */
    private boolean resultMode = false;
    private boolean tip = false;

    /**
     * Set by disposeAssociate: true only while the suggestion list is visible with results.
     * getAssociateParams reports it.
     */
    private boolean isAssociation;
    /**
     * One-shot flag set before a history tag writes into the keyword field. filterText consumes it
     * so that change does not also start a suggestion lookup.
     */
    private boolean isHistorySearch;

    /**
     * Which list is showing: 0 for the nearby tab (type 1) and 1 for the my-customers tab (any
     * other type). Async callbacks check it before touching the adapter.
     */
    public int mCustSource;

    private VisitTabViewModel.PagerAdapter mPagerAdapter;
    private Disposable searchHistoryOrderDisposable;
    /**
     * Per-screen caches for each tab. They are filled even when the result arrives after the user
     * has switched tabs, so switching back reuses them instead of refetching.
     */
    private List<CustomerSerachResult.DataBean.SalesManCustListBean> mNearbyCustList;
    private List<CustomerSerachResult.DataBean.SalesManCustListBean> mHistoryOrderCustList;
    /**
     * A tab's type is what switchList receives (1 nearby, 2 my customers), and text is the title
     * shown in the indicator.
     */
    private static class Tab {
        Tab(int type, String text) {
            this.type = type;
            this.text = text;
        }
        int type;
        String text;
    }
    private List<Tab> tabTitles;
    /**
     * Read from SharedPreferences and defaulting to true. It turns false for good once the
     * my-customers tab is tapped.
     */
    private boolean mIsShowHistoryOrderTips;

    public ObservableField<BranchModel> currBranch = new ObservableField<>();
    public ObservableField<Boolean> showUnfold = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> hasHistory = new ObservableField<>();
    /**
     * Starts at 1 so initList has a value. initBranch then overwrites it with the branch's store
     * type, and the suggestion query uses it.
     */
    public ObservableField<Integer> mStoreType = new ObservableField<>(1);
    public ObservableField<String> branchName = new ObservableField<>();

    private CustomerListAdapterNew mAdapter;
    private AssociateSearchCusAdapter mAssociateAdapter;
    /**
     * The last good fix from the location listener. It stays null until a fix with an accepted
     * type arrives.
     */
    private BDLocation location;

    private Disposable listDisposable;

    /**
     * Makes onResumed pop the keyboard only on the first resume. Later resumes hide it.
     */
    private boolean isFirstTime;
    private CompositeDisposable mAssociateDisposable;
    /**
     * Only the latest suggestion request is kept. doAssociateSearch disposes the previous one, so
     * a slow older reply cannot replace newer suggestions.
     */
    private Disposable mQueryAssociateDisposable;

    public CusSearchViewModelNew() {
        // The order here is the tab order. Index 0, "my customers", is the tab init selects first.
        tabTitles = Arrays.asList(new Tab(2, "我的客户"), new Tab(1, "附近客户"));
    }

    /**
     * Must be called once before any other method, since every member dereferences the binding and
     * context set here. The CompositeDisposable must exist before init subscribes to text changes.
     */
    public void setBinding(ActivityCusSearchNewBinding view, BaseMVVMActivity context){
        mViewDataBinding = view;
        mContext = context;
        mAssociateDisposable = new CompositeDisposable();

        setUpViewPager();

        // The keyword extra is written into the field before initAssociateSearch subscribes.
        // RxBinding's text change stream emits the current text on subscription, so a pre-filled
        // keyword also gets a suggestion lookup after the debounce.
        resultMode = mContext.getIntent().getBooleanExtra("isResult", false);
        mViewDataBinding.etKeyword.setText(mContext.getIntent().getStringExtra("keyword"));
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        mViewDataBinding.etKeyword.requestFocus();
        // The keyboard's search action submits with keySearchType 1, and returning true consumes
        // the action.
        mViewDataBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch(1);
                return true;
            }
            return false;
        });
        // Only the in-memory flag is loaded here. The tip view itself is hidden regardless of the
        // stored value.
        mIsShowHistoryOrderTips = SPUtils.getInstance().getBoolean("showHistoryOrderTips", true);
        mViewDataBinding.ivHistoryOrderTip.setVisibility(View.GONE);

        // init may call finish when no branch is stored, but it still runs to the end. That is why
        // later steps such as getHistoryOrder guard against a null branch.
        init();
        // Set after init so the first onResumed takes the delayed show-keyboard branch.
        isFirstTime = true;
    }

    /**
     * Runs the setup steps in order. initBranch must set currBranch and mStoreType before initList
     * builds the adapter and before switchList loads the first tab.
     */
    public void init(){
        initCust();
        initBranch();
        initList();
        initHistory();
        initAssociateSearch();

        // Selects the first tab's list, type 2, which starts the history order request. The
        // indicator's own selection is not changed here.
        switchList(tabTitles.get(0).type);

        // The 200 ms delay lets the window attach before the keyboard is requested. Failures are
        // only logged, and the finishing check skips it when initBranch closed the screen.
        new Handler().postDelayed(() -> {
            if (!mContext.isFinishing()) {
                try {
                    KeyboardUtils.showSoftInput(mContext);  //弹出键盘
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);

        // Only starts the location client. Results reach mListener once onStarted has registered
        // it.
        getLocation();
        // Read after initCust has already run, but initCust's click handler reads this field at
        // click time, so it sees this value. The tip banner animates only when no customer is
        // chosen yet.
        tip = mContext.getIntent().getBooleanExtra("tip", false);
        if (tip) {
            if (CustomerRepository.getInstance().getCurrentCustomer() == null) {
                startAnimation();
            }
        }
    }

    /**
     * Both lists use a vertical LinearLayoutManager. The main list's adapter gets the store type
     * from initBranch and this class as its click listener.
     */
    private void initList() {
        mAdapter = new CustomerListAdapterNew(new ArrayList<>(), this, false, mStoreType.get());
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);
        // Nested scrolling is disabled and a fixed size is declared, so the main list does not
        // drive a parent's scrolling and adapter updates skip re-measuring the RecyclerView.
        mViewDataBinding.list.setNestedScrollingEnabled(false);
        mViewDataBinding.list.setHasFixedSize(true);

        //联想搜索列表
        mViewDataBinding.rvAssociateList.setLayoutManager(new LinearLayoutManager(mContext));
        mAssociateAdapter = new AssociateSearchCusAdapter(new ArrayList<>());
        mViewDataBinding.rvAssociateList.setAdapter(mAssociateAdapter);
        // Any change in scroll state, including the start of a drag, hides the keyboard so the
        // suggestions are not covered.
        mViewDataBinding.rvAssociateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                KeyboardUtils.hideSoftInput(mContext);
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Writing the suggestion into the field also fires a text change, but goSearch(2) then
        // finishes the activity, which disposes the stream in onDestroyed.
        mAssociateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewDataBinding.etKeyword.setText(adapter.getData().get(position).toString());
            mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
            goSearch(2);
        });
    }

    //初始化联想搜索
    private void initAssociateSearch() {
        // Each keystroke is held 300 ms and only the last text in that window passes on. For
        // example, typing "ab" quickly yields one event for "ab", moved to the UI thread before
        // filterText, which touches views.
        mAssociateDisposable.add(RxTextView.textChangeEvents(mViewDataBinding.etKeyword)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .filter(this::filterText)
                .subscribe(event -> doAssociateSearch(event.text().toString().trim())));
    }

    /**
     * Returns true only for non-blank text that did not come from a history tag. Blank text also
     * hides the suggestion list as a side effect.
     */
    private boolean filterText(TextViewTextChangeEvent textChangeEvent) {
        // The flag is cleared on the first event that reaches here, so only the change caused by
        // the tag click is skipped.
        if (isHistorySearch) {
            isHistorySearch = false;
            return false;
        }
        if (textChangeEvent.text().toString().trim().length() > 0) {
            return true;
        }
        // Clearing the field hides suggestions right away, without waiting for a request.
        disposeAssociate(View.GONE, false);
        return false;
    }

    //联想搜索
    private void doAssociateSearch(String text) {
        // With no location fix, the coordinates are sent as empty strings rather than omitted.
        String lat = "", log = "";
        if (location != null) {
            lat = location.getLatitude() + "";
            log = location.getLongitude() + "";
        }
        // Cancels any request still in flight so replies cannot arrive out of order.
        closeQueryAssociateDisposable();
        mQueryAssociateDisposable = CustomerRepository.getInstance().associateSearchCustResult(currBranch.get().branchId, text, mStoreType.get(), lat, log)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // The field is checked again when the reply arrives. If the user cleared it
                    // meanwhile, suggestions stay hidden even though results came back.
                    if (result != null && result.data != null && result.data.custNameList != null && result.data.custNameList.size() > 0 &&
                            mViewDataBinding.etKeyword.getText().toString().trim().length() > 0) {
                        disposeAssociate(View.VISIBLE, true);
                        mAssociateAdapter.setKeyword(mViewDataBinding.etKeyword.getText().toString().trim());
                        mAssociateAdapter.setNewData(result.data.custNameList);
                    } else {
                        disposeAssociate(View.GONE, false);
                    }
                }, e -> {
                    e.printStackTrace();
                    disposeAssociate(View.GONE, false);
                });
    }

    //处理联想搜索数据
    private void disposeAssociate(int visibility, boolean isOpen) {
        mViewDataBinding.rvAssociateList.setVisibility(visibility);
        isAssociation = isOpen;
    }

    /**
     * Shows a chip with the already chosen customer's name. Tapping it clears the selection and
     * closes the screen.
     */
    private void initCust(){
        if (CustomerRepository.getInstance().getCurrentCustomer() == null) {
            mViewDataBinding.llCustName.setVisibility(View.GONE);
        } else {
            mViewDataBinding.llCustName.setVisibility(View.VISIBLE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Two spaces are appended, and the image span covers only the last one. For example,
            // "AB" becomes "AB  " with length 4, so the close icon replaces index 3 and one space
            // separates it from the name.
            String cust = CustomerRepository.getInstance().getCurrentCustomer().custName + "";
            builder.append(cust + "  ");
            //设置文本点击事件. 如果设置了ImageSpan，则点击图片和文字都相应点击事件
            int sp = builder.length();
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.plan_close);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // SPAN_INCLUSIVE_EXCLUSIVE with the span ending at the text's end means text appended
            // later would join the span's start side only. Nothing is appended after it here.
            builder.setSpan(imageSpan, sp - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mViewDataBinding.custName.setText(builder);
            mViewDataBinding.custName.setMovementMethod(LinkMovementMethod.getInstance());
            // The listener is on the whole TextView, so tapping the name or the icon both clear
            // the selection.
            mViewDataBinding.custName.setOnClickListener(v -> {
                SharedFlowBus.postChooseCustomer(null);
                // Both notifications are sent before the repository's current customer is cleared,
                // so listeners run before the repository is updated.
                RxBusManager.getInstance().post(new CusRefreshEventNew(tip));
                CustomerRepository.getInstance().setCurrentCustomer(null);
                mViewDataBinding.llCustName.setVisibility(View.GONE);
                mContext.finish();
            });
        }
    }

    /**
     * Begins location updates. mListener handles the single result and stops the client itself.
     */
    private void getLocation(){
        LocationUtils.getInstance().start();
    }

    /**
     * Registered in onStarted and removed in onStopped, so fixes are handled only while the
     * activity is started.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location, or a type other than the two accepted codes, counts as a failure.
            // The empty text is shown only when the nearby tab is visible.
            if (bdLocation == null || (!(bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161))) {
                if (mCustSource == 0) {
                    showEmpty.set(true);
                    mViewDataBinding.tvEmpty.setText("暂未查询到附近客户，请手动搜索");
                }
            } else {
                location = bdLocation;
                // The fix is stored both here and in the shared cache, and getHistoryOrder falls
                // back to that cache when this field is null.
                LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
                // Posting defers the reload to a later main-thread message instead of doing it
                // inside the SDK callback.
                new Handler().post(() -> refreshData());
            }
            // Runs on success and on failure, so each start yields at most one handled result. The
            // next start happens only when a new init runs.
            LocationUtils.getInstance().stop();
        }
    };

    /**
     * Builds the tag cloud from stored history. With no entries it does nothing, and hasHistory
     * keeps its initial value.
     */
    private void initHistory() {
        List<String> list = CusSearchHisUtilsNew.getList();
        if (list != null && list.size() > 0) {
            hasHistory.set(true);
            // Each tag inflates the history word layout without attaching it, because FlowLayout
            // adds the view itself.
            mViewDataBinding.tflWords.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_history_words,
                            mViewDataBinding.tflWords, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return s.equals("Android");
                }
            });
            // The position indexes the list captured when the adapter was built, which matches the
            // tags shown.
            mViewDataBinding.tflWords.setOnTagClickListener((view, position, parent) -> {
                // Must be set before setText so filterText skips the resulting change event.
                isHistorySearch = true;
                mViewDataBinding.etKeyword.setText(list.get(position));
                mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
                goSearch(4);
                return true;
            });
            // A one-shot listener: it removes itself on the first layout, then compares the
            // measured height with 82 dp. Taller content is clipped to 82 dp and the unfold
            // control is shown.
            mViewDataBinding.tflWords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mViewDataBinding.tflWords.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The same dp2px value is used for the comparison and the clamp, so the
                    // collapsed height always equals the threshold.
                    if (mViewDataBinding.tflWords.getMeasuredHeight() > SizeUtils.dp2px(82)) {
                        showUnfold.set(true);
                        ViewGroup.LayoutParams params = mViewDataBinding.tflWords.getLayoutParams();
                        params.height = SizeUtils.dp2px(82);
                        mViewDataBinding.tflWords.setLayoutParams(params);
                    } else {
                        showUnfold.set(false);
                    }
                }
            });
        }
    }

    /**
     * Undoes the 82 dp clamp by going back to WRAP_CONTENT, and hides the unfold control.
     */
    public void unfoldHistory(){
        ViewGroup.LayoutParams params = mViewDataBinding.tflWords.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mViewDataBinding.tflWords.setLayoutParams(params);
        showUnfold.set(false);
    }

    /**
     * Copies the locally stored branch into currBranch, mStoreType and branchName. With none
     * stored, the screen shows a toast and closes.
     */
    private void initBranch(){
        if(BranchForCgiUtils.getLocalBranch() != null){
            currBranch.set(BranchForCgiUtils.getLocalBranch());
            mStoreType.set(currBranch.get().storeType);
            branchName.set(currBranch.get().branchName);
        } else {
            ToastUtils.showShort("请选择发货方");
            // finish only queues the close, so init keeps running with currBranch left null.
            mContext.finish();
        }
    }

    /**
     * @param keySearchType 关键字搜索方式, 1 点击搜索按钮; 2 点击联想列表; 4 点击历史列表
     */
    public void goSearch(int keySearchType){
        // The trimmed keyword is read again for each use. An empty or blank field only shows a
        // toast.
        if(!"".equals(mViewDataBinding.etKeyword.getText().toString().trim())){
            UMengTrackingTool.getInstance().pushKeywordInputCustomer(mViewDataBinding.etKeyword.getText().toString().trim(), keySearchType);
            CusSearchHisUtilsNew.addHistory(mViewDataBinding.etKeyword.getText().toString().trim());
            KeyboardUtils.hideSoftInput(mContext);
            // In result mode the keyword goes back through CusRefreshEvent to whatever opened this
            // screen. Otherwise the customer list route opens with the keyword, tip flag, branch
            // and the incoming merchandiseModel.
            if(resultMode){
                RxBusManager.getInstance().post(new CusRefreshEvent(mViewDataBinding.etKeyword.getText().toString().trim()));
                mContext.finish();
            } else {
                // The merchandiseModel extra is passed through unchanged from this screen's
                // intent.
                ARouter.getInstance().build("/activity/listCustomerNew")
                        .withString("keyword", mViewDataBinding.etKeyword.getText().toString().trim())
                        .withBoolean("tip", tip)
                        .withSerializable("branch", currBranch.get())
                        .withSerializable("merchandiseModel", (MerchandiseModel) mContext.getIntent().getSerializableExtra("merchandiseModel"))
                        .navigation();
                mContext.finish();
            }
        } else {
            KeyboardUtils.hideSoftInput(mContext);
            ToastUtils.showShort("搜索关键字不能为空");
        }
    }

    /**
     * Nothing is deleted until the user confirms. Only the normal positive button clears storage
     * and hides the history section.
     */
    public void clearHistory(){
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "确认删除全部的历史搜索？";
        params.positive = "删除";
        // The order, cart and negative callbacks are empty, so those buttons only close the
        // dialog.
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                hasHistory.set(false);
                CusSearchHisUtilsNew.clearHistory();
            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickCartPositive(String totalPrice, String outStockPrice) {

            }

            @Override
            public void clickNegative() {

            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    /**
     * Reloads the nearby list after a location fix, but only while the nearby tab is visible.
     * Otherwise the data loads later when that tab is chosen.
     */
    private void refreshData() {
        if (mCustSource == 0) {
            mAdapter.setNewData(new ArrayList<>());
            showEmpty.set(false);
            getCusList();
        }
    }

    public void back(){
        mContext.finish();
    }

    /**
     * Loads nearby customers for the current branch and location, with an empty keyword and the
     * fixed arguments 1 and 10. Any earlier request is cancelled first.
     */
    private void getCusList(){
        closeListDisposable();
        // Both guards set the empty state directly without showing the loading animator, so there
        // is no stopAnimator call to pair with.
        if(currBranch.get() == null){
            showEmpty.set(true);
            mViewDataBinding.tvEmpty.setText("暂未查询到附近客户，请手动搜索");
            return;
        }
        if(location == null){
            showEmpty.set(true);
            mViewDataBinding.tvEmpty.setText("暂未查询到附近客户，请手动搜索");
            return;
        }

        // Each path in the subscription calls stopAnimator, so the loader clears on success, on
        // error and on a null result.
        mContext.startAnimator(false, null);
        listDisposable = CustomerRepository.getInstance().searchCust(currBranch.get().branchId,"", location.getLatitude() + "",
                location.getLongitude() + "" ,1 + "", 10 + "")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                        mContext.stopAnimator();
                        if (result != null && result.data != null && result.data.salesManCustList != null) {
                            // Cached before the tab check, so the result is kept even if the user
                            // has left the nearby tab.
                            mNearbyCustList = result.data.salesManCustList;
                            // A null result or missing list leaves the adapter and empty state
                            // unchanged.
                            if (mCustSource != 0) {
                                return;
                            }
                            if(result.data.salesManCustList.size() > 0) {
                                showEmpty.set(false);
                                mAdapter.setNewData(result.data.salesManCustList);
                            } else {
                                showEmpty.set(true);
                                mViewDataBinding.tvEmpty.setText("暂未查询到附近客户，请手动搜索");
                            }
                        }
                    },
                    e -> {
                        mContext.stopAnimator();
                        e.printStackTrace();
                        if (mCustSource != 0) {
                            return;
                        }
                        showEmpty.set(true);
                        mViewDataBinding.tvEmpty.setText("暂未查询到附近客户，请手动搜索");
                    });
    }

    /**
     * Location results are received only between start and stop. Any fix while stopped is lost.
     */
    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onResumed() {
        // Later resumes, for example after returning from another activity, hide the keyboard. The
        // first one shows it after 500 ms, in addition to the 200 ms request in init.
        if (!isFirstTime) {
            KeyboardUtils.hideSoftInput(mViewDataBinding.etKeyword);
        } else {
            isFirstTime = false;
            new Handler().postDelayed(() -> {
                if (mContext.isFinishing()) {
                    return;
                }
                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword); //弹出键盘

            }, 500);
        }
    }

    /**
     * Pairs with onStarted so the listener never outlives the visible activity.
     */
    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);
    }

    /**
     * Stops the client but keeps the listener registered until onStopped.
     */
    @Override
    public void onPaused() {
        LocationUtils.getInstance().stop();
    }


    /**
     * All four subscriptions are released here. The text stream is cleared, not disposed, so it
     * could be reused.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeAssociateDisposable();
        closeQueryAssociateDisposable();
        closeHistoryOrderDisposable();
    }

    private void closeListDisposable() {
        if(listDisposable != null && !listDisposable.isDisposed()){
            listDisposable.dispose();
        }
    }

    private void closeHistoryOrderDisposable() {
        if (searchHistoryOrderDisposable != null && !searchHistoryOrderDisposable.isDisposed()) {
            searchHistoryOrderDisposable.dispose();
        }
    }

    private void closeQueryAssociateDisposable() {
        if (mQueryAssociateDisposable != null && !mQueryAssociateDisposable.isDisposed()) {
            mQueryAssociateDisposable.dispose();
        }
    }

    /**
     * clear disposes the members but leaves the container usable, unlike dispose.
     */
    private void closeAssociateDisposable() {
        if (mAssociateDisposable != null) {
            mAssociateDisposable.clear();
        }
    }

    /**
     * Ignores null rows. If the compose tool reports it needs to wait, for example for a
     * confirmation, the selection finishes later in its callback. Otherwise it finishes at once.
     */
    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item, int position) {
        if(item == null) { return;}
        // The callback returns null because the tool expects a function with a return value, and
        // the value is unused.
        boolean checkChooseCustomerNeedWaiting = composeVM.checkChooseCustomerNeedWaiting(mViewDataBinding.composeView, mContext, item, currBranch.get(), bean -> {
            didSelectedCustomer(item);
            return null;
        });
        // Returning here avoids selecting the customer twice, once now and again from the
        // callback.
        if (checkChooseCustomerNeedWaiting) {
            return;
        }
        didSelectedCustomer(item);
    }

    /**
     * Stores the customer, tells other screens to close and refresh, then finishes.
     */
    private void didSelectedCustomer(@NonNull CustomerSerachResult.DataBean.SalesManCustListBean item) {
        CustomerRepository.getInstance().setCurrentCustomer(item);
        RxBusManager.getInstance().post(new CloseCusEvent());
        RxBusManager.getInstance().post(new CusRefreshEventNew(tip));
        // The merchandise model is attached to the item before it is posted, so receivers of the
        // shared flow see it.
        item.merchandiseModel = (MerchandiseModel) mContext.getIntent().getSerializableExtra("merchandiseModel");
        SharedFlowBus.postChooseCustomer(item);
        mContext.finish();
    }

    private Map<String, String> detailParams;
    /**
     * The map is created once and reused, so keys from an earlier call stay. business_category
     * keeps its old value if no account is present now.
     */
    private Map<String, String> getDetailParams(int itemPosition, int listSize) {
        if (detailParams == null) {
            detailParams = new HashMap<>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            detailParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        }
        // Records the item's place as "position/size", for example position 3 in 10 rows gives
        // "3/10".
        detailParams.put("numble", itemPosition + "/" + listSize);
        return detailParams;
    }

    private Map<String, String> associateParams;
    /**
     * Reuses one map like getDetailParams. isAssociation is written as one of two fixed strings,
     * for visible and hidden suggestions.
     */
    private Map<String, String> getAssociateParams() {
        if (associateParams == null) {
            associateParams = new HashMap<>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            associateParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        }
        // Reflects the suggestion list state at call time, as last set by disposeAssociate.
        associateParams.put("isAssociation", isAssociation ? "是" : "否");
        return associateParams;
    }

    /**
     * Plays the tip banner once: it fades in downward over 1 s, stays 2 s, then fades out upward
     * over 1 s, about 4 s in all.
     */
    private void startAnimation() {
        mViewDataBinding.tip.setVisibility(View.VISIBLE);
        // Waits for the banner's first layout after it becomes visible, so the animations use its
        // measured position. The listener removes itself so the animation plays only once.
        mViewDataBinding.tip.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mViewDataBinding.tip.removeOnLayoutChangeListener(this);
                // The fade-out is chained in onEnd, so its 2 s delay counts from the end of the
                // fade-in, not from the start.
                YoYo.with(Techniques.FadeInDown)
                        .interpolate(new AccelerateInterpolator())
                        .duration(1000)
                        .onEnd(animator -> YoYo.with(Techniques.FadeOutUp)
                                .delay(2000)
                                .duration(1000)
                                .interpolate(new DecelerateInterpolator())
                                .playOn(mViewDataBinding.tip))
                        .playOn(mViewDataBinding.tip);
            }
        });
    }

    /**
     * Only the tab indicator is set up, with no ViewPager attached. Selection and the underline
     * are moved by hand in each title's click handler.
     */
    private void setUpViewPager(){
        MagicIndicator magicIndicator = mViewDataBinding.tabLayout;
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(index).text);
                simplePagerTitleView.setTextSize(15);
                int padding = UIUtil.dip2px(context, 5);
                simplePagerTitleView.setPadding(padding,0,padding,0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#999999"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF6F21"));
                // Tapping a title updates the indicator first, then the tip, then the list.
                simplePagerTitleView.setOnClickListener(view -> {
                    // Without a ViewPager, these two calls are what move the selected color and
                    // the underline to the tapped index. An offset of 0 places the underline
                    // directly under it.
                    magicIndicator.onPageSelected(index);
                    magicIndicator.onPageScrolled(index, 0, 0);
                    // The one-time tip is dismissed on the first tap of the my-customers tab only.
                    if (tabTitles.get(index).type == 2 && mIsShowHistoryOrderTips) {
                        hintHistoryOrderTips();
                    }
                    switchList(tabTitles.get(index).type);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(Color.parseColor("#FF6F21"));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Shows the list for a tab type, from cache if present, otherwise clearing the adapter and
     * fetching. The empty state is left as is until the fetch finishes.
     */
    private void switchList(int type) {
        // mCustSource must be set before the fetch starts, since the callbacks compare against it.
        mCustSource = (type == 1) ? 0 : 1;
        if (type == 1) {
            // A cache that ObjectUtils reports as empty leads to a new request, so a tab that
            // loaded zero rows is queried again on each visit.
            if (ObjectUtils.isEmpty(mNearbyCustList)) {//检查是否加载过了,防止多次加载
                mAdapter.setNewData(null); //刷新
                getCusList();
            } else { //以加载过
                showEmpty.set(false);
                mAdapter.setNewData(mNearbyCustList);
            }
        } else if (type == 2) {
            if (ObjectUtils.isEmpty(mHistoryOrderCustList)) { //检查是否加载过了,防止多次加载
                mAdapter.setNewData(null); //刷新
                getHistoryOrder();
            } else { //以加载过
                showEmpty.set(false);
                mAdapter.setNewData(mHistoryOrderCustList);
            }
        }
    }

    /**
     * Loads my-customers with the fixed arguments "1" and "30", the branch id and the best known
     * coordinates. Any earlier request is cancelled first.
     */
    private void getHistoryOrder() {
        closeHistoryOrderDisposable();
        if (currBranch.get() == null) { // no store chosen: the screen is closing (initBranch)
            return;
        }
        // Coordinates come from this screen's fix, then the shared cache. With neither, both are
        // sent as null.
        String latitude = null;
        String longitude = null;
        if(location != null) {
            latitude = location.getLatitude() + "";
            longitude = location.getLongitude() + "";
        } else {
            // The cache may come from an earlier screen, so this tab can send coordinates before
            // this screen's own fix arrives.
            LatLng latLng = LocationUtils.getInstance().getLocationCache();
            if(latLng != null) {
                latitude = latLng.latitude + "";
                longitude = latLng.longitude + "";
            }
        }
        mContext.startAnimator(false, null);
        // Unlike getCusList, this request runs even with no location.
        searchHistoryOrderDisposable = CustomerRepository.getInstance().searchHistoryOrderCust("1",
                "30", latitude, longitude, currBranch.get().branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                            mContext.stopAnimator();
                            if (result != null && result.data != null && result.data.salesManCustList != null) {
                                // Cached before checking the visible tab, like mNearbyCustList, so
                                // returning to this tab reuses the result.
                                mHistoryOrderCustList = result.data.salesManCustList;
                                if (mCustSource != 1) {
                                    return;
                                }
                                if(result.data.salesManCustList.size() > 0) {
                                    showEmpty.set(false);
                                    mAdapter.setNewData(result.data.salesManCustList);
                                } else {
                                    showEmpty.set(true);
                                    mViewDataBinding.tvEmpty.setText("暂无我的客户，请手动检索");
                                }
                            }
                        },
                        e -> {
                            mContext.stopAnimator();
                            e.printStackTrace();
                            if (mCustSource != 1) {
                                return;
                            }
                            showEmpty.set(true);
                            mViewDataBinding.tvEmpty.setText("暂无我的客户，请手动检索");
                        });
    }

    /**
     * Shared helper that decides whether choosing a customer must wait. clickCus calls it, and it
     * draws into the binding's compose view.
     */
    private AlertComposeTool composeVM = new AlertComposeTool();

    /**
     * Hides the tip both for now and for later screens, because the stored false is what
     * setBinding reads next time.
     */
    public void hintHistoryOrderTips() {
        // Storing false here is what stops the tip from being offered again on later visits.
        SPUtils.getInstance().put("showHistoryOrderTips", false);
        mIsShowHistoryOrderTips = false;
        mViewDataBinding.ivHistoryOrderTip.setVisibility(View.GONE);
    }
}
