/*
 * Android Service form of the channel poller. onStartCommand takes cname from the intent, requests
 * its subscription token and starts a two-second Timer that calls getIcometList while the shared
 * IsGetCometList gate in Constants is open. Each poll closes the gate, fetches from the common
 * comet URL with the current seqList, rebroadcasts content messages as in-app Intents and reopens
 * the gate. Errors go through getSubInfoList to refetch subscription info, and the gate stays
 * closed until getSubinfo succeeds. Starting does not reset seqList, and onDestroy disposes the
 * pending requests, clears cname and cancels the timer.
 */
package com.welrevan.im;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrevan.b2b.platform.kit.util.EncodeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.cgi.Data.IMLoginResult;
import com.welrevan.cgi.Data.IMMessageResult;
import com.welrevan.cgi.Data.IMMsgContentListResult;
import com.welrevan.cgi.Data.IMSubInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.common.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IMIcometListService extends Service {
    private Timer timer;
    /**
     * Latest start id from onStartCommand, passed to stopSelf in onDestroy.
     */
    private int startId = 0;
    private String cname;
    /**
     * Latest poll request, cancelled by closeListDisposable.
     */
    Disposable disposable;
    /**
     * Collects every getSubinfo subscription, including those started from the retry path, so
     * onDestroy can dispose them all at once.
     */
    private final CompositeDisposable subInfoDisposables = new CompositeDisposable();

    public IMIcometListService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.startId = startId;
        try {
            Constants.setIsGetCometList(true);
            if (intent != null) {
                cname = intent.getStringExtra("cname");
            }
            getSubinfo();
            
            // A repeated start cancels the previous timer, so only one timer keeps ticking when
            // onStartCommand is delivered again.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // First tick after 500 ms, then every 2000 ms on the Timer's thread. Ticks do nothing
            // while the gate is closed.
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
        // The return lets the system restart the service with the last intent redelivered,
        // so cname is set from it again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending requests stops their handlers. The empty cname and the closed gate
        // make any remaining tick return early.
        closeListDisposable();
        subInfoDisposables.dispose();
        cname = "";
        timer.cancel();
        Constants.setIsGetCometList(false);
        stopSelf(startId);
    }

    /**
    * 获取最新消息
    */
    private void getIcometList() {
        if (!Constants.isIsGetCometList()) {
            return;
        }
        if (StringUtils.isEmpty(cname)) {
            return;
        }
        // This polls one URL for every channel; the cname query value selects the channel.
        if(StringUtils.isEmpty(Constants.getImCometUrl())){
            return;
        }

        // The checks above return before the gate closes, so polling stays enabled. From here on,
        // only the success handler or a successful getSubinfo reopens the gate.
        Constants.setIsGetCometList(false);

        Map<String,String> map = new HashMap<>();
        IMSubInfoResult subInfo = Constants.getUutoken().get(cname);
        // If no subscription info is stored yet for cname, the token is put as null.
        map.put("token", subInfo != null && subInfo.getData() != null ? subInfo.getData().getSub_token() : null);
        map.put("cname", cname);
        map.put("seq", String.valueOf(Constants.getSeqList()));
        map.put("sub_name", "android");
        map.put("icometype", "icometype");
        // The request runs on the IO scheduler and the response is handled on the main thread,
        // where the broadcasts are sent.
        disposable = IMRepository.getInstance().getIcomet(Constants.getImCometUrl(), map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
                    String str = res.string();

                    List<IMMessageResult> list = new ArrayList<>();
                    if (str != null && str.length() > 0) {
                        // A '[' anywhere means an array of messages. Otherwise a '(' means a
                        // wrapped object: the text between the first character and the first ')'
                        // is parsed ('({...})' to '{...}'), it only triggers getSubinfo, and the
                        // gate stays closed. Otherwise the body is a bare object holding one
                        // message.
                        if (str.indexOf("[") != -1) {
                            list = (List<IMMessageResult>) new Gson().fromJson(str, new
                                    TypeToken<List<IMMessageResult>>() {
                                    }.getType());
                        } else {
                            if (str.indexOf("(") != -1) {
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
                                // An empty content is skipped but still advances seq.
                                if (result.content != null && result.content.length() > 0) {
                                    String strcontent = String.valueOf(EncodeUtils.getFromBASE64
                                            (result.content));
                                    IMMsgContentListResult mcontent = new Gson().fromJson
                                            (strcontent, IMMsgContentListResult.class);

                                    // Only content-type payloads are broadcast, but every data
                                    // message still advances seq below.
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
                                        // Restricting the broadcast to this app's package keeps it
                                        // from reaching receivers in other apps.
                                        intents.setPackage(getPackageName());
                                        sendBroadcast(intents);

                                    }
                                }
                                // seq moves one past each data or noop message, and only forward:
                                // seq 4 and message 4 gives 5, while message 2 leaves seq at 4.
                                if (Constants.getSeqList() <= result.seq) {
                                    Constants.setSeqList(result.seq + 1);
                                }

                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NOOP)) {
                                if (Constants.getSeqList() <= result.seq) {
                                    Constants.setSeqList(result.seq + 1);
                                }
                            } else if (result.type.equals(IMMessageResult.Type.TYPE_NEXT)) {
                                // A next message sets seq to exactly its value when that value is
                                // ahead, for example 4 to 10, with no +1.
                                if (Constants.getSeqList() < result.seq) {
                                    Constants.setSeqList(result.seq);
                                }
                            }
                        }
                    }
                    // The gate reopens after the batch. An exception in this handler goes to the
                    // error handler instead and leaves the gate closed.
                    Constants.setIsGetCometList(true);
                },e->{
                    e.printStackTrace();
                    // Errors go straight to the terminal-wide fetch, which retries getSubinfo once
                    // its callback runs.
                    getSubInfoList();
                });

    }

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
     * Stores the result in getUutoken under the cname the server returns, which is the key
     * getIcometList looks up, then reopens the gate. A failure falls back to getSubInfoList, and
     * that path can come back here.
     */
    public void getSubinfo(){
        subInfoDisposables.add(IMRepository.getInstance().getSubInfo(cname).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(res->{
                    Constants.getUutoken().put(res.getData().getCname(),res);
                    Constants.setIsGetCometList(true);
                    IMOptionManager.getInstance().closeDisposable();
                },e->{
                    e.printStackTrace();
                    getSubInfoList();
                }));
    }

    /**
     * Cancels only the latest poll request; the getSubinfo calls are held in subInfoDisposables.
     */
    private void closeListDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    
}
