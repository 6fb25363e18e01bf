/*
 * Shows the current customer's product-recommendation tabs and keeps the cart count badge in step
 * with the server and with local adds. init reads the current customer first, and only when one
 * exists does it build the tab strip and the pager from the same static PagerAdapter tab list and
 * wire the back and help buttons. onResumed refetches the cart count, clickAddCart pushes an item
 * through ShoppingCartUtils and takes the new count from its callback, and onDestroyed cancels any
 * pending count request. init must run before the other calls, since they read the fields it
 * fills.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ProductNewRecommendationActivity;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityProdcutNewRecommendationBinding;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.ProductNewRecommendationFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.CartImgUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.ScaleTransitionPagerTitleView;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

 public class ProductNewRecommendationViewModel implements SimpleActivityLifecycle {

    private ActivityProdcutNewRecommendationBinding mBinding;
    private ProductNewRecommendationActivity mProductRecommendationActivity;
    /**
     * Filled by initValues; null means no customer was chosen, and clickAddCart then does nothing.
     */
    public CustomerSerachResult.DataBean.SalesManCustListBean currCus;
    public ObservableField<String> custName = new ObservableField<>();
    private String branchId;
    private String custId;
    private Disposable mCartNumDisposable;
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);
    /**
     * Starts at 0 and is overwritten both by the count request and by the add-to-cart callback;
     * clickCartBox opens the cart only while it is above 0.
     */
    public ObservableField<Integer> cartNum = new ObservableField<>(0);
    private PagerAdapter mPagerAdapter;
    /**
     * Read from the launching intent and handed unchanged to the web page opened by the help
     * button; null if the extra is absent.
     */
    private String explainAddress;

    public void init(ActivityProdcutNewRecommendationBinding binding, ProductNewRecommendationActivity activity) {
        mBinding = binding;
        mProductRecommendationActivity = activity;
        // Created before initValues so the adapter exists even on the path where the activity is
        // finished without a customer.
        mPagerAdapter = new PagerAdapter(mProductRecommendationActivity.getSupportFragmentManager());
        explainAddress =
                mProductRecommendationActivity.getIntent().getStringExtra("explainAddress");
        // Without a customer initValues finishes the activity, and no tabs are built (their pages
        // read the current customer).
        initValues();
        if (currCus == null) return;
        setUpViewPager();
        mProductRecommendationActivity.getView(R.id.back).setOnClickListener((v) -> {
            mProductRecommendationActivity.finish();
        });
        mProductRecommendationActivity.getView(R.id.help).setOnClickListener((v) -> {
            // Opens the web view route with a fixed help title and the URL read from the intent.
            ARouter.getInstance().build("/activity/webview").
                    withString("title","帮助说明"
                    ).withString("url",explainAddress).
                    navigation(mProductRecommendationActivity);
        });
    }

    private void initValues() {
        this.currCus = CustomerRepository.getInstance().getCurrentCustomer();
        if (currCus != null){
            custName.set(currCus.custName);
            // The branch comes from the locally stored branch, not from the customer, and is what
            // the count request and cart items use.
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
            custId = currCus.custId;
        }else{
            ToastUtils.showShort("客户不能为空");
            // init stops right after this, so no tabs or button listeners are set up for a
            // finishing activity.
            mProductRecommendationActivity.finish();
        }
    }

    private void setUpViewPager() {
        MagicIndicator tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mProductRecommendationActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Taking the count from the pager adapter keeps the tab strip and the pages the
                // same length (5).
                return mPagerAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mPagerAdapter.getPageTitle(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping a different tab only switches pages; tapping the tab already shown posts
                // a VisitMomentEvent with its index instead. Example: on page 2, tapping tab 2
                // posts VisitMomentEvent(2), while tapping tab 0 just moves to page 0.
                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    UMengTrackingTool.getInstance().pushProduct_area_filter(colorTransitionPagerTitleView.getText().toString());
                    // Read before setCurrentItem, because afterwards it would always equal index.
                    int lastIndex = mBinding.viewPager.getCurrentItem();
                    mBinding.viewPager.setCurrentItem(index);
                    if (lastIndex != index) return;
                    RxBusManager.getInstance().post(new VisitMomentEvent(index));
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                // 3dp line height converted to pixels; the 1.5dp radius below is half of it, which
                // rounds the ends fully.
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.BLACK);
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // With 5 pages, a limit of 4 keeps every page alive from any position, so switching tabs
        // never rebuilds a page.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // Links indicator and pager so scrolling and tab selection follow each other.
        ViewPagerHelper.bind(tabLayout, mBinding.viewPager);
    }

    private void fetchCartNum() {
        // custId is only set when a customer was found, so before init or without a customer no
        // request is made.
        if(TextUtils.isEmpty(custId)) return;
        // Cancels an earlier request so a late reply from a previous resume cannot overwrite a
        // newer count.
        closeCartNumDisposable();
        mCartNumDisposable = MerchandiseRepository.getInstance().custCartCount(custId,branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe((res) -> {
                cartNum.set(res.data.cartNum);
                },(e) ->{
                // On failure the badge keeps its last value.
                e.printStackTrace();
                });
    }

     public void clickCartBox(View v){
      if(cartNum.get() <= 0) return;
      ARouter.getInstance().build("/activity/CartDetail").withString("branchId",currCus.branchId).withString("custId",currCus.custId).navigation();
    }

    public void clickAddCart(ProductNewRecommendationResult.DataBean.ListBean listBean,View cart){
        if (currCus == null){
            return;
        }
        CartItem cartItem = new CartItem();
        cartItem.isDecimal = listBean.isDecimal;
        cartItem.isUnpick = listBean.isUnpick;
        cartItem.bigPackageQuantity = ""+listBean.bigPackageQuantity;
        cartItem.midPackageQuantity = ""+listBean.midPackageQuantity;
        cartItem.packageUnit = listBean.packageUnit;
        // A missing stock value becomes 0.0.
        cartItem.storageNumber = listBean.storageNum == null ? 0.0 : listBean.storageNum.doubleValue();
        // If memberPrice cannot be parsed the price is left unset and nothing is logged.
        try {
            cartItem.price = new BigDecimal(listBean.memberPrice);
        } catch (Exception e) {
        }
        cartItem.branchId = this.branchId;
        cartItem.custId = currCus.custId;
        CheckNewCart checkNewCart = new CheckNewCart();
        checkNewCart.prodId = listBean.prodId;
        checkNewCart.prodNo = listBean.prodNo;
        checkNewCart.editPriceLimit = listBean.editPriceLimit;
        checkNewCart.editPriceTip = listBean.editPriceTip;
        checkNewCart.manufacturer = listBean.manufacturer;
        checkNewCart.prodName = listBean.prodName;
        checkNewCart.prodSpecification = listBean.prodSpecification;
        try {
            // Same parse as the price, but a failure is printed and retailPrice stays unset.
            checkNewCart.retailPrice = new BigDecimal(listBean.retailPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkNewCart.source = "品种专区";
        cartItem.checkNewCart = checkNewCart;
        // The callback receives the new cart count and whether the add came from a tap; only then
        // does the fly-to-cart animation run, 200 ms later, from the tapped view to the cart
        // image.
        ShoppingCartUtils.addToShoppingCart(mProductRecommendationActivity, (count, isPutClick) -> {
                cartNum.set(count);
                if (isPutClick){
                    // The Handler binds to the looper of the thread running the callback.
                    new Handler().postDelayed(() -> CartImgUtils.startCartAnimation(mProductRecommendationActivity,
                            cart, mBinding.cartImg, mBinding.clContainer, mBinding.vCartcenter), 200);
                }
        }, cartItem, false, false);
    }

    private void closeCartNumDisposable() {
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed())
            mCartNumDisposable.dispose();
    }

    @Override
    public void onResumed() {
        fetchCartNum();
    }

    @Override
    public void onDestroyed() {
        closeCartNumDisposable();
    }

    /**
     * Pairs the type code handed to each page fragment with the tab label.
     */
    static class VisitTab {
        int type;
        String text;

        public VisitTab(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    public  static class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * List order is tab order: position i maps to type i + 1, e.g. position 2 gives type 3.
         * The list is static, so all adapters share it.
         */
        private static final List<VisitTab> tabTitles = Arrays.asList(
                new VisitTab(1, "主推优选"),
                new VisitTab(2, "客户常购清单"),
                new VisitTab(3, "客户缺货篮"),
                new VisitTab(4, "客户浏览"),
                new VisitTab(5, "客户关注")
        );

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are built from the tab's type code, not from its position.
            return ProductNewRecommendationFragment.newInstance(tabTitles.get(position).type);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position).text;
        }

        /**
         * Maps a pager position to its type; a position outside 0..4 throws
         * IndexOutOfBoundsException.
         */
        public int getCurrentId(int currentItem) {
            return tabTitles.get(currentItem).type;
        }
    }
}
