/*
 * Drives the organisation screens end to end: the manager's team list opens the department page,
 * and each later screen is built from the intent the screen before it started, so the steps must
 * run in the order the app launches them. The department page's adapter data is read back through
 * the helpers at the end, not from the screen. That list stays open throughout, and the test
 * checks that it refreshes after the member search closes and after the details page saves.
 */
package com.welrevan.wyt.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.activity.myteam.MyTeamsActivity;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The manager browses his team's department, moves a colleague into it and sets her position. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationalManagementActivityTest {

    @Test
    public void showsTheDepartmentAddsAMemberAndSetsHisPosition() {
        SignedIn.as("manager01");
        // the mine tab's "我的团队": the team opens its organisation
        ARouter.getInstance().build("/activity/MyTeams").navigation(ApplicationProvider.getApplicationContext());
        // Built from the intent that the /activity/MyTeams route started, so the route must be
        // navigated first.
        MyTeamsActivity teams = Robolectric.buildActivity(MyTeamsActivity.class, Wait.nextStartedActivity()).setup().get();
        // The click is the wait's condition, so it is retried until the team row with that label
        // appears.
        Wait.until(() -> Shown.click(teams, "销售一部（3）"));
        OrganizationalManagementActivity org = Robolectric.buildActivity(OrganizationalManagementActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView list = org.findViewById(R.id.list);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        // Member rows are the type-2 entries in adapter order, so this also fixes the order in
        // which the page lists them.
        assertEquals(List.of("刘经理", "李强"), members(list));
        // The first type-3 row's name and member count are joined with a space, giving 武汉组 2.
        assertEquals("武汉组 2", rows(list, 3).get(0).structureName + " " + rows(list, 3).get(0).structureUserNum);

        // 添加成员 at the page's foot, under the list, touched where a phone's window shows it
        LoginActivityTest.tap(org, "添加成员");
        StructureAddMemberActivity add = Robolectric.buildActivity(StructureAddMemberActivity.class, Wait.nextStartedActivity()).setup().get();
        LoginActivityTest.tap(add, "选择成员"); // a member of the supplier moved into the department
        StructureUserSearchActivity search = Robolectric.buildActivity(StructureUserSearchActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.list);
        Wait.until(() -> found.getAdapter().getItemCount() == 5);
        // Scrolling first gets the third row bound, so its view holder exists before it is
        // clicked.
        found.scrollToPosition(2);
        Wait.until(() -> found.findViewHolderForAdapterPosition(2) != null);
        found.findViewHolderForAdapterPosition(2).itemView.performClick(); // 王芳 of 武汉组
        search.findViewById(R.id.tv_confirm).performClick();
        // Confirming closes the search; the department list is then expected to reload without
        // further action.
        Wait.until(search::isFinishing);

        Wait.until(() -> members(list).size() == 3);
        assertEquals(List.of("刘经理", "王芳", "李强"), members(list));
        // The first type-3 row's count falls from 2 to 1, one less than before the chosen member
        // was moved.
        assertTrue(rows(list, 3).get(0).structureUserNum.equals("1"));

        // 王芳's details: her position set and saved
        open(list, "王芳");
        StructureUserInfoActivity info = Robolectric.buildActivity(StructureUserInfoActivity.class, Wait.nextStartedActivity()).setup().get();
        TextView position = info.findViewById(R.id.et_position);
        // The stored position arrives asynchronously, so it is awaited before it is replaced.
        Wait.until(() -> "业务员".contentEquals(position.getText()));
        position.setText("销售主管");
        withText(info.getWindow().getDecorView(), "保存").performClick();
        Wait.until(info::isFinishing);
        // Reopening the member shows whether the saved position outlives the page that saved it.
        open(list, "王芳");
        StructureUserInfoActivity again = Robolectric.buildActivity(StructureUserInfoActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> "销售主管".contentEquals(((TextView) again.findViewById(R.id.et_position)).getText()));
        assertEquals("销售主管", ((TextView) again.findViewById(R.id.et_position)).getText().toString());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * checking the view itself before its children in child order, or null if none matches; views
     * that are not ViewGroups skip the loop because of the instanceof test in its condition.
     */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the member's row. */
    private static void open(RecyclerView list, String name) {
        // Looks the name up in the adapter's data and clicks the row at the same index, so an
        // absent name does nothing and the first of any duplicates wins.
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(((OrganizationalManagementResult.LocalListBean) data.get(i)).userName)) {
                Shown.row(list, i).performClick();
                return;
            }
        }
    }

    /**
     * Keeps the adapter's data entries of the given type in adapter order; every entry must be a
     * LocalListBean or the cast fails.
     */
    private static List<OrganizationalManagementResult.LocalListBean> rows(RecyclerView list, int type) {
        List<OrganizationalManagementResult.LocalListBean> rows = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (Object o : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) adapter).getData()) {
            if (((OrganizationalManagementResult.LocalListBean) o).type == type) {
                rows.add((OrganizationalManagementResult.LocalListBean) o);
            }
        }
        return rows;
    }

    /**
     * The user names of the type-2 rows, in the order the adapter holds them.
     */
    private static List<String> members(RecyclerView list) {
        List<String> names = new ArrayList<>();
        rows(list, 2).forEach(r -> names.add(r.userName));
        return names;
    }
}
