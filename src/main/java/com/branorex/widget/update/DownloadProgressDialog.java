/*
 * Alert dialog showing download progress as a bar, a percentage and a "current/total Kb" line. The
 * owner sets the total first and then feeds byte counts. Sizes are kept in Kb, and the views are
 * refreshed only when the whole percent changes, which caps refreshes at about a hundred per
 * download.
 */
package com.branorex.widget.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branorex.widget.LayoutIds;
import com.branorex.widget.ViewIds;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class DownloadProgressDialog extends AlertDialog {
   private ProgressBar progressBar;
   private TextView percentText;
   private TextView sizeText;
   private double currentSize;
   private double totalSize;
   private String unit = "Kb";
   private int unitDivisor = 1024;
   private NumberFormat percentFormat = NumberFormat.getPercentInstance();
   private DecimalFormat sizeFormat = new DecimalFormat("###.##");
   private int lastPercent = 0;

   public DownloadProgressDialog(Context context) {
      super(context);
   }

   public final void setCurrentSize(long bytes) {
      // This is long division before widening to double, so 1536 bytes gives 1.0, not 1.5, and
      // sizes always show whole Kb.
      this.currentSize = bytes / this.unitDivisor;
      double ratio = this.currentSize / this.totalSize;
      // The percent is truncated: 511 of 1024 Kb is a ratio of 0.499, giving 49.
      int percent = (int)(100.0D * ratio);
      // lastPercent starts at 0, so calls below 1% touch no view. This is what lets DownloadTask
      // call setCurrentSize(0) before show() has created the views.
      if(this.lastPercent != percent) {
         this.lastPercent = percent;
         this.sizeText.setText(this.sizeFormat.format(this.currentSize) + "/" + this.sizeFormat.format(this.totalSize) + this.unit);
         this.progressBar.setProgress(this.lastPercent);
         this.percentText.setText(this.percentFormat.format(ratio));
      }

   }

   public final void setTotalSize(long bytes) {
      this.totalSize = bytes / this.unitDivisor;
   }

   @Override
   protected final void onCreate(Bundle savedInstanceState) {
      View view = LayoutInflater.from(this.getContext()).inflate(LayoutIds.downloadProgressDialog, null);
      // These view references stay null until onCreate runs, which the first show() triggers.
      this.progressBar = (ProgressBar)view.findViewById(ViewIds.downloadProgressBar);
      this.progressBar.setMax(100);
      this.sizeText = (TextView)view.findViewById(ViewIds.downloadSizeText);
      this.percentText = (TextView)view.findViewById(ViewIds.downloadPercentText);
      this.setView(view);
      super.onCreate(savedInstanceState);
   }
}
