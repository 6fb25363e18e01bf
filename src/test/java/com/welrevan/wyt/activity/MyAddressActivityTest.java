package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job address: a delivery address is listed, changed through its form, and the list shows the change. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressActivityTest {

    @Test
    public void anAddressChangedInItsFormIsListedChanged() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        // an address as the form saves it
        Map<String, String> address = new HashMap<>();
        address.put("linkMan", "王小明");
        address.put("linkPhone", "13900000031");
        address.put("provinceName", "湖北省");
        address.put("cityName", "武汉市");
        address.put("cantonName", "江岸区");
        address.put("detailedAddress", "解放大道1号");
        ApiServiceInstance.getInstance().saveAddress(address).blockingFirst();

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        Wait.until(() -> Shown.row(rows, 0) != null && Shown.has(list, "解放大道1号"));
        assertTrue(Shown.has(list, "王小明"));
        Shown.row(rows, 0).findViewById(R.id.modifyIv).performClick();

        Intent edit = Wait.nextStartedActivity();
        assertEquals(AddOrModifyAddressActivity.class.getName(), edit.getComponent().getClassName());
        AddOrModifyAddressActivity form = Robolectric.buildActivity(AddOrModifyAddressActivity.class, edit).setup().get();
        EditText detail = form.findViewById(R.id.address_info_et);
        Wait.until(() -> "解放大道1号".equals(detail.getText().toString()));
        detail.setText("解放大道88号");
        form.findViewById(R.id.save_tv).performClick();
        Wait.until(form::isFinishing);
        assertTrue(form.isFinishing());

        Wait.until(() -> Shown.row(rows, 0) != null && Shown.has(list, "解放大道88号"));
        assertTrue(Shown.has(list, "解放大道88号"));
        assertEquals(1, ApiServiceInstance.getInstance().getAddressList().blockingFirst().data.getAddressList().size());
    }
}
