/*
 * Screen made of a sliding-up panel over a map fragment, with a row of text views that each open a
 * dialog from DialogUtils. Bus events from elsewhere hide or collapse the panel. The area,
 * district, region and structure pickers keep their last results in fields and pass them back on
 * the next open, so each picker reopens where the user left it. The structure picker is built once
 * and reused. Its column-change callback resets the lower columns whenever a higher one moves.
 */
package com.welrevan.wyt.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.source.CartDataSource;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.databinding.ActivityDialogBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.entity.StructureDialogWrapper;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.event.CusMapSelEvent;
import com.welrevan.wyt.fragment.CusMapMainFragment;
import com.welrevan.wyt.utils.DialogUtils;

import java.util.ArrayList;

public class DialogActivity extends BaseEmptyMVVMActivity<ActivityDialogBinding> {

    private CartDataSource mCartDataSource = CartRepository.getInstance();
    /**
     * Starts as HIDDEN; the slide listener below overwrites it with every settled panel state.
     */
    SlidingUpPanelLayout.PanelState lastState = SlidingUpPanelLayout.PanelState.HIDDEN;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        final ImmersionBar mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();

        // A parallax offset of 0 keeps the main content fixed while the panel slides over it.
        mViewDataBinding.slidingLayout.setParallaxOffset(0);

