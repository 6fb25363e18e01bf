/*
 * Runs the address screens end to end under Robolectric. It logs in, opens the address list from
 * the mine tab, opens the add form from it, fills the form, picks an area through the picker and
 * saves. It then checks both the list rows and the address list the API service returns. The main
 * looper is moved in fixed 20 ms steps, and Wait.until polls for anything that arrives later.
 * confirm finds the picker's button whether the picker shows as a dialog or inside the form's own
 * window.
 */
package com.welrevan.wyt.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MyAddressResult;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** From the mine tab's entry, a delivery address made in the form, its area picked from the area tree, is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class MyAddressActivityTest {

    /** The picker's confirm button, in its dialog or laid over the screen. */
    private static View confirm(AddOrModifyAddressActivity form) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is searched only while it is showing, so an earlier dismissed dialog
        // is not searched.
        View inDialog = dialog == null || !dialog.isShowing() ? null : Shown.viewWithText(dialog.getWindow().getDecorView(), "确定");
        // Falls back to the form's window; null when neither has the button, which the polling
        // below keeps retrying.
        return inDialog != null ? inDialog : Shown.viewWithText(form.getWindow().getDecorView(), "确定");
    }

    @Test
    public void anAddressMadeInTheFormIsListed() {
        // With frames paused, animations advance only as idleFor moves the clock.
        ShadowChoreographer.setPaused(true);
        // the mine tab's entry, after the login
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, LoginActivityTest.mineEntry(main, "我的地址")).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        list.findViewById(R.id.add_address_tv).performClick();
        // The form is built from the intent the list started, while the list object is kept for
        // the row checks after saving.
        AddOrModifyAddressActivity form = Robolectric.buildActivity(AddOrModifyAddressActivity.class, Wait.nextStartedActivity()).setup().get();

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        ((EditText) form.findViewById(R.id.addressee_et)).setText("王小明");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13900000031");
        ((EditText) form.findViewById(R.id.address_info_et)).setText("解放大道1号");
        form.findViewById(R.id.addressTv).performClick();
        // the first province, city and district of the area tree
        Wait.until(() -> confirm(form) != null);
        // The button is looked up again, since the polled lambda's result is not kept.
        confirm(form).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("湖北省-武汉市-江汉区", ((TextView) form.findViewById(R.id.addressTv)).getText().toString());
        form.findViewById(R.id.save_tv).performClick();
        // Saving is awaited by polling until the form is finishing.
        Wait.until(form::isFinishing);
        assertTrue(form.isFinishing());

        RecyclerView rows = list.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "解放大道1号") != null);
        assertTrue(Shown.rowWith(rows, "王小明") != null);
        // blockingFirst reads the stored list synchronously, apart from the UI, so the count of 1
        // shows the save stored exactly one address.
        List<MyAddressResult.AddressDataBean.AddressBaen> saved = ApiServiceInstance.getInstance().getAddressList().blockingFirst().data.getAddressList();
        assertEquals(1, saved.size());
        assertEquals("420103", saved.get(0).getCantonCode());
        assertEquals("江汉区", saved.get(0).getCantonName());
    }
}
