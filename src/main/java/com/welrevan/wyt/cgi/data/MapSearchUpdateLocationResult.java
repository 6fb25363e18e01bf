package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

/**
 * The answer to moving a customer's location on the map.
 */
public class MapSearchUpdateLocationResult extends ResponseBaseResult<MapSearchUpdateLocationResult.DataBean> {

    public static class DataBean implements Serializable {
        private boolean success;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
