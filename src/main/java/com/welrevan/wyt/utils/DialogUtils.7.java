package com.welrevan.wyt.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.entity.LinkageBean;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：各种对话框
 */
public class DialogUtils {

    // 选择省
    public static OptionsPickerView showProvinces(BaseActivity activity, OnOptionsSelectListener
            onOptionsSelectListener, int position) {
        return showSelections(activity, onOptionsSelectListener, position, provinceList);
    }

    public static OptionsPickerView showSelections(Context activity, OnOptionsSelectListener
            onOptionsSelectListener, int position, List<String> strList) {
        return showSelections(activity, onOptionsSelectListener, position, strList, "");
    }

    /**
     * The dialog is shown immediately and also returned so the caller can dismiss it. position
     * preselects the single wheel, and a null listener makes a confirm do nothing.
     */
    public static OptionsPickerView showSelections(Context activity, OnOptionsSelectListener
            onOptionsSelectListener, int position, List<String> strList, String title) {
        // 条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            if (onOptionsSelectListener != null) {
                onOptionsSelectListener.onOptionsSelect(options1, option2, options3, v);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setDividerColor(0xFFFF6F21)
                .setSelectOptions(position)
                .setTitleColor(0xFF999999)
                .setTitleText(title)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        // Data is set after build and before show, so the wheel opens on the given position.
        pvOptions.setPicker(strList);
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            // The container sits at the bottom with 10dp side margins. Because the window is
            // widened to MATCH_PARENT below, these margins give the inset from the screen edges.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = SizeUtils.dp2px(10f);
            layoutParams.rightMargin = SizeUtils.dp2px(10f);
            pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);

