/*
 * Loads one saved data-extract definition for editing, all keyed by strDATA_EXTRACT_CD: its
 * header, column items, dropdown conditions, SQL-where conditions and target categories. A missing
 * header, or one flagged deleted, stops the load before any other reads. The display locale is the
 * requested one or, if blank, the extract's default. The header and both condition arrays are
 * renamed for that locale; columns and categories are returned as loaded. The result is marked
 * with mode "03" so the screen treats it as a correction.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractCorrectionControllerObject;

/**
 * データ抽出修正ビジネスクラス<br>
 *
 */
public class MDataExtractCorrectionBiz extends SepBiz {
	/**
	 * コンストラクタ
	 *
	 * @param event SepEvent
	 */
	public MDataExtractCorrectionBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ抽出修正ビジネスロジックのメイン処理
	 * @param daoIf DAO
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException システム例外（SQL例外）が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	protected MDataExtractCorrectionEventResult service(MDataExtractDeleteDAOIF daoIf, MDataExtractCorrectionEvent event)
			throws SystemException, ApplicationException {
		MDataExtractCorrectionEventResult eventResult = null;
		MDataExtractCorrectionControllerObject controllerObject = null;
		MDataExtractDeleteDAOIF dao = null;
		SepMDataExtractDAOObject dataExtractDao = null; // S-EPイベント結果オブジェクト(データ抽出)
		SepDataExtractClmDAOObject[] dataExtractClmDAOObject = null;//データ項目DAOObject
		SepDataExtractConditionDAOObject[] dataExtractConditionDAOObject = null;//データ抽出検索条件(ドロップダウンリスト)DAOObject
		SepDataExtractSqlConditionDAOObject[] dataExtractSqlConditionDAOObject = null;//データ抽出検索条件(SQLWhere文)DAOObject
		SepDataExtractCategoryDAOObject[] dataExtractCategoryDAOObject = null;//データ抽出対象カテゴリDAOObject
		SepLocaleDataExtract localeDataExtract = null;

		try {
			// Paired with endBiz() in the finally block.
			startBiz();

			//イベント結果の作成
			eventResult = new MDataExtractCorrectionEventResult();

			//入力データの取得
			controllerObject = event.controllerObject;

			//DAOの設定
			dao = daoIf;

			//DBよりデータ抽出データを取得
			dataExtractDao = dao.selectExtractData(controllerObject.strDATA_EXTRACT_CD);

			//データが存在しない場合、もしくは削除済みの場合エラー（他ユーザが削除済みとなります。）
			if(dataExtractDao == null || dataExtractDao.strDELETE_FLG.equals("1")){
				// The null test comes first, so strDELETE_FLG is never read on a missing row. "1"
				// means the extract was deleted after the list was shown, so the user is sent back
				// with W-00-028 to back_sid.
				ExceptionCom.throwApExceptionBack(
						DataGetCom.getMessage("sprist.scm.W-00-028", null, null), "sep_mdataextract", "back_sid");
			}
			//DBよりデータ項目データを取得
			dataExtractClmDAOObject = dao.selectExtractClmData(controllerObject.strDATA_EXTRACT_CD);

			//DBより検索条件(ドロップダウンリスト)を取得
			dataExtractConditionDAOObject = dao.selectExtractConditionData(controllerObject.strDATA_EXTRACT_CD);

			//DBより検索条件(SQLWhere文)データを取得
			dataExtractSqlConditionDAOObject = dao.selectExtractSqlConditionData(controllerObject.strDATA_EXTRACT_CD);

			//DBよりデータ抽出対象カテゴリデータを取得
			dataExtractCategoryDAOObject = dao.selectExtractCategoryData(controllerObject.strDATA_EXTRACT_CD);

			//現在登録されているロケール一覧とデフォルトロケールを取得する。
			localeDataExtract = new SepLocaleDataExtract("", event.controllerObject.strDATA_EXTRACT_CD);

			//表示する項目名のロケールを設定する。(未指定の場合はデフォルトロケール)
			if (DataUtil.isNull(event.strEntryLocaleId)) {
				// The first locale helper is built with a blank locale only to read the default
				// and the locale list. Example: a blank requested locale yields the extract's
				// default as the display locale.
				eventResult.strEntryLocaleId = localeDataExtract.getDefaultLocale();
			} else {
				eventResult.strEntryLocaleId = event.strEntryLocaleId;
			}

			//現在登録されているロケール一覧を取得する
			eventResult.daoObjectSelectLocale = localeDataExtract.getLocaleList();

			//表示すべき言語でカテゴリ名等を名称変更する
			localeDataExtract = new SepLocaleDataExtract(eventResult.strEntryLocaleId, event.controllerObject.strDATA_EXTRACT_CD);

			// Only these three results are renamed; the column and category arrays keep the names
			// they were loaded with.
			dataExtractDao = ((SepMDataExtractDAOObject)localeDataExtract.setIndicateName(dataExtractDao));

			dataExtractConditionDAOObject = ((SepDataExtractConditionDAOObject[])localeDataExtract.setIndicateName(dataExtractConditionDAOObject));

			dataExtractSqlConditionDAOObject = ((SepDataExtractSqlConditionDAOObject[])localeDataExtract.setIndicateName(dataExtractSqlConditionDAOObject));

			//DBイベント結果へデータ代入
			eventResult.dataExtractDaoObject = dataExtractDao;

			//DBイベント結果へ項目データ代入
			eventResult.dataExtractClmDaoObject = dataExtractClmDAOObject;

			//DBイベント結果へ検索条件(ドロップダウンリスト)代入
			eventResult.dataExtractConditionDaoObject = dataExtractConditionDAOObject;

			///DBイベント結果へWhere文データ代入
			eventResult.dataExtractSqlConditionDAOObject = dataExtractSqlConditionDAOObject;

			//DBイベント結果へ取込取消代入（修正処理なので03を代入）
			eventResult.strDIV_IMPORT_DISPOSAL = "03";

			//イベント結果へ抽出対象カテゴリーデータ代入
			eventResult.dataExtractCategoryDAOObject = dataExtractCategoryDAOObject;
		} catch (ApplicationException e) {
			// Application exceptions, including the deleted-extract case, pass through unchanged
			// to keep their back target.
			throw e;
		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception is handed to throwScmSystemException for wrapping.
			throwScmSystemException(e);
		} finally{
			endBiz();
		}
		// On normal completion every result field has been set, including the locale list and the
		// "03" mode.
		return eventResult;
	}
}
