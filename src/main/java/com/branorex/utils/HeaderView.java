/*
 * Inflates the shared header layout once and exposes each of its child views as a public field, so
 * screens set titles, counts, icons and buttons directly instead of looking views up.
 * HpBaseActivity builds one per screen and adds rootView to its root layout. The layout is
 * inflated with no parent, so rootView has no layout params until a caller adds it with its own,
 * as HpBaseActivity does.
 */
package com.branorex.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branorex.widget.LayoutIds;
import com.branorex.widget.ViewIds;

public final class HeaderView {
  public TextView titleView;
  public TextView countView;
  public TextView valueView;
  public RelativeLayout container;
  public RelativeLayout moreLayout;
  public RelativeLayout rootView;
  public TextView subtitleView;
  public LinearLayout tagLayout;
  public Context context;
  public ImageView arrowView;
  public ImageView iconView;
  public ImageView badgeView;
  public ImageView flagView;
  public ProgressBar progressBar;
  public View titleLayout;
  public View rightLayout;
  public TextView rightTextView;
  public Button rightButton;

  public HeaderView(Context context) {
    this.context = context;
    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    rootView = (RelativeLayout) LayoutInflater.from(this.context).inflate(
        LayoutIds.headerView, null);
    // Each lookup gives null if the layout lacks that ID, and a cast throws if a view's type
    // differs. Edits to the layout must keep these IDs and view types matching the fields.
    iconView = (ImageView) rootView.findViewById(ViewIds.headerIcon);
    titleView = (TextView) rootView.findViewById(ViewIds.headerTitle);
    subtitleView = (TextView) rootView.findViewById(ViewIds.headerSubtitle);
    arrowView = (ImageView) rootView.findViewById(ViewIds.headerArrow);
    container = (RelativeLayout) rootView.findViewById(ViewIds.headerContainer);
    countView = (TextView) rootView.findViewById(ViewIds.headerCount);
    badgeView = (ImageView) rootView.findViewById(ViewIds.headerBadge);
    tagLayout = (LinearLayout) rootView.findViewById(ViewIds.headerTagLayout);
    valueView = (TextView) rootView.findViewById(ViewIds.headerValue);
    flagView = (ImageView) rootView.findViewById(ViewIds.headerFlag);
    progressBar = (ProgressBar) rootView.findViewById(ViewIds.headerProgress);
    moreLayout = (RelativeLayout) rootView.findViewById(ViewIds.headerMore);
    // These two are kept as plain View, so the layout may use any view type for them.
    titleLayout = rootView.findViewById(ViewIds.headerTitleLayout);
    rightLayout = rootView.findViewById(ViewIds.headerRightLayout);
    rightTextView = (TextView) rootView.findViewById(ViewIds.headerRightText);
    rightButton = (Button) rootView.findViewById(ViewIds.headerRightButton);
  }
}
