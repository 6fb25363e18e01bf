/*
 * Walks a stock-out registration through its screens: after login and a store pick, the helper
 * tab's 缺货登记 intent is kept for later, a customer is chosen, and one of the new products is added
 * to that customer's stock-out basket with a count of 6. The basket screen, built from the kept
 * intent, lists the goods, opens the customer detail and deletes the entry, and the server is then
 * asked directly to confirm that the entry is gone. Frames are paused after the helper steps, so
 * the recommendation page's first frame runs only when the main looper is idled.
 */
package com.welrevan.wyt.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A goods out of stock, offered on the new products of the chosen customer, goes into his stock-out
 * basket; the basket lists it with the customer and the number, and it is deleted.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view; the job's own screens in a phone's window
@Config(qualifiers = "h1600dp")
public class OutOfStoreActivityTest {

    /**
     * Empty Compose rule handed to HelpCustomerOrdingActivityTest.pickStore; it launches no
     * activity of its own.
     */
    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Application context from which the ARouter routes below are navigated.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The customer searched by name on the customer search the app opened (the intent) and picked, as the ordering screens ask. */
    public static void pickCustomer(Intent search, String name) {
        // The search screen is built from the caller's intent, and firing the search editor action
        // is what starts the result list.
        CusSearchActivityNew chooser = Robolectric.buildActivity(CusSearchActivityNew.class, search).setup().get();
        EditText keyword = chooser.findViewById(R.id.et_keyword);
        keyword.setText(name);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CusListActivityNew found = Robolectric.buildActivity(CusListActivityNew.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.rowWith(found, name) != null);
        // The tap goes to the row's rl_cus view rather than the row itself; choosing should close
        // the list, which the assertion checks.
        Shown.rowWith(found, name).findViewById(R.id.rl_cus).performClick();
        assertTrue(found.isFinishing());
    }

    /**
     * Lays the page out, then scans its fragments for the first whose R.id.list holds a row with
     * the text; fragments without a view are skipped, and null is returned when none matches, so
     * callers can poll it.
     */
    private static RecyclerView listShowing(ProductNewRecommendationActivity page, String text) {
        // the pager makes its pages as it is laid out
        Shown.layoutPage(page);
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            RecyclerView rows = f.getView() == null ? null : f.getView().findViewById(R.id.list);
            if (rows != null && Shown.rowWith(rows, text) != null) {
                return rows;
            }
        }
        return null;
    }

    @Test
    public void aGoodsOutOfStockGoesIntoTheCustomersBasketAndIsDeleted() {
        // Login and the store pick come before the helper entry, whose intent is kept and used
        // only at the basket step.
        MainActivity main = CustMapActivityTest.logIn();
        HelpCustomerOrdingActivityTest.pickStore(rule, "华康医药武汉仓");
        Intent basketEntry = CustMapActivityTest.fromHelper(main, "缺货登记");
        // From here on, screens get a phone-sized window instead of the class's tall h1600dp one.
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        // With frames paused, layout and the pager's pages move forward only when the main looper
        // is idled.
        ShadowChoreographer.setPaused(true);
        // the customer chosen on the customer search
        ARouter.getInstance().build("/activity/searchCustomerNew").navigation(app);
        // This customer is the one that the basket detail later shows with the count 6.
        pickCustomer(Wait.nextStartedActivity(), "康宁大药房");

        ARouter.getInstance().build("/activity/productNewRecommendation").navigation(app);
        ProductNewRecommendationActivity products = Robolectric.buildActivity(ProductNewRecommendationActivity.class,
                Wait.nextStartedActivity()).setup().get();
        // its window is attached on its first frame; the pager makes its pages as it is laid out in it
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        Wait.until(() -> listShowing(products, "阿莫西林胶囊") != null);
        // Repeats the lookup with a failure message that gives how many times the stub served the
        // recommendation endpoint and every text on screen.
        assertNotNull("new products asked " + StubServer.hits("mobile/v2/recommendMerchandise/getProdSectionRecommendInfo.json") + " times; shown "
                + Shown.texts(products), listShowing(products, "阿莫西林胶囊"));
        // The product row's add_qhl opens the count dialog, which is then read back as the latest
        // dialog.
        Shown.rowWith(listShowing(products, "阿莫西林胶囊"), "阿莫西林胶囊").findViewById(R.id.add_qhl).performClick();
        Dialog basket = ShadowDialog.getLatestDialog();
        assertNotNull(Shown.viewWithText(basket.getWindow().getDecorView(), "加入缺货篮"));
        ((EditText) basket.findViewById(R.id.et_dialog_count)).setText("6");
        basket.findViewById(R.id.tv_dialog_positive).performClick();
        // The toast is awaited before its text is read, since it appears only after the save is
        // answered.
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已加入缺货篮", ShadowToast.getTextOfLatestToast());
        assertFalse(basket.isShowing());

        // Built from the intent captured from the helper tab at the start of the test.
        OutOfStoreActivity stockOut = Robolectric.buildActivity(OutOfStoreActivity.class, basketEntry).setup().get();
        RecyclerView rows = stockOut.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "阿莫西林胶囊") != null);
        // Tapping the first basket row starts the detail screen, which lists the customers who
        // asked for the goods.
        Shown.row(rows, 0).performClick();
        Intent open = Wait.nextStartedActivity();
        assertEquals(OutOfStoreDetailActivity.class.getName(), open.getComponent().getClassName());
        OutOfStoreDetailActivity detail = Robolectric.buildActivity(OutOfStoreDetailActivity.class, open).setup().get();
        RecyclerView customers = detail.findViewById(R.id.list);
        // the customer, his contact and the number he asked for
        Wait.until(() -> Shown.rowWith(customers, "陈店长") != null);
        assertNotNull(Shown.viewWithText(Shown.rowWith(customers, "陈店长"), "康宁大药房(解放大道店)"));
        assertNotNull(Shown.viewWithText(Shown.rowWith(customers, "陈店长"), "缺货数量：6"));

        // The delete is done on the basket list, not on the detail, and the confirm dialog must be
        // accepted before the row goes.
        Shown.row(rows, 0).findViewById(R.id.out_of_store_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Wait.until(() -> Shown.rowWith(rows, "阿莫西林胶囊") == null);
        assertFalse(Shown.has(stockOut, "阿莫西林胶囊"));
        // The stock-out search, with its filters left null, must return an empty list, which shows
        // the deletion reached the stub server and not only the screen.
        assertEquals(0, ApiServiceInstance.getInstance().searchStorckOutProd(null, null, "1", "20").blockingFirst().data.list.size());
    }
}
