/*
 * Backs the supplier search screen. setBinding reads intent extras, prefills the keyword box, sets
 * up the supplier list and the search-history tags, and loads page 1. The list is fetched without
 * a keyword, 30 per page, with load-more driven by isCanGoNext as on the list screen. Submitting a
 * non-blank keyword saves it to history, then either posts it on the event bus (result mode) or
 * opens the supplier result screen, and finishes. History taller than 96dp is clipped until
 * unfoldHistory expands it. The keyboard is shown shortly after the first resume and hidden on
 * later ones.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.GXXTSupplierListAdapter;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTMerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityGxxtSupplierSearchBinding;
import com.welrevan.wyt.event.GXXTSupplierSearchKeyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.GXXTSupplierSearchHisUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GXXTSupplierSearchViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityGxxtSupplierSearchBinding mViewDataBinding;

    Disposable listDisposable;

    private String branchId;
    boolean noRefreshMain;
    private boolean isHistorySearch;

    public ObservableField<Boolean> showUnfold = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> hasHistory = new ObservableField<>();

    /**
     * True when the screen is opened with isResult, as the list screen's goSearch does. It decides
     * whether goSearch posts an event or navigates.
     */
    boolean resultMode = false;

    GXXTSupplierListAdapter mAdapter;

    /**
     * Last page shown. It advances only after a later page loads successfully, so a failed
     * load-more retries the same page.
     */
    int page = 1;
    /**
     * Set at the end of setBinding so that only the first onResumed shows the keyboard.
     */
    private boolean isFirstTime;

    /**
     * Must be the first call, since mContext is only assigned here and every other method uses it
     * or the binding.
     */
    public void setBinding(ActivityGxxtSupplierSearchBinding viewDataBinding, BaseMVVMActivity activity) {
        mViewDataBinding = viewDataBinding;
        mContext = activity;

        noRefreshMain = activity.getIntent().getBooleanExtra("noRefreshMain", false);
        resultMode = mContext.getIntent().getBooleanExtra("isResult", false);

        branchId = AccountRepository.getInstance().getGXXTBranchId();

        mViewDataBinding.etKeyword.setText(mContext.getIntent().getStringExtra("keyword"));
        // Places the cursor after any prefilled keyword.
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        mViewDataBinding.etKeyword.requestFocus();

        // The IME search key runs goSearch. Other actions return false so their default handling
        // still happens.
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
        mViewDataBinding.refreshLayout.setEnableRefresh(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(page + 1);
        });

        mAdapter = new GXXTSupplierListAdapter(new ArrayList<>(), mContext, false);
        mViewDataBinding.list.setAdapter(mAdapter);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(linearLayoutManager);
    }

    public void init() {
        initHistory();

        // Loads at the current page, which is 1 on the call from setBinding.
        getList(page);
    }


    private void initHistory() {
        List<String> wordList = GXXTSupplierSearchHisUtils.getList();
        // With no saved words, hasHistory is left at its initial null and no tag adapter or
        // listeners are installed.
        if (wordList != null && wordList.size() > 0) {
            hasHistory.set(true);
            mViewDataBinding.tflWords.setAdapter(new TagAdapter<String>(wordList) {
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

            // 设置默认标签点击事件
            mViewDataBinding.tflWords.setOnTagClickListener((view, position, parent) -> {
                isHistorySearch = true;

                // A tapped tag is copied into the box and goes through the same goSearch, so it is
                // saved to history again and the screen finishes.
                mViewDataBinding.etKeyword.setText(wordList.get(position));
                mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());

                goSearch();
                return true;
            });

            mViewDataBinding.tflWords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so the height check runs once, on the
                    // first layout after the tags are set. Changing the layout params below would
                    // otherwise trigger it again.
                    mViewDataBinding.tflWords.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = mViewDataBinding.tflWords.getMeasuredHeight();
                    // Example: tags measuring 150dp are clipped to 96dp and the unfold flag is
                    // set. Tags measuring 80dp keep their height.
                    if (height > SizeUtils.dp2px(96)) {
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
     * Restores wrap-content height so all tag rows show, and clears the unfold flag; nothing
     * collapses them again.
     */
    public void unfoldHistory() {
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.tflWords.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mViewDataBinding.tflWords.setLayoutParams(layoutParams);

        showUnfold.set(false);
    }

    public void goSearch() {
        // Blank or whitespace-only input only shows a toast and the screen stays open.
        if (!"".equals(mViewDataBinding.etKeyword.getText().toString().trim())) {
            // 只要是点击搜索(或回车)按钮，就保存搜索词
            GXXTSupplierSearchHisUtils.addHistory(mViewDataBinding.etKeyword.getText().toString().trim());

            KeyboardUtils.hideSoftInput(mContext);

            if (resultMode) {
                // 结果列表过来的
                RxBusManager.getInstance().post(new GXXTSupplierSearchKeyEvent(mViewDataBinding.etKeyword.getText().toString().trim()));
            } else {
                ARouter.getInstance().build("/activity/gxxtSupplierSel")
                        .withString("keyword", mViewDataBinding.etKeyword.getText().toString().trim())
                        .navigation();
            }

            // Both branches finish this screen, so it does not stay on the back stack after a
            // search.
            mContext.finish();
        } else {
            ToastUtils.showShort("请输入关键词");
        }
    }

    /**
     * Opens a confirmation dialog. Only the normal positive callback acts: it hides the history
     * section and clears the saved words. The other callbacks do nothing.
     */
    public void clearHistory() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "确认删除全部的历史搜索？";
        params.positive = "删除";
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickCartPositive(String priceStr, String countStr) {

            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickNormalPositive() {
                hasHistory.set(false);
                GXXTSupplierSearchHisUtils.clearHistory();
            }

            @Override
            public void clickNegative() {

            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    public void back() {
        mContext.finish();
    }

    void getList(int goPage) {
        closeListDisposable();

        // The request always sends a null keyword, so this list does not depend on what is typed
        // in the box.
        String keyword = null;

        listDisposable = GXXTMerchandiseRepository.getInstance().getUserSiteSupplier(keyword, branchId, goPage, 30)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the animator and load-more spinner
                    // are stopped in each case.
                    mContext.stopAnimator();

                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.supplierAccountList != null) {
                        if (goPage == 1) {
                            if (result.data.supplierAccountList.size() > 0) {
                                // tvMine is shown only when page 1 returns at least one supplier.
                                // It is hidden for an empty, failed or erroring page 1.
                                mViewDataBinding.tvMine.setVisibility(View.VISIBLE);
                            } else {
                                mViewDataBinding.tvMine.setVisibility(View.GONE);
                            }
                            mAdapter.setNewData(result.data.supplierAccountList);
                        } else {
                            page++;
                            mAdapter.addData(result.data.supplierAccountList);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    } else {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }

                        if (goPage == 1) {
                            mViewDataBinding.tvMine.setVisibility(View.GONE);
                        }


                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                }, (throwable) -> {
                    throwable.printStackTrace();
                    // Only a page-1 error resets paging and hides tvMine. A failed load-more
                    // leaves the loaded rows in place.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                        mViewDataBinding.tvMine.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onResumed() {
        if (isFirstTime) {
            isFirstTime = false;
            // Waits 500 ms before showing the keyboard, and skips it if the activity has started
            // finishing by then.
            new Handler().postDelayed(() -> {
                if (mContext.isFinishing()) return;

                KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
            }, 500);
        } else {
            // On later resumes, such as returning from another screen, the keyboard is hidden
            // instead.
            KeyboardUtils.hideSoftInput(mViewDataBinding.etKeyword);
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing here keeps a pending reply from touching the views of a destroyed activity.
        closeListDisposable();
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }
}
