/*
 * Base activity for paged ListView screens. onCreate sets the layout from getLayoutId directly,
 * or, when the static useSwitcher flag is on, places a loading view and that layout in a
 * ViewSwitcher and shows the layout. initViews then looks up the list, the empty text and the
 * paging views, and wraps the list in a ListFooter. Subclasses reset page with initPaging, decide
 * whether the footer shows with updateLoadMore, and switch between the list and the empty text
 * with showList and showEmpty.
 */
package com.branorex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.branorex.services.PageVO;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;

public abstract class HWCustomListView extends HWCustomActivity {
    /**
     * Static, so it affects every subclass created while it is set; it is read only in onCreate.
     */
    public static boolean useSwitcher = false;
    public BaseAdapter adapter;
    public ListView listView;
    protected String emptyMessage = "没有记录";
    public com.branorex.widget.ListFooter helper;
    public Context context;
    public PageVO page = new PageVO();
    public LinearLayout pageLayout;
    private TextView emptyView;
    public TextView pageText;

    protected ViewSwitcher switcher = null;
    protected View loadingView = null;
    private LayoutInflater inflater = null;
    private View contentView = null;

    /**
     * Override to supply another layout; that layout must contain android.R.id.list or initViews
     * throws.
     */
    protected int getLayoutId() {
        return LayoutRes.hw_list;
    }

    protected void initViews() {
        emptyView = (TextView) findViewById(android.R.id.text1);
        pageText = (TextView) findViewById(IdRes.page_text);
        pageLayout = (LinearLayout) findViewById(IdRes.page_layout);
        listView = (ListView) findViewById(android.R.id.list);

        if (listView == null) {
            throw new RuntimeException(
                    "Your content must have a ListView whose id attribute is 'android.R.id.list'");
        }
        helper = new com.branorex.widget.ListFooter(listView);
    }

    /**
     * 显示空数据列表
     *
     * @param message
     */
    protected final void showEmpty(String message) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            if (message != null && !"".equals(message)) {
                emptyView.setText(message);
            } else {
                emptyView.setText(emptyMessage);
            }
        }
    }

    /**
     * 分页从第一页重新开始，每页条数不变
     */
    protected final void initPaging() {
        // A TotalPage of 0 means the count is not known yet, which updateLoadMore treats as more
        // pages being available.
        page.PageIndex = 1;
        page.TotalPage = 0;
    }

    /**
     * 加载后：服务器报告已到最后一页时隐藏“加载更多”，否则显示
     */
    public final void updateLoadMore() {
        // Examples: TotalPage 0 shows the footer; PageIndex 2 of TotalPage 3 shows it; PageIndex 3
        // of 3 hides it. helper must already exist, so call this only after initViews.
        boolean more = page.TotalPage == 0 || page.PageIndex < page.TotalPage;
        helper.footerView.setVisibility(more ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示数据列表
     */
    public final void showList() {
        // Acts only when the empty view exists, matching showEmpty.
        if (emptyView != null) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示前一个视图。页面进度条视图
     */
    public final void showPreviousView() {
        // Has no effect unless onCreate built the switcher because useSwitcher was on.
        if (switcher == null || contentView == null) {
            return;
        }

        switcher.showPrevious();
    }


    /**
     * 显示内容视图。页面内容视图
     */
    public final void showContentView() {
        // Steps forward until the content view is current; a ViewSwitcher holds at most two
        // children, so this takes at most one step.
        if (switcher == null || loadingView == null) {
            return;
        }

        while (switcher.getCurrentView() != contentView) {
            switcher.showNext();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here context is the activity itself, not the application context.
        context = this;
        if (useSwitcher) {
            switcher = new ViewSwitcher(context);
            inflater = LayoutInflater.from(context);
            loadingView = inflater.inflate(LayoutRes.hw_loading, null);
            contentView = inflater.inflate(getLayoutId(), null);
            switcher.addView(loadingView);
            switcher.addView(contentView);
            setContentView(switcher);
            // Starts on the content view rather than the loading view.
            showContentView();
        } else {
            setContentView(getLayoutId());
        }
        // Runs after setContentView in both branches, because initViews finds its views through
        // findViewById.
        initViews();
    }
}
