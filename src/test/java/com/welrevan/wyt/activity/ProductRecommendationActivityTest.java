/*
 * Robolectric test that logs in as a salesman and first opens the new-product recommendation
 * screen through its ARouter path with no customer, expecting a toast and an immediate finish. It
 * then walks from the home tab's 周计划 to the week plan, opens today's visit and taps the form's 推品种
 * entry, which must open the recommendation screen for customer C100. toVisit picks the visit
 * button out of the fragment the pager currently shows. recommended() reads C100's list back from
 * the API service, so the final checks test what the server kept rather than what the screen
 * draws.
 */
package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the login: the new products refuse to open without a chosen customer; the visit of a customer
 * planned for today (the home menu's 周计划) offers 推品种 on its form, which opens the featured goods for him, one of
 * them recommended to him.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole home menu on one screen
public class ProductRecommendationActivityTest {

    @Test
    public void theNewProductsNeedACustomerAndAFeaturedGoodsIsRecommended() {
        // at the door of 康宁大药房(解放大道店), planned for today
        System.setProperty("stubs.location", "30.5928,114.27");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the choreographer paused, frames advance only as the looper clock moves, which is
        // why every later screen change is waited for.
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        // Robolectric only records the started intent, so the activity is built from it on the
        // next line.
        ARouter.getInstance().build("/activity/productNewRecommendation").navigation(app);
        ProductNewRecommendationActivity refused = Robolectric.buildActivity(ProductNewRecommendationActivity.class,
                Wait.nextStartedActivity()).setup().get();
        assertEquals("客户不能为空", ShadowToast.getTextOfLatestToast());
        // Finishing is asserted alongside the toast, so the screen must both refuse and close.
        assertTrue(refused.isFinishing());

        // the home menu's 周计划, today's planned customer visited: the form's 推荐品种 choice offers 推品种
        LoginActivityTest.tab(main, "home", "周计划");
        assertTrue(Shown.click(main, "周计划"));
        // The 周计划 click passes through SchemeFilterActivity before the week plan opens, so both
        // screens are awaited in order.
        Wait.nextScreen(SchemeFilterActivity.class);
        WeekPlanActivity plan = Wait.nextScreen(WeekPlanActivity.class);
        // The week fragments fill their lists asynchronously, so polling continues until a visible
        // visit button exists.
        Wait.until(() -> toVisit(plan) != null);
        toVisit(plan).performClick();
        GoToVisitWholeActivity visit = Wait.nextScreen(GoToVisitWholeActivity.class);
        Wait.until(() -> visit.findViewById(R.id.list) != null && Shown.rowWith((RecyclerView) visit.findViewById(R.id.list), "推荐品种") != null);
        TextView recommend = Shown.rowWith((RecyclerView) visit.findViewById(R.id.list), "推荐品种").findViewById(R.id.product_recommendation);
        assertEquals(View.VISIBLE, recommend.getVisibility());
        assertEquals("推品种", recommend.getText().toString());
        recommend.performClick();
        ProductRecommendationActivity screen = Wait.nextScreen(ProductRecommendationActivity.class);
        // The custId extra is what ties the opened screen to today's planned customer C100.
        assertEquals("C100", screen.getIntent().getStringExtra("custId"));
        Wait.until(() -> screen.findViewById(R.id.list) != null && Shown.rowWith(screen.findViewById(R.id.list), "感冒灵颗粒") != null);
        RecyclerView featured = screen.findViewById(R.id.list);
        // featured goods are those in stock
        assertTrue(Shown.rowWith(featured, "阿莫西林胶囊") == null);

        Shown.rowWith(featured, "感冒灵颗粒").findViewById(R.id.recommend).performClick();
        // The recommend tap reaches the server asynchronously, so the list is re-fetched until its
        // first item carries the flag.
        Wait.until(() -> recommended().get(0).recommendFlag);
        assertTrue(recommended().get(0).recommendFlag);
        // Exactly one flagged item proves the tap recommended 感冒灵颗粒 alone.
        assertEquals(1, recommended().stream().filter(g -> g.recommendFlag).count());
    }

    /** The visit button of today's first planned customer, in the week the pager shows. */
    private static View toVisit(WeekPlanActivity plan) {
        ViewPager pager = plan.findViewById(R.id.viewPager);
        for (Fragment week : plan.getSupportFragmentManager().getFragments()) {
            // FragmentPagerAdapter tags its pages "android:switcher:<id>:<position>", so only the
            // current page's fragment passes; fragments without a view or tag are skipped.
            RecyclerView list = week.getView() == null || week.getTag() == null || !week.getTag().endsWith(":" + pager.getCurrentItem())
                    ? null : week.getView().findViewById(R.id.recyclerView);
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                // A row that is not laid out comes back null and is skipped rather than failing.
                View row = Shown.row(list, i);
                View button = row == null ? null : row.findViewById(R.id.tv_to_visit_cust);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    return button;
                }
            }
        }
        // Null keeps the caller's Wait.until polling until the week's rows appear.
        return null;
    }

    private static List<ProductRecommendationResult.DataBean.ListBean> recommended() {
        // blockingFirst waits for the service's first response, so the test reads the stored flags
        // synchronously.
        return ApiServiceInstance.getInstance().getProductRecommendation(1, "C100", "B1", 1, 20).blockingFirst().data.list;
    }
}
