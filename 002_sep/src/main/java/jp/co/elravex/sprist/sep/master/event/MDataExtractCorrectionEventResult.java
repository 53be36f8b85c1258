package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * 選択したデータ抽出修正(削除)データのDB情報取得のイベント結果を保持するクラス<br>
 *
 */
public class MDataExtractCorrectionEventResult extends SepEventResult {

	/** 選択されロケールIDのリスト */
	public SepLocaleObject[] daoObjectSelectLocale;
	/** 編集ロケールのロケールID */
	public String strEntryLocaleId = "";

	/**S-EPイベント結果オブジェクト（データ抽出）*/
	public SepMDataExtractDAOObject dataExtractDaoObject;

	/**S-EPイベント結果項目オブジェクト（データ項目）*/
	public SepDataExtractClmDAOObject[] dataExtractClmDaoObject;

	/**S-EPイベント結果検索条件オブジェクト（検索条件(ドロップダウンリスト)）*/
	public SepDataExtractConditionDAOObject[] dataExtractConditionDaoObject;

	/**S-EPイベント結果検索条件オブジェクト（検索条件(SQLWhere文)）*/
	public SepDataExtractSqlConditionDAOObject[] dataExtractSqlConditionDAOObject;

	/**S-EPイベント抽出対象カテゴリオブジェクト（データ抽出対象カテゴリ）*/
	public SepDataExtractCategoryDAOObject[] dataExtractCategoryDAOObject;

	/**S-EPイベント結果取込取消オブジェクト（データ抽出）*/
	public String strDIV_IMPORT_DISPOSAL;
}
