/*
 * Backs the add-member screen: init reads the structure code and name from the intent and shows
 * the name, addSubordinate opens the user search screen with type "4" and that code, and
 * addColleague opens the invitation-code screen.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.activity.StructureAddMemberActivity;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

public class StructureAddMemberViewModel implements SimpleActivityLifecycle {
    public ObservableField<String> departmentName = new ObservableField();
    private String structureCode;
    private String supplierUserId;
    private String structureName;


    public void init(StructureAddMemberActivity context) {
        structureCode = context.getIntent().getStringExtra("structure_code");
        structureName = context.getIntent().getStringExtra("structure_name");
        departmentName.set(structureName);
    }

    public void addSubordinate() {
        // Uses the structure code set by init, so init must run before this is called.
        ARouter.getInstance().build("/activity/StructureUserSearch")
                .withString("supplierUserId", supplierUserId)
                .withString("type", "4").withString("structure_code", structureCode).navigation();
    }

    public void addColleague() {
        ARouter.getInstance().build("/activity/MyInvitationCodeActivity")
                .navigation();
    }
}
