package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustomerJoinListResult;
import com.welrevan.wyt.fragment.membership.BusinessLicenceCheckingFragment;
import com.welrevan.wyt.fragment.membership.MembershipApplicationFragment;
import com.welrevan.wyt.fragment.membership.MembershipSignatureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;

import static com.welrevan.wyt.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's application started from the helper tab's 会员加盟 home page, saved step by step: the application, then the signed contract's photo. */
@RunWith(RobolectricTestRunner.class)
public class MembershipApplyingHomePageActivityTest {

    @Test
    public void applicationAndSignedContractSavedStepByStep() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // the helper tab's 证照开户 section holds 会员加盟
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "helper", "会员加盟");
        assertTrue(Shown.click(main, "会员加盟"));
        Wait.nextScreen(SchemeFilterActivity.class);
        MembershipApplyingHomePageActivity home = Wait.nextScreen(MembershipApplyingHomePageActivity.class);
        // the binding sets its click listeners at the next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(home, "申请入会");
        Intent applying = Wait.nextStartedActivity();
        assertEquals(MembershipApplyingActivity.class.getName(), applying.getComponent().getClassName());

        MembershipApplyingActivity screen = Robolectric.buildActivity(MembershipApplyingActivity.class, applying).setup().get();
        // a new application: nothing to load again
        assertFalse(Shown.has(screen, "重新加载"));
        ViewPager pages = screen.findViewById(R.id.viewpager);
        Fragment[] first = new Fragment[1];
        Wait.until(() -> (first[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MembershipApplicationFragment && f.getView() != null).findFirst().orElse(null)) != null);
        // the page's bindings fill its fields from the empty application first
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        type(first[0], R.id.require_name_input, "王店主");
        type(first[0], R.id.require_phone_input, "13900000077");
        type(first[0], R.id.require_pharmacy_name_input, "康民大药房");
        type(first[0], R.id.require_pharmacy_address_input, "武汉市江汉路8号");
        type(first[0], R.id.require_operating_area_input, "80");
        type(first[0], R.id.require_month_sale_input, "6");
        // each field shows its word; the first 是 is 是否有医保's
        assertTrue(Shown.has(screen, "盟友姓名") && Shown.has(screen, "月销售额（万元）") && Shown.has(screen, "是否商业用房"));
        tap(screen, "是");
        tap(screen, "下一步");

        Wait.until(() -> pages.getCurrentItem() == 1);
        assertEquals(1, StubServer.hits("mobile/v2/wandian/saveWandianUnion.json"));
        assertEquals(1, pages.getCurrentItem());
        // the application now waits for its signing in the join list the home page's other button opens
        assertEquals("待加盟签约", firstApplication().getStatusStr());
        assertEquals("1", firstApplication().isYibao());

        // the signing step: the signed contract's photo from the gallery, uploaded, then the step saved
        Fragment signing = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MembershipSignatureFragment && f.getView() != null).findFirst().get();
        RecyclerView contract = signing.requireView().findViewById(R.id.imagePickerView_membership_contract_upload);
        Shown.row(contract, contract.getAdapter().getItemCount() - 1).findViewById(R.id.image).performClick();
        shadowOf(getMainLooper()).idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // uploaded: the picture's row shows its delete button (none while it uploads)
        Wait.until(() -> Shown.row(contract, 0) != null && Shown.row(contract, 0).findViewById(R.id.delButton).getVisibility() == View.VISIBLE);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(screen, "下一步");
        Wait.until(() -> pages.getCurrentItem() == 2);
        assertEquals(2, pages.getCurrentItem());
        assertEquals("康民大药房", firstApplication().getStoreName());
        assertEquals("待核名营业执照", firstApplication().getStatusStr());

        // the name check: asking for it needs the new licence's picture; without it the step is saved as it is
        View checking = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessLicenceCheckingFragment && f.getView() != null).findFirst().get().requireView();
        assertEquals("是否需要核名", ((TextView) checking.findViewById(R.id.need_check_name_tag)).getText().toString());
        checking.findViewById(R.id.ll_need_check_name1).performClick();
        tap(screen, "下一步");
        Wait.until(() -> "新营业执照不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, pages.getCurrentItem());
        checking.findViewById(R.id.ll_need_check_name2).performClick();
        tap(screen, "下一步");
        Wait.until(() -> pages.getCurrentItem() == 3);
        assertEquals("待系统培训/上线", firstApplication().getStatusStr());

        // the home page's other word opens the join list
        tap(home, "入会申请列表");
        assertEquals(CustomerJoinListAcivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    private static CustomerJoinListResult.WandianUnionList firstApplication() {
        return ApiServiceInstance.getInstance().getWandianUnionList(Map.of("queryState", 1, "page", 1, "pageSize", 20))
                .blockingFirst().data.getWandianUnionList().get(0);
    }

    private static File picture() throws Exception {
        File file = File.createTempFile("contract", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static void type(Fragment page, int id, String text) {
        ((TextView) page.requireView().findViewById(id)).setText(text);
    }
}
