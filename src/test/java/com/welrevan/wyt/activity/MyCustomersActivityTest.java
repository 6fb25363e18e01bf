package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.fragment.CustomersSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the login and the home menu's 我的客户: "my customers" lists the salesman's customers nearest first; a name typed in its search shows
 * only the customers it matches, and a row opens the customer's detail; the filter page keeps the customers of one state,
 * and the sort drop-down takes another order: this month's purchases first; the customers not opened are found, and 重置 shows them all again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole home menu on one screen
public class MyCustomersActivityTest {

    @Test
    public void typedNameFiltersMyCustomersAndARowOpensTheDetail() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        // this month's orders: 百姓健康药房 4 x 12.50, 仁和堂药店 2 x 12.50
        SignedIn.ordered("C102", "10001", "4");
        SignedIn.ordered("C101", "10001", "2");
        // the home menu's 我的客户: page 1, the salesman's position as the centre
        LoginActivityTest.tab(main, "home", "我的客户");
        assertTrue(Shown.click(main, "我的客户"));
        MyCustomersActivity activity = Wait.nextScreen(MyCustomersActivity.class);
        Application app = ApplicationProvider.getApplicationContext();
        RecyclerView list = activity.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> !rows(list).isEmpty());
        assertEquals(List.of("康宁大药房(解放大道店)", "仁和堂药店", "百姓健康药房", "同济社区卫生服务站"), names(rows(list)));

        // the search icon of the title, a name typed and the keyboard's search key
        activity.findViewById(R.id.my_customers_help).performClick();
        CustomersSearchFragment search = (CustomersSearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_container);
        EditText keyword = search.getView().findViewById(R.id.et_keyword);
        keyword.setText("药房");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = results(search);
        Wait.until(() -> found.getAdapter() != null && !rows(found).isEmpty());
        assertEquals(Set.of("百姓健康药房", "康宁大药房(解放大道店)"), new HashSet<>(names(rows(found))));
        assertEquals("药房", ((TextView) search.getView().findViewById(R.id.et_keyword_result)).getText().toString());

        View row = row(found, names(rows(found)).indexOf("康宁大药房(解放大道店)"));
        assertTrue(texts(row).toString(), texts(row).stream().anyMatch(t -> t.contains("康宁大药房(解放大道店)")));
        row.performClick();
        Intent detail = Wait.nextStartedActivity();
        assertEquals(CustMapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("康宁大药房(解放大道店)", ((CustomerModel) detail.getParcelableExtra("cus")).custName);

        // the filter page: the customers with an opened account only
        activity.findViewById(R.id.ll_right_filter).performClick();
        View filters = activity.findViewById(R.id.filter_container);
        Shown.viewWithText(filters.findViewById(R.id.filter_3), "已开户客户").performClick();
        Shown.viewWithText(filters, "确定").performClick();
        Wait.until(() -> rows(list).size() == 3);
        assertEquals(Set.of("百姓健康药房", "仁和堂药店", "康宁大药房(解放大道店)"), new HashSet<>(names(rows(list))));

        // the sort drop-down: its options, the chosen one marked
        activity.findViewById(R.id.ll_down_filter).performClick();
        ListView sorts = (ListView) Shadows.shadowOf(app).getLatestPopupWindow().getContentView();
        View byThisMonth = sorts.getAdapter().getView(1, null, sorts);
        assertEquals(View.INVISIBLE, byThisMonth.findViewById(R.id.img).getVisibility());
        sorts.performItemClick(byThisMonth, 1, 1);
        assertEquals(sorts.getAdapter().getItem(1), ((TextView) activity.findViewById(R.id.down_filter_txt)).getText().toString());
        Wait.until(() -> !rows(list).isEmpty() && "百姓健康药房".equals(rows(list).get(0).custName));
        assertEquals(List.of("百姓健康药房", "仁和堂药店"), names(rows(list)).subList(0, 2));
        assertEquals("本月采购 ¥50.00", rows(list).get(0).currentMonthPurchaseAmount);

        // the filter page: the customers not opened at the company
        activity.findViewById(R.id.ll_right_filter).performClick();
        Shown.viewWithText(filters.findViewById(R.id.filter_3), "未开户客户").performClick();
        Shown.viewWithText(filters, "确定").performClick();
        Wait.until(() -> rows(list).size() == 1);
        assertEquals(List.of("同济社区卫生服务站"), names(rows(list)));

        // the filter page's 重置 takes every state back to 全部: all four customers again
        activity.findViewById(R.id.ll_right_filter).performClick();
        Shown.viewWithText(filters, "重置").performClick();
        Shown.viewWithText(filters, "确定").performClick();
        Wait.until(() -> rows(list).size() == 4);
    }

    /**
     * On a phone, the list lies below its sort and filter row; a finger on a customer's row (the app
     * bar snapping as the finger lifts) opens that customer's detail.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void customerRowTappedWithAFingerOpensItsDetail() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "helper", "我的客户");
        assertTrue(Shown.click(main, "我的客户"));
        MyCustomersActivity activity = Wait.nextScreen(MyCustomersActivity.class);
        Wait.until(() -> Shown.rowWith(activity, "仁和堂药店") != null);
        assertTrue(Shown.tap(activity, Shown.rowWith(activity, "仁和堂药店")));
        Intent detail = Wait.nextStartedActivity();
        assertEquals(CustMapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("仁和堂药店", ((CustomerModel) detail.getParcelableExtra("cus")).custName);
    }

    /** For an inside account (inner01), both of whose customers are opened: the filter page's 未开户客户 finds none. */
    @Test
    public void insideAccountsFilterKeepsTheCustomersOfThatState() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        MyCustomersActivity activity = org.robolectric.Robolectric.buildActivity(MyCustomersActivity.class, CustMapActivityTest.fromHelper(main, "我的客户")).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> rows(list).size() == 2);
        activity.findViewById(R.id.ll_right_filter).performClick();
        View filters = activity.findViewById(R.id.filter_container);
        Shown.viewWithText(filters.findViewById(R.id.filter_3), "未开户客户").performClick();
        Shown.viewWithText(filters, "确定").performClick();
        Wait.until(() -> Shown.has(activity, "无筛选结果"));
        assertEquals(List.of(), names(rows(list)));
    }

    /** The list of the search's result part. */
    private static RecyclerView results(Fragment search) {
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.list) != null) {
                return f.getView().findViewById(R.id.list);
            }
        }
        return search.getView().findViewById(R.id.search_customers_result).findViewById(R.id.list);
    }

    @SuppressWarnings("unchecked")
    private static List<CustomerModel> rows(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((BaseQuickAdapter<CustomerModel, ?>) list.getAdapter()).getData();
    }

    private static List<String> names(List<CustomerModel> rows) {
        List<String> names = new ArrayList<>();
        rows.forEach(c -> names.add(c.custName));
        return names;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The row of a customer, laid out. */
    private static View row(RecyclerView list, int index) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount() + index).itemView;
    }
}
