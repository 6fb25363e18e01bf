/*
 * Models a page of a channel's messages as returned by the IM server: the envelope's data holds a
 * list of records, and each record is a MsgBean with one extra field.
 */
package com.welrevan.cgi.Data;

import java.util.List;

/**
 * A page of a channel's messages.
 */
public class IMChannelResult extends IMBaseResult<IMChannelResult.DataBean> {

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /** One message; two are the same message when their ids are. */
        public static class RecordsBean extends IMMsgContentListResult.MsgBean {
            private String extents_info_one;

            public String getExtents_info_one() {
                return extents_info_one;
            }

            /**
             * Equality and hashCode go by msg_id alone, so two records with msg_id 42 but
             * different content are equal and collapse to one entry in a HashSet.
             */
            @Override
            public boolean equals(Object o) {
                return o instanceof RecordsBean && ((RecordsBean) o).getMsg_id() == getMsg_id();
            }

            @Override
            public int hashCode() {
                return getMsg_id();
            }
        }
    }
}
