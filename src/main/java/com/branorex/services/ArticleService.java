/*
 * Wraps a set of remote article calls, each a static method that builds a request body from its
 * arguments, posts it to csServerUrl through cxm_http_request and copies the reply into objects
 * the caller passes in. Four methods call named service methods and read a nested result object
 * whose Result member decides success. The two Branorex methods instead send a numbered function
 * call with agent and app identifiers, and judge success by an errcode of "0000". In every method
 * the returned TResponse carries only the status. Page, item and list data come back by filling
 * the PageVO, list or article passed in, and any exception is handed to JsonException.
 */
package com.branorex.services;

import static com.branorex.services.JsonUtils.cxmGetJsonArray;
import static com.branorex.services.JsonUtils.cxmGetJsonObject;
import static com.branorex.services.JsonUtils.cxmGetRoJsonStr;
import static com.branorex.services.JsonUtils.cxmJoToList;
import static com.branorex.services.JsonUtils.cxmJoToObject;
import static com.branorex.services.JsonUtils.cxmRemoveKeyPrefix;
import static com.branorex.services.JsonUtils.cxm_http_request;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.branorex.news.NewsItem;
import com.branorex.utils.AppConstants;

public final class ArticleService extends JsonService
{
	/**
	 * Sends the lottery id, type list and page as three comma-joined fragments to
	 * CmsService.GetAList. aPage is both sent and, on success, refreshed from the reply's aPage.
	 * aList receives the reply's aList array, mapped as Article entries.
	 */
	public static TResponse getArticleListByLott(int lottId, List TypeList,
			PageVO aPage, List aList) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(lottId, "LottID");
			String p_TypeList = cxmGetRoJsonStr(TypeList, "TypeList");
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");
			String json_in = BuildSendBody("CmsService.GetAList", p_LottID + ","
					+ p_TypeList + "," + p_aPage);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					// Succed is tested only after the server's Result object has been applied to
					// the response. So when the result object is missing, no page or list data is
					// read.
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_aPage = cxmGetJsonObject(jo_result,
								"aPage");
						if (jo_aPage != null) {
							cxmJoToObject(aPage, jo_aPage);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "aList");
						if (ja_aList != null) {
							cxmJoToList(aList, ja_aList, Article.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}
	
	/**
	 * Fetches one news item through numbered function 6302 and copies its fields into article.
	 * Every request key carries an '@' prefix, and the reply is parsed only after that prefix has
	 * been removed from its keys.
	 */
	public static TResponse getBranorexArticle(String newsid,
			NewsItem article) {
		TResponse result = getResponse();
		try {
			String p_LottID = "";

			String content = "";
			// Each key gets one fragment, with a trailing comma after all but the last, so five
			// fragments yield four commas. The function id appears here as @local_funcid and again
			// in the method name.
			p_LottID += cxmGetRoJsonStr("6302", "@local_funcid") + ",";

			content = JsonService.agentCode;
			p_LottID += cxmGetRoJsonStr(content, "@agentcode") + ",";
			content = com.branorex.c.AppConstants.appId;
			p_LottID += cxmGetRoJsonStr(content, "@AppID") + ",";
			content = AppConstants.appName;
			p_LottID += cxmGetRoJsonStr(content, "@AppName") + ",";
			p_LottID += cxmGetRoJsonStr(newsid, "@newsid");
			
			
			// The concatenation gives the method name local_funcid6302.
			String json_in = BuildSendBody("local_funcid"+"6302", p_LottID);
			System.out.println("Class = CmsService.java | GetBranorexArticle() in="+json_in);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			// the reply keys carry an '@' prefix
			jtext_out=cxmRemoveKeyPrefix(jtext_out);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				System.out.println("Class = CmsService.java | GetBranorexArticle()  out="+jo_max);
				// With org.json, getString throws when errcode or errdesc is absent, so such a
				// reply goes to the catch block.
				String errcode = jo_max.getString("errcode");
				String errdesc = jo_max.getString("errdesc");
				if("0000".equals(errcode)){
					JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
					JSONObject jo_news = cxmGetJsonObject(jo_result, "news");
					// Succed is set before any field is copied. A missing key such as newsumary
					// throws partway through and leaves article partly filled, with earlier fields
					// like content already written.
					result.Succed = true;
					article.content=jo_news.getString("content");
					article.time=jo_news.getString("sendtime");
					article.summary=jo_news.getString("newsumary");
					article.smallClassId=jo_news.getString("smallclassid");
					article.author=jo_news.getString("author");
					article.title=jo_news.getString("title");
					article.source=jo_news.getString("from");
					
				}else {
					// Any errcode other than "0000" marks failure and leaves article untouched.
					result.Succed = false;
				}				
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}

	/**
	 * Requests a single article by id from CmsService.GetArticle. When the status succeeds, it
	 * maps the reply's object under key a onto the caller's Article, and skips that step if the
	 * object is absent.
	 */
	public static TResponse getArticle(String articleId, Article article) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(articleId, "id");

			String json_in = BuildSendBody("CmsService.GetArticle", p_LottID);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				System.out.println("GetArticle in=" + p_LottID + " out="
						+ jo_max);
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_a = cxmGetJsonObject(jo_result, "a");
						if (jo_a != null) {
							cxmJoToObject(article, jo_a);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}
	
	/**
	 * Same numbered-call protocol as getBranorexArticle with function 6301; aPage must be non-null
	 * because its PageIndex and PageSize are read before the request is built.
	 */
	public static TResponse getBranorexArticleList(String bigclassid,
			String smallclassid, PageVO aPage, List aList) {
		TResponse result = getResponse();
		try {
			String p_LottID = "";

			String content = "";
			p_LottID += cxmGetRoJsonStr("6301", "@local_funcid") + ",";

			content = JsonService.agentCode;
			p_LottID += cxmGetRoJsonStr(content, "@agentcode") + ",";
			content = com.branorex.c.AppConstants.appId;
			p_LottID += cxmGetRoJsonStr(content, "@AppID") + ",";
			content = AppConstants.appName;
			p_LottID += cxmGetRoJsonStr(content, "@AppName") + ",";

			p_LottID += cxmGetRoJsonStr(bigclassid, "@bigclassid") + ",";
			p_LottID += cxmGetRoJsonStr(smallclassid, "@smallclassid") + ",";
			// Page index and size are the last two fragments, so the request carries eight
			// comma-separated fragments: funcid, agentcode, AppID, AppName, bigclassid,
			// smallclassid, pageindex, pagesize.
			p_LottID += cxmGetRoJsonStr(aPage.PageIndex, "@pageindex") + ",";
			p_LottID += cxmGetRoJsonStr(aPage.PageSize, "@pagesize");
			
			
			String json_in = BuildSendBody("local_funcid"+"6301", p_LottID);
			System.out.println("---39  Class = CmsService.java | GetBranorexArticleList() csServerUrl="+csServerUrl+" in="+json_in);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			// the reply keys carry an '@' prefix
			jtext_out=cxmRemoveKeyPrefix(jtext_out);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				System.out.println("---44 Class = CmsService.java | GetBranorexArticleList() out="+jo_max);
				String errcode = jo_max.getString("errcode");
				String errdesc = jo_max.getString("errdesc");
				if("0000".equals(errcode)){
					result.Succed = true;
					JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
					JSONObject jo_aPage = cxmGetJsonObject(jo_result, "aPage");
					
					// Page values arrive as strings and are parsed with Integer.parseInt, so a
					// non-numeric value throws into the catch block after Succed is already true.
					// The fields are overwritten in order, so PageSize may already have changed
					// when a later parse fails.
					aPage.PageSize=Integer.parseInt(jo_aPage.getString("PageSize"));
					aPage.TotalRecord=Integer.parseInt(jo_aPage.getString("TotalRecord"));
					aPage.TotalPage=Integer.parseInt(jo_aPage.getString("TotalPage"));
					aPage.PageIndex=Integer.parseInt(jo_aPage.getString("PageIndex"));
					
					JSONArray ja_list = jo_result.getJSONArray("list");
					if (ja_list != null) {
						// Each list entry becomes a new NewsItem appended to aList. The list is
						// never cleared first, so reusing one list across page requests
						// accumulates items; for example, two pages of 10 leave 20 entries.
						for (int i = 0; i < ja_list.length(); i++) {
							NewsItem ba=new NewsItem();
							ba.source=ja_list.getJSONObject(i).getString("newsfrom");
							ba.newsId=ja_list.getJSONObject(i).getString("newsid");
							ba.info=ja_list.getJSONObject(i).getString("newsinfo");
							ba.picture=ja_list.getJSONObject(i).getString("newspicture");
							ba.time=ja_list.getJSONObject(i).getString("newstime");
							ba.title=ja_list.getJSONObject(i).getString("newstitle");
							ba.top=ja_list.getJSONObject(i).getString("top");
							ba.recommend1=ja_list.getJSONObject(i).getString("tuijian1");
							ba.recommend2=ja_list.getJSONObject(i).getString("tuijian2");
							aList.add(ba);
						}
						
						
					}
					
				}else {
					result.Succed = false;
				}				
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}

	/**
	 * Follows the same Result-driven flow as getArticleListByLott, but against
	 * CmsService.GetTList. It sends the topic id list under idList and ClassId under typeId, then
	 * refreshes aPage and fills aList as Article entries.
	 */
	public static TResponse getTopicList(List TopicIdList, int ClassId,
			PageVO aPage, List aList) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(TopicIdList, "idList");
			String p_TypeId = cxmGetRoJsonStr(ClassId, "typeId");
			String p_aPage = cxmGetRoJsonStr(aPage, "aPage");

			String json_in = BuildSendBody("CmsService.GetTList", p_LottID
					+ "," + p_TypeId + "," + p_aPage);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				System.out.println("GetTList in " + p_LottID + "," + p_TypeId
						+ "," + p_aPage + "  out " + jo_max);
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONObject jo_aPage = cxmGetJsonObject(jo_result,
								"aPage");
						if (jo_aPage != null) {
							cxmJoToObject(aPage, jo_aPage);
						}
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "aList");
						if (ja_aList != null) {
							cxmJoToList(aList, ja_aList, Article.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}

	/**
	 * Sends the topic id list with a fixed typeId of 15, whatever the caller passes. Items are
	 * read from the list key rather than aList, and no page object is sent or returned.
	 */
	public static TResponse getRssList(List TopicIdList, List aList) {
		TResponse result = getResponse();
		try {
			String p_LottID = cxmGetRoJsonStr(TopicIdList, "idList");
			String p_TypeId = cxmGetRoJsonStr(15, "typeId");

			String json_in = BuildSendBody("CmsService.GetRss", p_LottID + ","
					+ p_TypeId);
			String jtext_out = cxm_http_request(json_in, csServerUrl);
			JSONObject jo_max = cxmGetJsonObject(jtext_out);
			if (jo_max != null) {
				JSONObject jo_result = cxmGetJsonObject(jo_max, "result");
				if (jo_result != null) {
					JSONObject jo_TRes = cxmGetJsonObject(jo_result, "Result");
					cxmJoToObject(result, jo_TRes);
					if (result.Succed) {
						JSONArray ja_aList = cxmGetJsonArray(jo_result, "list");
						if (ja_aList != null) {
							cxmJoToList(aList, ja_aList, Article.class);
						}
					}
				}
			}
		} catch (Exception ex) {
			JsonException(ex, result);
		}
		return result;
	}
}
