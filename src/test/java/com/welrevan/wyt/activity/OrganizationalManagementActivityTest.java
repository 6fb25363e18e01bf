package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job org: the manager browses his team's department and moves a colleague into it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationalManagementActivityTest {

    @Test
    public void showsTheDepartmentAndAddsAMember() {
        SignedIn.as("manager01");
        TeamModel team = AccountRepository.getInstance().currentSelectedTeam;
        // as the team list opens the team's organisation
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrganizationalManagementActivity.class)
                .putExtra("structureCode", team.getStructureCode()).putExtra("isHomePage", true)
                .putExtra("supplierUserId", team.getSupUserId()).putExtra("supUserId", team.getSupplierId());
        OrganizationalManagementActivity org = Robolectric.buildActivity(OrganizationalManagementActivity.class, intent).setup().get();
        RecyclerView list = org.findViewById(R.id.list);
        Wait.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("刘经理", "李强"), members(list));
        assertEquals("武汉组 2", rows(list, 3).get(0).structureName + " " + rows(list, 3).get(0).structureUserNum);

        org.findViewById(R.id.tv_add_personnel).performClick();
        StructureAddMemberActivity add = Robolectric.buildActivity(StructureAddMemberActivity.class, Wait.nextStartedActivity()).setup().get();
        ((ViewGroup) add.findViewById(R.id.tv_add_subordinate).getParent()).getChildAt(0).performClick(); // add a subordinate
        StructureUserSearchActivity search = Robolectric.buildActivity(StructureUserSearchActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView found = search.findViewById(R.id.list);
        Wait.until(() -> found.getAdapter().getItemCount() == 5);
        found.scrollToPosition(2);
        Wait.until(() -> found.findViewHolderForAdapterPosition(2) != null);
        found.findViewHolderForAdapterPosition(2).itemView.performClick(); // 王芳 of 武汉组
        search.findViewById(R.id.tv_confirm).performClick();
        Wait.until(search::isFinishing);

        Wait.until(() -> members(list).size() == 3);
        assertEquals(List.of("刘经理", "王芳", "李强"), members(list));
        assertTrue(rows(list, 3).get(0).structureUserNum.equals("1"));
    }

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

    private static List<String> members(RecyclerView list) {
        List<String> names = new ArrayList<>();
        rows(list, 2).forEach(r -> names.add(r.userName));
        return names;
    }
}
