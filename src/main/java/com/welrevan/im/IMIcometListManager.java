/*
 * Polls the comet endpoint for one chat channel (cname) every two seconds and rebroadcasts its
 * content messages as in-app Intents. star records the channel, fetches its subscription token
 * through getSubinfo and starts a Timer; each tick runs getIcometList only while the shared
 * IsGetCometList flag in Constants is set. That flag acts as a gate: a poll clears it before its
 * request and a successful poll reopens it, so at most one request is outstanding. After an error
 * the gate stays closed until getSubinfo succeeds. Progress is kept in seqList in Constants, and
 * onDestroy stops the timer and closes the gate.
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
import com.welrevan.cgi.Data.IMMsgContentListResult;
import com.welrevan.cgi.Data.IMSubInfoResult;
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

public class IMIcometListManager {
    private Timer timer;
    private String cname;
    private static volatile IMIcometListManager INSTANCE = null;
    /**
     * Holds the latest poll request so closeListDisposable can cancel it.
     */
    Disposable disposable;
    
    public static IMIcometListManager getInstance() {
        if (INSTANCE == null) {
            synchronized (IMIcometListManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMIcometListManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Resets seqList to 0, so polling for the channel starts from sequence 0. Any previous timer
     * is cancelled first, so repeated calls leave only one timer running.
     */
    public void star(Intent intent){
        try {
            Constants.setIsGetCometList(true);
            Constants.setSeqList(0);
            if (intent != null) {
                cname = intent.getStringExtra("cname");
            }
            // Runs asynchronously. The timer may tick before the token arrives; getIcometList then
            // finds no entry in getUutoken and skips that tick.
            getSubinfo();

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            timer = new Timer();
            // First tick after 500 ms, then every 2000 ms on the Timer's own background thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!Constants.isIsGetCometList()) {
                        return;
                    }
                    synchronized (this) {
                        getIcometList();
                    }
                }
            }, 500, 2000);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * 获取最新消息
     */
    private void getIcometList() {
        if (!Constants.isIsGetCometList()) {
            return;
        }
        // These checks return before the gate is cleared, so they leave polling enabled and the
        // next tick checks again.
        if (StringUtils.isEmpty(cname)) {
            return;
        }
        if(StringUtils.isEmpty(Constants.getImCometListUrl(cname))){
            return;
        }
        Object subInfo = Constants.getUutoken().get(cname);
        if (subInfo == null) {
            return;
        }

        // Closing the gate makes later ticks skip until this request's success handler or a
        // successful getSubinfo sets it again.
        Constants.setIsGetCometList(false);

        Map<String,String> map = new HashMap<>();
        // Needs getSubinfo to have stored an IMSubInfoResult for this cname first. A missing entry
        // skips this poll.
        map.put("token", ((IMSubInfoResult) subInfo).getData().getSub_token());
        map.put("cname", cname);
        // seq asks the server for messages from this sequence number on; the handling below
        // advances it.
        map.put("seq", String.valueOf(Constants.getSeqList()));
        map.put("sub_name", "android");
        map.put("icometype", "icometype");
        // The request runs on the IO scheduler and the response is handled on the Android main
        // thread, where the broadcasts are sent.
        disposable =  IMRepository.getInstance().getIcomet(Constants.getImCometListUrl(cname), map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
                    String str = res.string();

                    List<IMMessageResult> list = new ArrayList<>();
                    if (str != null && str.length() > 0) {
                        // Three body shapes are told apart by their characters: any '[' means a
                        // JSON array of messages; otherwise a '(' means a wrapped single object;
                        // otherwise the body is a bare single object.
                        if (str.indexOf("[") != -1) {
                            list = (List<IMMessageResult>) new Gson().fromJson(str, new
                                    TypeToken<List<IMMessageResult>>() {
                                    }.getType());
                        } else {
                            if (str.indexOf("(") != -1) {
                                // Keeps the text between the first character and the first ')', so
                                // '({...})' becomes '{...}'. If that text parses to an object,
                                // getSubinfo is called instead of handling messages, and the gate
                                // stays closed until getSubinfo succeeds.
                                str = str.substring(1, str.indexOf(")"));
                                IMMessageResult object = new Gson().fromJson(str, IMMessageResult.class);
                                if (object != null) {
                                    getSubinfo();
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
                        for (IMMessageResult result : list) {
                            if (result.type.equals(IMMessageResult.Type.TYPE_DATA)) {
                                if (result.content != null && result.content.length() > 0) {
                                    // content is Base64-encoded JSON. An empty content is skipped
                                    // but still advances seq.
                                    String strcontent = String.valueOf(EncodeUtils.getFromBASE64
                                            (result.content));
                                    IMMsgContentListResult mcontent = new Gson().fromJson
                                            (strcontent, IMMsgContentListResult.class);

                                    // Only "content" messages are broadcast, but every data
                                    // message advances seq.
                                    if ("content".equals(mcontent.getType())) {
                                        Intent intents = new Intent("com.welrevan.sup.broadcast" +
                                                ".msg.listicomet");
                                        intents.putExtra("title", mcontent.getData().getTitle());
                                        intents.putExtra("fromuid", mcontent.getData().getFrom());
                                        intents.putExtra("to", mcontent.getData().getTo());
                                        intents.putExtra("msgid", mcontent.getData().getMsg_id());
                                        intents.putExtra("sendtime", mcontent.getData()
                                                .getSend_time());
                                        intents.putExtra("cid", mcontent.getData().getCid());
                                        intents.putExtra("body", mcontent.getData()
                                                .getMsg_content());
                                        intents.putExtra("msgtype", mcontent.getData()
                                                .getMsg_type());
                                        intents.putExtra("file_name", mcontent.getData()
                                                .getFile_name());
                                        intents.putExtra("file_size", mcontent.getData()
                                                .getFile_size());
                                        intents.putExtra("target_url", mcontent.getData()
                                                .getTarget_url());
                                        intents.putExtra("image_url", mcontent.getData()
                                                .getImage_url());
                                        intents.setPackage(Utils.getApp().getPackageName());
                                        Utils.getApp().sendBroadcast(intents);

                                    }
                                }
                                // Data and noop messages move seq one past themselves, and only
                                // forward. With seq at 5, a message at seq 5 sets it to 6, while a
                                // message at seq 3 leaves it at 5, so old or repeated messages
                                // never move it back.
                                if (Constants.getSeqList() <= result.seq) {
                                    Constants.setSeqList(result.seq + 1);
                                }

                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NOOP)) {
                                if (Constants.getSeqList() <= result.seq) {
                                    Constants.setSeqList(result.seq + 1);
                                }
                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NEXT)) {
                                // A next message sets seq to its own value, not one past it, and
                                // only if that value is ahead: seq 5 and next 9 gives 9.
                                if (Constants.getSeqList() < result.seq) {
                                    Constants.setSeqList(result.seq);
                                }
                            }
                        }
                    }
                    // Reopened only after the whole batch is handled. An exception thrown inside
                    // this handler skips this line and goes to the error handler.
                    Constants.setIsGetCometList(true);
                },e->{
                    // Any request or handling error refetches the subscription info; the gate
                    // reopens only when that fetch succeeds.
                    e.printStackTrace();
                    getSubinfo();
                });

    }

    /**
     * Fallback when getSubinfo fails. It asks IMOptionManager for terminal-wide subscription info
     * and retries getSubinfo once the callback runs; a second failure leads back here.
     */
    private void getSubInfoList() {
        IMOptionManager.getInstance().getTerminalSubInfo(new IMLoginCallback() {
            @Override
            public void onFinish(IMLoginResult result) {
                getSubinfo();
                IMOptionManager.getInstance().closeDisposable();
            }
        });
    }

    /**
     * Fetches the subscription info for cname and stores it in getUutoken under the cname the
     * server returns, which is the key getIcometList reads. It then reopens the gate.
     */
    public void getSubinfo(){
        IMRepository.getInstance().getSubInfo(cname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
                    Constants.getUutoken().put(res.getData().getCname(),res);

                    Constants.setIsGetCometList(true);
                    // Also disposes IMOptionManager's pending call, as the callback in
                    // getSubInfoList does.
                    IMOptionManager.getInstance().closeDisposable();
                },e->{
                    e.printStackTrace();
                    getSubInfoList();
        });
    }


    private void closeListDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Cancels the in-flight poll, closes the gate and stops the timer. Polling resumes only when
     * star is called again, and star resets seq to 0.
     */
    public void onDestroy() {
        closeListDisposable();
        Constants.setIsGetCometList(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    
}
