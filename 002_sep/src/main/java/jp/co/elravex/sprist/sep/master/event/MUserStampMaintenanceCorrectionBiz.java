/*
 * Loads one user stamp record and the stamp list for the correction screen. service reads the
 * record for the event's user code and stamp group code as of the current system date. When no
 * record comes back, it passes message W-00-028 to ExceptionCom. It then fetches the stamps and
 * puts both results on a new event result. startBiz runs first and endBiz runs in the finally
 * block, so the two calls stay paired whether the lookup succeeds or fails.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceCorrectionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOObject;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/**
 * スタンプマスタ照会Bizクラス<br>
 *
 */
public class MUserStampMaintenanceCorrectionBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 *
	 * @param event イベントクラス
	 */
	public MUserStampMaintenanceCorrectionBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理を行う<br>
	 *
	 * @param dao ユーザースタンプマスタ照会DAOIF
	 * @param daoResult ユーザースタンプマスタ検索DAOIF（未使用）
	 * @param event  イベントクラス
	 * @return MUserStampMaintenanceCorrectionEventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	public MUserStampMaintenanceCorrectionEventResult service(MUserStampMaintenanceCorrectionDAOIF dao,MUserStampMaintenanceSearchDAOIF daoResult, MUserStampMaintenanceCorrectionEvent event)throws SystemException ,ApplicationException{

		MUserStampMaintenanceCorrectionEventResult eventResult = null;
		String strCurDate = "";


		try {

			//共通処理：開始
			this.startBiz();

			// 1) イベント結果インスタンス生成
			eventResult = new MUserStampMaintenanceCorrectionEventResult();

			// 2) イベントオブジェクトからコントローラオブジェクトを取り出す
			MUserStampMaintenanceCorrectionControllerObject controllerObj = event.controllerObject;
			MUserStampMaintenanceSearchDAOObject dao2 = null;
			//システム日付を取得
			strCurDate = DateUtil.toDateTimeZero(DateUtil.getSysDate());

			// The lookup is keyed by the converted system date plus the user code and stamp group
			// code from the controller object. A null return means no matching user stamp row,
			// which leads to the W-00-028 message below.
			dao2 = dao.selectMUserStamp(strCurDate, controllerObj.strUSER_CD, controllerObj.strSTAMP_GROUP_CD);

			//ユーザースタンプマスタが存在しない場合、エラー
			if(dao2 == null){
				 // The message goes out with the screen id sep_muserstampmaintenance and the key
				 // back_sid, the same pair that the delete and entry checks use.
				 ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028",null,null),
						 "sep_muserstampmaintenance","back_sid");
			}

			//スタンプマスタ取得
			SepMStampDAOObject[] daoStamp = dao.selectMStamp();

			//5) コントローラに返却するDAOオブジェクトや、バインドする値を
			//  イベント結果オブジェクトにセットする

			//スタンプマスタ照会検索結果
			eventResult.daoObject = dao2;

			// The stamp array is stored beside the user stamp row, so the screen receives both the
			// current record and the list for its dropdown in one result.
			eventResult.daoObjectStamp =daoStamp;

		} catch (ApplicationException aex) {
			// 7) 業務例外時の例外処理
			throw aex;

		} catch (ScmSystemException se) {
			// 8) 本システムで定義した例外時の例外処理
			throw se;

		} catch (Exception ex) {
			// 9) 予測していないシステム例外の処理(カスタム例外へ変換)
			this.throwScmSystemException(ex);

		} finally {
			// 10) 共通処理:終了
			this.endBiz();
		}

		return eventResult;
	}

}
