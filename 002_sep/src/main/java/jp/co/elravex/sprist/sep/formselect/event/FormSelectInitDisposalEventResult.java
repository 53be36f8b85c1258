package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectInitDisposalDAOObject;

/**
 * 画面選択初期処理（フォーム一覧作成）EventResultクラス
 */
public class FormSelectInitDisposalEventResult extends SepEventResult {
	/**
	 * 取得結果をコピーする格納用DAOObject
	**/
	public FormSelectInitDisposalDAOObject[] daoObject;
}
