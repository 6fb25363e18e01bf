/*
 * Looks up the views of the EditCustomActivity screen by resource id, stores them in that
 * activity's fields, and clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root, so every
 * listed id must exist under that root or construction throws. unbind detaches the activity and
 * sets every field back to null. A second call to unbind fails, so each binding can be unbound
 * only once.
 */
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

public class EditCustomActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; null here marks that unbind has already
   * run.
   */
  private EditCustomActivity target;

  public EditCustomActivity_ViewBinding(EditCustomActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set as its
    // content when this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditCustomActivity_ViewBinding(EditCustomActivity target, View source) {
    this.target = target;

    // The placeholder is kept as a plain View, so any view type with this id is accepted; each
    // lookup below also casts and throws if the view found is not of the stated class, and the
    // quoted text names the field in the error.
    target.vStatusBarPlaceHolder = Utils.findRequiredView(source, R.id.v_status_bar_place_holder, "field 'vStatusBarPlaceHolder'");
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.llAppBar = Utils.findRequiredViewAsType(source, R.id.ll_app_bar, "field 'llAppBar'", LinearLayout.class);
    target.ibClear1 = Utils.findRequiredViewAsType(source, R.id.ib_clear1, "field 'ibClear1'", ImageButton.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    target.ibClear2 = Utils.findRequiredViewAsType(source, R.id.ib_clear2, "field 'ibClear2'", ImageButton.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.etCustName = Utils.findRequiredViewAsType(source, R.id.et_cust_name, "field 'etCustName'", EditText.class);
    target.etCustAddr = Utils.findRequiredViewAsType(source, R.id.et_cust_addr, "field 'etCustAddr'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", ProgressLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    target.tvPickUpContact = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_contact, "field 'tvPickUpContact'", TextView.class);
    target.chooseArea = Utils.findRequiredViewAsType(source, R.id.chooseArea, "field 'chooseArea'", LinearLayout.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.areaTv, "field 'areaTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditCustomActivity target = this.target;
    // Once target is null the binding is spent, and a repeat call throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields is what makes the check above trip on any
    // later call.
    this.target = null;

    // Nulling each view field stops the activity holding its view tree through these fields; code
    // that reads them after unbind sees null.
    target.vStatusBarPlaceHolder = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.rlToolBar = null;
    target.llAppBar = null;
    target.ibClear1 = null;
    target.tvLoc = null;
    target.ibClear2 = null;
    target.tvPlus = null;
    target.llContact = null;
    target.etCustName = null;
    target.etCustAddr = null;
    target.etContactName = null;
    target.etContactPhone = null;
    target.tvSave = null;
    target.pl = null;
    target.tvDelete = null;
    target.flDelete = null;
    target.tvPickUpContact = null;
    target.chooseArea = null;
    target.areaTv = null;
  }
}
