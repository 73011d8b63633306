/*
 * Shows a list of matches for one lottery game that the user can select. initViews fills the list
 * with 90 generated sample matches and hands them to a CustomBetAdapter. This activity listens to
 * that adapter's selection, so each change rewrites the confirm button label with the number of
 * picked matches. When the lottery defines codes, a mode radio group is inflated as a list header,
 * and each mode button id is paired by index with a code in modeIndex.
 */
package com.branorex.widget.drawslip;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.branorex.lottery.DrawItem;
import com.branorex.lottery.SelectionListener;
import com.branorex.lottery.SparseBetSelection;
import com.branorex.widget.HWModeGroup;
import com.branorex.widget.LayoutIds;
import com.branorex.widget.ViewIds;
import com.branorex.widget.lottery.HWCustomLotteryListView;

import java.util.ArrayList;
import java.util.List;

public class HWCustomBetMatchSlip extends HWCustomLotteryListView implements SelectionListener
{

	Button confirmButton;
	CustomBetAdapter matchAdapter;
	SparseBetSelection matchSelector;
	List matches;
	private int[] modeIds;
	private HWModeGroup modeGroup;
	private LayoutInflater inflater;
	/**
	 * Maps a mode button view id to the lottery code at the same index, and is only created when
	 * the lottery has codes.
	 */
	SparseArray modeIndex;
	private Spinner leagueSpinner;

	public HWCustomBetMatchSlip( )
	{
		matches = new ArrayList<>( );
	}

	@Override
	protected final int getLayoutId( )
	{
		// getLayoutId runs before initViews, so the inflater created here is ready when initViews
		// inflates the mode group.
		inflater = LayoutInflater.from( this );
		return LayoutIds.betMatchSlip;
	}

	@Override
	protected final void initViews( )
	{
		super.initViews( );
		modeIds = lottery.getCodes( );

		String[] leagues = new String[]
				{ "英格兰甲级联赛", "世界杯预选赛", "欧洲U21预选赛", "国际赛" };

		// sample match list
		for ( int i = 0; i < 90; i++ )
		{
			DrawItem match = new DrawItem( );
			match.number = i + 1;
			match.name = leagues[i % 4];
			match.title = "威尔士";
			match.tag = "哥斯达黎加";
			match.count = -9;
			match.time.set( System.currentTimeMillis( ) );
			matches.add( match );
		}

		titleBar.setTitle( lottery.gameName );
		matchAdapter = new CustomBetAdapter( this , lotteryId , matches );
		matchSelector = matchAdapter.getSelection( );
		matchSelector.setListener( this );
		adapter = matchAdapter;
		listView.setDivider( null );
		listView.setDividerHeight( 10 );
		modeGroup = ( HWModeGroup ) inflater.inflate( LayoutIds.modeGroup , null );
		if ( modeIds != null )
		{
			modeIndex = new SparseArray( );
			// Pairing by index requires modeButtonIds to have at least as many entries as modeIds;
			// otherwise this loop throws.
			for ( int i = 0; i < modeIds.length; i++ )
			{
				modeIndex.put( HWModeGroup.modeButtonIds[i] , modeIds[i] );
			}
			List l = lottery.getOptions( );
			// A lottery with codes but no option names stops here with an exception instead of
			// showing an unnamed mode group.
			if ( l == null )
			{
				throw new RuntimeException( "没有子玩法名称,彩种主玩法定义下吧！" );
			}
			modeGroup.setModes( l );
			modeGroup.setOnCheckedChangeListener( new MatchTypeChangeListener( this ) );
			listView.addHeaderView( modeGroup );
		}
		listView.setAdapter( adapter );
		listView.removeFooterView( helper.footerView );
		confirmButton = ( Button ) findViewById( ViewIds.selectButton );
		if ( modeIds != null )
		{
			RadioButton rb = ( RadioButton ) modeGroup.findViewById( ViewIds.defaultMode );
			rb.setChecked( true );
		}
		confirmButton.setOnClickListener( new MatchToggleClickListener( this ) );
	}

	@Override
	public final void onChanged( )
	{
		// Counts the adapter's selected list on each selection change. For example, three picked
		// matches put 3 into the button label.
		confirmButton.setText( String.format( "选择%d场" , matchAdapter.getSelectedList( ).size( ) ) );
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		leagueSpinner = ( Spinner ) findViewById( ViewIds.leagueSpinner );

	}
}
