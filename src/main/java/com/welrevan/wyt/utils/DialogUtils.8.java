package com.welrevan.wyt.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.MyCouponsListAdapter;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.PolicyListBean;
import com.welrevan.wyt.cgi.data.StructureResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.entity.StructureDialogWrapper;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DialogUtils {

    public interface OnLinkageSelListener<T> {
        void onAreaSel(LinkageBean<T> province, LinkageBean<T> city, LinkageBean<T> area);
    }


    /**
     * 获取大区选择器数据
     */
    public static void getRegionData(String branchId, boolean isShow, BaseActivity activity,
                                     OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> firstLevelData = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> middleLevelData = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> lastLevelData = new ArrayList<>();
        // concatMap keeps first-level order. Each first-level item is added to firstLevelData just
        // before its children reach collect, so index i in all three lists belongs to the same
        // first-level node.
        OpenAccountRepository.getInstance().getTerritoriesTree(branchId).concatMap(areaTreeResult -> Observable.fromIterable(areaTreeResult.data.treeList))
                .concatMap(areaOneLevelBean -> {
                    // The first-level bean copies only text and id. Its children are reachable
                    // only through the middle and last lists.
                    AreaTreeResult.DataBean.TreeListBean bean = new AreaTreeResult.DataBean.TreeListBean();
                    bean.text = areaOneLevelBean.text;
                    bean.id = areaOneLevelBean.id;
                    firstLevelData.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(bean, bean.text) {
                    });
                    return Observable.just(areaOneLevelBean.children);
                })
                .collect((Callable<ArrayList<List<AreaTreeResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, children) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < children.size(); i++) {
                        mLV.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(children.get(i), children.get(i).text) {
                        });

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                        final List<AreaTreeResult.DataBean.TreeListBean> children1 = children.get(i).children;

                        // A node without children gets one blank third-level entry, so the third
                        // wheel always has an index 0 for that node.
                        if (children1 == null || children1.size() == 0) {
                            iLV.add(new LinkageBean<>(new AreaTreeResult.DataBean.TreeListBean(), ""));
                        } else {
                            for (int j = 0; j < children.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(children.get(i).children.get(j), children.get(i).children.get(j).text));
                            }
                        }

                        mOV.add(iLV);
                    }
                    // The collected list only signals completion. The picker reads the three side
                    // lists filled here.
                    middleLevelData.add(mLV);
                    lastLevelData.add(mOV);
                    lists.add(children);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    // With isShow false, no dialog, toast or animator change happens, and the
                    // loaded lists stay local to this call.
                    if (isShow) {
                        doShowLinkageDialog(activity, onAreaSelListener, firstLevelData, middleLevelData, lastLevelData);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });
    }

    /**
     * 大区选择器
     */
    public static void showRegionSelDialog(String branchId, BaseActivity activity,
                                           OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> firstSelected,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> secondSelected,
                                           LinkageBean<AreaTreeResult.DataBean.TreeListBean> thirdSelected) {
        // Cached data is used only when all three level strings for key 2 are non-empty. Otherwise
        // the tree is fetched, and the animator started here is stopped in getRegionData's
        // doFinally.
        if (!StringUtils.isEmpty(AreaUtils.getFirstLevelStr(2))
                && !StringUtils.isEmpty(AreaUtils.getSecondLevelStr(2))
                && !StringUtils.isEmpty(AreaUtils.getThirdLevelStr(2))) {
            doShowLinkageDialog(activity, onAreaSelListener,
                    AreaUtils.getAreaFirstLevelData(2),
                    AreaUtils.getAreaSecondLevelData(2),
                    AreaUtils.getAreaThirdLevelData(2),
                    firstSelected, secondSelected, thirdSelected);
        } else {
            activity.startAnimator(false, null);
            getRegionData(branchId, true, activity, onAreaSelListener, firstSelected, secondSelected, thirdSelected);
        }
    }

    /**
     * 获取大区选择器数据
     */
    public static void getRegionData(String branchId, boolean isShow, BaseActivity activity,
                                     OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> firstSelected,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> secondSelected,
                                     LinkageBean<AreaTreeResult.DataBean.TreeListBean> thirdSelected) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> firstLevelData = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> middleLevelData = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> lastLevelData = new ArrayList<>();
        OpenAccountRepository.getInstance().getTerritoriesTree(branchId).concatMap(areaTreeResult -> Observable.fromIterable(areaTreeResult.data.treeList))
                .concatMap(areaOneLevelBean -> {
                    AreaTreeResult.DataBean.TreeListBean bean = new AreaTreeResult.DataBean.TreeListBean();
                    bean.text = areaOneLevelBean.text;
                    bean.id = areaOneLevelBean.id;
                    // Unlike the two-argument overload above, the entries built here also carry
                    // the id.
                    firstLevelData.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(bean, bean.text, bean.id) {
                    });
                    return Observable.just(areaOneLevelBean.children);
                })
                .collect((Callable<ArrayList<List<AreaTreeResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, children) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < children.size(); i++) {
                        mLV.add(new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(children.get(i), children.get(i).text, children.get(i).id) {
                        });

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                        final List<AreaTreeResult.DataBean.TreeListBean> children1 = children.get(i).children;

                        if (children1 == null || children1.size() == 0) {
                            // The blank placeholder also gets an empty id, matching its empty
                            // text.
                            iLV.add(new LinkageBean<>(new AreaTreeResult.DataBean.TreeListBean(), "", ""));
                        } else {
                            for (int j = 0; j < children.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(children.get(i).children.get(j), children.get(i).children.get(j).text, children.get(i).children.get(j).id));
                            }
                        }

                        mOV.add(iLV);
                    }
                    middleLevelData.add(mLV);
                    lastLevelData.add(mOV);
                    lists.add(children);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    if (isShow) {
                        doShowLinkageDialog(activity, onAreaSelListener, firstLevelData, middleLevelData, lastLevelData,
                                firstSelected, secondSelected, thirdSelected);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });
    }

    public static StructureDialogWrapper showStructureDialog(BaseActivity activity, OnLinkageSelListener<StructureResult.DataBean.TreeListBean> onAreaSelListener) {
        StructureDialogWrapper wrapper = new StructureDialogWrapper();
        final ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions = new ArrayList<>();
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity
                , (options1, options2, options3, v) -> {
            if (onAreaSelListener != null) {
                // The listener reads firstOptions, secondOptions and thirdOptions when a choice is
                // made. getStructureData fills these same instances in place, and
                // checkSecond/checkThird may clear them, so they must never be reassigned. An
                // empty secondOptions or thirdOptions means that wheel is absent, and null is
                // passed for that level.
                onAreaSelListener.onAreaSel(
                        firstOptions.get(options1),
                        secondOptions.size() > 0 ?
                                secondOptions.get(options1).get(options2) : null,
                        thirdOptions.size() > 0 ?
                                thirdOptions.get(options1).get(options2).get(options3) : null);
            }
        })
                .setSubmitText("确定")
                .setSubmitColor(0xFFFF6F21)
                .setCancelText("取消")
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        // The animator started here is stopped by getStructureData's doFinally, because isShow is
        // passed as true.
        activity.startAnimator(false, null);
        getStructureData(true, activity, pickerView, firstOptions, secondOptions, thirdOptions);
        // The wrapper is returned before loading finishes. firstOptions is still empty here and is
        // filled later on the io scheduler.
        wrapper.pickerView = pickerView;
        wrapper.firstOptions = firstOptions;
        return wrapper;
    }

    public static StructureDialogWrapper showStructureDialog(BaseActivity activity, OnLinkageSelListener<StructureResult.DataBean.TreeListBean> onAreaSelListener,
                                                             OnOptionsSelectChangeListener optionsSelectChangeListener) {
        StructureDialogWrapper wrapper = new StructureDialogWrapper();
        final ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions = new ArrayList<>();
        final ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions = new ArrayList<>();
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity
                , (options1, options2, options3, v) -> {
            if (onAreaSelListener != null) {
                onAreaSelListener.onAreaSel(
                        firstOptions.get(options1),
                        secondOptions.size() > 0 ?
                                secondOptions.get(options1).get(options2) : null,
                        thirdOptions.size() > 0 ?
                                thirdOptions.get(options1).get(options2).get(options3) : null);
            }
        }).setOptionsSelectChangeListener(optionsSelectChangeListener)
                .setSubmitText("确定")
                .setSubmitColor(0xFFFF6F21)
                .setCancelText("取消")
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        activity.startAnimator(false, null);
        getStructureData(true, activity, pickerView, firstOptions, secondOptions, thirdOptions);
        wrapper.pickerView = pickerView;
        wrapper.firstOptions = firstOptions;
        return wrapper;
    }


    //获取组织架构选择器数据
    public static void getStructureData(boolean isShow, BaseActivity activity, OptionsPickerView pickerView,
                                        ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> firstOptions,
                                        ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> secondOptions,
                                        ArrayList<ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>>> thirdOptions) {

        AccountRepository.getInstance().getStructure().concatMap(structureResult -> Observable.fromIterable(structureResult.data.treeList))
                .concatMap(oneLevelBean -> {
                    // Unlike the region picker, the original node, children included, is kept as
                    // first-level data. Null children become an empty list, so collect always
                    // receives a list.
                    firstOptions.add(new LinkageBean<>(oneLevelBean, oneLevelBean.supplierName));
                    return oneLevelBean.children != null ? Observable.just(oneLevelBean.children) : Observable.just(new ArrayList<>());
                })
                .collect((Callable<ArrayList<List<StructureResult.DataBean.TreeListBean>>>) ArrayList::new, (lists, list) -> {
                    ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> mLV = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>>> mOV = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {

                        mLV.add(new LinkageBean<>(list.get(i), list.get(i).supplierName));
                        ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> iLV = new ArrayList<>();

                        // Index 0 of every third-level list is a blank entry. Real grandchildren
                        // start at index 1, and the list is never empty even when the node has no
                        // children.
                        iLV.add(new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));

                        if (list.get(i).children != null && list.get(i).children.size() > 0) {
                            for (int j = 0; j < list.get(i).children.size(); j++) {
                                iLV.add(new LinkageBean<>(list.get(i).children.get(j), list.get(i).children.get(j).supplierName));

                            }
                        }
                        mOV.add(iLV);
                    }
                    // A blank second-level entry and a matching blank third-level list go in at
                    // index 0 of both lists. This keeps mLV and mOV index-aligned, and real
                    // second-level entries start at index 1.
                    ArrayList<LinkageBean<StructureResult.DataBean.TreeListBean>> iLV = new ArrayList<>();
                    iLV.add(new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));
                    mOV.add(0, iLV);
                    mLV.add(0, new LinkageBean(new StructureResult.DataBean.TreeListBean(), ""));
                    secondOptions.add(mLV);
                    thirdOptions.add(mOV);
                    lists.add(list);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(arrayLists -> {
                    if (isShow) {
                        // The placeholders mean these lists are never empty, so these checks are
                        // what drop a level with no real names. A cleared second level forces the
                        // third level to be cleared too.
                        checkSecond(secondOptions);
                        if (secondOptions.size() == 0) {
                            thirdOptions.clear();
                        } else {
                            checkThird(thirdOptions);
                        }
                        doShowLinkageDialog(firstOptions,secondOptions,thirdOptions,pickerView);

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("大区选择器加载失败，请重试");
                    }
                });

    }

    /**
     * Clears the whole third level when no entry anywhere has a non-empty showName, i.e. it holds
     * only blank placeholders. The break leaves only the innermost loop, so the scan still runs to
     * the end without changing the result.
     */
    private static <T> void checkThird(ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> thirdOptions) {
        boolean shouldClear = true;
        for (ArrayList<ArrayList<LinkageBean<T>>> outerList : thirdOptions) {
            if (outerList.size() > 0) {
                for (ArrayList<LinkageBean<T>> innerList : outerList) {
                    for (LinkageBean<T> linkageBean : innerList) {
                        if (linkageBean.showName != null && !"".equals(linkageBean.showName)) {
                            shouldClear = false;
                            break;
                        }
                    }
                }
            }
        }
        if (shouldClear) {
            thirdOptions.clear();
        }
    }

    /**
     * Clears the whole second level when every entry has a null or empty showName. The break
     * leaves only the inner loop.
     */
    private static <T> void checkSecond(ArrayList<ArrayList<LinkageBean<T>>> secondOptions) {
        boolean shouldClear = true;
        for (ArrayList<LinkageBean<T>> outerList : secondOptions) {
            if (outerList.size() > 0)
                for (LinkageBean<T> linkageBean : outerList) {
                    if (linkageBean.showName != null && !"".equals(linkageBean.showName)) {
                        shouldClear = false;
                        break;
                    }
                }
        }
        if (shouldClear) {
            secondOptions.clear();
        }
    }


    /**
     * 平台活动优惠政策信息弹窗
     */

    public static void showActitityDialog(Context cxt, List<PolicyListBean> policyList) {
        final View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_policy, null, false);
        RecyclerView rv = contentView.findViewById(R.id.rv_policy);
        rv.setAdapter(new BaseQuickAdapter<PolicyListBean, BaseViewHolder>(R.layout.item_policy, policyList) {
            @Override
            protected void convert(BaseViewHolder helper, PolicyListBean item) {
                helper.setText(R.id.tv_policy_content, item.content);
                // A name of "展销会" or activityType 1 shows the icon and hides the name text; any
                // other item shows its name instead. When both hold, the name check decides which
                // icon is used.
                helper.setGone(R.id.iv_policy, "展销会".equals(item.name) || item.activityType == 1);
                helper.setGone(R.id.tv_policy_name, !("展销会".equals(item.name) || item.activityType == 1));
                if ("展销会".equals(item.name)) {
                    helper.setImageResource(R.id.iv_policy, R.drawable.zxh_icon);
                } else if (item.activityType == 1) {
                    //满减
                    helper.setImageResource(R.id.iv_policy, R.drawable.mj_icon);
                } else {
                    helper.setText(R.id.tv_policy_name, item.name);
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(cxt));
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(contentView);
        //diaog点击事件
        contentView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dialog.dismiss());
        // The top 5/9 of the screen becomes padding over the full-height window. On a 1800 px
        // screen that is 1000 px, leaving the panel in the bottom 4/9.
        contentView.setPadding(0, (int) (5.0f * ScreenUtils.getScreenHeight() / 9.0f), 0, 0);
        // Taps on the padded area above the panel dismiss the dialog.
        contentView.setOnClickListener(v -> dialog.dismiss());
        // This empty listener consumes taps on the panel, so they do not reach contentView and
        // dismiss the dialog.
        contentView.findViewById(R.id.content).setOnClickListener(v -> {
        });

        dialog.show();
        // Attributes are applied after show(), and getWindow may return null, hence the check.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full height is needed so the padded area covers the screen and catches taps above
            // the panel.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }


    /**
     * 优惠券信息弹窗
     */

    public static void showCouponDialog(Context cxt, List<MyCouponResult.CouponBean> couponList) {
        final View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_coupon, null, false);
        RecyclerView rv = contentView.findViewById(R.id.rv_coupon);

        rv.setAdapter(new MyCouponsListAdapter(couponList));

        rv.setLayoutManager(new LinearLayoutManager(cxt));
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(contentView);
        //diaog点击事件
        contentView.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Height wraps the content. With no padding or outside-tap listener here, the close
            // view is the only dismiss handler this code sets.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }



}
