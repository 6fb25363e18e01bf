/*
 * Waits for submitted purchase orders to be processed, then shows the outcome. init takes the
 * order states passed in the intent, starts polling their status every 5 seconds and plays an
 * animated ellipsis. When a poll reports every order handled, polling stops and configList chooses
 * between partial success, full success and full failure. It then builds the rows for
 * OrderStateItemAdapter and slides the result panel into view. onDestroyed stops the poll and the
 * animation, and a ConfirmOrderStatusCloseEvent finishes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.GXXTConfirmOrderStatusActivity;
import com.welrevan.wyt.cgi.data.GXXTCartConfirmResult;
import com.welrevan.wyt.cgi.data.GXXTOrderStateResult;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtActivityConfirmOrderStatusBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderFailureDescBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderStateCompleteSuccessBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderSuccessBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderSuccessListBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderTitleBinding;
import com.welrevan.wyt.event.ConfirmOrderStatusCloseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.widget.ExpandTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GXXTConfirmOrderStatusViewModel implements SimpleActivityLifecycle {
    private GXXTConfirmOrderStatusActivity mBaseActivity;
    private GxxtActivityConfirmOrderStatusBinding mDataBinding;
    private OrderStateItemAdapter mAdapter;
    private GXXTOrderStateResult mGXXTOrderStateResult;

    private YoYo.YoYoString mYoYoString;
    /**
     * Bound to the layout; it stays true until the result panel starts sliding in.
     */
    public ObservableField<Boolean> isProcessing = new ObservableField<>(true);
    /**
     * Holds 0 while waiting; configList sets 2 for full success, 3 for partial success and 4 for
     * full failure.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);
    public boolean isSharedOut;

    private Disposable mTimeJobDisposable;
    private List<GXXTCartConfirmResult.OrderState> mListOrderId;
    /**
     * Order codes sent to the status query; every verifyOrder call rebuilds them from
     * mListOrderId.
     */
    private List<String> mCheckingIdsList = new ArrayList<>();

    public void init(GXXTConfirmOrderStatusActivity baseActivity, GxxtActivityConfirmOrderStatusBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;

        // The activity must be started with a serializable list under "list"; verifyOrder iterates
        // over it, so a missing extra fails there.
        mListOrderId = (List<GXXTCartConfirmResult.OrderState>) baseActivity.getIntent().getSerializableExtra("list");

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // Starts empty; configList adds all the rows at once when the result arrives.
        mAdapter = new OrderStateItemAdapter(null);
        mAdapter.bindToRecyclerView(mDataBinding.list);

        verifyOrder();

        // Any ConfirmOrderStatusCloseEvent posted on RxBus finishes this activity.
        RxBusManager.getInstance().registerEvent(
                ConfirmOrderStatusCloseEvent.class,
                event -> mBaseActivity.finish(),
                throwable -> throwable.printStackTrace());
    }

    private void verifyOrder() {
        mCheckingIdsList.clear();

        for (GXXTCartConfirmResult.OrderState orderState : mListOrderId) {
            mCheckingIdsList.add(orderState.orderCode);
        }

        startTimeJob();

        // Lets ObjectAnimator read and write strings through a TextView's text.
        Property<TextView, String> property = new Property<TextView, String>(String.class, "text") {
            @Override
            public String get(TextView object) {
                return object.getText().toString();
            }

            @Override
            public void set(TextView object, String value) {
                object.setText(value);
            }
        };

        mYoYoString = YoYo.with(new BaseViewAnimator() {
            @Override
            public void prepare(View target) {
                if (mBaseActivity.isFinishing()) return;
                // The evaluator maps the animated fraction to a count from 0 to 4 and emits that
                // many dots, capped at three. For example, fraction 0.6 gives 0 + 0.6 * 4 = 2.4,
                // truncated to 2, so "..". Fraction 1.0 gives 4, capped to "...".
                getAnimatorAgent().playTogether(ObjectAnimator.ofObject((TextView) target, property, (fraction, startValue, endValue) -> {
                    int min = Integer.parseInt(startValue);
                    int max = Integer.parseInt(endValue);
                    min = (int) (min + fraction * (max - min));
                    String span = "";
                    while (min > 0) {
                        if (span.length() < 3)
                            span = span + ".";
                        min--;
                    }

                    return span;
                }, "0", "4"));

            }
        }).duration(1500)
                .repeat(999999)
                .playOn(mDataBinding.stateEllipse);
    }

    /**
     * Both navigation handlers open the gxxtMain route with CLEAR_TOP and a defPage value (2 here,
     * 3 in goToOrderList), then finish this activity.
     */
    public void goToSupply(View view) {
        ARouter.getInstance()
                .build("/activity/gxxtMain")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("defPage", 2)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    public void goToOrderList(View view) {
        ARouter.getInstance()
                .build("/activity/gxxtMain")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("defPage", 3)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    private void startTimeJob() {
        // Disposing any earlier subscription first keeps at most one poll running, since the error
        // handler calls this method again.
        closeTimeJob();
        // The first query fires 5 seconds after start and then every 5 seconds. Each tick blocks
        // on the repository call on the io scheduler, and the result is handled on the UI
        // scheduler.
        mTimeJobDisposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .map(aLong -> GXXTCartRepository.getInstance().getOrderStatus(getIds()).blockingFirst())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 0) return;
                    // Only a result with every order handled ends polling; otherwise the next tick
                    // queries again.
                    if (result.data.isAllHandled) {
                        closeTimeJob();

                        configList(result);
                    }
                },
                        throwable -> {
                            // An error ends the interval stream, so polling is restarted from
                            // scratch unless the activity is already finishing.
                            if (mBaseActivity.isFinishing()) return;
                            throwable.printStackTrace();
                            startTimeJob();
                        });
    }

    /**
     * Joins the codes with commas and no spaces; for example, ["A1", "B2", "C3"] gives "A1,B2,C3",
     * and an empty list gives "".
     */
    private String getIds() {
        int i = 0;
        String ids = "";

        for (String str : mCheckingIdsList) {
            if (i > 0) ids = ids + ",";
            ids = ids + str;
            i++;
        }

        return ids;
    }

    /**
     * 在此处区分部分成功、全部成功、全部失败
     * 成功列表的折叠在三条以内和三条以上
     *
     * @param gxxtOrderStateResult 订单状态查询结果
     */
    private void configList(GXXTOrderStateResult gxxtOrderStateResult) {
        // Stored before any rows are added, because the adapter's convert reads the total price
        // and the success list from it.
        mGXXTOrderStateResult = gxxtOrderStateResult;

        List<MultiItemEntity> listData = new ArrayList<>();
        boolean isSuccess = gxxtOrderStateResult.data.successList != null && gxxtOrderStateResult.data.successList.size() > 0;
        boolean isFail = gxxtOrderStateResult.data.failList != null && gxxtOrderStateResult.data.failList.size() > 0;
        // With both lists empty, nothing on screen changes and the waiting animation keeps
        // running.
        if (!isSuccess && !isFail) return;
        mBaseActivity.closeDialog();
        mYoYoString.stop();
        mDataBinding.stateEllipse.setVisibility(View.GONE);
        mDataBinding.animationView.cancelAnimation();
        mDataBinding.animationView.loop(false);

        if (isSuccess && isFail) {//部分成功
            mDataBinding.animationView.setAnimation("bfcg.json");

            mDataBinding.stateTxt.setText("订单部分提交成功");
            state.set(3);

            // Rows for partial success, in order: the total price title, the collapsible success
            // list, a failure header, then one row per failed order. The lambdas are single-method
            // MultiItemEntity rows that only carry a view type.
            listData.add(() -> OrderStateItemAdapter.TYPE_ORDER_TITLE);
            listData.add(new SuccessListObject(gxxtOrderStateResult.data.successList));
            listData.add(() -> OrderStateItemAdapter.TYPE_ORDER_STATE_FAILURE);
            for (GXXTOrderStateResult.DataBean.OrderState orderState : gxxtOrderStateResult.data.failList) {
                // Failed orders are rows in their own right; setting itemType selects the failure
                // layout in the adapter.
                orderState.itemType = OrderStateItemAdapter.TYPE_ORDER_FAILURE_DESC;
                listData.add(orderState);
            }
        } else {
            if (isSuccess) {//全部成功
                mDataBinding.animationView.setAnimation("tjcg.json");

                mDataBinding.stateTxt.setText("订单提交成功");
                state.set(2);

                // Full success shows a single row carrying the total price.
                listData.add(() -> OrderStateItemAdapter.TYPE_ORDER_STATE_COMPLETE_SUCCESS);
            } else {//全部失败
                mDataBinding.animationView.setAnimation("tjsb.json");

                mDataBinding.stateTxt.setText("订单提交失败");
                state.set(4);

                for (GXXTOrderStateResult.DataBean.OrderState orderState : gxxtOrderStateResult.data.failList) {
                    orderState.itemType = OrderStateItemAdapter.TYPE_ORDER_FAILURE_DESC;
                    listData.add(orderState);
                }
            }
        }

        mDataBinding.animationView.playAnimation();
        mAdapter.addData(listData);

        // A zero-delay post runs the slide after the current main-thread work, once the new rows
        // have been added. The scroll view starts shifted up by its top plus its height, fully
        // above its own top edge, and decelerates down into place over 2222 ms.
        new Handler().postDelayed(() -> YoYo.with(new BaseViewAnimator() {
            @Override
            public void prepare(View target) {
                if (mBaseActivity.isFinishing()) return;
                // Clearing isProcessing inside prepare ties the bound layout change to the moment
                // the slide starts.
                isProcessing.set(false);
                int translationY = target.getTop() + target.getHeight();
                getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "translationY", -translationY, 0));
            }
        }).interpolate(new DecelerateInterpolator()).duration(2222).playOn(mDataBinding.scroll), 0);
    }

    private void closeTimeJob() {
        if (mTimeJobDisposable != null && !mTimeJobDisposable.isDisposed()) {
            mTimeJobDisposable.dispose();
        }
    }

    /**
     * A single row holding the whole success list, so it can be shown as one collapsible block.
     */
    private class SuccessListObject implements MultiItemEntity {
        public List<GXXTOrderStateResult.DataBean.OrderState> successList;

        public SuccessListObject(List<GXXTOrderStateResult.DataBean.OrderState> successList) {
            this.successList = successList;
        }

        @Override
        public int getItemType() {
            return OrderStateItemAdapter.TYPE_ORDER_SUCCESS_LIST;
        }
    }

    @Override
    public void onDestroyed() {
        closeTimeJob();
        if (mYoYoString != null) {
            mYoYoString.stop();
        }
    }

    public class OrderStateItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public static final int TYPE_ORDER_TITLE = 1;
        public static final int TYPE_ORDER_SUCCESS_LIST = 2;
        public static final int TYPE_ORDER_FAILURE_DESC = 3;
        public static final int TYPE_ORDER_STATE_FAILURE = 4;
        public static final int TYPE_ORDER_STATE_COMPLETE_SUCCESS = 5;
        /**
         * Used by the success-list row; its arrow toggles this flag, which rebinds every row.
         */
        private boolean isExpanded;

        public OrderStateItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_ORDER_TITLE, R.layout.gxxt_item_order_title);
            addItemType(TYPE_ORDER_SUCCESS_LIST, R.layout.gxxt_item_order_success_list);
            addItemType(TYPE_ORDER_FAILURE_DESC, R.layout.gxxt_item_order_failure_desc);
            addItemType(TYPE_ORDER_STATE_FAILURE, R.layout.gxxt_item_order_state_failure);
            addItemType(TYPE_ORDER_STATE_COMPLETE_SUCCESS, R.layout.gxxt_item_order_state_complete_success);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.getAdapterPosition();
            // Rows are inflated through data binding, so the binding is fetched from the item view
            // and cast according to the view type.
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            switch (helper.getItemViewType()) {
                case TYPE_ORDER_TITLE:
                    ((GxxtItemOrderTitleBinding) binding).fee.setText("¥" + mGXXTOrderStateResult.data.totalPrice);
                    break;
                case TYPE_ORDER_SUCCESS_LIST:
                    GxxtItemOrderSuccessListBinding gxxtItemOrderSuccessListBinding = (GxxtItemOrderSuccessListBinding) binding;

                    // The nested list gets a new layout manager and adapter on each bind, built
                    // from the current isExpanded value.
                    gxxtItemOrderSuccessListBinding.list.setLayoutManager(new LinearLayoutManager(mContext));

                    List<String> successOrderList = new ArrayList<>();
                    if (mGXXTOrderStateResult.data.successList != null && mGXXTOrderStateResult.data.successList.size() > 0) {
                        // Collapsed mode shows the first three codes. With 5 successes, collapsed
                        // mode lists 3 and shows the arrow, while expanded mode lists all 5. With
                        // 2 successes, both modes list 2 and the arrow is hidden.
                        int count = isExpanded ? mGXXTOrderStateResult.data.successList.size() : 3;
                        for (int i = 0; i < (mGXXTOrderStateResult.data.successList.size()); i++) {
                            if (i < count) {
                                successOrderList.add(mGXXTOrderStateResult.data.successList.get(i).orderCode);
                            } else {
                                break;
                            }
                        }
                    }
                    gxxtItemOrderSuccessListBinding.orderNoListArrow.setVisibility(mGXXTOrderStateResult.data.successList.size() > 3 ? View.VISIBLE : View.GONE);
                    gxxtItemOrderSuccessListBinding.orderNoListArrow.setImageResource(isExpanded ? R.drawable.fh_f : R.drawable.fh);

                    BaseDataBindingAdapter<String, GxxtItemOrderSuccessBinding> listAdapter = new BaseDataBindingAdapter<String, GxxtItemOrderSuccessBinding>(R.layout.gxxt_item_order_success, successOrderList) {
                        @Override
                        protected void convert(GxxtItemOrderSuccessBinding binding, String orderCodeStr) {
                            binding.orderNo.setText(orderCodeStr);
                        }
                    };
                    listAdapter.bindToRecyclerView(gxxtItemOrderSuccessListBinding.list);

                    gxxtItemOrderSuccessListBinding.orderNoListArrow.setOnClickListener(v -> {
                        isExpanded = !isExpanded;
                        // Rebinding the outer list rebuilds the nested list with the new count and
                        // arrow icon.
                        mAdapter.notifyDataSetChanged();
                    });
                    break;
                case TYPE_ORDER_STATE_FAILURE:
                    break;
                case TYPE_ORDER_STATE_COMPLETE_SUCCESS:
                    ((GxxtItemOrderStateCompleteSuccessBinding) binding).fee.setText("¥" + mGXXTOrderStateResult.data.totalPrice);
                    break;
                case TYPE_ORDER_FAILURE_DESC:
                    GxxtItemOrderFailureDescBinding gxxtItemOrderFailureDescBinding = (GxxtItemOrderFailureDescBinding) binding;
                    // Failure rows are the OrderState objects themselves, added with itemType set
                    // in configList.
                    GXXTOrderStateResult.DataBean.OrderState orderState = (GXXTOrderStateResult.DataBean.OrderState) item;

                    gxxtItemOrderFailureDescBinding.setViewmodel(orderState);

                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setOnClickListener(view -> {
                        // The expanded flag lives on the OrderState, so it survives rebinding and
                        // recycling of this row.
                        orderState.isExpanded = !orderState.isExpanded;
                        handleTextViewExpanding(gxxtItemOrderFailureDescBinding, orderState);
                        gxxtItemOrderFailureDescBinding.order1FailureTxt.requestLayout();
                    });
                    handleTextViewExpanding(gxxtItemOrderFailureDescBinding, orderState);

                    break;
            }
        }

        /**
         * Passes checkMsg and the expanded flag to ExpandTextView. Its callbacks show the arrow as
         * fh_f on expand and fh on collapse, and onLoss hides it.
         */
        private void handleTextViewExpanding(GxxtItemOrderFailureDescBinding gxxtItemOrderFailureDescBinding, GXXTOrderStateResult.DataBean.OrderState orderState) {
            gxxtItemOrderFailureDescBinding.order1FailureTxt.setText(orderState.checkMsg, orderState.isExpanded, new ExpandTextView.Callback() {
                @Override
                public void onExpand() {
                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setImageResource(R.drawable.fh_f);
                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapse() {
                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setImageResource(R.drawable.fh);
                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoss() {
                    gxxtItemOrderFailureDescBinding.order1FailureArrow.setVisibility(View.GONE);
                }
            });
        }
    }
}
