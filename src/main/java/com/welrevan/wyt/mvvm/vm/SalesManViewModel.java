/*
 * Loads a supplier's salesmen for one structure, turns each contact name into uppercase toneless
 * pinyin, sorts rows by the first character of that pinyin, and shows them as a checkable list
 * with sticky letter headers and a side letter bar. The fields `letters` (first letter to first
 * row index) and `py` (the distinct first letters) are filled when the load finishes and drive the
 * side bar's jumps. Ticking a row recounts the checked rows to update `selected` and the check-all
 * box, while the check-all box sets every row at once. `submit` hands the checked rows back to the
 * caller as a result. `init` must run first, since it builds the pinyin format, adapter and paging
 * that `loadData` and the callbacks use.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.SalesManActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SalesManResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.ActivitySalesManBinding;
import com.welrevan.wyt.list.pager.PageControl;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class SalesManViewModel extends BaseObservable {
    private SalesManActivity activity;
    private HanyuPinyinOutputFormat pinyinOutputFormat;
    public String selected;
    private Disposable checkedDisposable;
    private ActivitySalesManBinding binding;
    private String structureId;
    private String supplierId;

    private SalesManAdapter adapter;
    private PageControl<SalesManResult.SalesmanListBean> mPageControl;
    List<String> py = new ArrayList<>();
    HashMap<String, Integer> letters = new HashMap<>();

    public void init(SalesManActivity activity, ActivitySalesManBinding binding, String structureId) {
        this.activity = activity;
        this.binding = binding;
        this.structureId = structureId;
        this.supplierId = activity.getIntent().getStringExtra("supplierId");

        pinyinOutputFormat = new HanyuPinyinOutputFormat();
        pinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        pinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        // Per-row callback: it stores the new state on the bean, cancels any count still running,
        // then counts the checked beans off the UI thread and applies the result on the UI thread.
        adapter = new SalesManAdapter(R.layout.item_sales_man_list, (button, checked, i) -> {
            adapter.getData().get(i).checked = checked;
            if (checkedDisposable != null && !checkedDisposable.isDisposed()) checkedDisposable.dispose();
            checkedDisposable = Observable.fromIterable(adapter.getData())
                    .filter(bean -> bean.checked).toList()
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(list -> {
                        // The check-all listener is detached while its state is set at 87;
                        // otherwise, with 2 of 3 rows checked, setChecked(false) would call
                        // onCheckedChanged and uncheck all three rows.
                        binding.checkAll.setOnCheckedChangeListener(null);
                        if (list.size() == 0) {
                            selected = "";
                        } else {
                            // With 2 rows checked this gives "已选择2人"; with none, `selected` is
                            // emptied.
                            selected = String.format("已选择%s人", list.size());
                        }
                        // notifyChange refreshes every binding on this observable, so the view
                        // bound to `selected` shows the new text.
                        notifyChange();
                        binding.checkAll.setChecked(list.size() == adapter.getItemCount());
                        binding.checkAll.setOnCheckedChangeListener(this::onCheckedChanged);
                    }, Throwable::printStackTrace);
        });

        // Tapping anywhere on a row toggles its checkbox, which fires the same per-row callback as
        // tapping the box itself.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            ((CheckBox) view.findViewById(R.id.checkBox)).toggle();
        });

        binding.checkAll.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
        mPageControl = new PageControl<>(adapter, binding.list);
        // The decoration groups adjacent rows whose getHeaderId matches and draws one sticky
        // header per group.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.list.addItemDecoration(headersDecoration);
        loadData();

        // The load finishes later on the UI thread and sets the letters again, so this call only
        // covers what `py` holds now.
        binding.sideBar.setLetters(py);
        binding.sideBar.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String s, int i, float v) {
                // A letter with no salesmen has no entry, so touching it does not scroll.
                if (letters.containsKey(s))
                    binding.list.scrollToPosition(letters.get(s));
            }

            @Override
            public void onLetterTouching(boolean b) {

            }
        });
    }

    /**
     * Clears the list and paging and shows the loading state before requesting. Any failure,
     * including a non-1 code, ends in the error handler, which offers a retry that calls this
     * method again.
     */
    private void loadData() {
        adapter.setNewData(null);
        adapter.removeAllHeaderView();
        mPageControl.pageReset();
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);

        activity.startAnimator(false, null);

        ApiServiceInstance.getInstance().getSalesman(supplierId, structureId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .flatMap(result -> {
                    // The server message becomes the exception text, so the error branch below
                    // receives it instead of a list.
                    if (result.code != 1) {
                        throw new Exception(result.msg);
                    } else {
                        py.clear();
                        return Observable.fromIterable(result.data.salesmanList);
                    }
                })
                .map(bean -> {
                    // A missing or empty linkMan yields "#", so every bean has a non-empty pingyin
                    // for the sort and the header id.
                    bean.pingyin = HanZi2PingYin(bean.linkMan);
                    return bean;
                })
                .sorted((bean, bean1) -> bean.pingyin.charAt(0) - bean1.pingyin.charAt(0)) // 创建一个有序列表
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(list -> {
                    mPageControl.setPageList(list);
                    // Because the list is sorted by first character, the first row seen for a
                    // letter starts its group. For example, "LI", "LIU", "WANG" store L→0 and W→2.
                    for (int i = 0; i < list.size(); i++) {
                        String s = list.get(i).pingyin.charAt(0) + "";
                        if (!letters.containsKey(s)) {
                            letters.put(s, i);
                            py.add(s);
                        }
                    }
                    Collections.sort(py);
                    binding.sideBar.setLetters(py);
                    activity.stopAnimator();
                }, e -> {
                    e.printStackTrace();
                    activity.stopAnimator();
                    // The error view's click handler reruns the whole load.
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> loadData());
                });
    }

    /**
     * Check-all handler: it writes the new state into every bean and redraws the list. Row
     * checkboxes then pick up the state in convert.
     */
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (checkedDisposable != null && !checkedDisposable.isDisposed()) checkedDisposable.dispose();
        checkedDisposable = Observable.fromIterable(adapter.getData())
                .map(bean -> {
                    bean.checked = b;
                    return bean;
                }).toList()
                .subscribe(list -> adapter.notifyDataSetChanged(), Throwable::printStackTrace);
    }

    /**
     * Only checked rows are returned. If none are checked, nothing happens and the screen stays
     * open; otherwise the list goes into the "SUPPLIERS" extra with RESULT_OK, and the activity
     * finishes.
     */
    public void submit(View view) {
        Observable.fromIterable(adapter.getData())
                .filter(bean -> bean.checked)
                .toList()
                .subscribe(list -> {
                    if (list == null || list.isEmpty()) return;
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("SUPPLIERS", new ArrayList<>(list));
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }, Throwable::printStackTrace);
    }

    /**
     * Holds the header row's text view, found once when the holder is created.
     */
    static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Binds each salesman row as a checkbox and serves the sticky-header callbacks from the same
     * data, keyed on the first pinyin character.
     */
    static class SalesManAdapter extends BaseQuickAdapter<SalesManResult.SalesmanListBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter<MyHeaderViewHolder> {
        final OnItemCheckedChangeListener onItemCheckedChangeListener;

        public SalesManAdapter(int layoutResId, OnItemCheckedChangeListener onItemCheckedChangeListener) {
            super(layoutResId);
            this.onItemCheckedChangeListener = onItemCheckedChangeListener;
            this.setHasStableIds(false);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesManResult.SalesmanListBean item) {
            CheckBox checkBox = helper.getView(R.id.checkBox);
            checkBox.setText(item.linkMan);
            checkBox.setChecked(item.checked);

            // The position is read when the box changes, not when the row is bound, so the
            // callback gets the row's current adapter position.
            checkBox.setOnCheckedChangeListener((button, b) -> onItemCheckedChangeListener.onItemCheckedChange(button, b, helper.getAdapterPosition()));
        }

        @Override
        public long getHeaderId(int i) {
            SalesManResult.SalesmanListBean bean = getItem(i);
            // The header id is the first pinyin character's code, so all rows starting with 'Z'
            // share id 90 and one header; -1 is returned when there is no item.
            if (bean != null) return bean.pingyin.charAt(0);
            return -1;
        }

        @Override
        public MyHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_sales_man_head, viewGroup, false);
            return new MyHeaderViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(MyHeaderViewHolder myHeaderViewHolder, int i) {
            SalesManResult.SalesmanListBean bean = getItem(i);
            if (bean != null) {
                // The header label is that same first character, matching the grouping id.
                myHeaderViewHolder.textView.setText(String.valueOf(bean.pingyin.charAt(0)));
            }
        }
    }


    /**
     * Like a checkbox listener, but it also passes the row's adapter position so the view model
     * can find the bean.
     */
    interface OnItemCheckedChangeListener {
        void onItemCheckedChange(CompoundButton compoundButton, boolean b, int i);
    }

    /**
     * 汉字转换为汉语拼音，其他字符原样保留；空字符串返回 "#"
     *
     * @param chines 汉字
     * @return 拼音
     */
    private String HanZi2PingYin(String chines) throws BadHanyuPinyinOutputFormatCombination {
        String pinyinName;
        if (chines == null || chines.isEmpty()) return "#";
        StringBuilder stringBuilder = new StringBuilder();
        // Uppercasing first keeps Latin letters in the same case as the uppercase pinyin output,
        // so both sort and group together.
        char[] nameChar = chines.toUpperCase().toCharArray();
        String[] strings;
        for (char aNameChar : nameChar) {
            strings = PinyinHelper.toHanyuPinyinStringArray(aNameChar, pinyinOutputFormat);
            if (strings != null && strings.length > 0) {
                // Characters with several readings take the first one, and characters with no
                // reading are kept as they are, so "王a1" becomes "WANGA1".
                stringBuilder.append(strings[0]);
            } else stringBuilder.append(aNameChar);
        }
        pinyinName = stringBuilder.toString();
        return pinyinName;
    }
}
