/*
 * Prepares the initial display of the stamp maintenance screen. service passes message E-01-013 to
 * ExceptionCom.throwApException when the PDF product license reported by SepLicenseManager is not
 * installed. It then loads the stamp group array from selectMStampGroup into the event result. As
 * in the other Biz classes, startBiz opens the work and endBiz runs in finally.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMStampGroupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceInitDisposalDAOIF;

/**
 * スタンプマスタ初期表示Bizクラス<br>
 *
 */
public class MUserStampMaintenanceInitDisposalBiz extends SepBiz{

	/**
	 * コンストラクタ<br>
	 *
	 * @param event イベントクラス
	 */
	public MUserStampMaintenanceInitDisposalBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理を行う<br>
	 *
	 * @param dao スタンプマスタ初期表示DAOIF
	 * @param event  イベントクラス
	 * @return MUserStampMaintenanceInitDisposalEventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	public MUserStampMaintenanceInitDisposalEventResult service(MUserStampMaintenanceInitDisposalDAOIF dao,MUserStampMaintenanceInitDisposalEvent event)throws SystemException ,ApplicationException{

		MUserStampMaintenanceInitDisposalEventResult eventResult = null;


		try {

			//共通処理：開始
			this.startBiz();

			// 1) イベント結果インスタンス生成
			eventResult = new MUserStampMaintenanceInitDisposalEventResult();


			// ライセンスチェック（PDF）
			if(!SepLicenseManager.getLicenseProductSepMakePdf().isInstall()){
				//現在ご契約いただいていない機能となります。
				ExceptionCom.throwApException(DataGetCom.getMessage("sprist.sep.E-01-013", null, null),"","");
			}

			//スタンプグループマスタ検索
			SepMStampGroupDAOObject daoObjectStampGroup[]  = null;

			// The array is stored exactly as returned, so a null or empty array from the DAO
			// reaches the result field unchanged.
			daoObjectStampGroup = dao.selectMStampGroup();

			//5) コントローラに返却するDAOオブジェクトや、バインドする値を
			//  イベント結果オブジェクトにセットする

			eventResult.daoObject = daoObjectStampGroup;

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

		// Only daoObject is set on the result, and it holds the stamp groups read above.
		return eventResult;
	}

}
