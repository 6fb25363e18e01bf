package com.welrevan.wyt.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.FaceRecognitionDialog;
import com.welrevan.wyt.aaakotlin.pages.todo.LearnTodoActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pending task of the task centre is opened and taken up, and then stands as followed up; the home tab's
 * identity-check to-do leads through the to-do page to the face check's consent.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskManagementActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void opensAPendingTaskAndTakesItUp() {
        SignedIn.asSalesman();
        // the seed's pending task TK2
        ARouter.getInstance().build("/activity/TaskManagement").navigation(ApplicationProvider.getApplicationContext());
        TaskManagementActivity tasks = Robolectric.buildActivity(TaskManagementActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> pendingTask(tasks, "回访百姓健康药房") != null);
        // a customer's task names him (his status number read from the list's danwBh)
        Wait.until(() -> pendingTask(tasks, "推广感冒灵颗粒") != null);
        assertTrue(((TextView) pendingTask(tasks, "推广感冒灵颗粒").findViewById(R.id.customerName)).getText().toString().endsWith("仁和堂药店"));
        // a product task shows its product
        assertEquals("0.35g*24粒/石家庄以岭药业股份有限公司", ((TextView) pendingTask(tasks, "回访百姓健康药房").findViewById(R.id.tip1)).getText().toString());
        pendingTask(tasks, "回访百姓健康药房").performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals("TK2", next.getStringExtra("taskId"));

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        TextView status = detail.findViewById(R.id.task_status);
        Wait.until(() -> "待处理".contentEquals(status.getText()));
        assertEquals("百姓健康药房", ((TextView) detail.findViewById(R.id.task_customer_name)).getText().toString().trim());

        assertTrue(Shown.tap(detail, "开始跟进"));
        Wait.until(() -> "跟进中".contentEquals(status.getText()));
        assertEquals("跟进中", status.getText().toString());
        assertEquals(2, ApiServiceInstance.getInstance().getTaskDetail("TK2").blockingFirst().data.status);

        // the seed's identity check, a to-do of the home tab: its link opens the to-do page, which leads to the face check
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/activity/main").navigation(app);
        ActivityController<MainActivity> shellScreen = Robolectric.buildActivity(MainActivity.class, Wait.nextStartedActivity()).setup();
        // the shell's task, as the system lists it (the link filter looks for it)
        ActivityManager.RunningTaskInfo shell = new ActivityManager.RunningTaskInfo();
        shell.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(shell));
        clickWhenShown("身份验证");
        shellScreen.pause().stop();
        Wait.nextScreen(SchemeFilterActivity.class);
        Wait.nextScreen(LearnTodoActivity.class);
        shellScreen.destroy();
        clickWhenShown("身份验证");
        // the face check asks for consent first
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FaceRecognitionDialog && d.isShowing()));
    }

    /** Clicks the Compose element showing the text, once it shows. */
    private void clickWhenShown(String text) {
        rule.waitUntil(10_000, () -> !rule.onAllNodes(FiltersKt.hasText(text, false, false), false).fetchSemanticsNodes(false, "").isEmpty());
        ActionsKt.performSemanticsAction(rule.onNode(FiltersKt.hasText(text, false, false), false), SemanticsActions.INSTANCE.getOnClick());
        rule.waitForIdle();
    }

    /** The row of the task named so in the pending tab's list. */
    private static View pendingTask(TaskManagementActivity tasks, String name) {
        for (Fragment tab : tasks.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.list);
            for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = Shown.row(list, i);
                TextView label = row == null ? null : row.findViewById(R.id.label_task);
                if (label != null && name.contentEquals(label.getText())) {
                    return row;
                }
            }
        }
        return null;
    }
}
