// Stand-in for JPush (cn.jpush): CmdMessage, written from the app's callers.
package cn.jpush.android.api;

import android.os.Bundle;

/** The result of an SDK command; cmd 10000 is a vendor token registration. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
