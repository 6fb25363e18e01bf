package com.welrevan.wyt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 销售TOP100, from the inside account's home menu: the goods his team sold to the customer types picked, with
 * their sales and numbers, under his branch's name.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTop100ActivityTest {

    @Test
    public void homeEntryListsTheGoodsSoldToTheCustomerTypesPicked() {
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        // for 康宁大药房 (单体药店): 3 连花清瘟胶囊 at their member price 16.80, 2 感冒灵颗粒, 1 藿香正气水, 6 维生素C片 at 3.50;
        // for a clinic 5 维生素C片 more
        SignedIn.ordered("C100", "10002", "3", "10001", "2", "10007", "1", "10004", "6");
        SignedIn.ordered("C103", "10004", "5");
        LoginActivityTest.tab(main, "home", "销售TOP100");
        assertTrue(Shown.click(main, "销售TOP100"));
        Wait.nextScreen(SchemeFilterActivity.class);
        MyTop100Activity top = Robolectric.buildActivity(MyTop100Activity.class, Wait.nextStartedActivity()).setup().get();
        assertEquals("销售TOP100（华康医药武汉仓）", ((TextView) top.findViewById(R.id.activity_title)).getText().toString());
        // none sold to the first type, 卫生院
        Wait.until(() -> Shown.has(top, "暂无数据"));

        tap(top, "客户类型");
        tap(top, "单体药店");
        tap(top, "确定");
        Wait.until(() -> Shown.rowWith(top, "藿香正气水") != null);
        View row = Shown.rowWith(top, "连花清瘟胶囊");
        assertNotNull(Shown.viewWithText(row, "销售额 50.40"));
        assertNotNull(Shown.viewWithText(row, "销售数量 3"));
        assertNotNull(Shown.viewWithText(row, "毛利率 0.00"));

        // four rows fill the page; the sort panel opens below the menu bar, over them: by units 维生素C片 comes first,
        // with the 6 sold to 单体药店 alone
        RecyclerView rows = top.findViewById(R.id.list);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertNotNull(Shown.viewWithText(Shown.row(rows, 0), "连花清瘟胶囊"));
        tap(top, "销售额");
        tap(top, "销量数量");
        Wait.until(() -> Shown.row(rows, 0) != null && Shown.viewWithText(Shown.row(rows, 0), "维生素C片") != null
                && Shown.viewWithText(Shown.row(rows, 0), "销售数量 6") != null);
        assertNotNull(Shown.viewWithText(Shown.row(rows, 0), "维生素C片"));
        assertNotNull(Shown.viewWithText(Shown.row(rows, 0), "销售数量 6"));

        // opened again over the rows, the panel still shows its types above 重置 and 确定
        tap(top, "客户类型");
        tap(top, "重置");
        tap(top, "医院");
        tap(top, "确定");
        Wait.until(() -> Shown.has(top, "暂无数据"));
        assertNull(Shown.rowWith(top, "连花清瘟胶囊"));
    }

    /** Taps the word as a finger does, then lets frames pass (the panel slides; a tap on a type takes effect). */
    private static void tap(MyTop100Activity top, String word) {
        assertTrue(word, Shown.tap(top, word));
        for (int i = 0; i < 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
