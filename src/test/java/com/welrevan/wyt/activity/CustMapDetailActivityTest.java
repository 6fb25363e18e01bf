package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.fragment.CusZhengZhaoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job custdetail: a customer's detail, from his row in "my customers": his data from the server, his licence state, his licences. */
@RunWith(RobolectricTestRunner.class)
public class CustMapDetailActivityTest {

    @Test
    public void showsTheCustomerAndHisExpiredLicenceWhichOpensHisLicences() {
        SignedIn.asSalesman();
        // the row as "my customers" gets it from the server
        CustomerModel cus = ApiServiceInstance.getInstance().getMyCustListByExternal("20", "B1", 0, 1, 30, null, null, null,
                "30.5928", "114.27", 0, 0, "百姓").blockingFirst().data.custList.get(0);
        // as a row of "my customers" opens it (SearchCustomersListViewModel)
        Intent intent = new Intent(Utils.getApp(), CustMapDetailActivity.class).putExtra("fromType", 2)
                .putExtra("centerLat", "30.5928").putExtra("centerLng", "114.27").putExtra("showAnchored", true).putExtra("cus", (android.os.Parcelable) cus);

        CustMapDetailActivity activity = Robolectric.buildActivity(CustMapDetailActivity.class, intent).setup().get();
        Wait.until(() -> StubServer.hits("mobile/v2/salesman/custMapTowVersion/getCustMeans.json") > 0 && licences(activity) != null);
        assertEquals("百姓健康药房", ((TextView) activity.findViewById(R.id.tv_cust_name)).getText().toString().trim());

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
