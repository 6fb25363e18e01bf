package com.welrevan.wyt.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.urls.ApiConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.ActivityHostSettingBinding;
import com.welrevan.wyt.exception.HostConfigRestartException;
import com.welrevan.wyt.mvvm.vm.HostSettingVewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** The developer host switch (job 79): an added host pair is kept for later visits, and picking it sets the app's and the IM's custom host. */
@RunWith(RobolectricTestRunner.class)
public class HostSettingActivityTest {

    private static RecyclerView hosts(HostSettingActivity activity) {
        return activity.findViewById(R.id.hosts);
    }

    @Test
    public void addedHostIsKeptAndPickingItSetsTheCustomHosts() {
        HostSettingActivity first = Robolectric.buildActivity(HostSettingActivity.class).setup().get();
        int builtIn = hosts(first).getAdapter().getItemCount();
        HostSettingVewModel vm = ((ActivityHostSettingBinding) first.getViewDataBinding()).getViewmodel();
        vm.input.set("https://t3-app.example");
        vm.iminput.set("https://t3-im.example");
        vm.confirm(null);
        assertEquals(builtIn + 1, hosts(first).getAdapter().getItemCount());

        HostSettingActivity again = Robolectric.buildActivity(HostSettingActivity.class).setup().get();
        RecyclerView list = hosts(again);
        assertEquals("https://t3-app.example", ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(builtIn));
        // a tap on its row (the adapter's item click); the app restarts on the new host
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertThrows(HostConfigRestartException.class, () -> adapter.getOnItemClickListener().onItemClick(adapter, null, builtIn));
        assertEquals("https://t3-app.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMHOST));
        assertEquals("https://t3-im.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMIMHOST));
    }
}
