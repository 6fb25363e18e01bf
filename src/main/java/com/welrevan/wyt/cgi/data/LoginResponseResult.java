/*
 * Login response whose payload is a UserInfoModel.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.UserInfoModel;

public class LoginResponseResult extends ResponseBaseResult<UserInfoModel> {
}
