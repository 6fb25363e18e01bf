/*
 * Provides cart helpers. openCartDialog shows the add-to-cart sheet with its params passed as
 * fragment arguments. reAdd sends a re-add-order request off the UI thread and, on a success code,
 * routes to the cart list for that branch.
 */
package com.welrevan.wyt.utils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.ReAddParams;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;

//购物车相关工具类
public class GXXTShoppingUtils {

    /**
     * Throws even when called through reflection, so the class cannot be instantiated.
     */
    private GXXTShoppingUtils(){
        throw new IllegalArgumentException("工具类不能实例化");
    }

    public static void openCartDialog(FragmentManager manager, GXXTAddCartDialogFragment.Params params, GXXTAddCartDialogFragment.IGXXTCartListener onCartListener){
        // Null params show a toast and no dialog is opened.
        if (params == null){
            ToastUtils.showShort("参数错误");
            return;
        }
        // ARouter hands androidx fragments no arguments, so the sheet is built here.
        GXXTAddCartDialogFragment fragment = new GXXTAddCartDialogFragment();
        Bundle args = new Bundle();
        // Params travel as a Serializable in the arguments Bundle, so the sheet can read them back
        // after it is recreated.
        args.putSerializable(GXXTAddCartDialogFragment.KEY_PARAMS, params);
        fragment.setArguments(args);
        // The listener is set directly on the fragment instance rather than passed in the Bundle.
        fragment.setIGXXTCartListener(onCartListener);
        fragment.show(manager, "GXXTAddCartDialogFragment");
    }

    public static void openCartDialog(FragmentManager manager, GXXTAddCartDialogFragment.Params params){
        openCartDialog(manager, params, null);
    }

    /**
     * The loading animation starts before the request, and doFinally stops it on success and on
     * error alike.
     */
    public static void reAdd(BaseActivity baseActivity, ReAddParams params){
        baseActivity.startAnimator();
        GXXTCartRepository.getInstance().reAddToCart(params)
                    .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                    .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                    .doFinally(baseActivity::stopAnimator)
                    .subscribe(result -> {
                        // Only a result code of 1 navigates to the cart, passing along the branch
                        // id and name from params.
                        if (result.code == 1){
                            //再来一单/重拍成功，跳转购物车
                            ARouter.getInstance().build("/activity/GXXTCartList")
                                    .withString("branchId", params.branchId)
                                    .withString("branchName", params.branchName)
                                    .navigation();
                        }
                        // The server message is toasted on every response, success or not. A
                        // thrown error is only printed.
                        ToastUtils.showShort(result.msg);
                    }, Throwable::printStackTrace);
    }

}
