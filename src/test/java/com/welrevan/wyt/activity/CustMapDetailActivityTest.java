package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.fragment.CusZhengZhaoFragment;
import com.welrevan.wyt.widget.PinnedSectionListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Job custdetail: a customer's detail, from his row in "my customers": his data, his purchases of the last months
 * per goods, his licence state computed from the licences' dates, and his licences.
 */
@RunWith(RobolectricTestRunner.class)
public class CustMapDetailActivityTest {

    @Test
    public void showsTheCustomerHisPurchasesAndHisExpiredLicenceWhichOpensHisLicences() {
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        System.setProperty("stubs.location", "30.515,114.36");
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class,
                CustMapActivityTest.fromHelper(CustMapActivityTest.logIn(), "我的客户")).setup().get();
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> myList.getAdapter() != null && ((BaseQuickAdapter<?, ?>) myList.getAdapter()).getData().size() == 4);
        Shown.rowWith(myList, "百姓健康药房").performClick();
        Intent intent = Wait.nextStartedActivity();

        CustMapDetailActivity activity = Robolectric.buildActivity(CustMapDetailActivity.class, intent).setup().visible().get();
        // his name, and his licences listed
        Wait.until(() -> "百姓健康药房".equals(((TextView) activity.findViewById(R.id.tv_cust_name)).getText().toString().trim())
                && licences(activity) != null && licences(activity).getAdapter().getItemCount() > 0);
        assertEquals("百姓健康药房", ((TextView) activity.findViewById(R.id.tv_cust_name)).getText().toString().trim());

        // the purchases of the last months, in the panel: this month's and last month's columns
        PinnedSectionListView history = activity.findViewById(R.id.dragView).findViewById(R.id.refreshLayout).findViewById(R.id.list);
        Wait.until(() -> monthTitles(history) != null);
        android.view.View titles = monthTitles(history);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月采购量", ((TextView) titles.findViewById(R.id.tv_title4)).getText().toString());
        now.add(Calendar.MONTH, -1);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月采购量", ((TextView) titles.findViewById(R.id.tv_title3)).getText().toString());
        assertEquals("品种采购明细(0个)", ((TextView) titles.findViewById(R.id.tv_dw)).getText().toString());

        RecyclerView licences = licences(activity);
        licences.measure(0, 0);
        licences.layout(0, 0, 1080, 1000);
        android.view.View row = licences.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("药品经营许可证 已过期", ((TextView) row.findViewById(R.id.tv_cust_licence)).getText().toString());
        row.performClick();
        Intent next = Wait.nextStartedActivity();
        assertNotNull(next);
        assertEquals(CustMapLicenseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C102", next.getStringExtra("erpCustId"));
        // the licences' box above them says what it opens: the customer's licences
        ((View) Shown.viewWithText(activity.getWindow().getDecorView(), "客户证照").getParent()).performClick();
        assertEquals(CustMapLicenseActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        // the way from the detail to the map
        View toMap = activity.findViewById(R.id.go_map_main);
        assertEquals(View.VISIBLE, toMap.getVisibility());
        assertNotNull(((ImageView) toMap).getDrawable());
        toMap.performClick();
        assertEquals(CustMapActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    /** The month header row of the purchase history, as the list draws it, or null before the history came. */
    private static android.view.View monthTitles(PinnedSectionListView history) {
        ListAdapter rows = history.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            android.view.View row = rows.getView(i, null, history);
            TextView title = row.findViewById(R.id.tv_title4);
            if (title != null && title.getText().length() > 1) {
                return row;
            }
        }
        return null;
    }

    /** The licence state list of the detail's licence part, once it has its rows. */
    private static RecyclerView licences(CustMapDetailActivity activity) {
        return licences(activity.getSupportFragmentManager().getFragments());
    }

    private static RecyclerView licences(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CusZhengZhaoFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_cust_license);
                return list.getAdapter() == null ? null : list;
            }
            RecyclerView inChild = f.isAdded() ? licences(f.getChildFragmentManager().getFragments()) : null;
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }
}
