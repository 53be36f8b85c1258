/*
 * Issues a new pattern number for the calling user. It first refuses when a referenced present
 * request cannot be found or already has a pattern number. The number comes from AutoNoCom and is
 * returned in a FormSelectEntryAutoPttnNoEventResult, with startBiz and endBiz around the work.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.comservice.AutoNoCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF;

/**
 * パターンNo自動採番 事業クラス
 */
public class FormSelectEntryAutoPttnNoBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event SEPイベント
	 */
	public FormSelectEntryAutoPttnNoBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス.
	 * @param dao Dao
	 * @param event FormSelectEntryAutoPttnNoEvent
	 * @return FormSelectEntryAutoPttnNoEventResult
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */

	public FormSelectEntryAutoPttnNoEventResult service(FormSelectEntryDAOIF dao, FormSelectEntryAutoPttnNoEvent event)
			throws SystemException,
					ApplicationException
	{

		FormSelectEntryAutoPttnNoEventResult result = null;
		SepPresentRequestStatusDAOObject inputFormDAOObj = null;
		try {

			this.startBiz();

			// 0.0.1 パターンNo存在チェック
			if (!DataUtil.isNull(event.strPRESENT_REQUEST_CD)) {
				// The existence check runs only when a present request code is given; with a null
				// code the number is issued without any lookup. The row is looked up by the
				// request code together with the requesting user code.
				inputFormDAOObj = dao.selectPttnNo(DataUtil.toString(event.strPRESENT_REQUEST_CD),DataUtil.toString(event.strPRESENT_REQUEST_USER_CD));
				// 判定
				if( inputFormDAOObj == null || inputFormDAOObj != null &&  ! DataUtil.isNull(inputFormDAOObj.strPTTN_NO) ){
					// 取得できない場合、または既にパターンNoが存在する場合エラー
					ExceptionCom.throwApExceptionClose(DataGetCom.getMessage("sprist.scm.W-00-030", null, null));
				}
			}
			// 0.0.1 パターンNo自動採番
			String strPttnNo = new AutoNoCom().getPttnNo(event.getUserInfo().getUserID());

			// 1.0 結果セット
			result = new FormSelectEntryAutoPttnNoEventResult();
			result.strPttnNo = strPttnNo;

		}
		// エラー処理
		 catch (ApplicationException e) {
			// アプリケーション例外処理
			throw e;
		}catch (ScmSystemException e) {
			// A system error that is already an ScmSystemException is raised again as it is; any
			// other exception goes to throwScmSystemException.
			throw e;
		} catch (Exception e) {
			// システムエラー
			throwScmSystemException(e);
		}
		// 終了処理
		finally {
			// endBiz runs whether the check fails, numbering fails or both succeed, so every
			// startBiz call above is matched.
			this.endBiz();
		}
		return result;
	}

}
