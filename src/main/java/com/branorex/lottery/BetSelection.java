/*
 * Keeps a bet's picked numbers as one list of strings per position, stored in a map keyed by
 * position index, along with a multiplier and an issue count. Callers add or remove picks, or fill
 * every position at random from the game's columns. They then check list sizes against each
 * column's limits with validate and ask the game to count the bets. encode and parseSelection
 * convert between the lists and a text form with commas between numbers and bars between
 * positions, such as "01,02|07". A single listener hears of changes only when a caller invokes
 * fireChanged.
 */
package com.branorex.lottery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BetSelection {
	private int times = 1;
	private int count = 1;
	/**
	 * Raw map from an Integer position to an ArrayList of picked strings; the base class fills
	 * keys 0 through the game's ball count minus one.
	 */
	protected HashMap positions;
	private LotteryGame game;
	private int gameId;
	private SelectionListener listener;

	public BetSelection(LotteryGame game) {
		super();
		this.gameId = game.gameCode;
		this.game = game;
		int size = game.getBallCount();
		positions = new HashMap();
		initPositions(size);
	}

	/**
	 * Returns the index the new string took in its list, or -1 when that string was already
	 * picked, so a duplicate never enters the list.
	 */
	public int addSelection(int pos, String num) {
		int index = -1;
		ArrayList list = getPosition(pos);
		if (list.indexOf(num) == -1) {
			index = list.size();
			list.add(num);
		}
		return index;
	}
	
	/**
	 * Nothing in this class calls it; callers fire it after they change the picks.
	 */
	public final void fireChanged() {
		if(listener != null) {
			listener.onChanged();
		}
	}

	protected void initPositions(int size) {
		for (int i = 0; i < size; i++) {
			positions.put(i, new ArrayList());
		}
	}
	
	/**
	 * The number of issues the bet runs for; starts at 1.
	 */
	public final int getCount() {
		return count;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setListener(SelectionListener listener) {
		this.listener = listener;
	}
	
	public final void parseSelection(String str) {
		//对进行了位置编码的投注进行解码。
		this.clearAll();
		// The clearAll above makes the decoded picks replace the old ones; bar-separated group i
		// goes to position i with no duplicate check, so "1|2|3" puts one pick in each of
		// positions 0, 1 and 2.
		String[] sequences = str.split("\\|");
		for(int i = 0; i < sequences.length; i++) {
			String s = sequences[i];
			String[] numbers = s.split(",");
			ArrayList list = getPosition(i);
			for(int j = 0; j < numbers.length; j++) {
				list.add(numbers[j]);
			}
		}
	}

	public final ArrayList getPosition(int pos) {
		return (ArrayList) positions.get(pos);
	}

	public final void clearAll() {
		int size = positions.size();
		for (int i = 0; i < size; i++) {
			ArrayList list = (ArrayList) positions.get(i);
			list.clear();
		}
	}

	public final boolean containsSelection(int pos, String num) {
		boolean result = false;
		ArrayList list = getPosition(pos);
		if (list != null) {
			int index = list.indexOf(num);
			result = (index >= 0);
		}
		return result;
	}

	/**
	 * For lists [01,02] and [07], every number is followed by a comma and each position's last
	 * comma becomes a bar, giving "01,02|07|", and the final bar is then deleted to leave
	 * "01,02|07".
	 */
	public final String encode() {
		String result = null;
		int size = positions.size();
		StringBuilder builder = new StringBuilder(256);
		for (int i = 0; i < size; i++) {
			ArrayList list = (ArrayList) positions.get(i);
			int js = list.size();
			// One empty position makes the whole result null rather than a partial string.
			if (js == 0) {
				result = null;
				return result;
			}
			for (int j = 0; j < js; j++) {
				builder.append((String) list.get(j));
				builder.append(',');
			}
			builder.setCharAt(builder.length() - 1, '|');
		}
		builder.deleteCharAt(builder.length() - 1);
		result = builder.toString();
		return result;
	}
	
	/**
	 * Unlike encode, an empty position gives an empty string; each number is preceded by a comma
	 * and the leading comma is dropped, so [03,08] becomes "03,08".
	 */
	public final String encodePosition(int pos) {
		ArrayList list = (ArrayList) positions.get(pos);
		if (list.size() != 0) {
			StringBuilder builder = new StringBuilder(256);
			for (int j = 0, js = list.size(); j < js; j++) {
				builder.append(',');
				builder.append((String) list.get(j));
			}
			builder.deleteCharAt(0);
			return builder.toString();
		} else {
			return "";
		}
	}

	public void removeSelection(int pos, String num) {
		if (this.containsSelection(pos, num)) {
			ArrayList list = getPosition(pos);
			list.remove(num);
		}
	}

	public final int getPositionCount() {
		return positions.size();
	}

	public final void setTimes(int times) {
		this.times = times;
	}

	public final int getTimes() {
		return this.times;
	}
	
	/**
	 * Each game applies its own counting rule to these lists, so the same picks can count
	 * differently from game to game.
	 */
	public final long getBetCount() {
		return this.game.countBets(this);
	}

	/**
	 * Uses each column's own sequence as the position key and its format for the text; the local
	 * list shadows the positions field.
	 */
	public final void loadFromGame() {
		clearAll();
		ArrayList<BallColumn> positions = game.balls;
		int position;
		for(BallColumn col: positions) {
			position = col.getSequence();
			List values = col.pickRandom();
			for(Integer v: (ArrayList<Integer>)values) {
				String txt = col.format(v);
				this.addSelection(position, txt);
			}
		}
	}

	public final String validate() {
		// 返回第一个选号数量不符合要求的位置的提示，全部符合时返回null
		int count = game.getBallCount();
		for(int i = 0; i < count; i++) {
			BallColumn col = game.getBall(i);
			ArrayList list = this.getPosition(i);
			if(list.size() < col.getPickCount()) {
		     // The message starts with the position index and a bar, so an empty position 1
		     // labelled "蓝球" whose pick count is 1 gives "1|蓝球最少选择1号码".
		     return String.format("%d|%s最少选择%d号码",i,col.getLabel(),col.getPickCount());
			}else if(list.size() > col.getPoolSize()) {
				return String.format("%d|%s最多选择%d号码",i,col.getLabel(),col.getPoolSize());
			}
		}
		return null; 
	}
}
