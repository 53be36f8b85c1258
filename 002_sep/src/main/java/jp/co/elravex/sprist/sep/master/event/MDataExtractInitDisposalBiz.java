/*
 * Loads the data collection setting rows for one category to fill the initial screen. service
 * fetches rows through the DAO using the hidden category code in the controller object. It then
 * passes the array to a SepLocaleDataExtract built for the current locale, and the array returned
 * by setIndicateName replaces the one stored in the result. startBiz and endBiz bracket the work,
 * with endBiz in a finally block.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractInitDisposalControllerObject;

/**
 * データ収集設定マスタの初期化処理ビジネスクラスです。
 */
public class MDataExtractInitDisposalBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event イベントオブジェクト
	 */
	public MDataExtractInitDisposalBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ収集設定マスタの初期化処理イベントのサービスメソッドです。
	 * @param mDataExtractInitDisposalDAOIF データ収集設定マスタの初期化処理DAO
	 * @param mDataExtractInitDisposalEvent データ収集設定マスタの初期化処理イベント
	 * @return データ収集設定マスタの初期化処理結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected MDataExtractInitDisposalEventResult service(MDataExtractInitDisposalDAOIF mDataExtractInitDisposalDAOIF, MDataExtractInitDisposalEvent mDataExtractInitDisposalEvent) throws SystemException, ApplicationException {
		//データ収集設定マスタの初期化処理結果
		MDataExtractInitDisposalEventResult result = null;

		// There is no ApplicationException catch here. An ApplicationException from the DAO or the
		// locale step falls to the generic Exception catch and goes through
		// throwScmSystemException, while ScmSystemException is rethrown unchanged.
		try{
			startBiz();

			//データ収集設定マスタの初期化処理結果生成
			result = new MDataExtractInitDisposalEventResult();

			//コントローラオブジェクト
			MDataExtractInitDisposalControllerObject controllerObject = mDataExtractInitDisposalEvent.controllerObject;


			//データ取得
			result.daoObjectList = mDataExtractInitDisposalDAOIF.selectData(controllerObject.hdnDATA_EXTRACT_CATEGORY_CD);

			//マスタテーブル選択肢名称の取得
			result.daoObjectList  = (new SepLocaleDataExtract(DataGetCom.getLocale())).setIndicateName(result.daoObjectList);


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
