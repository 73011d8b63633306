/*
 * Download prompt that extends Activity directly, so it gets the platform setContentView and no
 * title bar. It hands itself to the close and download click listeners.
 */
package com.branorex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

/**
 * 开奖客户端下载提示
 */
public class HWCaipiao extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.hw_caipiao);
        findViewById(IdRes.caipiao_close).setOnClickListener(new CaipiaoCloseClickListener(this));
        findViewById(IdRes.caipiao_download).setOnClickListener(new CaipiaoDownloadClickListener(this));
    }
}
