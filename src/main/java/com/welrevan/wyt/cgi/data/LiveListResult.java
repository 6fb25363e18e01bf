/*
 * Paged list of live rooms, each with anchor, room, share text, start time and live status fields.
 * LiveRoomBean is Serializable so a room can be put into an Intent or Bundle.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class LiveListResult extends ResponseBaseResult<LiveListResult.DataBean>{

    public static class DataBean extends ResponseBasePage{
        public String message;
        public boolean success;
        public List<LiveRoomBean> roomList;

    }

    /**
     * Every field is a String or an int, so default Java serialization needs no extra work.
     */
    public static class LiveRoomBean implements Serializable {
        public String anchorName; //主播名称
        public String goodsDesc; //介绍
        public String roomName;
        public String shareImg;
        public String shareRoomDes; //分享描述
        public String startTime;
        public int liveStatus; //直播状态
        public String liveStatusStr; //直播状态描述
        public String roomId;
    }
}
