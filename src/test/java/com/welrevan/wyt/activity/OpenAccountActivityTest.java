package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.fragment.OpenAccountFirstFragment;
import com.welrevan.wyt.fragment.OpenAccountSecondFragment;
import com.welrevan.wyt.fragment.OpenAccountThirdFragment;
import com.welrevan.wyt.utils.OpenAccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.welrevan.wyt.activity.FeedbackActivityTest.listIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job openacct: the legacy three-page account opening form, its licences, the submission and the status list. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountActivityTest {

    /** The draft the form left on leaving: all but the customer's business type, the licences handed in. */
    private static final String DRAFT = "{\"CustName\":\"康宁大药房\",\"linkPhone\":\"13900000021\",\"linkMan\":\"赵康宁\","
            + "\"cardId\":\"420102199001011234\",\"CustAddr\":{\"province\":\"湖北省\",\"city\":\"武汉市\",\"area\":\"江岸区\",\"addr\":\"解放大道1号\"},"
            + "\"StoreAddr\":{\"province\":\"湖北省\",\"city\":\"武汉市\",\"area\":\"江岸区\",\"addr\":\"解放大道1号\"},"
            + "\"CustTypeName\":\"零售药店\",\"PrintReportName\":\"随货打印\",\"mChosenKeys\":{\"01\":\"中成药\"},"
            + "\"BusinessMan\":\"销售一\",\"MainOpName\":\"王主营\",\"SaleLeader\":\"李组长\",\"ExecutivedeptName\":\"销售一部\","
            + "\"OwnerareaText\":{\"province\":\"湖北省\"},\"AreaMan\":\"周片区\",\"Territories\":{\"Territories\":\"江岸\"},"
            + "\"BigareaMgrMan\":\"吴大区\",\"DepartManagerName\":\"郑经理\",\"ApplyNote\":\"新开药店\","
            + "\"LicencesList\":[{\"LicenseName\":\"YYZZ\",\"isUploaded\":true,\"LicensePicturesUrl\":\"/pic/yyzz.jpg\"},"
            + "{\"LicenseName\":\"YPJYXKZ\",\"isUploaded\":true,\"LicensePicturesUrl\":\"/pic/ypjy.jpg\"}]}";

    @Test
    public void theDraftIsFinishedPageByPageAndTheApplicationShowsUnderReview() {
        SignedIn.asSalesman();
        OpenAccountUtils.set(HttpClient.getGson().fromJson(DRAFT, AccountDetailResult.AccountDetailBean.class));
        OpenAccountActivity activity = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();

        // page one opens on the missing business type, chosen from the server's list
        View first = page(activity, OpenAccountFirstFragment.class);
        first.findViewById(R.id.page1_cust_biz_type).performClick();
        Wait.until(() -> latestPopup() != null);
        listIn(latestPopup().getContentView()).performItemClick(null, 0, 0);
        first.findViewById(R.id.submit).performClick();
        page(activity, OpenAccountSecondFragment.class).findViewById(R.id.submit).performClick();

        // page three: the licences the customer type needs, both handed in with the draft, and the add row
        View third = page(activity, OpenAccountThirdFragment.class);
        RecyclerView licences = third.findViewById(R.id.list);
        Wait.until(() -> licences.getAdapter().getItemCount() == 3);
        assertEquals(3, licences.getAdapter().getItemCount());
        third.findViewById(R.id.submit).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        shadowOf(getMainLooper()).idle();

        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenAccountStateActivity.class.getName(), status.getComponent().getClassName());
        OpenAccountStateActivity state = Robolectric.buildActivity(OpenAccountStateActivity.class, status).setup().get();
        Wait.until(() -> Shown.texts(state).contains("康宁大药房"));
        List<String> shown = Shown.texts(state);
        // a row shows the application's code, its status, then the customer
        assertEquals("审核中", shown.get(shown.indexOf("康宁大药房") - 1));
    }

    /** The form's page now in the container, which must be of the type given. */
    private static View page(OpenAccountActivity activity, Class<? extends Fragment> type) {
        shadowOf(getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(type, page.getClass());
        return page.requireView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
