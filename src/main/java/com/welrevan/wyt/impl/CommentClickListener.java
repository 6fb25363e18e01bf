/*
 * Callbacks for comment actions: removing or replying to a comment at a list position, and copying
 * text from a view.
 */
package com.welrevan.wyt.impl;

import android.view.View;

import com.welrevan.wyt.cgi.data.DynamicListResult;

public interface CommentClickListener {
    void remove(DynamicListResult.LocalCommentListBean comment, int position);

    void reply(DynamicListResult.LocalCommentListBean comment, int position);

    void copy(View view, String content);
}
