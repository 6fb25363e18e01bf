package com.welrevan.wyt.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The salesman's customers searched by a typed name, one of them chosen for the report; a goods searched shows its detail. */
@RunWith(RobolectricTestRunner.class)
public class SearchCustOfDeclarationActivityTest {

    @Test
    public void aCustomerSearchedByTypedTextIsChosen() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        // as the report page's customer field opens it
        ARouter.getInstance().build("/activity/searchCustOfDeclaration").navigation(Utils.getApp());
        SearchCustOfDeclarationActivity chooser = Robolectric.buildActivity(SearchCustOfDeclarationActivity.class, Wait.nextStartedActivity()).setup().get();
        ShareReportOrderActivityTest.search(chooser, "仁和");
        Wait.until(() -> Shown.rowWith(chooser, "仁和堂药店") != null);
        assertNull(Shown.rowWith(chooser, "康宁大药房"));
        Shown.rowWith(chooser, "仁和堂药店").performClick();
        assertTrue(chooser.isFinishing());

        // a goods searched as the report page's goods field opens the search, and its detail
        ARouter.getInstance().build("/activity/searchProductOfDeclaration").navigation(Utils.getApp());
        SearchProductOfDeclarationActivity goods = Robolectric.buildActivity(SearchProductOfDeclarationActivity.class, Wait.nextStartedActivity()).setup().get();
        ShareReportOrderActivityTest.search(goods, "感冒");
        Wait.until(() -> Shown.rowWith(goods, "感冒灵颗粒") != null);
        Shown.rowWith(goods, "感冒灵颗粒").performClick();
        DeclarationProductDetailActivity detail = Robolectric.buildActivity(DeclarationProductDetailActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(detail, "进货价：12.50"));
        assertTrue(Shown.has(detail, "感冒灵颗粒"));
        assertTrue(Shown.has(detail, "进货价：12.50"));
    }
}