            // getDialog and getWindow can both return null, and the styling is skipped when they
            // do.
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                // Bottom gravity together with the slide animation makes the picker rise from the
                // bottom edge.
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
        pvOptions.show();
        return pvOptions;
    }

    // 记录选择器上次选择的位置
    static int lastOptions1 = 0;
    static int lastOptions2 = 0;
    static int lastOptions3 = 0;
    /**
     * The change listener reads this static field, not a local, so it always steers the picker
     * built most recently. Opening a second linkage picker rebinds it, and the lastOptions fields
     * are shared by all of them.
     */
    static OptionsPickerView pvOptions;

    // 选择地区的接口
    public interface OnLinkageSelListener<T>{
        /**
         * The second and third arguments are null when the picker has no data for those levels.
         */
        void onAreaSel(LinkageBean<T> optionsAreaBean1, LinkageBean<T> optionsAreaBean2, LinkageBean<T> optionsAreaBean3);
    }

    @SuppressLint("CheckResult")

    private static  <T> OptionsPickerView doShowLinkageDialog(BaseActivity activity, OnLinkageSelListener onAreaSelListener, ArrayList<LinkageBean<T>> optionsDataLevelFirst, ArrayList<ArrayList<LinkageBean<T>>> optionsDataLevelSecond,
                                                         ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> optionsDataLevelThird, LinkageBean<T> selectLvOne, LinkageBean<T> selectLvTwo, LinkageBean<T> selectLvThree) {
        // 地区选择器
        pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // 返回的分别是三个级别的选中位置
            if (onAreaSelListener != null) {
                // The first level is always indexed, but the second and third lists may be empty,
                // and then null is passed for those levels. When the third list is empty but the
                // second is not, only the first two levels are read.
                onAreaSelListener.onAreaSel(optionsDataLevelFirst.get(options1), optionsDataLevelSecond.size() > 0 ? optionsDataLevelSecond.get(options1).get(options2) : null,
                        optionsDataLevelThird.size() > 0 ? optionsDataLevelThird.get(options1).get(options2).get(options3) : null );
            }
        }).setOptionsSelectChangeListener((options1, option2, options3) -> {
            //解决二级下标越界的情况
            if (options1 != lastOptions1) {
                // Moving the first wheel resets the lower wheels to 0. For example, a user on city
                // 4 of a province with 5 cities switches to a province with 2 cities; keeping
                // index 4 would point past the end of the new city list.
                pvOptions.setSelectOptions(options1, 0, 0);
                lastOptions1 = options1;
                lastOptions2 = 0;
                lastOptions3 = 0;
            } else if (option2 != lastOptions2) {
                pvOptions.setSelectOptions(options1, option2, 0);
                lastOptions1 = options1;
                lastOptions2 = option2;
                lastOptions3 = 0;
            }
        }).setSubmitText("确定").setSubmitColor(0xFFFF6F21).setCancelText("取消").setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF).setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();
        // With no first-level data, the picker is returned built but without data and never shown.
        // The lastOptions fields are not reset in this case.
        if (optionsDataLevelFirst == null || optionsDataLevelFirst.size() <= 0) {
            return pvOptions;
        }

        if (optionsDataLevelSecond != null && optionsDataLevelSecond.size() > 0) {
            if (optionsDataLevelThird != null && optionsDataLevelThird.size() > 0) {
                pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
            } else {
                pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond);
            }
        } else {
            pvOptions.setPicker(optionsDataLevelFirst);
        }
        // Same bottom styling as in showSelections, applied after the data is set and before the
        // preselection.
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = SizeUtils.dp2px(10f);
            layoutParams.rightMargin = SizeUtils.dp2px(10f);
            pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }

        //设置默认选中的三级项目
        int option1checked = 0;
        int option2checked = 0;
        int option3checked = 0;
        // None of these loops break early, so the last entry whose id matches wins. A level with
        // no match keeps index 0. Ids are compared with equals, so a selection bean whose id is
        // null matches nothing.
        if (selectLvOne != null && optionsDataLevelFirst != null) {//遍历省级(默认)
            for (int x = 0; x < optionsDataLevelFirst.size(); x++) {
                if (optionsDataLevelFirst.get(x) != null && optionsDataLevelFirst.get(x).id != null
                        && optionsDataLevelFirst.get(x).id.equals(selectLvOne.id)) {
                    option1checked = x;
                    // The x < size checks guard against second- or third-level lists that are
                    // shorter than the first level, so a preselection never indexes past their
                    // ends.
                    if (selectLvTwo != null && optionsDataLevelSecond != null && x < optionsDataLevelSecond.size()
                            && optionsDataLevelSecond.get(x) != null) {//遍历市级
                        for (int m = 0; m < optionsDataLevelSecond.get(x).size(); m++) {
                            if (optionsDataLevelSecond.get(x).get(m) != null && optionsDataLevelSecond.get(x).get(m).id != null
                                    && optionsDataLevelSecond.get(x).get(m).id.equals(selectLvTwo.id)) {
                                option2checked = m;
                                if (selectLvThree != null && optionsDataLevelThird != null && x < optionsDataLevelThird.size()
                                        && optionsDataLevelThird.get(x) != null && m < optionsDataLevelThird.get(x).size()
                                        && optionsDataLevelThird.get(x).get(m) != null) {//遍历县区级
                                    for (int n = 0; n < optionsDataLevelThird.get(x).get(m).size(); n++) {
                                        if (optionsDataLevelThird.get(x).get(m).get(n) != null && optionsDataLevelThird.get(x).get(m).get(n).id != null
                                                && optionsDataLevelThird.get(x).get(m).get(n).id.equals(selectLvThree.id)) {
                                            option3checked = n;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This syncs the shared lastOptions fields with the preselected indexes. Otherwise the
        // first wheel change would be compared against whatever the previous picker left behind.
        lastOptions1 = option1checked;
        lastOptions2 = option2checked;
        lastOptions3 = option3checked;
        // The selection is applied before show, so the wheels open on the matched entries.
        pvOptions.setSelectOptions(option1checked, option2checked, option3checked);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * The picker must already be built by the caller; here it is only given data, styled and
     * shown.
     */
    @SuppressLint("CheckResult")
    private static  <T> void doShowLinkageDialog(ArrayList<LinkageBean<T>> optionsDataLevelFirst, ArrayList<ArrayList<LinkageBean<T>>> optionsDataLevelSecond,
                                                 ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> optionsDataLevelThird,OptionsPickerView pvOptions) {
        // This overload expects non-null lists, applies no preselection and leaves lastOptions
        // untouched. With an empty first level, nothing is set or shown.
        if (optionsDataLevelFirst.size() > 0) {
            if (optionsDataLevelSecond.size() > 0) {
                if (optionsDataLevelThird.size() > 0) {
                    pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
                } else {
                    pvOptions.setPicker(optionsDataLevelFirst, optionsDataLevelSecond);
                }
            } else {
                pvOptions.setPicker(optionsDataLevelFirst);
            }
            Dialog dialog = pvOptions.getDialog();
            if (dialog != null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                layoutParams.leftMargin = SizeUtils.dp2px(10f);
                layoutParams.rightMargin = SizeUtils.dp2px(10f);
                pvOptions.getDialogContainerLayout().setLayoutParams(layoutParams);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    dialogWindow.setAttributes(lp);
                }
            }
            pvOptions.show();
        }
    }

    // 选择区域
    public static void showDistrictSelDialog(BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // Cache slot 3 holds the district tree. All three levels must be cached, otherwise the
        // tree is fetched again and the dialog is shown after loading.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(3)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(3))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(3))) {
            // The loading animator is started here and stopped in the doFinally of
            // getDistrictData, because isShow is true.
            activity.startAnimator(false, null);
            getDistrictData(true, activity, onAreaSelListener);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(3),
                    AreaUtils.getAreaSecondLevelData(3), AreaUtils.getAreaThirdLevelData(3));
        }
    }


    // 查询片区数据并显示在页面
    @SuppressLint("CheckResult")
    public static void getDistrictData(boolean isShow, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // 地址数据
        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> optionsDataLevelFirst = new ArrayList<>();
        // These lists are filled as side effects inside the stream on the io scheduler. They are
        // only read in subscribe, on the ui scheduler, after collect has finished.
        ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> optionsDataLevelSecond = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> optionsDataLevelThird = new ArrayList<>();
        // concatMap keeps the server's province order. This means the index i in the first-level
        // list lines up with index i in the second- and third-level lists, which the picker and
        // the submit callback both rely on.
        OpenAccountRepository.getInstance().getOwnerareaTreeAll() // 查片区树
                .concatMap(result -> Observable.fromIterable(result.data.treeList))
                .concatMap(provinceBean -> {
                    // The first-level item copies only text and id, so the cached first level does
                    // not carry the province's subtree.
                    AreaTreeResult.DataBean.TreeListBean provinceItem = new AreaTreeResult.DataBean.TreeListBean();
                    provinceItem.text = provinceBean.text;
                    provinceItem.id = provinceBean.id;

                    LinkageBean<AreaTreeResult.DataBean.TreeListBean> optionsDataLevelOne = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(provinceItem, provinceItem.text) {
                    };
                    optionsDataLevelFirst.add(optionsDataLevelOne);
                    // One children list is emitted per province, in order, and collect turns each
                    // into one second-level and one third-level entry. A province with null
                    // children makes Observable.just throw, so the whole load ends in the error
                    // branch.
                    return Observable.just(provinceBean.children);
                })
                .collect(ArrayList::new, (cityLists, cityBeans) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityItems = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> allCityCountryItems = new ArrayList<>();
                    // 遍历该省份的所有城市
                    for (int c = 0; c < cityBeans.size(); c++) {
                        // 城市
                        LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c), cityBeans.get(c).text) {
                        };
                        cityItems.add(cityItem);

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityAreaItems = new ArrayList<>();
                        // 遍历该城市的所有地区,区
                        if (cityBeans.get(c).children == null || cityBeans.get(c).children.size() == 0) {
                            // 添加一个空数据，防止数组越界
                            LinkageBean<AreaTreeResult.DataBean.TreeListBean> treeListBean = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(new AreaTreeResult.DataBean.TreeListBean(), "") {
                            };
                            cityAreaItems.add(treeListBean);
                        } else {
                            for (int cc = 0; cc < cityBeans.get(c).children.size(); cc++) {
                                // 该城市的所有地区，区
                                LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityAreaItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c).children.get(cc), cityBeans.get(c).children.get(cc).text) {
                                };
                                cityAreaItems.add(cityAreaItem);
                            }
                        }
                        // 添加该城市的地区数据
                        allCityCountryItems.add(cityAreaItems);
                    }

                    optionsDataLevelSecond.add(cityItems);
                    optionsDataLevelThird.add(allCityCountryItems);

                    // The collected list is not read by the subscriber; the dialog uses the outer
                    // lists.
                    cityLists.add(cityBeans);
                })
                .map(list -> {
                    // 将解析的数据转换成JSON数据保存,供下次使用
                    AreaUtils.putFirstLevelData(optionsDataLevelFirst,3,
                            new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                    AreaUtils.putSecondLevelData(optionsDataLevelSecond,3,
                            new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                    AreaUtils.putThirdLevelData(optionsDataLevelThird,3,
                            new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                    return list;})
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // This stops the animator on success, on error and on disposal alike, but only
                    // when isShow is true, which matches callers that started it.
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                    // With isShow false, this call only fills the cache: no dialog, no toast and
                    // no animator handling.
                    if (isShow) {
                        // 显示选择器
                        doShowLinkageDialog(activity, onAreaSelListener, optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("片区选择器加载失败，请重试");
                    }
                });
    }

    /**
     * 按默认选中的各级片区显示片区选择器
     * @param activity 调起页面
     * @param onAreaSelListener 回调
     * @param selectLvOne 默认选中的一级片区
     * @param selectLvTwo 默认选中的二级片区
     * @param selectLvThree 默认选中的三级片区
     */
    public static void showDistrictSelDialog(BaseActivity activity,
                                             OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvOne,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvTwo,
                                             LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvThree) {
        // Same cache rule as the overload above. The default selections are passed through to
        // whichever path ends up showing the dialog.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(3)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(3))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(3))) {
            activity.startAnimator(false, null);
            getDistrictData(true, activity, onAreaSelListener, selectLvOne, selectLvTwo, selectLvThree);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(3),
                    AreaUtils.getAreaSecondLevelData(3), AreaUtils.getAreaThirdLevelData(3),
                    selectLvOne, selectLvTwo, selectLvThree);
        }
    }

    // 查询片区数据并显示在页面
    @SuppressLint("CheckResult")
    public static void getDistrictData(boolean isShow, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                       LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvOne, LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvTwo,
                                       LinkageBean<AreaTreeResult.DataBean.TreeListBean> selectLvThree) {
        // 地址数据
        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> optionsDataLevelFirst = new ArrayList<>();
        ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> optionsDataLevelSecond = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> optionsDataLevelThird = new ArrayList<>();
        OpenAccountRepository.getInstance().getOwnerareaTreeAll() // 查片区树
                .concatMap(result -> Observable.fromIterable(result.data.treeList))
                .concatMap(provinceBean -> {
                    AreaTreeResult.DataBean.TreeListBean provinceItem = new AreaTreeResult.DataBean.TreeListBean();
                    provinceItem.text = provinceBean.text;
                    provinceItem.id = provinceBean.id;

                    // The preselection matches on LinkageBean.id, and this variant passes each id
                    // explicitly. Both getDistrictData variants write the same cache slot 3.
                    LinkageBean<AreaTreeResult.DataBean.TreeListBean> optionsDataLevelOne = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(provinceItem, provinceItem.text, provinceItem.id) {
                    };
                    optionsDataLevelFirst.add(optionsDataLevelOne);
                    return Observable.just(provinceBean.children);
                })
                .collect(ArrayList::new, (cityLists, cityBeans) -> {
                    ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityItems = new ArrayList<>();
                    ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> allCityCountryItems = new ArrayList<>();
                    // 遍历该省份的所有城市
                    for (int c = 0; c < cityBeans.size(); c++) {
                        // 城市
                        LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c), cityBeans.get(c).text, cityBeans.get(c).id) {
                        };
                        cityItems.add(cityItem);

                        ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityAreaItems = new ArrayList<>();
                        // 遍历该城市的所有地区,区
                        if (cityBeans.get(c).children == null || cityBeans.get(c).children.size() == 0) {
                            // 添加一个空数据，防止数组越界
                            LinkageBean<AreaTreeResult.DataBean.TreeListBean> treeListBean = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(new AreaTreeResult.DataBean.TreeListBean(), "", "") {
                            };
                            cityAreaItems.add(treeListBean);
                        } else {
                            for (int cc = 0; cc < cityBeans.get(c).children.size(); cc++) {
                                // 该城市的所有地区，区
                                LinkageBean<AreaTreeResult.DataBean.TreeListBean> cityAreaItem = new LinkageBean<AreaTreeResult.DataBean.TreeListBean>(cityBeans.get(c).children.get(cc), cityBeans.get(c).children.get(cc).text, cityBeans.get(c).children.get(cc).id) {
                                };
                                cityAreaItems.add(cityAreaItem);
                            }
                        }
                        // 添加该城市的地区数据
                        allCityCountryItems.add(cityAreaItems);
                    }

                    optionsDataLevelSecond.add(cityItems);
                    optionsDataLevelThird.add(allCityCountryItems);

                    // 将解析的数据转换成JSON数据保存,供下次使用
                    AreaUtils.putFirstLevelData(optionsDataLevelFirst,3,
                            new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                    AreaUtils.putSecondLevelData(optionsDataLevelSecond,3,
                            new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                    AreaUtils.putThirdLevelData(optionsDataLevelThird,3,
                            new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                    cityLists.add(cityBeans);
                })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                    if (isShow) {
                        // 显示选择器
                        doShowLinkageDialog(activity, onAreaSelListener, optionsDataLevelFirst, optionsDataLevelSecond, optionsDataLevelThird, selectLvOne, selectLvTwo, selectLvThree);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (isShow) {
                        ToastUtils.showShort("片区选择器加载失败，请重试");
                    }
                });
    }

    // 选择区域
    public static void showRegionSelDialog(String branchId, BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // Cache slot 2 holds the region tree and is not keyed by branchId. Once it is filled, the
        // cached tree is shown for any branchId, and branchId is only used when fetching.
        if (StringUtils.isEmpty(AreaUtils.getFirstLevelStr(2)) || StringUtils.isEmpty(AreaUtils.getSecondLevelStr(2))
                || StringUtils.isEmpty(AreaUtils.getThirdLevelStr(2))) {
            activity.startAnimator(false, null);
            getRegionData(branchId, true , activity, onAreaSelListener);
        } else {
            doShowLinkageDialog(activity, onAreaSelListener, AreaUtils.getAreaFirstLevelData(2),
                    AreaUtils.getAreaSecondLevelData(2), AreaUtils.getAreaThirdLevelData(2));
        }
    }

}
