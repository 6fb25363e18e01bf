/*
 * Drives the app under Robolectric from a typed login through the customer list, a customer's
 * detail and the edit form to the map picker, then reads what the stub server stored after saving.
 * Control passes from screen to screen through Wait.nextScreen, or by building an activity from
 * the last started intent. With the choreographer paused, each poll lays the form out itself
 * through Shown.layout before reading it. The edit form is drawn with Compose, so its map pin is
 * found among the semantics nodes that nodes gathers for tapMapPin.
 */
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

/** The position correction: a customer's address corrected from his detail's 更新定位. */
@RunWith(RobolectricTestRunner.class)
public class ModifierCustomerInfoActivityTest {

    /**
     * The position correction, from the typed login: his customer's detail offers 更新定位; the place tapped on the
     * map of the customer's form becomes his address, and its district his, kept by the server once saved; the form
     * shows his type.
     */
    @Test
    public void customersAddressCorrectedToAPlaceTappedOnTheMap() {
        // The stub data is reset first, so the customers read back at the end reflect this test's
        // save on top of the server's starting data.
        StubServer.reset();
        Application app = ApplicationProvider.getApplicationContext();
        // Location permissions are granted and the GPS provider is enabled before any screen
        // starts, so the map screen's location code runs without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With frames paused, nothing is laid out on its own; every wait below calls Shown.layout
        // before it looks at the form.
        ShadowChoreographer.setPaused(true);
        // the salesman stands on 黎黄陂路 (江岸区), away from the customer
        System.setProperty("stubs.location", "30.6032,114.2971");
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "helper", "我的客户");
        assertTrue(Shown.click(main, "我的客户"));
        MyCustomersActivity mine = Wait.nextScreen(MyCustomersActivity.class);
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        // The rows arrive only after the list loads, and rowWith gives null until then, so the
        // click waits for the row.
        Wait.until(() -> Shown.rowWith(myList, "百姓健康药房") != null);
        Shown.rowWith(myList, "百姓健康药房").performClick();
        // The detail is built from the intent the row's click started and made visible, so its
        // decor view holds the 更新定位 button searched for below.
        CustMapDetailActivity detail = Robolectric.buildActivity(CustMapDetailActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        Wait.until(() -> Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位") != null);
        Shown.viewWithText(detail.getWindow().getDecorView(), "更新定位").performClick();

        ModifierCustomerInfoActivity form = Wait.nextScreen(ModifierCustomerInfoActivity.class);
        // his type as the detail gives it
        Wait.until(() -> {
            Shown.layout(form);
            return Shown.has(form, "单体药店");
        });
        tapMapPin(form);
        MapSearchUserUpdatePositionActivity map = Wait.nextScreen(MapSearchUserUpdatePositionActivity.class);
        RecyclerView places = map.findViewById(R.id.recyclerView);
        Wait.until(() -> Shown.rowWith(places, "黎黄陂路") != null);
        assertTrue(Shown.rowWith(places, "使用此位置") != null);
        Shown.rowWith(places, "黎黄陂路").findViewById(R.id.ll_item).performClick();
        // The recognition count is taken before 确定, so the wait below passes only on a new request
        // for the picked place: with 1 hit so far, the form must have sent a second.
        int recognised = StubServer.hits("mobile/v2/salesman/addressRecognition");
        Shown.viewWithText(map.getWindow().getDecorView(), "确定").performClick();
        Wait.until(map::isFinishing);

        // the place's address (from 武汉市, as the map gives it) recognised again: its area kept
        Wait.until(() -> {
            Shown.layout(form);
            // All three must hold in one poll: a new recognition call, the recognised province,
            // city and district shown, and no 识别中 text left on the form.
            return StubServer.hits("mobile/v2/salesman/addressRecognition") > recognised && Shown.has(form, "湖北省武汉市江岸区") && !Shown.has(form, "识别中");
        });
        assertTrue(Shown.click(form, "保存"));
        Wait.until(() -> form.isFinishing());
        // The loop keeps the last customer named 百姓健康药房 in the server's array; if none matches,
        // cust stays null and the assertions below fail with a NullPointerException.
        JsonObject cust = null;
        for (com.google.gson.JsonElement c : JsonParser.parseString(StubServer.get("customers")).getAsJsonArray()) {
            cust = "百姓健康药房".equals(c.getAsJsonObject().get("custName").getAsString()) ? c.getAsJsonObject() : cust;
        }
        assertEquals("武汉市江岸区黎黄陂路36号", cust.get("address").getAsString());
        // The district code and area are checked beside the address, since saving sends what the
        // recognition gave for the new place.
        assertEquals("420102", cust.get("adCode").getAsString());
        // moved from 硚口区: his district follows
        assertEquals("江岸区", cust.get("area").getAsString());
    }

    /** Taps the address row's map pin: the form's one tap target with no text of its own, beside a text field. */
    private static void tapMapPin(Activity form) {
        // Waiting for the 地址 label ensures the form's Compose content is composed before its
        // semantics nodes are gathered.
        Wait.until(() -> {
            Shown.layout(form);
            return Shown.has(form, "地址");
        });
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes(form.getWindow().getDecorView(), nodes);
        for (SemanticsNode n : nodes) {
            SemanticsConfiguration c = n.getConfig();
            // A node qualifies when it is clickable, takes no text itself, has no children, and
            // has a sibling under the same parent that takes text; the first such node is clicked
            // by invoking its onClick action directly.
            if (c.contains(SemanticsActions.INSTANCE.getOnClick()) && !c.contains(SemanticsActions.INSTANCE.getSetText()) && n.getChildren().isEmpty()
                    && n.getParent() != null && n.getParent().getChildren().stream().anyMatch(s -> s.getConfig().contains(SemanticsActions.INSTANCE.getSetText()))) {
                c.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // No qualifying node fails the test rather than leaving the map screen unopened.
        throw new AssertionError("no map pin");
    }

    /**
     * Walks the view tree depth first; each Compose root adds all its semantics nodes from the
     * unmerged tree, so the pin and its text field stay separate nodes, skipping deactivated ones.
     */
    private static void nodes(View view, List<SemanticsNode> nodes) {
        if (view instanceof RootForTest) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true));
        }
        // The instanceof check runs on every pass, so a plain View ends the loop at once; Compose
        // roots are view groups too and are walked further.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes(((ViewGroup) view).getChildAt(i), nodes);
        }
    }
}
