/*
 * Reads Params in onCreate, then fills the product, label and account views in onViewCreated. One
 * watcher on both fields keeps the total equal to price times count. A different account comes
 * from the account list screen as a GXXTAccountChangedEvent of type 0 on the Rx bus, and that
 * event replaces mParams.account. Submitting checks price, count and account, sends addCart on the
 * io scheduler and handles the reply on the ui one. The account subscription and the request share
 * one CompositeDisposable, which is cleared in onDestroyView.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtDialogCartBinding;
import com.welrevan.wyt.event.GXXTAccountChangedEvent;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Purchase-system add-to-cart sheet (argument "params", built by GXXTShoppingUtils): shows
 * the product and its account, lets the user set price and count, and adds the product to the
 * cart of that account. The listener gets the result with the price and count that were sent.
 */
public class GXXTAddCartDialogFragment extends BaseBottomDialogFragment {

    public static final String KEY_PARAMS = "params";

    /**
     * GXXTAccountChangedEvent type of an account picked from this sheet.
     */
    private static final int ACCOUNT_CHANGE_TYPE = 0;

    /**
     * Null until onCreate reads the "params" argument, and it stays null when the argument is
     * missing. onViewCreated then closes the sheet.
     */
    private Params mParams;
    /**
     * Optional, and called only after a successful add.
     */
    private IGXXTCartListener mIGXXTCartListener;
    private GxxtDialogCartBinding mBinding;
    /**
     * Holds the account-event subscription and the addCart request, so both stop when the view
     * goes away.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void setIGXXTCartListener(IGXXTCartListener listener) {
        mIGXXTCartListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParams = (Params) getArguments().getSerializable(KEY_PARAMS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GxxtDialogCartBinding.inflate(inflater, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.close.setOnClickListener(v -> dismissAllowingStateLoss());
        // Without a product nothing below can be shown, so the sheet warns and closes. The early
        // return also skips wiring every other listener.
        if (mParams == null || mParams.merchandise == null) {
            ToastUtils.showShort("参数错误");
            dismissAllowingStateLoss();
            return;
        }
        GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean merchandise = mParams.merchandise;
        FrescoHelper.fetchMerImage(mBinding.productPic, ImageUtils.genImageUrl(merchandise.prodNo), true);
        mBinding.productTitle.setText(merchandise.prodName);
        // Specification and manufacturer are joined by a space. For example, "10mg" and "X" give
        // "10mg X", and a null specification gives just "X".
        mBinding.productProperty.setText((merchandise.prodSpecification == null ? "" : merchandise.prodSpecification + " ")
                + (merchandise.manufacturer == null ? "" : merchandise.manufacturer));
        mBinding.productPrice.setText(merchandise.lastBuyPrice == null ? "--" : BigDecimalUtil.formatFloatNumTailZero(merchandise.lastBuyPrice));
        mBinding.productPackageUnit.setText(merchandise.packageUnit == null ? "" : "/" + merchandise.packageUnit);
        mBinding.packageDesc.setText(merchandise.packageSpec);
        mBinding.packageBig.setText(MathUtils.subZeroAndDot(merchandise.bigPackageQuantity));
        mBinding.packageMiddle.setText(MathUtils.subZeroAndDot(merchandise.midPackageQuantity));
        // Each list fills its three views by index, and a missing entry leaves its view blank.
        setLabels(merchandise.salesLabel, mBinding.salesThisMonth, mBinding.salesLastMonth, mBinding.salesLastLastMonth);
        setLabels(merchandise.storageLabel, mBinding.storageAvailable, mBinding.storageIn, mBinding.storageOnPassage);
        showAccount();

        // The arrow and the click handler exist only for a clickable account, so a fixed account
        // can't be changed here.
        mBinding.iconAccountRight.setVisibility(mParams.isAccountClickable ? View.VISIBLE : View.GONE);
        if (mParams.isAccountClickable) {
            // type 0 is sent with the current account, product and cart line, and the event filter
            // below accepts results of that type only.
            mBinding.accountArea.setOnClickListener(v -> ARouter.getInstance().build("/activity/GXXTAccountList")
                    .withInt("type", ACCOUNT_CHANGE_TYPE)
                    .withString("branchId", mParams.branchId)
                    .withString("prodNo", merchandise.prodNo)
                    .withString("cartId", mParams.cartId)
                    .withSerializable("account", mParams.account)
                    .withSerializable("product", merchandise)
                    .navigation());
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(GXXTAccountChangedEvent.class, event -> {
                // An event of another type, or one with no account, leaves the shown account as it
                // is.
                if (event.type == ACCOUNT_CHANGE_TYPE && event.account != null) {
                    mParams.account = event.account;
                    showAccount();
                }
            }, Throwable::printStackTrace));
        }

        // These texts are set before the watcher is added, so they don't trigger it. The
        // showTotalPrice call below computes the first total instead.
        mBinding.etDialogPrice.setText(MathUtils.subZeroAndDot(mParams.price));
        mBinding.etDialogCount.setText(MathUtils.subZeroAndDot(mParams.count));
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showTotalPrice();
            }
        };
        mBinding.etDialogPrice.addTextChangedListener(totalWatcher);
        mBinding.etDialogCount.addTextChangedListener(totalWatcher);
        showTotalPrice();
        mBinding.subtract.setOnClickListener(v -> {
            // With an empty or non-numeric count this gives 0 − 1 = −1, which is refused, so this
            // button never takes the count below zero.
            BigDecimal count = parse(mBinding.etDialogCount.getText().toString()).subtract(BigDecimal.ONE);
            if (count.signum() >= 0) {
                setCount(count);
            }
        });
        // From empty text this gives 0 + 1 = 1.
        mBinding.add.setOnClickListener(v -> setCount(parse(mBinding.etDialogCount.getText().toString()).add(BigDecimal.ONE)));
        // Selecting the whole count lets the first typed digit replace it.
        if (mParams.isCountSelected) {
            mBinding.etDialogCount.requestFocus();
            mBinding.etDialogCount.selectAll();
        }
        mBinding.submit.setOnClickListener(v -> submit());
    }

    private void setLabels(List<String> labels, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            // labels may be null or shorter than views, and every view past its end gets "".
            views[i].setText(labels != null && labels.size() > i ? labels.get(i) : "");
        }
    }

    private void showAccount() {
        GXXTAccountListResult.AccountObject account = mParams.account;
        mBinding.accountName.setText(account == null ? "" : account.supplierName);
        mBinding.accountCode.setText(account == null ? "" : account.supplierBh);
    }

    private void setCount(BigDecimal count) {
        mBinding.etDialogCount.setText(MathUtils.subZeroAndDot(count));
        // Moves the cursor to the end so that more typing appends to the new number.
        mBinding.etDialogCount.setSelection(mBinding.etDialogCount.getText().length());
    }

    private void showTotalPrice() {
        // Runs on every edit of either field. Unparsable text counts as 0, so price 12.5 with
        // count 4 shows 50, and an empty count shows 0.
        BigDecimal total = parse(mBinding.etDialogPrice.getText().toString())
                .multiply(parse(mBinding.etDialogCount.getText().toString()));
        mBinding.totalPrice.setText(BigDecimalUtil.formatFloatNumTailZero(total));
    }

    /**
     * Text that is no number counts as 0.
     */
    private BigDecimal parse(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private void submit() {
        String price = mBinding.etDialogPrice.getText().toString();
        String count = mBinding.etDialogCount.getText().toString();
        // The checks run in the order price, count, account. The first one that fails shows its
        // message and stops the submit.
        if (!MathUtils.biggerThanZero(price)) {
            ToastUtils.showShort("请输入正确的价格");
            return;
        }
        if (!MathUtils.biggerThanZero(count)) {
            ToastUtils.showShort("请输入正确的数量");
            return;
        }
        GXXTAccountListResult.AccountObject account = mParams.account;
        if (account == null) {
            ToastUtils.showShort("请选择户头");
            return;
        }
        GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean merchandise = mParams.merchandise;
        // Disabled while the request runs so that a second tap can't send another add. doFinally
        // enables it again when the request ends.
        mBinding.submit.setEnabled(false);
        mCompositeDisposable.add(GXXTCartRepository.getInstance()
                .addCart(mParams.branchId, merchandise.prodNo, merchandise.prodId, mParams.cartId, price, count,
                        account.erpId, account.supplierType, merchandise.prodscopeno, account.supplierNm)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBinding.submit.setEnabled(true))
                .subscribe(result -> {
                    // The server message is shown whatever the code, and only code 1 counts as
                    // success.
                    if (!TextUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    }
                    if (result.code == 1) {
                        // Params now holds the values that were sent, and that is what the
                        // listener receives.
                        mParams.price = new BigDecimal(price);
                        mParams.count = new BigDecimal(count);
                        if (mIGXXTCartListener != null) {
                            mIGXXTCartListener.onResult(true, mParams);
                        }
                        // On any other code the sheet stays open with its inputs, ready for
                        // another try.
                        dismissAllowingStateLoss();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear rather than dispose keeps the container usable if the view is created again.
        mCompositeDisposable.clear();
    }

    /**
     * What the sheet opens with. price and count are replaced by the values sent once the product
     * is added.
     */
    public static class Params implements Serializable {
        /**
         * Required, and a null value makes the sheet close as soon as its view is created.
         */
        public GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean merchandise;
        /**
         * May be null, and then submit asks the user to pick an account.
         */
        public GXXTAccountListResult.AccountObject account;
        public BigDecimal price;
        public BigDecimal count;
        public String branchId;
        /**
         * Set when the product is already in the cart: the line to update.
         */
        public String cartId;
        /**
         * Puts the cursor in the count field instead of the price field.
         */
        public boolean isCountSelected;
        /**
         * Lets the user pick another account from the sheet.
         */
        public boolean isAccountClickable;
    }

    /**
     * This sheet calls onResult only with isSuccess true, after code 1 and just before it closes.
     */
    public interface IGXXTCartListener {
        void onResult(boolean isSuccess, Params params);
    }
}
