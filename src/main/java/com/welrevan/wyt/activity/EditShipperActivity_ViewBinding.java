package com.welrevan.wyt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.ProgressLayout;

/**
 * Binds the views of EditShipperActivity onto its fields. Each id must exist in the layout with
 * the named type, or construction throws IllegalStateException naming the field.
 */
public class EditShipperActivity_ViewBinding implements Unbinder {
  private EditShipperActivity target;

  /**
   * Uses the window's decor view as the search root.
   */
  public EditShipperActivity_ViewBinding(EditShipperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditShipperActivity_ViewBinding(EditShipperActivity target, View source) {
    this.target = target;

    // No type check for this one, unlike the rest.
    target.vStatusBarPlaceHolder = Utils.findRequiredView(source, R.id.v_status_bar_place_holder, "field 'vStatusBarPlaceHolder'");
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.llAppBar = Utils.findRequiredViewAsType(source, R.id.ll_app_bar, "field 'llAppBar'", LinearLayout.class);
    target.etShipperName = Utils.findRequiredViewAsType(source, R.id.et_shipper_name, "field 'etShipperName'", EditText.class);
    target.ibClear1 = Utils.findRequiredViewAsType(source, R.id.ib_clear1, "field 'ibClear1'", ImageButton.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.ibClear2 = Utils.findRequiredViewAsType(source, R.id.ib_clear2, "field 'ibClear2'", ImageButton.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvPickUpContact = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_contact, "field 'tvPickUpContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    EditShipperActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references so the view tree is not kept alive through the activity.
    target.vStatusBarPlaceHolder = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.rlToolBar = null;
    target.llAppBar = null;
    target.etShipperName = null;
    target.ibClear1 = null;
    target.etContactName = null;
    target.ibClear2 = null;
    target.tvPlus = null;
    target.tvPickUpContact = null;
    target.llContact = null;
    target.etContactPhone = null;
    target.tvDelete = null;
    target.flDelete = null;
    target.pl = null;
  }
}
