// Stand-in for PlayerBase (com.kk.taurus.playerbase): OnErrorEventListener.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnErrorEventListener {
    /** Sent when the source cannot be played; the bundle holds the player's "what" and "extra". */
    int ERROR_EVENT_COMMON = -88011;

    void onErrorEvent(int eventCode, Bundle bundle);
}
