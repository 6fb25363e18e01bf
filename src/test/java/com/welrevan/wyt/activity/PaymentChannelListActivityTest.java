package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams;
import com.welrevan.wyt.cgi.ApiService;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * After an order paid by scanning is submitted, its state page shows what the customer pays online (goods
 * and postage); paying opens the channels, the chosen channel's pay code, and the pay service's answer (its
 * stand-in never confirms, so the order stays unpaid and the code screen keeps waiting).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentChannelListActivityTest {

    @Test
    public void theSubmittedOrdersOnlineAmountIsPaidByTheChosenChannelAndStaysUnpaid() throws InterruptedException {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        ApiService api = ApiServiceInstance.getInstance();
        // what the cart dialog and the settlement send: 2 x 12.50, to be paid by scanning
        api.checkNewCart(new AddCartParams("B1", "C100", "12.5", "2", "10001", "S1", 0, "O1")).blockingFirst();
        OrderProduceResult produced = api.produceOrder("3", 1, false, null, true, "C100", null, "B1", 1, 0, null, null, null, null, null,
                null, null, null, null, null, null, null).blockingFirst();
        String code = produced.data.list.get(0).orderCode;

        // the order state page the settlement opens after submitting
        ARouter.getInstance().build("/activity/confirmOrderStatusNew").withParcelable("result", produced).withString("custId", "C100")
                .navigation(Utils.getApp());
        ConfirmOrderStatusNewActivity state = Robolectric.buildActivity(ConfirmOrderStatusNewActivity.class, Wait.nextStartedActivity()).setup().get();
        TextView online = state.findViewById(R.id.online_payment_amount);
        Wait.until(() -> online.getText().length() > 0);
        // below the branch's free-postage amount: 25.00 and 15.00 postage
        assertEquals("¥40.00", online.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        state.findViewById(R.id.scan_pay).performClick();

        PaymentChannelListActivity channels = Robolectric.buildActivity(PaymentChannelListActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView list = channels.getSupportFragmentManager().findFragmentById(R.id.list).requireView().findViewById(R.id.list);
        Wait.until(() -> Shown.row(list, 1) != null);
        assertEquals("支付宝支付", ((TextView) Shown.row(list, 1).findViewById(R.id.channel_name)).getText().toString());
        Shown.row(list, 1).performClick();
        channels.findViewById(R.id.ll_pay_btn).performClick();

        Intent qr = Wait.nextStartedActivity();
        assertEquals(PaymentQRCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("zfbzf", qr.getStringExtra("paymentChannelType"));
        PaymentQrResult.DataBean pay = qr.getParcelableExtra("data");
        assertEquals("40.00", pay.qrCodeObject.totalAmt);

        PaymentQRCodeActivity waiting = Robolectric.buildActivity(PaymentQRCodeActivity.class, qr).setup().get();
        assertTrue(Shown.has(waiting, code));
        Wait.until(() -> StubServer.hits("mobile/v2/payment/payStatus.json") > 0);
        assertTrue(StubServer.hits("mobile/v2/payment/payStatus.json") > 0);
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        // unpaid: no result page, the code screen keeps waiting
        assertNull(shadowOf(Utils.getApp()).getNextStartedActivity());
        assertFalse(waiting.isFinishing());
        assertEquals(1, api.searchOrderNew(code, "11", 1, 30, null, null, null, 0, null, null, 0, null).blockingFirst().data.orderList.size());
    }
}
