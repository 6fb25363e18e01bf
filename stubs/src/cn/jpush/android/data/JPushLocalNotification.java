// Stand-in for JPush (cn.jpush): JPushLocalNotification, written from the app's callers.
package cn.jpush.android.data;

/** A notification the app asks JPush to show at broadcastTime. */
public class JPushLocalNotification {
    /**
     * builderId is stored, but unlike in JPush nothing here reads it, so a local notification
     * ignores its builder.
     */
    long builderId;
    long notificationId;
    long broadcastTime;
    String title, content, extras;

    public void setBuilderId(long builderId) {
        this.builderId = builderId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setBroadcastTime(long broadcastTime) {
        this.broadcastTime = broadcastTime;
    }

    public long getBroadcastTime() {
        return broadcastTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExtras() {
        return extras;
    }
}
