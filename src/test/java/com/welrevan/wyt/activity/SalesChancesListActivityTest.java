package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.OverdueUserListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job custalerts: the sales chances of the store; the customers past their purchase cycle open from it. */
@RunWith(RobolectricTestRunner.class)
public class SalesChancesListActivityTest {

    @Test
    public void countsCustomersPastTheirCycleAndListsThem() {
        SignedIn.asSalesman();
        SalesChancesListActivity chances = Robolectric.buildActivity(SalesChancesListActivity.class).setup().get();
        RecyclerView kinds = chances.findViewById(R.id.list);
        Wait.until(() -> kinds.getAdapter() != null && ((BaseQuickAdapter<?, ?>) kinds.getAdapter()).getData().size() == 5);

        // no orders yet: the three opened customers of the store are past their purchase cycle
        View pastCycle = row(kinds, 1);
        assertEquals("超周期未采购", ((TextView) pastCycle.findViewById(R.id.item_name)).getText().toString());
        assertEquals("3", ((TextView) pastCycle.findViewById(R.id.item_num)).getText().toString());
        pastCycle.performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals(OverdueUserListActivity.class.getName(), next.getComponent().getClassName());

        OverdueUserListActivity list = Robolectric.buildActivity(OverdueUserListActivity.class, next).setup().get();
        RecyclerView customers = list.findViewById(R.id.list);
        Wait.until(() -> customers.getAdapter() != null && !((BaseQuickAdapter<?, ?>) customers.getAdapter()).getData().isEmpty());
        @SuppressWarnings("unchecked")
        List<OverdueUserListResult.DataBean.ItemBean> rows = ((BaseQuickAdapter<OverdueUserListResult.DataBean.ItemBean, ?>) customers.getAdapter()).getData();
        assertEquals(3, rows.size());
        assertEquals("康宁大药房(解放大道店)", rows.get(0).custName);
    }

    private static View row(RecyclerView list, int position) {
        // each row fills the list's height: bring the row in
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
