/*
 * Binds the EditMerchandiseActivity screen's views into that activity's fields by resource id and
 * clears them on unbind. Besides single fields it fills three lists: the six edit texts, the six
 * clear buttons, and only the first four clear buttons. Each list is built from lookups of ids
 * already bound to single fields, so a list entry and its matching field refer to the view that
 * the id resolves to. The one-argument constructor searches the window's decor view. unbind may
 * run once; it nulls every field and every list.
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

public class EditMerchandiseActivity_ViewBinding implements Unbinder {
  private EditMerchandiseActivity target;

  public EditMerchandiseActivity_ViewBinding(EditMerchandiseActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set as
    // content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditMerchandiseActivity_ViewBinding(EditMerchandiseActivity target, View source) {
    this.target = target;

    // Every required lookup throws if its id is missing, or, for the typed ones, if the view is
    // not of the stated class; the quoted text names the field in that error.
    target.vStatusBarPlaceHolder = Utils.findRequiredView(source, R.id.v_status_bar_place_holder, "field 'vStatusBarPlaceHolder'");
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.llAppBar = Utils.findRequiredViewAsType(source, R.id.ll_app_bar, "field 'llAppBar'", LinearLayout.class);
    target.etMerName = Utils.findRequiredViewAsType(source, R.id.et_mer_name, "field 'etMerName'", EditText.class);
    target.ibClear1 = Utils.findRequiredViewAsType(source, R.id.ib_clear1, "field 'ibClear1'", ImageButton.class);
    target.etSpec = Utils.findRequiredViewAsType(source, R.id.et_spec, "field 'etSpec'", EditText.class);
    target.ibClear2 = Utils.findRequiredViewAsType(source, R.id.ib_clear2, "field 'ibClear2'", ImageButton.class);
    target.etManufacer = Utils.findRequiredViewAsType(source, R.id.et_manufacer, "field 'etManufacer'", EditText.class);
    target.ibClear3 = Utils.findRequiredViewAsType(source, R.id.ib_clear3, "field 'ibClear3'", ImageButton.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.ibClear4 = Utils.findRequiredViewAsType(source, R.id.ib_clear4, "field 'ibClear4'", ImageButton.class);
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    target.etPriceCg = Utils.findRequiredViewAsType(source, R.id.et_price_cg, "field 'etPriceCg'", EditText.class);
    target.ibClear5 = Utils.findRequiredViewAsType(source, R.id.ib_clear5, "field 'ibClear5'", ImageButton.class);
    target.tvSs1 = Utils.findRequiredViewAsType(source, R.id.tv_ss1, "field 'tvSs1'", TextView.class);
    target.etPriceLs = Utils.findRequiredViewAsType(source, R.id.et_price_ls, "field 'etPriceLs'", EditText.class);
    target.ibClear6 = Utils.findRequiredViewAsType(source, R.id.ib_clear6, "field 'ibClear6'", ImageButton.class);
    target.pl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'pl'", ProgressLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'flDelete'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // Required lookups never yield null, because they throw instead, so listFilteringNull here
    // always returns six entries. Order fixes the indexes: et_mer_name is index 0, et_spec 1,
    // et_manufacer 2, et_unit 3, et_price_cg 4 and et_price_ls 5.
    target.ets = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.et_mer_name, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_spec, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_manufacer, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_price_cg, "field 'ets'", EditText.class),
        Utils.findRequiredViewAsType(source, R.id.et_price_ls, "field 'ets'", EditText.class));
    // Same position order as ets: ib_clear1 at index 0 through ib_clear6 at index 5. So ibClears
    // index i lines up with ets index i, for example index 4 is ib_clear5 beside et_price_cg.
    target.ibClears = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ib_clear1, "field 'ibClears'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear2, "field 'ibClears'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear3, "field 'ibClears'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear4, "field 'ibClears'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear5, "field 'ibClears'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear6, "field 'ibClears'", ImageButton.class));
    // Only ib_clear1 to ib_clear4, matching ets indexes 0 to 3. The two price clear buttons are
    // not in this list, so it always has four entries.
    target.ibClearsByInfo = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.ib_clear1, "field 'ibClearsByInfo'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear2, "field 'ibClearsByInfo'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear3, "field 'ibClearsByInfo'", ImageButton.class),
        Utils.findRequiredViewAsType(source, R.id.ib_clear4, "field 'ibClearsByInfo'", ImageButton.class));
  }

  @Override
  public void unbind() {
    EditMerchandiseActivity target = this.target;
    // After the first unbind, target is null and any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches every later call.
    this.target = null;

    target.vStatusBarPlaceHolder = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.rlToolBar = null;
    target.llAppBar = null;
    target.etMerName = null;
    target.ibClear1 = null;
    target.etSpec = null;
    target.ibClear2 = null;
    target.etManufacer = null;
    target.ibClear3 = null;
    target.etUnit = null;
    target.ibClear4 = null;
    target.tvSs = null;
    target.etPriceCg = null;
    target.ibClear5 = null;
    target.tvSs1 = null;
    target.etPriceLs = null;
    target.ibClear6 = null;
    target.pl = null;
    target.tvDelete = null;
    target.flDelete = null;
    target.tvTips = null;
    // The lists still reference the same views as the single fields, so they must be nulled too
    // for unbind to release the views.
    target.ets = null;
    target.ibClears = null;
    target.ibClearsByInfo = null;
  }
}
