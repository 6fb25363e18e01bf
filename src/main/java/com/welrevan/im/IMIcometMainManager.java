/*
 * Polls the comet endpoint for the main channel named in Constants every two seconds. For each
 * data message, it rebroadcasts the last-message summary and unread count as an in-app Intent.
 * star opens the IsGetCometMain gate in Constants and starts a Timer; each tick runs
 * getIcometMain, which closes the gate for one request and reopens it after handling. Token,
 * channel name and sequence come from Constants (getSubToken, getImCname, seqMain), apart from the
 * channel poller's flag and sequence. Errors refresh terminal subscription info through
 * getSubInfoMain, which reopens the gate when done.
 */
package com.welrevan.im;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.EncodeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.cgi.Data.IMLoginResult;
import com.welrevan.cgi.Data.IMMessageResult;
import com.welrevan.cgi.Data.IMMsgContentResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.common.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IMIcometMainManager {
    Timer timer;
    private static volatile IMIcometMainManager INSTANCE = null;
    /**
     * Latest poll request, disposed in onDestroy.
     */
    Disposable disposable;

    public static IMIcometMainManager getInstance() {
        if (INSTANCE == null) {
            synchronized (IMIcometMainManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMIcometMainManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Ticks start after 500 ms and repeat every 2000 ms. Ticks skip while the gate is closed, so a
     * slow request delays the next poll rather than overlapping it.
     */
    public void star() {
        Constants.setIsGetCometMain(true);
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (!Constants.isIsGetCometMain()) {
                    return;
                }
                synchronized (this) {
                    getIcometMain();
                }
            }
        }, 500, 2000);
    }


    /**
     * 更新获取最新联系人消息定时任务
     */
    private void getIcometMain() {
        if (!Constants.isIsGetCometMain()) {
            return;
        }
        // The gate closes before the URL check, so the empty-URL exit reopens it and lets the next
        // tick try again.
        Constants.setIsGetCometMain(false);
        if (StringUtils.isEmpty(Constants.getImCometUrl())) {
            Constants.setIsGetCometMain(true);
            return;
        }
        Map<String,String> map = new HashMap<>();
        // Nothing in this class fetches the token; the value Constants holds at poll time is sent.
        map.put("token",  Constants.getSubToken());
        map.put("cname",  Constants.getImCname());
        map.put("seq", String.valueOf(Constants.getSeqMain()));
        map.put("sub_name", "android");

        // The request runs on the IO scheduler and the response is handled on the main thread,
        // where the broadcasts are sent.
        disposable = IMRepository.getInstance().getIcomet(Constants.getImCometUrl(), map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
                    String str = res.string();

                    List<IMMessageResult> list = new ArrayList<>();
                    if (str != null && str.length() > 0) {
                    // A '[' anywhere means an array. Otherwise a '(' marks a wrapped object: the
                    // text between the first character and the first ')' is parsed, and if it
                    // yields an object, getSubInfoMain runs and the gate stays closed until its
                    // callback. Otherwise the body is a bare object holding one message.
                    if (str.indexOf("[") != -1) {
                        list = (List<IMMessageResult>) new Gson().fromJson(str, new
                                TypeToken<List<IMMessageResult>>() {
                                }.getType());
                    } else {
                        if (str.indexOf("(") != -1) {
                            str = str.substring(1, str.indexOf(")"));
                            IMMessageResult object = new Gson().fromJson(str, IMMessageResult.class);
                            if (object != null) {
                                getSubInfoMain();
                                return;
                            }
                        } else {
                            IMMessageResult object = new Gson().fromJson(str, IMMessageResult.class);
                            if (object != null) {
                                list.add(object);
                            }
                        }
                    }
                }

                if (list.size() > 0) {
                    // A failed message is logged and skipped, the rest of the batch is still
                    // handled, and the gate still reopens.
                    for (IMMessageResult result : list) {
                        try {
                            if (result.type.equals(IMMessageResult.Type.TYPE_DATA)) {
                                // seqMain advances before the content is parsed, so a message
                                // whose payload fails to parse is still not requested again:
                                // seqMain 7 and message 7 give 8.
                                if (Constants.getSeqMain() <= result.seq) {
                                    Constants.setSeqMain(result.seq + 1);
                                }
                                if (result.content != null && result.content.length() > 0) {
                                    String strcontent = String.valueOf(EncodeUtils.getFromBASE64
                                            (result.content));
                                    // The content decodes to a summary whose last_msg fields and
                                    // unread count fill the broadcast.
                                    IMMsgContentResult mcontent = new Gson().fromJson
                                            (strcontent, IMMsgContentResult.class);
                                    Intent intents = new Intent("com.welrevan.sup.broadcast.msg.mainicomet");
                                    intents.putExtra("title", mcontent.getData().getLast_msg().getTitle());
                                    intents.putExtra("fromuid", mcontent.getData().getLast_msg().getFrom());
                                    intents.putExtra("to", mcontent.getData().getLast_msg().getTo());
                                    intents.putExtra("msgid", mcontent.getData().getLast_msg().getMsg_id());
                                    intents.putExtra("sendtime", mcontent.getData().getLast_msg().getSend_time());
                                    intents.putExtra("cid", mcontent.getData().getLast_msg().getCid());
                                    intents.putExtra("body", mcontent.getData().getLast_msg().getBody());
                                    intents.putExtra("msgtype", mcontent.getData().getLast_msg().getMsg_type());
                                    intents.putExtra("file_name", mcontent.getData().getLast_msg().getFile_name());
                                    intents.putExtra("file_size", mcontent.getData().getLast_msg().getFile_size());
                                    intents.putExtra("target_url", mcontent.getData().getLast_msg().getTarget_url());
                                    intents.putExtra("unread", mcontent.getData().getUnread());//数量
                                    // Limited to this app's package, so other apps do not receive
                                    // it.
                                    intents.setPackage(Utils.getApp().getPackageName());
                                    Utils.getApp().sendBroadcast(intents);
                                }

                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NOOP)) {
                                if (Constants.getSeqMain() <= result.seq) {
                                    Constants.setSeqMain(result.seq + 1);
                                }
                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NEXT)) {
                                // A next message sets seqMain to its value when ahead, for example
                                // 8 to 12, without adding one.
                                if (Constants.getSeqMain() < result.seq) {
                                    Constants.setSeqMain(result.seq);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }
                // Reopened after the batch even when some messages failed, because each failure is
                // caught inside the loop.
                Constants.setIsGetCometMain(true);

                },e->{
                    // Request or handler errors leave the gate closed; the callback in
                    // getSubInfoMain reopens it.
                    e.printStackTrace();
                    getSubInfoMain();
                });

    }


    /**
     * Refreshes terminal-wide subscription info through IMOptionManager and reopens the gate once
     * the callback runs, whatever result it carries.
     */
    private void getSubInfoMain() {
        IMOptionManager.getInstance().getTerminalSubInfo(new IMLoginCallback() {
            @Override
            public void onFinish(IMLoginResult result) {
                Constants.setIsGetCometMain(true);
            }
        });
    }

    /**
     * Cancels the in-flight request, closes the gate and stops the timer. Calling star again opens
     * the gate and creates a new timer.
     */
    public void onDestroy(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Constants.setIsGetCometMain(false);
        if(timer != null){
            timer.cancel();
        }

    }


}
