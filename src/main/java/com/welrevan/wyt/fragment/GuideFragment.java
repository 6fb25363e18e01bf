/*
 * Shows a single guide page for a GuideInfo passed as a Serializable under "guideInfo". On view
 * creation it obtains the view model and initialises it with the binding, the host activity and
 * that GuideInfo. It then binds the view model to the layout and registers it for lifecycle
 * callbacks.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentGuideBinding;
import com.welrevan.wyt.entity.GuideInfo;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.FrgGuideViewModel;

public class GuideFragment extends BaseMVVMFragment<FragmentGuideBinding, FrgGuideViewModel> {
    public static GuideFragment newInstance(GuideInfo guideInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("guideInfo", guideInfo);
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FrgGuideViewModel createViewModel() {
        return new FrgGuideViewModel();
    }

    @Override
    protected FragmentGuideBinding bindView(View view) {
        return FragmentGuideBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_guide;
    }

    private FrgGuideViewModel frgGuideViewModel;
    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        frgGuideViewModel = findOrCreateViewModel();
        // getArguments() is non-null only when the fragment was built through newInstance; the
        // host must be a BaseMVVMActivity, and the stored value must be a GuideInfo for the cast
        // to succeed.
        frgGuideViewModel.init(mViewDataBinding, (BaseMVVMActivity) getActivity(), (GuideInfo) getArguments().getSerializable("guideInfo"));
        mViewDataBinding.setViewmodel(frgGuideViewModel);
        setFragmentLifecycle(frgGuideViewModel);
    }

}
