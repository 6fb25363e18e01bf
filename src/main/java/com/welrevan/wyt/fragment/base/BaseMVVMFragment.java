package com.welrevan.wyt.fragment.base;

import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.kit.util.ActivityUtils;
import com.welrevan.wyt.ViewModelHolder;

/**
 * @describe MVVM Fragment base class
 */
public abstract class BaseMVVMFragment<T extends ViewDataBinding, VM> extends BaseEmptyMVVMFragment<T> {


    /**
     * This is computed in a field initialiser during construction. An override of getFragmentTag
     * must not read subclass fields, because they are not yet set here.
     */
    public final String TASKS_VIEW_MODEL_TAG = getFragmentTag() + "_TASKS_Fragment_VIEW_MODEL_TAG";

    /**
     * 设定 MVVM 统一的 fragment tag
     */
    protected String getFragmentTag() {
        return this.getClass().getSimpleName();
    }


    protected abstract VM createViewModel();



    protected VM findOrCreateViewModel() {
        // In a configuration change we might have a ViewModel present. It's retained using the
        // Fragment Manager.
        @SuppressWarnings("unchecked")
        ViewModelHolder<VM> viewmodel =
                (ViewModelHolder<VM>) getChildFragmentManager()
                        .findFragmentByTag(TASKS_VIEW_MODEL_TAG);
        // A holder that exists but is empty falls through and gets a second holder added under the
        // same tag.
        if (viewmodel != null && viewmodel.getViewmodel() != null) {
            // ViewModel is on RetainedFragment, so the data is already here.
            return viewmodel.getViewmodel();
        } else {
            VM vm = createViewModel();
            // A null view model registers nothing and returns null. Callers in this package
            // dereference the result at once.
            if (vm == null) {
                return null;
            }
            viewmodel = ViewModelHolder.createContainer(vm);
            ActivityUtils.addFragmentToActivity(
                    getChildFragmentManager(), viewmodel, TASKS_VIEW_MODEL_TAG);
            return vm;
        }
    }

}
