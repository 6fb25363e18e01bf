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

/** Job declaration: the salesman's customers searched by a typed name, one of them chosen for the report. */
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
    }
}
