/*
 * Betting screen for one draw lottery. A DrawBallAdapter provides the ball list and its
 * BetSelection, and each selection change reruns onChanged to recompute the cost and the summary
 * text. checkBalance combines login status, balance, multiplier and issue cutoff to set the bet
 * button and tip, while submit validates the selection, builds an HTML summary and opens a
 * BetConfirmDialog. The current issue is fetched by a task started in onCreate, which also
 * restores a previous bet passed as JSON in the extras when it belongs to this game.
 */
package com.branorex.widget.drawslip;

import android.app.ProgressDialog;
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
import com.branorex.services.XGUserAccount;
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

public class HWCustomBetSlip extends HWCustomLotteryListView implements View.OnClickListener,
		SelectionListener
{

	protected final int typeSingle = 0;
	protected final int typeTwo = 2;
	protected final int typeThree = 3;
	protected final int typeFour = 4;
	protected final int typeSix = 6;
	/**
	 * Selection owned by the ball adapter; its bet count and times drive every amount computed
	 * here.
	 */
	BetSelection orderManager;
	Button betButton;
	Button secondaryButton;
	DrawBallAdapter adapter;
	TextView moneyView;
	IssueVO issue;
	/**
	 * Cost of the current selection in yuan, recomputed in onChanged as bets × times × 2.
	 * checkBalance and onResume compare it with the balance.
	 */
	long totalAmount;
	TextView totalView;
	TextView bottomView;
	/**
	 * Last parsed account balance, set to -1 when the balance text cannot be parsed.
	 */
	double balance;
	Button submitButton;
	private TextView amountView;
	String betCountText;
	String moneyText;
	String orderDetail;
	String disabledText;
	String enabledText;
	String insufficientText;
	String message;
	ProgressDialog loadingDialog;
	BetConfirmDialog orderDialog;
	TextView tipView;
	public String tradePassword;
	private int[] modeIds;
	private HWModeGroup modeGroup;
	private LayoutInflater inflater;
	HashMap modeMap;
	protected HWApp app;
	List selectedItems;
	SoundPool soundPool;
	int soundId;
	Handler handler;
	Time time;
	/**
	 * Sale cutoff. canBet needs it above zero, and checkBalance treats a negative value as a sale
	 * that has ended.
	 */
	long cutoffTime;
	/**
	 * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, which fits in an int before being
	 * widened to long.
	 */
	final long oneDayMillis = 24 * 3600 * 1000;
	private BetInfo betInfo;
	private String betInfoJson;
	/**
	 * Multiple applied to the amount in the confirmation text and the balance checks; it starts at
	 * 1.
	 */
	int multiplier = 1;
	private String issueKeyExtra;
	private BetSlipIssueLoadTask issueTask;
	XGUserAccount user;

	/**
	 * A bet needs a loaded issue whose sale has not ended.
	 */
	final boolean canBet( )
	{
		// Both conditions must hold. A cutoff of exactly zero is treated like an ended sale and
		// shows the toast.
		if ( issue != null && cutoffTime > 0 )
		{
			return true;
		}
		makeToast( "投注时间已经截止！" ).show( );
		return false;
	}

	/**
	 * Maps the two exact ARGB values used for ball colors to HTML color names for the confirmation
	 * text. Any other value gives null.
	 */
	private static String colorName( int color )
	{
		switch ( color )
		{
			case 0xFFFF0000 :
				return "red";
			case 0xFF0000FF :
				return "blue";
		}
		return null;
	}

	private void disableBet( )
	{
		// Called whenever betting cannot go ahead. It also resets the selection's times to 1, so a
		// later onChanged recomputes the total for a single multiple.
		orderManager.setTimes( 1 );
		betButton.setEnabled( false );
		betButton.setText( "无法投注" );
	}

	@Override
	protected final void onInit( )
	{
		super.onInit( );

		// Adds the title bar's help and refresh actions after the base init.
		titleBar.addHelpButton( new BetSlipHelpClickListener( this ) );
		titleBar.addActionButton( new RefreshCallbackImpl( this ) );
	}

	@Override
	protected final int getLayoutId( )
	{
		inflater = LayoutInflater.from( this );
		return LayoutIds.betSlip;
	}

	@Override
	protected final void initViews( )
	{
		super.initViews( );
		// app is assigned here rather than in onCreate, so onChanged, checkBalance and onClick all
		// depend on initViews having run.
		app = ( HWApp ) getApplicationContext( );

		modeIds = lottery.getCodes( );
		handler = new SlipHandler( this );
		totalView = ( TextView ) findViewById( ViewIds.topText );
		bottomView = ( TextView ) findViewById( ViewIds.bottomText );
		adapter = new DrawBallAdapter( this , lottery.gameCode );
		orderManager = adapter.getSelection( );
		orderManager.setListener( this );
		titleBar.setTitle( lottery.gameName );
		modeGroup = ( HWModeGroup ) inflater.inflate( LayoutIds.modeGroup , null );
		if ( modeIds != null )
		{
			modeMap = new HashMap( );
			for ( int i = 0; i < modeIds.length; i++ )
			{
				// Pairs each mode radio button id with the lottery code at the same index, so
				// modeButtonIds must be at least as long as modeIds.
				modeMap.put( HWModeGroup.modeButtonIds[i] , modeIds[i] );
			}
			List l = lottery.getOptions( );
			if ( l == null )
			{
				// Fails at once when the lottery has codes but no option names for the mode
				// buttons.
				throw new RuntimeException( "没有子玩法名称,彩种主玩法定义下吧！" );
			}
			modeGroup.setModes( l );
			modeGroup.setOnCheckedChangeListener( new LotteryTabListener( this ) );
			listView.addHeaderView( modeGroup );
		}
		listView.setAdapter( adapter );
		listView.setDivider( null );
		listView.setDividerHeight( 5 );
		// This screen shows the list without the helper's footer view.
		listView.removeFooterView( helper.footerView );
		amountView = ( TextView ) findViewById( ViewIds.summaryText );
		if ( modeIds != null )
		{
			// Checked after the change listener is registered and the adapter attached, so any
			// callback it triggers finds both ready.
			RadioButton rb = ( RadioButton ) modeGroup.findViewById( ViewIds.defaultMode );
			rb.setChecked( true );
		}
		submitButton = ( Button ) findViewById( ViewIds.submit );
		submitButton.setText( "马上投注" );

		// All five bottom controls share onClick, which dispatches on the view id.
		findViewById( ViewIds.submit ).setOnClickListener( this );
		findViewById( ViewIds.prizeHistory ).setOnClickListener( this );
		findViewById( ViewIds.betRecords ).setOnClickListener( this );
		findViewById( ViewIds.reset ).setOnClickListener( this );
		findViewById( ViewIds.help ).setOnClickListener( this );
	}

	@Override
	public final void onChanged( )
	{

		adapter.refresh( );
		// Recalculates the cost after each selection change. For example, 3 bets at 2 times gives
		// n = 6 and totalAmount = 12 yuan.
		final long t = orderManager.getBetCount( );

		final long n = orderManager.getTimes( ) * t;
		final String title;
		// two yuan per bet
		totalAmount = n * 2L;
		// With no bets, the summary falls back to the game's prompt text instead of the amount
		// line.
		if ( t > 0 )
		{
			title = String.format( "您已选择 %1$d注 %2$d倍 共%3$d期共%4$d元" , t ,
					orderManager.getTimes( ) , orderManager.getTimes( ) , totalAmount );
		}
		else
		{
			title = PromptText.getMessage( lottery.gameCode );
		}
		amountView.setText( Html.fromHtml( title ) );
		if ( app.getSession( ) == null )
			amountView.setText( Html.fromHtml( title ) );
	}

	@Override
	protected final void readArguments( )
	{
		super.readArguments( );
		// The extras may carry a previous bet as JSON plus an issue key. betInfo is created
		// whenever extras exist, even without JSON, and onCreate restores it only when its lottery
		// id matches this game.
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
		// Starts a new load only when none exists or the last one finished, so calls made while a
		// load is running do nothing. A fresh task is created each time because an AsyncTask can
		// be executed only once.
		if ( issueTask == null || issueTask.getStatus( ) == AsyncTask.Status.FINISHED )
		{
			issueTask = new BetSlipIssueLoadTask( this );
			issueTask.execute( new Integer[] { lottery.gameCode } );
		}
	}

	final void checkBalance( )
	{
		final String userName = app.getUserName( );
		final String status = app.getStatus( );
		final String balanceStr = app.getBalance( );
		// A non-null user name from the application is taken as a logged-in user.
		if ( userName != null )// 登录操作
		{

			if ( status.equals( "0" ) )
			{
				// Status "0" shows the disabled label and tip but leaves the button's enabled
				// state as it was.
				betButton.setText( disabledText );
				tipView.setText( StringIds.betUnavailableTip );
				tipView.setVisibility( View.VISIBLE );
			}
			else if ( status.equals( "1" ) || status.equals( "2" ) )
			{
				try
				{
					// A balance that cannot be parsed becomes -1, which is below any non-negative
					// total, so the insufficient-balance branch below then runs.
					balance = Double.parseDouble( balanceStr );
				}
				catch ( Exception e )
				{
					e.printStackTrace( );
					balance = -1;
					betButton.setText( enabledText );
					tipView.setVisibility( View.GONE );
					betButton.setEnabled( true );
				}
				if ( balance < totalAmount )
				{
					betButton.setText( insufficientText );
					tipView.setText( StringIds.lowBalanceTip );
					tipView.setVisibility( View.VISIBLE );

				}
				else
				{
					betButton.setText( enabledText );
					tipView.setVisibility( View.GONE );
					betButton.setEnabled( true );
				}
				// This second check includes the multiplier. With a total of 10, multiplier 3 and
				// balance 25, 30 > 25, so betting is disabled even though the first check passed.
				if ( totalAmount * ( multiplier ) > balance )
				{
					tipView.setText( "余额不足本次投注" );
					tipView.setVisibility( View.VISIBLE );
					disableBet( );
				}
			}
			else
			{
				makeToast( "信息状态异常" ).show( );
			}
		}
		else
		// 未登录
		{
			// Without a login, an ended sale disables betting, and a loaded issue with a non-empty
			// key asks the user to log in. Anything else means no issue is available, so betting
			// is disabled.
			if ( cutoffTime < 0 )
			{
				tipView.setText( "投注时间已经截止！" );
				tipView.setVisibility( View.VISIBLE );
				disableBet( );
			}
			else if ( ( issue != null ) && ! ( issue.IssueKey.equals( "" ) ) )
			{
				betButton.setText( "登录" );
				tipView.setText( StringIds.loginTip );
				tipView.setVisibility( View.VISIBLE );
			}
			else
			{
				tipView.setText( "现在无法获取到期数，请稍后再投！" );
				tipView.setVisibility( View.VISIBLE );
				disableBet( );
			}
		}
	}

	@Override
	public void onClick( View v )
	{
		final int id = v.getId( );
		if ( id == ViewIds.submit )
		{
			// validate returns null when the selection is acceptable. Otherwise the text after the
			// first '|' is shown, so "code|message" shows "message".
			final String error = orderManager.validate( );
			if ( error != null )
			{
				String[] array = error.split( "\\|" );
				String arg = array[1];
				if ( arg != null )
				{
					makeToast( arg ).show( );
				}
				return;
			}

			orderDialog = new BetConfirmDialog( this , this );
			app.setConfirming( true );
			// Colors are indexed by position, so getColors must have an entry for every position
			// of the selection.
			int[] colors = lottery.getColors( );

			StringBuilder builder = new StringBuilder( );
			// Builds HTML in which each position gets its ball label and its encoded numbers
			// inside a font tag in that ball's color. Each later position first closes the
			// previous font tag.
			builder.append( lottery.getBall( 0 ).getLabel( ) ).append( ": " )
					.append( "<font color='" ).append( colorName( colors[0] ) ).append( "'>" )
					.append( orderManager.encodePosition( 0 ) );
			// Fewer than four balls puts each position on its own line. Four or more keeps them on
			// one line, separated by two non-breaking spaces.
			if ( lottery.getBallCount( ) < 4 )
			{
				for ( int i = 1; i < orderManager.getPositionCount( ); i++ )
				{
					builder.append( "</font><br>" ).append( lottery.getBall( i ).getLabel( ) )
							.append( ": " ).append( "<font color='" )
							.append( colorName( colors[i] ) ).append( "'>" )
							.append( orderManager.encodePosition( i ) );
				}
			}
			else
			{
				for ( int i = 1; i < orderManager.getPositionCount( ); i++ )
				{
					builder.append( "</font>&nbsp;&nbsp;" ).append( lottery.getBall( i ).getLabel( ) )
							.append( ": " ).append( "<font color='" )
							.append( colorName( colors[i] ) ).append( "'>" )
							.append( orderManager.encodePosition( i ) );
				}
			}

			builder.append( "</font>" );
			this.orderDetail = builder.toString( );

			final long betCount = orderManager.getBetCount( );
			// These strings and orderDetail are kept in fields of this activity, which is the
			// object passed to BetConfirmDialog.
			betCountText = String.format( "注 数:&nbsp;%d注" , betCount );
			// 2 yuan per bet, times the multiple that is sent: bets × 2 × multiplier.
			moneyText = String.format( "金 额:&nbsp;<font color='red' size='5'>%d</font>元" , betCount
					* 2L * multiplier );
			orderDialog.setTitle( lottery.gameName );
			orderDialog.show( );
			orderDialog.setOnDismissListener( new BetSlipDismissListener( this ) );
			// Submit is disabled once the dialog opens, and nothing in this method enables it
			// again.
			submitButton.setEnabled( false );

		}
		else if ( id == ViewIds.prizeHistory )// 开奖历史
		{
			// lotteryId / 100 * 100 truncates to the hundred, so 1203 becomes 1200, which is the
			// id passed on to prize history.
			final Bundle args = HWPrizeHistory.buildBundle( lotteryId / 100 * 100 , issueKey );
			final Intent intent = new Intent( this , HWPrizeHistory.class );
			intent.putExtras( args );
			startActivity( intent );
		}
		else if ( id == ViewIds.betRecords )// 查看投注记录
		{
			// Bet records need a login; otherwise the login screen opens with arguments built for
			// that destination.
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
			// Reset reloads the selection from the game and fires the change, so onChanged
			// recomputes the totals and labels. It then queues message 6 for the handler one
			// second later.
			orderManager.loadFromGame( );
			orderManager.fireChanged( );
			handler.sendEmptyMessageDelayed( 6 , 1000 );
		}
		else if ( id == ViewIds.help )// 帮助
		{
			ReportHelper.logEvent( "bet click bottom help" + lottery.gameName ,
					"user bet click bottom help" );
			Bundle bundle = HWWebView.buildArguments( lottery.gameName , HWLotteryHelp.getHelpUrl( lotteryId / 100 * 100 ) );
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
		// Uses orderManager and lottery right after super.onCreate, so initViews must already have
		// run inside it.
		selectedItems = new ArrayList( );
		loadingDialog = new ProgressDialog( this );
		// A pool of up to 10 streams on the system stream. The reset sound is loaded once here,
		// and the pool is released in onDestroy.
		soundPool = new SoundPool( 10 , AudioManager.STREAM_SYSTEM , 10 );
		soundId = soundPool.load( this , SoundIds.resetSound , 0 );
		enabledText = getResources( ).getString( StringIds.betEnabled );
		disabledText = getResources( ).getString( StringIds.betDisabled );
		insufficientText = getResources( ).getString( StringIds.balanceInsufficient );
		// Restores a previous bet only when its lottery id equals this game's code, then fires a
		// change so the totals and labels match the restored numbers.
		if ( ( betInfo != null ) && ( betInfo.LottID == lottery.gameCode ) )
		{
			orderManager.parseSelection( betInfo.RawCode );
			orderManager.fireChanged( );
		}
		loadIssue( );
	};

	@Override
	protected void onResume( )
	{
		super.onResume( );
		// Clears the confirming flag that submit sets before showing the dialog.
		app.setConfirming( false );
		if ( orderDialog == null )
		{
			return;
		}
		else
		{
			if ( ! ( orderDialog.isShowing( ) ) )
			{
				if ( orderDialog.isShowing( ) )
				{
					final String status = app.getStatus( );
					final String balanceStr = app.getBalance( );

					if ( ! ( status.equals( "0" ) ) )
					{
						try
						{
							balance = Double.parseDouble( balanceStr );
						}
						catch ( Exception e )
						{
							e.printStackTrace( );
							balance = -1;
							betButton.setText( enabledText );
							tipView.setVisibility( View.GONE );
							betButton.setEnabled( true );
						}
						if ( balance < totalAmount )
						{
							betButton.setText( insufficientText );
							tipView.setText( StringIds.lowBalanceTip );
							tipView.setVisibility( View.VISIBLE );
						}
						else
						{
							betButton.setText( enabledText );
							tipView.setVisibility( View.GONE );
							betButton.setEnabled( true );
						}
					}
				}
			}
			else
			{
				// While the confirmation dialog is showing, the balance state is rechecked and the
				// amount line is rebuilt from totalAmount × multiplier.
				checkBalance( );
				StringBuilder builder = new StringBuilder( );
				builder.append( "<font color='red'>金     额:&nbsp;&nbsp;&nbsp;&nbsp;" )
						.append( totalAmount * ( multiplier ) ).append( "元</font>" );
				builder.append( "(余额：" );
				String balanceStr = app.getBalance( );
				// only checks the text; the stored balance is what is shown. Without a login there
				// is no balance to check.
				try
				{
					Double.parseDouble( balanceStr );
				}
				catch ( Exception e )
				{
					e.printStackTrace( );
				}
				// Shows the stored balance up to 500 and the text "500+" above it. For example,
				// 320.5 shows as 320.5 and 812 as 500+.
				builder.append( balance <= 500 ? ( String.valueOf( balance ) ) : "500+" );
				builder.append( ")" );
				moneyView.setText( Html.fromHtml( builder.toString( ) ) );
			}
		}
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
		// Frees the sound pool created in onCreate before the base teardown.
		soundPool.release( );
		super.onDestroy( );
	}
}
