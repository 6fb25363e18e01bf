/*
 * Paged response for the announcement list. DataBean adds the item list to the next-page flag and
 * total count it inherits from ResponseBasePage. Each ItemBean is Parcelable, so a single
 * announcement can be passed through a Parcel. writeToParcel and the Parcel constructor use the
 * same field order, with topEnable coded as one byte.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * [医药公告]列表返回
 */

public class ProclamationListResult extends ResponseBaseResult<ProclamationListResult.DataBean> {
    /**
     * success : true
     * message :
     * isCanGoNext : true
     * totalSize : 12
     * informationList : [{"state":1,"informationTitle":"测试添加标题都是","informationAuthor":"admin","informationReleaseTime":"2020-12-15 09:44:29","supInformationId":"405F555E313B4F66B4120C94DD544BDB","informationTypeName":"通知","topEnable":true}]
     */


    public static class DataBean extends ResponseBasePage {
        public List<ItemBean> informationList;

        public static class ItemBean implements Parcelable {
            /**
             * state : 1
             * informationTitle : 测试添加标题都是
             * informationAuthor : admin
             * informationReleaseTime : 2020-12-15 09:44:29
             * supInformationId : 405F555E313B4F66B4120C94DD544BDB
             * informationTypeName : 通知
             * topEnable : true
             * informationType : 1
             */

            public int state;
            public String informationTitle;
            public String informationAuthor;
            public String informationReleaseTime;
            public String supInformationId;
            public String informationTypeName;
            public boolean topEnable;

            /**
             * Reads in the order writeToParcel writes: the state int, then five strings from
             * informationTitle to informationTypeName, then the topEnable byte. Changing one side
             * without the other shifts every later field.
             */
            protected ItemBean(Parcel in) {
                state = in.readInt();
                informationTitle = in.readString();
                informationAuthor = in.readString();
                informationReleaseTime = in.readString();
                supInformationId = in.readString();
                informationTypeName = in.readString();
                // writeToParcel writes 1 or 0 here, and any nonzero byte reads back as true.
                topEnable = in.readByte() != (byte) 0;
            }

            public ItemBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(state);
                parcel.writeString(informationTitle);
                parcel.writeString(informationAuthor);
                parcel.writeString(informationReleaseTime);
                parcel.writeString(supInformationId);
                parcel.writeString(informationTypeName);
                parcel.writeByte((byte) (topEnable ? 1 : 0));
            }

            /**
             * Android uses CREATOR to rebuild ItemBean objects and arrays from a Parcel. newArray
             * returns an array of nulls of the requested size.
             */
            public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
                @Override
                public ItemBean createFromParcel(Parcel source) {
                    return new ItemBean(source);
                }

                @Override
                public ItemBean[] newArray(int size) {
                    return new ItemBean[size];
                }
            };
        }
    }
}
