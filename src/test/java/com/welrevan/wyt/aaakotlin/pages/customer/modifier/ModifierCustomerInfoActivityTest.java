package com.welrevan.wyt.aaakotlin.pages.customer.modifier;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.activity.LoginActivityTest;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.MapSearchUserUpdatePositionActivity;
import com.welrevan.wyt.activity.MyCustomersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34, the position correction: a customer's address corrected from his detail's 更新定位. */
@RunWith(RobolectricTestRunner.class)
public class ModifierCustomerInfoActivityTest {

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
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "helper", "我的客户");
        assertTrue(Shown.click(main, "我的客户"));
        MyCustomersActivity mine = Wait.nextScreen(MyCustomersActivity.class);
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(myList, "百姓健康药房") != null);
        Shown.rowWith(myList, "百姓健康药房").performClick();
        CustMapDetailActivity detail = Robolectric.buildActivity(CustMapDetailActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        Wait.until(() -> Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位") != null);
        Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位").performClick();

        ModifierCustomerInfoActivity form = Wait.nextScreen(ModifierCustomerInfoActivity.class);
        tapMapPin(form);
        MapSearchUserUpdatePositionActivity map = Wait.nextScreen(MapSearchUserUpdatePositionActivity.class);
        RecyclerView places = map.findViewById(R.id.recyclerView);
        Wait.until(() -> Shown.rowWith(places, "新华路体育场") != null);
        assertTrue(Shown.rowWith(places, "使用此位置") != null);
        Shown.rowWith(places, "新华路体育场").findViewById(R.id.ll_item).performClick();
        Shown.viewWithText(map.getWindow().getDecorView(), "确定").performClick();
        Wait.until(map::isFinishing);

        // the place's address and its area, recognised
        Wait.until(() -> {
            Shown.layout(form);
            return Shown.has(form, "湖北省武汉市江汉区") && !Shown.has(form, "识别中");
        });
        assertTrue(Shown.click(form, "保存"));
        Wait.until(() -> form.isFinishing());
        JsonObject cust = null;
        for (com.google.gson.JsonElement c : JsonParser.parseString(StubServer.get("customers")).getAsJsonArray()) {
            cust = "百姓健康药房".equals(c.getAsJsonObject().get("custName").getAsString()) ? c.getAsJsonObject() : cust;
        }
        assertEquals("武汉市江汉区新华路258号", cust.get("address").getAsString());
        assertEquals("420103", cust.get("adCode").getAsString());
    }

    /** Taps the address row's map pin: the form's one tap target with no text of its own, beside a text field. */
    private static void tapMapPin(Activity form) {
        Wait.until(() -> {
            Shown.layout(form);
            return Shown.has(form, "地址");
        });
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes(form.getWindow().getDecorView(), nodes);
        for (SemanticsNode n : nodes) {
            SemanticsConfiguration c = n.getConfig();
            if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && !c.contains(SemanticsActions.INSTANCE.getSetText()) && n.getChildren().isEmpty()
                    && n.getParent() != null && n.getParent().getChildren().stream().anyMatch(s -> s.getConfig().contains(SemanticsActions.INSTANCE.getSetText()))) {
                c.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no map pin");
    }

    private static void nodes(View view, List<SemanticsNode> nodes) {
        if (view instanceof RootForTest) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes(((ViewGroup) view).getChildAt(i), nodes);
        }
    }
}
