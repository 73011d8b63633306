package com.branorex.b;

/**
 * <p>
 * 异步服务回调接口<br />
 * </p>
 * 
 */
public interface PrizeCallback {
	/**
	 * 抓取到数据时触发的扩展点
	 * 
	 * @param results
	 *            每一例的项数量随调用者而发生变化
	 */
	void onResult(Object... results);
}
