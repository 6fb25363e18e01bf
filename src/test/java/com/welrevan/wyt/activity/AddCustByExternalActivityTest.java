package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.aaakotlin.pages.customer.modifier.ModifierCustomerInfoActivity;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.adapter.AddCustByExternalAdapter;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.SemanticsMatcher;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job custedit: from "my customers", the add icon opens the stores' customers; one found by name and added
 * becomes the salesman's own, and "my customers" lists him once the page is left.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCustByExternalActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void customerFoundAndAddedJoinsMyCustomers() {
        SignedIn.asSalesman();
        HelpCustomerOrdingActivityTest.chooseStore(rule, "华康医药武汉仓");
        Application app = ApplicationProvider.getApplicationContext();
        ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
        params.centerLat = "30.5928";
        params.centerLng = "114.27";
        ARouter.getInstance().build("/activity/myCustomers").withInt("pageType", 1).withParcelable("params", params).navigation(app);
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> names(myList).size() == 4);

        // the title's add icon of an outside account's "my customers"
        mine.findViewById(R.id.activity_right_icon).performClick();
        Intent add = Wait.nextStartedActivity();
        assertEquals(AddCustByExternalActivity.class.getName(), add.getComponent().getClassName());
        ActivityController<AddCustByExternalActivity> controller = Robolectric.buildActivity(AddCustByExternalActivity.class, add).setup();
        AddCustByExternalActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list);
        AddCustByExternalAdapter adapter = (AddCustByExternalAdapter) list.getAdapter();
        Wait.until(() -> !adapter.getData().isEmpty());

        // the store's customers: his four and one nobody serves yet
        assertEquals(5, adapter.getData().size());
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("同仁");
        activity.findViewById(R.id.tv_search).performClick();
        Wait.until(() -> adapter.getData().size() == 1);
        CustomerModel found = adapter.getData().get(0);
        assertEquals("同仁大药房(江汉店)", found.custName);
        assertFalse(found.isMyCustFlag);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.iv_add_or_delete).performClick();
        Wait.until(() -> found.isMyCustFlag);
        assertTrue(found.isMyCustFlag);

        // leaving the page tells "my customers" to reload: the store's customer is now one of his
        controller.pause().stop().destroy();
        Wait.until(() -> names(myList).size() == 5);
        assertTrue(names(myList).toString(), names(myList).contains("同仁大药房(江汉店)"));
    }

    /**
     * The position correction, from the typed login: his customer's detail offers 更新定位; the place tapped on the
     * map of the customer's form becomes his address, kept by the server once saved.
     */
    @Test
    public void customersAddressCorrectedToAPlaceTappedOnTheMap() {
        StubServer.reset();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "helper", "我的客户");
        assertTrue(Shown.click(main, "我的客户"));
        Wait.nextScreen(SchemeFilterActivity.class);
        MyCustomersActivity mine = Wait.nextScreen(MyCustomersActivity.class);
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> names(myList).contains("百姓健康药房"));
        Shown.rowWith(myList, "百姓健康药房").performClick();
        CustMapDetailActivity detail = Robolectric.buildActivity(CustMapDetailActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        Wait.until(() -> Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位") != null);
        Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位").performClick();

        ModifierCustomerInfoActivity form = Wait.nextScreen(ModifierCustomerInfoActivity.class);
        // the address row's map pin: the one tap target there without a text
        SemanticsMatcher pin = FiltersKt.hasClickAction().and(FiltersKt.hasSetTextAction().not())
                .and(FiltersKt.hasAnySibling(FiltersKt.hasSetTextAction())).and(FiltersKt.hasText("客户类型", true, false).not());
        ActionsKt.performClick(rule.onAllNodes(pin, false).get(0));
        MapSearchUserUpdatePositionActivity map = Wait.nextScreen(MapSearchUserUpdatePositionActivity.class);
        RecyclerView places = map.findViewById(R.id.recyclerView);
        Wait.until(() -> Shown.rowWith(places, "新华路体育场") != null);
        assertTrue(Shown.rowWith(places, "使用此位置") != null);
        Shown.rowWith(places, "新华路体育场").findViewById(R.id.ll_item).performClick();
        Shown.viewWithText(map.getWindow().getDecorView(), "确定").performClick();
        Wait.until(map::isFinishing);

        rule.waitForIdle();
        assertTrue(Shown.click(form, "保存"));
        Wait.until(() -> form.isFinishing());
        JsonObject cust = null;
        for (com.google.gson.JsonElement c : JsonParser.parseString(StubServer.get("customers")).getAsJsonArray()) {
            cust = "百姓健康药房".equals(c.getAsJsonObject().get("custName").getAsString()) ? c.getAsJsonObject() : cust;
        }
        assertEquals("武汉市江汉区新华路258号", cust.get("address").getAsString());
        assertEquals("420103", cust.get("adCode").getAsString());
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() != null) {
            ((BaseQuickAdapter<CustomerModel, ?>) list.getAdapter()).getData().forEach(c -> names.add(c.custName));
        }
        return names;
    }
}
