/*
 * Draw-game selection screen. A DrawBallAdapter supplies the number list and its BetSelection, and
 * this activity listens for selection changes and rewrites the summary line with the cost. When
 * the lottery has codes, an optional mode header maps radio buttons to those codes. The submit
 * button gets a label but no click listener here, and only prize history, reset and help are wired
 * to onClick. onCreate starts the issue load and restores a previous selection passed as JSON in
 * the extras.
 */
package com.branorex.widget.drawslip;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWLotteryHelp;
import com.branorex.activity.HWWebView;
import com.branorex.lottery.BetSelection;
import com.branorex.lottery.IssueVO;
import com.branorex.lottery.SelectionListener;
import com.branorex.lottery.res.PromptText;
import com.branorex.services.BetInfo;
import com.branorex.utils.ReportHelper;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.LayoutIds;
import com.branorex.widget.SoundIds;
import com.branorex.widget.StringIds;
import com.branorex.widget.ViewIds;
import com.branorex.widget.lottery.HWCustomLotteryListView;
import com.branorex.widget.lottery.HWPrizeHistory;
import com.branorex.widget.user.HWHistoryOrder;
import com.branorex.widget.user.Login;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HWCustomDrawSlip extends HWCustomLotteryListView implements View.OnClickListener,
		SelectionListener
{

	protected final int typeZero = 0;
	protected final int typeTwo = 2;
	protected final int typeThree = 3;
	protected final int typeFour = 4;
	protected final int typeSix = 6;
	protected BetSelection orderManager;
	protected Button submitButton;
	DrawBallAdapter adapter;
	protected IssueVO issue;
	long totalAmount;
	TextView topView;
	TextView bottomView;

	private TextView prizeView;
	private String disabledText;
	private String enabledText;
	private String insufficientText;
	private int multiplier = 1;
	private int[] modeIds;
	private HWModeGroup modeGroup;
	private LayoutInflater inflater;
	HashMap modeMap;
	protected HWApp app;
	List items;
	SoundPool soundPool;
	int soundId;
	Handler handler;
	Time time;
	/**
	 * Cost of the current selection in yuan, set in onChanged as bets × times × 2.
	 */
	private long totalPrice;

	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
	 */
	final long oneDayMillis = 24 * 3600 * 1000;
	private BetInfo betInfo;
	private String betInfoJson;
	private String issueKeyExtra;
	private IssueLoadTask issueTask;

	@Override
	protected final void onInit( )
	{
		super.onInit( );

		titleBar.addHelpButton( new HelpClickListener( this ) );
		titleBar.addActionButton( new SlipRefreshCallback( this ) );
	}

	@Override
	protected final int getLayoutId( )
	{
		// The inflater must exist before initViews inflates the mode group, and this method runs
		// first.
		inflater = LayoutInflater.from( this );
		return LayoutIds.drawSlip;
	}

	@Override
	protected final void initViews( )
	{
		super.initViews( );

		modeIds = lottery.getCodes( );
		// This handler receives the delayed message that reset queues.
		handler = new CountdownHandler( this );
		topView = ( TextView ) findViewById( ViewIds.topText );
		bottomView = ( TextView ) findViewById( ViewIds.bottomText );
		adapter = new DrawBallAdapter( this , lottery.gameCode );
		orderManager = adapter.getSelection( );
		orderManager.setListener( this );
		titleBar.setTitle( lottery.gameName );
		// Inflated whether or not the lottery has codes, but only added as a list header when it
		// does.
		modeGroup = ( HWModeGroup ) inflater.inflate( LayoutIds.modeGroup , null );
		if ( modeIds != null )
		{
			modeMap = new HashMap( );
			for ( int i = 0; i < modeIds.length; i++ )
			{
				// Pairs each mode button id with the lottery code at the same index, so
				// modeButtonIds must be at least as long as modeIds.
				modeMap.put( HWModeGroup.modeButtonIds[i] , modeIds[i] );
			}
			List l = lottery.getOptions( );
			if ( l == null )
			{
				// A lottery with codes but no option names stops here with an exception.
				throw new RuntimeException( "没有子玩法名称,彩种主玩法定义下吧！" );
			}
			modeGroup.setModes( l );
			modeGroup.setOnCheckedChangeListener( new LotteryTypeChangeListener( this ) );
			listView.addHeaderView( modeGroup );
		}

		listView.setAdapter( adapter );
		listView.setDivider( null );
		listView.setDividerHeight( 5 );
		listView.removeFooterView( helper.footerView );
		prizeView = ( TextView ) findViewById( ViewIds.summaryText );
		if ( modeIds != null )
		{
			// Checked after the change listener and the adapter are set, so any callback it
			// triggers finds both ready.
			RadioButton rb = ( RadioButton ) modeGroup.findViewById( ViewIds.defaultMode );
			rb.setChecked( true );
		}
		submitButton = ( Button ) findViewById( ViewIds.submit );
		submitButton.setText( "马上投注" );

		findViewById( ViewIds.prizeHistory ).setOnClickListener( this );
		// 重设
		findViewById( ViewIds.reset ).setOnClickListener( this );

		findViewById( ViewIds.help ).setOnClickListener( this );
	}

	@Override
	public final void onChanged( )
	{

		adapter.refresh( );
		final long t = orderManager.getBetCount( );

		// For example, 4 bets at 3 times gives n = 12 and totalPrice = 24 yuan. With zero bets,
		// the game's prompt text is shown instead.
		final long n = orderManager.getTimes( ) * t;
		final String title;
		// two yuan per bet
		totalPrice = n * 2L;
		if ( t > 0 )
		{
			title = String.format( "您已选择 %1$d注 %2$d倍 共%3$d期共%4$d元" , t ,
					orderManager.getTimes( ) , orderManager.getTimes( ) , totalPrice );
		}
		else
		{
			title = PromptText.getMessage( lottery.gameCode );
		}
		prizeView.setText( Html.fromHtml( title ) );
	}

	@Override
	protected final void readArguments( )
	{
		super.readArguments( );
		// betInfo is created whenever extras exist, even with no JSON. onCreate restores it only
		// if its lottery id matches this game.
		final Bundle extras = getIntent( ).getExtras( );
		if ( extras != null )
		{
			betInfoJson = extras.getString( "BetInfoDetail" );
			if ( betInfo == null )
			{
				betInfo = new BetInfo( );
			}
			if ( betInfoJson != null )
			{
				betInfo.setJsonStr( betInfoJson );
			}
			issueKeyExtra = extras.getString( "issuekey" );
		}
	}

	final void loadIssue( )
	{
		// Starts a load only when none exists or the last one finished. Each run needs a new task
		// because an AsyncTask executes only once.
		if ( issueTask == null || issueTask.getStatus( ) == AsyncTask.Status.FINISHED )
		{
			issueTask = new IssueLoadTask( this );
			issueTask.execute( new Integer[] { lottery.gameCode } );
		}
	}

	@Override
	public void onClick( View v )
	{
		final int id = v.getId( );

		if ( id == ViewIds.prizeHistory )// 开奖历史
		{
			// lotteryId / 100 * 100 truncates to the hundred: 1549 / 100 = 15, and 15 × 100 =
			// 1500.
			Bundle args = HWPrizeHistory.buildBundle( lotteryId / 100 * 100 , issueKey );
			Intent intent = new Intent( this , HWPrizeHistory.class );
			intent.putExtras( args );
			startActivity( intent );
		}
		else if ( id == ViewIds.betRecords )// 查看投注记录
		{
			if ( app.isLoggedIn( ) )
			{
				Intent i = new Intent( this , HWHistoryOrder.class );
				startActivity( i );
			}
			else
			{
				Bundle extras = Login.createArguments( "投注记录" );
				Intent i = new Intent( this , Login.class );
				i.putExtras( extras );
				startActivity( i );
			}

		}
		else if ( id == ViewIds.reset )// 重设
		{
			// Reloads the selection from the game and fires the change so onChanged recomputes the
			// totals. It then queues message 6 for the handler one second later.
			orderManager.loadFromGame( );
			orderManager.fireChanged( );
			handler.sendEmptyMessageDelayed( 6 , 1000 );
		}
		else if ( id == ViewIds.help )// 帮助
		{
			int lottId = lotteryId/100 * 100;

			ReportHelper.logEvent( "bet click bottom help" + lottery.gameName ,
					"user bet click bottom help" );
			Bundle bundle = HWWebView.buildArguments( lottery.gameName , HWLotteryHelp.getHelpUrl( lottId ) );
			Intent i = new Intent( );
			i.setClass( this , HWWebView.class );
			i.putExtras( bundle );
			startActivity( i );
		}
	}

	@Override
	protected void onCreate( final Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		items = new ArrayList( );
		// app is assigned after super.onCreate. orderManager is used below, so initViews must
		// already have run inside super.onCreate.
		app = ( HWApp ) getApplicationContext( );
		// A pool of up to 10 streams. The reset sound is loaded once, and the pool is released in
		// onDestroy.
		soundPool = new SoundPool( 10 , AudioManager.STREAM_SYSTEM , 10 );
		soundId = soundPool.load( this , SoundIds.resetSound , 0 );
		enabledText = getResources( ).getString( StringIds.betEnabled );
		disabledText = getResources( ).getString( StringIds.betDisabled );
		insufficientText = getResources( ).getString( StringIds.balanceInsufficient );
		// Restores the passed bet only when its lottery id equals this game's code, then fires a
		// change so the summary line is refreshed.
		if ( ( betInfo != null ) && ( betInfo.LottID == lottery.gameCode ) )
		{
			orderManager.parseSelection( betInfo.RawCode );
			orderManager.fireChanged( );
		}
		loadIssue( );
	};

	@Override
	protected void onStart( )
	{
		ReportHelper.reportEvent( this , "open bet " + lottery.gameName , "user open bet "
				+ lottery.gameName );
		super.onStart( );

	}

	@Override
	protected void onStop( )
	{
		com.flurry.android.e.a( this );
		super.onStop( );
	}

	@Override
	protected void onDestroy( )
	{
		soundPool.release( );
		super.onDestroy( );
	}
}
