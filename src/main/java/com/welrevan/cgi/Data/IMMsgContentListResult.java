/*
 * Holds the decoded content of one conversation message: a type string and a MsgBean whose fields
 * carry sender, receiver, id, send time, channel, text, and file, link and image details. MsgBean
 * is also the base of IMChannelResult's records and the type of IMMsgContentResult's last_msg, so
 * any change to its fields reaches those models as well. Each field is a plain value, and none is
 * checked or converted when it is set.
 */
package com.welrevan.cgi.Data;

/**
 * The decoded content of a conversation's comet message: its kind ("content" for a message) and the message.
 */
public class IMMsgContentListResult {
    private String type;
    private MsgBean data;

    public String getType() {
        return type;
    }

    public MsgBean getData() {
        return data;
    }

    public static class MsgBean {
        private String title;
        private String from;
        private String to;
        /**
         * msg_id is the identity that RecordsBean's equals and hashCode use; a message whose JSON
         * lacks it keeps the int default 0, so all such records compare equal.
         */
        private int msg_id;
        private long send_time;
        private String cid;
        private String msg_content;
        private String body;
        private String msg_type;
        private String file_name;
        private String file_size;
        private String target_url;
        private String image_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public int getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(int msg_id) {
            this.msg_id = msg_id;
        }

        public long getSend_time() {
            return send_time;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        /**
         * body, file_name and file_size have no setter, so their values come only from the parsed
         * JSON.
         */
        public String getBody() {
            return body;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
