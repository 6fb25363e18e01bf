// Stand-in for PlayerBase (com.kk.taurus.playerbase): BaseVideoView, written from the app's callers.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.AspectRatio;

/**
 * A video view on the platform's VideoView: it plays the data source's URI, reports start and
 * completion to the player event listener and playback errors to the error event listener.
 */
public class BaseVideoView extends FrameLayout {
    private final VideoView video;
    private OnPlayerEventListener playerListener;
    private OnErrorEventListener errorListener;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        video.setOnErrorListener((player, what, extra) -> {
            if (errorListener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("what", what);
                bundle.putInt("extra", extra);
                errorListener.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
            }
            return true;
        });
        video.setOnCompletionListener(player -> {
            if (playerListener != null) {
                playerListener.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
            }
        });
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        playerListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        errorListener = listener;
    }

    /** The platform view draws on its own surface, whatever the render type. */
    public void setRenderType(int renderType) {
    }

    public void setDataSource(DataSource dataSource) {
        video.setVideoURI(dataSource.getUri());
    }

    /** MATCH_PARENT stretches the video over the whole view; FIT_PARENT centres it. */
    public void setAspectRatio(AspectRatio aspectRatio) {
        video.setLayoutParams(aspectRatio == AspectRatio.AspectRatio_MATCH_PARENT
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void start() {
        video.start();
        if (playerListener != null) {
            playerListener.onPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
        }
    }

    /**
     * PlayerBase's own view reports a pause to the player event listener. This stub only pauses
     * the platform view and sends no event.
     */
    public void pause() {
        video.pause();
    }

    /**
     * Resuming starts the platform view again but sends no event to the player listener. That
     * differs from start() here and from PlayerBase's resume, which reports it.
     */
    public void resume() {
        video.start();
    }

    public boolean isPlaying() {
        return video.isPlaying();
    }

    public int getCurrentPosition() {
        return video.getCurrentPosition();
    }

    public void seekTo(int msec) {
        video.seekTo(msec);
    }

    public void stopPlayback() {
        video.stopPlayback();
    }
}
