package com.welrevan.im;

import com.welrevan.cgi.Data.IMLoginResult;

/**
 * Told when the IM login has answered and its subscription is stored in Constants.
 */
public interface IMLoginCallback {
    void onFinish(IMLoginResult result);
}
