package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto;
import com.welrevan.wyt.cgi.data.ProductManagementListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Product management (job 84): opened at a listing state, the tabs show the store's goods in that state. */
@RunWith(RobolectricTestRunner.class)
public class GXXTProductManagementTabActivityTest {

    /** The goods the tab of the state shows, or null before it has loaded. */
    private static List<String> goodsOfState(GXXTProductManagementTabActivity tabs, int type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                List<String> names = new ArrayList<>();
                RecyclerView list = f.getView().findViewById(R.id.list);
                for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    names.add(((ProductManagementListResult.Product) item).prodName);
                }
                return names;
            }
        }
        return null;
    }

    @Test
    public void tabsOpenAtTheStateAndListItsGoods() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        // the home page's six state totals, as its product management board hands them on
        ArrayList<MerchandiseDifferentStateTotalDto> states = new ArrayList<>();
        String[] labels = {"在售", "待上架", "已下架", "缺货", "近效期", "滞销"};
        for (int i = 0; i < labels.length; i++) {
            states.add(new MerchandiseDifferentStateTotalDto(labels[i], "0", i + 1));
        }
        ARouter.getInstance().build("/activity/gxxtManagementTab").withInt("position", 3).withSerializable("list", states)
                .navigation((Application) ApplicationProvider.getApplicationContext());
        Intent toTabs = Wait.nextStartedActivity();
        GXXTProductManagementTabActivity tabs = Robolectric.buildActivity(GXXTProductManagementTabActivity.class, toTabs).setup().get();

        assertEquals(3, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        Wait.until(() -> goodsOfState(tabs, 4) != null && !goodsOfState(tabs, 4).isEmpty());
        assertEquals(List.of("复方甘草片"), goodsOfState(tabs, 4));
    }
}
