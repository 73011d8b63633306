/*
 * Screen for writing feedback. The layout's input box is held in contentEdit, and a
 * FeedBackSubmitAction on the title bar's right side handles submitting, using this activity. The
 * message strings and the content, count and progressDialog fields are not read anywhere in this
 * class; the limits named in the messages are 5 and 500 characters.
 */
package com.branorex.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;

import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;

/**
 * 留言
 *
 */
public class HWFeedBackCommit extends HWCustomActivity {
    EditText contentEdit;
    public ProgressDialog progressDialog;
    private final String successMessage = "留言成功, 感谢您的留言!";
    private final String emptyMessage = "留言内容为空，请输入您的留言!";
    private final String tooLongMessage = "留言内容请在500字以内!";
    private final String tooShortMessage = "留言内容至少要5字!";
    public String content;
    public int count;

    @Override
    protected final void initTitleBar() {
        super.initTitleBar();
        titleBar.setTitle(StringRes.feedback_commit);
        // The submit action receives this activity; contentEdit stays null until onCreate has set the
        // layout.
        titleBar.setRightAction(new FeedBackSubmitAction(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentEdit can only be looked up once this layout is set.
        setContentView(LayoutRes.hw_feedback_commit);
        contentEdit = (EditText) findViewById(IdRes.feedback_input);
    }
}
