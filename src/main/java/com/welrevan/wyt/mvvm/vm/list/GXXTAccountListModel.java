/*
 * Lets the user pick which supplier account serves a product and confirm the choice. The screen
 * header comes from the hosting activity's product. A single query then loads the supplier
 * accounts, and getList turns them into mixed rows: an optional pinned current account between two
 * titles, then the other accounts or an empty placeholder. Taps keep at most one account chosen.
 * confirm posts an account-changed event through the bus only when the chosen account's erpId
 * differs from the current one, then closes the activity.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GXXTAccountListActivity;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtActivityAccountListBinding;
import com.welrevan.wyt.event.GXXTAccountChangedEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GXXTAccountListModel extends BaseListViewModel<MultiItemEntity, GXXTAccountListResult.DataBean, GXXTAccountListResult, BaseViewHolder, GxxtActivityAccountListBinding> implements SimpleActivityLifecycle {
    /**
     * Disposed when the activity is destroyed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private GXXTAccountListActivity mGXXTAccountListActivity;

    /**
     * Fills the product header before issuing the first query, because the query itself only needs
     * the activity's ids.
     */
    public void init(GXXTAccountListActivity GXXTCartActivity, GxxtActivityAccountListBinding binding) {
        super.init(GXXTCartActivity, binding);
        this.mGXXTAccountListActivity = GXXTCartActivity;
        initViews();
        query(true);
    }

    @SuppressLint("ResourceType")
    private void initViews() {
        FrescoHelper.fetchMerImage(mDataBinding.medicineIcon, ImageUtils.genImageUrl(mGXXTAccountListActivity.product.prodNo), true);
        mDataBinding.productTitle.setText(mGXXTAccountListActivity.product.prodName);
        mDataBinding.productSpec.setText(mGXXTAccountListActivity.product.prodSpecification);
        mDataBinding.companyName.setText(mGXXTAccountListActivity.product.manufacturer);
        // For activity type 3 the title becomes "Select supplier".
        if (mGXXTAccountListActivity.type == 3)
            mGXXTAccountListActivity.setTitle("选择供应商");
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<MultiItemEntity> getList(GXXTAccountListResult accountListResult) {
        // For example, a current account A with suppliers [B, C] gives [Title(true), A,
        // Title(false), B, C]; no current account and no suppliers gives just the empty row.
        List<MultiItemEntity> list = new ArrayList<>();
        if (mGXXTAccountListActivity.account != null) {
            list.add(new Title(true));
            // The activity's own account object is changed on every load. It is tagged as a
            // selectable row and marked chosen, and submit is enabled because a choice already
            // exists.
            mGXXTAccountListActivity.account.itemType = GXXTAccountItemAdapter.TYPE_ITEM;
            mGXXTAccountListActivity.account.isChosen = true;
            list.add(mGXXTAccountListActivity.account);
            mDataBinding.submit.setEnabled(true);
            list.add(new Title(false));
        }
        if (accountListResult.data.supplierAccountList == null || accountListResult.data.supplierAccountList.size() <= 0)
            list.add(() -> GXXTAccountItemAdapter.TYPE_EMPTY);
        else {
            for (GXXTAccountListResult.AccountObject account : accountListResult.data.supplierAccountList) {
                account.itemType = GXXTAccountItemAdapter.TYPE_ITEM;
                list.add(account);
            }
        }
        // At least one row is always added above, so this check always shows the bottom bar.
        mDataBinding.llBottom.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        return list;
    }

    @Override
    protected BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        return new GXXTAccountItemAdapter(null);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<MultiItemEntity, BaseViewHolder> adapter, View view, int position) {
        MultiItemEntity multiItemEntity = adapter.getItem(position);
        switch (multiItemEntity.getItemType()) {
            case GXXTAccountItemAdapter.TYPE_ITEM:
                GXXTAccountListResult.AccountObject accountObject = (GXXTAccountListResult.AccountObject) multiItemEntity;
                // Tapping the chosen account does nothing. Otherwise every account row is cleared
                // and the tapped one set, which keeps the choice to a single row before the list
                // is redrawn.
                if (accountObject.isChosen)
                    return;
                for (MultiItemEntity entity : adapter.getData()) {
                    if (entity.getItemType() != GXXTAccountItemAdapter.TYPE_ITEM)
                        continue;
                    ((GXXTAccountListResult.AccountObject) entity).isChosen = false;
                }
                accountObject.isChosen = true;
                adapter.notifyDataSetChanged();
                mDataBinding.submit.setEnabled(true);
                break;
        }
    }

    @Override
    protected String getEmptyText() {
        return "商品暂无可更换的户头";
    }

    @Override
    protected Observable<GXXTAccountListResult> getObservable(PageControl<MultiItemEntity> pageControl) {
        // Sends the current account's erpId, or null when there is none.
        return GXXTCartRepository.getInstance()
                .getMerchandiseSupplier(mGXXTAccountListActivity.branchId, mGXXTAccountListActivity.prodNo, mGXXTAccountListActivity.account == null ? null : mGXXTAccountListActivity.account.erpId);
    }

    public void confirm() {
        for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
            switch (multiItemEntity.getItemType()) {
                case GXXTAccountItemAdapter.TYPE_ITEM:
                    GXXTAccountListResult.AccountObject accountObject = (GXXTAccountListResult.AccountObject) multiItemEntity;
                    if (!accountObject.isChosen)
                        continue;
                    // The event is posted when there is no current account, it has no erpId, or
                    // the erpId differs from the chosen one. The activity finishes whether or not
                    // an event was sent.
                    if (mGXXTAccountListActivity.account == null || mGXXTAccountListActivity.account.erpId == null || !mGXXTAccountListActivity.account.erpId.equals(accountObject.erpId))
                        RxBusManager.getInstance().post(new GXXTAccountChangedEvent(accountObject, mGXXTAccountListActivity.type, mGXXTAccountListActivity.cartId));
                    mGXXTAccountListActivity.finish();
                    break;
            }
        }
    }

    @Override
    public void onDestroyed() {
        mCompositeDisposable.dispose();
    }

    /**
     * Section header row. It reads "current supply account" when true and "change supply account"
     * when false.
     */
    private class Title implements MultiItemEntity {
        public boolean isLastChosen;

        public Title(boolean isLastChosen) {
            this.isLastChosen = isLastChosen;
        }

        @Override
        public int getItemType() {
            return GXXTAccountItemAdapter.TYPE_TITLE;
        }
    }

    @Override
    protected int getEmptyDrawable() {
        return 0;
    }

    /**
     * Maps the three row kinds to their layouts; the type ids must match what the rows return from
     * getItemType.
     */
    public class GXXTAccountItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_ITEM = 2;
        public static final int TYPE_EMPTY = 3;

        public GXXTAccountItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_TITLE, R.layout.gxxt_item_account_title);
            addItemType(TYPE_ITEM, R.layout.gxxt_item_account);
            addItemType(TYPE_EMPTY, R.layout.gxxt_item_account_empty);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
            int pos = baseViewHolder.getAdapterPosition();
            switch (baseViewHolder.getItemViewType()) {
                case TYPE_TITLE:
                    baseViewHolder.setText(R.id.title, ((Title) multiItemEntity).isLastChosen ? "当前供货户头" : "更换供货户头");
                    break;
                case TYPE_ITEM:
                    GXXTAccountListResult.AccountObject account = (GXXTAccountListResult.AccountObject) multiItemEntity;
                    baseViewHolder.setText(R.id.cust_name, account.supplierName);
                    baseViewHolder.setText(R.id.cust_no, account.supplierBh);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Contact person and buyer are joined with spaces only when both are present.
                    // A row with only a buyer named X reads "采购员 X".
                    if (!TextUtils.isEmpty(account.contactPerson))
                        stringBuilder.append(String.format(Locale.CHINA, "联系人 %s", account.contactPerson));
                    if (!TextUtils.isEmpty(account.staffname))
                        stringBuilder.append(String.format(Locale.CHINA, (stringBuilder.length() > 0 ? "       " : "") + "采购员 %s", account.staffname));
                    baseViewHolder.setText(R.id.contact_persons, stringBuilder.toString());
                    baseViewHolder.setText(R.id.unit_recognition, account.custIdentify);
                    ((ViewAnimator) baseViewHolder.getView(R.id.view_animator)).setDisplayedChild(account.isChosen ? 1 : 0);
                    break;
            }
        }
    }
}
