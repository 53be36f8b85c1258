package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractInitDisposalDAOIF;

/**
 * データ収集設定マスタの初期化処理イベントのリスナークラスです。
 */
public class MDataExtractInitDisposalEventListener extends SepEventListener {

	/**
	 * データ収集設定マスタの初期化処理イベントの起動メソッドです。
	 * @param event データ収集設定マスタの初期化処理イベント
	 * @return データ収集設定マスタの初期化処理結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		//データ収集設定マスタの初期化DAO
		MDataExtractInitDisposalDAOIF mDataExtractInitDisposalDAO = null;

		//データ収集設定マスタの初期化イベント
		MDataExtractInitDisposalEvent mDataExtractInitDisposalEvent = null;
		//データ収集設定マスタの初期化ビジネスクラス
		MDataExtractInitDisposalBiz mDataExtractInitDisposalBiz = null;
		//データ収集設定マスタの初期化結果
		MDataExtractInitDisposalEventResult mDataExtractInitDisposalEventResult = null;


		//DAO呼び出し
		mDataExtractInitDisposalDAO = (MDataExtractInitDisposalDAOIF)getSepDAO("sep_mdataextract","MDataExtractInitDisposal",(SepEvent)event);
		//イベント取得
		mDataExtractInitDisposalEvent = (MDataExtractInitDisposalEvent)event;
		//ビジネスクラス取得
		mDataExtractInitDisposalBiz = new MDataExtractInitDisposalBiz((SepEvent)event);
		//サービスメソッドの呼び出し
		mDataExtractInitDisposalEventResult =mDataExtractInitDisposalBiz.service(mDataExtractInitDisposalDAO,mDataExtractInitDisposalEvent);

		//DAO
		mDataExtractInitDisposalDAO = null;
		//イベント
		mDataExtractInitDisposalEvent = null;
		//ビジネスクラス
		mDataExtractInitDisposalBiz = null;

		//データ収集設定マスタの初期化結果
		return mDataExtractInitDisposalEventResult;
	}
}
