package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * データ収集設定マスタの削除イベントのリスナークラスです。
 */
public class MDataExtractDeleteEventListener extends SepEventListener {

	/**
	 * データ収集設定マスタの削除イベントの起動メソッドです。
	 * @param event データ収集設定マスタの削除イベント
	 * @return データ収集設定マスタの削除結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//データ収集設定マスタの削除DAO
		MDataExtractDeleteDAOIF mDataExtractDeleteDAO = null;

		//データ収集設定マスタの削除イベント
		MDataExtractDeleteEvent mDataExtractDeleteEvent = null;
		//データ収集設定マスタの削除ビジネスクラス
		MDataExtractDeleteBiz mDataExtractDeleteBiz = null;

		//DAO呼び出し
		mDataExtractDeleteDAO = (MDataExtractDeleteDAOIF)getSepDAO("sep_mdataextract","MDataExtractDelete",(MDataExtractDeleteEvent)event);
		//イベント取得
		mDataExtractDeleteEvent = (MDataExtractDeleteEvent)event;
		//ビジネスクラス取得
		mDataExtractDeleteBiz = new MDataExtractDeleteBiz((SepEvent)event);
		//サービスメソッドの呼び出し
		return mDataExtractDeleteBiz.service(mDataExtractDeleteDAO, mDataExtractDeleteEvent);
	}
}
