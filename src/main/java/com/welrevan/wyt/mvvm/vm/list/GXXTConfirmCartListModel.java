/*
 * Drives a confirmation screen for a cart split by supplier. init reads a branch name and a
 * serialized supplier list from the launching Intent. It then builds a RecyclerView with one card
 * per supplier plus a trailing notes row, shows the grand total, and sets the title and labels by
 * account type. Tapping a card's bottom strip opens a full-height bottom dialog listing that
 * supplier's products. Text typed in the notes row is kept in mNotes, which submit sends along
 * with every cart id; on success the next screen opens, this activity finishes and a cart-changed
 * event is posted.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.customview.dialog.bottomdialog.BottomDialog;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtActivityConfirmCartListBinding;
import com.welrevan.wyt.databinding.GxxtCartConfirmListDialogBinding;
import com.welrevan.wyt.databinding.GxxtCartConfirmListDialogHeadBinding;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmBinding;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmDialogBinding;
import com.welrevan.wyt.databinding.GxxtItemCartConfirmNotesBinding;
import com.welrevan.wyt.event.GXXTCartNumChangedEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen state lives between init and submit; every other method reads mList, mBaseActivity and
 * mViewDataBinding as set by init, so init must run first.
 */
public class GXXTConfirmCartListModel implements SimpleActivityLifecycle {

    // 数据
    private List<GXXTCartDetailResult.DataBean.SupplierBean> mList;
    // 备注
    private String mNotes;

    // helper
    private BaseActivity mBaseActivity;
    private GxxtActivityConfirmCartListBinding mViewDataBinding;
    /**
     * Disposed when the activity reports onDestroyed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private String mBranchName;

    public void init(BaseActivity mBaseActivity, GxxtActivityConfirmCartListBinding mViewDataBinding) {
        this.mBaseActivity = mBaseActivity;
        this.mViewDataBinding = mViewDataBinding;

        // Shown unchanged next to the branch label in initData.
        mBranchName = mBaseActivity.getIntent().getStringExtra("branchName");

        // Unchecked cast: the caller must have put a Serializable list of SupplierBean under the
        // "list" extra.
        mList = (List<GXXTCartDetailResult.DataBean.SupplierBean>) mBaseActivity.getIntent().getSerializableExtra("list");
        // On an absent or empty list only a toast appears, and the list, total, title and labels
        // are all left unset.
        if (mList == null || mList.isEmpty()) {
            ToastUtils.showShort("确定供货计划为空");
            return;
        }

        configList();
        calculateTotalSum();
        initData();
    }

    private void initData() {
        // Supply accounts get supply wording ("供货"), every other account gets purchase wording
        // ("采购"), for the title, the submit button and the branch label alike.
        if (AccountRepository.getInstance().isGXXTSupplyAccount()) {
            mBaseActivity.setTitle("确认供货计划");
            mViewDataBinding.submit.setText("提交供货计划");
            mViewDataBinding.labelBranch.setText("供货至");
        } else {
            mBaseActivity.setTitle("确认采购计划");
            mViewDataBinding.submit.setText("提交采购计划");
            mViewDataBinding.labelBranch.setText("采购至");
        }
        mViewDataBinding.branchName.setText(mBranchName);
    }

    /**
     * Adds up each supplier's precomputed sum starting from zero; for example, suppliers with sums
     * 12.50 and 7.5 give 20.00 before formatting.
     */
    private void calculateTotalSum() {
        BigDecimal totalSum = new BigDecimal(0);
        for (GXXTCartDetailResult.DataBean.SupplierBean bean : mList) {
            totalSum = totalSum.add(bean.sum);
        }
        mViewDataBinding.totalSum.setText(BigDecimalUtil.formatFloatNumTailZero(totalSum));
    }

