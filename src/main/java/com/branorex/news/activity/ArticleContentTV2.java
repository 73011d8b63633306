/*
 * Shows an article the same way as ArticleContentTV, but inside the draw slip layout. In that
 * layout the picker, save and history buttons and both scroll arrows are hidden. The article comes
 * either from an "ArticleJson" extra, parsed and shown at once, or from the "articleID" extra
 * handed to ArticleTV2LoadTask. initTitleBar is the only place articleJson is read, so the branch
 * in onCreate depends on the title bar having been set up first. As a SelectionListener, onChanged
 * refreshes the draw slip adapter and redraws the list.
 */
package com.branorex.news.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.branorex.activity.HWCustomActivity;
import com.branorex.lottery.BetSelection;
import com.branorex.lottery.SelectionListener;
import com.branorex.news.LayoutIds;
import com.branorex.news.ViewIds;
import com.branorex.news.database.NewsDao;
import com.branorex.news.model.ArticleItem;
import com.branorex.news.title.TitleHelper;
import com.branorex.widget.drawslip.MatchBallAdapter;

import java.util.List;

public class ArticleContentTV2 extends HWCustomActivity implements SelectionListener {

	TextView titleView;
	TextView dateView;
	List bets;
	String articleId;
	TextView authorView;
	TextView contentView;
	Context context;
	ArticleItem articleItem;
	String articleJson;
	protected boolean isLoaded = false;
	private Button pickerButton;
	private Button saveButton;
	private Button historyButton;
    BetSelection lotteryView;
    private ImageButton topButton;
    private ImageButton bottomButton;
    private MatchBallAdapter drawSlip;
    ListView listView;
    LinearLayout footer;
    LinearLayout container;

	// loads the saved articles from the database on first use
	static List getSavedArticles(ArticleContentTV2 activity) {
		// The favourite numbers are read from NewsDao only while bets is null. After that the
		// cached list is returned, and the DAO is closed right after the read.
		if (activity.bets == null) {
			NewsDao dao = new NewsDao(activity.context);
			activity.bets = dao.getFavouriteNumbers();
			dao.close();
		}
		return activity.bets;
	}
	
	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		TitleHelper.styleTitle(this);
		titleBar.setLeftAction(new ArticleTV2FinishAction(ArticleContentTV2.this));
		articleJson = getIntent().getStringExtra("ArticleJson");
		// The favourite button is added only when the article will be loaded by id.
		if(articleJson==null){
			titleBar.addActionButton(new ArticleTV2FavoriteAction(ArticleContentTV2.this));	
		}
		titleBar.setRightAction(new ArticleTV2RefreshAction(ArticleContentTV2.this));
	}
    /**
     * Refreshes the draw slip adapter, then queues a redraw of the list. postInvalidate may be
     * called off the UI thread.
     */
    @Override
    public final void onChanged(){
    	drawSlip.refresh();
        listView.postInvalidate();
    }

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.draw_slip);
		context = this;
		pickerButton = (Button) findViewById(ViewIds.context_selection_left_button);
		pickerButton.setText("选号器");
		saveButton = (Button) findViewById(ViewIds.context_selection_mid_button);
		saveButton.setText("保存号码");
		historyButton = (Button) findViewById(ViewIds.context_selection_right_button);
		historyButton.setText("历史投注");
		container = (LinearLayout) findViewById(ViewIds.draw_slip_container);
		topButton = (ImageButton) findViewById(ViewIds.draw_slip_top);
		bottomButton = (ImageButton) findViewById(ViewIds.draw_slip_bottom);
		
		// The picker, save and history buttons and the top and bottom arrows are all hidden. The
		// click listeners attached below therefore cannot be reached until something shows these
		// buttons again.
		historyButton.setVisibility(View.GONE);
		topButton.setVisibility(View.GONE);
		bottomButton.setVisibility(View.GONE);
		pickerButton.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		historyButton.setVisibility(View.GONE);
		listView = (ListView) findViewById(ViewIds.draw_slip_list);
		// Fast scrolling is off and the list cannot take focus itself.
		listView.setFastScrollEnabled(false);
		listView.setFocusable(false);
		//初始化列表底部
		footer = (LinearLayout) findViewById(ViewIds.draw_slip_footer);

        // These listeners are wired even though both buttons were just hidden.
        pickerButton.setOnClickListener(new ToggleLayoutClick(ArticleContentTV2.this));
        saveButton.setOnClickListener(new SaveIssueClick(ArticleContentTV2.this));

		titleView = (TextView) findViewById(ViewIds.title_text);
		dateView = (TextView) findViewById(ViewIds.article_date);
		authorView = (TextView) findViewById(ViewIds.article_author);
		contentView = (TextView) findViewById(ViewIds.content_text);
		// articleJson is non-null only if initTitleBar has already read it from the intent. When
		// it is null, the id extra is passed as the task's only argument.
		if(articleJson==null){
			articleId = getIntent().getStringExtra("articleID");
			ArticleTV2LoadTask task = new ArticleTV2LoadTask(this);
			task.execute(new String[] { articleId });
		} else {
			ArticleItem ar = new ArticleItem();
			ar.fromJson(articleJson);
			titleView.setText(ar.getTitle());
			dateView.setText("日期：" + ar.getDate());
			authorView.setText("编辑：" + ar.getEditor());
			// Html.fromHtml turns the content's markup into styled text.
			contentView.setText(Html.fromHtml(ar.getContent()));
		} 
	}
}
