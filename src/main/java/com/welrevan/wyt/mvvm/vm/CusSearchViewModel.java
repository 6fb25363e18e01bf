/*
 * Drives a customer search screen: it reads launch flags from the intent, shows the current main
 * customer, a branch picker popup, tag-style search history, debounced keyword suggestions and a
 * list of nearby customers. setBinding must be called first, because most methods use the binding
 * and activity it stores. A location fix kept in location, together with currBranch, gates the
 * nearby list and supplies the suggestion query's coordinates. A submitted keyword is added to
 * history and then either posted back over the event bus or routed to the customer list screen. A
 * customer tap posts choice or refresh events, depending on the launch flags.
 */
package com.welrevan.wyt.mvvm.vm;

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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.AssociateSearchCusAdapter;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.adapter.CustomerListAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusSearchBinding;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.event.CloseCusMapEvent;
import com.welrevan.wyt.event.CusChooseEvent;
import com.welrevan.wyt.event.CusRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.CusSearchHisUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Serves both as the screen's lifecycle observer and as the click listener given to the customer
 * list adapter, so taps on rows built in initList arrive in clickCus.
 */
public class CusSearchViewModel implements SimpleActivityLifecycle, CustomerListAdapter.CusClickListener {
    private ActivityCusSearchBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    CustomerListAdapter mAdapter;
    // 当前选中网点
    public ObservableField<BranchModel> currBranch = new ObservableField<>();
    // 网点列表
    public List<BranchModel> branchList;
    /**
     * Built only when the account has a branch list, which is why toggleBranch checks it for null.
     */
    ListPopupWindow branchPopupWindow;
    // 网点列表adapter
    B2bArrayAdapter<String> branchAdapter;
    // 客户列表订阅
    Disposable listDisposable;
    // 是否展开标签历史
    public ObservableField<Boolean> showUnfold = new ObservableField<>(false);
    // 是否显示空布局
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    // 是否在结果模式
    boolean resultMode = false;
    // 禁止选择网点
    boolean noSelBranch;
    // 不刷新主客户 （列表带回选中用）
    boolean noRefreshMain;
    // 是否有历史搜索
    public ObservableField<Boolean> hasHistory = new ObservableField<>();
    /**
     * Last accepted GPS or network fix, null until mListener stores one. While null, getCusList
     * shows the empty state and suggestion queries send blank coordinates.
     */
    BDLocation location;
    //联想搜索订阅
    CompositeDisposable mAssociateDisposable;
    /**
     * The one suggestion request in flight; doAssociateSearch disposes it before replacing it,
     * while mAssociateDisposable holds the text-change stream for the screen's whole life.
     */
    Disposable mQueryAssociateDisposable;
    private AssociateSearchCusAdapter mAssociateAdapter;
    /**
     * True only while the suggestion list shows results; written only through disposeAssociate and
     * read by getAssociateParams.
     */
    boolean isAssociation;
    /**
     * Set at the end of setBinding and cleared by the first onResumed, so only that first resume
     * opens the keyboard.
     */
    private boolean isFirstTime;
    /**
     * One-shot flag set by a history tag tap, so the text change caused by filling the box is
     * swallowed by filterText and fetches no suggestions.
     */
    private boolean isHistorySearch;
    /**
     * Lazily created and reused across calls; every call overwrites keys in the same map instead
     * of building a new one.
     */
    private Map<String, String> detailParams;
    private Map<String, String> associateParams;

