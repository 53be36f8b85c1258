package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒツリーキー検索結果クラス
マスタメンテ系共通
*/
public class QuickBinderTreeIdSearchEventResult
	extends SepEventResult{
	/**
	ツリーIDリスト
	*/
	public ArrayList aryTreeId;
}
