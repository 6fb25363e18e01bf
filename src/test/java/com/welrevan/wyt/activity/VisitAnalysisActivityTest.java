package com.welrevan.wyt.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.VisitAnalyzeDetailResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Job visitanalysis: the manager's analysis of this month's visits, per lower department and member. */
@RunWith(RobolectricTestRunner.class)
public class VisitAnalysisActivityTest {

    @Test
    public void showsTheVisitRateOfEachDepartment() {
        SignedIn.as("manager01");
        // 张伟 of 武汉组 holds C100-C103 and visited two of them today
        String now = LocalDate.now() + " 09:30:00";
        StubServer.put("visits", "[{\"visitId\":\"V1\",\"loginName\":\"sales01\",\"custId\":\"C100\",\"visitTime\":\"" + now + "\"},"
                + "{\"visitId\":\"V2\",\"loginName\":\"sales01\",\"custId\":\"C101\",\"visitTime\":\"" + now + "\"}]");

        VisitAnalysisActivity activity = Robolectric.buildActivity(VisitAnalysisActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Wait.until(() -> row(list, "长沙组") != null);
        assertEquals("50%", row(list, "武汉组").visitCustRate);
        assertEquals("0%", row(list, "长沙组").visitCustRate);
        assertEquals(2, row(list, "李强").analyzeType); // a member of the department itself
    }

    /** The row of a lower department or member in the list the screen shows. */
    private static VisitAnalyzeDetailResult.visitDetail row(RecyclerView list, String name) {
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (item instanceof VisitAnalyzeDetailResult.visitDetail && name.equals(((VisitAnalyzeDetailResult.visitDetail) item).childNodeDes)) {
                return (VisitAnalyzeDetailResult.visitDetail) item;
            }
        }
        return null;
    }
}
