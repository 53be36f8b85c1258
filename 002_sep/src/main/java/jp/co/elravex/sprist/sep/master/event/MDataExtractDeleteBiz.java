/*
 * Deletes one data collection setting master record after an optimistic concurrency check. The
 * listener gets the delete DAO and passes it to service along with the event. service reads the
 * record by the code in the controller object and compares its last update timestamp with the one
 * the screen sent. Only when both match does it call deleteDataUpdate with the login user ID and
 * the current time. startBiz and endBiz bracket the work, and endBiz sits in a finally block so it
 * runs on every exit.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractDeleteControllerObject;

/**
 * データ収集設定マスタの削除ビジネスクラスです。
 */
public class MDataExtractDeleteBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event イベントオブジェクト
	 */
	public MDataExtractDeleteBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ収集設定マスタの削除イベントのサービスメソッドです。
	 * @param mDataExtractDeleteDAOIF データ収集設定マスタの削除DAO
	 * @param mDataExtractDeleteEvent データ収集設定マスタの削除イベント
	 * @return データ収集設定マスタの削除結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected MDataExtractDeleteEventResult service(MDataExtractDeleteDAOIF mDataExtractDeleteDAOIF, MDataExtractDeleteEvent mDataExtractDeleteEvent) throws SystemException, ApplicationException {
		//データ収集設定マスタの削除結果
		MDataExtractDeleteEventResult result = null;

		//SepMDataExtractDAOObject
		SepMDataExtractDAOObject daoObject = null;
		//ApplicationException
		ApplicationException ae = null;

		// Both failure cases, a missing record and a changed timestamp, go to
		// ExceptionCom.throwApExceptionBack with a message key and the screen ids sep_mdataextract
		// and back_sid. A null stored timestamp would raise NullPointerException at the equals
		// call and reach the generic Exception catch.
		try{
			startBiz();

			//データ収集設定マスタの削除結果生成
			result = new MDataExtractDeleteEventResult();

			//コントローラオブジェクト
			MDataExtractDeleteControllerObject controllerObject = mDataExtractDeleteEvent.controllerObject;
			//データ収集設定マスタの削除日時
			String strDELETE_YMDHMS = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd|HH:mm:ss");
			//ログインユーザのユーザID
			String strLOGIN_USER_ID = mDataExtractDeleteEvent.getUserInfo().getUserID();


			//DAO呼び出し（ロックテーブル）
			daoObject = mDataExtractDeleteDAOIF.lockData(controllerObject.strDATA_EXTRACT_CD);
			//対象データの存在チェック
			if(daoObject != null){
				//最終更新日時の比較
				if(!daoObject.strLAST_UPDATE_YMDHMS.equals(controllerObject.strLAST_UPDATE_YMDHMS)){
					//対象データの最終更新日時が変更されていた場合
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-030",null,null), "sep_mdataextract", "back_sid");
				}
			}else{
				//対象データが削除されていた場合
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028",null,null), "sep_mdataextract", "back_sid");
			}

			//DAO呼び出し（データ削除の更新）
			mDataExtractDeleteDAOIF.deleteDataUpdate(controllerObject.strDATA_EXTRACT_CD, strLOGIN_USER_ID, strDELETE_YMDHMS);


		}catch(ApplicationException e) {
			//ApplicationExceptionの場合
			ae = e;
			// This rethrow comes before the generic Exception catch, so the not-found and
			// changed-timestamp errors reach the caller unchanged rather than going through
			// throwScmSystemException.
			throw ae;

		}catch(ScmSystemException se) {
			//ScmSystemExceptionの場合
			throw se;

		}catch (Exception e) {
			//その他Exceptionの場合
			throwScmSystemException(e);
		}finally {
			//終了処理
			endBiz();
		}
		return result;
	}
}
