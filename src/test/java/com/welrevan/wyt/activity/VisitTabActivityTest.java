package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A colleague's visit in the team's feed is opened, liked and commented on; the feed then counts both. */
@RunWith(RobolectricTestRunner.class)
public class VisitTabActivityTest {

    private static View feedRow(VisitTabActivity feed) {
        RecyclerView list = feed.findViewById(R.id.list);
        return list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : Shown.row(list, 0);
    }

    /** Whether the detail shows the text in one of its rows, scrolled to in turn. */
    private static boolean shows(VisitDetailsActivity detail, String text) {
        RecyclerView rows = detail.findViewById(R.id.list);
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            if (Shown.row(rows, i) != null && Shown.has(detail, text)) {
                return true;
            }
        }
        return false;
    }

    /** The comment button of the detail's likes and comments section. */
    private static View commentButton(VisitDetailsActivity detail) {
        RecyclerView rows = detail.findViewById(R.id.list);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Shown.row(rows, i);
            View button = row == null ? null : row.findViewById(R.id.iv_comment);
            if (button != null && button.hasOnClickListeners()) {
                return button;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h1200dp") // the whole home menu on one screen
    public void aColleaguesVisitIsLikedAndCommentedOn() {
        StubServer.reset();
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        // the home's 拜访动态: a link, through the link filter, to the team's visits
        LoginActivityTest.tab(main, "home", "拜访动态");
        assertTrue(Shown.click(main, "拜访动态"));
        Wait.nextScreen(SchemeFilterActivity.class);
        // the job's own screens in a phone's window
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        VisitTabActivity feed = Wait.nextScreen(VisitTabActivity.class);

        // 刘经理's visit of the seed, in the team's feed
        Wait.until(() -> feedRow(feed) != null && feedRow(feed).findViewById(R.id.tv_praise) != null);
        assertTrue(Shown.has(feed, "康宁大药房(解放大道店)"));
        assertEquals("评论", ((TextView) feedRow(feed).findViewById(R.id.tv_comment)).getText().toString());

        feedRow(feed).findViewById(R.id.tv_comment).performClick();
        Intent toDetail = Wait.nextStartedActivity();
        assertEquals("V1", toDetail.getStringExtra("visitInfoId"));
        VisitDetailsActivity detail = Robolectric.buildActivity(VisitDetailsActivity.class, toDetail).setup().get();
        Wait.until(() -> shows(detail, "解放大道688号"));
        assertTrue(shows(detail, "刘经理"));
        assertTrue(shows(detail, "介绍秋季新品，店长确认订货")); // the answer of the visit's form
        View answer = Shown.rowWith((RecyclerView) detail.findViewById(R.id.list), "介绍秋季新品，店长确认订货");
        assertNull(Shown.viewWithText(answer, "评论"));
        assertNull(Shown.viewWithText(answer, "回复"));
        // the photo of its 门头照片 step shows in the window as a square of the five-column grid (not a 1 px line), and a tap opens it
        View photo = Shown.rowWith((RecyclerView) detail.findViewById(R.id.list), "门头照片").findViewById(R.id.iv_picture);
        assertTrue(Shown.tap(detail, photo));
        assertEquals(photo.getWidth(), photo.getHeight());
        assertEquals(ImageBrowseActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        TextView comments = detail.findViewById(R.id.tv_comment_number);
        assertEquals("0", comments.getText().toString());

        detail.findViewById(R.id.iv_praise).performClick();
        commentButton(detail).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("辛苦了，订货单今天下");
        detail.findViewById(R.id.tv_send).performClick();
        Wait.until(() -> "1".contentEquals(comments.getText()));
        Wait.until(() -> shows(detail, "辛苦了，订货单今天下"));
        assertTrue(shows(detail, "辛苦了，订货单今天下"));

        DynamicListResult.DynamicBean visit = ApiServiceInstance.getInstance()
                .getVisitHomeOrPersonalVisitInfo("1", "30", "1", "", "", "U1001", "", "", null).blockingFirst().data.visitList.get(0);
        assertEquals(1, visit.commentCount);
        assertEquals("辛苦了，订货单今天下", visit.commentList.get(0).commentContent);
        assertEquals(1, visit.smileCount);
        assertTrue(visit.isMySmile);
    }
}
