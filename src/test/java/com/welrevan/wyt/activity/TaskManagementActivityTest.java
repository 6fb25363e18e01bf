package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Job tasks: a pending task of the task centre is opened and taken up, and then stands as followed up. */
@RunWith(RobolectricTestRunner.class)
public class TaskManagementActivityTest {

    @Test
    public void opensAPendingTaskAndTakesItUp() {
        SignedIn.asSalesman();
        StubServer.put("tasks", "[{\"loginName\":\"sales01\",\"taskDetailId\":\"TK2\",\"taskName\":\"推广感冒灵颗粒\",\"taskBaseType\":3,\"status\":1,"
                + "\"custName\":\"仁和堂药店\",\"danwBh\":\"DWC101\",\"taskTimeDesc\":\"2天\",\"tagList\":[],\"merchandiseType\":{\"taskInstruction\":\"向客户介绍新规格\","
                + "\"prodName\":\"感冒灵颗粒\",\"prodSpecification\":\"10g*9袋\",\"prodManufacture\":\"华润三九医药股份有限公司\"}}]");

        TaskManagementActivity tasks = Robolectric.buildActivity(TaskManagementActivity.class).setup().get();
        Wait.until(() -> pendingTask(tasks) != null);
        pendingTask(tasks).performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals("TK2", next.getStringExtra("taskId"));

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, next).setup().get();
        TextView status = detail.findViewById(R.id.task_status);
        Wait.until(() -> "待处理".contentEquals(status.getText()));
        assertEquals("仁和堂药店", ((TextView) detail.findViewById(R.id.task_customer_name)).getText().toString().trim());

        detail.findViewById(R.id.task_start).performClick();
        Wait.until(() -> "跟进中".contentEquals(status.getText()));
        assertEquals("跟进中", status.getText().toString());
    }

    /** The row of the task in the pending tab's list. */
    private static View pendingTask(TaskManagementActivity tasks) {
        for (Fragment tab : tasks.getSupportFragmentManager().getFragments()) {
            RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.list);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView label = list.getChildAt(i).findViewById(R.id.label_task);
                if (label != null && "推广感冒灵颗粒".contentEquals(label.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
