/*
 * Lets the user pick branches from a list passed in the launching intent, then hands the picks
 * back through the event bus. init reads the list, and formatData copies it into one row list: the
 * storeType 1 branches and the storeType 2 branches each sit under a title row, and the adapter is
 * built on that list. Row taps, the select-all toggle and resetCount all read and write the
 * checked flags of the same row objects, keeping totalCount, totalCountStr and checkAll in step.
 * submt posts the rows and closes the screen.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.NewMemberAuditResult;
import com.welrevan.wyt.databinding.ActivityNewMemberBranchBinding;
import com.welrevan.wyt.event.RefreshNewMemberBranch;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import java.util.ArrayList;
import java.util.List;

public class NewMemberBranchViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityNewMemberBranchBinding mViewDataBinding;
    /**
     * Raw list from the intent; only formatData reads it, and it is never shown directly.
     */
    List<NewMemberAuditResult.SupUserRegisterBranch> branchList;
    /**
     * Rows the adapter shows, title rows included, so an index here is the row's adapter position
     * used by toggleBranch.
     */
    List<NewMemberAuditResult.SupUserRegisterBranch> mbranchList;
    /**
     * This list and the next hold only selectable rows; their summed sizes are the select-all
     * target in toggleCheckAll and resetCount.
     */
    List<NewMemberAuditResult.SupUserRegisterBranch> mThirdbranchList;
    List<NewMemberAuditResult.SupUserRegisterBranch> mSelfbranchList;

    BranchAdapter adapter;

    /**
     * Bound to the layout; totalCountStr is the text form of totalCount and is always set next to
     * it.
     */
    public ObservableField<String> totalCountStr = new ObservableField<>("0");
    public ObservableField<Integer> totalCount = new ObservableField<>(0);
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);


    /**
     * formatData must run before setAdapter because it creates the adapter, and resetCount then
     * sets the counters from the copied checked flags.
     */
    public void init(ActivityNewMemberBranchBinding viewDataBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewDataBinding;
        mContext = context;
        // Unchecked cast of the extra; a missing extra leaves null, which fails in formatData's
        // loop.
        branchList = (List<NewMemberAuditResult.SupUserRegisterBranch>) mContext.getIntent().getSerializableExtra("storeList");

        formatData();

        viewDataBinding.list.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewDataBinding.list.setLayoutManager(layoutManager);

        resetCount();


    }

    private void formatData() {

        mbranchList = new ArrayList<>();
        mThirdbranchList = new ArrayList<>();
        mSelfbranchList = new ArrayList<>();
        // Each branch is copied into a new row object tagged with its item type, so toggling
        // checked here leaves the intent's objects unchanged.
        for (NewMemberAuditResult.SupUserRegisterBranch branch:branchList){
            // Branches whose storeType is neither 1 nor 2 are dropped and never shown.
            if(branch.storeType ==1){
                mSelfbranchList.add(new NewMemberAuditResult.SupUserRegisterBranch(BranchAdapter.TYPE_SELF,branch.branchName,branch.shortName,branch.branchId,branch.checked,branch.storeType));
            }else if(branch.storeType ==2){
                mThirdbranchList.add(new NewMemberAuditResult.SupUserRegisterBranch(BranchAdapter.TYPE_THIRD,branch.branchName,branch.shortName,branch.branchId,branch.checked,branch.storeType));
            }
        }
        // A group gets a title row only when it has branches; e.g. 2 of type 1 and 1 of type 2
        // give 5 rows: title, branch, branch, title, branch.
        if(mSelfbranchList.size()>0){
            mbranchList.add(new NewMemberAuditResult.SupUserRegisterBranch(BranchAdapter.TYPE_TITLE,"万药通"));
            mbranchList.addAll(mSelfbranchList);
        }
        if(mThirdbranchList.size()>0){
            mbranchList.add(new NewMemberAuditResult.SupUserRegisterBranch(BranchAdapter.TYPE_TITLE,"万药城发货方"));
            mbranchList.addAll(mThirdbranchList);
        }

        adapter = new BranchAdapter(mbranchList);
    }

    /**
     * Flips checkAll first, then copies its new value onto every non-title row and sets the count
     * directly instead of recounting.
     */
    public void toggleCheckAll(){
        if(mbranchList!=null){
            checkAll.set(!checkAll.get());

            for(NewMemberAuditResult.SupUserRegisterBranch b:mbranchList){
                if(b.itemType!=BranchAdapter.TYPE_TITLE){
                    b.checked = checkAll.get();
                }
            }

            if(checkAll.get()){
                // The count comes from the shown branch groups, not from the row count, so title
                // rows are not counted.
                totalCount.set(mSelfbranchList.size() + mThirdbranchList.size());
                totalCountStr.set(""+String.valueOf(totalCount.get()));
            }else {
                totalCount.set(0);
                totalCountStr.set("0");
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until at least one row is checked.
     */
    public void submt(){
        if(totalCount.get()>0){
            // Posts the whole row list, title rows and unchecked rows included, so whoever
            // receives it must read each row's checked flag.
            RxBusManager.getInstance().post(new RefreshNewMemberBranch(mbranchList));
            mContext.finish();
        }
    }

    private void toggleBranch(int position){
        // The range test also rejects -1, which getAdapterPosition returns when the row is no
        // longer bound.
        if(mbranchList!=null && position >= 0 && mbranchList.size() > position){
            mbranchList.get(position).checked =!mbranchList.get(position).checked;

            adapter.notifyDataSetChanged();

            resetCount();
        }
    }

    /**
     * Recounts from the flags instead of adding or subtracting one, so it stays right after
     * select-all. Select-all turns on only when the checked count equals the number of shown
     * branches, e.g. 3 of 3.
     */
    private void resetCount(){
        if(mbranchList!=null){
            int c = 0;
            // Counts every checked row in mbranchList, title rows included.
            for(NewMemberAuditResult.SupUserRegisterBranch b:mbranchList){
                if(b.checked){
                    c++;
                }
            }
            totalCount.set(c);
            totalCountStr.set(""+c);
            // With no branches at all, 0 equals 0, so select-all is set on.
            checkAll.set(c==mSelfbranchList.size() + mThirdbranchList.size());
        }
    }

    /**
     * Non-static inner class so the click lambdas can call the enclosing toggleBranch; each item
     * type maps to its own row layout.
     */
    public class BranchAdapter extends BaseMultiItemQuickAdapter<NewMemberAuditResult.SupUserRegisterBranch, BaseViewHolder> {

        public static final int TYPE_TITLE = 1, TYPE_SELF = 2, TYPE_THIRD = 3;

        public BranchAdapter(List<NewMemberAuditResult.SupUserRegisterBranch> data) {
            super(data);

            addItemType(TYPE_TITLE, R.layout.item_new_member_title);
            addItemType(TYPE_SELF, R.layout.item_new_member_branch);
            addItemType(TYPE_THIRD, R.layout.item_new_member_branch_third);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMemberAuditResult.SupUserRegisterBranch item) {
            switch (item.getItemType()){
                case TYPE_TITLE:
                    helper.setText(R.id.tv_title, item.title);

                    break;
                case TYPE_SELF:
                    // Shows shortName when it is non-empty and falls back to branchName, with
                    // branchName also shown on the second line.
                    helper.setText(R.id.tv_name, TextUtils.isEmpty(item.shortName)? item.branchName: item.shortName);
                    helper.setText(R.id.tv_name2, item.branchName);

                    ((ImageView)helper.getView(R.id.iv_check)).setImageResource(item.checked? R.drawable.ic_cb_checked: R.drawable.ic_cb_normal);

                    // The listener is set on every bind and reads the position at click time, so
                    // it follows the row if its position changes.
                    helper.itemView.setOnClickListener(v -> {
                        toggleBranch(helper.getAdapterPosition());
                    });
                    break;
                case TYPE_THIRD:
                    helper.setText(R.id.tv_name, item.branchName);
                    ((ImageView)helper.getView(R.id.iv_check)).setImageResource(item.checked? R.drawable.ic_cb_checked: R.drawable.ic_cb_normal);

                    helper.itemView.setOnClickListener(v -> {
                        toggleBranch(helper.getAdapterPosition());
                    });

                    // Checked rows of this type get the first colour for their name, unchecked
                    // rows the second.
                    helper.setTextColor(R.id.tv_name,  Color.parseColor(item.checked ? "#FF6F21": "#444444"));

                    break;
            }
        }
    }
}
