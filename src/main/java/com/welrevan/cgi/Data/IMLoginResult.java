package com.welrevan.cgi.Data;

/**
 * The IM login: the user's IM token and the comet subscription of this terminal.
 */
public class IMLoginResult extends IMBaseResult<IMLoginResult.DataBean> {

    public static class DataBean {
        private String token;
        private IMTerminalSubInfoResult.TerminalSubInfo terminal_sub_info;

        public String getToken() {
            return token;
        }

        public IMTerminalSubInfoResult.TerminalSubInfo getTerminal_sub_info() {
            return terminal_sub_info;
        }
    }
}
