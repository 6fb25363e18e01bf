package com.welrevan.wyt.activity;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.GXXTApiServiceInstance;
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult;
import com.welrevan.wyt.cgi.data.GXXTPhoneCodeResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.GXXTRegisterRepository;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

import static com.welrevan.wyt.activity.LoginActivityTest.tap;
import static com.welrevan.wyt.activity.LoginActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign-up in the purchase system, from the mine tab's 注册账号 after the login: with the picture code and the SMS code sent to the
 * phone, a name, supplier and a store picked in the store list, the account is made, the phone
 * counts as registered, and the account is a supply account of the purchase system, whose home shows its figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class GXXTRegisterActivityTest {

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersAnAccountForThePickedStore() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        Application app = ApplicationProvider.getApplicationContext();
        // the mine tab's 注册账号, after the login: a supplier of the purchase system
        MainActivity shell = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        GXXTRegisterAccountActivity kinds = Robolectric.buildActivity(GXXTRegisterAccountActivity.class, LoginActivityTest.mineEntry(shell, "注册账号")).setup().get();
        View supply = RegisterTeamInfoActivityTest.described(kinds, "供应商注册");
        Wait.until(supply::hasOnClickListeners);
        // the choices' words over their blocks: 供应商注册 is the purchase system's supply sign-up
        assertTrue(Shown.has(kinds, "销售团队注册"));
        tap(kinds, "供应商注册");
        GXXTRegisterActivity reg = Wait.nextScreen(GXXTRegisterActivity.class);
        // the picture code shown, its listeners bound
        Wait.until(() -> ((ImageView) reg.findViewById(R.id.info_imgcode_img)).getDrawable() instanceof BitmapDrawable
                && reg.findViewById(R.id.info_verifycode_btn).hasOnClickListeners());
        String picture = StubServer.smsCode("captcha");
        // before a code is sent, each field has its label and hint, the password its rule
        assertTrue(Shown.texts(reg).containsAll(List.of("手机号", "图形验证码", "验证码", "密码", "姓名", "供应商名称", "分公司", "获取验证码", "注册")));
        assertTrue(Shown.has(reg, "6-16个字符"));
        assertEquals("请输入手机号", ((TextView) reg.findViewById(R.id.info_tel_edit)).getHint().toString());
        assertEquals("请选择分公司", ((TextView) reg.findViewById(R.id.info_branch_list)).getHint().toString());
        type(reg, R.id.info_tel_edit, "13912345678");
        type(reg, R.id.info_imgcode_edit, picture);
        tap(reg, "获取验证码");
        Wait.until(() -> !"null".equals(StubServer.smsCode("13912345678")));
        // while it counts down, a field typed again leaves 重新发送 off
        View send = reg.findViewById(R.id.info_verifycode_btn);
        Wait.until(() -> !send.isEnabled());
        type(reg, R.id.info_imgcode_edit, picture);
        assertFalse(send.isEnabled());

        // the 分公司 row, by a finger on it
        touch(reg, reg.findViewById(R.id.info_branch_list));
        GXXTRegisterBranchActivity stores = Robolectric.buildActivity(GXXTRegisterBranchActivity.class, Wait.nextStartedActivity()).setup().get();
        RecyclerView rows = stores.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "武汉仓") != null);
        assertNotNull(Shown.rowWith(rows, "长沙仓"));
        // the store's box, inside the window
        touch(stores, Shown.rowWith(rows, "武汉仓").findViewById(R.id.checkBox));
        Wait.until(() -> Shown.has(stores, "已选择1"));
        assertTrue(stores.findViewById(R.id.btn_confirm).isEnabled());
        // a tap on another store's row, beside its box, ticks and counts it; a second tap takes it back out
        touch(stores, Shown.rowWith(rows, "长沙仓"));
        Wait.until(() -> Shown.has(stores, "已选择2"));
        assertTrue(Shown.has(stores, "已选择2"));
        assertTrue(((CheckBox) Shown.rowWith(rows, "长沙仓").findViewById(R.id.checkBox)).isChecked());
        touch(stores, Shown.rowWith(rows, "长沙仓"));
        Wait.until(() -> Shown.has(stores, "已选择1"));
        assertTrue(Shown.has(stores, "已选择1"));
        tap(stores, "提交");
        assertTrue(stores.isFinishing());
        Wait.until(() -> ((TextView) reg.findViewById(R.id.info_branch_list)).getText().length() > 0);
        assertEquals("万药通 | 武汉仓", ((TextView) reg.findViewById(R.id.info_branch_list)).getText().toString());

        type(reg, R.id.info_verifycode_edit, StubServer.smsCode("13912345678"));
        type(reg, R.id.info_password_edit, "Buy@2026");
        type(reg, R.id.info_name_edit, "赵采购");
        type(reg, R.id.info_supplier_edit, "江城医药供应");
        assertTrue(reg.findViewById(R.id.register).isEnabled());
        tap(reg, "注册");
        GXXTRegisterFinishedActivity finished = Wait.nextScreen(GXXTRegisterFinishedActivity.class);
        assertTrue(Shown.has(finished, "您已完成供应商账号注册"));
        assertTrue(reg.isFinishing());
        // the server now counts the phone as registered
        GXXTPhoneCodeResult[] again = new GXXTPhoneCodeResult[1];
        GXXTRegisterRepository.getInstance().sendPhoneCode("13912345678", picture).subscribe(r -> again[0] = r);
        Wait.until(() -> again[0] != null);
        assertEquals(2, again[0].data.auditStatus);
        // back at the login, signed in with the new account: a purchase-system supply account on the store picked
        finished.onBackPressed();
        LoginActivityTest.accountLogin(LoginActivityTest.open(Wait.nextStartedActivity()), "13912345678", "Buy@2026");
        assertNotNull(Wait.nextStartedActivity());
        UserInfoModel user = ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data;
        AccountRepository.getInstance().mCurrentAccount = user;
        assertTrue(AccountRepository.getInstance().isGXXTSupplyAccount());
        assertEquals("赵采购", user.linkMan);
        assertEquals("B1", user.branchList.get(0).branchId);
        // its home's figures: its own supplier's goods on the store (none yet) and this month's orders
        GXXTHomePageDataResult home = GXXTApiServiceInstance.getInstance().getHomepage("B1").blockingFirst();
        assertEquals(1, home.code);
        assertEquals("0", home.data.getMerchandiseDifferentStateTotalDto().get(0).getTotal());
        assertEquals("0.00", home.data.getSales().get(0).getAmount());

        // in the purchase system its store title opens the store list: its store, marked, is picked as the store it works on
        ARouter.getInstance().build("/activity/gxxtMain").navigation(app);
        GXXTMainActivity main = Robolectric.buildActivity(GXXTMainActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> main.findViewById(R.id.tv_branch_name) != null);
        main.findViewById(R.id.tv_branch_name).performClick();
        GXXTBranchListActivity branches = Robolectric.buildActivity(GXXTBranchListActivity.class, Wait.nextStartedActivity()).setup().get();
        View mine = Shown.rowWith((RecyclerView) branches.findViewById(R.id.list), "华康医药武汉仓");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_sel).getVisibility());
        mine.performClick();
        assertTrue(branches.isFinishing());
        assertEquals("B1", AccountRepository.getInstance().getGXXTBranchId());
    }
}
