/*
 * Holds app-wide static values: text pools, Android Time format patterns and mutable shared
 * fields. All are public, so any class can read them, and any field that is not final can be
 * overwritten. Fields from shareUrl down have no initializer, so they hold null or 0 until
 * something assigns them.
 */
package com.branorex.utils;

public final class AppConstants {
  /**
   * Only the array reference is final; its slots can still be reassigned by any caller.
   */
  public static final String[] tipTexts = { "小投资大收获，试试我的运气",
      "俺的追求，坚守的一注",
      "为您精心选择的一注",
      "无聊时随便一试",
      "相信我，这次会中的",
      "天灵灵，地灵灵，我的幸运号最灵！！！",
      "广州彩民10元双色球中大奖4000w……MD我每期10元都买了8年了，这不是坑爹是啥！",
      "买了双色球50年了，5块都没中过，有木有！！！这次尼玛的幸运号一注中500W",
      "今天股票飚了，该轮到哥风生水起了",
      "激情彩票，心系温情",
      "福利彩票，投投是道",
      "分享彩号，多投多中",
      "二元钱，可能改变您一生！",
      "一脚开出任意球,两元开出500万",
      "扶老、助残、救孤、济困,在救助别人中点亮希望",
      "分享一份彩号，传递一份希望",
      "习惯性一投，无视结果",
      "五百万，我的未来不是梦",
      "挑灯，醉酒，明月，花生，研究的一注，分享一同发财",
      "盛夏火辣的太阳，树下乘凉，研究彩票"
  };
  public static final String[] messageTexts = { "我中啦，恭喜我吧",
      "意外的收获，一起分享",
      "坚守的一注，终于有成果了",
      "无心插柳柳成荫",
      "都说我中啦，你就不信"
  };
  /**
   * These are strftime-style codes read by android.text.format.Time.format in TimeFormatter. For
   * example, %Y-%m-%d gives a four-digit year, a two-digit month and a two-digit day joined by
   * hyphens. They are not final, so reassigning one changes every string formatted with it
   * afterwards.
   */
  public static String dateTimeFormat = "%Y-%m-%d %H:%M:%S";
  public static String chineseDateTimeFormat = "%Y年%m月%d日 %H:%M:%S";
  public static String chineseDateFormat = "%Y年%m月%d日";
  public static String timeFormat = "%H:%M:%S";
  public static String dateFormat = "%Y-%m-%d";
  public static String shortDateTimeFormat = "%m-%d %H:%M";

  /**
   * -1 and null mark these as not yet set. As non-final statics, whatever value one caller writes
   * is what every other reader sees.
   */
  public static int issueIdA = -1;
  public static int issueIdB = -1;
  public static String issueNameA = null;
  public static String issueNameB = null;
  public static String issueTitleA = null;
  public static String issueTitleB = null;
  public static int defaultCount = 0;
  public static int sentinelIndex = -1;
  public static int[] numberBuffer = null;
  public static String cachedTextA = null;
  public static String cachedTextB = null;
  public static int counterA = 0;
  public static int counterB = 0;
  public static int counterC = 0;
  public static int counterD = 0;
  public static int counterE = 0;
  public static int counterF = 0;
  public static String defaultVersion = "0";

  /**
   * Set by the app at start (TabHostActivity).
   */
  public static String shareUrl;
  public static int[] lotteryCodes;
  public static String appName;
  public static int appIconRes;
  public static int telRes;
  public static int telCallRes;
  public static int httpRes;
  public static int infoRes;
  public static int defaultLotteryCode;
  public static String apkName;
  public static String channelId;
  public static String analyticsKey;
  public static String versionName;
  public static int versionCode;
  
}
