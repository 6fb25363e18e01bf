package com.welrevan.wyt.activity.base;

import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.kit.util.ActivityUtils;
import com.welrevan.wyt.ViewModelHolder;
import com.welrevan.wyt.inter.IAnimatorLoading;

public abstract class BaseMVVMActivity<Binding extends ViewDataBinding, VM> extends BaseEmptyMVVMActivity<Binding> implements IAnimatorLoading{

    /**
     * Returns the ViewModel kept in a retained holder fragment when one exists, so a configuration
     * change reuses it instead of building a new one. Otherwise it builds one with createViewModel
     * and registers its holder under TASKS_VIEWMODEL_TAG.
     */
    protected VM findOrCreateViewModel() {
        // In a configuration change we might have a ViewModel present. It's retained using the
        // Fragment Manager.
        @SuppressWarnings("unchecked")
        ViewModelHolder<VM> viewModelHolder = (ViewModelHolder<VM>) getSupportFragmentManager()
                .findFragmentByTag(TASKS_VIEWMODEL_TAG);
        if (viewModelHolder != null && viewModelHolder.getViewmodel() != null) {
            // If the model was retained, return it.
            return viewModelHolder.getViewmodel();
        } else {
            // There is no ViewModel yet, create it.
            VM viewmodel = createViewModel();
            // A null from createViewModel registers no holder, so the next call will try
            // createViewModel again.
            if (viewmodel==null){
                return null;
            }
            viewModelHolder = ViewModelHolder.createContainer(viewmodel);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), viewModelHolder, TASKS_VIEWMODEL_TAG);
            return viewmodel;
        }
    }

    /**
     * <p>
     *     in this function , we can new a ViewModel, if not return null!
     * </p>
     *
     * @return viewModel or null
     */
    protected abstract VM createViewModel();

}
