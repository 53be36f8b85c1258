/*
 * Builds the initial list for the portal folder. It reads the calling user's process definitions
 * and collects their process codes. Through the DAO it counts matching rows for the controller's
 * strPttnNo and paging state, and fetches rows only when the count is positive. Each fetched row
 * gets its extract option count from the master, and its locale display name is set through
 * SepLocaleInputForm. On a normal return the result holds the count and a non-null array.
 */
package jp.co.elravex.sprist.sep.imart.event;

import java.util.ArrayList;
import java.util.Map;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.imart.dao.PortalRePttnListInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.PortalRePttnListInitDisposalDAOObject;

/**
 * ポータル 見積指示書抹消フォルダ初期画面表示イベント
 * ビジネスロジッククラス
 */
public class PortalRePttnListInitDisposalBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param l_eventObject イベントオブジェクト
	 */
	public PortalRePttnListInitDisposalBiz(SepEvent l_eventObject) {
		super(l_eventObject);
	}

	/**
	 * イベント処理
	 * @param l_event イベントオブジェクト
	 * @return イベント結果オブジェクト
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	public PortalRePttnListInitDisposalEventResult service(PortalRePttnListInitDisposalDAOIF l_daoObject, PortalRePttnListInitDisposalEvent l_event) throws SystemException, ApplicationException {
		DataGetCom							l_DataGetCom = null;
		MasterGetCom						l_MasterCom = null;
		PortalRePttnListInitDisposalEventResult	l_Result = null;
		PortalRePttnListInitDisposalDAOObject[]	l_DaoObject = null;

		// 一時変数
		ArrayList	l_RePttnProcessDefList = null;
		ArrayList	l_ArrayList = null;
		long			l_Count = 0;
		int			l_Idx = 0;

		try {
			startBiz();
			l_DataGetCom = new DataGetCom();
			l_MasterCom = new MasterGetCom();
			l_Result = new PortalRePttnListInitDisposalEventResult();

			// 呼び出し定義情報リスト取得
			l_RePttnProcessDefList = l_DataGetCom.getRePttnProcessDefList(l_event.getUserInfo().getUserID());
			// A null definition list is treated as empty. A user with no definitions then gets a
			// count of 0 and an empty array, and the DAO is never called.
			if (l_RePttnProcessDefList == null) {
				l_RePttnProcessDefList = new ArrayList();
			}

			// 定義情報がある場合、処理を続行
			if (l_RePttnProcessDefList.size() > 0) {
				// プロセスコードのみを抜き出す
				l_ArrayList = new ArrayList();
				for (int i = 0; i < l_RePttnProcessDefList.size(); i++) {
					// Each definition entry is read as a Map, and only its "process_cd" value is
					// kept. An entry without that key adds null to the code list passed to the
					// DAO.
					l_ArrayList.add(((Map)l_RePttnProcessDefList.get(i)).get("process_cd"));
				}

				// BPWデータ取得
				l_Count = l_daoObject.selectDataCount(l_ArrayList, l_event.controllerObject.strPttnNo, l_event.pageCom);

				// The row query is skipped when the count is 0. l_DaoObject then stays null, and
				// the result falls back to a zero-length array.
				if (l_Count > 0) {
					l_DaoObject = l_daoObject.selectData(l_ArrayList, l_event.controllerObject.strPttnNo, l_event.pageCom);
					// 入力データ抽出項目 登録数マスタから、入力データ抽出項目の登録数を取得
					for(l_Idx = 0; l_Idx < l_DaoObject.length; l_Idx++ ) {
						l_DaoObject[l_Idx].lngInputFormDataExtractOptionAppointCount = l_MasterCom.getExInputFormDataExtractOptionAppointCount(l_DaoObject[l_Idx].strINPUT_FORM_CD, l_DaoObject[l_Idx].strINPUT_FORM_VERSION_CD);
						// The row is replaced by whatever setIndicateName returns, cast back to
						// PortalRePttnListInitDisposalDAOObject. It is built from the current
						// locale and the row's own form code and version code.
						l_DaoObject[l_Idx] = (PortalRePttnListInitDisposalDAOObject) new SepLocaleInputForm(
								DataGetCom.getLocale(),
								l_DaoObject[l_Idx].strINPUT_FORM_CD,
								l_DaoObject[l_Idx].strINPUT_FORM_VERSION_CD).setIndicateName(l_DaoObject[l_Idx]);
					}
				}
			}

			// 結果をセットする
			l_Result.lngCount = l_Count;
			if (l_DaoObject == null) {
				l_Result.daoObject = new PortalRePttnListInitDisposalDAOObject[0];
			} else {
				l_Result.daoObject = l_DaoObject;
			}

		} catch (ScmSystemException e) {
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			l_DataGetCom = null;
			l_MasterCom = null;
			l_DaoObject = null;
			l_RePttnProcessDefList = null;
			l_ArrayList = null;
			endBiz();
		}

		return l_Result;
	}
}
