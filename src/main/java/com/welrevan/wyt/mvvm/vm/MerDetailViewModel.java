/*
 * Backs the merchandise detail screen and holds its bound UI state in observable fields.
 * setBinding reads the intent extras, falls back to the local branch and the current customer,
 * wires the image pager, the popup menu and two RxBus listeners, then fetches the cart count and
 * the detail. Each getDetail response is stored in detail, and from it the compose cells, share
 * card, pictures, coupon and package rows and seckill countdown are filled; the add-cart title and
 * enabled state are then recomputed. A one-second interval started in the constructor drives
 * remainSeconds and the seckill labels. setBinding must run before any other call, since almost
 * everything reads mViewDataBinding, mPopupWindow or the ids it sets.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.socialize.media.UMImage;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;
import com.welrevan.wyt.aaakotlin.data.GroupItemModel;
import com.welrevan.wyt.aaakotlin.pages.MerDetailComposeViewModel;
import com.welrevan.wyt.aaakotlin.pages.UniversalModel;
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType;
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.GroupAddResult;
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.PushMerDetailInput;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.aop.annotation.SingleJztSupplierClick;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.PolicyListBean;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.databinding.ActivityMerDetailBinding;
import com.welrevan.wyt.event.CartNumberEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.AddToCartHelper;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.NumberShowUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.SoftKeyboardListener;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements SimpleActivityLifecycle so the hosting activity can forward onResumed and
 * onDestroyed, both overridden here.
 */
public class MerDetailViewModel implements SimpleActivityLifecycle {
    /**
     * Set true by refresh when a local branch exists and differs from branchId; checkError then
     * turns canAddCart off.
     */
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    /**
     * showAct and showAct2 are reset to false by fillData on every load, and showActDialog opens
     * only while either one is true.
     */
    public ObservableField<Boolean> showAct = new ObservableField<>(false);
    public ObservableField<Boolean> showAct2 = new ObservableField<>(false);
    /**
     * True only when the loaded detail has at least one coupon; fillData then fills up to three
     * coupon lines.
     */
    public ObservableField<Boolean> showCoupon = new ObservableField<>(false);
    /**
     * Only set here when the countdown completes, which switches it to false.
     */
    public ObservableField<Boolean> showMj = new ObservableField<>(false);
    public ObservableField<Boolean> showZxh = new ObservableField<>(false);
    /**
     * Pager position text in the form current/total, for example "2/5" when position 1 is selected
     * and imgUrls holds five entries.
     */
    public ObservableField<String> imgIndex = new ObservableField<>();
    public ObservableField<String>  actLeft = new ObservableField<>();

    public ObservableField<Boolean> showMjDay = new ObservableField<>(false);
    /**
     * Starts at 2592000 seconds, which is 30 × 86400. Each timer tick lowers it by one, and
     * startCountDown reads it once to decide how many ticks to take.
     */
    public ObservableField<Long> remainSeconds = new ObservableField<>(2592000L);
    /**
     * False for factory users. Otherwise it needs the addCart intent extra and a branch that does
     * not disable the main flow, and it is hidden while the soft keyboard is showing.
     */
    public ObservableField<Boolean> showAddCart = new ObservableField<>(false);
    /**
     * True only after a detail response with data. addCart and addOutOfStore return without doing
     * anything while it is false.
     */
    public ObservableField<Boolean> canAddCart = new ObservableField<>(false);
    /**
     * addCartTitle and isAddCarEnabel are recomputed at the end of every detail response and every
     * detail error.
     */
    public ObservableField<String> addCartTitle = new ObservableField<>("");
    public ObservableField<Boolean> isAddCarEnabel = new ObservableField<>(true);
    /**
     * Badge count. clickCartBox ignores taps while it is zero or below.
     */
    public ObservableField<Integer> cartNum = new ObservableField<>(0);
    public ObservableField<String> limitSaleMessage = new ObservableField<>();
    public ObservableField<String> custName = new ObservableField<>();
    /**
     * Null until getDetail receives a response with data. Each later successful load replaces it.
     */
    public ObservableField<MerchandiseModel> detail = new ObservableField<>();


    private ActivityMerDetailBinding mViewDataBinding;
    /**
     * imgUrls and imgUris are parallel lists, so index i in both is the same picture. The pager
     * shows imgUrls and passes imgUris to the image browser with the tapped index.
     */
    ArrayList<String> imgUrls = new ArrayList<>();
    ArrayList<Uri> imgUris = new ArrayList<>();

    /**
     * True only while the introduction view shows the placeholder tip. Only then does tapping it
     * open selling-point editing.
     */
    private boolean isMerIntroductionClickEnable = false;

    /**
     * True until the first detail response, and set true again by a customer-change event.
     * onResumed skips the cart-count fetch while it is true, because setBinding and the event
     * handler already fetch it.
     */
    private boolean isJustLoaded = true;

    /**
     * Builds the price, group, add-on purchase, video and description compose cells from each
     * loaded detail.
     */
    private MerDetailComposeViewModel composeVM = new MerDetailComposeViewModel();

    String DOMAIN = URLs.DOMAIN;
    String URL_TAG       = !"https://portal.example/".equals(DOMAIN) ? "https://portal.example/".equals(DOMAIN) ? "pre" : "test" : "";
    /**
     * The HTML pieces below wrap productInstruction in fillData: an opening head and title, then a
     * viewport meta tag, a stylesheet, scripts and the body tag, with HTML_END closing the page.
     */
    String HTML_TITLE_START = "<html><head><title>";
    String META             = "<meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,user-scalable=no  initial-scale=1.0, maximum-scale=1.0\">";
    String LINK             = "<link rel=\"stylesheet\" href=\"https://mobile" + URL_TAG + ".drugstore.example/static/App/goodsDescTable.css\">";
    String SCRIPT           = "<script type=\"text/javascript\" src=\"https://mobile" + URL_TAG + ".drugstore.example/static/App/base.js\"></script> " +
            "<script type=\"text/javascript\"> Base.init(); </script>";
    String HTML_TITLE_END = "</title>" + META + LINK + SCRIPT + "<body>";
    String HTML_END         = "</body></html>";
    /**
     * MIME type and encoding passed to loadDataWithBaseURL together with the wrapped instruction
     * page.
     */
    String MIME_TYPE        = "text/html";
    String HTML_ENCODE      = "UTF-8";

