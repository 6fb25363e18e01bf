package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.utils.MerSearchHisUtils;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job goods: type a keyword, see the suggestions, search, and the goods list shows the goods found. */
@RunWith(RobolectricTestRunner.class)
public class MerSearchActivityTest {

    @Before
    public void setUp() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void searchingAKeywordListsTheMatchingGoods() {
        MerSearchActivity search = Robolectric.buildActivity(MerSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("感冒");
        RecyclerView suggestions = search.findViewById(R.id.rv_associate_list);
        Wait.until(() -> suggestions.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        search.findViewById(R.id.tv_search).performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals(MerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("感冒", next.getStringExtra("keyword"));
        assertEquals("感冒", MerSearchHisUtils.getList().get(0));
        assertTrue(search.isFinishing());

        MerListActivity list = Robolectric.buildActivity(MerListActivity.class, next.putExtra("custId", "C100")
                .putExtra("custName", "康宁大药房")).setup().get();
        Wait.until(() -> Shown.has(list, "感冒灵颗粒"));
        assertTrue(Shown.has(list, "感冒灵颗粒"));
        assertFalse(Shown.has(list, "阿莫西林"));
    }
}
