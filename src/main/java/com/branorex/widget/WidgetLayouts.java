/*
 * Holds six R.layout constants camel-cased from underscored resource names: prizeDiagram2 points
 * to prize_diagram2 and prizeTableRow to prize_table_row.
 */
package com.branorex.widget;

public final class WidgetLayouts {
    public static final int prizeDetail = R.layout.prize_detail;
    public static final int prizeDiagram = R.layout.prize_diagram;
    public static final int prizeDiagram2 = R.layout.prize_diagram2;
    public static final int prizeHistory = R.layout.prize_history;
    public static final int prizeInfoRow = R.layout.prize_info_row;
    public static final int prizeTableRow = R.layout.prize_table_row;
}
