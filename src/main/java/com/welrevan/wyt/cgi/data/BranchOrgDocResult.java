/*
 * Response holding a list of branch organisations for an expandable, multi-type list. Each entry
 * can be put in a Parcel, and its level comes from counting the dot-separated parts of its id and
 * looking up that count in its own dictLevel list.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BranchOrgDocResult extends FlowResponseBaseResult<List<BranchOrgDocResult.BranchOrgDocBean>> {


    /**
     * Parcelable so whole entries can travel between Android components; the read order in the
     * constructor must match the write order in writeToParcel.
     */
    public static class BranchOrgDocBean extends AbstractExpandableItem<BranchOrgDocBean> implements MultiItemEntity,
            Parcelable {
        public String branchorgCode;
        public String branchorgId;
        public String branchorgLevel;
        public String branchorgName;
        public String parentId;
        public String shortCode;
        /**
         * Level labels such as "1级", "2级"; getLevel searches this list and setLevel reads from it.
         */
        public List<String> dictLevel;
        /**
         * Written and read as one byte, 1 for true and 0 for false.
         */
        public boolean checked;

        protected BranchOrgDocBean(Parcel in) {
            branchorgCode = in.readString();
            branchorgId = in.readString();
            branchorgLevel = in.readString();
            branchorgName = in.readString();
            parentId = in.readString();
            shortCode = in.readString();
            dictLevel = in.createStringArrayList();
            checked = in.readByte() != 0;
        }

        public static final Creator<BranchOrgDocBean> CREATOR = new Creator<BranchOrgDocBean>() {
            @Override
            public BranchOrgDocBean createFromParcel(Parcel in) {
                return new BranchOrgDocBean(in);
            }

            @Override
            public BranchOrgDocBean[] newArray(int size) {
                return new BranchOrgDocBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(branchorgCode);
            dest.writeString(branchorgId);
            dest.writeString(branchorgLevel);
            dest.writeString(branchorgName);
            dest.writeString(parentId);
            dest.writeString(shortCode);
            dest.writeStringList(dictLevel);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int getItemType() {
            // The row type equals the level, so each depth gets its own layout.
            return getLevel();
        }

        @Override
        public int getLevel() {
            // Counts the parts of branchorgId split on dots and looks up "<count>级": "01.02.03"
            // gives 3, so it finds "3级"; with dictLevel ["1级","2级","3级"] the result is 2, and it
            // is -1 when the label is absent.
            return dictLevel.indexOf(branchorgId.split("\\.").length + "级");
        }

        public void setLevel(int level) {
            // Only updates the label text; getLevel still works from branchorgId, so its result
            // does not change.
            branchorgLevel = dictLevel.get(level);
        }

        @Override
        public int describeContents() {
            // No file descriptors inside, so no flags.
            return 0;
        }

        /**
         * Creates the inherited sub-item list on first use, then appends the whole batch, keeping
         * any earlier children.
         */
        public void addSubItem(List<BranchOrgDocBean> children) {
            if (mSubItems == null) {
                mSubItems = new ArrayList<>();
            }
            mSubItems.addAll(children);
        }
    }
}
