package com.welrevan.wyt.aaakotlin.pages.jifen;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;

import com.welrevan.wyt.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

/** Job pointsmall: this month's points flow - a shipped order's points are entered, an order under review's are pending. */
@RunWith(RobolectricTestRunner.class)
public class JiFenListActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void showsThisMonthsPointsFlow() {
        SignedIn.asSalesman();
        String today = LocalDate.now() + " 09:00:00";
        StubServer.put("orders", "[{\"orderCodeSplit\":\"D21\",\"loginName\":\"sales01\",\"custName\":\"康宁大药房(解放大道店)\",\"orderState\":\"4\","
                + "\"orderTotalPrice\":\"2000.00\",\"createAt\":\"" + today + "\"},"
                + "{\"orderCodeSplit\":\"D22\",\"loginName\":\"sales01\",\"custName\":\"仁和堂药店\",\"orderState\":\"1\","
                + "\"orderTotalPrice\":\"350.00\",\"createAt\":\"" + today + "\"}]");

        try (ActivityScenario<?> screen = ActivityScenario.launch(JiFenListActivity.class)) {
            // each tab loads when it is chosen: to 已入帐 and back to 全部
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "已入帐", false, false, false));
            rule.waitForIdle();
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "全部", false, false, false));
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("+20.00", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onAllNodes(FiltersKt.hasText("+3.50", true, false), true).fetchSemanticsNodes(true, "the pending points of D22");
        }
    }
}
