/*
 * Models the comet subscription the IM hands this terminal: channel name, comet server URL,
 * subscription token and user. IMLoginResult embeds TerminalSubInfo, and IMOptionManager copies
 * the first three fields into Constants after login.
 */
package com.welrevan.cgi.Data;

/**
 * The comet subscription of this terminal: channel, comet server, subscription token and user.
 */
public class IMTerminalSubInfoResult extends IMBaseResult<IMTerminalSubInfoResult.TerminalSubInfo> {

    public static class TerminalSubInfo {
        private String cname;
        private String server_url;
        private String sub_token;
        private User user;

        public String getCname() {
            return cname;
        }

        public String getServer_url() {
            return server_url;
        }

        public String getSub_token() {
            return sub_token;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * User is also the element type of IMUserInfoResult's list.
     */
    public static class User {
        private String user_id;

        public String getUser_id() {
            return user_id;
        }
    }
}
