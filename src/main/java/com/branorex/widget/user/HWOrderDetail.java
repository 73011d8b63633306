/*
 * Shows one placed bet, read from the "BetInfoDetail" JSON extra. onCreate parses it into betInfo,
 * then fills the game name, issue, amount, order id and three ball rows, and shows the service
 * phone as plain text or as HTML markup depending on the device model. The bet-slip button opens
 * HWCustomBetSlip with the lottery and issue key from the app's issue map and the bet as JSON; the
 * second button goes to OrderDetailShareListener.
 */
package com.branorex.widget.user;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branorex.activity.HWApp;
import com.branorex.activity.HWCustomActivity;
import com.branorex.lottery.GameRegistry;
import com.branorex.lottery.IssueVO;
import com.branorex.services.BetInfo;
import com.branorex.utils.BallLayoutFiller;
import com.branorex.widget.IdRes;
import com.branorex.widget.LayoutRes;
import com.branorex.widget.StringRes;
import com.branorex.widget.drawslip.HWCustomBetSlip;

public class HWOrderDetail extends HWCustomActivity implements
		android.view.View.OnClickListener {

	private HWApp app;

	private Context context;

	private LinearLayout headerLayout;

	private TextView typeText;

	private TextView periodText;

	private LinearLayout numberRowOne;

	private LinearLayout numberRowTwo;

	private LinearLayout numberRowThree;

	private Button viewSlipButton;

	private Button secondaryButton;

	private String betDetailJson;

	private String serviceText;

	private TextView serviceView;

	private TextView amountText;

	private TextView numberCountText;

	private TextView orderIdText;

	private TextView methodText;

	BetInfo betInfo = new BetInfo();

	@Override
	protected final void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("投注明细");
	}

	@Override
	public void onClick(View view) {
		// Only the bet-slip button is handled; clicks from other views do nothing.
		if (view.getId() == IdRes.betSlipButton) {
			Intent intent = new Intent();

			// Needs an IssueVO cached under betInfo.LottID; if get returns null, the next line
			// throws NullPointerException.
			IssueVO issueVO = (IssueVO) app.getIssueMap().get(betInfo.LottID);

			Bundle bundle = HWCustomBetSlip.buildBundle(issueVO.LotteryID,
					issueVO.IssueKey);
			// The bet goes forward under the same key this screen reads it from.
			bundle.putString("BetInfoDetail", betInfo.getJsonStr());
			intent.setClass(this, HWCustomBetSlip.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.orderDetail);

		context = this;

		// getExtras is dereferenced, so the intent must carry extras.
		betDetailJson = getIntent().getExtras().getString("BetInfoDetail");

		// Parsing happens before any view is filled, since every text below reads betInfo.
		betInfo.setJsonStr(betDetailJson);

		headerLayout = (LinearLayout) findViewById(IdRes.headerLayout);
		headerLayout.setVisibility(View.VISIBLE);

		numberRowOne = (LinearLayout) findViewById(IdRes.numberRowOne);
		numberRowTwo = (LinearLayout) findViewById(IdRes.numberRowTwo);

		typeText = (TextView) findViewById(IdRes.betTypeText);
		periodText = (TextView) findViewById(IdRes.issueText);
		amountText = (TextView) findViewById(IdRes.betAmountText);
		numberCountText = (TextView) findViewById(IdRes.numberCountText);
		orderIdText = (TextView) findViewById(IdRes.orderIdText);
		methodText = (TextView) findViewById(IdRes.pickMethodText);
		numberRowThree = (LinearLayout) findViewById(IdRes.numberRowThree);

		viewSlipButton = (Button) findViewById(IdRes.betSlipButton);
		viewSlipButton.setOnClickListener(this);

		secondaryButton = (Button) findViewById(IdRes.secondaryButton);
		secondaryButton.setOnClickListener(new OrderDetailShareListener(this));

		serviceView = (TextView) findViewById(IdRes.servicePhoneText);
		// Exact matches on two model strings get plain text; every other model gets underlined
		// blue markup through Html.fromHtml.
		if ((Build.MODEL.equals("PM700-c3"))
				|| (Build.MODEL
						.equals("Android for Telechips TCC8900 Evaluation Board"))) {
			serviceText = ("客服电话：" + getResources().getString(
					StringRes.servicePhone));
		} else {
			serviceText = ("客服电话：<u> <font color='blue'>"
					+ getResources().getString(StringRes.servicePhone) + "</color></u>");
		}
		serviceView.setText(Html.fromHtml(serviceText));
		serviceView.setOnClickListener(new ServicePhoneClickListener(this));

		BetInfo info = betInfo;

		// The result of findGame is used directly, so LottID must name a registered game.
		typeText.setText(String.format("投注类型： %s", GameRegistry.getInstance().findGame(
				betInfo.LottID).gameName));

		periodText.setText(String.format("投注期数： %s期", info.PerdId));

		// %.0f rounds half up to whole units: 12.6 shows as 13元, and 12.5 also as 13元.
		amountText.setText(String.format("投注金额： %.0f元", info.CastMoney));

		// This line and the pick-method line are fixed text, not taken from the bet.
		numberCountText.setText("您有7个号码选中了");

		orderIdText.setText(String.format("订单号码：%s", info.ApplyID));

		methodText.setText("选号方式：手动选择");

		// All three rows are filled from the same lottery id and raw code.
		BallLayoutFiller.fillBalls(context, numberRowOne, info.LottID,
				info.RawCode);
		BallLayoutFiller.fillBalls(context, numberRowTwo, info.LottID,
				info.RawCode);
		BallLayoutFiller.fillBalls(context, numberRowThree, info.LottID,
				info.RawCode);

		// app is assigned last; onClick relies on it, and clicks arrive only after onCreate
		// returns.
		app = (HWApp) this.getApplicationContext();

	}

}
