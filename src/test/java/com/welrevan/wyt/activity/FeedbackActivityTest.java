package com.welrevan.wyt.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The suggestion box: a matter sent without a question type is refused by the form; written under a type
 * and sent with the button, it is listed among the account's matters and takes a reply that the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class FeedbackActivityTest {

    private static View button(Activity screen, String word) {
        return Shown.viewWithText(screen.getWindow().getDecorView(), word);
    }

    @Test
    public void submittedMatterIsListedAndTakesAReply() {
        ShadowChoreographer.setPaused(true);
        // the mine tab's feedback entry, after the login
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        FeedbackAddActivity add = Robolectric.buildActivity(FeedbackAddActivity.class, LoginActivityTest.mineEntry(main, "问题反馈")).setup().get();
        type(add, R.id.et_title, "拜访定位不准");
        type(add, R.id.et_content, "在客户门店签到时定位偏差两公里");
        button(add, "提交").performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.hits("mobile/v2/salesman/info/typeInfo/addMatterInfo.json"));

        // the question types arrive from the server and are offered in a pop-up under the type row
        Wait.until(() -> {
            add.findViewById(R.id.ll_type).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        button(add, "提交").performClick();
        Wait.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) add.findViewById(R.id.et_title)).getText().toString());

        add.findViewById(R.id.activity_right).performClick();
        FeedbackActivity list = Wait.nextScreen(FeedbackActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Wait.until(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("问题反馈", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("拜访定位不准", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.tv_reply).performClick();
        type(list, R.id.et_content, "已在小区门口复现");
        button(list, "回复").performClick();
        Wait.until(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));

        // opened again, the list shows the reply the server keeps under the matter
        add.findViewById(R.id.activity_right).performClick();
        FeedbackActivity again = Wait.nextScreen(FeedbackActivity.class);
        RecyclerView reloaded = again.findViewById(R.id.rv_list);
        Wait.until(() -> reloaded.getChildCount() == 1 && reloaded.getChildAt(0).findViewById(R.id.tv_reply_content) != null);
        assertEquals("已在小区门口复现", ((TextView) reloaded.getChildAt(0).findViewById(R.id.tv_reply_content)).getText().toString());
        assertEquals("张伟", ((TextView) reloaded.getChildAt(0).findViewById(R.id.tv_reply_man)).getText().toString());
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
