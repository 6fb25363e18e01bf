package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The sales chances of the store, each counted from the customers' records; the customers past their
 * purchase cycle list with their cycle; the customers who
 * browsed goods in the mall without ordering them open from it, with how often they browsed.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view
@Config(qualifiers = "h1600dp")
public class SalesChancesListActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void browsedWithoutOrderListsItsCustomers() {
        MainActivity main = CustMapActivityTest.logIn();
        HelpCustomerOrdingActivityTest.pickStore(rule, "华康医药武汉仓");
        SalesChancesListActivity chances = Robolectric.buildActivity(SalesChancesListActivity.class,
                CustMapActivityTest.fromHelper(main, "客户商机")).setup().get();
        RecyclerView kinds = chances.findViewById(R.id.list);
        Wait.until(() -> kinds.getAdapter() != null && ((BaseQuickAdapter<?, ?>) kinds.getAdapter()).getData().size() == 5);

        // no orders yet: the three opened customers of the store are past their purchase cycle
        View pastCycle = row(kinds, 1);
        assertEquals("超周期未采购", ((TextView) pastCycle.findViewById(R.id.item_name)).getText().toString());
        assertEquals("3", ((TextView) pastCycle.findViewById(R.id.item_num)).getText().toString());
        pastCycle.performClick();
        OverdueUserListActivity overdue = Robolectric.buildActivity(OverdueUserListActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.rowWith(overdue, "仁和堂药店") != null);
        assertNotNull(Shown.viewWithText(Shown.rowWith(overdue, "仁和堂药店"), "平均采购周期：30天"));
        assertNotNull(Shown.viewWithText(Shown.rowWith(overdue, "仁和堂药店"), "最近采购：--"));
        // two customers browsed goods they did not order (the mall's browse records)
        View browsed = row(kinds, 3);
        assertEquals("浏览未下单", ((TextView) browsed.findViewById(R.id.item_name)).getText().toString());
        assertEquals("2", ((TextView) browsed.findViewById(R.id.item_num)).getText().toString());
        browsed.performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals(OnlineBrowsedUserListActivity.class.getName(), next.getComponent().getClassName());

        OnlineBrowsedUserListActivity list = Robolectric.buildActivity(OnlineBrowsedUserListActivity.class, next).setup().get();
        RecyclerView customers = list.findViewById(R.id.list);
        Wait.until(() -> customers.getAdapter() != null && !((BaseQuickAdapter<?, ?>) customers.getAdapter()).getData().isEmpty());
        @SuppressWarnings("unchecked")
        List<OnlineBrowsedUserListResult.DataBean.ItemBean> rows = ((BaseQuickAdapter<OnlineBrowsedUserListResult.DataBean.ItemBean, ?>) customers.getAdapter()).getData();
        assertEquals(2, rows.size());
        assertEquals("康宁大药房(解放大道店)", rows.get(0).custName);
        assertEquals("4", rows.get(0).browseNum);
        assertEquals("百姓健康药房", rows.get(1).custName);
    }

    private static View row(RecyclerView list, int position) {
        // each row fills the list's height: bring the row in
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
