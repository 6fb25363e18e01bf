/*
 * Runs a search overlay on a FragmentPublicSearchBinding: the keyword field, saved history tags,
 * optional live suggestions, and a result panel that holds a separate result fragment. init wires
 * the field, finds or creates the result fragment, listens for close events and reads the bar
 * colours to restore later. showSearch fills mParams, slides the input in and loads history.
 * goSearch saves the trimmed keyword to history, puts it in mParams and passes mParams to the
 * result fragment's queryParams. init must run before showSearch, and showSearch before goSearch,
 * because goSearch writes into mParams; onDestroyView disposes the subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustomersOfDistributionActivity;
import com.welrevan.wyt.activity.MyCustomersActivity;
import com.welrevan.wyt.activity.MyCustomersByExternalActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.AssociateSearchMerAdapter;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.FragmentPublicSearchBinding;
import com.welrevan.wyt.event.ClosePublicSearchEvent;
import com.welrevan.wyt.event.RecShowEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.SearchHistoryUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 描述：通用搜索界面基类
 * </p>
 */
public abstract class PublicSearchBaseViewModel<T extends ISearchCustomersQuery.SearchKey, SearchResult extends ISearchCustomersQuery<T>>
        implements
        SimpleFragmentLifecycle{

    /**
     * Duration in milliseconds shared by every slide and fade animation, so the input line and the
     * history block move in step.
     */
    private final int f_search_animation_time = 222;
    /**
     * Null until showSearch runs; goSearch writes keyword into it, so calling goSearch earlier
     * would fail.
     */
    public T mParams;
    /**
     * Set in init to an existing fragment or a new one from createFragment; goSearch sends each
     * query to it.
     */
    private SearchResult mSearchResult;
    private Disposable ClosePublicSearchEventDisposable;
    /**
     * History storage key built in init, e.g. type 3 gives "prefix_search_history3", so each
     * search type keeps its own list.
     */
    protected String mTag;
    protected FragmentPublicSearchBinding mFragmentPublicSearchBinding;
    /**
     * Set to true by initHistory when saved history exists; only clearHistory sets it back to
     * false.
     */
    public ObservableField<Boolean> hasHistory = new ObservableField<>(false);
    private String searchType;
    private Disposable mAssociateDisposable;
    private Disposable mQueryAssociateDisposable;
    private AssociateSearchMerAdapter mAssociateAdapter;
    protected boolean isOpenAssociatedSearch;
    private String branchId;
    private String storeType;
    /**
     * One-shot flag: a history tag click sets it, and filterText clears it while dropping the next
     * text event, so that search gets no suggestion lookup.
     */
    private boolean isHistorySearch;

    private BaseActivity mBaseActivity;
    private Fragment mFragment;
    /**
     * Bar colour used while the overlay shows; "#f6f6f6" by default, "#ffffff" for subclasses
     * whose simple name does not start with "Product".
     */
    private String mColorString;
    /**
     * This and mStatusBarColor are read from the activity's bar settings in init so closing can
     * restore them; they stay 0 when the layout has no v_sb view.
     */
    private int mNavigationBarColor;
    private int mStatusBarColor;
    private int mType;

    /**
     * Gives default search parameters when showSearch is called with null.
     */
    protected abstract T createParams();

    /**
     * The returned object is cast to Fragment in init, so it must be a Fragment as well as a query
     * target.
     */
    protected abstract SearchResult createFragment();

    public void init(Fragment fragment, BaseActivity baseActivity, FragmentPublicSearchBinding fragmentPublicSearchBinding, final int type, FragmentManager fragmentManager, String searchType, boolean isOpenAssociatedSearch) {
        mFragment = fragment;
        mBaseActivity = baseActivity;
        mBaseActivity.disableHiddenKeyBoard();
        mFragmentPublicSearchBinding = fragmentPublicSearchBinding;
        mColorString = "#f6f6f6";
        this.searchType = searchType;
        // If there is no local branch, branchId and storeType stay null and are sent as null in
        // suggestion queries.
        if (BranchForCgiUtils.getLocalBranch() != null) {
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
            storeType = ""+ BranchForCgiUtils.getLocalBranch().storeType;
        }

        mType = type;
        mTag = "prefix_search_history" + type;
        // Only the keyboard's search action runs goSearch and is consumed; any other action
        // returns false for default handling.
        mFragmentPublicSearchBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                    return true;
                }
                return false;
            }
        });
        // Reusing a result fragment that is already attached, looked up by the class from
        // getInstancedGenericKClass, means a second one is only placed into
        // search_customers_result when none is found.
        mSearchResult = (SearchResult) FragmentUtils.findFragment(fragmentManager, getInstancedGenericKClass());
        if (mSearchResult == null) {
            FragmentUtils.replace(fragmentManager, (Fragment) (mSearchResult = createFragment()), R.id.search_customers_result);
        }
        // In these three customer activities the search line and result panel lose their padding.
        if (baseActivity instanceof MyCustomersActivity || baseActivity instanceof CustomersOfDistributionActivity || baseActivity instanceof MyCustomersByExternalActivity) {
            mFragmentPublicSearchBinding.llSearch.setPadding(0,0,0,0);
            mFragmentPublicSearchBinding.llSearchResult.setPadding(0,0,0,0);
        }
        // Any ClosePublicSearchEvent on the bus closes the overlay; errors are only printed, and
        // the subscription is disposed in onDestroyView.
        ClosePublicSearchEventDisposable = RxBusManager.getInstance().registerEvent(ClosePublicSearchEvent.class, (ClosePublicSearchEvent) -> closeSearch(), (throwable) -> {
            throwable.printStackTrace();
        });
        // Suggestions are wired only when this flag is true; otherwise mAssociateAdapter stays
        // null.
        if (isOpenAssociatedSearch) {
            initAssociate();
        }

        if (!getClass().getSimpleName().startsWith("Product")) {
            mColorString = "#ffffff";
            mFragmentPublicSearchBinding.topCorner.setBackgroundColor(Color.WHITE);
            mFragmentPublicSearchBinding.llSearch.setBackgroundColor(Color.WHITE);
            mFragmentPublicSearchBinding.getRoot().setBackgroundColor(Color.WHITE);
            mFragmentPublicSearchBinding.searchTxtBg.setBackgroundResource(R.drawable.search_public_input_bg);

            mFragmentPublicSearchBinding.publicSearchResult.setBackgroundColor(Color.WHITE);
            mFragmentPublicSearchBinding.searchResultTxtBg.setBackgroundResource(R.drawable.search_public_input_bg);
        }
        // The bar colours are read before ImmersionBar is applied to the fragment so
        // changeBarColor(false) can later put the activity's own colours back; any exception is
        // printed and ignored.
        View view = mFragmentPublicSearchBinding.getRoot().findViewById(R.id.v_sb);
        if (view != null) {
            try {
                mStatusBarColor = ImmersionBar.with(mBaseActivity).getBarParams().statusBarColor;
                mNavigationBarColor = ImmersionBar.with(mBaseActivity).getBarParams().navigationBarColor;
                ImmersionBar.with(mFragment)
                        .statusBarDarkFont(true, 0.2f)
                        .statusBarView(view).init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the suggestion list under the keyword field and a text pipeline that fills it.
     */
    private void initAssociate() {
        mAssociateAdapter = new AssociateSearchMerAdapter(new ArrayList<>());
        mFragmentPublicSearchBinding.rvAssociateList.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mFragmentPublicSearchBinding.rvAssociateList.setAdapter(mAssociateAdapter);

        // Tapping a suggestion puts its text in the field, moves the cursor to the end and runs a
        // full search.
        mAssociateAdapter.setOnItemClickListener((adapter, view, position) -> {
            mFragmentPublicSearchBinding.etKeyword.setText(adapter.getData().get(position).toString());
            mFragmentPublicSearchBinding.etKeyword.setSelection(mFragmentPublicSearchBinding.etKeyword.getText().length());
            goSearch();
        });

        // Text changes wait for 300 ms of no typing, switch to the UI thread, pass through
        // filterText and then start a lookup, so fast typing sends one request.
        mAssociateDisposable = RxTextView.textChangeEvents(mFragmentPublicSearchBinding.etKeyword)
                .debounce(300, TimeUnit.MILLISECONDS)//防抖
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .filter(this::filterText)//过滤
                .subscribe(this::doAssociateSearch);//展示关联搜索结果

        // Starting to drag the suggestion list hides the soft keyboard.
        mFragmentPublicSearchBinding.rvAssociateList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    KeyboardUtils.hideSoftInput(mBaseActivity);
                }
            }
        });
    }

    /**
     * Returns false once after a history tag click and clears the flag. Blank text, e.g. "   "
     * trimmed to "", hides the list and returns false; any other text returns true.
     */
    private boolean filterText(TextViewTextChangeEvent textViewTextChangeEvent) {
        if (isHistorySearch) {
            isHistorySearch = false;
            return false;
        }
        if (textViewTextChangeEvent.text().toString().trim().length() > 0) {
            return true;
        } else {
            disposeAssociate(View.GONE, false);
            return false;
        }
    }

    /**
     * Disposes the previous lookup first, so a slow older reply cannot replace newer suggestions.
     * A reply is shown only if it has a non-empty custNameList and the field is still non-blank
     * when it arrives; otherwise, and on error, the list is hidden.
     */
    private void doAssociateSearch(TextViewTextChangeEvent textViewTextChangeEvent) {
        closesQueryAssociateDisposable();
        mQueryAssociateDisposable = MerchandiseRepository.getInstance()
                .searchAssociateAccount(
                        branchId,
                        textViewTextChangeEvent.text().toString().trim(),
                        storeType,
                        searchType
                ).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(searchAssociateAccountResult -> {
                    if (searchAssociateAccountResult != null &&
                            searchAssociateAccountResult.data != null &&
                            searchAssociateAccountResult.data.custNameList != null &&
                            searchAssociateAccountResult.data.custNameList.size() > 0 &&
                            mFragmentPublicSearchBinding.etKeyword.getText().toString().trim().length() > 0) {
                        disposeAssociate(View.VISIBLE, true);
                        mAssociateAdapter.setKeyword(mFragmentPublicSearchBinding.etKeyword.getText().toString().trim());
                        mAssociateAdapter.setNewData(searchAssociateAccountResult.data.custNameList);
                    } else {
                        disposeAssociate(View.GONE, false);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    disposeAssociate(View.GONE, false);
                });

    }


    /**
     * Only changes rvAssociateList visibility; showDrawable does not affect it.
     */
    private void disposeAssociate(int visible, boolean showDrawable) {
        mFragmentPublicSearchBinding.rvAssociateList.setVisibility(visible);
    }

    /**
     * Walks the type arguments of the direct generic superclass and returns the first one that is
     * a plain Class and a Fragment. With PublicSearchBaseViewModel<Key, ResultFragment>, Key fails
     * the Fragment test and ResultFragment is returned. Type variables and parameterized types are
     * skipped, and if nothing matches the subclass's getCurrentClass is used.
     */
    private Class getInstancedGenericKClass() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type t : types) {
                if (t instanceof Class) {
                    if (Fragment.class.isAssignableFrom((Class) t))
                        return (Class) t;
                }
            }
        }
        return getCurrentClass();
    }

    protected abstract Class getCurrentClass();

    /**
     * closeSearchLine makes the root INVISIBLE only when its animation ends, so this stays true
     * while the slide-out is playing.
     */
    public boolean isSearchVisible() {
        return mFragmentPublicSearchBinding.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * A null searchKey is replaced by createParams, so mParams is never null after this.
     */
    public void showSearch(T searchKey) {
        mParams = searchKey;
        if (mParams == null) {
            mParams = createParams();
        }
        // Clearing the field makes a blank text event, which filterText uses to hide old
        // suggestions.
        mFragmentPublicSearchBinding.etKeyword.setText(null);
        KeyboardUtils.showSoftInput(mFragmentPublicSearchBinding.etKeyword);
        mFragmentPublicSearchBinding.getRoot().setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInDown).duration(f_search_animation_time).playOn(mFragmentPublicSearchBinding.llSearch);
        initHistory();
        // initHistory has just refreshed hasHistory, so the fade-in runs only when there is saved
        // history.
        if (hasHistory.get()) {
            YoYo.with(Techniques.FadeIn).onEnd(animator -> {
                mFragmentPublicSearchBinding.llHistory.setVisibility(View.VISIBLE);
            }).duration(f_search_animation_time).playOn(mFragmentPublicSearchBinding.llHistory);
        }
        changeBarColor(true);
    }

    /**
     * With history shown, the bar colours are restored only when the fade-out ends; without
     * history they are restored at once. Suggestions and the result panel hide at once while the
     * input line slides out.
     */
    public void closeSearch() {
        if (hasHistory.get()) {
            YoYo.with(Techniques.FadeOut).onEnd(animator -> {
                mFragmentPublicSearchBinding.llHistory.setVisibility(View.GONE);
                changeBarColor(false);
            }).duration(f_search_animation_time).playOn(mFragmentPublicSearchBinding.llHistory);
        } else {
            changeBarColor(false);
        }
        closeSearchLine();
        disposeAssociate(View.GONE, true);
        mFragmentPublicSearchBinding.publicSearchResult.setVisibility(View.GONE);
        RxBusManager.getInstance().post(new RecShowEvent());
    }

    /**
     * Showing applies mColorString and the saved navigation colour to the fragment; hiding puts
     * the saved status and navigation colours back on the activity. Errors are printed, not
     * thrown.
     */
    public void changeBarColor(boolean isShowing) {
        try {
            if (isShowing) {
                ImmersionBar.with(mFragment)
                        .barColorInt(Color.parseColor(mColorString))
                        .navigationBarColorInt(mNavigationBarColor)
                        .init();
            } else {
                ImmersionBar.with(mBaseActivity)
                        .barColorInt(mStatusBarColor)
                        .navigationBarColorInt(mNavigationBarColor)
                        .init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void doNothing(View v) {

    }

    /**
     * Hides the keyboard first, then slides the input line up and makes the root INVISIBLE, not
     * GONE, when the animation ends.
     */
    private void closeSearchLine() {
        KeyboardUtils.hideSoftInput(mFragmentPublicSearchBinding.etKeyword);
        YoYo.with(Techniques.SlideOutUp).onEnd(animator -> {
            mFragmentPublicSearchBinding.getRoot().setVisibility(View.INVISIBLE);
        }).duration(f_search_animation_time).playOn(mFragmentPublicSearchBinding.llSearch);
    }

    /**
     * Rebuilds the history tags from storage on each call; the click handler reads from the same
     * list it was built from, so positions match the tags shown.
     */
    private void initHistory() {
        final List list = SearchHistoryUtils.getList(mTag);
        if (list != null && list.size() > 0) {
            hasHistory.set(true);
        }
        mFragmentPublicSearchBinding.tflWords.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mBaseActivity).inflate(R.layout.item_history_words, mFragmentPublicSearchBinding.tflWords, false);
                tv.setText(s);
                return tv;
            }


            @Override
            public boolean setSelected(int position, String s) {
                return s.equals("Android");
            }

        });

        mFragmentPublicSearchBinding.tflWords.setOnTagClickListener((view, position, parent) -> {
            mFragmentPublicSearchBinding.etKeyword.setText((CharSequence) list.get(position));
            mFragmentPublicSearchBinding.etKeyword.setSelection(mFragmentPublicSearchBinding.etKeyword.getText().length());
            // Setting the flag after setText still works because the text event only reaches
            // filterText after the 300 ms debounce.
            isHistorySearch = true;
            goSearch();
            return true;
        });
    }

    /**
     * A blank or all-space keyword shows a toast saying the keyword cannot be empty. Otherwise the
     * trimmed text, e.g. "  milk " to "milk", is saved to history, put in mParams, shown in the
     * result header and sent to the result fragment.
     */
    public void goSearch() {
        if (!"".equals(mFragmentPublicSearchBinding.etKeyword.getText().toString().trim())) {
            SearchHistoryUtils.addHistory(mFragmentPublicSearchBinding.etKeyword.getText().toString().trim(), mTag);
            mParams.keyword = mFragmentPublicSearchBinding.etKeyword.getText().toString().trim();
            mFragmentPublicSearchBinding.etKeywordResult.setText(mParams.keyword);
            mFragmentPublicSearchBinding.publicSearchResult.setVisibility(View.VISIBLE);
            mSearchResult.queryParams(mParams);
            KeyboardUtils.hideSoftInput(mFragmentPublicSearchBinding.etKeyword);
        } else {
            ToastUtils.showShort("搜索关键字不能为空");
        }
    }

    public void clickResultBack(View view) {
        closeSearch();
    }

    /**
     * The flag is reset before initHistory, which can only set it to true, so an empty history
     * leaves it false.
     */
    public void clearHistory() {
        hasHistory.set(false);
        SearchHistoryUtils.clearHistory(mTag);
        initHistory();
    }

    /**
     * Goes from the results back to input mode: hides the results, reloads history, shows it if
     * any exists and opens the keyboard.
     */
    public void closeSearchResult(View view) {
        mFragmentPublicSearchBinding.publicSearchResult.setVisibility(View.GONE);
        initHistory();
        if (hasHistory.get()) {
            mFragmentPublicSearchBinding.llHistory.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.showSoftInput(mFragmentPublicSearchBinding.etKeyword);
    }

    private void closesAssociateDisposable() {
        if (mAssociateDisposable != null && !mAssociateDisposable.isDisposed()) {
            mAssociateDisposable.dispose();
        }
    }

    private void closesQueryAssociateDisposable() {
        if (mQueryAssociateDisposable != null && !mQueryAssociateDisposable.isDisposed()) {
            mQueryAssociateDisposable.dispose();
        }
    }

    /**
     * Disposes the close-event, text-pipeline and lookup subscriptions so no callback reaches the
     * binding after the view is destroyed, then releases the fragment's ImmersionBar and ignores
     * any error.
     */
    @Override
    public void onDestroyView() {
        if (ClosePublicSearchEventDisposable != null && !ClosePublicSearchEventDisposable.isDisposed()) {
            ClosePublicSearchEventDisposable.dispose();
        }
        closesAssociateDisposable();
        closesQueryAssociateDisposable();
        try {
            ImmersionBar.destroy(mFragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
