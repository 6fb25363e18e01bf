package com.welrevan.wyt.aaakotlin.pages.ledger;

import androidx.compose.ui.test.FiltersKt;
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

import static org.junit.Assert.assertTrue;

/** Job ledger: the receivables of my orders, by due date and customer; an order due long ago is overdue, not receivable. */
@RunWith(RobolectricTestRunner.class)
public class MyLedgerActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void listsWhatMyCustomersOwe() {
        SignedIn.asSalesman();
        String today = LocalDate.now() + " 10:00:00";
        String old = LocalDate.now().minusDays(45) + " 10:00:00";
        StubServer.put("orders", "[{\"orderCodeSplit\":\"D1\",\"loginName\":\"sales01\",\"custId\":\"C100\",\"custName\":\"康宁大药房(解放大道店)\",\"orderState\":\"3\",\"orderTotalPrice\":\"1200.00\",\"createAt\":\"" + today + "\"},"
                + "{\"orderCodeSplit\":\"D2\",\"loginName\":\"sales01\",\"custId\":\"C100\",\"custName\":\"康宁大药房(解放大道店)\",\"orderState\":\"3\",\"orderTotalPrice\":\"800.00\",\"createAt\":\"" + today + "\"},"
                + "{\"orderCodeSplit\":\"D3\",\"loginName\":\"sales01\",\"custId\":\"C101\",\"custName\":\"仁和堂药店\",\"orderState\":\"3\",\"orderTotalPrice\":\"300.00\",\"createAt\":\"" + old + "\"}]");

        try (ActivityScenario<?> screen = ActivityScenario.launch(MyLedgerActivity.class)) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("康宁大药房(解放大道店)（2笔）", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onAllNodes(FiltersKt.hasText("￥2000", true, false), true).fetchSemanticsNodes(true, "the sum of the two orders");
            rule.onAllNodes(FiltersKt.hasText("应收日期：" + LocalDate.now().plusDays(30), true, false), true).fetchSemanticsNodes(true, "due in 30 days");
            assertTrue(rule.onAllNodes(FiltersKt.hasText("仁和堂药店", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
        }
    }
}
