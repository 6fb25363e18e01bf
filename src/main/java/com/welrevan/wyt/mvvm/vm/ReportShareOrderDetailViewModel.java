/*
 * Loads one declaration's shared-order detail by id and shows it in a RecyclerView as a header
 * plus typed rows; a bottom bar offers sharing the order as a link and deleting it. init must run
 * first: it reads the intent extras, inflates the loading, empty, error and header views, wires
 * the share and delete clicks, binds the adapter and starts the first fetch. Each request runs on
 * the io scheduler, delivers on the UI scheduler, and is wrapped in the activity's loading
 * animator. Every subscription joins one CompositeDisposable that onDestroyed clears. The share
 * fields stay null until a load succeeds.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.ReportShareOrderDetailAdapter;
import com.welrevan.wyt.cgi.data.ReportShareOrderDetailResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.ActivityReportShareOrderDetailBinding;
import com.welrevan.wyt.event.DeleteReportEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.WXShareUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SimpleActivityLifecycle so the hosting activity can forward onDestroyed to it.
 */
public class ReportShareOrderDetailViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityReportShareOrderDetailBinding mBinding;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private ReportShareOrderDetailAdapter mAdapter;
    private View header;
    private TextView tvState;
    private TextView tvCustName;
    private TextView tvCustAddress;
    private TextView tvContactWay;
    private TextView tvCompanyName;
    private TextView tvProdNumber;
    private ConstraintLayout clCompanyName;
    /**
     * The same id is sent with both the detail request and the delete request.
     */
    private String mDeclarationId;
    private int mType;

    private boolean isFirst;

    /**
     * Filled from the share fields of the last successful detail response and read by the share
     * click handler.
     */
    private String mDesc;
    private String mTitle;
    private String mUrl;
    private String mThumbImg;
    private int mPosition;
    /**
     * Created lazily by addSubscribe, so it stays null until the first request.
     */
    private CompositeDisposable mCompositeDisposable;
    private ConstraintLayout mClLeaveWord;
    //留言日期
    private TextView tvLeaveWordDate;
    //留言内容
    private TextView tvLeaveWord;
    //申报金额
    private TextView tvDeclarationPrice;
    //备注
    private TextView tvRemark;
    //开单时间
    private TextView tvCreateAtTime;


    private int mPointType;

    public void init(ActivityReportShareOrderDetailBinding binding, BaseMVVMActivity context, String id) {
        mContext = context;
        mBinding = binding;
        mDeclarationId = id;
        // Both extras default to -1, and a negative position means no DeleteReportEvent is posted
        // after a delete.
        mPosition = context.getIntent().getIntExtra("position", -1);
        mType = context.getIntent().getIntExtra("type", -1);



        // Inflated without a parent so the views can be handed to the adapter later as its empty
        // view.
        mLoadingView = LayoutInflater.from(context).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null, false);
        TextView emptyTextView = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTextView.setText(R.string.empty_order_str);
        ImageView emptyImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyImg.setImageResource(R.drawable.empty_order);


        mErrorView = LayoutInflater.from(context).inflate(R.layout.error_view, null, false);
        // Tapping the error view repeats the detail request.
        mErrorView.setOnClickListener(v -> refreshData());

        mBinding.list.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new ReportShareOrderDetailAdapter(new ArrayList<>());
        // Inflated once here, but attached to the adapter only in updateUi, after a response that
        // carries data.
        header = LayoutInflater.from(context).inflate(R.layout.header_report_share_order_detail, null, false);

        //分享
        mBinding.clShare.setOnClickListener(v -> {

            WXShareUtils wxShareUtils = new WXShareUtils();
            wxShareUtils.shareWXLink(context, mThumbImg, mUrl, mTitle, mDesc);

        });
        //删除订单
        mBinding.clDeleteOrder.setOnClickListener(v -> {

            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "确认删除当前订单？";
            params.content = "删除后报单记录在万药通不再保留，但是不影响开票员处理订单。";
            params.globalListener = new SimpleDialogClickListener() {

                @Override
                public void clickNormalPositive() {
                    // The animator starts before the delete request, and doFinally stops it on
                    // success and on error alike.
                    context.startAnimator(false, null);
                    addSubscribe(DeclarationRepository.getInstance().deleteReport(mDeclarationId)
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .doFinally(context::stopAnimator)
                            .subscribe(result -> {

                                // A code other than 1 only toasts result.msg. With code 1 and data
                                // present, data.message is toasted whether or not the delete
                                // succeeded.
                                if (result.code == 1) {

                                    if (result.data != null) {

                                        if (result.data.success) {

                                            // The event carries the list position and type taken
                                            // from the intent, and is posted only when a position
                                            // was passed.
                                            if (mPosition >= 0) {
                                                RxBusManager.getInstance().post(new DeleteReportEvent(mPosition,mType));
                                            }

                                            context.finish();
                                        }
                                        ToastUtils.showShort(result.data.message);
                                    }
                                } else {

                                    ToastUtils.showShort(result.msg);
                                }
                            }, e -> {
                                e.printStackTrace();

                                // A failed delete request replaces the list content with the
                                // tappable error view and hides the bottom bar.
                                mAdapter.setEmptyView(mErrorView);
                                mBinding.clBottom.setVisibility(View.GONE);
                            }));

                }
            };
            DialogUtils.openDialog(context, params);

        });
        // Bound before refreshData runs, so the error and empty views set later have a
        // RecyclerView to show in.
        mAdapter.bindToRecyclerView(mBinding.list);

        refreshData();

    }

    /**
     * Entry point for both the first load and retries from the error view.
     */
    private void refreshData() {

        getData();

    }

    private void getData() {

        mContext.startAnimator(false, null);
        addSubscribe(DeclarationRepository.getInstance().getReportShareOrderDetail(mDeclarationId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(this::updateUi, e -> {
                    e.printStackTrace();

                    mAdapter.setEmptyView(mErrorView);
                    mBinding.clBottom.setVisibility(View.GONE);
                }));

    }

    /**
     * Has three outcomes. A null result or a code other than 1 shows the error view. Empty data
     * toasts msg if there is one and shows the empty view. Otherwise the bottom bar is shown, the
     * header is filled, the share fields are stored and the row list is rebuilt. The bottom bar is
     * hidden in both failure cases.
     */
    private void updateUi(ReportShareOrderDetailResult result) {

        if (result == null || result.code != 1) {

            mAdapter.setEmptyView(mErrorView);
            mBinding.clBottom.setVisibility(View.GONE);
            return;
        }


        if (!ObjectUtils.isNotEmpty(result.data)) {

            if (!TextUtils.isEmpty(result.msg)) {
                ToastUtils.showShort(result.msg);
            }
            mAdapter.setEmptyView(mEmptyView);
            mBinding.clBottom.setVisibility(View.GONE);
            return;
        }

        mBinding.clBottom.setVisibility(View.VISIBLE);

        mAdapter.addHeaderView(header);
        // The header's views are looked up here, after it is attached, on each successful load.
        tvState = header.findViewById(R.id.tv_state);
        tvCustName = header.findViewById(R.id.tv_contact_way_name);
        tvCustAddress = header.findViewById(R.id.tv_cust_address);
        tvContactWay = header.findViewById(R.id.tv_contact_way);
        tvCompanyName = header.findViewById(R.id.tv_company_name);
        tvProdNumber = header.findViewById(R.id.tv_prod_number);
        clCompanyName = header.findViewById(R.id.cl_company_name);

        // Only a state of "0" shows the pending label; any other value shows the accepted label.
        tvState.setText(result.data.state.equals("0") ? "待受理" : "已受理");
        tvCustName.setText(result.data.custName);


        if (TextUtils.isEmpty(result.data.custAddress)) {
            tvCustAddress.setVisibility(View.GONE);
        } else {
            tvCustAddress.setVisibility(View.VISIBLE);
            tvCustAddress.setText(result.data.custAddress);
        }

        // The line is hidden only when both name and phone are empty. Otherwise null parts become
        // "", so a name "A" with a null phone shows "A ".
        if (TextUtils.isEmpty(result.data.custLinkName) && TextUtils.isEmpty(result.data.custLinkPhone)) {
            tvContactWay.setVisibility(View.GONE);
        } else {
            tvContactWay.setVisibility(View.VISIBLE);
            tvContactWay.setText(String.format("%s %s", result.data.custLinkName != null ? result.data.custLinkName : "", result.data.custLinkPhone != null ? result.data.custLinkPhone : ""));
        }

        // The whole company row container is hidden, not only its text.
        if (TextUtils.isEmpty(result.data.companyName)) {
            clCompanyName.setVisibility(View.GONE);
        } else {
            clCompanyName.setVisibility(View.VISIBLE);
            tvCompanyName.setText(result.data.companyName);
        }

        // Null counts show as "0". For example, prodSpcNum "3" with a null giftSpcNum gives "(商品3
        // 赠品0)".
        tvProdNumber.setText(String.format("(商品%s 赠品%s)", result.data.prodSpcNum != null ? result.data.prodSpcNum : "0", result.data.giftSpcNum != null ? result.data.giftSpcNum : "0"));


        // The share click uses these values, so sharing before a successful load passes nulls.
        mTitle = result.data.shareTitle;
        mDesc = result.data.shareContent;
        mUrl = result.data.shareUrl;
        mThumbImg = result.data.shareImage;


        List<ReportShareOrderDetailResult.DataBean.LocalAdapterList> dataList = transitionData(result);
        mAdapter.setNewData(dataList);

    }

    /**
     * Flattens the response into adapter rows, with the first constructor argument as the row
     * type. There is one type-0 row per product, then one type-1 row with the declaration price,
     * remark and creation time. A type-3 row followed by one type-4 row per leave word is added
     * only when leave words exist, and a type-5 row always ends the list. For example, two
     * products and one leave word give types 0, 0, 1, 3, 4, 5.
     */
    private List<ReportShareOrderDetailResult.DataBean.LocalAdapterList> transitionData(ReportShareOrderDetailResult result) {

        List<ReportShareOrderDetailResult.DataBean.LocalAdapterList> dataList = new ArrayList<>();

        for (ReportShareOrderDetailResult.DataBean.ProdListBean item : result.data.prodList) {

            dataList.add(new ReportShareOrderDetailResult.DataBean.LocalAdapterList(0, item.prodNo, item.retailPrice, item.prodName, item.prodSpecification, item.manufacture, item.purchasePrice, item.prodQty, item.prodSumPrice, item.prodSource, item.prodType,item.frontPic));
        }

        dataList.add(new ReportShareOrderDetailResult.DataBean.LocalAdapterList(1,result.data.declarationPrice,result.data.remark,result.data.createAt));


        if (ObjectUtils.isNotEmpty(result.data.leaveWordList)) {
            dataList.add(new ReportShareOrderDetailResult.DataBean.LocalAdapterList(3));
            for (ReportShareOrderDetailResult.DataBean.LeaveWordList leaveWordItem : result.data.leaveWordList) {
                dataList.add(new ReportShareOrderDetailResult.DataBean.LocalAdapterList(4, leaveWordItem.leaveWord, leaveWordItem.leaveWordDate));
            }
        }

        dataList.add(new ReportShareOrderDetailResult.DataBean.LocalAdapterList(5));


        return dataList;
    }


    /**
     * Creates the container on first use, so every request made through here is tracked for
     * clearing.
     */
    private void addSubscribe(Disposable res) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(res);
    }


    /**
     * clear disposes every tracked subscription but leaves the container usable for later
     * requests.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * Clearing here stops pending request callbacks from touching the views after the activity is
     * destroyed.
     */
    @Override
    public void onDestroyed() {
        unSubscribe();
    }


}
