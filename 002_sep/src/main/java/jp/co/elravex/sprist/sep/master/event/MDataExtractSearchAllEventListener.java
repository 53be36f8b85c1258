package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractSearchAllDAOIF;

/**
 * データ収集設定マスタの検索イベントのリスナークラスです。
 */
public class MDataExtractSearchAllEventListener extends SepEventListener {

	/**
	 * データ収集設定マスタの検索イベントの起動メソッドです。
	 * @param event データ収集設定マスタの検索イベント
	 * @return データ収集設定マスタの検索結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//データ収集設定マスタの検索DAO
		MDataExtractSearchAllDAOIF mDataExtractSearchAllDAO = null;

		//データ収集設定マスタの検索イベント
		MDataExtractSearchAllEvent mDataExtractSearchAllEvent = null;
		//データ収集設定マスタの検索ビジネスクラス
		MDataExtractSearchAllBiz mDataExtractSearchAllBiz = null;

		//DAO呼び出し
		mDataExtractSearchAllDAO = (MDataExtractSearchAllDAOIF)getSepDAO("sep_mdataextract","MDataExtractSearchAll",(MDataExtractSearchAllEvent)event);
		//イベントの取得
		mDataExtractSearchAllEvent = (MDataExtractSearchAllEvent)event;
		//ビジネスクラス取得
		mDataExtractSearchAllBiz = new MDataExtractSearchAllBiz((SepEvent)event);
		//サービスメソッドの呼び出し
		return mDataExtractSearchAllBiz.service(mDataExtractSearchAllDAO,mDataExtractSearchAllEvent);
	}
}
