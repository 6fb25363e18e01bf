/*
 * Drives a merchandise search screen with three parts: a text field whose debounced input asks the
 * server for suggested names, a flow of stored past keywords, and a submit step. setBinding must
 * run first. It reads the intent extras, wires the listeners and calls init, which builds the
 * history tags, the suggestion list and the text-change stream. Suggestion taps, history taps and
 * the keyboard search key all end in goSearch. That either hands the keyword back to the caller or
 * opens the merchandise list and finishes. onDestroyed stops the text stream and any pending
 * suggestion query.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.AssociateSearchMerAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivityMerSearchBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.MerSearchHisUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MerSearchViewModel implements SimpleActivityLifecycle {

    /**
     * Set true only when stored history is non-empty and false after clearHistory; otherwise it
     * stays null.
     */
    public ObservableField<Boolean> hasHistory = new ObservableField<>();
    private ActivityMerSearchBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    private AssociateSearchMerAdapter mAssociateAdapter;
    private CompositeDisposable mAssociateDisposable;
    /**
     * Holds the single in-flight suggestion request. Each new query disposes the previous one, so
     * an older, slower reply cannot replace newer suggestions.
     */
    private Disposable mQueryAssociateDisposable;
    private String mBranchId;
    private boolean isAssociation;//是否是联想词
    /**
     * A history tag tap sets this just before it fills the text field, so filterText drops the
     * next change event instead of querying suggestions for it.
     */
    private boolean isHistorySearch;//是否是历史搜索
    /**
     * When the isResult extra is true, a search hands the keyword back to the calling activity
     * instead of opening the merchandise list.
     */
    boolean resultMode = false;

    /**
     * True until the first onResumed, which shows the keyboard; later resumes hide it.
     */
    private boolean isFirstTime;
    private String custId;
    private int storeType = 1;
    private String ownerId;

    public void setBinding(ActivityMerSearchBinding binding, BaseMVVMActivity activity) {
        mContext = activity;
        mViewDataBinding = binding;
        mAssociateDisposable = new CompositeDisposable();
        mBranchId = activity.getIntent().getStringExtra("storeId");
        storeType = activity.getIntent().getIntExtra("storeType", 1);
        custId = activity.getIntent().getStringExtra("custId");
        ownerId = activity.getIntent().getStringExtra("ownerId");
        // Without a storeId extra, the locally saved branch supplies both the id and the store
        // type. If no branch is saved, mBranchId stays null and storeType keeps the intent value,
        // which defaults to 1.
        if(mBranchId==null){
            BranchModel branch = BranchForCgiUtils.getLocalBranch();
            if(branch != null) {
                mBranchId = branch.branchId;
                storeType = branch.storeType;
            }
        }
        resultMode = mContext.getIntent().getBooleanExtra("isResult", false);
        // The keyword extra pre-fills the field with the cursor at its end. A null extra leaves
        // the field empty.
        mViewDataBinding.etKeyword.setText(mContext.getIntent().getStringExtra("keyword"));
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        mViewDataBinding.etKeyword.requestFocus();

        // The keyboard's search key submits and consumes the action; other actions fall through to
        // default handling.
        mViewDataBinding.etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goSearch();
                return true;
            }
            return false;
        });

        mViewDataBinding.ivBack.setOnClickListener(v->mContext.finish());
        init();
        isFirstTime = true;
    }

    public void init(){
        initHistory();
        initAssociateAdapter();
        initAssociateSearch();
        // Shows the keyboard after 200 ms, unless the activity is already finishing. Exceptions
        // from showing it are only printed.
        new Handler().postDelayed(() ->{
            if(mContext.isFinishing())
                return;
            try{
                KeyboardUtils.showSoftInput(mContext);
            }catch (Exception e){
                e.printStackTrace();
            }
        }, 200);
    }

    private void initAssociateAdapter(){
        mAssociateAdapter = new AssociateSearchMerAdapter(new ArrayList<>());
        mViewDataBinding.rvAssociateList.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.rvAssociateList.setAdapter(mAssociateAdapter);
        mAssociateAdapter.setOnItemClickListener((adapter,view,position)->{
            // Fills the field with the tapped suggestion's toString text and searches at once.
            // This tracking call logs the tap under its own label, and goSearch then logs a second
            // event.
            mViewDataBinding.etKeyword.setText(adapter.getData().get(position).toString());
            mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
            UMengTrackingTool.getInstance().pushSearchGoodsSearccKeyword("联想",mViewDataBinding.etKeyword.getText().toString());
            goSearch();
        });
    }

    private void initAssociateSearch(){
        // Example: typing a, ab, abc within 300 ms emits only the abc event, after 300 ms of
        // quiet. The event is moved to the UI thread before filterText and doAssociateSearch touch
        // views.
        mAssociateDisposable.add(
            RxTextView.textChangeEvents(mViewDataBinding.etKeyword)
                .debounce(300,TimeUnit.MILLISECONDS)
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .filter(this::filterText)
                .subscribe(textViewTextChangeEvent -> doAssociateSearch(textViewTextChangeEvent))
        );
    }

    /**
     * Returns true only for non-blank text, and blank text hides the suggestion list. The history
     * flag consumes exactly one event and then resets.
     */
    private boolean filterText (TextViewTextChangeEvent event) {
        if (isHistorySearch) {
            isHistorySearch = false;
            return false;
        }

        if (event.text().toString().trim().length() > 0){
            return true;
        }
        disposeAssociate(View.GONE, false);
        return false;
    }

    private void doAssociateSearch(TextViewTextChangeEvent event){
        // Cancels the previous query first, so only the latest keyword's reply can update the
        // list.
        closeQueryAssociateDisposable();
        mQueryAssociateDisposable = ApiServiceInstance.getInstance().associateSearchMer(mBranchId, event.text().toString().trim(), custId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // The list is shown only for a non-empty name list and only if the field is
                    // still non-blank now. Because the current text is checked, clearing the field
                    // during the request keeps the list hidden.
                    if (result != null
                            && result.data != null
                            && result.data.merNameList != null
                            && result.data.merNameList.size() > 0
                            && mViewDataBinding.etKeyword.getText().toString().trim().length() > 0
                    ){
                        disposeAssociate(View.VISIBLE, true);
                        mAssociateAdapter.setKeyword(mViewDataBinding.etKeyword.getText().toString().trim());
                        mAssociateAdapter.setNewData(result.data.merNameList);

                    }else{
                        disposeAssociate(View.GONE, false);
                    }
                }, e-> {
                    // Any failure just hides the list and shows no message.
                    e.printStackTrace();
                    disposeAssociate(View.GONE, false);
                });


    }

    /**
     * Keeps list visibility and isAssociation in step: every call passes VISIBLE with true or GONE
     * with false.
     */
    private void disposeAssociate(int visible, boolean isAssociate) {
        mViewDataBinding.rvAssociateList.setVisibility(visible);
        isAssociation = isAssociate;
    }

    private void initHistory(){
        // The tag click handler reads from this same list, so click positions match the tags built
        // from it.
        List<String> list = MerSearchHisUtils.getList();
        if(list!=null && list.size()>0){
            hasHistory.set(true);

            mViewDataBinding.tflWords.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_history_words,
                            mViewDataBinding.tflWords, false);
                    tv.setText(o);
                    return tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return s.equals("Android");
                }
            });

            mViewDataBinding.tflWords.setOnTagClickListener((v,position,parent )-> {
                // The flag is raised before setText so the text change that setText causes does
                // not start a suggestion query.
                isHistorySearch = true;
                mViewDataBinding.etKeyword.setText(list.get(position));
                mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
                UMengTrackingTool.getInstance().pushSearchGoodsSearccKeyword("历史",mViewDataBinding.etKeyword.getText().toString());
                goSearch();
                return true;
            });
        }

    }


    public void goSearch(){
        // Tracks the untrimmed text under the input label on every call, even when the field is
        // blank.
        UMengTrackingTool.getInstance().pushSearchGoodsSearccKeyword("输入",mViewDataBinding.etKeyword.getText().toString());
        KeyboardUtils.hideSoftInput(mContext);
        // Blank or whitespace-only input only shows a toast. Otherwise the trimmed keyword is
        // saved to history first.
        if(!"".equals(mViewDataBinding.etKeyword.getText().toString().trim())){
            MerSearchHisUtils.addHistory(mViewDataBinding.etKeyword.getText().toString().trim());
            if(resultMode){
                setResult(mViewDataBinding.etKeyword.getText().toString().trim());
            }else{
                // supplierId is read from the intent at search time. The screen finishes after
                // navigating, so back does not return to it.
                ARouter.getInstance().build("/activity/merchandiseList")
                        .withString("keyword", mViewDataBinding.etKeyword.getText().toString().trim())
                        .withString("supplierId",mContext.getIntent().getStringExtra("supplierId"))
                        .withString("ownerId", ownerId)
                        .navigation();
                mContext.finish();
            }
        }else {
            ToastUtils.showShort("搜索关键字不能为空");
        }

    }

    private void setResult(String keyword) {
        Intent intent = new Intent();
        intent.putExtra("keyword", keyword);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    public void clearHistory() {
        // Hides the history area and clears stored history, but does not rebuild the tags already
        // on the flow layout.
        hasHistory.set(false);
        MerSearchHisUtils.clearHistory();
    }

    @Override
    public void onResumed() {
        // On first resume the keyboard is shown for the text field after 500 ms, skipped if the
        // activity is finishing.
        if (isFirstTime) {
            isFirstTime = false;
            new android.os.Handler().postDelayed(new Runnable() {
                public void run() {
                    if (mContext.isFinishing()) return;
                    KeyboardUtils.showSoftInput(mViewDataBinding.etKeyword);
                }
            },500);
        } else {
            KeyboardUtils.hideSoftInput(mViewDataBinding.etKeyword);
        }

    }

    private void closeAssociateDisposable(){
        if(mAssociateDisposable!=null)
            mAssociateDisposable.clear();
    }

    private void closeQueryAssociateDisposable(){
        if(mQueryAssociateDisposable!=null && !mQueryAssociateDisposable.isDisposed()){
            mQueryAssociateDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Stops the text stream and any pending query so no callback touches views after destroy.
        closeAssociateDisposable();
        closeQueryAssociateDisposable();
    }
}
