// Stand-in for PlayerBase (com.kk.taurus.playerbase): OnPlayerEventListener.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    /** Sent when playback starts. */
    int PLAYER_EVENT_ON_START = -99004;
    /** Sent when playback reaches the end. */
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
