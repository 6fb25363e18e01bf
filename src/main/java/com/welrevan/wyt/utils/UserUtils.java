/*
 * Answers permission and selection questions about the current account, branch and customer by
 * reading the shared repositories.
 */
package com.welrevan.wyt.utils;

import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;

public class UserUtils {
    /**
     * Always throws, so the class is used only through its static methods.
     */
    private UserUtils(){
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     * 判断Account 是否可以修改价格
     * */
    public static boolean hasPermissionToModifyPrice() {

        // No stored local branch means no permission, and this is checked before storeType is
        // read.
        if (BranchForCgiUtils.getLocalBranch() == null) {
            return false;
        }

        return hasPermissionToModifyPrice(BranchForCgiUtils.getLocalBranch().storeType);
    }

    /**
     * 判断Account 是否可以修改价格
     * */
    public static boolean hasPermissionToModifyPrice(int storeType) {
        UserInfoModel currentAccount = AccountRepository.getInstance().getCurrentAccount();
        if (currentAccount == null) {
            return false;
        }
        // Both conditions must hold, so isEidtOrderPrice 1 with storeType 2 gives false. A missing
        // account also gives false.
        return (AccountRepository.getInstance().getCurrentAccount().isEidtOrderPrice == 1 && storeType == 1);
    }

    /**
     * 判断当前是否选中客户
     * @return
     *         true-当前已选中客户
     */
    public static boolean hasChosenCustomer(){
        return CustomerRepository.getInstance().getCurrentCustomer() !=null;
    }

}
