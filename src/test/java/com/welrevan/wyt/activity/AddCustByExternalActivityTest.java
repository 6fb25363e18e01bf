package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.adapter.AddCustByExternalAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SearchCustomersResult;
import com.welrevan.wyt.event.CusAlterEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job custedit: a customer of the salesman's stores found by name and added to his own customers. */
@RunWith(RobolectricTestRunner.class)
public class AddCustByExternalActivityTest {

    @Test
    public void searchingAndAddingMakesTheStoreMyCustomer() {
        SignedIn.asSalesman();
        List<CusAlterEvent> altered = new ArrayList<>();
        RxBusManager.getInstance().registerEvent(CusAlterEvent.class, altered::add, Throwable::printStackTrace);
        // as "my customers" starts it (MyCustomersViewModel.onAddExternalCust)
        Intent intent = new Intent(Utils.getApp(), AddCustByExternalActivity.class)
                .putExtra("mCenterLat", "30.5928").putExtra("mCenterLng", "114.27");
        ActivityController<AddCustByExternalActivity> controller = Robolectric.buildActivity(AddCustByExternalActivity.class, intent).setup();
        AddCustByExternalActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list);
        AddCustByExternalAdapter adapter = (AddCustByExternalAdapter) list.getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty());

        ((EditText) activity.findViewById(R.id.et_keyword)).setText("湘雅");
        activity.findViewById(R.id.tv_search).performClick();
        Wait.until(() -> adapter.getData().size() == 1);
        CustomerModel found = adapter.getData().get(0);
        assertEquals("湘雅大药房", found.custName);
        assertFalse(found.isMyCustFlag);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.iv_add_or_delete).performClick();
        Wait.until(() -> found.isMyCustFlag);
        assertTrue(found.isMyCustFlag);

        SearchCustomersResult mine = ApiServiceInstance.getInstance().getMyCustListByExternal("20", null, 0, 1, 30, null, null, null,
                null, null, 0, 0, "湘雅").blockingFirst();
        assertEquals(1, mine.data.custList.size());
        // leaving the screen tells "my customers" to reload
        controller.pause().stop().destroy();
        Wait.until(() -> !altered.isEmpty());
        assertEquals(1, altered.size());
    }
}
