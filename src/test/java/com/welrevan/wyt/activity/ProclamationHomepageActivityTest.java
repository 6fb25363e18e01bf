package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Announcements and the health club, from the login (the helper tab's 俱乐部, the mine tab's 健康俱乐部): a tab per information type after "全部"; a tap on a notice opens its
 * page. A tap on a club activity opens what each joined customer bought of its goods and earned, and the
 * salesman's customers that have not joined.
 */
@RunWith(RobolectricTestRunner.class)
public class ProclamationHomepageActivityTest {

    /** The row showing the text in a list of the screen's fragments, once the screen shows it (laid out by its own frames). */
    private static View rowOf(androidx.fragment.app.FragmentActivity screen, String text) {
        Wait.until(() -> Shown.has(screen, text));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.list);
            View row = list == null ? null : Shown.rowWith(list, text);
            if (row != null) {
                return row;
            }
        }
        throw new AssertionError(text + " not in " + Shown.texts(screen));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aNoticeAndAClubOpenByTaps() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        SignedIn.ordered("C100", "10001", "20");

        // the helper tab's 俱乐部
        LoginActivityTest.tab(main, "helper", "俱乐部");
        assertTrue(Shown.click(main, "俱乐部"));
        Wait.nextScreen(SchemeFilterActivity.class);
        ProclamationHomepageActivity notices = Wait.nextScreen(ProclamationHomepageActivity.class);
        ViewPager pager = notices.findViewById(R.id.viewPager);
        Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        PagerAdapter tabs = pager.getAdapter();
        assertEquals("全部", tabs.getPageTitle(0).toString());
        assertEquals("新品", tabs.getPageTitle(2).toString());
        rowOf(notices, "关于国庆期间发货安排的通知").performClick();
        Intent toNotice = Wait.nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toNotice.getComponent().getClassName());
        assertTrue(toNotice.getStringExtra("url").startsWith(WebViewActivity.INFORMATION + "?supInformationId=N1"));

        // the mine tab's club entry
        ClubActivity clubs = Robolectric.buildActivity(ClubActivity.class, LoginActivityTest.mineEntry(main, "健康俱乐部")).setup().get();
        View club = rowOf(clubs, "感冒灵颗粒");
        assertEquals("20", text(club, R.id.tv_activity_sales));
        assertEquals("10.00", text(club, R.id.tv_reward_all));
        assertEquals("2", text(club, R.id.tv_cust_count));
        assertTrue(Shown.tap(clubs, "感冒灵颗粒"));

        ClubDetailActivity detail = Wait.nextScreen(ClubDetailActivity.class);
        View joined = rowOf(detail, "康宁大药房(解放大道店)");
        assertEquals("20盒", text(joined, R.id.tv_activity_sales));
        assertEquals("10.00元", text(joined, R.id.tv_reward_all));
        assertEquals("20%", text(joined, R.id.tv_completion_rate));
        assertEquals("0盒", text(rowOf(detail, "仁和堂药店"), R.id.tv_activity_sales));
        assertNotNull(rowOf(detail, "百姓健康药房"));
    }
}
