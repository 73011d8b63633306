/*
 * Names R.layout constants with camel-case fields that do not always match the resource name:
 * drawSlip points to hw_draw_slip. LayoutIds.modeGroup is a layout, while WidgetIds.modeGroup is a
 * view id of the same name, so the two cannot be swapped.
 */
package com.branorex.widget;

public final class LayoutIds {
    public static final int baseActivity = R.layout.base_activity;
    public static final int betMatchSlip = R.layout.bet_match_slip;
    public static final int betSlip = R.layout.bet_slip;
    public static final int diagramRow = R.layout.diagram_row;
    public static final int downloadProgressDialog = R.layout.download_progress_dialog;
    public static final int drawSlip = R.layout.hw_draw_slip;
    public static final int headerView = R.layout.header_view;
    public static final int issueListItem = R.layout.issue_list_item;
    public static final int loadingView = R.layout.loading_view;
    public static final int modeGroup = R.layout.mode_group;
    public static final int prizeHistoryItem = R.layout.prize_history_item;
    public static final int updateDialog = R.layout.update_dialog;
}
