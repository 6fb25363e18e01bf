package com.welrevan.wyt.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.ProclamationListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Announcements (job 68): a tab per information type after "全部", which lists every notice; a notice opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ProclamationHomepageActivityTest {

    /** The list of the first tab ("全部") once it shows notices, else null. */
    private static RecyclerView allNotices(ProclamationHomepageActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.list);
            if (list != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void typesBecomeTabsAndANoticeOpensItsPage() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        ProclamationHomepageActivity page = Robolectric.buildActivity(ProclamationHomepageActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.viewPager);
        Wait.until(() -> pager.getAdapter() != null && allNotices(page) != null);
        PagerAdapter tabs = pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("全部", tabs.getPageTitle(0).toString());
        assertEquals("新品", tabs.getPageTitle(2).toString());

        BaseQuickAdapter<?, ?> notices = (BaseQuickAdapter<?, ?>) allNotices(page).getAdapter();
        ProclamationListResult.DataBean.ItemBean first = (ProclamationListResult.DataBean.ItemBean) notices.getData().get(0);
        notices.getOnItemClickListener().onItemClick(notices, null, 0);
        Intent toNotice = Wait.nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toNotice.getComponent().getClassName());
        assertTrue(toNotice.getStringExtra("url").startsWith(WebViewActivity.INFORMATION + "?supInformationId=" + first.supInformationId));
    }
}
