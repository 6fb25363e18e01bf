/*
 * Models a list of merchandise classifications as id and name pairs.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MerClassifyResult extends ResponseBaseResult<MerClassifyResult.DataBean> {

    public static class DataBean {


        public List<ClassifyListBean> classifyList;

        public static class ClassifyListBean {



            public String typeId;
            public String typeName;

            /**
             * The empty constructor lets an instance be created bare and filled in field by field;
             * the two-argument one builds an entry directly in code.
             */
            public ClassifyListBean() {
            }

            public ClassifyListBean(String typeId, String typeName) {
                this.typeId = typeId;
                this.typeName = typeName;
            }
        }
    }
}
