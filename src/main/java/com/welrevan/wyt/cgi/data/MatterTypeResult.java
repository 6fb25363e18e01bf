/*
 * Models a list of matter types as id and name pairs; typeId is a String here, unlike the int
 * typeId in MatterInfoResult's ListBean.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MatterTypeResult extends ResponseBaseResult<MatterTypeResult.DataBean> {

    public static class DataBean {


        public List<TypeListBean> typeList;

        public static class TypeListBean {
            public String typeId;
            public String typeName;
        }
    }
}
