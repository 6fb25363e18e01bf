package com.welrevan.wyt.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.base.BaseComposeActivity;
import com.welrevan.wyt.aaakotlin.data.Hint;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult.DataBean.TreeListBean;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.DialogAccountBinding;
import com.welrevan.wyt.databinding.DialogHintListBinding;
import com.welrevan.wyt.databinding.DialogOrderBinding;
import com.welrevan.wyt.databinding.ItemHintListBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DialogUtils {

    /**
     * Returns null when every field is valid, or when any TextView is null. Count and price must
     * both pass the six-two float check. An empty discount is accepted, and a non-empty one must
     * be a two-decimal price.
     */
    public static String isShowError(TextView tvOrderCountInvalid, TextView tvOrderPriceValid, TextView tvOrderProdDiscount) {
        String errorMsg = null;
        if (tvOrderCountInvalid != null && tvOrderPriceValid != null && tvOrderProdDiscount != null) {
            String count1 = tvOrderCountInvalid.getText().toString();
            String count2 = tvOrderPriceValid.getText().toString();
            if (!RegexUtils.isValidSixTwoPointFloat(count1) || !RegexUtils.isValidSixTwoPointFloat(count2)) {
                errorMsg = "数量不合法";
            }
            String discount = tvOrderProdDiscount.getText().toString();
            if (!StringUtils.isEmpty(discount) && !RegexUtils.isValidPriceTwoPointFloat(discount)) {
                // When both checks fail, a single combined message is returned instead of only the
                // later one.
                if (errorMsg == null) {
                    errorMsg = "价格不合法";
                } else {
                    errorMsg = "价格和数量不合法";
                }
            }
        }
        return errorMsg;
    }

    /**
     * Rejects null, unparseable text and any value equal to zero. For example, "0.00" returns
     * false and "0.01" returns true. A value too small for a double, such as "1e-400", also
     * becomes 0 and is rejected.
     */
    public static boolean isValidNum(String num){
        try {
            BigDecimal bigDecimal = new BigDecimal(num);
            double v = bigDecimal.doubleValue();
            if (v == 0) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Dialog for a submitted order. When auditFlag is true it shows a static waiting-for-approval
     * icon, and otherwise it shows an animated loading icon. It is not cancelable, so only the two
     * buttons close it.
     */
    public static MaterialDialog buildOrderDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_order, true)
                .cancelable(false)
                .build();
        DialogOrderBinding binding = DialogOrderBinding.bind(mMaterialDialog.getCustomView());

        if (!params.auditFlag) {
            mMaterialDialog.setOnShowListener(di -> {
                // Starts the loading animation only once the dialog is showing. A drawable that is
                // not an AnimationDrawable is ignored, and the dialog still opens.
                try {
                    ((AnimationDrawable) binding.ivLoading.getDrawable()).start();
                } catch (Exception e) {
                    // ignore
                }
            });
        } else {
            binding.ivLoading.setImageResource(R.drawable.icon_dfzrsh);
            binding.tvDialogTip.setText("订单已提交，需要负责人审核");
        }
        binding.tvDialogTitle.setText(params.auditFlag ? "待负责人审核" : "订单验证中");
        binding.tvDialogNo.setText(params.orderNo);
        binding.tvDialogPrice.setText("¥" + params.orderPrice);

        binding.tvDialogNegative.setOnClickListener(view -> {
            // Both buttons dismiss first and then notify the listener, so the listener may open
            // another dialog without stacking on this one.
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNegative();
            }
        });

        binding.tvDialogPositive.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickOrderPositive();
            }
        });

        return mMaterialDialog;
    }

    /**
     * Single-button notice. It cannot be cancelled, so the positive button is the only way to
     * close it.
     */
    public static MaterialDialog buildAccountDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_account, false)
                .cancelable(false)
                .build();
        DialogAccountBinding binding = DialogAccountBinding.bind(mMaterialDialog.getCustomView());

        binding.tvDialogPositive.setOnClickListener(view -> {
            mMaterialDialog.dismiss();
            if (params.globalListener != null) {
                params.globalListener.clickNormalPositive();
            }
        });

        return mMaterialDialog;
    }

    /**
     * Lists hint groups with their products. The cancel button is hidden when hideNegative is set,
     * and both buttons dismiss before calling the listener.
     */
    public static MaterialDialog buildHintListDialog(Context cxt, DialogParams params) {
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_hint_list, false)
                .cancelable(false)
                .build();
        DialogHintListBinding binding = DialogHintListBinding.bind(mMaterialDialog.getCustomView());

        BaseDataBindingAdapter<Hint, ItemHintListBinding> adapter = new BaseDataBindingAdapter<Hint, ItemHintListBinding>(
                R.layout.item_hint_list,
                params.hintList) {

            @Override
            protected void convert(ItemHintListBinding binding, Hint item) {
                binding.typeName.setText(item.groupName);

                // remove all sub views
                while (binding.root.getChildCount() > 1) {
                    binding.root.removeViewAt(1);
                }

                // add new
                if (item.prodList != null && item.prodList.size() > 0) {
                    for (Hint.ProdInfo info : item.prodList) {
                        View child = LayoutInflater.from(cxt).inflate(R.layout.item_hint_sub_content,
                                binding.root, false);
                        ((TextView) child.findViewById(R.id.name)).setText(
                                info.prodName + "       " + info.prodSpecification);
                        binding.root.addView(child, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        ));
                    }
                }
            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(cxt));
        binding.list.setAdapter(adapter);

        binding.tvDialogCancel.setVisibility(params.hideNegative ? View.GONE : View.VISIBLE);

        if (params.globalListener != null) {
            binding.tvDialogPositive.setOnClickListener(view -> {
                mMaterialDialog.dismiss();
                params.globalListener.clickNormalPositive();
            });
            binding.tvDialogCancel.setOnClickListener(view -> {
                mMaterialDialog.dismiss();
                params.globalListener.clickNegative();
            });
        }

        return mMaterialDialog;
    }

    public interface OnLinkageSelListener<T> {
        void onAreaSel(LinkageBean<T> province, LinkageBean<T> city, LinkageBean<T> region);
    }

    /**
     * Loads the full area tree, flattens it into the three parallel picker lists, caches them, and
     * shows the picker only when isShow is true. countyNeed is sent to the server as "1" or "0".
     */
    public static void getAreaData(boolean isShow, boolean countyNeed, Context activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> options1 = new ArrayList<>();
        /**
         * 注意：由于三级联动是不固定的，需要动态判断三级的size,故声明以下集合来判断
         */
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> options2 = new ArrayList<>();//存储第二级联动数据
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> options3 = new ArrayList<>();//存储第三级联动数据
        OpenAccountRepository.getInstance()
                .getAddrTreeAll(countyNeed ? "1" : "0")
                .concatMap(dataBaseResult -> Observable.fromIterable(dataBaseResult.data.treeList))
                .filter(treeListBean -> treeListBean.children != null && !treeListBean.children.isEmpty())
                .concatMap(treeListBean -> {
                    // Only text and id are copied, so the first-level entry carries no child list.
                    TreeListBean bean = new TreeListBean();
                    bean.text = treeListBean.text;
                    bean.id = treeListBean.id;
                    options1.add(new LinkageBean<>(bean, bean.text));
                    return Observable.just(treeListBean.children);
                }).collect(
                        (Callable<ArrayList<List<TreeListBean>>>) ArrayList::new,
                        (options, citys) -> {
                            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> districtList = new ArrayList<>();//该省的所有地区列表（第三级）
                            for (int j = 0; j < citys.size(); j++) {//遍历该省份的所有城市
                                cityList.add(new LinkageBean<TreeListBean>(citys.get(j), citys.get(j).text) {
                                });//添加城市
                                ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> districtList_AreaList = new ArrayList<>();//该城市的所有地区列表

                                //如果无地区数据，建议添加空数据，取出数据时不会出现空指针错误
                                if (citys.get(j).children == null || citys.get(j).children.size() == 0) {
                                    districtList_AreaList.add(new LinkageBean<TreeListBean>(new TreeListBean(), "") {
                                    });
                                } else {
                                    for (int k = 0; k < citys.get(j).children.size(); k++) {//该城市对应地区所有数据
                                        districtList_AreaList.add(new LinkageBean<TreeListBean>(citys.get(j).children.get(k), citys.get(j).children.get(k).text) {
                                        });
                                    }
                                }
                                districtList.add(districtList_AreaList);//添加该省所有地区数据
                            }
/**
 * 添加城市数据
 */
                            options2.add(cityList);
/**
 * 添加地区数据
 */
                            options3.add(districtList);

                            options.add(citys);
                        }
                )
                .map(treeListBeans -> {
                    // Runs once, after the whole tree is collected. It writes all three levels
                    // under key 1, which is the key the showAreaSelDialog overloads read back.
                    AreaUtils.putFirstLevelData(options1, 1, new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                    }.getType());
                    AreaUtils.putSecondLevelData(options2, 1, new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                    }.getType());
                    AreaUtils.putThirdLevelData(options3, 1, new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                    }.getType());
                    return treeListBeans;
                }).subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow && activity != null) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).stopAnimator();
                        }
                        if (activity instanceof BaseComposeActivity) {
                            ((BaseComposeActivity) activity).mIAnimatorLoading.stopAnimator();
                        }
                    }
                })
                .subscribe(list -> {
                            if (isShow && activity != null) {
                                doShowLinkageDialog(activity, onAreaSelListener, options1, options2, options3);
                            }
                        }, e -> {
                            e.printStackTrace();
                            if (isShow) {
                                ToastUtils.showShort("省市区选择器加载失败，请重试");
                            }
                        }
                );
    }

    public static void showAreaSelDialog(Context activity, boolean countyNeed, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        getAreaData(true, countyNeed, activity, onAreaSelListener);
    }

    public static void showAreaSelDialog(Context activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener) {
        // All three cached strings must be present. If any is missing, the data is fetched from
        // the network with the spinner shown.
        String firstLevelStr = AreaUtils.getFirstLevelStr(1);
        String secondLevelStr = AreaUtils.getSecondLevelStr(1);
        String thirdLevelStr = AreaUtils.getThirdLevelStr(1);
        if (StringUtils.isEmpty(firstLevelStr) || StringUtils.isEmpty(secondLevelStr) || StringUtils.isEmpty(thirdLevelStr)) {
            // Only a BaseActivity gets a spinner here. Other contexts load with no indicator, and
            // the doFinally stop is then a no-op for them.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).startAnimator(false, null);
            }
            getAreaData(true, true, activity, onAreaSelListener);
        } else {
            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> areaFirstLevelData = AreaUtils.getAreaFirstLevelData(1);
            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> areaSecondLevelData = AreaUtils.getAreaSecondLevelData(1);
            ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> areaThirdLevelData = AreaUtils.getAreaThirdLevelData(1);
            if (areaFirstLevelData != null && areaSecondLevelData != null && areaThirdLevelData != null) {
                // The cache is usable, so the picker opens at once from it. A background load with
                // isShow false then refreshes the cache for the next call.
                getAreaData(false, true, activity, onAreaSelListener);
                doShowLinkageDialog(activity, onAreaSelListener, areaFirstLevelData, areaSecondLevelData, areaThirdLevelData);
            } else {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).startAnimator(false, null);
                }
                getAreaData(true, true, activity, onAreaSelListener);
            }
        }
    }

    /**
     * Same flattening as the overload above, except each LinkageBean also carries the id. The
     * picker opens with the given province, city and area preselected.
     */
    public static void getAreaData(boolean isShow, boolean countyNeed, BaseActivity activity,
                                   OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selProvince,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selCity,
                                   LinkageBean<AreaTreeResult.DataBean.TreeListBean> selArea) {
        final ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> options1 = new ArrayList<>();
        /**
         * 注意：由于三级联动是不固定的，需要动态判断三级的size,故声明以下集合来判断
         */
        final ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> options2 = new ArrayList<>();//存储第二级联动数据
        final ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> options3 = new ArrayList<>();//存储第三级联动数据
        OpenAccountRepository.getInstance()
                .getAddrTreeAll(countyNeed ? "1" : "0")
                .concatMap(dataBaseResult -> Observable.fromIterable(dataBaseResult.data.treeList))
                .filter(treeListBean -> treeListBean.children != null && !treeListBean.children.isEmpty())
                .concatMap(treeListBean -> {
                    TreeListBean bean = new TreeListBean();
                    bean.text = treeListBean.text;
                    bean.id = treeListBean.id;
                    options1.add(new LinkageBean<>(bean, bean.text, bean.id));
                    return Observable.just(treeListBean.children);
                }).collect(
                        (Callable<ArrayList<List<TreeListBean>>>) ArrayList::new,
                        (options, citys) -> {
                            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> cityList = new ArrayList<>();//该省的城市列表（第二级）
                            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> districtList = new ArrayList<>();//该省的所有地区列表（第三级）
                            for (int j = 0; j < citys.size(); j++) {//遍历该省份的所有城市
                                cityList.add(new LinkageBean<TreeListBean>(citys.get(j), citys.get(j).text, citys.get(j).id) {
                                });//添加城市
                                ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> districtList_AreaList = new ArrayList<>();//该城市的所有地区列表

                                //如果无地区数据，建议添加空数据，取出数据时不会出现空指针错误
                                if (citys.get(j).children == null || citys.get(j).children.size() == 0) {
                                    districtList_AreaList.add(new LinkageBean<TreeListBean>(new TreeListBean(), "", "") {
                                    });
                                } else {
                                    for (int k = 0; k < citys.get(j).children.size(); k++) {//该城市对应地区所有数据
                                        districtList_AreaList.add(new LinkageBean<TreeListBean>(citys.get(j).children.get(k),
                                                citys.get(j).children.get(k).text,
                                                citys.get(j).children.get(k).id) {
                                        });
                                    }
                                }
                                districtList.add(districtList_AreaList);//添加该省所有地区数据
                            }
                            /*
                            添加城市数据
                            */
                            options2.add(cityList);

                            /*
                            添加地区数据
                             */
                            options3.add(districtList);

                            options.add(citys);

                            // This is inside the collector, so the cache is rewritten after every
                            // province with the lists gathered so far. The write after the last
                            // province holds the full tree.
                            AreaUtils.putFirstLevelData(options1, 1, new TypeToken<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>() {
                            }.getType());
                            AreaUtils.putSecondLevelData(options2, 1, new TypeToken<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>() {
                            }.getType());
                            AreaUtils.putThirdLevelData(options3, 1, new TypeToken<ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>>>() {
                            }.getType());
                        })
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (isShow && activity != null) {
                        activity.stopAnimator();
                    }
                })
                .subscribe(list -> {
                            if (isShow && activity != null) {
                                doShowLinkageDialog(activity, onAreaSelListener, options1, options2, options3,
                                        selProvince, selCity, selArea);
                            }
                        }, e -> {
                            e.printStackTrace();
                            if (isShow) {
                                ToastUtils.showShort("省市区选择器加载失败，请重试");
                            }
                        }
                );
    }

    /**
     * Uses the cached tree when all three levels are present as strings and parse to non-null
     * lists. Otherwise it loads from the network behind the spinner.
     */
    public static void showAreaSelDialog(BaseActivity activity, OnLinkageSelListener<AreaTreeResult.DataBean.TreeListBean> onAreaSelListener,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selProvince,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selCity,
                                         LinkageBean<AreaTreeResult.DataBean.TreeListBean> selArea) {
        String firstLevelStr = AreaUtils.getFirstLevelStr(1);
        String secondSelStr = AreaUtils.getSecondLevelStr(1);
        String thirdSelStr = AreaUtils.getThirdLevelStr(1);
        if (StringUtils.isEmpty(firstLevelStr) || StringUtils.isEmpty(secondSelStr) || StringUtils.isEmpty(thirdSelStr)) {
            activity.startAnimator(false, null);
            getAreaData(true, true, activity, onAreaSelListener, selProvince, selCity, selArea);
        } else {
            ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> areaFirstLevelData = AreaUtils.getAreaFirstLevelData(1);
            ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>> areaSecondLevelData = AreaUtils.getAreaSecondLevelData(1);
            ArrayList<ArrayList<ArrayList<LinkageBean<AreaTreeResult.DataBean.TreeListBean>>>> areaThirdLevelData = AreaUtils.getAreaThirdLevelData(1);
            if (areaFirstLevelData == null || areaSecondLevelData == null || areaThirdLevelData == null) {
                activity.startAnimator(false, null);
                getAreaData(true, true, activity, onAreaSelListener);
            } else {
                doShowLinkageDialog(activity, onAreaSelListener, areaFirstLevelData, areaSecondLevelData, areaThirdLevelData,
                        selProvince, selCity, selArea);
            }
        }
    }

    /**
     * Builds and shows a bottom-anchored one-, two- or three-level picker, depending on which
     * lists are non-empty. When options1 is empty, the picker is returned without being shown.
     */
    private static <T> OptionsPickerView doShowLinkageDialog(Context activity, OnLinkageSelListener onAreaSelListener, ArrayList<LinkageBean<T>> options1, ArrayList<ArrayList<LinkageBean<T>>> options2, ArrayList<ArrayList<ArrayList<LinkageBean<T>>>> options3) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, (options1Index, options2Index, options3Index, v1) -> {
            //返回的分别是三个级别的选中位置
            if (onAreaSelListener != null) {
                // The indices index straight into the parallel lists. For example, province 2,
                // city 0 and district 3 read options2[2][0] and options3[2][0][3]. A level whose
                // list is empty is reported as null.
                onAreaSelListener.onAreaSel(options1.get(options1Index),
                        options2.size() > 0 ? options2.get(options1Index).get(options2Index) : null,
                        options3.size() > 0 ? options3.get(options1Index).get(options2Index).get(options3Index) : null);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        // The picker level count follows the data. A missing third level falls back to a two-level
        // picker instead of passing an empty list.
        if (options1.size() > 0) {
            if (options2.size() > 0) {
                if (options3.size() > 0) {
                    pvOptions.setPicker(options1, options2, options3);//三级选择器
                } else {
                    pvOptions.setPicker(options1, options2);
                }
            } else {
                pvOptions.setPicker(options1);
            }

            Dialog mDialog = pvOptions.getDialog();

            if (mDialog != null) {

                // The content sits at the bottom with 10dp side margins. The window itself is also
                // set to full width and bottom gravity below, so the slide animation starts from
                // the screen edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);
                params.leftMargin = SizeUtils.dp2px(10);
                params.rightMargin = SizeUtils.dp2px(10);
                pvOptions.getDialogContainerLayout().setLayoutParams(params);

                Window window = mDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.white);
                    window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    WindowManager.LayoutParams attr = window.getAttributes();
                    attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(attr);
                }
            }
            pvOptions.show();
        }
        return pvOptions;
    }
}
