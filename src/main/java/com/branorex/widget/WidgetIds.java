/*
 * Copies R.id constants into static fields. Each field's name matches its R.id name exactly, so
 * renaming a view id means renaming its field too.
 */
package com.branorex.widget;

public final class WidgetIds {
    public static final int actionButton = R.id.actionButton;
    public static final int betFooter = R.id.betFooter;
    public static final int betHeader = R.id.betHeader;
    public static final int betList = R.id.betList;
    public static final int cellText1 = R.id.cellText1;
    public static final int cellText2 = R.id.cellText2;
    public static final int cellText3 = R.id.cellText3;
    public static final int diagramScroll = R.id.diagramScroll;
    public static final int historyButton = R.id.historyButton;
    public static final int infoLayout = R.id.infoLayout;
    public static final int issueHeader = R.id.issueHeader;
    public static final int issueKeyText = R.id.issueKeyText;
    public static final int lotteryIcon = R.id.lotteryIcon;
    /**
     * This is a view id. LayoutIds.modeGroup is a layout with the same name, and HWModeGroup's
     * buttons use their own R.id values rather than this class.
     */
    public static final int modeGroup = R.id.modeGroup;
    public static final int nextButton = R.id.nextButton;
    public static final int prevButton = R.id.prevButton;
    public static final int prizeResultLayout = R.id.prizeResultLayout;
    public static final int prizeTable = R.id.prizeTable;
    public static final int prizeTimeText = R.id.prizeTimeText;
    public static final int saveButton = R.id.saveButton;
    public static final int selectButton = R.id.selectButton;
}
