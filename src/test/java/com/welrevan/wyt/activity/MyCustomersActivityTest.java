package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Job customers: "my customers" lists the salesman's customers nearest first; a row opens the customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyCustomersActivityTest {

    @Test
    public void listsMyCustomersNearestFirstAndOpensOne() {
        SignedIn.asSalesman();
        // as the home menu starts it (JumpTool): page 1, the salesman's position as the centre
        ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
        params.centerLat = "30.515";
        params.centerLng = "114.36";
        Intent intent = new Intent(Utils.getApp(), MyCustomersActivity.class).putExtra("pageType", 1).putExtra("params", params);

        MyCustomersActivity activity = Robolectric.buildActivity(MyCustomersActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        @SuppressWarnings("unchecked")
        List<CustomerModel> rows = ((BaseQuickAdapter<CustomerModel, ?>) list.getAdapter()).getData();
        assertEquals(4, rows.size());
        assertEquals("同济社区卫生服务站", rows.get(0).custName);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        android.view.View row = list.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
        assertEquals("0m", ((TextView) row.findViewById(R.id.tv_address2)).getText().toString());
        row.performClick();
        Intent detail = Wait.nextStartedActivity();
        assertEquals(CustMapDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("同济社区卫生服务站", ((CustomerModel) detail.getParcelableExtra("cus")).custName);
    }
}
