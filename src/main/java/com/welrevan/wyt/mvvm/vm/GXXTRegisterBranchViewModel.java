/*
 * Lets the user pick branches from the supply company list. loadData fetches the list, fills in
 * missing initials with pinyin, sorts by first letter and builds a letter index for the side bar
 * and the sticky headers. Checking a row, directly or by tapping it, writes the flag onto the item
 * and recounts the checked items off the UI thread, then updates selected and the confirm button
 * and calls notifyChange. Branches passed to init start checked when their branchId matches, and
 * submit posts the checked branches on the RxBus and closes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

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
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GXXTRegisterBranchActivity;
import com.welrevan.wyt.cgi.data.GXXTRegisterBranchResult;
import com.welrevan.wyt.cgi.data.source.GXXTRegisterRepository;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBranchBinding;
import com.welrevan.wyt.event.GXXTRegisterBranchEvent;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.TextUtils;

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

public class GXXTRegisterBranchViewModel extends BaseObservable {
    /**
     * Branches chosen earlier; rows are matched against them by branchId only, and null means
     * none.
     */
    private List<GXXTRegisterBranchResult.GXXTRegisterBranch> selBranchList;
    private GXXTRegisterBranchActivity activity;
    private ActivityGxxtRegisterBranchBinding binding;
    /**
     * Distinct first letters in sorted order, handed to the side bar.
     */
    List<String> py = new ArrayList<>();
    /**
     * Maps each first letter to the position of its first row; an existing letter is never
     * overwritten, so the earliest row keeps it.
     */
    HashMap<String, Integer> letters = new HashMap<>();
    /**
     * Count text such as 已选择3, published through notifyChange.
     */
    public String selected;
    /**
     * The pending recount from the latest check change; it is disposed before each new one so an
     * older count can't overwrite a newer one.
     */
    private Disposable checkedDisposable;
    private PageControl<GXXTRegisterBranchResult.GXXTRegisterBranch> mPageControl;
    private HanyuPinyinOutputFormat pinyinOutputFormat;
    private GXXTRegisterBranchAdapter adapter;

    public void init(GXXTRegisterBranchActivity activity, ActivityGxxtRegisterBranchBinding binding, List<GXXTRegisterBranchResult.GXXTRegisterBranch> selectedBranchs) {
        this.activity = activity;
        this.binding = binding;
        this.selBranchList = selectedBranchs;
        // 大写
        pinyinOutputFormat = new HanyuPinyinOutputFormat();
        pinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        // 不带标记
        pinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // 可用 v 代替 ü
        pinyinOutputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);

        adapter = new GXXTRegisterBranchAdapter(R.layout.item_gxxt_register_branch, (compoundButton, isChecked, position) -> {
            // The flag is written onto the data item itself, so it survives view recycling and is
            // what submit and every count read.
            GXXTRegisterBranchViewModel.this.adapter.getData().get(position).checked = isChecked;
            if (checkedDisposable != null && !checkedDisposable.isDisposed())
                checkedDisposable.dispose();
            // Counts checked rows on the io scheduler and applies the result on the UI scheduler;
            // with 3 rows checked, selected becomes 已选择3 and confirm is enabled, with 0 it is
            // disabled.
            checkedDisposable = Observable.fromIterable(adapter.getData())
                    .filter(p -> p.checked)
                    .toList().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(
                            pros -> {
                                binding.checkAll.setOnCheckedChangeListener(null);
                                GXXTRegisterBranchViewModel.this.selected = String.format("已选择%s", pros.size());
                                binding.btnConfirm.setEnabled(pros.size() > 0);
                                notifyChange();
                            },
                            Throwable::printStackTrace);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggling the row's box runs its listener, which stores the flag and refreshes the count and confirm state.
            ((CheckBox) view.findViewById(R.id.checkBox)).toggle();
        });
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(adapter);
        mPageControl = new PageControl<>(adapter, binding.list);

        // Sticky headers take their ids and letters from the adapter's
        // StickyRecyclerHeadersAdapter methods.
        StickyRecyclerHeadersDecoration headersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.list.addItemDecoration(headersDecoration);
        loadData();

        // The fetch completes asynchronously, so py here holds only letters from any earlier load;
        // the success branch of loadData sets the letters again once the list arrives.
        binding.sideBar.setLetters(py);
        binding.sideBar.setOnQuickSideBarTouchListener(new OnQuickSideBarTouchListener() {
            @Override
            public void onLetterChanged(String letter, int position, float y) {
                // Letters with no rows are ignored; the others scroll to the first row that has
                // that letter.
                if (letters.containsKey(letter)) {
                    binding.list.scrollToPosition(letters.get(letter));
                }
            }

            @Override
            public void onLetterTouching(boolean touching) {

            }
        });
    }

    private void loadData() {
        // Clears rows and header views and resets paging before showing the loading state, so a
        // retry starts from an empty list.
        adapter.setNewData(null);
        adapter.removeAllHeaderView();
        mPageControl.pageReset();
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        activity.startAnimator(false, null);
        GXXTRegisterRepository.getInstance()
                .getSupplyCompanies()
                .flatMap(result -> {
                    // Only code 1 counts as success; any other code becomes an exception carrying
                    // the result's msg and goes to the error branch below.
                    if (result.code == 1) {
                        // py is cleared only on success, just before the new letters are
                        // collected.
                        py.clear();
                        return Observable.fromIterable(result.data.branchList);
                    } else {
                        throw new Exception(result.msg);
                    }
                })
                .map(p -> {
                    // Rows without initials get them from the short name's pinyin; a pinyin format
                    // failure thrown from this map also reaches the error branch.
                    if (TextUtils.isEmpty(p.initials)) {
                        p.initials = HanZi2PingYin(p.branchShortName);
                    }
                    // Pre-checks rows that were selected before this screen opened.
                    p.checked = isHisCheck(p.branchId);
                    return p;
                })
                .sorted((o1, o2) -> o1.initials.charAt(0) - o2.initials.charAt(0))
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        pros -> {
                            mPageControl.setPageList(pros);
                            // Because rows are sorted by first letter, the first occurrence marks
                            // the start of each block; initials AX, AY, BZ give letters {A:0, B:2}
                            // and py [A, B].
                            for (int i = 0; i < pros.size(); i++) {
                                String letter = "" + pros.get(i).initials.charAt(0);
                                if (!letters.containsKey(letter)) {
                                    letters.put(letter, i);
                                    py.add(letter);
                                }
                            }
                            Collections.sort(py);
                            binding.sideBar.setLetters(py);
                            activity.stopAnimator();
                            // Reports how many rows arrived already checked, since no check
                            // listener has fired for them yet.
                            setDefCheck();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            activity.stopAnimator();
                            // The error view retries by running the whole load again.
                            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> loadData());
                        });
    }

    private void setDefCheck() {
        // Computes the same count as the check listener, once after loading, so the pre-checked
        // rows show in selected and the confirm button.
        Observable.fromIterable(adapter.getData())
                .filter(p -> p.checked)
                .toList().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(
                        pros -> {
                            GXXTRegisterBranchViewModel.this.selected = String.format("已选择%s", pros.size());
                            binding.btnConfirm.setEnabled(pros.size() > 0);
                            notifyChange();
                        },
                        Throwable::printStackTrace);
    }

    private boolean isHisCheck(String branchId) {
        // A null id, no earlier selection or an empty one means unchecked; null entries in the
        // list are skipped.
        if (branchId == null || selBranchList == null || selBranchList.size() <= 0) return false;
        for (GXXTRegisterBranchResult.GXXTRegisterBranch x : selBranchList) {
            if (x != null && branchId.equals(x.branchId)) {
                return true;
            }
        }
        return false;
    }

    public void submit(View view) {
        // No schedulers are set, so the filter and the post run on the calling thread before
        // finish; with no checked rows nothing is posted and the screen stays open.
        Observable.fromIterable(adapter.getData())
                .filter(p -> p.checked)
                .toList()
                .subscribe(
                        pros -> {
                            if (pros != null && !pros.isEmpty()) {
                                RxBusManager.getInstance().post(new GXXTRegisterBranchEvent(pros));
                                activity.finish();
                            }
                        },
                        Throwable::printStackTrace);
    }

    /**
     * Joins the uppercase, toneless pinyin of each character, using the first reading where a
     * character has several, and keeps characters with no pinyin as they are after upper-casing;
     * only the first character matters to the sort and headers, and an empty short name yields an
     * empty string with no first letter.
     */
    private String HanZi2PingYin(String hansStr) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder stringBuilder = new StringBuilder();
        String letter;
        for (char c : hansStr.toUpperCase().toCharArray()) {
            String[] tempArray = PinyinHelper.toHanyuPinyinStringArray(c, pinyinOutputFormat);
            if (tempArray != null && tempArray.length > 0) {
                letter = tempArray[0];
                stringBuilder.append(letter);
            } else {
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    static class GXXTRegisterBranchAdapter extends BaseQuickAdapter<
            GXXTRegisterBranchResult.GXXTRegisterBranch, BaseViewHolder> implements StickyRecyclerHeadersAdapter<MyHeaderViewHolder> {

        /**
         * Called with the holder's current adapter position whenever a row's box changes.
         */
        final OnItemCheckedChangeListener onItemCheckedChangeListener;

        public GXXTRegisterBranchAdapter(int layoutResId, OnItemCheckedChangeListener onItemCheckedChangeListener) {
            super(layoutResId);
            this.onItemCheckedChangeListener = onItemCheckedChangeListener;
            this.setHasStableIds(true);
        }

        @Override
        protected void convert(BaseViewHolder helper, GXXTRegisterBranchResult.GXXTRegisterBranch item) {
            helper.setText(R.id.tv_shortname, item.branchShortName);
            helper.setText(R.id.tv_name, item.branchName);
            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The box is set from the item's flag on every bind, so a recycled view shows the
            // state of the row it now holds.
            checkBox.setChecked(item.checked);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The position is read when the box changes, not when the row is bound, so a
                // recycled holder reports the row it currently shows.
                onItemCheckedChangeListener.onItemCheckedChange(buttonView, isChecked, helper.getAdapterPosition());
            });
        }

        // StickyRecyclerHeadersAdapter<MyHeaderViewHolder>
        @Override
        public long getHeaderId(int position) {
            // Returns the first initial's char code, so consecutive rows sharing a letter share
            // one header; every row starting with B gets id 66, and a position with no item gives
            // -1.
            GXXTRegisterBranchResult.GXXTRegisterBranch item = getItem(position);
            return item != null ? item.initials.charAt(0) : -1;
        }

        @Override
        public MyHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new MyHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gxxt_register_branch_head, parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(MyHeaderViewHolder holder, int position) {
            GXXTRegisterBranchResult.GXXTRegisterBranch item = getItem(position);
            // The header text is the same first letter its id was built from.
            if (item != null)
                holder.textView.setText(String.valueOf(item.initials.charAt(0)));
        }
    }

    /**
     * Holds the header's letter view.
     */
    static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    /**
     * Lets the adapter report a check change together with the row's position, which
     * CompoundButton's own listener does not supply.
     */
    interface OnItemCheckedChangeListener {
        void onItemCheckedChange(CompoundButton buttonView, boolean isChecked, int position);
    }
}
