package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job tasks: a pending task of the task centre is opened and taken up, and then stands as followed up. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagementActivityTest {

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
        pendingTask(tasks, "回访百姓健康药房").performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals("TK2", next.getStringExtra("taskId"));

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        TextView status = detail.findViewById(R.id.task_status);
        Wait.until(() -> "待处理".contentEquals(status.getText()));
        assertEquals("百姓健康药房", ((TextView) detail.findViewById(R.id.task_customer_name)).getText().toString().trim());

        detail.findViewById(R.id.task_start).performClick();
        Wait.until(() -> "跟进中".contentEquals(status.getText()));
        assertEquals("跟进中", status.getText().toString());
        assertEquals(2, ApiServiceInstance.getInstance().getTaskDetail("TK2").blockingFirst().data.status);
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
