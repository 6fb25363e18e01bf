/*
 * Shows a single-row sales data board in a vlayout list. Its content comes from the public
 * panelData and from public flags the host sets before calling refreshDataBoardData. Binding turns
 * the flags into visibility for the loading, content and empty sections and fills in the
 * factory-user figures. Tapping the row animates the lower panel open or closed; isAnim blocks
 * overlapping taps and isExpand records the result. The help and empty views navigate through
 * ARouter to a web page and to the add-customer screen.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.animator.MainSjkbCollpaseAnimator;
import com.welrevan.wyt.animator.MainSjkbExpandAnimator;
import com.welrevan.wyt.animator.MainSjkbRotate0Animator;
import com.welrevan.wyt.animator.MainSjkbRotate180Animator;
import com.welrevan.wyt.cgi.data.MainSaleDataPanelResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.utils.UMengTrackingTool;

public class DataBoardAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    public MainSaleDataPanelResult.DataBean panelData;
    /**
     * Only isSelfShipper, isShow, isShowLoading and isShowEmpty affect binding; isInner, isOutter
     * and isPartner are read only by goWdyj to choose a destination.
     */
    public boolean isInner, isOutter, isPartner, isBindErp, isSelfShipper, isShow, isShowEmpty, isShowLoading;
    /**
     * isAnim blocks toggleSjkb while an animation runs, and isExpand records the last finished
     * toggle. needReinit, once set by reInit, is never cleared here, so every later bind calls
     * reInitBottomShow.
     */
    public boolean isAnim, isExpand, needReinit;

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public DataBoardAdapter(Context context, LayoutHelper layoutHelper){
        mContext = context;
        mLayoutHelper = layoutHelper;
        isInner = false;
        isOutter = false;
        isPartner = false;
        isBindErp = false;
        isSelfShipper = false;
        isShow = false;
        isShowEmpty = false;
        // The board starts in the loading state until refreshDataBoardData clears it.
        isShowLoading = true;
        isExpand = false;
        isAnim = false;
        needReinit = false;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_databoard, parent, false));
        // Listeners are attached once per created holder, not on each bind; the toggle lambda
        // captures this holder so it animates the right views.
        holder.itemView.setOnClickListener(view -> {
            toggleSjkb(holder);
        });
        holder.getView(R.id.sdv_sjkb_empty).setOnClickListener(view -> {
            clickEmpty();
        });
        holder.getView(R.id.iv_zbdy_inner).setOnClickListener(view -> {
            goZbdy();
        });
        holder.getView(R.id.iv_zbdy_outter).setOnClickListener(view -> {
            goZbdy();
        });
        holder.getView(R.id.iv_zbdy_partner).setOnClickListener(view -> {
            goZbdy();
        });
        // With false, setGone hides the view: the inner and partner sections stay hidden for the
        // holder's lifetime, and binding only switches the outter sections.
        holder.setGone(R.id.cl_sjmb_main_inner, false);
        holder.setGone(R.id.fl_sjmb_bottom_inner, false);
        holder.setGone(R.id.cl_sjmb_main_partner, false);
        holder.setGone(R.id.fl_sjmb_bottom_partner, false);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // setGone shows a view when its condition is true. For example, a self shipper still
        // loading (isShowLoading true, isShow false) sees the content frame with its loading
        // block, while a non-self shipper never sees the content frame.
        holder.setGone(R.id.cl_sjkb_content, isSelfShipper && (isShow || isShowLoading));
        holder.setGone(R.id.cl_sjkb_loading, isShowLoading);
        holder.setGone(R.id.cl_sjmb_main_outter, isShow);
        holder.setGone(R.id.fl_sjmb_bottom_outter, isShow);
        // Each figure is filled only when its sub-object exists, so a missing field leaves
        // whatever text the recycled view last had.
        if(panelData != null && panelData.factoryUserPanel != null) {
            if(panelData.factoryUserPanel.thisMonthSale != null) {
                holder.setText(R.id.tv_byxs_value_outter, panelData.factoryUserPanel.thisMonthSale.value);
                holder.setText(R.id.tv_byxs_unit_outter, panelData.factoryUserPanel.thisMonthSale.unit);
            }
            if(panelData.factoryUserPanel.compareLastMonthRate != null) {
                holder.setText(R.id.tv_byxs_last_value_outter, panelData.factoryUserPanel.compareLastMonthRate.getShowStr());
                // getCompareBg picks the badge: 0 gives gonone_bg, 1 gives goup_bg, and any other
                // value gives godown_bg.
                holder.setBackgroundRes(R.id.tv_byxs_last_value_outter,
                        panelData.factoryUserPanel.compareLastMonthRate.getCompareBg() == 0 ? R.drawable.gonone_bg :
                                (panelData.factoryUserPanel.compareLastMonthRate.getCompareBg() == 1 ? R.drawable.goup_bg :
                                        R.drawable.godown_bg));
            }
            if(panelData.factoryUserPanel.todaySale != null) {
                holder.setText(R.id.tv_jrxs_value_outter, panelData.factoryUserPanel.todaySale.value);
                holder.setText(R.id.tv_jrxs_unit_outter, panelData.factoryUserPanel.todaySale.unit);
            }
            if(panelData.factoryUserPanel.compareYesterDayRate != null) {
                holder.setText(R.id.tv_jrxs_last_value_outter, panelData.factoryUserPanel.compareYesterDayRate.getShowStr());
                holder.setBackgroundRes(R.id.tv_jrxs_last_value_outter,
                        panelData.factoryUserPanel.compareYesterDayRate.getCompareBg() == 0 ? R.drawable.gonone_bg :
                                (panelData.factoryUserPanel.compareYesterDayRate.getCompareBg() == 1 ? R.drawable.goup_bg :
                                        R.drawable.godown_bg));
            }
            if(panelData.factoryUserPanel.integralNumber != null) {
                holder.setText(R.id.tv_jrxspg_value_outter, panelData.factoryUserPanel.integralNumber.value);
                holder.setText(R.id.tv_jrxspg_unit_outter, panelData.factoryUserPanel.integralNumber.unit);
            }
        }

        // The empty image appears only after refreshDataBoardData sees bindingCustFlag false, and
        // it always uses the outter drawable.
        holder.setGone(R.id.sdv_sjkb_empty, isShowEmpty);
        holder.setImageResource(R.id.sdv_sjkb_empty,
                R.drawable.sjkb_empty_outter
        );
        if(needReinit) {
            reInitBottomShow(holder);
        }
    }

    public void reInit() {
        needReinit = true;
    }

    private void reInitBottomShow(BaseViewHolder holder){
        // Restores the expanded look only when the last toggle expanded the panel and the board
        // content is shown; otherwise the layout's own height stays.
        if(!isExpand || !isShow){
            return;
        }
        View holderView = holder.getView(R.id.fl_sjmb_bottom_outter);
        if(holderView == null) {
            return;
        }
        if(holderView.getVisibility() == View.VISIBLE) {
            // Sets the arrow's rotation to 180 about its centre directly, with no animation, and
            // forces the bottom panel to 105 dp converted to pixels; requestLayout makes the new
            // height take effect.
            holder.getView(R.id.iv_sjkb_arr).setPivotX(holder.getView(R.id.iv_sjkb_arr).getWidth() * 0.5f);
            holder.getView(R.id.iv_sjkb_arr).setPivotY(holder.getView(R.id.iv_sjkb_arr).getHeight() * 0.5f);
            holder.getView(R.id.iv_sjkb_arr).setRotation(180);
            holderView.getLayoutParams().height = SizeUtils.dp2px(105);
            holderView.requestLayout();
        }
    }

    private void goZbdy() {
        // Does nothing until panelData has arrived, because the help page URL comes from
        // panelData.getHelpDoc().
        if(panelData != null) {
            UmMobclickAgent.onEvent("Home_IndicatorDefinition", AccountRepository.getInstance().getAccountFlagParams());
            ARouter.getInstance()
                    .build("/activity/webview")
                    .withString("title", "指标定义")
                    .withString("url", panelData.getHelpDoc())
                    .navigation(mContext);
        }
    }

    private void clickEmpty() {
        //跳转添加客户页面
        ARouter.getInstance()
                .build("/activity/AddCustByExternalActivity")
                .navigation();
    }

    private void goWdyj() {
        UmMobclickAgent.onEvent("Home_Databoard_Entry", AccountRepository.getInstance().getAccountFlagParams());
        UMengTrackingTool.getInstance().pushSalesboardClick();
        // The flags are checked in the order inner, outter, partner and the first true one wins;
        // if none is set, only the tracking events fire.
        if(isInner) {
            ARouter.getInstance()
                    .build("/activity/myanalysis")
                    .navigation();
        }else if(isOutter) {
            ARouter.getInstance()
                    .build("/activity/MyNewOuterPerformance")
                    .navigation();
        } else if (isPartner) {
            ARouter.getInstance()
                    .build("/activity/mypartneranalysis")
                    .navigation();
        }
    }

    private void toggleSjkb(BaseViewHolder holder) {
        // Taps are ignored while an expand or collapse animation is running.
        if(isAnim) {
            return;
        }
        View holderView = holder.getView(R.id.fl_sjmb_bottom_outter);

        if(holderView == null) {
            return;
        }
        if(holderView.getVisibility() == View.VISIBLE) {
            int height = holderView.getHeight();
            // A visible panel with height 0 counts as collapsed and is expanded; any non-zero
            // height is collapsed. Both paths run the arrow and panel animators together for 150
            // ms.
            if (height == 0) {
                isAnim = true;
                YoYo.with(new MainSjkbRotate0Animator())
                        .duration(150)
                        .playOn(holder.getView(R.id.iv_sjkb_arr));
                YoYo.with(new MainSjkbExpandAnimator())
                        .duration(150)
                        .onEnd(animator -> {
                            // Clearing isAnim re-enables taps, and the notify rebinds so that
                            // reInitBottomShow, if reInit was called, sees the new isExpand.
                            isAnim = false;
                            isExpand = true;
                            notifyDataSetChanged();
                        })
                        .playOn(holderView);
                UmMobclickAgent.onEvent("Home_Databoard_Expansion", AccountRepository.getInstance().getAccountFlagParams());
            }else {
                isAnim = true;
                YoYo.with(new MainSjkbRotate180Animator())
                        .duration(150)
                        .playOn(holder.getView(R.id.iv_sjkb_arr));
                YoYo.with(new MainSjkbCollpaseAnimator())
                        .duration(150)
                        .onEnd(animator -> {
                            isAnim = false;
                            isExpand = false;
                            notifyDataSetChanged();
                        })
                        .playOn(holderView);
            }
        }
    }

    public void refreshDataBoardData() {
        this.isShowLoading = false;
        // Null panelData goes to the else branch and shows the board; only a loaded panel with
        // bindingCustFlag false switches to the empty image.
        if(panelData != null && !panelData.bindingCustFlag) {
            isShowEmpty = true;
            isShow = false;
        } else {
            isShowEmpty = false;
            isShow = true;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row; which parts of it show is decided during binding.
        return 1;
    }
}
