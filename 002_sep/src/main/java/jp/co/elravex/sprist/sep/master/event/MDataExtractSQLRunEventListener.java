package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.comservice.dao.InputFormComDAOIF;

/**
 * データ収集設定マスタの外部接続先取得SQL実行イベントのリスナークラスです。
 */
public class MDataExtractSQLRunEventListener extends SepEventListener {

	/**
	 * データ収集設定マスタの外部接続先取得SQL実行イベントの起動メソッドです。
	 * @param event データ収集設定マスタの外部接続先取得SQL実行イベント
	 * @return データ収集設定マスタの外部接続先取得SQL実行結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		//データ収集設定マスタの外部接続先取得SQL実行DAO
		InputFormComDAOIF inputFormComDAO = null;

		//データ収集設定マスタの外部接続先取得SQL実行イベント
		MDataExtractSQLRunEvent mDataExtractSQLRunEvent = null;
		//データ収集設定マスタの外部接続先取得SQL実行ビジネスクラス
		MDataExtractSQLRunBiz mDataExtractSQLRunBiz = null;

		//データ収集設定マスタの外部接続先取得SQL実行結果
		EventResult eventResult = null;

		//DAO呼び出し
		inputFormComDAO = (InputFormComDAOIF)getSepDAO("sep_common","InputFormComDAO",(MDataExtractSQLRunEvent)event);
		//イベントの取得
		mDataExtractSQLRunEvent = (MDataExtractSQLRunEvent)event;
		//ビジネスクラス取得
		mDataExtractSQLRunBiz =new MDataExtractSQLRunBiz((SepEvent)event);
		//サービスメソッドの呼び出し
		eventResult = mDataExtractSQLRunBiz.service(inputFormComDAO,mDataExtractSQLRunEvent);

		//DAO
		inputFormComDAO = null;
		//イベント
		mDataExtractSQLRunEvent = null;
		//ビジネスクラス
		mDataExtractSQLRunBiz = null;

		//データ収集設定マスタの外部接続先取得SQL実行結果
		return (MDataExtractSQLRunEventResult)eventResult;
	}
}
