package com.welrevan.im;

import android.content.Intent;

import com.welrevan.cgi.Data.IMTerminalSubInfoResult;
import com.welrevan.cgi.Data.source.IMRepository;
import com.welrevan.cgi.common.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Entry point of the IM: logs in and stores the subscription in Constants, starts and stops the
 * comet pollers of the main channel and of one conversation, and acknowledges read messages.
 */
public class IMOptionManager {

    private static volatile IMOptionManager INSTANCE = null;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static IMOptionManager getInstance() {
        if (INSTANCE == null) {
            synchronized (IMOptionManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IMOptionManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Logs in to the IM and stores the token and the terminal's subscription (channel, comet
     * server, subscription token), then calls back. A failure is only printed: no callback.
     */
    public void getTerminalSubInfo(IMLoginCallback callback) {
        disposables.add(IMRepository.getInstance().IMLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getData() != null) {
                        Constants.setImtoken(result.getData().getToken());
                        IMTerminalSubInfoResult.TerminalSubInfo subInfo = result.getData().getTerminal_sub_info();
                        if (subInfo != null) {
                            Constants.setImCname(subInfo.getCname());
                            Constants.setImCometUrl(subInfo.getServer_url());
                            Constants.setSubToken(subInfo.getSub_token());
                        }
                    }
                    callback.onFinish(result);
                }, Throwable::printStackTrace));
    }

    /** Marks the channel read up to the message. */
    public void setAck(String cname, String msgId) {
        disposables.add(IMRepository.getInstance().setAck(cname, msgId)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> body.close(), Throwable::printStackTrace));
    }

    public void startMainICometService() {
        IMIcometMainManager.getInstance().onDestroy();
        IMIcometMainManager.getInstance().star();
    }

    public void stopMainICometService() {
        IMIcometMainManager.getInstance().onDestroy();
    }

    public void startListICometService(String cname) {
        IMIcometListManager.getInstance().star(new Intent().putExtra("cname", cname));
    }

    public void stopListICometService() {
        IMIcometListManager.getInstance().onDestroy();
    }

    /** Drops the pending login and acknowledgement requests. */
    public void closeDisposable() {
        disposables.clear();
    }
}
