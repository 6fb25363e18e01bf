/*
 * Declares the reactive message calls: the message count, reading and updating the receive setting
 * per msgType, updating a msgType, and paged order and system message lists, with page and
 * pageSize passed as strings.
 */
package com.welrevan.wyt.cgi.data.source;

import com.welrevan.wyt.cgi.data.MsgCountResult;
import com.welrevan.wyt.cgi.data.MsgOrderResult;
import com.welrevan.wyt.cgi.data.MsgSettingResult;
import com.welrevan.wyt.cgi.data.MsgSystemInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;

import io.reactivex.Observable;

public interface MsgDataSource {

    Observable<MsgCountResult> getInfoCount();

    Observable<MsgSettingResult> msgSetting();

    Observable<OperationResult> updateMsgSetting(String isRecive, String msgType);

    Observable<OperationResult> updateMsgType(String msgType);

    Observable<MsgOrderResult> getOrderTypeDeatil(String page, String pageSize);

    Observable<MsgSystemInfoResult> getSystemInfo(String page, String pageSize);

}
