/*
 * Signs in a salesman, chooses a store, and opens "my customers" with pageType 1 and a search
 * centre. Once that list holds four customers, its title's add icon starts
 * AddCustByExternalActivity, which lists five customers. The test searches that list by name down
 * to one customer who is not yet his, and the row's add button sets isMyCustFlag on that same
 * model. The add page's controller is then driven to destroyed, and "my customers" is awaited
 * until it reaches five. names() reads adapter data, not views, so those counts need no layout.
 */
package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.adapter.AddCustByExternalAdapter;
import com.welrevan.wyt.inter.ISearchCustomersQuery;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From "my customers", the add icon opens the stores' customers; one found by name and added
 * becomes the salesman's own, and "my customers" lists him once the page is left.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCustByExternalActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void customerFoundAndAddedJoinsMyCustomers() {
        SignedIn.asSalesman();
        // The store is chosen before either customer page opens, because both lists are the
        // store's customers.
        HelpCustomerOrdingActivityTest.chooseStore(rule, "华康医药武汉仓");
        Application app = ApplicationProvider.getApplicationContext();
        ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
        params.centerLat = "30.5928";
        params.centerLng = "114.27";
        ARouter.getInstance().build("/activity/myCustomers").withInt("pageType", 1).withParcelable("params", params).navigation(app);
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        // Four is his count before the add; it is polled because the list loads asynchronously.
        Wait.until(() -> names(myList).size() == 4);

        // the title's add icon of an outside account's "my customers"
        mine.findViewById(R.id.activity_right_icon).performClick();
        Intent add = Wait.nextStartedActivity();
        assertEquals(AddCustByExternalActivity.class.getName(), add.getComponent().getClassName());
        // The controller is kept so that the page's lifecycle can be driven down later.
        ActivityController<AddCustByExternalActivity> controller = Robolectric.buildActivity(AddCustByExternalActivity.class, add).setup();
        AddCustByExternalActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.list);
        AddCustByExternalAdapter adapter = (AddCustByExternalAdapter) list.getAdapter();
        // Waits for the first load, so the count below is not read from an empty adapter.
        Wait.until(() -> !adapter.getData().isEmpty());

        // the store's customers: his four and one nobody serves yet
        assertEquals(5, adapter.getData().size());
        ((EditText) activity.findViewById(R.id.et_keyword)).setText("同仁");
        activity.findViewById(R.id.tv_search).performClick();
        // The search replaces the adapter's data; the wait ends when exactly one match remains.
        Wait.until(() -> adapter.getData().size() == 1);
        CustomerModel found = adapter.getData().get(0);
        assertEquals("同仁大药房(江汉店)", found.custName);
        // The customer starts as not his, so the flag change below comes from the add click.
        assertFalse(found.isMyCustFlag);

        // The activity was set up but not made visible, so the RecyclerView has no rows until it
        // is measured and laid out by hand.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Data row 0 sits after any header rows, so its adapter position equals the header count.
        list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.iv_add_or_delete).performClick();
        // The page changes the same model object, so the flag is polled on found itself.
        Wait.until(() -> found.isMyCustFlag);
        assertTrue(found.isMyCustFlag);

        // leaving the page tells "my customers" to reload: the store's customer is now one of his
        controller.pause().stop().destroy();
        Wait.until(() -> names(myList).size() == 5);
        // The names list is the failure message, so a failure shows what was listed.
        assertTrue(names(myList).toString(), names(myList).contains("同仁大药房(江汉店)"));
    }

    /**
     * The cast checks no element type at runtime; a row of another type would fail only at
     * c.custName.
     */
    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Before the first load the adapter is null, and the empty result makes the size waits
        // above keep polling.
        if (list.getAdapter() != null) {
            ((BaseQuickAdapter<CustomerModel, ?>) list.getAdapter()).getData().forEach(c -> names.add(c.custName));
        }
        return names;
    }
}
