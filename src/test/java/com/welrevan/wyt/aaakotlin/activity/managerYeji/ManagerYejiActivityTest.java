package com.welrevan.wyt.aaakotlin.activity.managerYeji;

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

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

/** Job managerperf: the manager sees this month's sales of his department, per lower department and per member. */
@RunWith(RobolectricTestRunner.class)
public class ManagerYejiActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void showsTheTeamsSalesByDepartment() {
        SignedIn.as("manager01");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // sales01 (张伟, 武汉组) sold 4321.50 this month; a cancelled order does not count
        StubServer.put("orders", "[{\"loginName\":\"sales01\",\"custId\":\"C100\",\"orderState\":\"3\",\"orderTotalPrice\":\"4321.50\",\"createAt\":\"" + now + "\"},"
                + "{\"loginName\":\"sales01\",\"custId\":\"C101\",\"orderState\":\"2\",\"orderTotalPrice\":\"999.00\",\"createAt\":\"" + now + "\"}]");

        try (ActivityScenario<?> screen = ActivityScenario.launch(new Intent(ApplicationProvider.getApplicationContext(), ManagerYejiActivity.class).putExtra("supplierId", "S1"))) {
            rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText("武汉组", true, false), true).fetchSemanticsNodes(false, "").isEmpty());
            rule.onAllNodes(FiltersKt.hasText("长沙组", true, false), true).fetchSemanticsNodes(true, "the other lower department");
            rule.onAllNodes(FiltersKt.hasText("李强", true, false), true).fetchSemanticsNodes(true, "a member of the department itself");
            rule.onAllNodes(FiltersKt.hasText("4321.5", true, false), true).fetchSemanticsNodes(true, "the sales of 武汉组");
        }
    }
}
