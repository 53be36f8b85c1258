package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * データ収集設定マスタの登録・変更のリスナークラスです。
 */
public class MDataExtractEntryEventListener extends SepEventListener {

	/**
	 * データ収集設定マスタの登録・変更イベントの起動メソッドです。
	 * @param event データ収集設定マスタの登録・変更イベント
	 * @return データ収集設定マスタの登録・変更結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//データ収集設定マスタの登録・変更DAO
		MDataExtractDeleteDAOIF mDataExtractDeleteDAO = null;

		//データ収集設定マスタの登録・変更イベント
		MDataExtractEntryEvent mDataExtractEntryEvent = null;
		//データ収集設定マスタの登録・変更ビジネスクラス
		MDataExtractEntryBiz mDataExtractEntryBiz = null;

		//DAO呼び出し
		mDataExtractDeleteDAO = (MDataExtractDeleteDAOIF)getSepDAO("sep_mdataextract","MDataExtractDelete",(MDataExtractEntryEvent)event);
		//イベント取得
		mDataExtractEntryEvent = (MDataExtractEntryEvent)event;
		//ビジネスクラス取得
		mDataExtractEntryBiz = new MDataExtractEntryBiz((SepEvent)event);
		//サービスメソッドの呼び出し
		return mDataExtractEntryBiz.service(mDataExtractDeleteDAO, mDataExtractEntryEvent);
	}
}
