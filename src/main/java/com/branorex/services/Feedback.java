/*
 * Ten string fields for a question and its answer, with user, device and app details.
 */
package com.branorex.services;

public class Feedback {
	public String Answer;
	public String AnswerTime;
	public String AppID;
	public String AppName;
	public String DeviceID;
	public String Question;
	public String QuestionTime;
	public String ReplyBy;
	public String UserID;
	public String UserName;
}
