/*
 * Loads the data needed when a row is selected in the portal list. It first reads the entry basic
 * data for the controller's strPttnNo. It then reads the input form master record named by that
 * data's form code and version code. The order is fixed because the second lookup takes its keys
 * from the first result. Both results go on a new result object between startBiz and endBiz.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * ポータル 見積指示書抹消依頼選択時処理イベント
 * ビジネスロジッククラス
 */
public class PortalNotPttnSelectProcessBiz extends SepBiz {


	/**
	 * コンストラクタ
	 * @param l_eventObject イベントオブジェクト
	 */
	public PortalNotPttnSelectProcessBiz(SepEvent l_eventObject) {
		super(l_eventObject);
	}

	/**
	 * イベント処理
	 * @param l_event イベントオブジェクト
	 * @return イベント結果オブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public PortalNotPttnSelectProcessEventResult service(PortalNotPttnSelectProcessEvent l_event) throws SystemException, ApplicationException {
		DataGetCom							l_DataGetCom = null;
		MasterGetCom						l_MasterCom = null;
		PortalNotPttnSelectProcessEventResult	l_Result = null;

		try {
			// startBiz is paired with endBiz in the finally block, so endBiz runs even when a
			// lookup throws.
			startBiz();
			l_DataGetCom = new DataGetCom();
			l_MasterCom = new MasterGetCom();
			l_Result = new PortalNotPttnSelectProcessEventResult();

			// BPWデータ取得
			l_Result.entryBasicDataDAOObject = l_DataGetCom.getExEntryBasicData(l_event.controllerObject.strPttnNo, 0);

			// マスタデータ取得
			l_Result.mInputFormDAOObject = l_MasterCom.getExMInputForm(l_Result.entryBasicDataDAOObject.strINPUT_FORM_CD, l_Result.entryBasicDataDAOObject.strINPUT_FORM_VERSION_CD);

		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			// Any other exception is converted by throwScmSystemException. This includes a
			// NullPointerException when the first lookup yields null. ScmSystemException is caught
			// first and rethrown, so it skips this conversion.
			throwScmSystemException(e);
		} finally {
			l_DataGetCom = null;
			l_MasterCom = null;
			endBiz();
		}

		return l_Result;
	}
}
