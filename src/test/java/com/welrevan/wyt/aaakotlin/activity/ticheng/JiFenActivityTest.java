package com.welrevan.wyt.aaakotlin.activity.ticheng;

import android.content.Intent;

import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.SignedIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** Job commission: yesterday's points, earned on yesterday's orders at the team's rate (1 per 100 yuan). */
@RunWith(RobolectricTestRunner.class)
public class JiFenActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void showsYesterdaysPointsPerOrder() {
        SignedIn.asSalesman();
        StubServer.put("orders", "[{\"orderCodeSplit\":\"D11\",\"loginName\":\"sales01\",\"custName\":\"康宁大药房(解放大道店)\",\"orderState\":\"3\","
                + "\"orderTotalPrice\":\"1300.20\",\"createAt\":\"" + LocalDate.now().minusDays(1) + " 15:01:00\"},"
                + "{\"orderCodeSplit\":\"D12\",\"loginName\":\"sales01\",\"custName\":\"仁和堂药店\",\"orderState\":\"3\","
                + "\"orderTotalPrice\":\"500.00\",\"createAt\":\"" + LocalDate.now().minusDays(10) + " 09:00:00\"}]");

        // as the team dashboard opens yesterday's points of a salesman
        try (ActivityScenario<?> screen = ActivityScenario.launch(new Intent(ApplicationProvider.getApplicationContext(), JiFenActivity.class)
                .putExtra("supUserId", "U1001").putExtra("isYesterday", true))) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("D11", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onAllNodes(FiltersKt.hasText("+13.00", true, false), true).fetchSemanticsNodes(true, "the points of order D11");
            assertTrue(rule.onAllNodes(FiltersKt.hasText("D12", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
        }
    }
}
