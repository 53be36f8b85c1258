/*
 * Deletes one user stamp row after two checks against the database. service reads the stored
 * last-update timestamp for the controller's user code and stamp group code. A value
 * DataUtil.isNull treats as null means the row is gone and gives message W-00-028, and a value
 * that differs from the one the screen carried gives W-00-030. Only after these checks does it
 * build a DAO object holding the two key codes and call deleteMUserStamp, with startBiz and endBiz
 * bracketing the work.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceCorrectionControllerObject;

/**
 * スタンプマスタ削除Bizクラス<br>
 *
 */
public class MUserStampMaintenanceDeleteBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 *
	 * @param event イベントクラス
	 */
	public MUserStampMaintenanceDeleteBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理を行う<br>
	 *
	 * @param dao スタンプマスタ削除DAOIF
	 * @param event  イベントクラス
	 * @return MUserStampMaintenanceDeleteEventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	public MUserStampMaintenanceDeleteEventResult service(MUserStampMaintenanceEntryDAOIF dao,MUserStampMaintenanceDeleteEvent event)throws SystemException ,ApplicationException{

		MUserStampMaintenanceDeleteEventResult eventResult = null;
		String strLastUpdate = "";

		try {

			//共通処理：開始
			this.startBiz();

			// 1) イベント結果インスタンス生成
			eventResult = new MUserStampMaintenanceDeleteEventResult();

			// 2) イベントオブジェクトからコントローラオブジェクトを取り出す
			MUserStampMaintenanceCorrectionControllerObject controllerObj = event.controllerObject;

			//最終更新日取得
			strLastUpdate = dao.selectMUserStamp(controllerObj.strUSER_CD, controllerObj.strSTAMP_GROUP_CD);
			//(同時ログインチェック)スタンプマスタが存在しない場合
			if(DataUtil.isNull(strLastUpdate)){
				// Reached when the row was removed after the screen loaded it, for example by
				// another session working on the same user and stamp group.
				this.throwApExceptionBackDeleteChecck("sprist.scm.W-00-028");
			}

			// （排他処理）
			if(!DataUtil.isNull(strLastUpdate)){
				// Exclusive check: the timestamp the screen read when it loaded must equal the
				// stored one. If another session saved the row in between, the entry Biz wrote a
				// fresh system time, so the strings differ and the delete is refused.
				if(!strLastUpdate.equals(controllerObj.strLAST_UPDATE_YMDHMS)){

					//処理に失敗しました。最初からやりなおしてください。
					this.throwApExceptionBackDeleteChecck("sprist.scm.W-00-030");
				}
			}

			//5)DAOObjectを生成
			SepMUserStampDAOObject doaObject = new SepMUserStampDAOObject();

			// Only the two key codes are filled, so deleteMUserStamp receives no timestamp and the
			// row is chosen by user code and stamp group code alone.
			doaObject.strUSER_CD = controllerObj.strUSER_CD;
			doaObject.strSTAMP_GROUP_CD = controllerObj.strSTAMP_GROUP_CD;
			//6)DAOオブジェクトをDAOに引数として渡す。そのときにDAOでデータベースにアクセスし結果を受け取る。
			dao.deleteMUserStamp(doaObject);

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
		// The result carries no data; returning normally is how the caller learns that the delete
		// ran.
		return eventResult;
	}


	/**
	 * APエラー画面遷移を実施する（排他・登録・照会）<br>
	 *
	 * @param MESSAGE_ID		メッセージ用ID
	 * @throws SystemException, ApplicationException
	 */
	public void throwApExceptionBackDeleteChecck(String MESSAGE_ID)throws SystemException ,ApplicationException{

		// Uses the one-argument getMessage, while the entry Biz passes two extra nulls for the
		// same message lookup.
		String strMessage = DataGetCom.getMessage(MESSAGE_ID);

		ExceptionCom.throwApExceptionBack(strMessage,"sep_muserstampmaintenance","back_sid");
	}
}
