/*
 * Shows the settlement detail of one received-payment bill. The bill is identified by the customer
 * name, bill type, id and date taken from the launching intent. `init` stores those values and
 * calls `getList`, which fetches the detail once. On success, `fillData` publishes the result for
 * data binding and branches on `rushRedFlag`. For "0" it builds a two-level expandable list: one
 * header per return group, whose children are date rows each followed by that date's bill rows.
 * For "1" it hides the list and shows a single amount instead.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillReceiveDetailResult;
import com.welrevan.wyt.cgi.data.SalesCreditCustBillResult;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.databinding.ActivitySalesCreditOrderReceiveDetailBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SalesCreditOrderReceiveDetailViewModel implements SimpleActivityLifecycle {

    private ActivitySalesCreditOrderReceiveDetailBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    /**
     * Observable fields read by the layout through data binding; `billDate` may later be replaced
     * by the date returned from the server.
     */
    public ObservableField<String> custName = new ObservableField<>();
    public ObservableField<String> billId = new ObservableField<>();
    public ObservableField<String> billDate = new ObservableField<>();
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(false);
    public ObservableField<SalesCreditCustBillReceiveDetailResult.DataBean> result = new ObservableField<>();
    /**
     * Bill type sent with the detail request; it defaults to 0 when the intent has no extra.
     */
    int billType;

    Disposable disposable;

    public void init(ActivitySalesCreditOrderReceiveDetailBinding viewDataBinding, BaseMVVMActivity context,
                     SalesCreditCustBillResult.ListBean listBean) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = context;

        custName.set(context.getIntent().getStringExtra("custName"));
        billType = context.getIntent().getIntExtra("billType", 0);
        billId.set(context.getIntent().getStringExtra("billId"));
        billDate.set(context.getIntent().getStringExtra("billDate"));


        getList();
    }

    private void getList() {
        // Cancels any earlier request before starting a new one.
        closeDisposable();
        mContext.startAnimator(false, null);
        disposable = SalesCreditRepository.getInstance().getControlSaleOrderReceiveDetail(billId.get(), billType, billDate.get())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    // Only a response with code 1 and data fills the screen; any other response,
                    // or an error, shows the empty state.
                    if (result.code == 1 && result.data != null) {
                        fillData(result.data);
                    } else {
                        showEmpty.set(true);
                    }
                }, e -> {
                    e.printStackTrace();
                    showEmpty.set(true);
                });
    }

    private void fillData(SalesCreditCustBillReceiveDetailResult.DataBean data) {
        // Published in every case, so bound views can show header fields even when `rushRedFlag`
        // is neither "0" nor "1".
        result.set(data);
        if ("0".equals(data.rushRedFlag)) {
            // Prefers the server's bill date over the one passed in the intent, when the server
            // returns bill info.
            if (data.billInfo != null) {
                billDate.set(data.billInfo.billDate);
            }
            showContent.set(true);
            // Vertical scrolling is turned off on the list itself.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mViewDataBinding.list.setLayoutManager(linearLayoutManager);
            List<MultiItemEntity> listData = new ArrayList<>();
            if (data.returnList != null) {
                // Null groups, details and bills are skipped. A group is still added when it has
                // no details, and then it has no children to expand.
                for (SalesCreditCustBillReceiveDetailResult.ListBean item : data.returnList) {
                    if (item != null) {
                        // Each group's header starts collapsed, so its children are only inserted
                        // into the adapter when the header is tapped.
                        Level0Item level0Item = new Level0Item(item.returnDes, item.returnMoneyStr);
                        if (item.returnDetailList != null && item.returnDetailList.size() > 0) {
                            for (SalesCreditCustBillReceiveDetailResult.ReturnDetailBean level1Bean : item.returnDetailList) {
                                if (level1Bean != null) {
                                    // type 0: date header row, type 1: bill row
                                    level0Item.addSubItem(new Level1Item(0, level1Bean.billDateStr, null));
                                    if (level1Bean.billList != null && level1Bean.billList.size() > 0) {
                                        for (SalesCreditCustBillReceiveDetailResult.ReturnBillBean level2Bean : level1Bean.billList) {
                                            if (level2Bean != null) {
                                                // Bills are flattened as siblings right after their
                                                // date row. For example, a group with two dates
                                                // holding 2 and 1 bills gets 5 children: date, bill,
                                                // bill, date, bill.
                                                level0Item.addSubItem(new Level1Item(1, null, level2Bean));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        listData.add(level0Item);
                    }
                }
            }
            CustBillReturnAdapter custBillReturnAdapter = new CustBillReturnAdapter(listData);
            mViewDataBinding.list.setAdapter(custBillReturnAdapter);
            // The empty state reflects only whether any group exists, even though the content is
            // still shown.
            showEmpty.set(listData.size() == 0);
            // Two price rows are shown for the "0" case; the "1" case shows only the third one.
            mViewDataBinding.tvPriceTitle1.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPriceTitle2.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPrice1.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPrice2.setVisibility(View.VISIBLE);
        } else if ("1".equals(data.rushRedFlag)) {
            showContent.set(false);
            mViewDataBinding.tvPriceTitle3.setVisibility(View.VISIBLE);
            mViewDataBinding.tvPrice3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a static dialog explaining how the settlement amounts are made up.
     */
    public void clickHelp() {
        DialogUtils.alert(mContext, "数据说明",
                "1、回款结算明细由控销回款和其他回款构成\n" +
                        "2、控销回款：客户回款时，对应的占控销资信的单据\n" +
                        "3、其他回款：当客户本次回款金额还有结余时，将自动冲抵其他未结算的单据，此处仅展示冲抵的非控销回款的单据\n" +
                        "4、剩余金额：当客户账户应收金额清零，结余的回款将进入客户账户余额。\n" +
                        "5、当客户本次回款没有结余时，不展示其他回款", "我知道了");
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * Maps the two item types to their layouts. The values returned by `Level0Item.getItemType`
     * and `Level1Item.getItemType` must stay equal to these constants, or rows will bind to the
     * wrong layout.
     */
    public class CustBillReturnAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_LEVEL_0 = 0;
        public static final int TYPE_LEVEL_1 = 1;

        public CustBillReturnAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_LEVEL_0, R.layout.item_sales_credit_order_return_title);
            addItemType(TYPE_LEVEL_1, R.layout.item_sales_credit_order_return_content);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    Level0Item level0Item = (Level0Item) item;
                    if (level0Item != null) {
                        helper.setText(R.id.tv_title, level0Item.title);
                        helper.setText(R.id.tv_price, level0Item.price);
                        // The arrow follows the expanded state and is refreshed whenever the
                        // header is bound again.
                        helper.setImageResource(R.id.iv_arr, level0Item.isExpanded() ? R.drawable.arr_tri_up : R.drawable.arr_tri_down);
                        helper.itemView.setOnClickListener(v -> {
                            // Reads the position at click time instead of capturing it at bind
                            // time, because earlier groups expanding or collapsing shift this
                            // header's position. Both calls run without animation.
                            int pos = helper.getAdapterPosition();
                            if (level0Item.isExpanded()) {
                                collapse(pos, false);
                            } else {
                                expand(pos, false);
                            }
                        });
                    }
                    break;
                case TYPE_LEVEL_1:
                    Level1Item level1Item = (Level1Item) item;
                    if (level1Item != null) {
                        // One layout serves both child kinds: a date row shows only the date view,
                        // and a bill row shows only the bill block.
                        helper.setGone(R.id.tv_date, level1Item.type == 0);
                        helper.setGone(R.id.cl_return, level1Item.type == 1);
                        if (level1Item.type == 0) {
                            helper.setText(R.id.tv_date, level1Item.title);
                        } else if (level1Item.type == 1 && level1Item.returnBillBean != null) {
                            helper.setText(R.id.tv_name, level1Item.returnBillBean.billTypeDes);
                            helper.setText(R.id.tv_code, level1Item.returnBillBean.billId);
                            helper.setText(R.id.tv_price, level1Item.returnBillBean.billMoneyStr);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Top-level group header. The expandable base stores its children, which are added through
     * `addSubItem`.
     */
    public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {

        public String title;
        public String price;

        public Level0Item(String title, String price) {
            this.title = title;
            this.price = price;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * Level 0 marks it as the root of the tree; its children are not expandable, so the tree
         * is two levels deep.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * Child row. `type` 0 is a date row that uses `title`; `type` 1 is a bill row that uses
     * `returnBillBean`. Both kinds use the same adapter item type, 1.
     */
    public class Level1Item implements MultiItemEntity {
        public int type;
        public String title;
        public SalesCreditCustBillReceiveDetailResult.ReturnBillBean returnBillBean;

        public Level1Item(int type, String title, SalesCreditCustBillReceiveDetailResult.ReturnBillBean returnBillBean) {
            this.type = type;
            this.title = title;
            this.returnBillBean = returnBillBean;
        }

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
