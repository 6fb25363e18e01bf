package com.welrevan.wyt.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job recommend: the featured goods for a customer, one of them recommended to the customer. */
@RunWith(RobolectricTestRunner.class)
public class ProductRecommendationActivityTest {

    @Test
    public void recommendingAFeaturedGoodsRecordsItForTheCustomer() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent().putExtra("custId", "C100").putExtra("custName", "康宁大药房").putExtra("branchId", "B1");
        ProductRecommendationActivity screen = Robolectric.buildActivity(ProductRecommendationActivity.class, intent).setup().get();
        Wait.until(() -> screen.findViewById(R.id.list) != null && Shown.row(screen.findViewById(R.id.list), 0) != null
                && Shown.has(screen, "感冒灵颗粒"));
        RecyclerView featured = screen.findViewById(R.id.list);
        assertTrue(Shown.has(screen, "感冒灵颗粒"));

        Shown.row(featured, 0).findViewById(R.id.recommend).performClick();
        Wait.until(() -> recommended().get(0).recommendFlag);
        assertTrue(recommended().get(0).recommendFlag);
        assertEquals(1, recommended().stream().filter(g -> g.recommendFlag).count());
    }

    private static List<ProductRecommendationResult.DataBean.ListBean> recommended() {
        return ApiServiceInstance.getInstance().getProductRecommendation(1, "C100", "B1", 1, 20).blockingFirst().data.list;
    }
}
