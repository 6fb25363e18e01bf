/*
 * Runs a three-page open-account form. `init` builds one shared `mFormArgs` bean, taking it first
 * from the intent's JSON (edit mode), then from local storage, and otherwise creating an empty
 * bean. It then shows the first page whose required-input check fails. `onNext` and `onBack` save
 * the outgoing fragment's state in `sparseArray` under its page number. They then swap the
 * neighbouring page into the container, handing it the same `mFormArgs`. When the activity is
 * destroyed, the form is written back to storage unless it came from edit mode.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.BasicTypeResult;
import com.welrevan.wyt.cgi.data.CustBizTypeResult;
import com.welrevan.wyt.cgi.data.DictItemResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityOpenAccountBinding;
import com.welrevan.wyt.fragment.OpenAccountFirstFragment;
import com.welrevan.wyt.fragment.OpenAccountSecondFragment;
import com.welrevan.wyt.fragment.OpenAccountThirdFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IFragmentChange;
import com.welrevan.wyt.utils.OpenAccountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenAccountViewModel implements IFragmentChange, SimpleActivityLifecycle {

    private ActivityOpenAccountBinding mActivityOpenAccountBinding;
    private BaseActivity mBaseActivity;
    BasicTypeResult.DataBean mBasicTypeLists;
    DictItemResult.DataBean mDictItemLists;
    CustBizTypeResult.DataBean mCustBizTypeList;

    public static final long DELAY_TIME = 500;

    private FragmentManager mFragmentManager;
    private final int mContainerId = R.id.container;
    /**
     * Saved fragment states keyed 1 to 3 by page. `get` on a page never left yet returns null, so
     * that page starts without saved state.
     */
    private SparseArray sparseArray = new SparseArray(3);
    /**
     * Set false in `fetchStorageInfo` when a passed or stored form already holds any page-two
     * field.
     */
    boolean isSecondPageNeedToLoad = true;
    boolean isThirdPageNeedToLoad = true;
    /**
     * Set true only by `restoreEditModeValues`, and it makes `onDestroyed` skip saving the draft.
     */
    boolean isFromAccountInfo = false;
    public static final String KEY_JSON_ACCOUNT_INFO = "json_account_info";
    private AccountDetailResult.AccountDetailBean mFormArgs;
    /**
     * Its values become `LicencesList` in `onDestroyed`, except entries of type 2.
     */
    HashMap<Integer, AccountDetailResult.AccountDetailBean.LicenseBean> mHashMapLicense = new HashMap<>();

    /**
     * `fetchStorageInfo` must run before `getOpenFragment`, which reads `mFormArgs`. At this point
     * `sparseArray` is empty, so the first page gets null saved state.
     */
    public void init(BaseActivity baseActivity, ActivityOpenAccountBinding binding) {
        mBaseActivity = baseActivity;
        mActivityOpenAccountBinding = binding;
        mFragmentManager = baseActivity.getSupportFragmentManager();
        fetchStorageInfo();
        FragmentUtils.replace(mFragmentManager, getOpenFragment(), mContainerId);
    }

    /**
     * 获取缓存 | 编辑模式传递的值
     * <p>
     * 优先级：编辑模式值 > 缓存 > 新建模式
     */
    private void fetchStorageInfo() {
        Intent intent = mBaseActivity.getIntent();
        String jsonString = intent.getStringExtra(KEY_JSON_ACCOUNT_INFO);
        // When the JSON is malformed, the error is reported and `mFormArgs` stays null, so the
        // stored draft is used instead.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                mFormArgs = HttpClient.getGson().fromJson(jsonString, AccountDetailResult.AccountDetailBean.class);
                restoreEditModeValues();
            } catch (JsonSyntaxException e) {
                MobclickAgent.reportError(Utils.getApp(), e);
                e.printStackTrace();
            }
        }
        if (mFormArgs == null) {
            mFormArgs = OpenAccountUtils.getFromStorage();
        }
        // A new empty bean leaves `isSecondPageNeedToLoad` true. Only a passed or stored bean with
        // one of these nine fields non-null turns it false.
        if (mFormArgs == null) {
            mFormArgs = new AccountDetailResult.AccountDetailBean();
        } else {
            if (mFormArgs.MainOpName != null || mFormArgs.SaleLeader != null
                    || mFormArgs.ExecutivedeptName != null || mFormArgs.OwnerareaText != null
                    || mFormArgs.AreaMan != null || mFormArgs.BigareaMgrMan != null
                    || mFormArgs.DepartManagerName != null || mFormArgs.ApplyNote != null
                    || mFormArgs.Territories != null) {
                isSecondPageNeedToLoad = false;
            }
        }
        //默认取当前员工所在部门归属
        if (!mFormArgs.isEditMode) {
            if (AccountRepository.getInstance().getCurrentAccount() != null) {
                mFormArgs.branchName = AccountRepository.getInstance().getCurrentAccount().innerErpBranchName;
                mFormArgs.branchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;
            }
        }
    }

    private Fragment getOpenFragment() {
        // Edit mode always opens page one. Otherwise each check that returns non-null stops the
        // search on its page. For example, a draft that passes page one but fails page two resumes
        // on page two, and a draft passing both opens page three.
        if (mFormArgs.isEditMode || OpenAccountFirstViewModel.checkAllRequiredInput(mFormArgs, null, null) != null) {
            return OpenAccountFirstFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(1), mFormArgs);
        }
        if (OpenAccountSecondViewModel.checkAllRequiredInput(mFormArgs) != null) {
            return OpenAccountSecondFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(2), mFormArgs);
        }
        return OpenAccountThirdFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(3), mFormArgs);
    }

    /**
     * 恢复编辑模式传入的旧数据
     */
    private void restoreEditModeValues() {
        isFromAccountInfo = true;

        // Each business entry becomes a chosen key under its scope code. When codes repeat, the
        // later entry's value wins.
        if (mFormArgs.BusinesssList != null && mFormArgs.BusinesssList.size() > 0) {
            for (AccountDetailResult.AccountDetailBean.BusinessListBean businessListBean :
                    mFormArgs.BusinesssList) {
                mFormArgs.mChosenKeys.put(businessListBean.BusinessscopeCode, businessListBean.Businessscope);
            }
        }

        if (mFormArgs.LicencesList != null) {
            for (AccountDetailResult.AccountDetailBean.LicenseBean licenseBean :
                    mFormArgs.LicencesList) {
                // 最初加载的License，都认为是已经上传了的，不用走图片上传了
                licenseBean.isUploaded = true;
            }
        }
        // Only "0" and "1" map to a label. Any other value, null included, is cleared and shown
        // with the placeholder label.
        if ("0".equals(mFormArgs.isYibao))
            mFormArgs.isYibaoName = "否";
        else if ("1".equals(mFormArgs.isYibao))
            mFormArgs.isYibaoName = "是";
        else {
            mFormArgs.isYibao = null;
            mFormArgs.isYibaoName = "请选择";
        }

        // A link phone that exactly matches the mobile pattern is treated as verified and
        // remembered as the verified number.
        if (RegexUtils.isMobileExact(mFormArgs.linkPhone)) {
            mFormArgs.isPhoneVerified = true;
            mFormArgs.mVerifiedPhoneNum = mFormArgs.linkPhone;
        }

        // Set last, and `getOpenFragment` relies on it to open page one.
        mFormArgs.isEditMode = true;
    }

    @Override
    public void onBack(int currPage) {
        // Leaving page one closes the activity without saving fragment state.
        if (currPage == 1) {
            mBaseActivity.finish();
        } else if (currPage == 2) {
            // The page being left saves its state first, so coming back to it restores what the
            // user entered.
            restoreState();

            FragmentUtils.replace(mFragmentManager, OpenAccountFirstFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(1), mFormArgs), mContainerId, R.anim.fragment_back_enter, R.anim.fragment_back_exit);
        } else if (currPage == 3) {
            restoreState();

            FragmentUtils.replace(mFragmentManager, OpenAccountSecondFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(2), mFormArgs), mContainerId, R.anim.fragment_back_enter, R.anim.fragment_back_exit);
        }
    }

    @Override
    public void onNext(int currPage) {
        // Page three has no next page here, so `currPage` 3 changes nothing.
        if (currPage == 1) {
            restoreState();

            FragmentUtils.replace(mFragmentManager, OpenAccountSecondFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(2), mFormArgs), mContainerId, R.anim.fragment_next_enter, R.anim.fragment_next_exit);
        } else if (currPage == 2) {
            restoreState();

            FragmentUtils.replace(mFragmentManager, OpenAccountThirdFragment.newInstance(this, (Fragment.SavedState) sparseArray.get(3), mFormArgs), mContainerId, R.anim.fragment_next_enter, R.anim.fragment_next_exit);
        }
    }

    /**
     * 记忆当前页面状态
     */
    private void restoreState() {
        // Despite its name, this saves state: it stores the state of whichever page fragment is in
        // the container. Stores nothing when the container is empty or holds another fragment
        // type.
        Fragment fragmentById = mFragmentManager.findFragmentById(mContainerId);

        if (fragmentById instanceof OpenAccountFirstFragment) {
            sparseArray.put(1, mFragmentManager.saveFragmentInstanceState(fragmentById));
        } else if (fragmentById instanceof OpenAccountSecondFragment) {
            sparseArray.put(2, mFragmentManager.saveFragmentInstanceState(fragmentById));
        } else if (fragmentById instanceof OpenAccountThirdFragment) {
            sparseArray.put(3, mFragmentManager.saveFragmentInstanceState(fragmentById));
        }
    }

    /**
     * The empty bean replaces the form, so a later `onDestroyed` outside edit mode would save that
     * empty form.
     */
    public void clearAccountInfo() {
        mFormArgs = new AccountDetailResult.AccountDetailBean();
    }

    @Override
    public void onDestroyed() {
        if (isFromAccountInfo) {
            return;
        }
        // `HashMap` values come in no defined order, so the saved licence order can differ from
        // the order they were added.
        List<AccountDetailResult.AccountDetailBean.LicenseBean> licenseBeans = new ArrayList<>(mHashMapLicense.values());
        //开户图片本地保存
        mFormArgs.LicencesList = new ArrayList<>();
        if (licenseBeans.size() > 0) {
            for (AccountDetailResult.AccountDetailBean.LicenseBean licenseBean : licenseBeans) {
                if (licenseBean.type != 2) {
                    mFormArgs.LicencesList.add(licenseBean);
                }
            }
        }
        // The saved form is what `OpenAccountUtils.getFromStorage` hands back to
        // `fetchStorageInfo` on the next visit.
        OpenAccountUtils.set(mFormArgs);
    }
}
