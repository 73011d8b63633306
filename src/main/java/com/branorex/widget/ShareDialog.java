/*
 * Fixes the share text at construction; by default it is the app name and the share URL joined by
 * a space. On creation the dialog inflates share_dialog, writes the text into share_text and sends
 * both buttons' clicks to onClick. Confirm wraps the text in a plain-text ACTION_SEND intent shown
 * through a chooser, and either button then dismisses the dialog.
 */
package com.branorex.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.branorex.utils.AppConstants;

/**
 * Shows the text to share; confirm hands it to the apps that can send text.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {
    /**
     * Both buttons are assigned only in onCreate, so they stay null until the dialog has been
     * created, normally by its first show().
     */
    public Button confirmButton;
    public Button cancelButton;
    private final String text;

    public ShareDialog(Context context) {
        this(context, AppConstants.appName + " " + AppConstants.shareUrl);
    }

    public ShareDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("分享");
        setContentView(Layouts.share_dialog);
        ((TextView) findViewById(Ids.share_text)).setText(text);
        confirmButton = (Button) findViewById(Ids.confirm_button);
        cancelButton = (Button) findViewById(Ids.cancel_button);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick a target on every share rather than going to a saved
            // default app.
            getContext().startActivity(Intent.createChooser(intent, "分享到"));
        }
        dismiss();
    }
}
