// Stand-in for HMS push (com.huawei.hms.push): RemoteMessage, a data message handed to HmsMessageService.
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The message's data payload. */
    public String getData() {
        return bundle.getString("data");
    }
}
