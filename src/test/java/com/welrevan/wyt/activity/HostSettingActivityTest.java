package com.welrevan.wyt.activity;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.urls.ApiConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.exception.HostConfigRestartException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

/** The developer host switch (job 79): a host pair typed and confirmed is kept for later visits, and a tap on it sets the app's and the IM's custom host. */
@RunWith(RobolectricTestRunner.class)
public class HostSettingActivityTest {

    private static HostSettingActivity open() {
        ARouter.getInstance().build("/activity/host").navigation((Application) ApplicationProvider.getApplicationContext());
        return Wait.nextScreen(HostSettingActivity.class);
    }

    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void typedHostIsKeptAndATapOnItSetsTheCustomHosts() {
        HostSettingActivity first = open();
        int builtIn = ((RecyclerView) first.findViewById(R.id.hosts)).getAdapter().getItemCount();
        List<EditText> inputs = new ArrayList<>();
        fields(first.getWindow().getDecorView(), inputs);
        inputs.get(0).setText("https://t3-app.example");
        inputs.get(1).setText("https://t3-im.example");
        Shown.viewWithText(first.getWindow().getDecorView(), "确定").performClick();
        assertEquals(builtIn + 1, ((RecyclerView) first.findViewById(R.id.hosts)).getAdapter().getItemCount());

        HostSettingActivity again = open();
        View row = Shown.rowWith((RecyclerView) again.findViewById(R.id.hosts), "https://t3-app.example");
        assertNotNull(row);
        // the app restarts on the new host
        assertThrows(HostConfigRestartException.class, row::performClick);
        assertEquals("https://t3-app.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMHOST));
        assertEquals("https://t3-im.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMIMHOST));
    }
}