    /**
     * Hosting activity. It supplies the intent extras, the loading animator, dialogs, navigation
     * context and finish on a detail error.
     */
    private BaseMVVMActivity mContext;

    /**
     * Loaded from set_hide in setBinding. Its listener shows ivTips when it starts and hides it
     * when it ends, and it is attached only when the detail has a non-empty shareActList.
     */
    Animation anim;
    /**
     * The detail, cart-count and countdown subscriptions are each disposed before a replacement
     * starts, so only the latest one can write its field.
     */
    Disposable detailDisposable, shareDisposable, countDisposable,
            mCartNumDisposable, mCartNumEventDisposable,groupCartEventDisposable;



    @Override
    public void onDestroyed() {
        closeDetailDisposable();
        closeImgDisposable();
        closeCartNumDisposable();
        closeCartNumEventDisposable();
        closeCountDisposable();
        closeGroupCartEventDisposable();
    }


    /**
     * Each close helper checks for null to cover a subscription that was never started, and checks
     * isDisposed to skip one that has already ended.
     */
    private void closeGroupCartEventDisposable() {
        if (groupCartEventDisposable != null && !groupCartEventDisposable.isDisposed())
            groupCartEventDisposable.dispose();
    }

    private void closeDetailDisposable() {
        if (detailDisposable != null && !detailDisposable.isDisposed())
            detailDisposable.dispose();
    }
    private void closeImgDisposable() {
        if (imgDisposable != null && !imgDisposable.isDisposed())
            imgDisposable.dispose();
    }
    private void closeCartNumDisposable() {
        if (mCartNumDisposable != null && !mCartNumDisposable.isDisposed())
            mCartNumDisposable.dispose();
    }
    private void closeCartNumEventDisposable() {
        if (mCartNumEventDisposable != null && !mCartNumEventDisposable.isDisposed())
            mCartNumEventDisposable.dispose();
    }
    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed())
            countDisposable.dispose();
    }


    /**
     * The countdown starts before mContext and the binding exist. This works because each tick
     * reaches refreshMsCount, which returns early until a detail with seckill data has loaded.
     */
    public MerDetailViewModel(BaseMVVMActivity context) {
        startCountDown();

        mContext = context;

        // Hides the add-cart bar while the keyboard is visible. When the keyboard hides, the bar
        // comes back under the factory and branch checks only, without the addCart extra that
        // setBinding also uses.
        SoftKeyboardListener.setListener(context, new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showAddCart.set(false);
            }

            @Override
            public void keyBoardHide(int height) {
                if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()){
                    showAddCart.set(false);
                } else {
                    // Shown when there is no local branch, or when the branch does not disable the
                    // main flow.
                    showAddCart.set(BranchForCgiUtils.getLocalBranch() == null || !BranchForCgiUtils.getLocalBranch().disableMainFlow());
                }

            }
        });
    }

    /**
     * Reads the screen inputs from the intent, fills gaps from the local branch and the current
     * customer, then starts the cart-count and detail requests. It must be called once, right
     * after construction.
     */
    public void setBinding(ActivityMerDetailBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        prodNo = mContext.getIntent().getStringExtra("prodNo");
        // The customer id comes from the extra key "cusId". custName may still be replaced below
        // if no id was passed.
        custId = mContext.getIntent().getStringExtra("cusId");
        custName.set(mContext.getIntent().getStringExtra("custName"));
        branchId = mContext.getIntent().getStringExtra("branchId");

        supplierId = mContext.getIntent().getStringExtra("supplierId");
        ownerId = mContext.getIntent().getStringExtra("ownerId");

        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()){
            showAddCart.set(false);
        } else {
            // The bar appears only when the caller passed addCart true and the local branch allows
            // the main flow.
            showAddCart.set(mContext.getIntent().getBooleanExtra("addCart", false) && (BranchForCgiUtils.getLocalBranch() == null || !BranchForCgiUtils.getLocalBranch().disableMainFlow()));
        }

        // A branchId from the intent wins. The local branch only fills an empty one, so whenever a
        // local branch existed here, branchId is non-null afterwards.
        if (BranchForCgiUtils.getLocalBranch() != null) {
            if (StringUtils.isEmpty(branchId))
                branchId = BranchForCgiUtils.getLocalBranch().branchId;
        }

        // The current customer supplies both id and name only when the intent gave no customer id.
        // Otherwise the intent's custName is kept.
        if (CustomerRepository.getInstance().getCurrentCustomer() != null) {
            if (StringUtils.isEmpty(custId)) {
                custId   = CustomerRepository.getInstance().getCurrentCustomer().custId;
                custName.set(CustomerRepository.getInstance().getCurrentCustomer().custName);
            }
        }

        // At this point imgUrls is still empty, so the pager has no pages and imgIndex reads "1/0"
        // until initTripartiteImgs refills it.
        initImgs(prodNo);
        anim = AnimationUtils.loadAnimation(mContext, R.anim.set_hide);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mViewDataBinding.ivTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewDataBinding.ivTips.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        // The popup starts empty. generateChooseList inflates fresh content into it on every tap
        // of the items button.
        mPopupWindow = new PopupWindow();
        mViewDataBinding.bar.findViewById(R.id.items).setOnClickListener(this::generateChooseList);

        // Ignores events for the customer already shown. For any other customer it switches custId
        // and, when the event has a name, custName; then it refetches the cart count and reloads
        // the detail if the event asks for it. With a null custId on both sides the check passes,
        // custId stays null and fetchCartNum returns at once.
        mCartNumEventDisposable = RxBusManager.getInstance()
                .registerEvent(CartNumberEvent.class, cartNumberEvent -> {
                    if (custId != null) {
                        if (custId.equals(cartNumberEvent.custId)) {
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(cartNumberEvent.custName)) {
                        custName.set(cartNumberEvent.custName);
                    }

                    // If needRefreshDetail is false, nothing resets this flag, so later resumes
                    // skip the cart-count fetch until another getDetail response arrives.
                    isJustLoaded = true;

                    custId = cartNumberEvent.custId;
                    fetchCartNum(custId);

                    if (cartNumberEvent.needRefreshDetail) {
                        getDetail();
                    }

                }, Throwable::printStackTrace);
        // A successful group add from the group popup only plays the fly-to-cart animation. The
        // count comes from other paths.
        groupCartEventDisposable = RxBusManager.getInstance().registerEvent(GroupAddResult.class, event -> addCartAnim(), Throwable::printStackTrace);

       // The cart-count and detail requests run independently, and either may finish first.
       fetchCartNum(custId);

       getDetail();
        // The limit-sale row is visible only for factory accounts.
        viewDataBinding.limitsalerow.setVisibility(AccountRepository.getInstance().getCurrentAccount().isFactory() ? View.VISIBLE : View.GONE);
    }


    String prodNo;
    String branchId;
    String custId;
    String supplierId;
    String ownerId;


    /**
     * Hides the popup menu button in the top bar.
     */
    private void disposeTripartiteMer() {
        mViewDataBinding.bar.findViewById(R.id.items).setVisibility(View.GONE);
    }

    Disposable imgDisposable;



    @Override
    public void onResumed() {
        if (isJustLoaded) {
            return;
        }
        fetchCartNum(custId);
    }

    private PopupWindow mPopupWindow;

    private Map<String, String> detailParams;

    /**
     * Shows the third popup row only when the detail has a bottomPrice. Tapping it dismisses the
     * popup and shows the price in an alert. It reads the popup content, so it must run after
     * generateChooseList has set it; with no detail the row stays as inflated.
     */
    private void refreshDijia() {
        MerchandiseModel detail = this.detail.get();
        if (detail == null) {
            return;
        }
        if (detail.bottomPrice != null){
            this.mPopupWindow.getContentView().findViewById(R.id.line3wrap).setVisibility(View.VISIBLE);
            this.mPopupWindow.getContentView().findViewById(R.id.line3wrap).setOnClickListener(view -> {
                this.mPopupWindow.dismiss();
                DialogUtils.alert(mContext, "商品最低限价", "商品最低限价：￥" + detail.bottomPrice, "确定");
            });
        } else
            this.mPopupWindow.getContentView().findViewById(R.id.line3wrap).setVisibility(View.GONE);
    }

    /**
     * Opens the cart page for the current branch and customer. The model only carries the two ids
     * into the route.
     */
    public void clickCartBox(View view) {
        if (this.cartNum.get() <= 0) {
            return;
        }
        CartItemModel model = new CartItemModel();
        model.custId = custId;
        model.branchId = branchId;
        ARouter.getInstance()
                .build("/activity/CartDetail")
                .withString("branchId", model.branchId)
                .withString("custId", model.custId)
                .navigation();
    }

    /**
     * Applies the same precedence as fetchIsAddCarEnabel and clickButton: agent user, then
     * limitSale 3, then a limit-sale message, then stock. Change all three together so the title,
     * the enabled state and the tap action stay consistent. Without a detail the title is empty.
     */
    public String fetchAddCartTitle() {

        if (UserInfoForCgiUtils.getLocalUserInfo().isZhaoShang()) {
            return "申请代理";
        }

        MerchandiseModel merchandiseModel = this.detail.get();

        if (merchandiseModel == null) {
            return "";
        }

        if (merchandiseModel.limitSale == 3) {
            return "请选择客户";
        }

        if (!StringUtils.isTrimEmpty(merchandiseModel.limitSaleMessage)) {
            return merchandiseModel.limitSaleMessage;
        }

        if (MathUtils.biggerThanZero(merchandiseModel.storageNumber)) {
            return "添加客户需求";
        }
        return "无货";
    }

    /**
     * Enabled for agent users and for limitSale 3, which opens customer selection. A non-blank
     * limit-sale message, or no detail, disables the button. Otherwise it follows whether stock is
     * above zero.
     */
    public Boolean fetchIsAddCarEnabel() {
        if (UserInfoForCgiUtils.getLocalUserInfo().isZhaoShang()) {
            return true;
        }

        MerchandiseModel merchandiseModel = this.detail.get();

        if (merchandiseModel == null) {
            return false;
        }

        if (merchandiseModel.limitSale == 3) {
            return true;
        }

        if (!StringUtils.isTrimEmpty(merchandiseModel.limitSaleMessage)) {
            return false;
        }

        if (MathUtils.biggerThanZero(merchandiseModel.storageNumber)) {
            return true;
        }

        return false;
    }

    /**
     * Opens the universal page with the limit-sale list id, passing the goods name and number. It
     * expects a loaded detail.
     */
    public void openLimitScale() {
        UniversalModel universalModel = new UniversalModel();
        universalModel.setGoodsName(detail.get().prodName);
        universalModel.setGoodsId(detail.get().prodNo);
        ARouter.getInstance()
                .build("/activity/Universal")
                .withInt("pageId", UniversalPageType.LimitSaleList.getPageId())
                .withObject("model", universalModel)
                .navigation();
    }

    /**
     * Tap action for the bottom button, using the same precedence as the title and enabled state.
     * With no stock and no limit-sale message it does nothing. It expects a loaded detail.
     */
    public void clickButton(View view) {
        if (UserInfoForCgiUtils.getLocalUserInfo().isZhaoShang()) {
            DialogUtils.showApplyDelegateBottomDialog(mContext, UserInfoForCgiUtils.getLocalUserInfo().buinessInviteService);

            return;
        }


        MerchandiseModel merchandiseModel = this.detail.get();

        if (merchandiseModel.limitSale == 3) {
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("noSelBranch", true).navigation();
            return;
        }

        if (!StringUtils.isTrimEmpty(merchandiseModel.limitSaleMessage)) {
            return;
        }

        // With stock it delegates to addCart, which also checks canAddCart and asks for a customer
        // if none is chosen.
        if (MathUtils.biggerThanZero(merchandiseModel.storageNumber)) {
            this.addCart();
            return;
        }


    }

    /**
     * Routes the add-on purchase row. limitSale 3 goes to customer selection, rule "3" to the
     * exchange-purchase detail, rule "2" to the add-on popup, and any other rule, including null,
     * to the add-on chooser. It expects a detail with buyGiveActivityInfo.
     */
    public void clickJiaJiaRow() {
        if (detail.get().limitSale == 3) {
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("noSelBranch", true).navigation();
            return;
        }
        String buyGiveActivity = detail.get().buyGiveActivityInfo.getActivityRule();
        // Comparing with the literal first keeps a null rule from throwing, so a null rule falls
        // to the last branch.
        if ("3".equals(buyGiveActivity)) {
            ARouter.getInstance()
                    .build("/activity/HuanGouDetailActivity")
                    .withString("branchId", detail.get().branchId)
                    .withString("custId", custId)
                    .withString("custName", custName.get())
                    .withString("supplierId", detail.get().getSupplierId())
                    .withString("prodNo",detail.get().prodNo)
                    .navigation();
        } else if ("2".equals(buyGiveActivity)) {
            ARouter.getInstance()
                    .build("/activity/JiaJiaPop")
                    .withString("activityId", detail.get().buyGiveActivityInfo.getActivityId())
                    .withString("custId", custId)
                    .withString("mainProdNo", detail.get().prodNo)
                    .withString("branchId", branchId)
                    .navigation();

        } else {
            ARouter.getInstance()
                    .build("/activity/JiaJiaGouChoose")
                    .withString("activityId", detail.get().buyGiveActivityInfo.getActivityId())
                    .withString("custId", custId)
                    .withString("custName", custName.get())
                    .withString("mainProdNo", detail.get().prodNo)
                    .withString("branchId", branchId)
                    .navigation();
        }
    }

    /**
     * Opens the group add popup with the tapped group model and a PushMerDetailInput. Its
     * constructor arguments are, in order, prodNo, branchId, 0, custId, custName, true and the
     * detail's supplier id.
     */
    public void openGroupCartDialog(GroupItemModel groupItemModel) {
        if (detail.get().limitSale == 3) {
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("noSelBranch", true).navigation();
            return;
        }
        if (detail.get() == null) {
            return;
        }
        PushMerDetailInput inputModel = new PushMerDetailInput(
                prodNo,
                branchId,
                0,
                custId,
                custName.get(),
                true,
                detail.get().getSupplierId()
        );
        ARouter.getInstance().build("/activity/GroupAddPop")
                .withSerializable("pushMerDetailInput", inputModel)
                .withParcelable("groupModel", groupItemModel)
                .navigation();
    }

    /**
     * Returns at once for an empty customer, and cartNum keeps its old value. The previous request
     * is disposed first, so only the latest response sets cartNum. The branch comes from the
     * field.
     */
    private void fetchCartNum(String custId) {
        if (TextUtils.isEmpty(custId)) {
            return;
        }
        closeCartNumDisposable();
        mCartNumDisposable = MerchandiseRepository.getInstance().custCartCount(custId, branchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> cartNum.set(result.data.cartNum),
                        Throwable::printStackTrace);
    }

    /**
     * Inflates the popup menu anew on each tap: 180dp wide, focusable with a background drawable
     * so an outside tap or back dismisses it. It is dropped below the anchor and moved 10dp up.
     * The first row opens selling-point editing and refreshDijia sets up the third.
     */
    private void generateChooseList(View root) {
        mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_list_product_details_item, null));
        mPopupWindow.setWidth(SizeUtils.dp2px(180f));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(root, 0, SizeUtils.dp2px(-10));

        mPopupWindow.getContentView().findViewById(R.id.line_1).setOnClickListener(view -> editSellingPoints());

        refreshDijia();
    }

    /**
     * Records the click, dismisses the popup and shows the loading animator, which doFinally stops
     * on success or error. Code 1 with status 2 shows the server message. Any other status first
     * shows returned content in the introduction, then opens the editor with brand, content, alias
     * and sales talk. Any other code shows result.msg as a toast.
     */
    private void editSellingPoints() {
        UMengTrackingTool.getInstance().pushMDClick("编辑卖点", "edit_sellpoint");
        this.mPopupWindow.dismiss();

        mContext.startAnimator(false, null);

        MerchandiseRepository.getInstance().getSellingPoints(prodNo)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data.status == 2) {
                            DialogUtils.alert(mContext, "提示", result.data.message, "我知道了");
                        } else {
                            if (!TextUtils.isEmpty(result.data.content)) {
                                mViewDataBinding.merIntroduction.setText(result.data.content);
                                // Once real content is shown, tapping the introduction no longer
                                // opens the editor.
                                isMerIntroductionClickEnable = false;
                            }
                            ARouter.getInstance()
                                    .build("/activity/editSellingPoints")
                                    .withString("prodNo", prodNo)
                                    .withString("brandName", result.data.brandName)
                                    .withString("merIntroduction", result.data.content)
                                    .withString("prodAlias", result.data.prodAlias)
                                    .withString("salesTalk", result.data.salesTalk)
                                    .navigation();
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * prodNo is not used. This only installs the pager; the pictures arrive later through
     * initTripartiteImgs.
     */
    private void initImgs(String prodNo) {
        fillImgData();
    }

    /**
     * Sets a new adapter over the current imgUrls and resets the index text to the first page. For
     * example, three pictures give "1/3", and selecting position 2 then gives "3/3".
     */
    private void fillImgData() {
        mViewDataBinding.vpImages.setAdapter(new GoodsDetailImagePagerAdapter(mContext.getLayoutInflater()));
        mViewDataBinding.vpImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                imgIndex.set(position + 1 + "/" + imgUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        imgIndex.set(1 + "/" + imgUrls.size());
    }

    public void getDetail() {
        // Disposing the earlier request first keeps an older response from overwriting a newer
        // detail.
        closeDetailDisposable();
        mContext.startAnimator(false, null);

        detailDisposable = ApiServiceInstance.getInstance()
                .getMerchandiseDetail(supplierId, branchId, custId, prodNo, ownerId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        // Stored before anything else, because the compose builders, configShare,
                        // fillData and the title helpers all read detail.get().
                        detail.set(result.data);
                        composeVM.buildPriceRow(mViewDataBinding.priceComposeView, detail.get());
                        composeVM.buildGroupMers(mViewDataBinding.groupMerComposeView, detail.get().groupActivityInfoList, model -> {
                            openGroupCartDialog(model);
                            return null;
                        });
                        composeVM.buildJiajiaGou(mViewDataBinding.jiajiaComposeView, detail.get(), () -> {
                            clickJiaJiaRow();
                            return null;
                        });
                        composeVM.buildVideosCell(mViewDataBinding.videosCompose, detail.get());
                        composeVM.buildProductDescCell(mViewDataBinding.picsComposeView, detail.get());
                        configShare();
                        FillMerIntroduction(result.data);

                        if (ObjectUtils.isNotEmpty(this.detail.get().shareActList)) {
                            mViewDataBinding.ivTips.setAnimation(anim);
                        }

                        if (ObjectUtils.isNotEmpty(imgUrls)) {
                            detail.get().firstImg = imgUrls.get(0);
                        }

                        // Rebuilds both picture lists from this detail and resets the pager.
                        initTripartiteImgs(this.detail.get().merchandisePicture);

                        this.limitSaleMessage.set(this.detail.get().limitSaleMessage);

                        fillData();
                        // Adding to cart is allowed only after a response with data; a response
                        // without data turns it off below.
                        canAddCart.set(true);

                    } else {
                        canAddCart.set(false);
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                    // Cleared after any response, with or without data, so later resumes refresh
                    // the cart count.
                    isJustLoaded = false;

                    // Recomputed here so the title and enabled state follow the new limitSale,
                    // limit-sale message and stock.
                    this.addCartTitle.set(this.fetchAddCartTitle());
                    this.isAddCarEnabel.set(this.fetchIsAddCarEnabel());

                }, throwable -> {
                    // On a request error the add-cart state is turned off and recomputed, then the
                    // activity finishes.
                    canAddCart.set(false);
                    this.addCartTitle.set(this.fetchAddCartTitle());
                    this.isAddCarEnabel.set(this.fetchIsAddCarEnabel());
                    throwable.printStackTrace();
                    mContext.finish();
                });
    }

    /**
     * Pictures are taken in the fixed order front, back, 45°, disfront, specification, and empty
     * URLs are skipped. If none remain, one empty entry is added so the pager still shows a single
     * page ("1/1"). The adapter gives that entry no click handler. A reloaded detail replaces the
     * pictures of the one before.
     */
    private void initTripartiteImgs(MerchandiseModel.MerchandisePicture merchandisePicture) {
        // Both lists are cleared together so their indexes stay aligned.
        imgUrls.clear();
        imgUris.clear();
        ArrayList<String> urls = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(merchandisePicture)) {
            urls.add(merchandisePicture.frontPic);
            urls.add(merchandisePicture.backPic);
            urls.add(merchandisePicture.fortyfivePic);
            urls.add(merchandisePicture.disfrontPic);
            urls.add(merchandisePicture.specificationPic);

            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    imgUrls.add(url);
                    imgUris.add(Uri.parse(url));
                }
            }
            if (ObjectUtils.isEmpty(imgUrls)) {
                imgUrls.add("");
                imgUris.add(Uri.parse(""));
            }
            fillImgData();

        } else {
            imgUrls.add("");
            imgUris.add(Uri.parse(""));
            fillImgData();
        }
    }

    /**
     * An empty introduction shows the tip text and makes it tappable for editing. A non-empty one
     * is shown as-is and is not tappable.
     */
    private void FillMerIntroduction(MerchandiseModel data) {
        if (TextUtils.isEmpty(data.merIntroduction)) {
            mViewDataBinding.merIntroduction.setText(R.string.product_detail_selling_points_tip);
            isMerIntroductionClickEnable = true;
        } else {
            mViewDataBinding.merIntroduction.setText(data.merIntroduction);
            isMerIntroductionClickEnable = false;
        }
    }

    /*
        可售库存相关介绍
     */
    public void showInventoryDesc(View v) {
        // Shows a fixed explanation dialog about sellable stock.
        DialogUtils.showInventoryDescDialog(
                mContext,
                "可售库存是怎么计算的？",
                "若万药通上级公司与当前公司之间库存共享，则可售库存就是在两个仓库之间库存较多的。",
                "完成");
    }

    @SingleJztSupplierClick
    public void merIntroduction(View v) {
        if (!isMerIntroductionClickEnable) {
            return;
        }
        editSellingPoints();
    }




    /**
     * Fills the static rows from the loaded detail: coupons, package, splitting, insurance,
     * validity, the instruction page and the seckill block. It returns when no detail is loaded.
     */
    private void fillData() {
        MerchandiseModel model = detail.get();

        if (model == null) {
            return;
        }

        showAct.set(false);
        showAct2.set(false);

        if (detail.get().couponList != null && detail.get().couponList.size() > 0) {
            showCoupon.set(true);

            // Up to three coupon lines are shown in list order. For example, two coupons show
            // lines one and two and hide line three; a fourth coupon is not shown.
            mViewDataBinding.tvCoupon1.setText(detail.get().couponList.get(0).couponDes);
            mViewDataBinding.tvCoupon1.setVisibility(View.VISIBLE);

            if (detail.get().couponList.size() > 1) {
                mViewDataBinding.tvCoupon2.setText(detail.get().couponList.get(1).couponDes);
                mViewDataBinding.tvCoupon2.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.tvCoupon2.setVisibility(View.GONE);
            }

            if (detail.get().couponList.size() > 2) {
                mViewDataBinding.tvCoupon3.setText(detail.get().couponList.get(2).couponDes);
                mViewDataBinding.tvCoupon3.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.tvCoupon3.setVisibility(View.GONE);
            }

        } else {
            showCoupon.set(false);
        }

        // For example, midPackageQuantity 10, bigPackageQuantity 200 and packageUnit "box" give "
        // 10/200box".
        mViewDataBinding.tvPackage.setText(" " + detail.get().midPackageQuantity + "/" + detail.get().bigPackageQuantity + detail.get().packageUnit);

        // Only isUnpick 1 shows the splittable label; any other value shows the non-splittable
        // one. isYiBao below follows the same rule.
        if (detail.get().isUnpick == 1) {
            mViewDataBinding.tvUnpick.setText("可拆零");
        } else {
            mViewDataBinding.tvUnpick.setText("不拆零");
        }
        if (detail.get().isYiBao == 1) {
            mViewDataBinding.tvYibao.setText("是");
        } else {
            mViewDataBinding.tvYibao.setText("否");
        }
        mViewDataBinding.tvValidate.setText(detail.get().nearValidityDate + "/" + detail.get().farValidityDate);

        String text = detail.get().productInstruction;
        // A non-empty instruction is loaded as a full HTML page with JavaScript on, which the
        // embedded script needs. An empty one hides the whole block.
        if (!StringUtils.isEmpty(text)) {
            text = HTML_TITLE_START + HTML_TITLE_END + text + HTML_END;
            mViewDataBinding.sms.getSettings().setJavaScriptEnabled(true);
            mViewDataBinding.sms.loadDataWithBaseURL(null, text, MIME_TYPE, HTML_ENCODE,null);
        } else {
            mViewDataBinding.blockSms.setVisibility(View.GONE);
        }



        // The seckill block follows hasMs. When it is shown, the countdown is drawn at once
        // instead of waiting for the next tick.
        mViewDataBinding.msWrap.setVisibility(model.hasMs() ? View.VISIBLE : View.GONE);

        if (model.hasMs()) {
            MerchandiseModel.Seckill seckill = model.merchandiseActivityInfo.seckill;
            mViewDataBinding.msPolicy.setText(seckill.seckillContent);
            mViewDataBinding.msStorge.setText("活动库存:" + NumberShowUtils.getShowNumStr(new BigDecimal(model.merchandiseActivityInfo.activityStorageNumber)));
            refreshMsCount();
        }

    }

    /**
     * Emits on the main thread once a second, remainSeconds + 1 times, read when it subscribes.
     * Each tick lowers remainSeconds and calls dida. From 2592000 that is 2592001 ticks ending at
     * -1; completion then sets it to 0, calls dida again and hides showMj.
     */
    private void startCountDown() {
        closeCountDisposable();
        countDisposable = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .take(remainSeconds.get() + 1)
                .subscribe(aLong -> {
                            remainSeconds.set(remainSeconds.get() - 1);
                            dida();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // After an error the timer restarts from whatever remainSeconds holds
                            // at that moment.
                            startCountDown();
                        },
                        () -> {
                            remainSeconds.set(0L);
                            dida();
                            showMj.set(false);
                        });

    }

    private void dida() {
        // True while at least one full day remains. For example, 90000 gives true and 86399 gives
        // false.
        if (remainSeconds.get() >= 24 * 3600) {
            showMjDay.set(true);
        } else {
            showMjDay.set(false);
        }

        // The seckill labels use the seckill end time, not remainSeconds. The timer only makes
        // them redraw once a second.
        refreshMsCount();
    }

    /**
     * leftSec is whole seconds to the seckill end. For example, 90061 seconds gives 01 day, 01
     * hour, 01 min, 01 s. The day fields are shown from 86400 on. Zero or past shows 00 in
     * every field.
     */
    private void refreshMsCount() {
        // Returning here until a detail with seckill data is loaded keeps the constructor's timer
        // from touching the binding too early.
        if (detail.get() == null || detail.get().merchandiseActivityInfo == null || detail.get().merchandiseActivityInfo.seckill == null) {
            return;
        }

        MerchandiseModel.Seckill seckill = detail.get().merchandiseActivityInfo.seckill;

        long curTime = new Date().getTime();

        // The division truncates, so 1500 ms left counts as 1 second, and 999 ms left counts as 0
        // and shows all zeros.
        long leftSec = (seckill.endTime - curTime) / 1000;

        if (leftSec >= 86400) {
            mViewDataBinding.msDay.setVisibility(View.VISIBLE);
            mViewDataBinding.msDayDesc.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.msDay.setVisibility(View.GONE);
            mViewDataBinding.msDayDesc.setVisibility(View.GONE);
        }

        if (leftSec > 0) {
            mViewDataBinding.msDay.setText(String.format("%02d", leftSec / 60 / 60 / 24));
            mViewDataBinding.msHour.setText(String.format("%02d", leftSec / 60 / 60 % 24));
            mViewDataBinding.msMin.setText(String.format("%02d", leftSec / 60 % 60));
            mViewDataBinding.msSecond.setText(String.format("%02d", leftSec % 60));

        } else {
            mViewDataBinding.msDay.setText("00");
            mViewDataBinding.msHour.setText("00");
            mViewDataBinding.msMin.setText("00");
            mViewDataBinding.msSecond.setText("00");
        }
    }


    /**
     * Parses a yyyy-MM-dd date, moves it to 23:59:59 that day and counts whole days until then
     * plus one. For example, ending today with 13h59m59s left gives 0 + 1 = "1". A date already
     * past also gives "1", and a parse failure leaves actLeft unchanged.
     */
    private void showLeftDate(String endDateStr) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(endDateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            Date newEndDate = calendar.getTime();
            Date now = new Date();
            if (newEndDate.getTime() > now.getTime()) {
                int day = (int) ((newEndDate.getTime() - now.getTime()) / (60 * 60 * 24 * 1000L)) + 1;

                actLeft.set(day + "");

            } else {
                actLeft.set("1");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns without a detail or while canAddCart is false. With no customer it opens customer
     * search instead. Otherwise it builds a cart item from the detail, branch and customer and
     * adds it; the callback updates cartNum and, when asked, plays the animation.
     */
    public void addCart() {
        if (this.detail.get() == null) {
            return;
        }

        if (!this.canAddCart.get()) {
            return;
        }

        if (StringUtils.isEmpty(custId)) {
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("noSelBranch", true).navigation();
            return;
        }

        CartItem cartItem = Tools.buildCartItemWith(detail.get(), branchId, custId, custName.get());

        ShoppingCartUtils.addToShoppingCart(mContext, (cartCount, isShowAnim) -> {
            cartNum.set(cartCount);
            if (isShowAnim)
                new Handler().postDelayed(this::addCartAnim, 200);
        }, cartItem, false, false);

    }


    /**
     * Same guards and customer prompt as addCart, but hands the item to the out-of-stock add path.
     * Here the badge is not updated.
     */
    public void addOutOfStore() {
        if (this.detail.get() == null) {
            return;
        }

        if (!this.canAddCart.get()) {
            return;
        }

        if (StringUtils.isEmpty(custId)) {
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("noSelBranch", true).navigation();
            return;
        }

        CartItem cartItem = Tools.buildCartItemWith(detail.get(), branchId, custId, custName.get());

        ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, cartItem, false);

    }

    /**
     * Flies a 17dp cart icon along a curve from the top centre of the add button to the cart
     * image. For example, a button at x 100 and 200 wide starts at x 200. A cart at x 20, 60 wide
     * and 70 tall, with a 34px icon, ends at x 20 + 40 - 17 = 43. The middle point is halfway
     * across and 80dp above the start.
     */
    private void addCartAnim() {
        int[] parentLocation = new int[2];
        this.mViewDataBinding.addToCart.getLocationInWindow(parentLocation);

        int startX = parentLocation[0] + mViewDataBinding.addToCart.getWidth() / 2;
        // The array is overwritten with the centre x, so the helper receives the same start point
        // as the animation.
        parentLocation[0] = startX;
        int startY = parentLocation[1];

        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(R.drawable.icon_gwc_xq);

        ViewGroup viewGroup = AddToCartHelper.createAnimLayout(mContext);
        viewGroup.addView(imageView);

        int imgWidth = SizeUtils.dp2px(17);
        int imgHeight = SizeUtils.dp2px(17);

        View addView = AddToCartHelper.addViewToAnimLayout(imageView, parentLocation, imgWidth, imgHeight);

        // If the helper gives no view, there is no flight and the cart image keeps its current
        // icon.
        if (addView == null) {
            return;
        }

        View cardView = mViewDataBinding.cartImg;

        int[] parentLocation2 = new int[2];
        cardView.getLocationInWindow(parentLocation2);

        int starEndX = parentLocation2[0] + cardView.getWidth() * 2 / 3 - imgWidth / 2;
        // Aims at 4/7 of the cart height, minus half the icon so the icon's centre lands there.
        // For example, a 70px-tall cart at y 1000 with a 34px icon gives 1000 + 40 - 17 = 1023.
        int starEndY = parentLocation2[1] + cardView.getHeight() * 4 / 7 - imgHeight / 2;

        AddToCartHelper.AnimationListener listener = new AddToCartHelper.AnimationListener() {
            @Override
            public void onAnimationStart() {
                mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc_open);
            }

            @Override
            public void onAnimationEnd() {
                // The open-cart icon is switched back to the closed one 200 ms after the flight
                // ends.
                new Handler().postDelayed(() -> mViewDataBinding.cartImg.setImageResource(R.drawable.icon_gwc), 200);
            }
        };

        AddToCartHelper.startAnimation(addView, 0, 0,
                startX, startY, (starEndX + startX) / 2, startY - SizeUtils.dp2px(80),
                starEndX, starEndY, listener);

    }

    public static class PopupItem {
        public String txt;
        public int drawableRes;
    }


    /**
     * If a local branch exists and differs from branchId, it flags the error and stops without
     * reloading. Otherwise it takes the current customer, replacing custId even when one was set,
     * then reloads the count and the detail.
     */
    public void refresh() {
        if (BranchForCgiUtils.getLocalBranch() != null) {
            if (!branchId.equals(BranchForCgiUtils.getLocalBranch().branchId)) {
                showError.set(true);
                return;
            } else {
                showError.set(false);
            }
        }

        if (CustomerRepository.getInstance().getCurrentCustomer() != null) {
            custId   = CustomerRepository.getInstance().getCurrentCustomer().custId;
            custName.set(CustomerRepository.getInstance().getCurrentCustomer().custName);
        }

        this.fetchCartNum(custId);
        this.getDetail();
    }

    /**
     * Only ever turns canAddCart off. A null or false showError leaves it as it is, and a later
     * successful getDetail sets it true again.
     */
    public void checkError() {
        if (showError.get() != null && showError.get()) {
            canAddCart.set(false);
        }
    }



    /**
     * Reads the outer imgUrls and imgUris directly, so any change to them must be followed by
     * fillImgData, which installs a new adapter, as initTripartiteImgs does.
     */
    public class GoodsDetailImagePagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        public GoodsDetailImagePagerAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            // The page count is read from imgUrls on each call, so it matches the list at the time
            // of the call.
            return imgUrls != null ? imgUrls.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, as returned by instantiateItem.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView v = (SimpleDraweeView) inflater.inflate(R.layout.item_mer_detail_paged_img, container, false);
            v.setImageURI(FrescoHelper.valiImageUrl(imgUrls.get(position)));
            container.addView(v);
            // An empty placeholder entry is still displayed but opens nothing. A real picture
            // opens the browser with every URI and the tapped position.
            if (!StringUtils.isEmpty(imgUrls.get(position))){
                v.setOnClickListener(view -> ImageBrowseActivity.start(mContext, v, imgUris, position, true));

            }
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Renders the share card at its current laid-out size into an ARGB_8888 bitmap. The card must
     * already have a non-zero width and height, or Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    private Bitmap getShareBitmapWX() {
        Bitmap bitmap = Bitmap.createBitmap(mViewDataBinding.shareWrap.getWidth(),
                mViewDataBinding.shareWrap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mViewDataBinding.shareWrap.draw(canvas);
        return bitmap;
    }

    /**
     * Fills the hidden share card: front picture, product name, then a description that prefers
     * merIntroduction, falls back to indications and otherwise shows the placeholder.
     * Specification and manufacturer are joined on the last row.
     */
    private void configShare() {
        MerchandiseModel model = this.detail.get();
        if (model == null) {
            return;
        }

        if (model.merchandisePicture != null) {
            FrescoHelper.fetchMerImage(mViewDataBinding.shareMerIv, model.merchandisePicture.frontPic, true);
        }

        mViewDataBinding.shareMerTitle.setText(model.prodName);
        mViewDataBinding.shareDescPlacehoder.setVisibility(View.GONE);
        mViewDataBinding.shareDesc.setVisibility(View.GONE);

        if (model.merIntroduction != null && !model.merIntroduction.isEmpty()) {
            mViewDataBinding.shareDesc.setVisibility(View.VISIBLE);
            mViewDataBinding.shareDesc.setText(model.merIntroduction);
        } else if (model.indications != null && !model.indications.isEmpty()) {
            mViewDataBinding.shareDesc.setVisibility(View.VISIBLE);
            mViewDataBinding.shareDesc.setText(model.indications);
        } else {
            mViewDataBinding.shareDescPlacehoder.setVisibility(View.VISIBLE);
        }

        mViewDataBinding.shareMerGuiGe.setText(StringUtils.transformNullToString(model.prodSpecification) + StringUtils.transformNullToString(model.manufacturer));
    }


    /**
     * Asks the server for a snapshot id for this product, customer and supplier; a null prodNo is
     * sent as an empty string. With an id it shares to the mini program, and without one, or on
     * error, it shows a failure toast. It expects a loaded detail.
     */
    public void clickRight() {
        mContext.startAnimator(false, null);

        if (this.shareDisposable != null && !this.shareDisposable.isDisposed()) {
            this.shareDisposable.dispose();
        }

        this.shareDisposable = ApiServiceInstance.getInstance()
                .getMerchandiseDetailWXcode(null, null, null, null, null, null, null, null, detail.get().prodNo != null ? detail.get().prodNo : "", custId, detail.get().getSupplierId())
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {

                    if (result.data.snapInfoId != null) {
                        shareToWxMiniApp(result.data.snapInfoId);
                    } else {
                        ToastUtils.showShort("分享失败");
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("分享失败");
                });
    }

    private void shareToWxMiniApp(String snapInfoId) {
        // The thumbnail is the share card bitmap, compressed by quality.
        Bitmap bitmap = getShareBitmapWX();
        UMImage thumb = new UMImage(mContext, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;

        String farguard = UserInfoForCgiUtils.getLocalUserInfo().supUserId;

        // For example, supUserId "u1", prodNo "p9" and snapInfoId "s3" give
        // "/pages/detail/detail?shareSupUserId=u1&storeProdNo=p9&snapInfoId=s3".
        String path = "/pages/detail/detail?shareSupUserId=" + farguard + "&storeProdNo=" + detail.get().prodNo + "&snapInfoId=" + snapInfoId;

        WXShareUtils.getInstance().shareWxMiniApp(mContext, thumb, path, "发现好药，" + detail.get().prodName + "，你不能错过");
    }

    /**
     * Builds one reused map. business_category comes from the account's innerAccountFlag when an
     * account exists; otherwise the value from an earlier call stays. Select_customers is "Y" with
     * a customer id and "N" without.
     */
    private Map<String, String> getDetailParams() {
        if (detailParams == null) {
            detailParams = new HashMap<>();
        }

        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            detailParams.put("business_category", "" + AccountRepository.getInstance().getCurrentAccount().innerAccountFlag);
        }

        if (StringUtils.isEmpty(custId)) {
            detailParams.put("Select_customers", "N");
        } else {
            detailParams.put("Select_customers", "Y");
        }

        return detailParams;
    }

    /**
     * Merges the activity list, then the policy list, into one reused list and shows them in a
     * dialog. The list is cleared first so repeated opens do not duplicate entries.
     */
    public void showActDialog() {
        if (this.showAct.get() || this.showAct2.get()) {
            activityList.clear();
            if (this.detail.get().activityList != null) {
                activityList.addAll(this.detail.get().activityList);
            }
            if (this.detail.get().policyList != null) {
                activityList.addAll(this.detail.get().policyList);
            }

            DialogUtils.showActitityDialog(mContext, activityList);
        }
    }

    /**
     * Shared buffer passed to the activity dialog. It is refilled on each open.
     */
    List<PolicyListBean> activityList = new ArrayList<>();

    public void showCouponDialog() {
        if (this.detail.get() == null || this.detail.get().couponList == null) {
            return;
        }

        this.detail.get().couponList.size();
    }


}
