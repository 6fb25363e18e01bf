/*
 * Holds the data part of a sub-info result, carried by IMBaseResult as DataBean: a plain bean with
 * four string fields and a getter and setter for each.
 */
package com.welrevan.cgi.Data;

public class IMSubInfoResult extends IMBaseResult<IMSubInfoResult.DataBean>{

    /**
     * Fields start null and change only through the setters; each getter returns what was last
     * set, null included.
     */
    public static class DataBean{

        /**
         * cname : c1
         * sub_name : sb1
         * sub_token : xxxx
         */

        private String cname;
        private String server_url;
        private String sub_name;
        private String sub_token;

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getSub_token() {
            return sub_token;
        }

        public void setSub_token(String sub_token) {
            this.sub_token = sub_token;
        }
    }
}
