/*
 * Shows a task list as a lazily loaded fragment driven by a TaskListViewModel. initAfterView finds
 * or creates the view model and initialises it with this fragment, the host activity and the
 * binding; initData then forwards loading to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentTaskListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.TaskListViewModel;

public class TaskListFragment extends LazyFragment<FragmentTaskListBinding, TaskListViewModel> {
    private TaskListViewModel mTaskListViewModel;

    /**
     * The show type is stored in the arguments under the key "status". This class does not read it
     * back, but it hands itself to the view model's init.
     */
    public static TaskListFragment newInstance(int showType) {
        Bundle bundle = new Bundle();
        TaskListFragment fragment = new TaskListFragment();
        bundle.putInt("status", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TaskListViewModel createViewModel() {
        return new TaskListViewModel();
    }

    @Override
    protected FragmentTaskListBinding bindView(View baseView) {
        return FragmentTaskListBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mTaskListViewModel = findOrCreateViewModel();
        mTaskListViewModel.init(this, (BaseActivity) getActivity(), mViewDataBinding);
        setFragmentLifecycle(mTaskListViewModel);
    }

    @Override
    protected void initData() {
        mTaskListViewModel.initData();
    }

    @Override
    protected void setDefaultFragmentTitle(String s) {
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_task_list;
    }
}
