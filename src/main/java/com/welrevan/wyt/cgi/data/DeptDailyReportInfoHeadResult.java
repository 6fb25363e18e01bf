/*
 * Models the header of a department daily-report summary: submission counts in WorkReportData and
 * a list of organisation nodes. WorkReportData reports item type 1 for a multi-type list. Each
 * Note can be turned into a list row of DeptDailyReportInfoListResult carrying its node id. Notes
 * can also be written to and read from an Android Parcel.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeptDailyReportInfoHeadResult extends ResponseBaseResult<DeptDailyReportInfoHeadResult.DataBean> {

    public static class DataBean extends ResponseBasePage {

        public String message;
        public boolean success;

        public WorkReportData workReportData;

        public List<Note> nodeList;

        public static class WorkReportData implements MultiItemEntity {
            @Override
            public int getItemType() {
                // Type 1 sets this header row apart from the list rows, which report 3 in
                // DeptDailyReportInfoListResult.
                return 1;
            }

            public String onTimeSubCount;
            public String overTimeSubCount;
            public String unSubCount;

        }


        public static class Note implements Parcelable {
            public String nodeId;
            public String nodeDes;
            public String levelCode;

            public Note(String id, String des) {
                this.nodeId = id;
                this.nodeDes = des;
            }

            /**
             * The new row carries only the node id and the first-node flag; its description and
             * counts stay null until something else fills them.
             */
            public DeptDailyReportInfoListResult.DataBean.ListBean getListBean(boolean isFirstNode) {
                DeptDailyReportInfoListResult.DataBean.ListBean bean = new DeptDailyReportInfoListResult.DataBean.ListBean();
                bean.nodeId = nodeId;
                bean.isFirstNode = isFirstNode;
                return bean;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.nodeId);
                dest.writeString(this.nodeDes);
                dest.writeString(this.levelCode);
            }


            public Note() {
            }

            protected Note(Parcel in) {
                this.nodeId = in.readString();
                this.nodeDes = in.readString();
                this.levelCode = in.readString();
            }

            /**
             * Lets Android rebuild single Notes and Note arrays from a Parcel; the field has to be
             * public, static and named CREATOR to be found.
             */
            public static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
                @Override
                public Note createFromParcel(Parcel source) {
                    return new Note(source);
                }

                @Override
                public Note[] newArray(int size) {
                    return new Note[size];
                }
            };

            @Override
            public int describeContents() {
                // No file descriptors are written, so no special content flags are reported.
                return 0;
            }
        }
    }
}
