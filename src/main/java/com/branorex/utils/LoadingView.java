/*
 * Inflates the loading layout with no parent and keeps its root, message text and progress bar as
 * public fields for callers to place and update.
 */
package com.branorex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.widget.LayoutIds;
import com.branorex.widget.ViewIds;

public final class LoadingView {
  public View rootView;
  public Context context;
  public TextView messageView;
  public ProgressBar progressBar;

  public LoadingView(Context context) {
    this.context = context;
    // The layout root must be a RelativeLayout or the cast throws; the field keeps it only as a
    // View.
    this.rootView = ((RelativeLayout) LayoutInflater.from(this.context)
        .inflate(LayoutIds.loadingView, null));
    this.messageView = ((TextView) this.rootView.findViewById(ViewIds.loadingMessage));
    this.progressBar = ((ProgressBar) this.rootView.findViewById(ViewIds.loadingProgress));
  }
}
