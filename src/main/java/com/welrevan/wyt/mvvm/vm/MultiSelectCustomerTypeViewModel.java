/*
 * Drives a slide-in panel where the user picks several customer types from a tag flow layout, then
 * publishes the choice as a comma-separated string of type numbers. mCustomerMap, keyed by each
 * type's number, is the single record of what is selected. Tag clicks, showMultiChoices,
 * resetChoices and clear all edit that map, then setSelects copies it into the tag adapter and the
 * confirm-button state. init must run before any other method, because it builds the adapter the
 * others refresh. confirm posts a Top100CustomChosenEvent on RxBus and slides the panel out.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerType;
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentMultiSelectCustomerTypeBinding;
import com.welrevan.wyt.event.Top100CustomChosenEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiSelectCustomerTypeViewModel implements SimpleFragmentLifecycle {

    private BaseActivity mBaseActivity;
    private List<CustomerType> mCustomerTypes;
    /**
     * Maps each customer type number to whether it is selected. The selection order always follows
     * mCustomerTypes, not the map.
     */
    private HashMap<String, Boolean> mCustomerMap;
    private FragmentMultiSelectCustomerTypeBinding mFragmentMultiSelectCustomerTypeBinding;
    /**
     * Duration of the slide-in and slide-out animations, in milliseconds.
     */
    private final int f_search_animation_time = 222;
    private TagAdapter mTagAdapter;

    public MultiSelectCustomerTypeViewModel() {
        mCustomerTypes = CustomerTypeFactory.INSTANCE.allCustomerType();
        mCustomerMap = new HashMap<>(mCustomerTypes.size());
    }

    public void init(BaseActivity baseActivity, FragmentMultiSelectCustomerTypeBinding fragmentMultiSelectCustomerTypeBinding) {
        mBaseActivity = baseActivity;
        mFragmentMultiSelectCustomerTypeBinding = fragmentMultiSelectCustomerTypeBinding;

        initCustomers();
        initTags();
    }

    /**
     * Starts with only the first type selected, which matches setSelectedList(0) in initTags. It
     * also puts every type number in the map, so the later get calls, which unbox the result, find
     * a value.
     */
    private void initCustomers() {
        for (int i = 0; i < mCustomerTypes.size(); i++) {
            if (i == 0) {
                mCustomerMap.put(mCustomerTypes.get(i).getNo(), true);
            } else {
                mCustomerMap.put(mCustomerTypes.get(i).getNo(), false);
            }
        }
    }

    private void initTags() {
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < mCustomerTypes.size(); i++) {
            tips.add(mCustomerTypes.get(i).getTitle());
        }
        mTagAdapter = new TagAdapter<String>(tips) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mBaseActivity)
                        .inflate(R.layout.item_customer_type_words, mFragmentMultiSelectCustomerTypeBinding.tflWords, false);
                // Integer maths, so each division drops the remainder. For example, with a 1080 px
                // screen and dp2px(40) = 120, the width is 1080*266/375 = 766, minus 120 gives
                // 646, divided by 2 gives 323, minus 1 gives 322 px.
                int itemWidth = (ScreenUtils.getScreenWidth() * 266 / 375 - SizeUtils.dp2px(40)) / 2 - 1; // width - padding x 2
                tv.setMinWidth(itemWidth);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                //设置默认选中
                return s.equals("Android");
            }
        };
        mTagAdapter.setSelectedList(0); //设置默认选中（注意）
        mFragmentMultiSelectCustomerTypeBinding.tflWords.setAdapter(mTagAdapter);
        // The tap position indexes mCustomerTypes, because the tags were built in that order. The
        // flag is flipped, and then the whole adapter selection is rebuilt from the map.
        mFragmentMultiSelectCustomerTypeBinding.tflWords.setOnTagClickListener((view, position, parent) -> {
            CustomerType customerType = mCustomerTypes.get(position);
            mCustomerMap.put(customerType.getNo(), !mCustomerMap.get(customerType.getNo()));
            setSelects();
            return true;
        });
    }

    /**
     * Collects the indices of selected types in list order. The button is disabled when nothing is
     * selected, so an empty choice cannot be sent from it.
     */
    private void setSelects() {
        Set<Integer> selects = new LinkedHashSet<>();
        for (int i = 0; i < mCustomerTypes.size(); i++) {
            if (mCustomerMap.get(mCustomerTypes.get(i).getNo())) {
                selects.add(i);
            }
        }
        mFragmentMultiSelectCustomerTypeBinding.tvDialogNegative.setEnabled(!selects.isEmpty());
        mTagAdapter.setSelectedList(selects);
    }

    public void showMultiChoices(String customerTypes) {
        // An empty or null input falls back to type "3". For example, "1,3" selects exactly types
        // 1 and 3, after clear wipes earlier picks. A number that matches no type is stored in the
        // map but never shown or sent, because setSelects and confirm walk mCustomerTypes.
        customerTypes = TextUtils.isEmpty(customerTypes) ? "3" : customerTypes;
        clear();
        for (String type : customerTypes.split(",")) {
            mCustomerMap.put(type, true);
        }
        setSelects();
        mFragmentMultiSelectCustomerTypeBinding.getRoot().setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .interpolate(new AccelerateInterpolator())
                .duration(f_search_animation_time)
                .playOn(mFragmentMultiSelectCustomerTypeBinding.slideMultiChoices);
    }

    private void clear() {
        for (CustomerType customerType : mCustomerTypes) {
            mCustomerMap.put(customerType.getNo(), false);
        }
    }

    public void hideMultiChoices(View view) {
        YoYo.with(Techniques.SlideOutRight)
                .onEnd(animator -> {
                    // The root is hidden only when the slide-out ends, so the animation stays
                    // visible while it plays.
                    mFragmentMultiSelectCustomerTypeBinding.getRoot().setVisibility(View.INVISIBLE);
                })
                .interpolate(new DecelerateInterpolator())
                .duration(f_search_animation_time)
                .playOn(mFragmentMultiSelectCustomerTypeBinding.slideMultiChoices);
    }


    public void confirm(View view) {
        List<String> customerTypes = new ArrayList<>();
        for(CustomerType customerType : mCustomerTypes) {
            if (mCustomerMap.get(customerType.getNo())) {
                customerTypes.add(customerType.getNo());
            }
        }

        // Joins in mCustomerTypes order, not in tap order. If types 3 and 1 are selected, the
        // result is "1,3". If none are selected, the result is "".
        String result = "";
        for (int i = 0; i < customerTypes.size(); i++) {
            result += customerTypes.get(i);
            if (i < customerTypes.size() - 1) {
                result += ",";
            }
        }

        RxBusManager.getInstance().post(new Top100CustomChosenEvent(result));
        hideMultiChoices(view);
    }

    public void doNothing(View view) {
    }

    //重置变幻选择
    public void resetChoices(View view) {
        // Resets to the same single default, type "3", that showMultiChoices uses for empty input.
        clear();

        // 默认选中
        mCustomerMap.put("3", true);
        setSelects();
    }

}
