package com.welrevan.wyt.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates a committed binding the way the licence search list does (DataBindingUtil, then the
 * generated mapper picks the Impl by the layout's root tag) and sets its row variable by id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemSearchLicenseBindingTest {

    @Test
    public void licenceNameReachesTheBoundTextView() {
        ItemSearchLicenseBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_search_license, null, false);
        NecsssaryLicenseResult.DataBean.LicenseListBean licence = new NecsssaryLicenseResult.DataBean.LicenseListBean();
        licence.LicenseNameText = "开户银行许可证";

        assertTrue(binding.setVariable(75, licence));
        binding.executePendingBindings();

        TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("开户银行许可证", name.getText().toString());
    }
}
