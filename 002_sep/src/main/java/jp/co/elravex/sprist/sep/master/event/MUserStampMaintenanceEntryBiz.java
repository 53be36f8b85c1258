/*
 * Registers or updates one user stamp row. service first reads the stored last-update timestamp
 * for the user code and stamp group code. When one exists, it must match the timestamp the screen
 * carried, or message W-00-030 follows. It then copies the key, stamp code and three string values
 * from the controller object and stamps the row with the logged-in user ID and the current system
 * time. It inserts when the screen had no timestamp and updates otherwise, and endBiz runs in
 * finally after startBiz.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceEntryDAOIF;
import jp.co.elravex.sprist.sep.master.service.MUserStampMaintenanceEntryControllerObject;

/**
 * スタンプマスタ登録Bizクラス<br>
 *
 */
public class MUserStampMaintenanceEntryBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 *
	 * @param event イベントクラス
	 */
	public MUserStampMaintenanceEntryBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理を行う<br>
	 *
	 * @param dao スタンプマスタ登録DAOIF
	 * @param event  イベントクラス
	 * @return MUserStampMaintenanceEntryEventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	public MUserStampMaintenanceEntryEventResult service(MUserStampMaintenanceEntryDAOIF dao,MUserStampMaintenanceEntryEvent event)throws SystemException ,ApplicationException{

		MUserStampMaintenanceEntryEventResult eventResult = null;
		// This is filled with the system time in the pattern yyyy/MM/dd|HH:mm:ss and becomes the
		// new stored timestamp that later exclusive checks compare against.
		String strSystemTime = "";
		String strLastUpdate = "";

		try {

			//共通処理：開始
			this.startBiz();

			// 1) イベント結果インスタンス生成
			eventResult = new MUserStampMaintenanceEntryEventResult();

			// 2) イベントオブジェクトからコントローラオブジェクトを取り出す
			MUserStampMaintenanceEntryControllerObject controllerObj = event.controllerObject;

			// システム日付取得
			strSystemTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");

			//最終更新日取得
			strLastUpdate = dao.selectMUserStamp(controllerObj.strUSER_CD,controllerObj.strSTAMP_GROUP_CD);
			// No stored timestamp means there is no row to guard, so the check is skipped. If a
			// row exists but the screen value is null, equals returns false, so a fresh entry for
			// an existing user and stamp group is refused with W-00-030.
			if(!DataUtil.isNull(strLastUpdate)){
				// 排他処理
				if(!strLastUpdate.equals(controllerObj.strLAST_UPDATE_YMDHMS)){
					//処理に失敗しました。最初からやりなおしてください。
					this.throwApExceptionBackDeleteChecck("sprist.scm.W-00-030");
				}
			}

			//5)DAOObjectを生成
			SepMUserStampDAOObject doaObject = new SepMUserStampDAOObject();

			doaObject.strUSER_CD		=controllerObj.strUSER_CD;
			doaObject.strSTAMP_GROUP_CD	=controllerObj.strSTAMP_GROUP_CD;
			// The stamp code and the three string fields are copied as given, with no validation
			// in this method.
			doaObject.strSTAMP_CD		=controllerObj.strSTAMP_CD;
			doaObject.strSTRING1		=controllerObj.strSTRING1;
			doaObject.strSTRING2		=controllerObj.strSTRING2;
			doaObject.strSTRING3		=controllerObj.strSTRING3;
			// The updater is the ID from the event's user information, not a value sent from the
			// screen.
			doaObject.strLAST_UPDATE_USER_CD	=event.getUserInfo().getUserID();
			// Writing the new time means that any screen still holding the old timestamp fails its
			// next exclusive check, both here and in the delete Biz.
			doaObject.strLAST_UPDATE_YMDHMS		= strSystemTime;

			//新規登録
			if(DataUtil.isNull(controllerObj.strLAST_UPDATE_YMDHMS)){
				//6)DAOオブジェクトをDAOに引数として渡す。そのときにDAOでデータベースにアクセスし結果を受け取る。
				dao.insertMUserStamp(doaObject);
			//修正
			}else{
			//7)DAOオブジェクトをDAOに引数として渡す。そのときにDAOでデータベースにアクセスし結果を受け取る。
				dao.updateMUserStamp(doaObject);
			}

		} catch (ApplicationException aex) {
			// 8) 業務例外時の例外処理
			throw aex;

		} catch (ScmSystemException se) {
			// 9) 本システムで定義した例外時の例外処理
			throw se;

		} catch (Exception ex) {
			// 10) 予測していないシステム例外の処理(カスタム例外へ変換)
			this.throwScmSystemException(ex);

		} finally {
			// 11) 共通処理:終了
			this.endBiz();
		}
		return eventResult;
	}

	/**
	 * APエラー画面遷移を実施する（排他・登録・照会）<br>
	 *
	 * @param MESSAGE_ID		メッセージ用ID
	 * @throws SystemException, ApplicationException
	 */
	public void throwApExceptionBackDeleteChecck(String MESSAGE_ID)throws SystemException ,ApplicationException{

		// Two null arguments are passed alongside the message ID.
		String strMessage = DataGetCom.getMessage(MESSAGE_ID,null,null);

		ExceptionCom.throwApExceptionBack(strMessage,"sep_muserstampmaintenance","back_sid");
	}
}