        // The map fragment is added into fl_map only on a fresh start; a recreated screen keeps the restored one.
        if (savedInstanceState == null) {
            CusMapMainFragment mapFragment = CusMapMainFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), mapFragment, R.id.fl_map);
        }

        // A close event hides the panel completely; stream errors are only printed.
        RxBusManager.getInstance().registerEvent(CloseCusEvent.class, event -> {
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }, Throwable::printStackTrace);

        // A map selection collapses the panel so that only its header shows.
        RxBusManager.getInstance().registerEvent(CusMapSelEvent.class, event -> {
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }, Throwable::printStackTrace);

        mViewDataBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // remember the last settled state, ignoring intermediate dragging
                if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    lastState = newState;
                }
            }
        });

        mViewDataBinding.tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNormalDialog();
            }
        });


        mViewDataBinding.tvOrderDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });

        mViewDataBinding.tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnimator(false, null);
            }
        });

        mViewDataBinding.tvPca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPcaDialog();
            }
        });

        mViewDataBinding.tvPq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPqDialog();
            }
        });

        mViewDataBinding.tvDq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDqDialog();
            }
        });

        mViewDataBinding.tvHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the activity dialog with an empty list of entries.
                DialogUtils.showActitityDialog(DialogActivity.this, new ArrayList<>());
            }
        });

        mViewDataBinding.tvZzjg.setOnClickListener(v -> {
            // The picker is built only once; later taps show the same picker, which keeps its
            // current selection.
            if (wrapper != null && wrapper.isDialogCreate()) {
                wrapper.pickerView.show();
            } else {
                wrapper = DialogUtils.showStructureDialog(DialogActivity.this, (option1, option2, option3) -> {
                            // Joins the names of the chosen levels; a null level adds nothing, so
                            // picking only two levels yields two names.
                            ToastUtils.showShort((option1 != null ? option1.showName : "") + (option2 != null ? option2.showName : "") + (option3 != null ? option3.showName : ""));
                        }, (lastOptions1, lastOptions2, lastOptions3) -> {
                            if (lastOptions1 != wrapper.lastOptions1) {
                                wrapper.pickerView.setSelectOptions(lastOptions1, 0, 0);
                                wrapper.lastOptions1 = lastOptions1;
                                wrapper.lastOptions2 = 0;
                                wrapper.lastOptions3 = 0;
                            } else if (lastOptions2 != wrapper.lastOptions2) {
                                wrapper.pickerView.setSelectOptions(lastOptions1, lastOptions2, 0);
                                wrapper.lastOptions1 = lastOptions1;
                                wrapper.lastOptions2 = lastOptions2;
                                wrapper.lastOptions3 = 0;
                            }
                        }
                );
            }
        });

        mViewDataBinding.tvXzgx.setOnClickListener(v -> {

        });

        mViewDataBinding.tvTstz.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Implicit intent built from a custom-scheme URI, so any installed app that registers
            // it can handle the tap.
            Uri content_url = Uri.parse("gongyingshang://activity/openAccount");
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Null until the first tap on the structure row; afterwards it holds the picker and its last
     * column indices.
     */
    StructureDialogWrapper wrapper;
    /**
     * Last area selection. Each field is null until a first pick and is handed back to the dialog
     * as its starting selection.
     */
    LinkageBean<AreaTreeResult.DataBean.TreeListBean> province, city, area;

    /**
     * Opens the three-level area picker seeded with the stored selection. On confirm it stores the
     * new levels and toasts each level's id followed by its name.
     */
    private void showPcaDialog() {
        DialogUtils.showAreaSelDialog(DialogActivity.this, new DialogUtils.OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean>() {
            @Override
            public void onAreaSel(LinkageBean<AreaTreeResult.DataBean.TreeListBean> province, LinkageBean<AreaTreeResult.DataBean.TreeListBean> city, LinkageBean<AreaTreeResult.DataBean.TreeListBean> area) {
                DialogActivity.this.province = province;
                DialogActivity.this.city = city;
                DialogActivity.this.area = area;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(province != null ? province.id + province.showName : "");
                stringBuilder.append(city != null ? city.id + city.showName : "");
                stringBuilder.append(area != null ? area.id + area.showName : "");
                ToastUtils.showShort(stringBuilder.toString());
            }
        }, province, city, area);
    }

    /**
     * Last district selection, kept so that the district picker reopens on it.
     */
    LinkageBean<AreaTreeResult.DataBean.TreeListBean> districtLevel1, districtLevel2, districtLevel3;


    /**
     * Same flow as the area picker, but against the district dialog and the district fields.
     */
    private void showPqDialog() {
        DialogUtils.showDistrictSelDialog(DialogActivity.this, new DialogUtils.OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean>() {
            @Override
            public void onAreaSel(LinkageBean<AreaTreeResult.DataBean.TreeListBean> level1, LinkageBean<AreaTreeResult.DataBean.TreeListBean> level2, LinkageBean<AreaTreeResult.DataBean.TreeListBean> level3) {
                DialogActivity.this.districtLevel1 = level1;
                DialogActivity.this.districtLevel2 = level2;
                DialogActivity.this.districtLevel3 = level3;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(level1 != null ? level1.id + level1.showName : "");
                stringBuilder.append(level2 != null ? level2.id + level2.showName : "");
                stringBuilder.append(level3 != null ? level3.id + level3.showName : "");
                ToastUtils.showShort(stringBuilder.toString());
            }
        }, districtLevel1, districtLevel2, districtLevel3);
    }

    /**
     * Last region selection, kept so that the region picker reopens on it.
     */
    LinkageBean<AreaTreeResult.DataBean.TreeListBean> regionLevel1, regionLevel2, regionLevel3;

    /**
     * Same flow again for the region dialog, which also receives a fixed code string as its first
     * argument.
     */
    private void showDqDialog() {
        DialogUtils.showRegionSelDialog("FDG", DialogActivity.this, new DialogUtils.OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean>() {
            @Override
            public void onAreaSel(LinkageBean<AreaTreeResult.DataBean.TreeListBean> level1, LinkageBean<AreaTreeResult.DataBean.TreeListBean> level2, LinkageBean<AreaTreeResult.DataBean.TreeListBean> level3) {
                DialogActivity.this.regionLevel1 = level1;
                DialogActivity.this.regionLevel2 = level2;
                DialogActivity.this.regionLevel3 = level3;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(level1 != null ? level1.id + level1.showName : "");
                stringBuilder.append(level2 != null ? level2.id + level2.showName : "");
                stringBuilder.append(level3 != null ? level3.id + level3.showName : "");
                ToastUtils.showShort(stringBuilder.toString());
            }
        }, regionLevel1, regionLevel2, regionLevel3);
    }

    /**
     * Plain dialog with a title and a message. Only the normal positive button reacts, with a
     * toast; the other callbacks are empty.
     */
    void showNormalDialog() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.title = "缺货提示";
        params.content = "该品种库存不足，是否加入缺货篮！缺货篮到货会有消息提醒";
        params.globalListener = new DialogUtils.DialogClickListener() {

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickNormalPositive() {
                ToastUtils.showShort("关闭对话框");
            }

            @Override
            public void clickCartPositive(String priceStr, String countStr) {

            }

            @Override
            public void clickNegative() {

            }
        };
        DialogUtils.openDialog(this, params);
    }

    /**
     * Dialog of type 2 that sets only a title and no listener.
     */
    void showCartDialog2() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 2;
        params.title = "采购";
        DialogUtils.openDialog(this, params);
    }

    /**
     * Dialog of type 3 filled with a fixed order number and price string.
     */
    void showOrderDialog() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 3;
        params.title = "订单验证中";
        params.orderNo = "test";
        params.orderPrice = "100";
        DialogUtils.openDialog(this, params);
    }

}
