/*
 * Drives a slide-in panel for filtering customers. setValues(activity, binding, type) fills the
 * option groups from enum values and sizes a spacer. showMultiChoices binds a FilterParams object,
 * marks its choices as selected and slides the panel in, and option clicks then write straight
 * into that same object. confirm posts it in a CustomerFilterEvent and slides the panel out;
 * choosing AccountUnopened disables the other three groups and, on confirm, resets them. setValues
 * must run first, and showMultiChoices must run before confirm, clicks or reset.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentMyCustomersFilterBinding;
import com.welrevan.wyt.event.CustomerFilterEvent;
import com.welrevan.wyt.fragment.MyCustomerFiltersFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

public class MyCustomersFilterViewModel implements SimpleFragmentLifecycle {

    private BaseActivity mBaseActivity;
    private FragmentMyCustomersFilterBinding mFragmentMyCustomersFilterBinding;
    /**
     * Duration given to YoYo for both the slide-in and the slide-out.
     */
    private final int f_search_animation_time = 222;
    /**
     * Shared with the caller of showMultiChoices and changed in place by clicks, clear and
     * confirm; it is null until showMultiChoices runs.
     */
    private MyCustomerFiltersFragment.FilterParams filterParams;
    /**
     * Sent with the filter event; the value 22 makes only the first customer-status option appear.
     */
    private int type;

    public void setValues(BaseActivity baseActivity, FragmentMyCustomersFilterBinding fragmentMyCustomersFilterBinding
            , int type) {
        mBaseActivity = baseActivity;
        mFragmentMyCustomersFilterBinding = fragmentMyCustomersFilterBinding;
        this.type = type;

        initValues();
    }

    private void initValues() {
        mFragmentMyCustomersFilterBinding.huiyuandian.setVisibility(View.GONE);
        mFragmentMyCustomersFilterBinding.centerTip.setVisibility(View.VISIBLE);
        // Runs once after the first layout, because it removes itself. It then gives the tip the
        // space left between the scroll container and its content; for example, 1200 minus 900
        // gives a tip 300 pixels tall.
        mFragmentMyCustomersFilterBinding.centerTip.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mFragmentMyCustomersFilterBinding.centerTip.removeOnLayoutChangeListener(this);
                int height = mFragmentMyCustomersFilterBinding.slContent.getHeight() - mFragmentMyCustomersFilterBinding.llContent.getHeight();
                // The layout params change is posted so it runs after the current layout callback
                // returns, not during it.
                new Handler().post(() -> {
                    mFragmentMyCustomersFilterBinding.centerTip.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    mFragmentMyCustomersFilterBinding.centerTip.requestLayout();
                });
            }
        });

        // Each child in a group gets one enum value, in the array's order.
        setViewStates(mFragmentMyCustomersFilterBinding.filter2, MyCustomersViewModel.StatusOfCertification.values());
        setViewStates(mFragmentMyCustomersFilterBinding.filter4, MyCustomersViewModel.StatusOfTargetBalance.values());
        constructStatusOfMyCustomers();
    }

    private void constructStatusOfMyCustomers() {
        // Only these five customer statuses are offered, in this order.
        MyCustomersViewModel.StatusOfMyCustomers[] statusOfMyCustomers = new MyCustomersViewModel.StatusOfMyCustomers[]{
                MyCustomersViewModel.StatusOfMyCustomers.All,
                MyCustomersViewModel.StatusOfMyCustomers.AccountOpened,
                MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened,
                MyCustomersViewModel.StatusOfMyCustomers.Positive2,
                MyCustomersViewModel.StatusOfMyCustomers.Potential2
        };

        mFragmentMyCustomersFilterBinding.title3.setVisibility(View.VISIBLE);
        // With type 22 only the first child gets All; otherwise up to five children get the
        // statuses.
        if (type == 22) {
            setViewState(statusOfMyCustomers[0], mFragmentMyCustomersFilterBinding.filter3Child1);
        } else {
            setViewStates(mFragmentMyCustomersFilterBinding.filter3, statusOfMyCustomers);
        }
    }

    private void setViewStates(ViewGroup viewGroup, MyCustomersViewModel.IEnumGetProperty[] enumItems) {
        // Stops at the shorter of the two, so extra children stay as they are and extra values are
        // dropped; five values and four children fill four.
        for (int i = 0; i < enumItems.length && i < viewGroup.getChildCount(); i++) {
            setViewState(enumItems[i], (TextView) viewGroup.getChildAt(i));
        }
    }

    private void setViewState(MyCustomersViewModel.IEnumGetProperty enumItem, TextView view) {
        // The tag holds the enum's state number, which onClick maps back to an enum; the text is
        // what handleChildSelected compares.
        view.setTag(enumItem.getState());
        view.setText(enumItem.getName());
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Selects each group's child whose text equals the current choice's name and installs the
     * click handlers; it does nothing while filterParams is null.
     */
    private void setValues() {
        if (filterParams == null)
            return;
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter1, filterParams.membershipOfMyCustomers.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter2, filterParams.statusOfCertification.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter3, filterParams.statusOfMyCustomers.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter4, filterParams.statusOfTargetBalance.getName());

        if (filterParams.statusOfMyCustomers == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened) {
            toggleOtherOptions(false);
        }
    }

    private void handleChildSelected(ViewGroup viewGroup, String title) {
        handleChildSelected(viewGroup, title, true);
    }


    /**
     * Every child whose text equals title is selected and every other child is deselected. onClick
     * passes false because the listeners are already set.
     */
    private void handleChildSelected(ViewGroup viewGroup, String title, boolean needOnclick) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            TextView view = (TextView) viewGroup.getChildAt(i);
            if (needOnclick)
                view.setOnClickListener(this::onClick);

            if (view.getText().toString().equals(title)) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    private void onClick(View view) {
        // Clicking an option that is already selected is ignored, so clicking cannot clear a
        // selection.
        if (view.isSelected())
            return;

        // A child with no tag maps to no enum value and is ignored.
        Integer tag = (Integer) view.getTag();

        if (tag == null)
            return;

        // The parent group's id decides which field of filterParams changes. In filter3, choosing
        // AccountUnopened disables the other groups, and any other status enables them again.
        switch (((ViewGroup) view.getParent()).getId()) {
            case R.id.filter_1:
                filterParams.membershipOfMyCustomers = MyCustomersViewModel.MembershipOfMyCustomers.getInstance(tag);
                break;
            case R.id.filter_2:
                filterParams.statusOfCertification = MyCustomersViewModel.StatusOfCertification.getInstance(tag);
                break;
            case R.id.filter_3:
                filterParams.statusOfMyCustomers = MyCustomersViewModel.StatusOfMyCustomers.getInstance(tag);
                toggleOtherOptions(filterParams.statusOfMyCustomers != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened);
                break;
            case R.id.filter_4:
                filterParams.statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.getInstance(tag);
                break;
        }

        String title = ((TextView) view).getText().toString();

        // Selects the clicked option by its text and deselects its siblings, without setting the
        // listeners again.
        handleChildSelected((ViewGroup) view.getParent(), title, false);
    }

    private void toggleOptions(ViewGroup viewGroup, boolean enable) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            TextView view = (TextView) viewGroup.getChildAt(i);

            // 忽略空白占位符options
            if (view.getVisibility() != View.VISIBLE)
                continue;
            view.setEnabled(enable);
        }
    }

    //我的客户筛选（会员点、签证状态、目标状态）（未建账客户 仅有客户满足月目标状态、客户状态）
    private void toggleOtherOptions(boolean enable) {
        // filter3 itself stays enabled, so the customer status can still be changed back.
        toggleOptions(mFragmentMyCustomersFilterBinding.filter1, enable);
        toggleOptions(mFragmentMyCustomersFilterBinding.filter2, enable);
        toggleOptions(mFragmentMyCustomersFilterBinding.filter4, enable);
    }

    /**
     * Opens the help dialog for title_3 or title_4; clicks from other views do nothing.
     */
    public void clickHelp(View view) {
        switch (view.getId()) {
            case R.id.title_3:
                DialogUtils.alertCustomerStatesHelp(mBaseActivity);
                break;
            case R.id.title_4:
                DialogUtils.alertTargetStatesHelp(mBaseActivity);
                break;
        }
    }

    /**
     * The root turns invisible only when the slide-out ends, so the animation can be seen while it
     * plays. The view argument is unused, which is why confirm can pass null.
     */
    public void hideMultiChoices(View view) {
        YoYo.with(Techniques.SlideOutRight)
                .onEnd(animator -> mFragmentMyCustomersFilterBinding.getRoot().setVisibility(View.INVISIBLE))
                .interpolate(new DecelerateInterpolator())
                .duration(f_search_animation_time)
                .playOn(mFragmentMyCustomersFilterBinding.slideMultiChoices);
    }

    /**
     * An empty click handler; clicks bound to it have no effect.
     */
    public void doNothing(View view) {
    }

    public void confirm(View view) {
        // The event carries the same filterParams object, so the resets below also change the
        // choices this panel holds.
        CustomerFilterEvent event = new CustomerFilterEvent(type);
        event.filterParams = filterParams;

        // With AccountUnopened, the other three choices are forced to All, whatever was selected
        // before their groups were disabled.
        if (event.filterParams.statusOfMyCustomers == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened) {
            event.filterParams.statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.All;
            event.filterParams.statusOfCertification = MyCustomersViewModel.StatusOfCertification.All;
            event.filterParams.membershipOfMyCustomers = MyCustomersViewModel.MembershipOfMyCustomers.All;
        }

        // The panel starts sliding out before the event is posted.
        hideMultiChoices(null);
        RxBusManager.getInstance().post(event);
    }

    public void resetChoices(View view) {
        clear();
    }

    /**
     * Enables every group again, selects each group's All option (which also reinstalls the
     * listeners) and sets every field of filterParams to All; filterParams must already be set.
     */
    private void clear() {
        toggleOtherOptions(true);
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter1, MyCustomersViewModel.MembershipOfMyCustomers.All.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter2, MyCustomersViewModel.StatusOfCertification.All.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter3, MyCustomersViewModel.StatusOfMyCustomers.All.getName());
        handleChildSelected(mFragmentMyCustomersFilterBinding.filter4, MyCustomersViewModel.StatusOfTargetBalance.All.getName());

        filterParams.membershipOfMyCustomers = MyCustomersViewModel.MembershipOfMyCustomers.All;
        filterParams.statusOfCertification = MyCustomersViewModel.StatusOfCertification.All;
        filterParams.statusOfMyCustomers = MyCustomersViewModel.StatusOfMyCustomers.All;
        filterParams.statusOfTargetBalance = MyCustomersViewModel.StatusOfTargetBalance.All;
    }

    public void showMultiChoices(MyCustomerFiltersFragment.FilterParams params) {
        this.filterParams = params;
        setValues();

        // Selections from the new params are applied first, then the root is made visible so the
        // slide-in can be seen.
        mFragmentMyCustomersFilterBinding.getRoot().setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .interpolate(new AccelerateInterpolator())
                .duration(f_search_animation_time)
                .playOn(mFragmentMyCustomersFilterBinding.slideMultiChoices);
    }

}
