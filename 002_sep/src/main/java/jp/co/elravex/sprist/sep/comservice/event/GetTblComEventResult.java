package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
マスタテーブル取得結果クラス
マスタメンテ系共通
*/
public class GetTblComEventResult
	extends SepEventResult{
	/**
		XMLデータ
	*/
	public String	strXmlData;
}
