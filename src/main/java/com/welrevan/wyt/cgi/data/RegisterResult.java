package com.welrevan.wyt.cgi.data;

/**
 * 询证函签名时获取是否绑定手机
 */

public class RegisterResult extends ResponseBaseResult<RegisterResult.DataBean>{
    /**
     * "code": 200,
         "msg": "登录信息已失效",
         "data": {
         "success": false
         }
     */

    public static class DataBean extends LogicalResponseBasePage {

    }
}
