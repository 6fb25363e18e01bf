package com.welrevan.wyt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.team.SearchTeamOrderActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.team.TeamOrderListActivity;
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The manager signs in as the team's manager; his home shows the team's month and the order waiting
 * for review; his team list holds his salesman's orders, the team-order search names him as 代下单人 and a finger on
 * its card opens that order's goods and total; an audit card (customer type and area, team, orderer, pay way) is
 * passed on to the warehouse, the other turned back with the second preset reason, stored as the order's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAuditOrderActivityTest {

    @Test
    public void theManagerSignedInPassesHisTeamsOrder() {
        SignedIn.asSalesman();
        SignedIn.ordered("C100", "10001", "2");
        SignedIn.ordered("C101", "10001", "4");
        StubServer.signIn(null);
        ShadowChoreographer.setPaused(true);

        LoginActivityTest.accountLogin(LoginActivityTest.open(new Intent()), "manager01", "Manager@123");
        RoleChooseActivity roles = Robolectric.buildActivity(RoleChooseActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(roles, "销售团队管理者"));
        assertTrue(Shown.click(roles, "销售团队管理者"));
        Intent main = Wait.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // his home opens on the team's figures: the salesman's orders (2 x 12.50, 4 x 12.50), waiting for review
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Wait.until(() -> Shown.has(home, "75.00"));
        List<String> shown = Shown.texts(home);
        assertEquals("75.00", shown.get(shown.indexOf("本月销售") + 1));
        assertEquals("2", shown.get(shown.indexOf("待审核订单") + 1));

        // the home menu's "团队订单"
        ARouter.getInstance().build("/activity/TeamOrderList").navigation(Utils.getApp());
        TeamOrderListActivity team = Robolectric.buildActivity(TeamOrderListActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView orders = team.findViewById(R.id.recyclerView);
        Wait.until(() -> Shown.rowWith(orders, "康宁大药房") != null);
        String code = ((TextView) Shown.rowWith(orders, "康宁大药房").findViewById(R.id.orderCode)).getText().toString();
        assertEquals("审核中", ((TextView) Shown.rowWith(orders, "康宁大药房").findViewById(R.id.orderStateStr)).getText().toString());

        // the team-order search: 代下单人 is the salesman who placed the order, not its receiver (黄老板)
        ARouter.getInstance().build("/activity/SearchOrderSummary").navigation(Utils.getApp());
        SearchTeamOrderActivity search = Robolectric.buildActivity(SearchTeamOrderActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(search, "代下单人"));
        List<String> rows = Shown.texts(search);
        assertEquals("张伟", rows.get(rows.indexOf("代下单人") + 1));
        // a finger on the first card, 仁和堂药店's, opens that order's detail: its goods (4 x 12.50) and total
        assertTrue(Shown.tapComposed(search, "仁和堂药店"));
        OrderDetailActivity detail = Wait.nextScreen(OrderDetailActivity.class);
        Wait.until(() -> Shown.has(detail, "感冒灵颗粒"));
        List<String> lines = Shown.texts(detail);
        assertEquals("¥50.00", lines.get(lines.indexOf("商品总额") + 1));
        assertEquals("￥12.50x4", lines.get(lines.indexOf("感冒灵颗粒") + 3));

        ARouter.getInstance().build("/activity/SearchAuditOrder").navigation(Utils.getApp());
        SearchAuditOrderActivity audit = Robolectric.buildActivity(SearchAuditOrderActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(audit, code));
        assertTrue(Shown.has(audit, "单体药店"));
        assertTrue(Shown.has(audit, "武汉市江汉区"));
        assertTrue(Shown.has(audit, "华康医药销售一部"));
        assertTrue(Shown.has(audit, "张伟"));
        assertTrue(Shown.has(audit, "线下结算"));
        assertTrue(Shown.click(audit, "通过"));
        // passed: the list is loaded again, without it
        Wait.until(() -> StubServer.hits("mobile/v2/salesMan/searchAuditOrder.json") == 2);
        Wait.until(() -> !Shown.has(audit, code));
        assertTrue(!Shown.has(audit, code));
        // the other order turned back with the second preset, picked by finger
        assertTrue(Shown.click(audit, "驳回"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(Shown.tap(reasons, "客户资质不全"));
        assertTrue(Shown.tap(reasons, "确定"));
        Wait.until(() -> StubServer.hits("mobile/v2/salesMan/searchAuditOrder.json") == 3);
        assertTrue(StubServer.get("orders").contains("\"orderCancelReason\":\"客户资质不全\""));

        ARouter.getInstance().build("/activity/TeamOrderList").navigation(Utils.getApp());
        TeamOrderListActivity again = Robolectric.buildActivity(TeamOrderListActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView passed = again.findViewById(R.id.recyclerView);
        Wait.until(() -> Shown.rowWith(passed, "待出库") != null);
        assertEquals(code, ((TextView) Shown.rowWith(passed, "待出库").findViewById(R.id.orderCode)).getText().toString());
    }
}
