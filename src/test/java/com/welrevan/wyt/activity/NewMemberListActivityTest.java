package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.newmemeberapply.NewMemberApplyDetailActivity;
import com.welrevan.wyt.aaakotlin.pages.newmemeberapply.NewMemberViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;

/** Job newmember: an application to join the team, listed, opened and refused; its row then shows it refused. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberListActivityTest {

    @Test
    public void refusingAnApplicationMarksItRefused() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        NewMemberListActivity list = Robolectric.buildActivity(NewMemberListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        Wait.until(() -> rows.getAdapter() != null && !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals("孙新人", ((TextView) row(rows).findViewById(R.id.tv_name_value)).getText().toString());
        assertEquals("审核中", ((TextView) row(rows).findViewById(R.id.tv_name_state)).getText().toString());

        row(rows).performClick();
        Intent open = Wait.nextStartedActivity();
        assertEquals(NewMemberApplyDetailActivity.class.getName(), open.getComponent().getClassName());
        NewMemberApplyDetailActivity detail = Robolectric.buildActivity(NewMemberApplyDetailActivity.class, open).setup().get();
        // the screen's own view model, as its refuse dialog calls it
        NewMemberViewModel vm = new ViewModelProvider(detail).get(NewMemberViewModel.class);
        Wait.until(() -> vm.getDetail() != null);
        assertEquals("13800000010", vm.getDetail().registrantPhone);

        vm.refuse("资料不全");
        Wait.until(() -> vm.getDetail() != null && vm.getDetail().auditState == 1);
        assertEquals("资料不全", vm.getDetail().refuseReason);
        Wait.until(() -> "已驳回".equals(((TextView) row(rows).findViewById(R.id.tv_name_state)).getText().toString()));
        assertEquals("已驳回", ((TextView) row(rows).findViewById(R.id.tv_name_state)).getText().toString());
    }

    private static View row(RecyclerView rows) {
        int position = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getHeaderLayoutCount();
        rows.scrollToPosition(position);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(position);
        return first == null ? null : first.itemView;
    }
}
