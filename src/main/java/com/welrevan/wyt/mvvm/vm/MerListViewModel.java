/*
 * Backs the merchandise list screen: it holds the bound search keyword, customer name, bottom-bar
 * flag and cart count, and passes intent parameters to a Compose content model that renders the
 * list. The content model calls back through two registered blocks, one when the cart count
 * changes, which also plays an add-to-cart animation, and one when a customer is chosen. The cart
 * count is also fetched from the server on each resume and keyword change. Navigation to the cart,
 * the customer search and the merchandise search reads the customer and branch ids from the
 * content model.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.pages.MerListComposeTool;
import com.welrevan.wyt.aaakotlin.pages.MerListContentViewModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CartNumResult;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityMerListBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.widget.MoveImageView;
import com.welrevan.wyt.widget.PointFTypeEvaluator;

import io.reactivex.disposables.Disposable;

public class MerListViewModel implements SimpleActivityLifecycle {

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<String> custName = new ObservableField<>();
    /**
     * Bound to the bottom bar's visibility; configShowBottom sets it.
     */
    public ObservableField<Boolean> isShowBottom = new ObservableField<>(true);
    public ObservableField<Integer> cartNum = new ObservableField<>(0);

    private BaseMVVMActivity mContext;
    private MerListContentViewModel composeVM;
    private ActivityMerListBinding mViewDataBinding;
    /**
     * Current cart-count request, disposed before each new fetch and in onDestroyed.
     */
    Disposable mCartNumDisposable;

    public MerListViewModel(BaseMVVMActivity context) {
        this.composeVM = new MerListContentViewModel();
        mContext = context;
    }

    private void configShowBottom() {
        UserInfoModel model = UserInfoForCgiUtils.getLocalUserInfo();
        // ZhaoShang and factory users never see the bottom bar. For others it shows when there is
        // no local branch or the branch does not disable the main flow.
        if (model.isZhaoShang() || model.isFactory()) {
            isShowBottom.set(false);
        } else {
            isShowBottom.set(BranchForCgiUtils.getLocalBranch() == null || !BranchForCgiUtils.getLocalBranch().disableMainFlow());
        }
    }

    public void init(ActivityMerListBinding binding, String kw) {
        mViewDataBinding = binding;
        keyword.set(kw);
        String storeId = mContext.getIntent().getStringExtra("storeId");
        // A missing or empty storeId falls back to the locally stored branch id.
        if (storeId == null || storeId.isEmpty()) {
            storeId = BranchForCgiUtils.getLocalBranchId();
        }
        String custId = mContext.getIntent().getStringExtra("custId");
        String custName = mContext.getIntent().getStringExtra("custName");
        String supplierId = mContext.getIntent().getStringExtra("supplierId");
        // The current customer fills in only when the intent has neither id nor name; if only one
        // is given, the other stays null.
        if (custId == null && custName == null) {
            CustomerSerachResult.DataBean.SalesManCustListBean bean = CustomerRepository.getInstance()
                    .getCurrentCustomer();
            if (bean != null) {
                custId = bean.custId;
                custName = bean.custName;
            }
        }
        this.custName.set(custName);
        String activityId = mContext.getIntent().getStringExtra("activityId");
        String activityType = mContext.getIntent().getStringExtra("activityType");
        String ownerId = mContext.getIntent().getStringExtra("ownerId");


        configShowBottom();

        // Builds the Compose content before configuring it, and the callbacks are registered after
        // config.
        MerListComposeTool.buildContent(binding.composeView, composeVM);

        /**
         * 配置参数
         */
        composeVM.config(storeId, custId, custName, kw, supplierId, activityId, activityType, ownerId);

        /**
         * 购物车数量的Block注册
         */
        composeVM.configCartNumBlock(it -> {
            // The block returns null because the content model expects a function with a return
            // value.
            cartNum.set(it);
            doAnimation(null);
            //更改数量
            return null;
        });

        /**
         * 选择客户后的返回
         */
        composeVM.configChooseCustBlock(it -> {

            if (it != null) {
                // A chosen customer with a null name leaves the shown name unchanged.
                if (it.custName != null) {
                    this.custName.set(it.custName);
                }
            }
            return null;
        });

    }

    @Override
    public void onResumed() {
        fetchCartNum();
    }

    private void fetchCartNum() {
        // Reads the id from the content model, so a customer chosen there is used in later
        // fetches.
        String custId = composeVM.custId;
        // With no customer there is no cart, so no request is made and the count keeps its last
        // value.
        if (TextUtils.isEmpty(custId)) {
            return;
        }
        // Drops a request still in flight, so an older response cannot overwrite a newer count.
        closeCartNumDisposable();
        mCartNumDisposable = MerchandiseRepository.getInstance().custCartCount(custId, composeVM.branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(it -> {
                    cartNum.set(it.data.cartNum);
                }, e -> {
                    e.printStackTrace();
                });

    }

    /**
     * 重新输入关键字
     *
     * @param kw
     */
    public void setKeyword(String kw) {
        keyword.set(kw);
        // Refreshes the list and then the count, since both depend on the current query.
        composeVM.refreshWithKeyword(kw);
        fetchCartNum();
    }

    /**
     * 点击购物车
     *
     * @param view
     */
    public void clickCartBox(View view) {
        // An empty cart does not open the cart page.
        if (cartNum.get() <= 0) {
            return;
        }
        ARouter.getInstance()
                .build("/activity/CartDetail")
                .withString("branchId", composeVM.branchId)
                .withString("custId", composeVM.custId)
                .navigation();
    }

    /**
     * 未选择客户时，打开选择客户页面
     *
     * @param view
     */
    public void clickButton(View view) {
        // Opens the customer search only while no customer is set; otherwise the tap does nothing.
        if (TextUtils.isEmpty(composeVM.custId)) {
            ARouter.getInstance().build("/activity/searchCustomerNew").navigation(mContext);
        }
    }

    /**
     * 页面进行跳转
     */
    public void goSearch(boolean keywordFlag) {
        // Opened for a result with request code 1; keywordFlag false sends an empty keyword in
        // place of the current one.
        ARouter.getInstance()
                .build("/activity/merchandiseSearch")
                .withBoolean("isResult", true)
                .withString("custId", composeVM.custId)
                .withString("storeId", composeVM.branchId)
                .withString("supplierId", composeVM.getCurrentTeam().getSupplierId())
                .withString("keyword", keywordFlag ? keyword.get() : "")
                .withString("ownerId", composeVM.ownerId)
                .navigation(mContext, 1);
    }

    /**
     * 加入购物车做个动画
     *
     * @param v
     */
    private void doAnimation(View v) {

        //计算动画起点单位 px
        int[] parentLocation = new int[2];
        int[] centerLocation = new int[2];
        int[] giftLocation = new int[2];

        // The flying icon always starts at the screen centre, not at the tapped item.
        giftLocation[0] = ScreenUtils.getScreenWidth() / 2;
        giftLocation[1] = ScreenUtils.getScreenHeight() / 2;

        //获取父布局的位置信息
        mViewDataBinding.clContainer.getLocationInWindow(parentLocation);

        //获取终点的坐标
        mViewDataBinding.vCartcenter.getLocationInWindow(centerLocation);
        MoveImageView moveImageView = new MoveImageView(mContext);

        moveImageView.setImageResource(R.drawable.icon_gwc_xq);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        moveImageView.setLayoutParams(layoutParams);

        // Window coordinates are made relative to clContainer by subtracting its window position,
        // because the icon is placed inside that container.
        moveImageView.setX(giftLocation[0] - parentLocation[0]);
        moveImageView.setY(giftLocation[1] - parentLocation[1]);

        //把移动控件添加到父布局
        mViewDataBinding.clContainer.addView(moveImageView);

        //开始属性动画
        //贝赛尔起点
        PointF startF = new PointF();
        //贝塞尔终点
        PointF endF = new PointF();
        //贝塞尔控制点
        PointF controlF = new PointF();
        startF.x = giftLocation[0] - parentLocation[0];
        startF.y = giftLocation[1] - parentLocation[1];

        endF.x = centerLocation[0] - parentLocation[0];
        endF.y = centerLocation[1] - parentLocation[1];

        // Putting the control point at the end's x and the start's y bends the path. On a
        // 1080x1920 screen, with the container at (0,100) and the cart centre at (900,1700), start
        // is (540,860), end is (900,1600) and control is (900,860).
        controlF.x = endF.x;
        controlF.y = startF.y;

        // Animates the view's mPointF property from start to end, with points produced by
        // PointFTypeEvaluator from the control point.
        ObjectAnimator anim = ObjectAnimator.ofObject(moveImageView, "mPointF", new PointFTypeEvaluator(controlF), startF, endF);
        anim.setDuration(300);

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Shows the open-cart icon while the item flies.
                mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc_open);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the flying view once it arrives, so repeated adds do not leave copies in
                // the container.
                Object object = ((ObjectAnimator) animation).getTarget();
                mViewDataBinding.clContainer.removeView(((View) object));

                // Restores the closed-cart icon 200 ms after arrival.
                new Handler().postDelayed(() -> mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc), 200);


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }

    private void closeCartNumDisposable() {
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed()) {
            mCartNumDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeCartNumDisposable();
    }
}