    /**
     * Reads three boolean extras, each defaulting to false, and prefills the keyword extra.
     * initList runs before init because suggestion results and refreshData write into adapters
     * that initList creates. isFirstTime is set last so that the first onResumed shows the
     * keyboard.
     */
    public void setBinding(ActivityCusSearchBinding binding, BaseMVVMActivity context) {
        mViewDataBinding = binding;
        mContext = context;
        mAssociateDisposable = new CompositeDisposable();
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch", false);
        // isResult decides in goSearch whether the keyword is posted back to the caller or a new
        // list screen is opened.
        resultMode = mContext.getIntent().getBooleanExtra("isResult", false);
        mViewDataBinding.etKeyword.setText(mContext.getIntent().getStringExtra("keyword"));
        // Puts the cursor after the prefilled text so typing continues it instead of inserting at
        // the start.
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        mViewDataBinding.etKeyword.requestFocus();
        // The keyboard's search key calls goSearch; any other editor action returns false and
        // keeps the default handling.
        mViewDataBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch();
                return true;
            }
            return false;
        });
        initList();
        init();
        isFirstTime = true;
    }

    private void initList() {
        // noRefreshMain must already be read, since the adapter receives it here; this class
        // receives row taps through clickCus.
        mAdapter = new CustomerListAdapter(new ArrayList<>(), this, false, false, noRefreshMain);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);
        //联想搜索列表配置
        mViewDataBinding.rvAssociateList.setLayoutManager(new LinearLayoutManager(mContext));
        mAssociateAdapter = new AssociateSearchCusAdapter(new ArrayList<>());
        mViewDataBinding.rvAssociateList.setAdapter(mAssociateAdapter);
        // Any scroll state change of the suggestion list hides the soft keyboard.
        mViewDataBinding.rvAssociateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                KeyboardUtils.hideSoftInput(mContext);
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A tapped suggestion replaces the box text, the cursor moves to its end, and the search
        // runs at once through goSearch.
        mAssociateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mViewDataBinding.etKeyword.setText(adapter.getData().get(position).toString());
            mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
            goSearch();
        });
    }

    /**
     * Builds the sections in order, then starts the location client; the fix reaches this class
     * only through mListener, which onStarted registers. The keyboard opens after 200 ms unless
     * the activity is finishing, and any exception from that call is printed instead of thrown.
     */
    public void init() {
        initCust();
        initBranch();
        initHistory();
        initAssociateSearch();
        new Handler().postDelayed(() -> {
            if (!mContext.isFinishing()) {
                try {
                    KeyboardUtils.showSoftInput(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 200);
        getLocation();
    }

    /**
     * 联想搜索
     */
    private void initAssociateSearch() {
        // Waits 300 ms after the last keystroke and emits only that latest text, moves to the UI
        // thread and filters it. Typing "a" then "b" quickly yields a single "ab" event, which
        // passes filterText and is queried trimmed.
        mAssociateDisposable.add(RxTextView.textChangeEvents(mViewDataBinding.etKeyword).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .filter(this::filterText)
                .subscribe(textViewTextChangeEvent -> {
                    doAssociateSearch(textViewTextChangeEvent.text().toString().trim());
                }));
    }

    /**
     * Passes only trimmed text longer than one character. A pending history flag swallows exactly
     * one event and leaves the list visibility as it is. For "a" or blank text the suggestion list
     * is hidden and false is returned.
     */
    private boolean filterText(TextViewTextChangeEvent tx) {
        if (isHistorySearch) {
            isHistorySearch = false;
            return false;
        }
        if (tx.text().toString().trim().length() > 1) {
            return true;
        }
        disposeAssociate(View.GONE, false);
        return false;
    }

    /**
     * Disposes the previous request first, so an older response cannot arrive later and overwrite
     * newer suggestions. Without a current branch nothing is sent and the list is hidden.
     */
    private void doAssociateSearch(String keyword) {
        closeQueryAssociateDisposable();
        if (currBranch.get() == null) {
            disposeAssociate(View.GONE, false);
            return;
        }
        String latitude = "";
        String longitude = "";
        // With no fix yet, latitude and longitude stay empty strings and the query still goes out.
        if (location != null) {
            latitude = "" + location.getLatitude();
            longitude = "" + location.getLongitude();
        }
        mQueryAssociateDisposable = CustomerRepository.getInstance().associateSearchCustResult(currBranch.get().branchId, keyword,
                2, latitude, longitude).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // The list is shown only when names came back and the box still holds
                    // non-blank text, so a reply that lands after the user cleared the field stays
                    // hidden. The adapter gets the current trimmed text before the new data.
                    if (result != null && result.data != null && result.data.custNameList != null && result.data.custNameList.size() > 0
                            && mViewDataBinding.etKeyword.getText().toString().trim().length() > 0) {
                        disposeAssociate(View.VISIBLE, true);
                        mAssociateAdapter.setKeyword(mViewDataBinding.etKeyword.getText().toString().trim());
                        mAssociateAdapter.setNewData(result.data.custNameList);
                    } else {
                        disposeAssociate(View.GONE, false);
                    }
                }, throwable -> {
                    // A failed request prints its error and hides the list instead of leaving old
                    // suggestions on screen.
                    throwable.printStackTrace();
                    disposeAssociate(View.GONE, false);
                });
    }

    /**
     * Sets the suggestion list's visibility and records whether suggestions are showing; it
     * touches no subscription.
     */
    private void disposeAssociate(int visibility, boolean isAssociation) {
        mViewDataBinding.rvAssociateList.setVisibility(visibility);
        this.isAssociation = isAssociation;
    }

    /**
     * The main customer row appears only when a current customer exists and noRefreshMain is
     * false; otherwise it is hidden.
     */
    private void initCust() {
        if (CustomerRepository.getInstance().getCurrentCustomer() != null && !noRefreshMain) {
            mViewDataBinding.llCustName.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String custName = "" + CustomerRepository.getInstance().getCurrentCustomer().custName;

            // Two spaces follow the name and divider is the length after them, so the span covers
            // only the last space. For the name "AB" the text is "AB  ", divider is 4 and the icon
            // replaces index 3 to 4.
            builder.append(custName + "  ");
            int divider = builder.length();
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.plan_close);
            // Bounds must be set from the drawable's minimum size, otherwise the image span would
            // have no size to draw.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), divider - 1, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mViewDataBinding.custName.setText(builder);
            mViewDataBinding.custName.setMovementMethod(LinkMovementMethod.getInstance());

            // Tapping the name posts BranchCusRefreshEvent(true) before clearing the current
            // customer, then hides the row and closes the screen.
            mViewDataBinding.custName.setOnClickListener(v -> {
                RxBusManager.getInstance().post(new BranchCusRefreshEvent(true));
                CustomerRepository.getInstance().setCurrentCustomer(null);
                mViewDataBinding.llCustName.setVisibility(View.GONE);
                mContext.finish();
            });
        } else {
            mViewDataBinding.llCustName.setVisibility(View.GONE);
        }
    }

    private void getLocation() {
        LocationUtils.getInstance().start();
    }

    /**
     * Accepts only GPS or network fixes. It stores the fix, caches its coordinates and area code
     * in LocationUtils and posts refreshData through a Handler on the callback thread's looper. A
     * null or other result shows the empty state. The client is stopped after every callback, so
     * each start yields one fix.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null && (bdLocation.getLocType() == (BDLocation.TypeGpsLocation) || bdLocation.getLocType() == (BDLocation.TypeNetWorkLocation))) {
                location = bdLocation;
                LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
                new Handler().post(() -> refreshData());
            } else {
                showEmpty.set(true);
            }
            LocationUtils.getInstance().stop();
        }
    };

    /**
     * When history is empty nothing is set up and hasHistory keeps its initial null value.
     */
    private void initHistory() {
        List<String> list = CusSearchHisUtils.getList();
        if (list != null && list.size() > 0) {
            hasHistory.set(true);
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
            mViewDataBinding.tflWords.setOnTagClickListener((view, position, parent) -> {
                // The flag is set before setText, because setText fires the text-change event that
                // filterText must swallow.
                isHistorySearch = true;
                // Indexes into the list read at setup, so tags match the history as it was when
                // the screen opened.
                mViewDataBinding.etKeyword.setText(list.get(position));
                mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
                goSearch();
                return true;
            });
            // Runs once after the first layout and then removes itself. If the tags measure taller
            // than 96 dp, the height is clamped to 96 dp and the unfold control appears; otherwise
            // the control stays hidden.
            mViewDataBinding.tflWords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mViewDataBinding.tflWords.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mViewDataBinding.tflWords.getMeasuredHeight() > SizeUtils.dp2px(96)) {
                        showUnfold.set(true);
                        ViewGroup.LayoutParams layoutParams = mViewDataBinding.tflWords.getLayoutParams();
                        layoutParams.height = SizeUtils.dp2px(96);
                        mViewDataBinding.tflWords.setLayoutParams(layoutParams);
                    } else {
                        showUnfold.set(false);
                    }
                }
            });
        }
    }

    /**
     * Undoes the clamp from initHistory by returning the tag layout to wrap_content and hides the
     * unfold control.
     */
    public void unfoldHistory() {
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.tflWords.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mViewDataBinding.tflWords.setLayoutParams(layoutParams);
        showUnfold.set(false);
    }

    /**
     * With noRefreshMain the branch comes from the intent extra, then the locally stored branch,
     * then the first account branch. Otherwise it is always the locally stored branch, which may
     * be null and would then block list and suggestion queries.
     */
    public void initBranch() {
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            branchList = AccountRepository.getInstance().getCurrentAccount().branchList;
        }
        if (noRefreshMain) {
            BranchModel branchModel = (BranchModel) mContext.getIntent().getSerializableExtra("branch");
            if (branchModel != null) {
                currBranch.set(branchModel);
            } else if (BranchForCgiUtils.getLocalBranch() != null) {
                currBranch.set(BranchForCgiUtils.getLocalBranch());
            } else if (branchList != null && branchList.size() > 0) {
                currBranch.set(branchList.get(0));
            }
        } else {
            currBranch.set(BranchForCgiUtils.getLocalBranch());
        }

        if (branchList != null) {
            List<String> branchNames = new ArrayList<>();
            // Stays 0 unless an entry matches currBranch on both id and name.
            int defSel = 0;
            for (int i = 0; i < branchList.size(); i++) {
                if (branchList.get(i) != null && branchList.get(i).branchName != null) {
                    branchNames.add(branchList.get(i).branchName);
                    if (branchList.get(i).branchId != null && currBranch.get() != null && branchList.get(i).branchId.equals(currBranch.get().branchId)
                            && branchList.get(i).branchName.equals(currBranch.get().branchName)) {
                        defSel = i;
                    }
                }
            }

            branchAdapter = new ArrayAdapterBuilder<String>()
                    .textId(-1)
                    .iGenerateItemView((position, convertView, parent) -> {
                        // Inflates a new row for every call; only the chosenPosition row gets the
                        // main text colour.
                        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_branch_sel, null);
                        TextView tvName = convertView.findViewById(R.id.tv_name);
                        View ivSel = convertView.findViewById(R.id.iv_sel);
                        tvName.setText(branchAdapter.getItem(position));
                        if (branchAdapter.chosenPosition == position) {
                            tvName.setTextColor(mContext.getResources().getColor(R.color.main));
                            ivSel.setVisibility(View.GONE);
                        } else {
                            tvName.setTextColor(mContext.getResources().getColor(R.color.item_filter_def));
                            ivSel.setVisibility(View.GONE);
                        }
                        return convertView;
                    }).build(mContext);

            branchPopupWindow = new ListPopupWindowBuilder()
                    .anchorView(mViewDataBinding.llSearch)
                    .backView(mViewDataBinding.vSpace)
                    .height(branchList.size() > 5 ? SizeUtils.dp2px(200) : ViewGroup.LayoutParams.WRAP_CONTENT)
                    .backgroundColor(0)
                    .adapter(branchAdapter)
                    .onItemClickListener((parent, view, position, id) -> {
                        // Acts only when the tapped branch has an id that differs from the current
                        // one. Tapping the same branch, or having no current branch, just
                        // dismisses the popup.
                        if (branchList != null && branchList.get(position) != null && branchList.get(position).branchId != null
                                && currBranch.get() != null && !branchList.get(position).branchId.equals(currBranch.get().branchId)) {
                            currBranch.set(branchList.get(position));
                            branchAdapter.chosenPosition = position;
                            // With noRefreshMain only a CusRefreshEvent carrying the branch is
                            // posted. Otherwise the branch is stored locally, the main customer is
                            // cleared and its row hidden, and two refresh events are posted.
                            if (noRefreshMain) {
                                // 搜索网点不同步
                                RxBusManager.getInstance().post(new CusRefreshEvent(currBranch.get()));
                            } else {
                                // 修改同步网点和搜索网点
                                BranchForCgiUtils.putLocalBranch(currBranch.get()); // 改变当前网点
                                // 移除当前主客户
                                CustomerRepository.getInstance().setCurrentCustomer(null);
                                mViewDataBinding.llCustName.setVisibility(View.GONE);
                                // 刷新主页网点和客户信息
                                RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                                // 刷新主页数据
                                RxBusManager.getInstance().post(new CusRefreshEvent());
                            }
                            // Both the nearby list and the suggestions are refetched for the new
                            // branch, using the box's current text.
                            refreshData();
                            // 网点切换，重新联想搜索
                            doAssociateSearch(mViewDataBinding.etKeyword.getText().toString().trim());
                        }
                        branchPopupWindow.dismiss();
                    })
                    .build(mContext);
            // Names are added after the popup is built, and chosenPosition is set to defSel so the
            // current branch is highlighted on first open.
            branchAdapter.addAll(branchNames);
            branchAdapter.chosenPosition = defSel;
        }
    }

    /**
     * Does nothing when branch selection is disabled by noSelBranch or the popup was never built.
     */
    public void toggleBranch() {
        if (!noSelBranch && branchPopupWindow != null) {
            branchPopupWindow.show();
        }
    }

    /**
     * Blank or whitespace-only input only shows a toast. Otherwise the trimmed keyword is added to
     * history and the keyboard hidden, followed by one of three routes. In result mode with
     * noRefreshMain, the keyword and branch are posted back. In result mode alone, only the
     * keyword is posted. Outside result mode the map screen is closed and the list route opens
     * with the keyword, both flags and the branch. Every route finishes this screen.
     */
    public void goSearch() {
        if (!"".equals(mViewDataBinding.etKeyword.getText().toString().trim())) {
            // 往历史里面添加搜索词汇
            CusSearchHisUtils.addHistory(mViewDataBinding.etKeyword.getText().toString().trim());
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(mContext);

            if (resultMode) {
                // 结果模式，回到列表
                if (noRefreshMain) {
                    // 不刷新主客户，带参数返回列表
                    RxBusManager.getInstance().post(new CusRefreshEvent(
                            mViewDataBinding.etKeyword.getText().toString().trim(), currBranch.get()));
                    mContext.finish();
                } else {
                    // 刷新主客户，返回列表
                    RxBusManager.getInstance().post(new CusRefreshEvent(
                            mViewDataBinding.etKeyword.getText().toString().trim()));
                    mContext.finish();
                }
            } else {
                // 非结果模式，转到列表
                RxBusManager.getInstance().post(new CloseCusMapEvent());
                ARouter.getInstance().build("/activity/listCustomer")
                        .withString("keyword", mViewDataBinding.etKeyword.getText().toString().trim())
                        .withBoolean("noRefreshMain", noRefreshMain)
                        .withBoolean("noSelBranch", noSelBranch)
                        .withSerializable("branch", currBranch.get())
                        .navigation();
                mContext.finish();
            }
        } else {
            ToastUtils.showShort("搜索关键字不能为空");
        }
    }

    /**
     * Asks for confirmation first. Only the normal positive button clears stored history and hides
     * the section; the other callbacks do nothing.
     */
    public void clearHistory() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "确认删除全部的历史搜索？";
        params.positive = "删除";
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickCartPositive(String price, String count) {
            }

            @Override
            public void clickOrderPositive() {
            }

            @Override
            public void clickNormalPositive() {
                hasHistory.set(false);
                CusSearchHisUtils.clearHistory();
            }

            @Override
            public void clickNegative() {
            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    /**
     * Empties the list and clears the empty flag before fetching, so stale rows and the empty
     * layout are gone while loading.
     */
    private void refreshData() {
        mAdapter.setNewData(new ArrayList<>());
        showEmpty.set(false);
        getCusList();
    }

    public void back() {
        mContext.finish();
    }


    /**
     * Cancels any earlier request, so only the latest response fills the list. Without a branch or
     * a fix it shows the empty state and sends nothing. The query uses an empty keyword and the
     * fix's coordinates.
     */
    void getCusList() {
        closeListDisposable();

        if (currBranch.get() == null || location == null) {
            showEmpty.set(true);
        } else {
            listDisposable = CustomerRepository.getInstance().searchCust(currBranch.get().branchId, "", "" + location.getLatitude(), "" + location.getLongitude(),
                    "1", "10")
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        // A null result or missing list leaves the cleared list without the empty
                        // state; an empty list shows it, and errors also show it.
                        if (result != null && result.data != null && result.data.salesManCustList != null) {
                            if (result.data.salesManCustList.size() > 0) {
                                mAdapter.setNewData(result.data.salesManCustList);
                            } else {
                                showEmpty.set(true);
                            }
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        showEmpty.set(true);
                    });
        }
    }

    /**
     * The first resume opens the keyboard after 500 ms unless the activity is finishing; every
     * later resume hides it.
     */
    @Override
    public void onResumed() {
        if (isFirstTime) {
            isFirstTime = false;
            new Handler().postDelayed(() -> {
                if (!mContext.isFinishing()) {
                    KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
                }
            }, 500);
        } else {
            KeyboardUtils.hideSoftInput(mViewDataBinding.etKeyword);
        }
    }

    @Override
    public void onStarted() {
        // Registration is paired with removal in onStopped, so fixes arrive only while the screen
        // is started; onPaused stops the client.
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onStopped() {
        LocationUtils.getInstance().unregisterListener(mListener);

    }

    @Override
    public void onPaused() {
        LocationUtils.getInstance().stop();
    }

    /**
     * Cancels the list request and the in-flight suggestion request, and clears the text-change
     * stream.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeAssociateDisposable();
        closeQueryAssociateDisposable();
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void closeQueryAssociateDisposable() {
        if (mQueryAssociateDisposable != null && !mQueryAssociateDisposable.isDisposed()) {
            mQueryAssociateDisposable.dispose();
        }
    }

    private void closeAssociateDisposable() {
        if (mAssociateDisposable != null) {
            // clear disposes the text-change subscription but keeps the container itself usable.
            mAssociateDisposable.clear();
        }
    }

    /**
     * A null customer is ignored. With noRefreshMain the choice is posted back and the screen
     * closes. When isExistLevelTwo is 1 the second-level list opens and this screen stays.
     * Otherwise the customer becomes current, close and refresh events are posted, and the screen
     * finishes.
     */
    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean salesManCustListBean) {
        if (salesManCustListBean != null) {
            if (noRefreshMain) {
                RxBusManager.getInstance().post(new CusChooseEvent(salesManCustListBean));
                mContext.finish();
            } else if (salesManCustListBean.isExistLevelTwo == 1) {
                ARouter.getInstance().build("/activity/listCustomerSecond")
                        .withSerializable("customer", salesManCustListBean)
                        .withBoolean("noRefreshMain", noRefreshMain)
                        .withSerializable("branch", currBranch.get())
                        .navigation();
            } else {
                CustomerRepository.getInstance().setCurrentCustomer(salesManCustListBean);
                RxBusManager.getInstance().post(new CloseCusEvent());
                RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                mContext.finish();
            }
        }
    }
    /**
     * Reuses one map. business_category is written only when an account exists, so an earlier
     * value otherwise remains. numble is "index/total", so 3 and 10 give "3/10".
     */
    private Map<String, String> getDetailParams(int index, int total) {
        if (detailParams == null) {
            detailParams = new HashMap<String, String>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            detailParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        }
        detailParams.put("numble", index + "/" + total);
        return detailParams;
    }

    @Override
    public void clickLocation(CustomerSerachResult.DataBean.SalesManCustListBean salesManCustListBean) {

    }
    /**
     * Same reuse as getDetailParams; isAssociation is mapped to one of two fixed strings,
     * reflecting whether suggestions are showing when it is called.
     */
    private Map<String, String> getAssociateParams(){
        if (associateParams == null) {
            associateParams = new HashMap<String, String>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            associateParams.put("business_category", AccountRepository.getInstance().getCurrentAccount().innerAccountFlag + "");
        }
        associateParams.put("isAssociation", isAssociation?"是":"否");
        return associateParams;
    }
}
