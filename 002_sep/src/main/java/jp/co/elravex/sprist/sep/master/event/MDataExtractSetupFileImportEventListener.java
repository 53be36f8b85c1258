/*
 * Entry point for the setup-file import event. It casts the incoming event, obtains the
 * data-extraction DAO from the sep_mdataextract application under the MDataExtractDelete key,
 * builds the Biz around the same event and returns what service produces.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * データ抽出マスタ設定ファイル読込EventListenerクラスです。
 * 
 */
public class MDataExtractSetupFileImportEventListener extends SepEventListener {

	/**
	 * 処理を行います。
	 * @param event 
	 * @return MDataExtractCorrectionEventResult 
	 * @throws SystemException 
	 * @throws ApplicationException 
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		//DAO
		MDataExtractDeleteDAOIF daoIF = null;

		//Bizロジック
		MDataExtractSetupFileImportBiz objBiz = null;

		// The cast assumes the framework only routes MDataExtractSetupFileImportEvent here; any
		// other type fails with ClassCastException.
		MDataExtractSetupFileImportEvent objMDataExtractSetupFileImportEvent =
				(MDataExtractSetupFileImportEvent)event;

		//DAO生成
		daoIF = (MDataExtractDeleteDAOIF)getSepDAO(
				"sep_mdataextract",
				"MDataExtractDelete",
				objMDataExtractSetupFileImportEvent);

		//Biz生成
		objBiz = new MDataExtractSetupFileImportBiz(objMDataExtractSetupFileImportEvent);

		//Biz実行
		MDataExtractCorrectionEventResult result = objBiz.service(daoIF,(MDataExtractSetupFileImportEvent)event);

		// The result is passed back to the framework unchanged.
		return result;
	}
}
