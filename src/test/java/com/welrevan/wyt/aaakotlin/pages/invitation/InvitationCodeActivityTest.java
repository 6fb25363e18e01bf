package com.welrevan.wyt.aaakotlin.pages.invitation;

import androidx.lifecycle.ViewModelProvider;

import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.MyInvitationCodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job invite: the salesman sees who applied with his invitation code and how each application stands. */
@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    @Test
    public void listsThePeopleInvitedWithMyCode() {
        SignedIn.asSalesman();
        InvitationCodeActivity activity = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        // the list the page shows, read from its view model: Compose does not always get idle on this page here
        InvitationCodeViewModel vm = new ViewModelProvider(activity).get(InvitationCodeViewModel.class);
        Wait.until(() -> !vm.getItems().isEmpty());

        // 孙新人 applied to 华康医药销售一部 with HK1001, the code of sales01
        MyInvitationCodeResult.InvitationListBean invited = vm.getItems().get(0);
        assertEquals("孙新人", invited.registrantName);
        assertEquals("待审核", invited.auditState);
        assertEquals("华康医药销售一部", invited.supplierName);
        assertEquals(1, vm.getTotalSize());
    }
}
