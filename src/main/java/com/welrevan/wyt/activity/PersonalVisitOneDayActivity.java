/*
 * Shows one day of a personal visit and offers a toolbar menu item that opens the whole-visit
 * route. The item starts hidden, and onPrepareOptionsMenu shows it whenever the view model's
 * isShowBtn is true. onToolbarItemClick forwards supUserId and plan from this activity's own
 * intent to that route.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPersonalVisitOneDayBinding;
import com.welrevan.wyt.mvvm.vm.PersonalVisitOneDayViewModel;

public class PersonalVisitOneDayActivity extends BaseMVVMActivity<ActivityPersonalVisitOneDayBinding, PersonalVisitOneDayViewModel> {

    private PersonalVisitOneDayViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_personal_visit_one_day;
    }

    @Override
    protected PersonalVisitOneDayViewModel createViewModel() {
        return new PersonalVisitOneDayViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The listener is registered before the view model exists, which works because
        // onToolbarItemClick does not use the view model.
        super.setOnToolbarItemClickListener(this::onToolbarItemClick);

        // A new view model is created directly rather than through findOrCreateViewModel.
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    boolean onToolbarItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_visit_oneday) {
            ARouter.getInstance()
                    .build("/activity/goToWholeVisit")
                    .withString("supUserId", getIntent().getStringExtra("supUserId"))
                    .withSerializable("plan", getIntent().getSerializableExtra("plan"))
                    .navigation(this);
        }
        // Returns true for every item, so all toolbar clicks count as handled, even those that are
        // not the visit item.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_visit_oneday, menu);
        // Hidden at creation so it stays invisible until onPrepareOptionsMenu sees isShowBtn set.
        menu.findItem(R.id.menu_visit_oneday).setVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Needs viewModel to be assigned. A change to isShowBtn shows only the next time the menu
        // is prepared, for example after invalidateOptionsMenu.
        if (viewModel.isShowBtn) {
            menu.findItem(R.id.menu_visit_oneday).setVisible(true);
        } else {
            menu.findItem(R.id.menu_visit_oneday).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
