/*
 * Builds the URL share sheet from its arguments. newInstance stores the share entity and a source
 * string, and onCreateView turns them into a ShareUrlViewModel, giving it the activity, the
 * binding and the fragment itself before binding it to the layout. Only the binding keeps the view
 * model, and the fragment does no teardown of it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentShareUrlBinding;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.mvvm.vm.ShareUrlViewModel;

/**
 * Bottom share sheet for a web page: WeChat or copying the link, through ShareUrlViewModel.
 */
public class ShareUrlFragment extends BaseBottomDialogFragment {

    private static final String KEY_SHARE_ENTITY = "share_entity";
    private static final String KEY_SOURCE = "source";

    public static ShareUrlFragment newInstance(ShareUrlEntity shareUrlEntity, String source) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_SHARE_ENTITY, shareUrlEntity);
        args.putString(KEY_SOURCE, source);
        ShareUrlFragment fragment = new ShareUrlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentShareUrlBinding binding = FragmentShareUrlBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        ShareUrlViewModel viewModel = new ShareUrlViewModel();
        // The host must be a BaseActivity. The source string is null when the arguments lack it,
        // and init gets it as is; here init runs before setViewmodel.
        viewModel.init((BaseActivity) requireActivity(), binding,
                (ShareUrlEntity) args.getSerializable(KEY_SHARE_ENTITY), this, args.getString(KEY_SOURCE));
        binding.setViewmodel(viewModel);
        return binding.getRoot();
    }
}