    /**
     * 弹出列表对话框
     */
    private void showDialog(GXXTCartDetailResult.DataBean.SupplierBean bean) {
        // A supplier without products opens no dialog.
        if (bean.list == null || bean.list.isEmpty()) {
            return;
        }
        final BottomDialog dialog = BottomDialog.create(mBaseActivity.getSupportFragmentManager());
        dialog.setLayoutRes(R.layout.gxxt_cart_confirm_list_dialog);
        dialog.setHeight(-1);
        // The listener receives the inflated dialog content and wires the product list, header and
        // close handling into it.
        dialog.setViewListener(contentView -> {
            GxxtCartConfirmListDialogBinding dataBinding = DataBindingUtil.bind(contentView);
            dataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));

            // One row per cart line of the tapped supplier, showing image, specification,
            // manufacturer, price, quantity, subtotal and package spec.
            BaseDataBindingAdapter<GXXTCartDetailResult.DataBean.CartListBean, GxxtItemCartConfirmDialogBinding> adapter = new BaseDataBindingAdapter<GXXTCartDetailResult.DataBean.CartListBean, GxxtItemCartConfirmDialogBinding>(R.layout.gxxt_item_cart_confirm_dialog, bean.list) {
                @Override
                protected void convert(GxxtItemCartConfirmDialogBinding binding, GXXTCartDetailResult.DataBean.CartListBean item) {
                    FrescoHelper.fetchMerImage(binding.medicineIcon, ImageUtils.genImageUrl(item.prodNo), true);
                    binding.productProperty.setText(mBaseActivity.getString(R.string.list_cart_level_two_product_property,
                            item.prodSpecification,
                            item.manufacturer));
                    binding.productTitle.setText(item.prodName);
                    binding.etProductPrice.setText(BigDecimalUtil.formatFloatNum(item.price));
                    // Quantity is prefixed with "x", so a number of 3 shows as "x 3".
                    binding.productNum.setText(String.format("x %s", BigDecimalUtil.formatFloatNum(item.number)));
                    binding.priceSum.setText(String.format("小计 ¥%s", BigDecimalUtil.formatFloatNumTailZero(item.sum)));
                    binding.packageSpec.setText(item.packageSpec);
                }
            };
            adapter.bindToRecyclerView(dataBinding.list);
            // The supplier name and number are inflated with no parent and added as an adapter
            // header, so they scroll with the rows.
            GxxtCartConfirmListDialogHeadBinding headBinding = DataBindingUtil.bind(LayoutInflater.from(mBaseActivity).inflate(R.layout.gxxt_cart_confirm_list_dialog_head, null, false));
            headBinding.custName.setText(bean.supplierName);
            headBinding.custNo.setText(bean.supplierBh);
            adapter.addHeaderView(headBinding.getRoot());

            dataBinding.close.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // Tapping the dialog's root view also dismisses it, the same as the close button.
            dataBinding.getRoot().setOnClickListener(v -> {
                dialog.dismiss();
            });

            // The count is the number of cart lines, so three products show "共3个品规".
            dataBinding.productsNum.setText(String.format(Locale.CHINA, "共%d个品规", bean.list.size()));
        });
        dialog.show();

    }

    /**
     * 配置列表
     */
    private void configList() {
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        List<MultiItemEntity> data = new ArrayList<>();
        data.addAll(mList);
        // MultiItemEntity has a single item-type method, so this lambda is a data-less entity
        // whose only role is to make the last row the notes editor.
        data.add(() -> ConfirmCartListAdapter.TYPE_NOTES);
        ConfirmCartListAdapter adapter = new ConfirmCartListAdapter(data);
        adapter.bindToRecyclerView(mViewDataBinding.list);
    }

    /**
     * 确认
     */
    public void submit() {
        // Joins every cart id across all suppliers with commas; isFirst keeps a comma off the
        // front, so suppliers holding [11, 12] and [20] give "11,12,20".
        StringBuilder cartIds = new StringBuilder();
        boolean isFirst = true;
        for (GXXTCartDetailResult.DataBean.SupplierBean bean : mList) {
            for (GXXTCartDetailResult.DataBean.CartListBean cartListBean : bean.list) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    cartIds.append(",");
                }
                cartIds.append(cartListBean.cartId);
            }
        }
        // The progress animation started here is stopped in doFinally whether the request succeeds
        // or fails.
        mBaseActivity.startAnimator(false, "");
        // Blank notes are sent as null rather than as an empty string.
        GXXTCartRepository.getInstance()
                .submitPurchaseOrder(cartIds.toString(), TextUtils.isEmpty(mNotes) ? null : mNotes)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                })
                .subscribe(result -> {
                    // Code 1 counts as success; any other code shows the server's message and
                    // leaves the screen open.
                    if (result.code == 1) {
                        // Success without any returned order only shows a toast and keeps the
                        // activity open.
                        if (result.data.list == null || result.data.list.size() <= 0) {
                            ToastUtils.showShort("服务器未返回订单信息");
                        } else {
                            // The returned orders go to the status screen before this activity
                            // finishes, and the posted event lets cart-count listeners refresh.
                            ARouter.getInstance().build("/activity/gxxtConfirmOrderStatus")
                                    .withSerializable("list", (Serializable) result.data.list)
                                    .navigation();
                            mBaseActivity.finish();
                            RxBusManager.getInstance().post(new GXXTCartNumChangedEvent());
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onDestroyed() {
        mCompositeDisposable.dispose();
    }

    /**
     * Non-static inner adapter because its rows call showDialog and write mNotes on the enclosing
     * model.
     */
    public class ConfirmCartListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_ITEM = 1;
        public static final int TYPE_NOTES = 2;

        public ConfirmCartListAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_ITEM, R.layout.gxxt_item_cart_confirm);
            addItemType(TYPE_NOTES, R.layout.gxxt_item_cart_confirm_notes);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Any row reporting TYPE_ITEM is cast to SupplierBean, so only supplier entries may
            // carry that type.
            switch (helper.getItemViewType()) {
                case TYPE_ITEM: {
                    GxxtItemCartConfirmBinding binding = DataBindingUtil.bind(helper.itemView);
                    // 配置数据显示
                    binding.setViewmodel((GXXTCartDetailResult.DataBean.SupplierBean) item);
                    binding.totalFee.setText("¥" + BigDecimalUtil.formatFloatNumTailZero(((GXXTCartDetailResult.DataBean.SupplierBean) item).sum));
                    binding.totalNum.setText(String.format(Locale.CHINA, "共%d个品规", ((GXXTCartDetailResult.DataBean.SupplierBean) item).list.size()));
                    // All thumbnails and the more icon are reset first because a recycled view may
                    // still show a previous supplier's state.
                    binding.medicineLl1.setVisibility(View.INVISIBLE);
                    binding.medicineLl2.setVisibility(View.INVISIBLE);
                    binding.medicineLl3.setVisibility(View.INVISIBLE);
                    binding.iconMore.setVisibility(View.INVISIBLE);

                    // With no products the card keeps hidden thumbnails and gets no click
                    // listener.
                    if (((GXXTCartDetailResult.DataBean.SupplierBean) item).list == null || ((GXXTCartDetailResult.DataBean.SupplierBean) item).list.isEmpty()) {
                        break;
                    }

                    // The more icon appears only beyond three products, since only three thumbnail
                    // slots exist.
                    if (((GXXTCartDetailResult.DataBean.SupplierBean) item).list.size() > 3) {
                        binding.iconMore.setVisibility(View.VISIBLE);
                    }

                    binding.llBottom.setOnClickListener(v -> {
                        showDialog((GXXTCartDetailResult.DataBean.SupplierBean) item);
                    });

                    // Indices past 2 match no case, so with five products slots one to three show
                    // images 0 to 2 and the rest only raise the more icon.
                    for (int i = 0; i < ((GXXTCartDetailResult.DataBean.SupplierBean) item).list.size(); i++) {
                        String url = ImageUtils.genImageUrl(((GXXTCartDetailResult.DataBean.SupplierBean) item).list.get(i).prodNo);
                        switch (i) {
                            case 0: {
                                binding.medicineLl1.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchMerImage(binding.medicineIcon1, url, true);
                                break;
                            }
                            case 1: {
                                binding.medicineLl2.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchMerImage(binding.medicineIcon2, url, true);
                                break;
                            }
                            case 2: {
                                binding.medicineLl3.setVisibility(View.VISIBLE);
                                FrescoHelper.fetchMerImage(binding.medicineIcon3, url, true);
                                break;
                            }
                        }
                    }
                    break;
                }
                case TYPE_NOTES: {
                    // Kept out of recycling so the typed notes and their watcher stay with this
                    // one view.
                    helper.setIsRecyclable(false);
                    GxxtItemCartConfirmNotesBinding binding = DataBindingUtil.bind(helper.itemView);
                    binding.notes.setOnTouchListener(GoToVisitWholeViewModel.mOnTouchListener);
                    EditText content = binding.notes;

                    // 移除之前绑定的监听，避免重复添加
                    Object taw = content.getTag();
                    if (taw instanceof TextWatcher) {
                        content.removeTextChangedListener((TextWatcher) taw);

                    }
                    TextWatcher tw = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The counter shows the current length against 50, so typing "abc"
                            // shows "3/50".
                            binding.inputTextNum.setText(s.length() + "/50");
                            mNotes = s.toString();
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    content.addTextChangedListener(tw);
                    content.setTag(tw);
                    break;
                }
            }
        }
    }

}
