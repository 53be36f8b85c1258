/*
 * Loads a stored data-import setup by its code for display and correction. The master row comes
 * from selectMDataImportSetup, and a missing master raises an application exception that routes to
 * init_disposal_data_import_sid. Six column positions are then filled by calling
 * selectDataImportSetupClmNo with kinds "01" to "06", followed by the detail rows. A
 * SepLocaleDataImport built with DataGetCom.getLocale() supplies the default locale and the locale
 * list. A second one, built with the resolved entry locale, sets the display names on the master
 * and the details.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataImport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOIF;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOObject;

/**
 * 概要<br>
 * データ取込情報ビジネスクラス。<br>
 */
public class DataImportCorrectionBiz extends SepBiz {

	/**
	 * コンストラクタ。
	 * @param event イベント
	 */
	public DataImportCorrectionBiz(SepEvent event) {
		super(event);
	}

	/**
	 * SQLServiceを実行する。
	 * @param sepDAO SQLアクセス用DAOIF
	 * @param event データ取込情報ボタン選択時イベント
	 * @return 結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	protected DataImportCorrectionEventResult service(DataImportCorrectionDAOIF sepDAO, DataImportCorrectionEvent event) throws SystemException, ApplicationException {
		DataImportCorrectionEventResult ret = null;

		try {
			startBiz();

			ret = new DataImportCorrectionEventResult();


			// データ取込のマスターオブジェクトを検索します
			ret.daoObject = sepDAO.selectMDataImportSetup(event.strDataImportSetupCd);

			// 該当データのチェックを行います。
			if (ret.daoObject == null) {
				// データが存在しない場合は、エラー処理を行います。
				ExceptionCom.throwApExceptionBack(
					DataGetCom.getMessage(
						"sprist.scm.W-00-028"
						, ""
						, ""
					)
					, "sep_datatable"
					, "init_disposal_data_import_sid"
				);
			}

			// 項目行のデータ位置を設定します。
			// パターンNO
			ret.daoObject.bdecPTTN_NO_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"01");

			// 履歴NO
			ret.daoObject.bdecHISTORY_NO_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"02");

			// 詳細NO
			ret.daoObject.bdecDETAIL_NO_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"03");

			// 登録ユーザーコード
			ret.daoObject.bdecENTRY_USER_CD_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"04");

			// 会社コード
			ret.daoObject.bdecCOMPANY_CD_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"05");

			// 組織コード
			ret.daoObject.bdecORGN_CD_POS = sepDAO.selectDataImportSetupClmNo(event.strDataImportSetupCd,"06");

			// データ取込のリストオブジェクトを検索します
			ret.daoObjectList = sepDAO.selectDataImportSetup(event.strDataImportSetupCd);

			// データ取込のオブジェクトを作成
			SepLocaleDataImport sldi = new SepLocaleDataImport(DataGetCom.getLocale(),event.strDataImportSetupCd);

			//ロケールIDが指定されていない場合、デフォルトロケールを指定する
			if (DataUtil.isNull(event.strEntryLocaleId)) {

				//デフォルトロケール取得
				ret.strEntryLocaleId = sldi.getDefaultLocale();

			} else {

				//Viewで指定されているロケールIDを設定する
				ret.strEntryLocaleId = event.strEntryLocaleId;

			}

			//ロケール一覧をプルダウン選択時の選択肢として設定する
			ret.daoObjectSelectLocale = sldi.getLocaleList();

			//表示用の名前を取得する為、登録ユーザロケールで再作成する
			sldi = new SepLocaleDataImport(ret.strEntryLocaleId,event.strDataImportSetupCd);

			//マスター・明細に表示用の名前を設定する
			ret.daoObject = (DataImportCorrectionDAOObject)sldi.setIndicateName(ret.daoObject);
			// Both casts assume setIndicateName returns objects of the runtime types it was given.
			// The names come from the object rebuilt with the entry locale, not from the one built
			// with DataGetCom.getLocale().
			ret.daoObjectList = (SepDataImportSetupDAOObject[]) sldi.setIndicateName(ret.daoObjectList);

		} catch (ApplicationException ae) {
			// The not-found error from the master check is rethrown here unchanged, and so are SCM
			// system exceptions.
			throw ae;

		} catch (ScmSystemException e) {
			throw e;

		} catch (Exception e) {
			throwScmSystemException(e);

		} finally {
			// Runs on every path, so each startBiz is balanced.
			endBiz();

		}

		// Reached only if no exception left the try block.
		return ret;
	}
}
