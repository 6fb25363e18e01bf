/*
 * Shows the branches available to the purchase system and lets the user pick one. init seeds the
 * list with the locally saved branch, if any, and marks it as selected. Tapping a row saves that
 * branch locally, posts a GXXTBranchSelEvent on RxBus and closes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtBranchListBinding;
import com.welrevan.wyt.event.GXXTBranchSelEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.GXXTBranchForCgiUtils;

import java.util.ArrayList;
import java.util.List;

public class GXXTBranchListViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityGxxtBranchListBinding mViewDataBinding;
    PurchaseBranchListAdapter adapter;
    /**
     * Holds at most the one saved branch added in init; the click handler reads rows from it by
     * position, so it must keep the order the adapter shows.
     */
    List<BranchModel> purchaseBranchList = new ArrayList<>();
    BranchModel selBranch;

    public GXXTBranchListViewModel(BaseMVVMActivity context) {
        this.mContext = context;
    }

    public void init(ActivityGxxtBranchListBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        // Null when no branch has been saved, in which case the list stays empty and no row is
        // marked.
        selBranch = GXXTBranchForCgiUtils.getLocalBranch();
        if (selBranch != null) {
            purchaseBranchList.add(selBranch);
        }
        initList();
    }

    private void initList() {
        adapter = new PurchaseBranchListAdapter(purchaseBranchList, mContext);
        if (selBranch != null) {
            // Selection is matched by branchId, so any row whose id equals the saved one shows the
            // check mark.
            adapter.selBranchId = selBranch.branchId;
        }

        // the store tapped is the purchase system's store from now on
        adapter.setOnItemClickListener((a, view, position) -> {
            // Persists the tapped row as the local branch, which is the same value getLocalBranch
            // reads in init on the next visit.
            GXXTBranchForCgiUtils.putLocalBranch(purchaseBranchList.get(position));
            RxBusManager.getInstance().post(new GXXTBranchSelEvent());
            mContext.finish();
        });

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.list.setAdapter(adapter);
    }

    public class PurchaseBranchListAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {
        private BaseMVVMActivity activity;
        /**
         * While this is null no row shows the check mark; isSelBranch also returns false for a
         * null item.
         */
        public String selBranchId = null;

        public PurchaseBranchListAdapter(List<BranchModel> branchList, BaseMVVMActivity activity) {
            super(R.layout.item_gxxt_branch, branchList);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, final BranchModel item) {
            helper.setText(R.id.tv_name, item.shortName);
            helper.setText(R.id.tv_fullname, item.branchName);
            helper.setText(R.id.tv_phone, item.linkPhone);
            helper.setVisible(R.id.iv_sel, isSelBranch(item));
        }

        private boolean isSelBranch(BranchModel selStore) {
            return selBranchId != null && selStore != null && selBranchId.equals(selStore.branchId);
        }
    }

    private boolean isSelBranch(BranchModel currStore, BranchModel selStore) {
        return currStore != null && currStore.branchId != null && selStore != null && currStore.branchId.equals(selStore.branchId);
    }

}
