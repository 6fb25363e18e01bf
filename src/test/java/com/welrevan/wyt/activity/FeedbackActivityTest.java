package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.databinding.ActivityFeedbackAddBinding;
import com.welrevan.wyt.databinding.ActivityFeedbackBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;

/** The suggestion box (job 74): write a matter under a question type, find it in the query list and reply to it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submittedMatterIsListedAndTakesAReply() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        FeedbackAddActivity add = Robolectric.buildActivity(FeedbackAddActivity.class).setup().get();
        ActivityFeedbackAddBinding form = (ActivityFeedbackAddBinding) add.getViewDataBinding();
        // the question types arrive from the server and are offered in a pop-up under the type row
        Wait.until(() -> {
            form.llType.performClick();
            return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        listIn(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        assertEquals("问题反馈", form.getViewmodel().currType.get().typeName);
        type(add, R.id.et_title, "拜访定位不准");
        type(add, R.id.et_content, "在客户门店签到时定位偏差两公里");
        form.getViewmodel().submit();
        Wait.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", form.etTitle.getText().toString());

        add.findViewById(R.id.activity_right).performClick();
        Intent toList = Wait.nextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), toList.getComponent().getClassName());
        FeedbackActivity list = Robolectric.buildActivity(FeedbackActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Wait.until(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("问题反馈", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("拜访定位不准", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.tv_reply).performClick();
        type(list, R.id.et_content, "已在小区门口复现");
        ((ActivityFeedbackBinding) list.getViewDataBinding()).getViewmodel().doReply();
        Wait.until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        // the reply shows under the matter, and the server keeps it: a reload lists it again
        ((ActivityFeedbackBinding) list.getViewDataBinding()).getViewmodel().refreshData();
        Wait.until(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.tv_reply_content) != null);
        TextView reply = rows.getChildAt(0).findViewById(R.id.tv_reply_content);
        assertEquals("已在小区门口复现", reply.getText().toString());
        assertEquals("张伟", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_reply_man)).getText().toString());
    }

    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
