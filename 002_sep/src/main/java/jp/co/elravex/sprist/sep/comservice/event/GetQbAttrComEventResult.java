package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
Ｑｕｉｃｋ　Ｂｉｎｄｅｒ属性取得結果クラス
マスタメンテ系共通
*/
public class GetQbAttrComEventResult
	extends SepEventResult{
	/**
		XMLデータ
	*/
	public String	strXmlData;
}
