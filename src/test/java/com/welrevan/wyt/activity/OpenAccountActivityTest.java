package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.fragment.OpenAccountFirstFragment;
import com.welrevan.wyt.fragment.OpenAccountSecondFragment;
import com.welrevan.wyt.fragment.OpenAccountThirdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.welrevan.wyt.activity.FeedbackActivityTest.listIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The legacy three-page account opening, filled through its pickers (the customer's survey, the phone
 * code, the business scope, the ERP staff and department, a licence type added, each licence's pictures), submitted,
 * and found under review.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountActivityTest {

    @Test
    public void formFilledThroughItsPickersIsSubmittedForReview() throws Exception {
        SignedIn.asSalesman();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // shared storage as on a device: the public pictures folder (where the camera's photo goes) lies in it
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ARouter.getInstance().build("/activity/openAccount").navigation(app);
        OpenAccountActivity activity = Robolectric.buildActivity(OpenAccountActivity.class, Wait.nextStartedActivity()).setup().get();

        // page one: the customer's name typed offers the surveys of that name; the one picked fills the form
        View first = page(activity, OpenAccountFirstFragment.class);
        ((EditText) first.findViewById(R.id.page1_company_search)).setText("康宁");
        Wait.until(() -> latestPopup() != null && listIn(latestPopup().getContentView()) != null
                && listIn(latestPopup().getContentView()).getCount() == 1);
        android.widget.ListView offered = listIn(latestPopup().getContentView());
        offered.performItemClick(offered.getAdapter().getView(0, null, offered), 0, 0);
        EditText phone = editTexts(first).get(1);
        Wait.until(() -> "13900000021".equals(phone.getText().toString()));
        assertEquals("赵康宁", editTexts(first).get(5).getText().toString());

        // the code is asked for a mistyped phone number first, then for the right one
        phone.setText("1390000002");
        first.findViewById(R.id.phone_msg).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000021");
        first.findViewById(R.id.phone_msg).performClick();
        Wait.until(() -> !"null".equals(StubServer.smsCode("13900000021"))
                && "剩余(120)秒".equals(((TextView) first.findViewById(R.id.phone_msg)).getText().toString()));
        assertEquals("剩余(120)秒", ((TextView) first.findViewById(R.id.phone_msg)).getText().toString());
        editTexts(first).get(2).setText(StubServer.smsCode("13900000021"));

        // the business type and the print report from the server's lists, the business scope from its tree
        choose(first.findViewById(R.id.page1_cust_biz_type), "单体药店");
        choose(first.findViewById(R.id.page1_print_report), "随货打印");
        first.findViewById(R.id.choose_business_scope).performClick();
        BusinessScopeActivity scopes = open(BusinessScopeActivity.class);
        RecyclerView scopeRows = scopes.findViewById(R.id.list);
        Wait.until(() -> scopeRows.getAdapter() != null && scopeRows.getAdapter().getItemCount() == 3);
        Shown.row(scopeRows, 0).findViewById(R.id.scope_view_animator).performClick();
        clickText(scopes, "确定");
        // each page's 提交 lies in the window, where a finger taps it
        assertTrue(Shown.tap(activity, first.findViewById(R.id.submit)));

        // page two: the salesman's place in the branch's ERP, with another invoicing clerk and department picked
        View second = page(activity, OpenAccountSecondFragment.class);
        Wait.until(() -> Shown.texts(activity).contains("周片区"));
        assertTrue(Shown.texts(activity).contains("武汉分公司销售一部江岸片区"));
        second.findViewById(R.id.page_2_businessMan).performClick();
        ManInfoActivity staff = open(ManInfoActivity.class);
        pickRow(staff, "王芳");
        second.findViewById(R.id.page_2_executivedept).performClick();
        ManDepartmentActivity departments = open(ManDepartmentActivity.class);
        pickRow(departments, "部门: 销售二部");
        shadowOf(getMainLooper()).idle();
        assertTrue(Shown.texts(activity).contains("王芳"));
        editTexts(second).get(0).setText("新开药店，月采购约五万元");
        assertTrue(Shown.tap(activity, second.findViewById(R.id.submit)));

        // page three: the licences the customer type needs, one more added from the licence types, each with a picture
        View third = page(activity, OpenAccountThirdFragment.class);
        RecyclerView licences = third.findViewById(R.id.list);
        Wait.until(() -> licences.getAdapter() != null && licences.getAdapter().getItemCount() == 3);
        Shown.row(licences, 2).performClick();
        SearchLicenseActivity types = open(SearchLicenseActivity.class);
        pickRow(types, "医疗器械经营备案凭证");
        shadowOf(getMainLooper()).idle();
        assertEquals(4, licences.getAdapter().getItemCount());
        File picture = File.createTempFile("licence", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        for (int position : new int[]{0, 1, 3}) {
            Shown.row(licences, position).performClick();
            upload(open(LicenseUploadActivity.class), "L" + position, picture);
        }
        assertEquals("已上传", ((TextView) Shown.row(licences, 3).findViewById(R.id.add_stuff)).getText().toString());
        assertTrue(Shown.tap(activity, third.findViewById(R.id.submit)));
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();

        // the application waits for review among the salesman's
        OpenAccountStateActivity state = open(OpenAccountStateActivity.class);
        Wait.until(() -> Shown.texts(state).contains("康宁大药房(江岸店)"));
        List<String> shown = Shown.texts(state);
        assertEquals("审核中", shown.get(shown.indexOf("康宁大药房(江岸店)") - 1));
        assertEquals(1, StubServer.hits("mobile/v2/salesman/account/saveAccountInfoByNative"));
        // the survey's company address area code (spelled aeraCode there) goes with the form
        com.google.gson.JsonArray applied = com.google.gson.JsonParser.parseString(StubServer.get("openAccounts")).getAsJsonArray();
        assertEquals("\"420102\"", String.valueOf(applied.get(applied.size() - 1).getAsJsonObject().getAsJsonObject("form").getAsJsonObject("CustAddr").get("areaCode")));
        // and its manage types, which it names, by their codes
        assertEquals("\"10.00,20.00\"", String.valueOf(applied.get(applied.size() - 1).getAsJsonObject().getAsJsonObject("form").get("manageType")));
    }

    /** The name typed on, a character more, is searched again: "诊" and then "诊所" both find 康泰诊所. */
    @Test
    public void nameTypedOnIsSearchedAgain() {
        SignedIn.asSalesman();
        ARouter.getInstance().build("/activity/openAccount").navigation(ApplicationProvider.getApplicationContext());
        OpenAccountActivity activity = Robolectric.buildActivity(OpenAccountActivity.class, Wait.nextStartedActivity()).setup().get();
        EditText name = page(activity, OpenAccountFirstFragment.class).findViewById(R.id.page1_company_search);
        name.setText("诊");
        Wait.until(() -> offered().size() == 1);
        int searches = StubServer.hits("mobile/v2/salesman/getCustSurveyByName.json");
        name.getText().append("所");
        Wait.until(() -> StubServer.hits("mobile/v2/salesman/getCustSurveyByName.json") > searches && offered().size() == 1);
        assertEquals(List.of("康泰诊所"), offered());
    }

    /** The names the name field's suggestion list offers. */
    private static List<Object> offered() {
        android.widget.ListView list = latestPopup() == null ? null : listIn(latestPopup().getContentView());
        List<Object> names = new java.util.ArrayList<>();
        for (int i = 0; list != null && i < list.getCount(); i++) {
            names.add(list.getItemAtPosition(i));
        }
        return names;
    }

    /** A searched scope ticked while folded shows its sub-scopes ticked once unfolded, as the tree holds them. */
    @Test
    public void searchedScopeTickedFoldedShowsItsSubScopesTicked() {
        SignedIn.asSalesman();
        ARouter.getInstance().build("/activity/openAccount").navigation(ApplicationProvider.getApplicationContext());
        OpenAccountActivity activity = Robolectric.buildActivity(OpenAccountActivity.class, Wait.nextStartedActivity()).setup().get();
        page(activity, OpenAccountFirstFragment.class).findViewById(R.id.choose_business_scope).performClick();
        BusinessScopeActivity scopes = open(BusinessScopeActivity.class);
        RecyclerView rows = scopes.findViewById(R.id.list);
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        ((EditText) scopes.findViewById(R.id.input)).setText("中成药");
        clickText(scopes, "搜索");
        // 中成药 unfolded over its two sub-scopes; folded, ticked, unfolded again
        Wait.until(() -> Shown.rowWith(rows, "非处方") != null);
        Shown.row(rows, 0).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        Shown.row(rows, 0).findViewById(R.id.scope_view_animator).performClick();
        Shown.row(rows, 0).performClick();
        assertEquals(3, rows.getAdapter().getItemCount());
        for (int position = 0; position < 3; position++) {
            assertEquals(1, ((ViewAnimator) Shown.row(rows, position).findViewById(R.id.scope_view_animator)).getDisplayedChild());
        }
    }

    /** The form's page now in the container, which must be of the type given. */
    private static View page(OpenAccountActivity activity, Class<? extends Fragment> type) {
        shadowOf(getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(type, page.getClass());
        return page.requireView();
    }

    /** The screen the app opens next, which must be of the type given. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent next = Wait.nextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens a choice list and picks the item showing the text. */
    private static void choose(View field, String item) {
        field.performClick();
        Wait.until(() -> latestPopup() != null && latestPopup().isShowing());
        android.widget.ListView list = listIn(latestPopup().getContentView());
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, 0);
                latestPopup().dismiss();
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    /** Taps the row of a picker's list that shows the text. */
    private static void pickRow(Activity picker, String text) {
        RecyclerView rows = picker.findViewById(R.id.list);
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 && Shown.has(picker, text));
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = Shown.row(rows, i);
            if (row != null && hasText(row, text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not listed");
    }

    /** The text fields of a page, in the order they are laid out. */
    private static List<EditText> editTexts(View view) {
        List<EditText> fields = new java.util.ArrayList<>();
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            fields.addAll(editTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return fields;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        find(activity.getWindow().getDecorView(), text, found);
        found[0].performClick();
    }

    private static void find(View view, String text, View[] found) {
        if (found[0] == null && view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found[0] = view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            find(((android.view.ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** A licence's number typed and its picture taken from the gallery, then uploaded. */
    private static void upload(LicenseUploadActivity screen, String number, File picture) {
        editTexts(screen.getWindow().getDecorView()).get(0).setText(number);
        RecyclerView pictures = screen.findViewById(R.id.imagePickerView);
        Shown.row(pictures, pictures.getAdapter().getItemCount() - 1).findViewById(R.id.image).performClick();
        shadowOf(getMainLooper()).idle();
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(Shown.tap(screen, screen.findViewById(R.id.submit)));
        Wait.until(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
