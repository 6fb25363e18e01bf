package com.welrevan.wyt.aaakotlin.pages;

import android.content.Intent;
import android.os.Parcelable;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job universal: the page host opens "join a new team", whose invitation code leads on to that team's application form. */
@RunWith(RobolectricTestRunner.class)
public class UniversalActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void joinNewTeamChecksTheInvitationCode() {
        SignedIn.asSalesman();
        try (ActivityScenario<?> screen = ActivityScenario.launch(new Intent(ApplicationProvider.getApplicationContext(), UniversalActivity.class).putExtra("pageId", 13))) {
            TextActionsKt.performTextInput(rule.onNode(FiltersKt.hasSetTextAction(), false), "HK2002");
            ActionsKt.performClick(FindersKt.onNodeWithText(rule, "提交", false, false, false));
            Intent next = Wait.nextStartedActivity();

            assertTrue(next.getComponent().getClassName().endsWith("AddNewTeamInfoActivity"));
            Parcelable checked = next.getParcelableExtra("invitationCodeCheckModel");
            assertTrue(String.valueOf(checked), String.valueOf(checked).contains("华康医药招商部"));
        }
    }
}
