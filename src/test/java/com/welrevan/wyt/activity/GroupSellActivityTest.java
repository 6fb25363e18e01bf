package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.databinding.ActivityGroupSellBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the home's entry: the group sales of the salesman's flow account (bound on the page's 添加 when he has
 * none), queried for a company and a region picked on their pickers; the live rooms to invite customers to, from the
 * entry beside them;
 * the flow system sits on the host the code names (https://api.example), reached through the run's proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSellActivityTest {

    @Test
    public void listsTheSalesOfThePickedCompanyInThePickedRegion() {
        // the typed login (the shell's loading indicator animates endlessly: frames run only as the clock moves)
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "home", "团购销售");
        assertTrue(Shown.click(main, "团购销售"));
        Wait.nextScreen(SchemeFilterActivity.class);
        Activity screen = Robolectric.buildActivity(GroupSellActivity.class, Wait.nextStartedActivity()).setup().get();
        ActivityGroupSellBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.list));
        // no flow account of his yet: the page's 添加 opens the binding, where he binds one
        Wait.until(() -> binding.empty.findViewById(R.id.tv_add).isShown());
        view(screen, "添加").performClick();
        Activity bind = Robolectric.buildActivity(FlowAccountBindingActivity.class, Wait.nextStartedActivity()).setup().get();
        // its bindings run on its next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        List<View> fields = find(bind.getWindow().getDecorView(), v -> v instanceof EditText, new ArrayList<>());
        ((EditText) fields.get(0)).setText("HKLX001");
        ((EditText) fields.get(1)).setText("Flow@123");
        view(bind, "确认").performClick();
        Wait.until(() -> binding.getViewmodel().mToken != null);

        // the harmless mistake: a query without a company
        view(screen, "查询").performClick();
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StubServer.hits("flowmb/groupSellByPage"));

        view(screen, "选择公司").performClick();
        Intent toCompanies = Wait.nextStartedActivity();
        Activity companies = Robolectric.buildActivity(BranchOrgDocListActivity.class, toCompanies).setup().get();
        RecyclerView tree = companies.findViewById(R.id.list);
        Wait.until(() -> Shown.row(tree, 0) != null);
        Shown.row(tree, 0).findViewById(R.id.arrow).performClick();
        Wait.until(() -> Shown.has(companies, "华康医药武汉公司"));
        ((CheckBox) view(companies, "华康医药武汉公司")).setChecked(true);
        find(companies.getWindow().getDecorView(), v -> v instanceof Button, new ArrayList<>()).get(0).performClick();
        Wait.until(companies::isFinishing);
        Wait.until(() -> Shown.has(screen, "华康医药武汉公司"));

        view(screen, "选择区域").performClick();
        Activity regions = Robolectric.buildActivity(RegionTreeActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView regionRows = regions.findViewById(R.id.list);
        Wait.until(() -> Shown.row(regionRows, 0) != null && Shown.has(regions, "江汉区"));
        assertTrue(Shown.has(regions, "江岸区"));
        ((View) view(regions, "江汉区").getParent()).performClick();
        Wait.until(regions::isFinishing);
        Wait.until(() -> Shown.has(screen, "江汉区"));

        view(screen, "查询").performClick();
        RecyclerView rows = screen.findViewById(R.id.list);
        Wait.until(() -> Shown.row(rows, 0) != null && Shown.has(screen, "江汉大药房"));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertTrue("30 x 12.50", Shown.has(screen, "¥375"));
        assertTrue("20 x 8.80", Shown.has(screen, "¥176"));
        assertFalse("another region", Shown.has(screen, "江岸仁和药店"));
        assertFalse("another company", Shown.has(screen, "芙蓉益丰药房"));

        // the group-buy page asks for its company on the same field
        assertTrue(Shown.click(main, "团购"));
        Wait.nextScreen(SchemeFilterActivity.class);
        Activity buy = Robolectric.buildActivity(GroupBuyActivity.class, Wait.nextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        view(buy, "搜索").performClick();
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        view(buy, "选择公司").performClick();
        assertEquals(BranchOrgDocListActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        // beside them, the live rooms of the entry's slide and store to invite customers to, the one on air first
        assertTrue(Shown.click(main, "直播邀请"));
        Wait.nextScreen(SchemeFilterActivity.class);
        Activity live = Robolectric.buildActivity(LiveListActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView rooms = live.findViewById(R.id.list);
        Wait.until(() -> Shown.row(rooms, 1) != null);
        assertEquals("华康新品发布", ((TextView) Shown.row(rooms, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("直播中", ((TextView) Shown.row(rooms, 0).findViewById(R.id.tv_state)).getText().toString());
        assertEquals("华康秋冬用药直播", ((TextView) Shown.row(rooms, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The view showing the text, or the text field hinting it. */
    private static View view(Activity activity, String text) {
        List<View> found = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && (text.equals(((TextView) v).getText().toString()) || text.equals(String.valueOf(((TextView) v).getHint()))), new ArrayList<>());
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(0);
    }

    private static List<View> find(View view, java.util.function.Predicate<View> test, List<View> found) {
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
        return found;
    }
}
