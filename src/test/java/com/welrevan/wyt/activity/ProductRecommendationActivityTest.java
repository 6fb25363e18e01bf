package com.welrevan.wyt.activity;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job recommend: the new products refuse to open without a chosen customer; the featured goods for the visited
 * customer, one of them recommended to him.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductRecommendationActivityTest {

    @Test
    public void theNewProductsNeedACustomerAndAFeaturedGoodsIsRecommended() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/activity/productNewRecommendation").navigation(app);
        ProductNewRecommendationActivity refused = Robolectric.buildActivity(ProductNewRecommendationActivity.class,
                Wait.nextStartedActivity()).setup().get();
        assertEquals("客户不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // the visit page's recommendation entry for the visited customer
        ARouter.getInstance().build("/activity/productRecommendation").withString("custId", "C100").withString("branchId", "B1")
                .withString("custName", "康宁大药房(解放大道店)").navigation(app);
        ProductRecommendationActivity screen = Robolectric.buildActivity(ProductRecommendationActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> screen.findViewById(R.id.list) != null && Shown.rowWith(screen.findViewById(R.id.list), "感冒灵颗粒") != null);
        RecyclerView featured = screen.findViewById(R.id.list);
        // featured goods are those in stock
        assertTrue(Shown.rowWith(featured, "阿莫西林胶囊") == null);

        Shown.rowWith(featured, "感冒灵颗粒").findViewById(R.id.recommend).performClick();
        Wait.until(() -> recommended().get(0).recommendFlag);
        assertTrue(recommended().get(0).recommendFlag);
        assertEquals(1, recommended().stream().filter(g -> g.recommendFlag).count());
    }

    private static List<ProductRecommendationResult.DataBean.ListBean> recommended() {
        return ApiServiceInstance.getInstance().getProductRecommendation(1, "C100", "B1", 1, 20).blockingFirst().data.list;
    }
}
