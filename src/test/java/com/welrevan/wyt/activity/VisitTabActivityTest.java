package com.welrevan.wyt.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job visitrecords: the team's visit feed shows today's visit, and a colleague's like counts on it. */
@RunWith(RobolectricTestRunner.class)
public class VisitTabActivityTest {

    @Test
    public void feedShowsTheVisitAndTakesALike() {
        SignedIn.asSalesman();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StubServer.put("visits", "[{\"visitId\":\"V1\",\"loginName\":\"sales01\",\"supUserId\":\"U1001\",\"userName\":\"张伟\",\"custId\":\"C100\","
                + "\"custName\":\"康宁大药房(解放大道店)\",\"note\":\"介绍秋季新品\",\"visitTime\":\"" + now + "\",\"picLists\":[]}]");

        VisitTabActivity activity = Robolectric.buildActivity(VisitTabActivity.class).setup().get();
        Wait.until(() -> activity.findViewById(R.id.list) != null
                && ((RecyclerView) activity.findViewById(R.id.list)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView feed = activity.findViewById(R.id.list);
        TextView praise = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise);
        assertEquals("点赞", praise.getText().toString());

        praise.performClick();
        Wait.until(() -> "1".contentEquals(((TextView) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_praise)).getText()));

        DynamicListResult.DynamicBean visit = ApiServiceInstance.getInstance()
                .getVisitHomeOrPersonalVisitInfo("1", "30", "1", "", "", "U1001", "", "", null).blockingFirst().data.visitList.get(0);
        assertEquals("康宁大药房(解放大道店)", visit.custName);
        assertEquals(1, visit.smileCount);
        assertTrue(visit.isMySmile);
    }
}
