package com.welrevan.wyt.activity;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMMin;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An empty keyword is refused; a keyword's suggestions, the goods list it finds, the goods' detail shared
 * as a mini-program card; searched again from the history.
 */
@RunWith(RobolectricTestRunner.class)
public class MerSearchActivityTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
    }

    /** The search, opened by its route as the home tab's "搜药品" does. */
    private MerSearchActivity openSearch() {
        ARouter.getInstance().build("/activity/merchandiseSearch").navigation(app);
        MerSearchActivity search = Robolectric.buildActivity(MerSearchActivity.class, Wait.nextStartedActivity()).setup().get();
        // the screen's bindings run on its next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return search;
    }

    private MerListActivity listOpened() {
        MerListActivity list = Robolectric.buildActivity(MerListActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(list, "感冒灵颗粒"));
        return list;
    }

    @Test
    public void aKeywordListsItsGoodsWhoseDetailIsSharedAndTheHistorySearchesAgain() {
        MerSearchActivity search = openSearch();
        search.findViewById(R.id.tv_search).performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        ((EditText) search.findViewById(R.id.et_keyword)).setText("感冒");
        RecyclerView suggestions = search.findViewById(R.id.rv_associate_list);
        Wait.until(() -> suggestions.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        search.findViewById(R.id.tv_search).performClick();
        MerListActivity list = listOpened();
        assertTrue(Shown.has(list, "感冒灵颗粒"));
        assertFalse(Shown.has(list, "阿莫西林"));

        // the detail, shared to WeChat friends as a mini-program card with its snapshot's code
        assertTrue(Shown.click(list, "感冒灵颗粒"));
        MerDetailActivity detail = Robolectric.buildActivity(MerDetailActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(detail, "感冒灵颗粒"));
        // a goods without a flash sale: its price at the top of the window, no empty flash-sale price
        Shown.layoutPage(detail);
        Shown.layout(detail);
        assertTrue(Shown.has(detail, "¥12.5") && Shown.inWindow(detail, detail.findViewById(R.id.priceComposeView)));
        assertFalse(Shown.has(detail, "¥--"));
        // its set: each line at its list and set price, with its number in a set
        Wait.until(() -> Shown.has(detail, "套餐价：￥30"));
        List<String> set = Shown.texts(detail);
        assertEquals(List.of("￥12.5", "￥11", "x2"), set.subList(set.indexOf("￥11") - 1, set.indexOf("￥11") + 2));
        // the share card is drawn as laid out; the share button, in the toolbar, is tapped where it shows
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.share)));
        Wait.until(() -> !ShareAction.SHARED.isEmpty());
        UMMin card = (UMMin) ShareAction.SHARED.get(0).getMedia();
        assertEquals("发现好药，感冒灵颗粒，你不能错过", card.getTitle());
        assertTrue(card.getPath().startsWith("/pages/detail/detail?shareSupUserId=U1001&storeProdNo=10001&snapInfoId="));
        assertEquals(1, StubServer.hits("mobile/v2/salesman/getWechatCode.json"));

        // searched again: the history offers the word
        MerSearchActivity again = openSearch();
        TagFlowLayout words = again.findViewById(R.id.tfl_words);
        assertEquals(1, words.getChildCount());
        assertTrue(Shown.has(again, "感冒"));
        words.getChildAt(0).performClick();
        assertEquals("感冒", listOpened().getIntent().getStringExtra("keyword"));
    }

    @Test
    public void goodsTakenOffSaleAfterTheListShowTheServersWordOnTheirDetail() {
        MerSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.et_keyword)).setText("感冒");
        search.findViewById(R.id.tv_search).performClick();
        MerListActivity list = listOpened();
        StubServer.put("goods", "[]");
        assertTrue(Shown.click(list, "感冒灵颗粒"));
        MerDetailActivity detail = Robolectric.buildActivity(MerDetailActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品不存在或已下架", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertFalse(detail.findViewById(R.id.add_to_cart).isEnabled());
    }
}
