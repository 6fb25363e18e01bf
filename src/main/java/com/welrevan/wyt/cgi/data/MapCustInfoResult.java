/*
 * Response wrapping one CustomerModel behind a getter and a setter; DataBean is Serializable.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;

import java.io.Serializable;

public class MapCustInfoResult extends ResponseBaseResult<MapCustInfoResult.DataBean> {

    public static class DataBean implements Serializable {
        /**
         * No-arg constructor leaves custInfo null until it is set or filled from JSON.
         */
        public DataBean() {
        }

        public DataBean(CustomerModel custInfo) {
            this.custInfo = custInfo;
        }
        /**
         * Package-private field, reached from outside the package only through getCustInfo and
         * setCustInfo.
         */
        CustomerModel custInfo;

        public CustomerModel getCustInfo() {
            return custInfo;
        }

        public void setCustInfo(CustomerModel custInfo) {
            this.custInfo = custInfo;
        }
    }
}
