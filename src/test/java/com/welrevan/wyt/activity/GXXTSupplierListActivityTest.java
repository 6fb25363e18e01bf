package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Purchasing (job 82): the purchase tab lists the store's goods on sale; a supplier found by name
 * in the supplier list and picked there narrows the tab to that supplier's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTSupplierListActivityTest {

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((GXXTMerchandiseSearchResult.GXXTMerchandiseListBean) item).prodName);
        }
        return names;
    }

    @Test
    public void pickedSupplierNarrowsThePurchaseTabToItsGoods() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/activity/gxxtMain").withInt(GXXTMainActivity.KEY_DEFPAGE, GXXTMainActivity.PAGE_SUPPLY).navigation(app);
        GXXTMainActivity main = Robolectric.buildActivity(GXXTMainActivity.class, Wait.nextStartedActivity()).setup().get();
        // the purchase tab comes up with the shell
        Wait.until(() -> main.findViewById(R.id.list) != null && names(main.findViewById(R.id.list)).size() == 2);
        RecyclerView goods = main.findViewById(R.id.list);
        assertEquals(List.of("阿莫西林胶囊", "布洛芬缓释胶囊"), names(goods));

        ARouter.getInstance().build("/activity/gxxtSupplierSel").withString("keyword", "九州").navigation(app);
        Intent toSuppliers = Wait.nextStartedActivity();
        assertEquals(GXXTSupplierListActivity.class.getName(), toSuppliers.getComponent().getClassName());
        GXXTSupplierListActivity suppliers = Robolectric.buildActivity(GXXTSupplierListActivity.class, toSuppliers).setup().get();
        RecyclerView rows = suppliers.findViewById(R.id.list);
        Wait.until(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_supplier_name) != null);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertEquals("武汉九州医药有限公司", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_supplier_name)).getText().toString());

        rows.getChildAt(0).performClick();
        assertTrue(suppliers.isFinishing());
        Wait.until(() -> names(goods).size() == 1);
        assertEquals(List.of("阿莫西林胶囊"), names(goods));
    }
}
