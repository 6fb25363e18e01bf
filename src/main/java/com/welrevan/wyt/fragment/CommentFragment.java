package com.welrevan.wyt.fragment;

/**
 * Bottom comment sheet; CommentViewModel dismisses it.
 */
public class CommentFragment extends BaseBottomDialogFragment {
}
